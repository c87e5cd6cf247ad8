package com.elderix.shix.media;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.elderix.shix.ui.record.RemoteRecordActivity;
import com.elderix.shix.ui.record.RemoteSdRecordFragment;
import com.elderix.shix.ui.video.Bell2RemoteVideoPlayActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.DateUtil;
import com.evtenor.lib.ui.TitleBar;
import com.xw.repo.BubbleSeekBar;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.elderix.shix.media.DoorbellTestSupport.deviceItem;
import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The records on the doorbell's SD card, from the device list: the newest day with records is
 * listed, and a record plays to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SdRecordsTest {
    private ActivityController<DeviceMainActivity> mList;

    @After
    public void tearDown() {
        if (mList != null) {
            DoorbellTestSupport.close(mList);
        }
    }

    @Test
    public void listsTodaysRecordsAndPlaysOne() {
        mList = openDeviceList("BELL-000010-SDREC", "IKBELL");
        DeviceMainActivity list = mList.get();

        deviceItem(list, "BELL-000010-SDREC", R.id.img_item_device_record).performClick();
        RemoteRecordActivity records = followStart(list, RemoteRecordActivity.class).get();
        TextView sdTab = records.findViewById(R.id.txt_remote_record_sd);
        assertTrue(sdTab.isShown() && sdTab.getText().length() > 0);
        sdTab.performClick();

        // the doorbell holds two records this morning, at 08:00:00 (a call) and 09:30:15 (an alarm)
        waitFor("today's records", 60000, () -> {
            RecyclerView rows = sdRows(records);
            return rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2;
        });
        RecyclerView rows = sdRows(records);
        TextView date = ((View) rows.getParent()).findViewById(R.id.txt_date);
        assertEquals(DateUtil.getDateYYYY_MM_dd(), date.getText().toString());
        assertEquals("09:30:15", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_remote_record_time)).getText().toString());
        assertEquals("08:00:00", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_remote_record_time)).getText().toString());

        rows.getChildAt(1).performClick();
        Bell2RemoteVideoPlayActivity play = followStart(records, Bell2RemoteVideoPlayActivity.class).get();
        BubbleSeekBar progress = play.findViewById(R.id.sb_seek_bar_progress);
        waitFor("the record to play to its end", 60000, () -> progress.getProgress() == 100);
        waitFor("the player to close", 60000, play::isFinishing);
    }

    @Test
    public void listsTodaysRecordsOnAPhoneThatWritesArabicDigits() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            mList = openDeviceList("BELL-000010-SDREC", "IKBELL");
            deviceItem(mList.get(), "BELL-000010-SDREC", R.id.img_item_device_record).performClick();
            RemoteRecordActivity records = followStart(mList.get(), RemoteRecordActivity.class).get();
            records.findViewById(R.id.txt_remote_record_sd).performClick();
            waitFor("today's records", 60000, () -> sdRows(records).getAdapter().getItemCount() == 2);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theCloudPageTurnsToEditingAfterTheScreenIsTurned() {
        mList = openDeviceList("BELL-000010-SDREC", "IKBELL");
        deviceItem(mList.get(), "BELL-000010-SDREC", R.id.img_item_device_record).performClick();
        ActivityController<RemoteRecordActivity> records = followStart(mList.get(), RemoteRecordActivity.class);
        records.recreate();
        TitleBar title = records.get().findViewById(R.id.tb_remote_record);
        title.mTxtRight.performClick();
        assertEquals(records.get().getString(R.string.done), title.mTxtRight.getText().toString());
    }

    /** The SD card page's list (the cloud page has one of its own). */
    private static RecyclerView sdRows(RemoteRecordActivity records) {
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            if (page instanceof RemoteSdRecordFragment) {
                return page.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no SD card page");
    }
}
