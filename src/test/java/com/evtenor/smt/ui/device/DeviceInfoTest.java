package com.evtenor.smt.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.fragment.light.KeyFragment;
import com.evtenor.smt.ui.fragment.others.DeviceInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A device's info screen renames it, replaces it by a new device of its type and deletes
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
        // opened, then closed: two commands for its log
        curtain.findViewById(R.id.btnCOpen).performClick();
        // the buttons' ButterKnife listener takes the next tap only after the main looper has run
        // what this tap posted to it; the cloud may have answered before the first wait
        idle(30);
        waitFor(() -> "0564".equals(cloudStatus("00124B0009C1D2F3")));
        curtain.findViewById(R.id.btnCClose).performClick();
        waitFor(() -> "0500".equals(cloudStatus("00124B0009C1D2F3")));

        // "更多" opens the info screen of the device
        curtain.findViewById(R.id.rightBtn).performClick();
        idle(50);
        DeviceInfosActivity info = Robolectric.buildActivity(DeviceInfosActivity.class,
                shadowOf(curtain).getNextStartedActivity()).setup().get();
        idle(100);
        // each row shows its word, whatever the device
        for (String label : new String[]{"Name", "Room", "Device log", "Replace device"}) {
            assertTrue(label, hasText(info.getWindow().getDecorView(), label));
        }
        assertTrue(info.findViewById(R.id.goLogs).getHeight() > 0);

        // "Device log" lists the two commands, each with its text
        info.findViewById(R.id.goLogs).performClick();
        idle(50);
        RoutingSupportActivity logs = Robolectric.buildActivity(RoutingSupportActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        View list = logs.findViewById(R.id.recyclerView);
        String today = new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date());
        waitFor(() -> hasText(list, today));
        clickRow(list, today);
        waitFor(() -> hasText(list, "打开第0路") && hasText(list, "打开第100路"));
        logs.finish();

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

    /** A word fits in the view: its height less its padding holds a line of its text. */
    private static boolean readable(TextView view) {
        return view.isShown() && view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() >= view.getLineHeight();
    }

    @Test
    public void switchInfoShowsTitleBarAndAllRows() {
        MainSupportActivity main = startMain();
        openInSimpleMode(main, "Ceiling light");
        Fragment key = main.getSupportFragmentManager().findFragmentByTag(KeyFragment.class.getName());
        View bar = key.getView();
        assertTrue(readable(bar.findViewById(R.id.tvFragReturn)));
        assertTrue(readable(bar.findViewById(R.id.tvFragTitle)));
        assertEquals("Ceiling light", ((TextView) bar.findViewById(R.id.tvFragTitle)).getText().toString());

        // "更多" in the title bar opens the device's info page
        TextView more = bar.findViewById(R.id.tvFragRightBtn);
        assertTrue(readable(more));
        more.performClick();
        idle(100);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(DeviceInfoFragment.class.getName()) != null);
        View page = main.getSupportFragmentManager().findFragmentByTag(DeviceInfoFragment.class.getName()).getView();
        waitFor(() -> hasText(page, "Device info") && hasText(page, "Replace device"));
        assertTrue(readable(findText(page, "Back")));
        // every row is laid out, a row high each, down to the last ones
        for (String label : new String[]{"Name", "Room", "Icon", "Device log", "MAC address", "Device ID", "Replace device"}) {
            TextView row = findText(page, label);
            assertTrue(label, row != null && readable(row) && row.getHeight() < page.getHeight() / 4);
        }
        // a switch has no battery: its battery row says it runs on mains
        assertTrue(hasText(page, "Mains powered"));
        assertEquals("Delete device", ((TextView) page.findViewById(R.id.btnDelete)).getText().toString());
    }
}
