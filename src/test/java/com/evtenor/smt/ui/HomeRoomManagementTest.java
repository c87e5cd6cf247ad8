package com.evtenor.smt.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceManagerActivity;
import com.evtenor.smt.ui.activity.room.RoomEditActivity;
import com.evtenor.smt.ui.activity.room.RoomManagerActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.fragment.TimeZoneFragment;
import com.evtenor.smt.ui.fragment.house.HomeEditFragment;
import com.evtenor.smt.ui.fragment.house.HomeManagerFragment;
import com.evtenor.smt.ui.fragment.others.MainGatewayLogFragment;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import me.yokeyword.fragmentation.SupportFragment;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Homes switched, renamed (an empty name refused), given a time zone, their gateway
 * log shown, and deleted; rooms renamed (an empty name refused), chosen for a device and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomManagementTest extends ShellTestSupport {

    private static String name(java.util.Map<Long, JsonObject> store, long id) {
        JsonObject o = store.get(id);
        return o == null ? null : o.get("name").getAsString();
    }

    /** Types a name into the shown rename dialog and confirms it. */
    private static void rename(String text) {
        idle(30);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.confirm_tv).performClick();
        idle(30);
    }

    private static void confirm() {
        idle(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle(30);
    }

    @Test
    public void homesAreSwitchedRenamedAndDeleted() {
        long cottage = MqttCloud.addHouse(USER, "Cottage");
        MqttCloud.addDevice(cottage, MqttCloud.addRoom(cottage, "Porch"), "00124B0009C1D2F1", "0101", "Desk lamp", "00");
        MainSupportActivity activity = startMain();

        // switch: the home picker on the home tab moves the session to the chosen home
        activity.findViewById(R.id.tvHomename).performClick();
        idle(30);
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.homeRecyclerView);
        waitFor(() -> hasText(picker, "Cottage"));
        clickRow(picker, "Cottage");
        waitFor(() -> SPUtils.getInstance().getSelectHouseId() == cottage);
        waitFor(() -> hasText(activity.findViewById(R.id.deviceRecyclerView), "Desk lamp"));
        assertEquals("Cottage", ((TextView) activity.findViewById(R.id.tvHomename)).getText().toString());

        // rename the other home from the home management: an empty name is refused
        activity.findViewById(R.id.tvHomename).performClick();
        idle(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.clickLayoutManager).performClick();
        idle(100);
        Fragment manager = activity.getSupportFragmentManager().findFragmentByTag(HomeManagerFragment.class.getName());
        waitFor(() -> hasText(manager.getView(), "My home"));
        clickRow(manager.getView(), "My home");
        idle(100);
        Fragment edit = activity.getSupportFragmentManager().findFragmentByTag(HomeEditFragment.class.getName());
        edit.getView().findViewById(R.id.doEditHomeName).performClick();
        rename("  ");
        assertEquals("命名不能为空", ShadowToast.getTextOfLatestToast());
        edit.getView().findViewById(R.id.doEditHomeName).performClick();
        rename("Old home");
        waitFor(() -> "Old home".equals(name(MqttCloud.HOUSES, houseId)));
        waitFor(() -> "Old home".equals(((TextView) edit.getView().findViewById(R.id.tvHomeName)).getText().toString()));

        // its time zone comes from the time zone list
        edit.getView().findViewById(R.id.selectTimeZone).performClick();
        idle(100);
        Fragment zones = activity.getSupportFragmentManager().findFragmentByTag(TimeZoneFragment.class.getName());
        clickRow(zones.getView(), "(GMT+09:00) Tokyo");
        waitFor(() -> "GMT+09:00".equals(MqttCloud.HOUSES.get(houseId).get("timezone").getAsString()));
        waitFor(() -> "GMT+09:00".equals(((TextView) edit.getView().findViewById(R.id.tvTimeZone)).getText().toString()));

        // its main gateway's log shows the gateway coming online
        JsonObject online = new JsonObject();
        online.addProperty("gatewayMac", MqttCloud.HOUSES.get(houseId).get("gwMac").getAsString());
        online.addProperty("houseId", houseId);
        online.addProperty("logContent", "01");
        online.addProperty("recordTime", System.currentTimeMillis());
        ShellCommands.GATEWAY_LOGS.add(online);
        edit.getView().findViewById(R.id.mainGatewayLog).performClick();
        idle(100);
        SupportFragment log = (SupportFragment) activity.getSupportFragmentManager().findFragmentByTag(MainGatewayLogFragment.class.getName());
        waitFor(() -> hasText(log.getView(), app.getString(R.string.online)));
        log.pop();
        idle(100);

        // delete it: with two homes the delete button shows; after confirming the home is gone
        waitFor(() -> edit.getView().findViewById(R.id.btnDelete).isShown());
        edit.getView().findViewById(R.id.btnDelete).performClick();
        confirm();
        waitFor(() -> !MqttCloud.HOUSES.containsKey(houseId));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> hasText(manager.getView(), "Cottage") && !hasText(manager.getView(), "Old home"));
    }

    @Test
    public void roomsAreRenamedChosenAndDeleted() {
        long bedroom = MqttCloud.addRoom(houseId, "Bedroom");
        long garage = MqttCloud.addRoom(houseId, "Garage");
        MainSupportActivity activity = startMain();
        openMe(activity);
        activity.findViewById(R.id.goRoom).performClick();
        RoomManagerActivity manager = Robolectric.buildActivity(RoomManagerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> hasText(manager.findViewById(R.id.roomRecyclerView), "Garage"));

        // rename the bedroom: an empty name is refused
        clickRow(manager.findViewById(R.id.roomRecyclerView), "Bedroom");
        RoomEditActivity edit = Robolectric.buildActivity(RoomEditActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.doEditRoomName).performClick();
        rename("");
        assertEquals("命名不能为空", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.doEditRoomName).performClick();
        rename("Study");
        waitFor(() -> "Study".equals(name(MqttCloud.ROOMS, bedroom)));
        waitFor(() -> "Study".equals(((TextView) edit.findViewById(R.id.tvRoomName)).getText().toString()));

        // choose the study for a living-room device with the device manager's move, the menu's
        // edit action worded with the manager's label
        clickRow(manager.findViewById(R.id.roomRecyclerView), "Living room");
        RoomEditActivity living = Robolectric.buildActivity(RoomEditActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        living.findViewById(R.id.goDevcieManager).performClick();
        DeviceManagerActivity devices = Robolectric.buildActivity(DeviceManagerActivity.class,
                shadowOf(living).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = ((EasyRecyclerView) devices.findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0);
        // each of the room's two devices shows as its own row
        assertTrue(list.getChildCount() == 2 && hasText(list, "Ceiling light") && hasText(list, "Thermometer"));
        String moved = ((TextView) list.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString();
        list.getChildAt(0).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(hasText(menu.findViewById(R.id.doEdit), "移动"));
        menu.findViewById(R.id.doEdit).performClick();
        RoomSelectActivity select = Robolectric.buildActivity(RoomSelectActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        waitFor(() -> hasText(select.findViewById(R.id.roomRecyclerView), "Study"));
        // the room's name has room beside the row's check icon
        assertTrue(findText(select.findViewById(R.id.roomRecyclerView), "Study").getWidth() > 0);
        clickRow(select.findViewById(R.id.roomRecyclerView), "Study");
        confirm();
        waitFor(select::isFinishing);
        String movedId = "Ceiling light".equals(moved) ? "00124B0009C1D2E3" : "00124B0009C1D2E4";
        assertEquals(bedroom, MqttCloud.DEVICES.get(movedId).get("roomId").getAsLong());

        // delete the empty garage
        clickRow(manager.findViewById(R.id.roomRecyclerView), "Garage");
        RoomEditActivity garageEdit = Robolectric.buildActivity(RoomEditActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        garageEdit.findViewById(R.id.btnDelete).performClick();
        confirm();
        waitFor(garageEdit::isFinishing);
        assertEquals(null, MqttCloud.ROOMS.get(garage));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        View rooms = manager.findViewById(R.id.roomRecyclerView);
        waitFor(() -> hasText(rooms, "Study") && !hasText(rooms, "Garage"));
    }

    @Test
    public void anotherClientRenamingAnotherRoomLeavesTheEditedRoom() {
        long bedroom = MqttCloud.addRoom(houseId, "Bedroom");
        long garage = MqttCloud.addRoom(houseId, "Garage");
        MainSupportActivity activity = startMain();
        openMe(activity);
        activity.findViewById(R.id.goRoom).performClick();
        RoomManagerActivity manager = Robolectric.buildActivity(RoomManagerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View rooms = manager.findViewById(R.id.roomRecyclerView);
        waitFor(() -> hasText(rooms, "Garage"));
        clickRow(rooms, "Bedroom");
        RoomEditActivity edit = Robolectric.buildActivity(RoomEditActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();

        // another client renames the garage while the bedroom is being edited
        MqttCloud.ROOMS.get(garage).addProperty("name", "Workshop");
        MqttCloud.push(MqttCloud.USER_TOPIC + USER_ID, "updateRoom", "7199", MqttCloud.ok(MqttCloud.ROOMS.get(garage).deepCopy()));
        waitFor(() -> hasText(rooms, "Workshop"));
        assertEquals("Bedroom", ((TextView) edit.findViewById(R.id.tvRoomName)).getText().toString());
        // and renaming the bedroom shows here
        MqttCloud.ROOMS.get(bedroom).addProperty("name", "Den");
        MqttCloud.push(MqttCloud.USER_TOPIC + USER_ID, "updateRoom", "7199", MqttCloud.ok(MqttCloud.ROOMS.get(bedroom).deepCopy()));
        waitFor(() -> "Den".equals(((TextView) edit.findViewById(R.id.tvRoomName)).getText().toString()));

        // deleting here still deletes the bedroom
        edit.findViewById(R.id.btnDelete).performClick();
        confirm();
        waitFor(edit::isFinishing);
        assertEquals(null, MqttCloud.ROOMS.get(bedroom));
        assertTrue(MqttCloud.ROOMS.containsKey(garage));
    }
}
