package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DoorbellRoutes;

import com.elderix.shix.ui.setting.AboutActivity;
import com.elderix.shix.ui.setting.AppSettingActivity;
import com.elderix.shix.ui.support.SupportActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.widget.SettingItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own pages from the list's side menu: about, app settings, and feedback to the
 * support server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Test
    public void aboutShowsTheVersionAndAppSettingsOpenTheSystemPage() throws Exception {
        android.app.Application app = BellTestSupport.enterModule();
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        Activity list = home.get();

        Intent about = BellTestSupport.fromMenu(list, R.id.sti_menu_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("1.0.0", ((SettingItemView) aboutScreen.findViewById(R.id.sti_about_app_version)).mTxtRight.getText().toString());

        Intent settings = BellTestSupport.fromMenu(list, R.id.sti_menu_tips);
        Activity settingsScreen = Robolectric.buildActivity(AppSettingActivity.class, settings).setup().get();
        BellTestSupport.tapRow(settingsScreen, R.id.sti_setting_authority);
        Intent system = shadowOf(settingsScreen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        home.pause().stop().destroy();
    }

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        BellTestSupport.enterModule();
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        Intent support = BellTestSupport.fromMenu(home.get(), R.id.sti_menu_support);
        Activity screen = Robolectric.buildActivity(SupportActivity.class, support).setup().get();

        ((EditText) screen.findViewById(R.id.ed_support)).setText("The chime is too quiet");
        screen.findViewById(R.id.txt_support_send).performClick();
        BellTestSupport.waitFor(() -> DoorbellRoutes.FEEDBACK.containsKey(BellTestSupport.USER));
        RecyclerView messages = screen.findViewById(R.id.rcy_support);
        BellTestSupport.waitFor(() -> messages.getAdapter().getItemCount() > 0 && messages.getChildCount() > 0);
        TextView first = messages.getChildAt(0).findViewById(R.id.txt_item_user_msg);
        assertEquals("The chime is too quiet", first.getText().toString());
        home.pause().stop().destroy();
    }

    @Test
    public void aPickedPictureThatCannotBeReadIsReportedAsFailed() throws Exception {
        android.app.Application app = BellTestSupport.enterModule();
        // the gallery still lists a picture whose file is gone
        java.io.File gone = new java.io.File(app.getCacheDir(), "gone.jpg");
        Activity screen = Robolectric.buildActivity(SupportActivity.class).setup().get();
        shadowOf(screen).callOnActivityResult(258, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        BellTestSupport.waitFor(() -> screen.getString(R.string.fail_text).equals(BellTestSupport.toastText()));
    }
}
