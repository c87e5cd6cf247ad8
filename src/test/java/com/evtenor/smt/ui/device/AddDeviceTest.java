package com.evtenor.smt.ui.device;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.ui.activity.AddDevice2Activity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.fragment.GatewayListFragment;
import com.evtenor.smt.ui.fragment.device.DeviceAddFragment;
import com.google.gson.JsonObject;
import com.google.zxing.activity.CaptureActivity;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding devices from the home tab's "+": the gateway list, the main gateway opened for new
 * devices, the devices that are in pairing mode show up, each bound to a room appears on the home
 * tab; a device added by its scanned code likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends DeviceTestSupport {

    private static JsonObject pairing(String mac, String type, String name) {
        JsonObject device = new JsonObject();
        device.addProperty("devId", mac);
        device.addProperty("devMac", mac);
        device.addProperty("devType", type);
        device.addProperty("devName", name);
        device.addProperty("devStatus", "00");
        return device;
    }

    /** The home tab's "+": the gateway list for adding devices, its gateway tapped: the search screen. */
    private static SupportFragment addDevices(MainSupportActivity main) {
        // the main gateway, as the home tab picks it from the queryUserGateway answer
        waitFor(() -> BaseApplication.selectGateway != null);
        main.findViewById(R.id.ibtnAddDevice).performClick();
        idle(100);
        SupportFragment gateways = (SupportFragment) main.getSupportFragmentManager().findFragmentByTag(GatewayListFragment.class.getName());
        RecyclerView gatewayList = gateways.getView().findViewById(R.id.recyclerView);
        waitFor(() -> hasText(gatewayList, "Gateway"));
        clickRow(gatewayList, "Gateway");
        idle(100);
        return (SupportFragment) main.getSupportFragmentManager().findFragmentByTag(DeviceAddFragment.class.getName());
    }

    /** Taps the found device and puts it in the room; the search list is redrawn 800 ms later. */
    private static void bind(MainSupportActivity main, View found, String name, String room) {
        clickRow(found, name);
        Intent select = shadowOf(main).getNextStartedActivity();
        RoomSelectActivity rooms = Robolectric.buildActivity(RoomSelectActivity.class, select).setup().get();
        View roomList = rooms.findViewById(R.id.roomRecyclerView);
        waitFor(() -> hasText(roomList, room));
        clickRow(roomList, room);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(rooms::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(hasText(found, name));
    }

    @Test
    public void homeTabAddsTwoFoundDevicesToRooms() {
        MqttCloud.addRoom(houseId, "Bedroom");
        String gwMac = MqttCloud.HOUSES.get(houseId).get("gwMac").getAsString();
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        JsonObject sensor = pairing("00124B000AA1B2C3", "0205", "Door sensor");
        List<JsonObject> pairing = new ArrayList<>();
        pairing.add(sensor);
        pairing.add(pairing("00124B000AA1B2C4", "0101", "Stair light"));
        DeviceCommands.PAIRING.put(gwMac, pairing);
        MainSupportActivity main = startMain();

        SupportFragment search = addDevices(main);

        // the gateway is opened for new devices and reports both in pairing mode
        View found = search.getView().findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(found, "Door sensor") && hasText(found, "Stair light"));
        assertEquals("devAddEnable", lastApi("devAddEnable"));

        // the sensor goes to the bedroom, the light to the living room
        bind(main, found, "Door sensor", "Bedroom");
        bind(main, found, "Stair light", "Living room");
        assertEquals("Bedroom", MqttCloud.DEVICES.get("00124B000AA1B2C3").get("roomName").getAsString());
        assertEquals("Living room", MqttCloud.DEVICES.get("00124B000AA1B2C4").get("roomName").getAsString());
        assertFalse(DeviceCommands.PAIRING.get(gwMac).contains(sensor));

        // back on the home tab both are shown with their rooms
        search.pop();
        idle(100);
        ((SupportFragment) main.getSupportFragmentManager().findFragmentByTag(GatewayListFragment.class.getName())).pop();
        View home = main.findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(home, "Door sensor") && hasText(home, "Stair light"));
        assertEquals("Bedroom", cached("00124B000AA1B2C3").getRoomName());
        assertTrue(hasText(home, "Bedroom"));
    }

    @Test
    public void deviceAddedByItsCodeIsShownInItsRoom() {
        MqttCloud.addRoom(houseId, "Bedroom");
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainSupportActivity main = startMain();
        SupportFragment search = addDevices(main);

        // the scan menu's third-party device: the scanner reads the mirror's code in front of it
        CaptureActivity.inFront("{\"type\":\"0607\",\"icon\":\"01\",\"mac\":\"A4C1380F2B7E\",\"devId\":\"A4C1380F2B7E\"}");
        search.getView().findViewById(R.id.tvFragRightBtn).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.doAddMusicDev).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(main).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle(100);

        // the device screen names it by its code; it goes to the bedroom
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        AddDevice2Activity device = Robolectric.buildActivity(AddDevice2Activity.class, add.intent).setup().get();
        assertEquals("智能魔镜", ((TextView) device.findViewById(R.id.deviceName)).getText().toString());
        device.findViewById(R.id.layoutBound).performClick();
        ShadowActivity.IntentForResult select = shadowOf(device).getNextStartedActivityForResult();
        RoomSelectActivity rooms = Robolectric.buildActivity(RoomSelectActivity.class, select.intent).setup().get();
        View roomList = rooms.findViewById(R.id.roomRecyclerView);
        waitFor(() -> hasText(roomList, "Bedroom"));
        clickRow(roomList, "Bedroom");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(rooms::isFinishing);
        shadowOf(device).receiveResult(select.intent, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        shadowOf(main).receiveResult(add.intent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        idle(100);

        // the add screens close; the home tab shows the mirror in the bedroom
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(GatewayListFragment.class.getName()) == null);
        View home = main.findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(home, "智能魔镜"));
        assertEquals("Bedroom", MqttCloud.DEVICES.get("A4C1380F2B7E").get("roomName").getAsString());
    }

    @Test
    public void gatewayGoingOfflineEndsTheSearch() {
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        MainSupportActivity main = startMain();
        SupportFragment search = addDevices(main);
        TextView message = search.getView().findViewById(R.id.tvSearchMsg);
        waitFor(() -> message.getText().toString().startsWith("Searching"));

        // the gateway reports that it went offline while the search runs
        JsonObject offline = MqttCloud.ok(new com.google.gson.JsonPrimitive("0"));
        MqttCloud.push(MqttCloud.FAMILY_TOPIC + houseId, "svrGwStatus", "gw", offline);
        waitFor(() -> !message.getText().toString().startsWith("Searching"));
        assertEquals("The gateway is offline", message.getText().toString());
        assertFalse(search.getView().findViewById(R.id.btnSearch).isEnabled());
        // the search's countdown ended with it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("The gateway is offline", message.getText().toString());
        assertFalse(search.getView().findViewById(R.id.btnSearch).isEnabled());
    }

    private static String lastApi(String api) {
        for (JsonObject request : MqttCloud.RECEIVED) {
            if (api.equals(request.get("api").getAsString())) {
                return api;
            }
        }
        return null;
    }

    @Test
    public void devicesBoundToARoomGetPasswordsOfTheirOwn() {
        String gwMac = MqttCloud.HOUSES.get(houseId).get("gwMac").getAsString();
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        List<JsonObject> pairing = new ArrayList<>();
        pairing.add(pairing("00124B000AA1B2C3", "0205", "Door sensor"));
        pairing.add(pairing("00124B000AA1B2C4", "0101", "Stair light"));
        pairing.add(pairing("00124B000AA1B2C5", "0101", "Porch light"));
        DeviceCommands.PAIRING.put(gwMac, pairing);
        MainSupportActivity main = startMain();
        SupportFragment search = addDevices(main);
        View found = search.getView().findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(found, "Door sensor") && hasText(found, "Porch light"));
        bind(main, found, "Door sensor", "Living room");
        // leaving the search binds the lights that are left to the first room
        search.pop();
        waitFor(() -> MqttCloud.DEVICES.containsKey("00124B000AA1B2C5"));

        // each bind request gives its device a password of its own
        Set<String> passwords = new HashSet<>();
        for (JsonObject request : MqttCloud.RECEIVED) {
            if ("boundDevice".equals(request.get("api").getAsString())) {
                request.getAsJsonArray("data").forEach(device -> passwords.add(device.getAsJsonObject().get("devPwd").getAsString()));
            }
        }
        assertEquals(3, passwords.size());
    }
}
