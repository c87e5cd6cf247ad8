package com.elderix.shix.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.OssCloud;

import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.alarm.Bell2AlarmDateListActivity;
import com.elderix.shix.ui.record.Bell2RecordActivity;
import com.elderix.shix.ui.record.Bell2RecordLogActivity;
import com.elderix.shix.ui.record.RemoteCloudRecordFragment;
import com.elderix.shix.ui.record.RemoteRecordActivity;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.ui.TitleBar;
import com.p2p.pppp_api.StandInDoorbell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

import static com.elderix.shix.media.DoorbellTestSupport.deviceItem;
import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.openMenu;
import static com.elderix.shix.media.DoorbellTestSupport.rowWith;
import static com.elderix.shix.media.DoorbellTestSupport.tap;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The doorbells' calls and alarms, from the device list's menu: the records screen lists the
 * doorbells and opens the chosen one's days of calls and alarms (kept in the OSS cloud), a day's
 * calls and alarms, and the picture of one; a doorbell without video's picture in its cloud records
 * opens (from the bucket's https domain).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void showsTheDoorbellsCallsAndAlarmsAndTheirPictures() throws IOException {
        // the doorbell uploads a picture of each event: "<did>/alarm/<day>/<yyyy-MM-dd>_<HH-mm-ss>-<kind>.jpg",
        // kind 2 an alarm, others a call
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now);
        OssCloud.put(DID + "/alarm/" + day + "/" + date + "_08-00-00-1.jpg", jpeg(64, 48, Color.ORANGE));
        OssCloud.put(DID + "/alarm/" + day + "/" + date + "_09-30-15-2.jpg", jpeg(80, 40, Color.BLUE));
        mList = openDeviceList(DID, "IKBELL");
        DeviceMainActivity list = mList.get();

        Bell2RecordActivity devices = followStart(openMenu(list, R.id.sti_menu_record), Bell2RecordActivity.class).get();
        RecyclerView rows = devices.findViewById(R.id.rcy_common);
        waitFor("the doorbell in the list", 60000, () -> rowWith(rows, R.id.txt_bell_did, DID) != null);
        rowWith(rows, R.id.txt_bell_did, DID).performClick();

        Bell2AlarmDateListActivity days = followStart(devices, Bell2AlarmDateListActivity.class).get();
        Intent opened = days.getIntent();
        assertEquals(DID, opened.getStringExtra("device_did"));
        assertEquals("IKBELL", ((TitleBar) days.findViewById(R.id.tb_common_rcy)).mTxtTitle.getText().toString());
        RecyclerView dayRows = days.findViewById(R.id.rcy_common);
        waitFor("today in the days", 60000, () -> rowWith(dayRows, R.id.txt_item_date, date) != null);
        rowWith(dayRows, R.id.txt_item_date, date).findViewById(R.id.cl_item_date).performClick();

        Bell2RecordLogActivity log = followStart(days, Bell2RecordLogActivity.class).get();
        RecyclerView events = log.findViewById(R.id.rcy_common);
        waitFor("the day's calls and alarms", 60000, () -> events.getChildCount() == 2);
        assertEquals("IKBELL Calls and alarms", ((TitleBar) log.findViewById(R.id.tb_common_rcy)).mTxtTitle.getText().toString());
        assertEquals(date + " 09:30:15", text(events.getChildAt(0), R.id.txt_alarm_time));
        assertEquals(log.getString(R.string.doorbell_alerm), text(events.getChildAt(0), R.id.txt_alarm_name));
        assertEquals(date + " 08:00:00", text(events.getChildAt(1), R.id.txt_alarm_time));
        assertEquals(log.getString(R.string.doorbell_fangke), text(events.getChildAt(1), R.id.txt_alarm_name));

        tap(events, events.getChildAt(0));
        CheckPhotoActivity photo = followStart(log, CheckPhotoActivity.class).get();
        ImageView picture = photo.findViewById(R.id.photo);
        waitFor("the alarm's picture", 60000, () -> picture.getDrawable() instanceof BitmapDrawable);
        // the alarm's picture (twice as wide as high), not the call's (4:3)
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), 2 * shown.getHeight(), 2);
    }

    @Test
    public void theDoorbellsAlarmsAreListedByTheirDay() {
        String did = "BELL-000010-RINGS";
        // the doorbell's sensor raises two alarms, a second apart (their pictures are named by the second)
        StandInDoorbell.ring(did, 2);
        long first = System.currentTimeMillis() / 1000;
        waitFor("the next second", 5000, () -> System.currentTimeMillis() / 1000 > first);
        StandInDoorbell.ring(did, 2);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        mList = openDeviceList(did, "IKBELL");

        Bell2RecordActivity devices = followStart(openMenu(mList.get(), R.id.sti_menu_record), Bell2RecordActivity.class).get();
        RecyclerView rows = devices.findViewById(R.id.rcy_common);
        waitFor("the doorbell in the list", 60000, () -> rowWith(rows, R.id.txt_bell_did, did) != null);
        rowWith(rows, R.id.txt_bell_did, did).performClick();
        Bell2AlarmDateListActivity days = followStart(devices, Bell2AlarmDateListActivity.class).get();
        RecyclerView dayRows = days.findViewById(R.id.rcy_common);
        waitFor("the alarms' day", 60000, () -> rowWith(dayRows, R.id.txt_item_date, date) != null);
        rowWith(dayRows, R.id.txt_item_date, date).findViewById(R.id.cl_item_date).performClick();

        Bell2RecordLogActivity log = followStart(days, Bell2RecordLogActivity.class).get();
        RecyclerView events = log.findViewById(R.id.rcy_common);
        waitFor("both alarms", 60000, () -> events.getChildCount() == 2);
        assertEquals(log.getString(R.string.doorbell_alerm), text(events.getChildAt(0), R.id.txt_alarm_name));
        assertEquals(log.getString(R.string.doorbell_alerm), text(events.getChildAt(1), R.id.txt_alarm_name));
    }

    @Test
    public void aDoorbellWithoutVideoShowsItsCloudPictureAsUploaded() throws IOException {
        // a doorbell without video (type 10) keeps pictures in its cloud records
        String did = "BELL-000010-PHOTO";
        Date now = new Date();
        byte[] picture = jpeg(64, 32, Color.RED, Color.BLUE);
        OssCloud.put(did + "/alarm/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + "/"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now) + "_08-00-00-2.jpg", picture);
        mList = openDeviceList(did, "IKBELL");
        DeviceMainActivity list = mList.get();
        waitFor("the doorbell's type", 60000, () -> Constants.DEVICE_LIST.stream()
                .anyMatch(device -> device.getDid().equals(did) && device.getDeviceType() == 10));

        deviceItem(list, did, R.id.img_item_device_record).performClick();
        RemoteRecordActivity records = followStart(list, RemoteRecordActivity.class).get();
        RecyclerView rows = records.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof RemoteCloudRecordFragment).findFirst().get()
                .requireView().findViewById(R.id.recyclerView);
        waitFor("the day's picture", 60000, () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        CheckPhotoActivity photo = followStart(records, CheckPhotoActivity.class).get();
        ImageView shown = photo.findViewById(R.id.photo);
        waitFor("the picture", 60000, () -> shown.getDrawable() instanceof BitmapDrawable);
        // the uploaded picture fitted to the screen, red on its left and blue on its right
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        Bitmap uploaded = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        assertEquals(2 * bitmap.getHeight(), bitmap.getWidth());
        for (int x : new int[]{8, 24, 40, 56}) {
            assertEquals(uploaded.getPixel(x, 16), bitmap.getPixel(x * bitmap.getWidth() / 64, bitmap.getHeight() / 2));
        }
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A camera picture of one colour, or of upright stripes of the colours. */
    private static byte[] jpeg(int width, int height, Color... colors) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            g.fillRect(i * width / colors.length, 0, width / colors.length, height);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
