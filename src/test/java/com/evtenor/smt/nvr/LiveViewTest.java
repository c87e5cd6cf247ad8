package com.evtenor.smt.nvr;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtenor.smt.R;
import com.evtenor.smt.nvr.activity.LiveActivity;
import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.event.EventProperty;
import com.zenmevan.basemodule.device.event.Events;
import com.zenmevan.basemodule.device.ptz.PTZ;
import com.zenmevan.core.view.JAGLSurfaceView;
import com.zenmevan.device.DeviceManager;
import com.zenmevan.device.JAPlaybackPlayer;
import com.zenmevan.device.pojo.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NVR live view started by its Intent, on the stand-in recorder (stubs/native/ja_connector.c).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveViewTest {

    private static final String UID = "NVR-LIVE-01";

    private ActivityController<LiveActivity> mController;

    @After
    public void tearDown() {
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        DeviceManager.getDefault().removeDevice(UID);
    }

    @Test
    public void liveViewPlaysSwitchesControlsRecordsAndPlaysBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MonitorDevice device = addDevice(4);

        mController = Robolectric.buildActivity(LiveActivity.class,
                new Intent(app, LiveActivity.class).putExtra("key_device_id", UID)).setup();
        LiveActivity activity = mController.get();
        idle();

        // play: every channel connects and sends pictures
        Button start = activity.findViewById(R.id.start_btn);
        start.performClick();
        assertEquals("暂停", start.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertTrue(device.isConnected(i));
        }
        Thread.sleep(1300);
        idle();
        Button stream = activity.findViewById(R.id.stream_btn);
        stream.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(stream.getText().toString(), Integer.parseInt(stream.getText().toString().replace("KB/s", "")) > 0);

        // four channels: the split choice offers 1 and 4 screens
        Button split = activity.findViewById(R.id.split_btn);
        assertEquals(View.VISIBLE, split.getVisibility());

        // tapping the lower right tile selects channel 3
        JAGLSurfaceView display = activity.findViewById(R.id.display_sfv);
        tap(display, display.getWidth() * 3 / 4f, display.getHeight() * 3 / 4f);
        assertEquals(3, field(activity, "mChannel"));

        // PTZ on channel 3: preset cruise needs a preset; preset 5 is set, then cruised
        Button cruisePreset = activity.findViewById(R.id.display_ptz_cruise_preset_btn);
        cruisePreset.performClick();
        PTZ ptz = (PTZ) field(activity, "mPTZ");
        assertFalse(ptz.isCruising());
        EditText presetNumber = activity.findViewById(R.id.preset_num_et);
        presetNumber.setText("5");
        activity.findViewById(R.id.preset_setting_btn).performClick();
        assertEquals("", presetNumber.getText().toString());
        cruisePreset.performClick();
        assertTrue(ptz.isCruising());
        cruisePreset.performClick();
        assertFalse(ptz.isCruising());

        // snapshot of channel 3
        activity.findViewById(R.id.capture_btn).performClick();
        idle();
        assertEquals("截图成功", ShadowToast.getTextOfLatestToast());
        File[] shots = new File(activity.getExternalFilesDir(""), "downloads").listFiles((d, n) -> n.endsWith(".jpeg"));
        assertEquals(1, shots.length);
        assertEquals("BM", head(shots[0], 2));

        // record channel 3 for a second
        Button record = activity.findViewById(R.id.record_btn);
        record.performClick();
        assertEquals("录像中", record.getText().toString());
        waitFor(() -> record.getText().toString().equals("00:00:01"));
        record.performClick();
        assertEquals("录像", record.getText().toString());
        File[] videos = new File(activity.getExternalFilesDir(""), "downloads").listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertEquals("JARV", head(videos[0], 4));
        assertTrue(videos[0].length() > 640 * 360 * 3 / 2 * 5);

        // talk: the call opens, hang up closes it
        Button talk = activity.findViewById(R.id.talk_btn);
        talk.performClick();
        idle();
        assertEquals(View.GONE, talk.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.talking_btn).getVisibility());
        activity.findViewById(R.id.hangup_btn).performClick();
        assertEquals(View.VISIBLE, talk.getVisibility());

        // the recorder recorded channel 0 while it streamed: search finds it and plays it back
        int now = (int) (System.currentTimeMillis() / 1000);
        Events events = device.getCamera(0).getEvents();
        AtomicInteger result = new AtomicInteger(-1);
        assertEquals(0, events.newSession().from(now - 3600).to(now + 60)
                .addListener((camera, code) -> result.set(code)).commit());
        waitFor(() -> result.get() != -1);
        assertEquals(0, result.get());
        List<EventProperty> records = events.getAllRecords();
        assertEquals(1, records.size());
        assertTrue(records.get(0).getEndTime() - records.get(0).getStartTime() >= 2);

        JAPlaybackPlayer playback = (JAPlaybackPlayer) device.createPlaybackPlayer(0);
        JAGLSurfaceView playbackView = new JAGLSurfaceView(activity);
        playback.bindSurfaceView(playbackView);
        playback.setPlayTime(records.get(0).getStartTime());
        assertTrue(playback.start());
        waitFor(() -> playback.getCurrentRender().getFrameSize(0) != null);
        assertEquals(640, playback.getCurrentRender().getFrameSize(0).getWidth());
        playback.stop();
        playback.release();
    }

    @Test
    public void playbackPlayerNeverShownIsReleased() {
        MonitorDevice device = addDevice(1);

        // a playback player given up before it got a view
        device.createPlaybackPlayer(0).release();
    }

    private static MonitorDevice addDevice(int channels) {
        DeviceInfo info = new DeviceInfo();
        info.setDeviceId(UID);
        info.setUsername("admin");
        info.setPwd("pw1234");
        info.setChannelCount(channels);
        return DeviceManager.getDefault().addDevice(info);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String head(File file, int n) throws Exception {
        byte[] b = new byte[n];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(n, in.read(b));
        }
        return new String(b, "US-ASCII");
    }
}
