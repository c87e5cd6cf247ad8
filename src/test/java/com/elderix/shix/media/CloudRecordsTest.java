package com.elderix.shix.media;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.OssCloud;

import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.ui.record.RemoteCloudRecordFragment;
import com.elderix.shix.ui.record.RemoteRecordActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.DateUtil;
import com.evtenor.lib.ui.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.elderix.shix.media.DoorbellTestSupport.deviceItem;
import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doorbell's records in the cloud (OSS), from the device list: the newest day's recordings are
 * listed, and one is downloaded and opened. (A class of its own: the app's record folder is fixed
 * the first time a test of the JVM names it.)
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRecordsTest {
    private static final String DID = "BELL-000012-CLOUD";
    private ActivityController<DeviceMainActivity> mList;

    @After
    public void tearDown() {
        if (mList != null) {
            DoorbellTestSupport.close(mList);
        }
    }

    @Test
    public void listsTheNewestDayOfCloudRecordsAndOpensOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a doorbell of type 12 uploads its recordings: "<did>/video/<day>/<yyyyMMddHHmmss><kind>.avi"
        Calendar c = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(c.getTime());
        byte[] call = new byte[100_000];
        for (int i = 0; i < call.length; i++) {
            call[i] = (byte) (i * 7);
        }
        OssCloud.put(DID + "/video/" + yesterday + "/" + yesterday + "1845000.avi", new byte[1000]);
        OssCloud.put(DID + "/video/" + today + "/" + today + "0830000.avi", call);
        OssCloud.put(DID + "/video/" + today + "/" + today + "0930151.avi", new byte[2000]);

        mList = openDeviceList(DID, "IKBELL");
        DeviceMainActivity list = mList.get();
        // the doorbell's type comes with its login answer
        waitFor("the doorbell's type", 60000, () -> {
            for (DeviceRecords device : Constants.DEVICE_LIST) {
                if (device.getDid().equals(DID) && device.getDeviceType() == 12) {
                    return true;
                }
            }
            return false;
        });

        deviceItem(list, DID, R.id.img_item_device_record).performClick();
        RemoteRecordActivity records = followStart(list, RemoteRecordActivity.class).get();
        TextView cloudTab = records.findViewById(R.id.txt_remote_record_cloud);
        assertTrue(cloudTab.isShown() && cloudTab.getText().length() > 0);
        assertEquals("Edit", ((TitleBar) records.findViewById(R.id.tb_remote_record)).mTxtRight.getText().toString());
        waitFor("today's cloud records", 60000, () -> {
            RecyclerView rows = cloudRows(records);
            return rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2;
        });
        RecyclerView rows = cloudRows(records);
        TextView date = ((View) rows.getParent()).findViewById(R.id.txt_date_item);
        assertEquals(DateUtil.getDateYYYY_MM_dd(), date.getText().toString());
        assertEquals("09:30:15", text(rows.getChildAt(0), R.id.txt_remote_record_time));
        assertEquals(records.getString(R.string.doorbell_alerm), text(rows.getChildAt(0), R.id.txt_remote_record_type));
        assertEquals("08:30:00", text(rows.getChildAt(1), R.id.txt_remote_record_time));
        assertEquals(records.getString(R.string.doorbell_fangke), text(rows.getChildAt(1), R.id.txt_remote_record_type));

        rows.getChildAt(1).performClick();
        waitFor("the downloaded record to open", 60000, () -> shadowOf(records).peekNextStartedActivity() != null);
        Intent view = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/avi", view.getType());
        File saved = new File(Bell2FileHelper.getRemoteVideoSavePath(DateUtil.getDateYYYY_MM_dd() + "_08_30_00.avi"));
        assertArrayEquals(call, Files.readAllBytes(saved.toPath()));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView cloudRows(RemoteRecordActivity records) {
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            if (page instanceof RemoteCloudRecordFragment) {
                return page.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no cloud page");
    }
}
