package com.elderix.shix.media;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.elderix.shix.ui.alarm.Bell2AlarmDateListActivity;
import com.elderix.shix.ui.record.Bell2RecordActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.ui.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.openMenu;
import static com.elderix.shix.media.DoorbellTestSupport.rowWith;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The doorbells' calls and alarms, from the device list's menu: the records screen lists the
 * doorbells and opens the chosen one's days of calls and alarms (kept in the OSS cloud).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private static final String DID = "BELL-000010-ALARM";
    private ActivityController<DeviceMainActivity> mList;

    @After
    public void tearDown() {
        if (mList != null) {
            DoorbellTestSupport.close(mList);
        }
    }

    @Test
    public void opensTheDoorbellsDaysOfCallsAndAlarms() {
        mList = openDeviceList(DID, "IKBELL");
        DeviceMainActivity list = mList.get();

        Bell2RecordActivity devices = followStart(openMenu(list, R.id.sti_menu_record), Bell2RecordActivity.class).get();
        RecyclerView rows = devices.findViewById(R.id.rcy_common);
        waitFor("the doorbell in the list", 10000, () -> rowWith(rows, R.id.txt_bell_did, DID) != null);
        rowWith(rows, R.id.txt_bell_did, DID).performClick();

        Bell2AlarmDateListActivity days = followStart(devices, Bell2AlarmDateListActivity.class).get();
        Intent opened = days.getIntent();
        assertEquals(DID, opened.getStringExtra("device_did"));
        assertEquals("IKBELL", ((TitleBar) days.findViewById(R.id.tb_common_rcy)).mTxtTitle.getText().toString());
    }
}
