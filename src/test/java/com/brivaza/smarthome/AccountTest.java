package com.brivaza.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cloudstub.BrivazaRoutes;
import cloudstub.CloudServer;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.ui.GuidePageActivity;
import com.brivaza.smarthome.ui.LoginActivity;
import com.brivaza.smarthome.ui.RegisterActivity;
import com.brivaza.smarthome.ui.UseHelpActivity;
import com.brivaza.smarthome.ui.UserSettingsActivity;
import com.brivaza.smarthome.ui.ZoomImage;
import com.brivaza.smarthome.utils.ImageViewZoom;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's own account (log in, password) and its help pages, from the device list. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void changesThePasswordFromTheSettingsTab() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        list.findViewById(R.id.rb_setting).performClick();
        assertEquals(BrivazaTestSupport.USER, ((TextView) list.findViewById(R.id.tv_I_log_in)).getText().toString());

        list.findViewById(R.id.ll_user_settings_content).performClick();
        Activity settings = Robolectric.buildActivity(UserSettingsActivity.class, next(list)).setup().get();
        settings.findViewById(R.id.rl_modify_password_context).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_old_password)).setText(BrivazaTestSupport.PASSWORD);
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("secret22");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("secret22");
        dialog.findViewById(R.id.tv_datermine).performClick();
        waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret22", user.password);
    }

    @Test
    public void logsOutWithThePushTokenSavedAtLogin() throws Exception {
        BrivazaTestSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user_config", Context.MODE_PRIVATE).edit().putString("token_fcm", "push-token-1").commit();
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        list.findViewById(R.id.rb_setting).performClick();
        Button logOut = list.findViewById(R.id.btn_exit_login);
        assertEquals("Log out", logOut.getText().toString());
        logOut.performClick();
        waitFor(list::isFinishing);
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
        assertEquals(0, app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).getLong("userId", 0));
    }

    @Test
    public void logsOutWhenTheReplyComesAfterTheSettingsPageWasClosed() throws Exception {
        BrivazaTestSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user_config", Context.MODE_PRIVATE).edit().putString("token_fcm", "push-token-1").commit();
        ActivityController<MyDeviceFragment> page = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup();
        page.get().findViewById(R.id.rb_setting).performClick();
        // the service answers only once the page is closed
        CountDownLatch closed = new CountDownLatch(1);
        Map<String, CloudServer.Route> routes = BrivazaTestSupport.routes();
        CloudServer.Route delete = routes.get("smarthomeservice/rest/msg/token/del");
        routes.put("smarthomeservice/rest/msg/token/del", r -> closed.await(60, TimeUnit.SECONDS) ? delete.answer(r) : null);
        try {
            page.get().findViewById(R.id.btn_exit_login).performClick();
            page.pause().stop().destroy();
            closed.countDown();
            waitFor(() -> app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).getLong("userId", 0) == 0);
        } finally {
            routes.put("smarthomeservice/rest/msg/token/del", delete);
        }
    }

    @Test
    public void logsInWithTheModulesOwnScreenWhenNotSignedIn() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).edit().clear().commit();
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        GridView grid = list.findViewById(R.id.gv_device_list);
        grid.performItemClick(null, 0, 0); // the add entry asks for a login first
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(list)).setup().get();
        ((EditText) login.findViewById(R.id.tv_password)).setText("wrong1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> app.getString(com.evtenor.lib.R.string.password_error).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.tv_password)).setText(BrivazaTestSupport.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(user.id, app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).getLong("userId", 0));
    }

    @Test
    public void registersWithTheModulesOwnScreen() throws Exception {
        BrivazaTestSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).edit().clear().commit();
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        ((GridView) list.findViewById(R.id.gv_device_list)).performItemClick(null, 0, 0);
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(list)).setup().get();
        login.findViewById(R.id.btn_register).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, next(login)).setup().get();
        ((EditText) register.findViewById(R.id.tv_register_username)).setText("neighbour_2");
        ((EditText) register.findViewById(R.id.tv_register_password)).setText("secret3");
        ((EditText) register.findViewById(R.id.tv_repeat_password)).setText("secret3");
        ((EditText) register.findViewById(R.id.tv_email)).setText("n2@example.com");
        Thread.sleep(500); // the screen measures the servers' delays when it opens
        register.findViewById(R.id.btn_submit).performClick();
        // then the server is chosen
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_server) != null);
        Dialog servers = ShadowDialog.getLatestDialog();
        assertEquals("China server", ((CheckBox) servers.findViewById(R.id.cb_server_choice_one)).getText().toString());
        assertEquals("USA server", ((CheckBox) servers.findViewById(R.id.cb_server_choice_two)).getText().toString());
        servers.findViewById(R.id.btn_register_server).performClick();
        waitFor(register::isFinishing);
        assertEquals("secret3", BrivazaRoutes.USERS.get("neighbour_2").password);
        assertEquals("neighbour_2", shadowOf(register).getResultIntent().getStringExtra("registerUserName"));
    }

    /** A dotted address, with Wi-Fi turned on only after the screen opened: the servers are measured at submit. */
    @Test
    public void registersWithADottedEmailOnceWifiIsOn() throws Exception {
        BrivazaTestSupport.signedIn();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        wifi.setWifiEnabled(true);
        ((EditText) register.findViewById(R.id.tv_register_username)).setText("neighbour_3");
        ((EditText) register.findViewById(R.id.tv_register_password)).setText("secret3");
        ((EditText) register.findViewById(R.id.tv_repeat_password)).setText("secret3");
        ((EditText) register.findViewById(R.id.tv_email)).setText("first.last@mail.example.com");
        register.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_server) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_server).performClick();
        waitFor(register::isFinishing);
        assertEquals("first.last@mail.example.com", BrivazaRoutes.USERS.get("neighbour_3").email);
    }

    @Test
    public void showsTheHelpGuideAndPicture() throws Exception {
        BrivazaTestSupport.signedIn();
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        list.findViewById(R.id.rb_setting).performClick();
        list.findViewById(R.id.ll_use_help_content).performClick();
        Activity help = Robolectric.buildActivity(UseHelpActivity.class, next(list)).setup().get();
        help.findViewById(R.id.btn_use_help).performClick();
        Activity guide = Robolectric.buildActivity(GuidePageActivity.class, next(help)).setup().get();
        assertTrue(((ViewPager) guide.findViewById(R.id.vp_pager)).getAdapter().getCount() > 0);
        help.findViewById(R.id.iv_collocation_language_picture).performClick();
        Activity zoom = Robolectric.buildActivity(ZoomImage.class, next(help)).setup().get();
        assertNotNull(((ImageView) zoom.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void aSecondFingerLandingCloseToTheFirstDoesNotStartAPinch() {
        ImageViewZoom picture = new ImageViewZoom(RuntimeEnvironment.getApplication());
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        picture.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 105));
        picture.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 300));
        assertTrue(picture.getImageMatrix().isIdentity());
    }

    /** The first finger at (100, 100), the second at (x, 100). */
    private static MotionEvent twoFingers(int action, float x) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = 100;
        at[0].y = 100;
        at[1].x = x;
        at[1].y = 100;
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
