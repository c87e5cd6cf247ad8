package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cloudstub.CloudServer;
import cloudstub.DoorbellRoutes;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.ui.user.LoginNewActivity;
import com.elderix.shix.ui.user.UserActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.widget.SettingItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doorbell account: logging in on the doorbell server (/skeeper/api/user/verify) opens the
 * device list; a wrong password keeps the user on the login page. The account page binds and
 * changes the user's e-mail (/skeeper/api/user/update).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void loginOpensTheDeviceListOnlyWithTheRightPassword() throws Exception {
        BellTestSupport.enterModule();
        CloudServer.ACCOUNTS.put("carol7", "doorbell9");
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_username)).setText("carol7");
        ((EditText) login.findViewById(R.id.ed_password)).setText("wrong-pass");
        login.findViewById(R.id.btn_login).performClick();
        BellTestSupport.waitFor(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.ed_password)).setText("doorbell9");
        login.findViewById(R.id.btn_login).performClick();
        BellTestSupport.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DeviceMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("carol7", SPUtils.getInstance("user_info").getString("user_name"));

        // the account page of the list's side menu binds an e-mail, then changes it
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class, next).setup();
        Activity user = Robolectric.buildActivity(UserActivity.class, BellTestSupport.fromMenu(home.get(), R.id.sti_menu_user)).setup().get();
        TextView row = ((SettingItemView) user.findViewById(R.id.sti_user_email)).mTxtRight;
        BellTestSupport.tapRow(user, R.id.sti_user_email);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_message)).setText("carol@home.example");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        BellTestSupport.waitFor(() -> "carol@home.example".equals(row.getText().toString()));
        BellTestSupport.tapRow(user, R.id.sti_user_email);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_email)).setText("carol@work.example");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_email_pwd)).setText("doorbell9");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        BellTestSupport.waitFor(() -> "carol@work.example".equals(row.getText().toString()));
        assertTrue(row.isShown() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("carol@work.example", DoorbellRoutes.EMAILS.get("carol7"));
        home.pause().stop().destroy();
    }
}
