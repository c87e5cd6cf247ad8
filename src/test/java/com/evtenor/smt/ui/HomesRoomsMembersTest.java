package com.evtenor.smt.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomCreateActivity;
import com.evtenor.smt.ui.activity.usermember.UserMemberActivity;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.TimeZoneFragment;
import com.evtenor.smt.ui.fragment.house.HomeCreateFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A home created with its time zone (an empty name refused), a room created, a member
 * invited (an empty account refused).
 */
@RunWith(RobolectricTestRunner.class)
public class HomesRoomsMembersTest extends ShellTestSupport {

    private JsonObject house(String name) {
        synchronized (MqttCloud.HOUSES) {
            for (JsonObject house : MqttCloud.HOUSES.values()) {
                if (name.equals(house.get("name").getAsString())) {
                    return house;
                }
            }
        }
        return null;
    }

    @Test
    public void homeRoomAndMemberAreCreatedInTheCloud() {
        MainSupportActivity activity = startMain();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());

        // a new home: an empty name is refused, the time zone comes from the time zone list
        main.start(new HomeCreateFragment());
        idle(100);
        Fragment create = activity.getSupportFragmentManager().findFragmentByTag(HomeCreateFragment.class.getName());
        create.getView().findViewById(R.id.tvFragRightBtn).performClick();
        idle(30);
        assertEquals("家庭名称不能为空", ShadowToast.getTextOfLatestToast());

        create.getView().findViewById(R.id.selectTimeZone).performClick();
        idle(100);
        Fragment zones = activity.getSupportFragmentManager().findFragmentByTag(TimeZoneFragment.class.getName());
        clickRow(zones.getView(), "(GMT+09:00) Tokyo");
        idle(100);
        assertEquals("GMT+09:00", ((TextView) create.getView().findViewById(R.id.tvTimeZone)).getText().toString());

        ((EditText) create.getView().findViewById(R.id.etHomeName)).setText("Beach house");
        create.getView().findViewById(R.id.tvFragRightBtn).performClick();
        waitFor(() -> house("Beach house") != null);
        assertEquals("GMT+09:00", house("Beach house").get("timezone").getAsString());
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // a room with a preset name goes to the selected home
        RoomCreateActivity rooms = Robolectric.buildActivity(RoomCreateActivity.class).setup().get();
        clickRow(rooms.findViewById(R.id.roomCreateRecyclerView), "Kitchen");
        rooms.findViewById(R.id.rightBtn).performClick();
        waitFor(rooms::isFinishing);
        assertEquals(2, MqttCloud.ofHouse(MqttCloud.ROOMS, houseId).size());

        // a member is invited by account; the invitation waits in that user's messages
        MqttCloud.addUser("dave", 7102);
        UserMemberActivity invite = Robolectric.buildActivity(UserMemberActivity.class).setup().get();
        View send = invite.findViewById(R.id.btnInvite);
        send.performClick();
        assertEquals("Enter the member's account", ShadowToast.getTextOfLatestToast());
        idle(30);
        ((EditText) invite.findViewById(R.id.etMemberName)).setText("dave");
        send.performClick();
        waitFor(invite::isFinishing);
        assertEquals(houseId, ShellCommands.MESSAGES.get(7102).get(0).get("shareHouseId").getAsLong());
        assertTrue(ShellCommands.MESSAGES.get(7102).get(0).get("msgContent").getAsString().contains("My home"));
    }
}
