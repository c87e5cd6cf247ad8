package com.evtenor.smt.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a device's info screen renames it, replaces it by a new device of its type and deletes
 * it; the cloud and the cache follow.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest extends DeviceTestSupport {

    @Test
    public void renameReplaceAndDelete() {
        cloudDevice("00124B0009C1D2F3", "0109", "Window curtain", "0500");
        cloudDevice("00124B0009C1D2F9", "0109", "New motor", "0500");
        startSession();
        CurtainMotorActivity curtain = open(CurtainMotorActivity.class, "00124B0009C1D2F3", -1);

        // "更多" opens the info screen of the device
        curtain.findViewById(R.id.rightBtn).performClick();
        idle(50);
        DeviceInfosActivity info = Robolectric.buildActivity(DeviceInfosActivity.class,
                shadowOf(curtain).getNextStartedActivity()).setup().get();
        idle(100);

        info.findViewById(R.id.editName).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Bedroom curtain");
        rename.findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "Bedroom curtain".equals(cached("00124B0009C1D2F3").getDevName()));
        idle(100);
        assertEquals("Bedroom curtain", ((TextView) info.findViewById(R.id.tvDeviceName)).getText().toString());

        // replace: the new motor takes the place (id, name, room) of the old one
        info.findViewById(R.id.goDeviceExchage).performClick();
        idle(50);
        Intent replace = shadowOf(info).getNextStartedActivity();
        assertEquals(RoutingSupportActivity.FLAG_DEVICE_REPLACE, replace.getIntExtra("FlagmentMark", -1));
        RoutingSupportActivity routing = Robolectric.buildActivity(RoutingSupportActivity.class, replace).setup().get();
        waitFor(() -> hasText(routing.findViewById(R.id.recyclerView), "New motor"));
        clickRow(routing.findViewById(R.id.recyclerView), "New motor");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(routing::isFinishing);
        assertEquals("00124B0009C1D2F9", MqttCloud.DEVICES.get("00124B0009C1D2F3").get("devMac").getAsString());
        assertNull(MqttCloud.DEVICES.get("00124B0009C1D2F9"));

        // delete
        info.findViewById(R.id.btnDelete).performClick();
        idle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(info::isFinishing);
        assertNull(MqttCloud.DEVICES.get("00124B0009C1D2F3"));
        assertTrue(MqttCloud.DEVICES.containsKey("00124B0009C1D2E3"));
    }
}
