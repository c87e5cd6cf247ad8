package com.elderix.shix.media;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.BellInitHelper;
import com.elderix.shix.R;
import com.elderix.shix.ui.picture.Bell2PictureActivity;
import com.elderix.shix.ui.record.LocalRecordActivity;
import com.elderix.shix.ui.record.LocalRecordFragment;
import com.elderix.shix.ui.record.RecordDateListActivity;
import com.elderix.shix.ui.record.RecordFileGridActivity;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.ui.video.VideoPlayerActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.openMenu;
import static com.elderix.shix.media.DoorbellTestSupport.rowWith;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pictures and recordings kept on the phone, from the device list's menu: the local records
 * screen shows them and opens them, and the pictures screen finds them by device and day.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRecordsTest {
    private static final String DID = "BELL-000010-LOCAL";
    private ActivityController<DeviceMainActivity> mList;

    @After
    public void tearDown() {
        if (mList != null) {
            DoorbellTestSupport.close(mList);
        }
    }

    @Test
    public void showsAndOpensTheSnapshotAndTheRecording() throws IOException {
        String today = DateUtil.getDateYYYY_MM_dd();
        File picture = new File(Bell2FileHelper.getTakePicDateDirPath(today), today.replace("-", "_") + "_08_10_00.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{'B', 'M', 0, 0});
        }
        File video = new File(Bell2FileHelper.getVideoDirPath(today), today.replace("-", "_") + "_08_20_00.avi");
        writeRecording(video, 0, 1000, 2000);

        mList = openDeviceList(DID, "IKBELL");
        DeviceMainActivity list = mList.get();

        LocalRecordActivity local = followStart(openMenu(list, R.id.sti_menu_local_record), LocalRecordActivity.class).get();
        TextView photos = local.findViewById(R.id.txt_local_record_photo);
        TextView videosTab = local.findViewById(R.id.txt_local_record_video);
        assertTrue(photos.isShown() && videosTab.isShown());
        assertEquals("Photos", photos.getText().toString());
        assertEquals("Videos", videosTab.getText().toString());
        RecyclerView pictures = page(local, 0);
        waitFor("the snapshot in the list", 60000, () -> rowWith(pictures, R.id.txt_pic_time, "08:10:00") != null);
        rowWith(pictures, R.id.txt_pic_time, "08:10:00").performClick();
        Intent photo = shadowOf(local).getNextStartedActivity();
        assertEquals(CheckPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(picture.getPath(), photo.getStringExtra("url"));

        local.findViewById(R.id.txt_local_record_video).performClick();
        RecyclerView videos = page(local, 1);
        waitFor("the recording in the list", 60000, () -> rowWith(videos, R.id.txt_pic_time, "08:20:00") != null);
        rowWith(videos, R.id.txt_pic_time, "08:20:00").performClick();
        VideoPlayerActivity player = followStart(local, VideoPlayerActivity.class).get();
        TextView total = player.findViewById(R.id.txt_video_play_time_total);
        TextView now = player.findViewById(R.id.txt_video_play_time);
        waitFor("the recording's length", 60000, () -> "00:02".equals(total.getText().toString()));
        waitFor("the recording to play to its end", 60000, () -> "00:02".equals(now.getText().toString()));

        Bell2PictureActivity byDevice = followStart(openMenu(list, R.id.sti_menu_pic), Bell2PictureActivity.class).get();
        RecyclerView devices = byDevice.findViewById(R.id.rcy_common);
        waitFor("the doorbell in the list", 60000, () -> rowWith(devices, R.id.txt_device_id, DID) != null);
        rowWith(devices, R.id.txt_device_id, DID).performClick();
        RecordDateListActivity days = followStart(byDevice, RecordDateListActivity.class).get();
        RecyclerView dayRows = days.findViewById(R.id.rcy_common);
        waitFor("today's folder", 60000, () -> rowWith(dayRows, R.id.txt_item_date, today) != null);
        rowWith(dayRows, R.id.txt_item_date, today).findViewById(R.id.cl_item_date).performClick();
        RecordFileGridActivity grid = followStart(days, RecordFileGridActivity.class).get();
        RecyclerView cells = grid.findViewById(R.id.rcy_common);
        waitFor("the snapshot in the day", 60000, () -> rowWith(cells, R.id.txt_pic_time, "08:10:00") != null);
        rowWith(cells, R.id.txt_pic_time, "08:10:00").performClick();
        assertEquals(picture.getPath(), shadowOf(grid).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPageAddedHiddenListsTheSnapshotOnceItIsShown() throws IOException {
        String today = DateUtil.getDateYYYY_MM_dd();
        File picture = new File(Bell2FileHelper.getTakePicDateDirPath(today), today.replace("-", "_") + "_07_45_00.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{'B', 'M', 0, 0});
        }
        BellInitHelper.init(RuntimeEnvironment.getApplication());
        LocalRecordActivity local = Robolectric.buildActivity(LocalRecordActivity.class).setup().get();

        // a tab kept by hide/show: added hidden while the screen is resumed, shown later
        LocalRecordFragment tab = new LocalRecordFragment();
        local.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        local.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        RecyclerView pictures = tab.requireView().findViewById(R.id.rcy_local_record);
        waitFor("the snapshot in the shown tab", 60000, () -> rowWith(pictures, R.id.txt_pic_time, "07:45:00") != null);
    }

    private static RecyclerView page(LocalRecordActivity local, int index) {
        int seen = 0;
        for (Fragment fragment : local.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocalRecordFragment && fragment.getView() != null && seen++ == index) {
                return fragment.requireView().findViewById(R.id.rcy_local_record);
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** A recording as the recorder writes it: its head, then one video frame at each time (ms). */
    private static void writeRecording(File file, int... times) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("EVTR");
            out.write(new byte[16]);
            for (int time : times) {
                out.writeByte('V');
                out.writeByte(1);
                out.writeInt(Integer.reverseBytes(time));
                out.writeInt(Integer.reverseBytes(4));
                out.write(new byte[4]);
            }
        }
    }
}
