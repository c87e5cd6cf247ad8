package com.evtenor.smt.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.fragment.GatewayListFragment;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.device.DeviceAddFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: adding a device: the gateway list, the main gateway opened for new devices, the device
 * that is in pairing mode shows up, and bound to a room it appears there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends DeviceTestSupport {

    @Test
    public void foundDeviceIsBoundToTheChosenRoom() {
        MqttCloud.addRoom(houseId, "Bedroom");
        String gwMac = MqttCloud.HOUSES.get(houseId).get("gwMac").getAsString();
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        JsonObject sensor = new JsonObject();
        sensor.addProperty("devId", "00124B000AA1B2C3");
        sensor.addProperty("devMac", "00124B000AA1B2C3");
        sensor.addProperty("devType", "0205");
        sensor.addProperty("devName", "Door sensor");
        sensor.addProperty("devStatus", "00");
        List<JsonObject> pairing = new ArrayList<>();
        pairing.add(sensor);
        DeviceCommands.PAIRING.put(gwMac, pairing);
        MainSupportActivity main = startMain();
        // the main gateway, as the home tab picks it from the queryUserGateway answer
        waitFor(() -> BaseApplication.selectGateway != null && gwMac.equals(BaseApplication.selectGateway.getGatewayMac()));

        // the gateway list for adding devices (go_to_gateway_list 0), as the home tab's "+" opens it
        Bundle adding = new Bundle();
        adding.putInt("go_to_gateway_list", 0);
        GatewayListFragment list = new GatewayListFragment();
        list.setArguments(adding);
        ((MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName())).start(list);
        idle(100);
        Fragment gateways = main.getSupportFragmentManager().findFragmentByTag(GatewayListFragment.class.getName());
        RecyclerView gatewayList = gateways.getView().findViewById(R.id.recyclerView);
        waitFor(() -> hasText(gatewayList, "Gateway"));
        clickRow(gatewayList, "Gateway");
        idle(100);

        // the gateway is opened for new devices and reports the sensor in pairing mode
        Fragment search = main.getSupportFragmentManager().findFragmentByTag(DeviceAddFragment.class.getName());
        View found = search.getView().findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(found, "Door sensor"));
        assertEquals("devAddEnable", lastApi("devAddEnable"));

        // the sensor goes to the bedroom
        clickRow(found, "Door sensor");
        Intent select = shadowOf(main).getNextStartedActivity();
        RoomSelectActivity rooms = Robolectric.buildActivity(RoomSelectActivity.class, select).setup().get();
        View roomList = rooms.findViewById(R.id.roomRecyclerView);
        waitFor(() -> hasText(roomList, "Bedroom"));
        clickRow(roomList, "Bedroom");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> cached("00124B000AA1B2C3") != null);

        Device added = cached("00124B000AA1B2C3");
        assertEquals("Bedroom", added.getRoomName());
        assertEquals("Door sensor", added.getDevName());
        assertEquals("Bedroom", MqttCloud.DEVICES.get("00124B000AA1B2C3").get("roomName").getAsString());
        // the bound sensor leaves the search list (refreshed 800 ms later)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(hasText(found, "Door sensor"));
        assertFalse(DeviceCommands.PAIRING.get(gwMac).contains(sensor));
    }

    private static String lastApi(String api) {
        for (JsonObject request : MqttCloud.RECEIVED) {
            if (api.equals(request.get("api").getAsString())) {
                return api;
            }
        }
        return null;
    }
}
