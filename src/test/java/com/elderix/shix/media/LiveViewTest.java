package com.elderix.shix.media;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elderix.shix.R;
import com.elderix.shix.ui.video.Bell2ListeningActivity;
import com.elderix.shix.ui.video.Bell2ListeningPlayActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.util.MediaPlayHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.p2p.pppp_api.StandInDoorbell;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static com.elderix.shix.media.DoorbellTestSupport.deviceItem;
import static com.elderix.shix.media.DoorbellTestSupport.followStart;
import static com.elderix.shix.media.DoorbellTestSupport.openDeviceList;
import static com.elderix.shix.media.DoorbellTestSupport.toastText;
import static com.elderix.shix.media.DoorbellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live view from the device list: the doorbell's video is decoded and shown, talk turns the
 * microphone on, a snapshot and a local recording land in the app's folders. A visitor's call rings
 * and is answered into the live view; an alarm rings and is refused. The live view's setting popups
 * (flip, volume, night vision, image, a light's brightness) send the choice to the doorbell and show it again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    private ActivityController<DeviceMainActivity> mList;
    /** the live view last opened: one a failed test leaves open would keep the next test's calls from ringing */
    private ActivityController<Bell2ListeningPlayActivity> mLive;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        if (mLive != null && !mLive.get().isDestroyed()) {
            mLive.pause().stop().destroy();
        }
        if (mList != null) {
            DoorbellTestSupport.close(mList);
        }
    }

    @Test
    public void liveViewShowsVideoTalksSnapsAndRecords() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        mList = openDeviceList("BELL-000010-LIVEA", "IKBELL");
        DeviceMainActivity list = mList.get();

        deviceItem(list, "BELL-000010-LIVEA", R.id.cl_item_device).performClick();
        ActivityController<Bell2ListeningPlayActivity> opened = followStart(list, Bell2ListeningPlayActivity.class);
        mLive = opened;
        Bell2ListeningPlayActivity live = opened.get();
        assertEquals("IKBELL", ((TextView) live.findViewById(R.id.txt_play_device)).getText().toString());
        View loading = live.findViewById(R.id.view_video_loading);
        waitFor("the first picture", 60000, () -> loading.getVisibility() == View.GONE);

        ImageView talk = live.findViewById(R.id.btn_doorbell_say_land);
        talk.performClick();
        assertEquals(R.drawable.icon_mic_white, shadowOf(talk.getDrawable()).getCreatedFromResId());
        talk.performClick();
        assertEquals(R.drawable.icon_mic_white_close, shadowOf(talk.getDrawable()).getCreatedFromResId());

        File pictures = new File(Bell2FileHelper.getTakePicDateDirPath(DateUtil.getDateYYYY_MM_dd()));
        Set<File> before = files(pictures);
        live.findViewById(R.id.btn_doorbell_pic_land).performClick();
        String taken = live.getString(R.string.ptz_takepic_ok);
        waitFor("the snapshot", 60000, () -> taken.equals(toastText()));
        File snapshot = added(pictures, before);
        assertTrue(snapshot.length() > 54);

        File videos = new File(Bell2FileHelper.getVideoDirPath(DateUtil.getDateYYYY_MM_dd()));
        Set<File> earlier = files(videos);
        View record = live.findViewById(R.id.btn_doorbell_video_land);
        record.performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_play_take_video_root).getVisibility());
        waitFor("recorded frames", 60000, () -> files(videos).size() > earlier.size() && added(videos, earlier).length() > 200_000);
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        waitFor("the record button back", 60000, record::isEnabled);
        record.performClick();
        String saved = live.getString(R.string.success);
        waitFor("the recording to be kept", 60000, () -> saved.equals(toastText()));
        assertEquals(View.GONE, live.findViewById(R.id.ll_play_take_video_root).getVisibility());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(added(videos, earlier))) {
            assertEquals(4, in.read(head));
        }
        assertEquals("EVTR", new String(head));

        // closed and gone: a live view left behind would take the next doorbell's settings too
        close(opened);
    }

    @Test
    public void aCallRingsAndIsAnsweredAnAlarmIsRefused() {
        // the phone's player knows the ring tones (Robolectric plays no sound files)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        String did = "BELL-000010-CALLS";
        mList = openDeviceList(did, "IKBELL");
        DeviceMainActivity list = mList.get();

        StandInDoorbell.ring(did, 1);
        waitFor("the call", 60000, () -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<Bell2ListeningActivity> call = followStart(list, Bell2ListeningActivity.class);
        assertEquals("IKBELL", text(call.get(), R.id.txt_listener_device_name));
        assertEquals(call.get().getString(R.string.doorbell_fangke), text(call.get(), R.id.txt_listener_type));
        assertTrue(MediaPlayHelper.getInstance().getMediaPlayer().isPlaying());

        call.get().findViewById(R.id.btn_listener_answer).performClick();
        ActivityController<Bell2ListeningPlayActivity> answered = followStart(call.get(), Bell2ListeningPlayActivity.class);
        mLive = answered;
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        assertFalse(MediaPlayHelper.getInstance().getMediaPlayer().isPlaying());
        View loading = answered.get().findViewById(R.id.view_video_loading);
        waitFor("the visitor's picture", 60000, () -> loading.getVisibility() == View.GONE);
        answered.get().onBackPressed();
        waitFor("the live view to close", 60000, answered.get()::isFinishing);
        answered.pause().stop().destroy();

        // the doorbell tells calls apart by their time (seconds)
        long first = System.currentTimeMillis() / 1000;
        waitFor("the next second", 5000, () -> System.currentTimeMillis() / 1000 > first);
        StandInDoorbell.ring(did, 2);
        waitFor("the alarm", 60000, () -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<Bell2ListeningActivity> alarm = followStart(list, Bell2ListeningActivity.class);
        assertEquals(alarm.get().getString(R.string.doorbell_alerm), text(alarm.get(), R.id.txt_listener_type));
        assertTrue(MediaPlayHelper.getInstance().getMediaPlayer().isPlaying());
        alarm.get().findViewById(R.id.btn_listener_close).performClick();
        assertTrue(alarm.get().isFinishing());
        alarm.pause().stop().destroy();
        assertFalse(MediaPlayHelper.getInstance().getMediaPlayer().isPlaying());
    }

    @Test
    public void theSettingPopupsSetTheDoorbellAndShowItsSettings() {
        // a type 13 doorbell shows its battery once the live view has its settings
        String did = "BELL-000013-POPUP";
        mList = openDeviceList(did, "IKBELL");
        ActivityController<Bell2ListeningPlayActivity> live = openLiveView(did);

        View flip = popup(live.get(), R.id.txt_reversal_setting);
        flip.findViewById(R.id.sti_reversal_up_down).findViewById(R.id.switch_setting_item).performClick();
        ((BasePopupView) flip).dismiss();
        View volume = popup(live.get(), R.id.txt_volume_setting);
        slide(volume.findViewById(R.id.seek_bar_mic), 30);
        assertEquals(live.get().getString(R.string.mic_text) + " 30", text(volume, R.id.txt_mic_title));
        ((BasePopupView) volume).dismiss();
        View night = popup(live.get(), R.id.txt_picture_setting);
        night.findViewById(R.id.sti_infrared_light).findViewById(R.id.cl_setting_item_root).performClick();
        String on = live.get().getString(R.string.open);
        withText(topPopup(live.get()), on).performClick();
        assertEquals(on, text(night, R.id.txt_setting_item_state));
        ((BasePopupView) night).dismiss();
        View image = popup(live.get(), R.id.txt_image_setting);
        slide(image.findViewById(R.id.seek_bar_luminance), 80);
        ((BasePopupView) image).dismiss();
        close(live);

        // a new live view reads the doorbell's settings: each popup shows what was chosen
        live = openLiveView(did);
        flip = popup(live.get(), R.id.txt_reversal_setting);
        assertTrue(((CompoundButton) flip.findViewById(R.id.sti_reversal_up_down).findViewById(R.id.switch_setting_item)).isChecked());
        assertFalse(((CompoundButton) flip.findViewById(R.id.sti_reversal_left_right).findViewById(R.id.switch_setting_item)).isChecked());
        ((BasePopupView) flip).dismiss();
        volume = popup(live.get(), R.id.txt_volume_setting);
        assertEquals(30, ((SeekBar) volume.findViewById(R.id.seek_bar_mic)).getProgress());
        assertEquals(50, ((SeekBar) volume.findViewById(R.id.seek_bar_voice)).getProgress());
        ((BasePopupView) volume).dismiss();
        night = popup(live.get(), R.id.txt_picture_setting);
        assertEquals(on, text(night, R.id.txt_setting_item_state));
        ((BasePopupView) night).dismiss();
        image = popup(live.get(), R.id.txt_image_setting);
        assertEquals(80, ((SeekBar) image.findViewById(R.id.seek_bar_luminance)).getProgress());
        assertEquals(live.get().getString(R.string.luminance_txt) + " 80", text(image, R.id.txt_luminance_title));
        assertEquals(50, ((SeekBar) image.findViewById(R.id.seek_bar_contrast)).getProgress());
        ((BasePopupView) image).dismiss();
        close(live);
    }

    @Test
    public void aDoorbellWithALightHasItsBrightnessSetInThePicturePopup() {
        // a type 2 doorbell has a light: the picture popup shows its brightness and sets it
        String did = "BELL-000002-LIGHT";
        mList = openDeviceList(did, "IKBELL");
        ActivityController<Bell2ListeningPlayActivity> live = openLiveView(did);
        String light = live.get().getString(R.string.light_text);
        int shown = 50;
        for (int brightness : new int[]{60, 20}) {
            View picture = popup(live.get(), R.id.txt_picture_setting);
            SeekBar bar = picture.findViewById(R.id.seek_bar_light);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals(shown, bar.getProgress());
            assertEquals(light + " " + shown, text(picture, R.id.txt_light_title));
            slide(bar, brightness);
            ((BasePopupView) picture).dismiss();
            close(live);
            // a new live view reads the brightness from the doorbell
            live = openLiveView(did);
            shown = brightness;
        }
        View picture = popup(live.get(), R.id.txt_picture_setting);
        assertEquals(20, ((SeekBar) picture.findViewById(R.id.seek_bar_light)).getProgress());
        assertEquals(light + " 20", text(picture, R.id.txt_light_title));
        ((BasePopupView) picture).dismiss();
        close(live);
    }

    /**
     * Opens the doorbell's live view from the device list and waits for its picture and settings.
     * The settings are what the popups show; a doorbell that answers before the control page is
     * laid out leaves the light's icon as it was, so the settings are read where the popups read them.
     */
    private ActivityController<Bell2ListeningPlayActivity> openLiveView(String did) {
        deviceItem(mList.get(), did, R.id.cl_item_device).performClick();
        ActivityController<Bell2ListeningPlayActivity> live = followStart(mList.get(), Bell2ListeningPlayActivity.class);
        mLive = live;
        View loading = live.get().findViewById(R.id.view_video_loading);
        waitFor("the picture and the settings", 60000, () -> loading.getVisibility() == View.GONE
                && ReflectionHelpers.getField(live.get(), "mDeviceInfoBean") != null);
        return live;
    }

    private static void close(ActivityController<Bell2ListeningPlayActivity> live) {
        live.get().onBackPressed();
        waitFor("the live view to close", 60000, live.get()::isFinishing);
        live.pause().stop().destroy();
    }

    /** Taps a setting of the live view and returns the popup it opened. */
    private static View popup(android.app.Activity live, int setting) {
        live.findViewById(setting).performClick();
        return topPopup(live);
    }

    private static View topPopup(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue("no popup is shown", top instanceof BasePopupView && ((BasePopupView) top).isShow());
        return top;
    }

    /** A finger put on the seek bar where it reads percent, and lifted. */
    private static void slide(SeekBar bar, int percent) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * percent / 100f;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(percent, bar.getProgress());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Set<File> files(File dir) {
        File[] list = dir.listFiles();
        return list == null ? new HashSet<>() : new HashSet<>(Arrays.asList(list));
    }

    /** The one file that came into dir since before. */
    private static File added(File dir, Set<File> before) {
        Set<File> now = files(dir);
        now.removeAll(before);
        assertEquals(1, now.size());
        return now.iterator().next();
    }
}
