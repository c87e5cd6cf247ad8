package com.evtenor.smt.ui.device;

import android.view.View;
import android.widget.TextView;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.UpdateFirmwareActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The firmware screen asks for the gateway's latest version and starts the upgrade; the
 * gateway reports the start and the end, and the screen shows the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest extends DeviceTestSupport {

    @Test
    public void gatewayIsUpgradedToTheLatestVersion() {
        JsonObject gateway = MqttCloud.GATEWAYS.get(houseId).get(0);
        gateway.addProperty("gatewayType", "EE01");
        gateway.addProperty("gatewayStatus", "01");
        gateway.addProperty("gwProgramVer", "1.0.0");
        DeviceCommands.FIRMWARE.put("gw", "1.2.0");
        startSession();

        UpdateFirmwareActivity firmware = Robolectric.buildActivity(UpdateFirmwareActivity.class).setup().get();
        TextView newVer = firmware.findViewById(R.id.tvNewVer);
        waitFor(() -> newVer.getText().toString().endsWith("1.2.0"));
        assertEquals("Current version: 1.0.0", ((TextView) firmware.findViewById(R.id.tvOldVer)).getText().toString());
        View update = firmware.findViewById(R.id.btnUpdate);
        assertEquals(View.VISIBLE, update.getVisibility());

        update.performClick();
        TextView oldVer = firmware.findViewById(R.id.tvOldVer);
        waitFor(() -> oldVer.getText().toString().equals("Current version: 1.2.0"));
        assertEquals(View.GONE, update.getVisibility());
        assertEquals("1.2.0", gateway.get("gwProgramVer").getAsString());
    }
}
