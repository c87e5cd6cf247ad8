package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cloudstub.CloudServer;
import cloudstub.DoorbellRoutes;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.ui.user.LoginNewActivity;
import com.elderix.shix.ui.user.PrivacyPolicyActivity;
import com.elderix.shix.ui.user.RegisterActivity;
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
 * changes the user's e-mail (/skeeper/api/user/update). The register page shows one field for each value;
 * a typed password shows as dots until its eye is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void loginOpensTheDeviceListOnlyWithTheRightPassword() throws Exception {
        BellTestSupport.enterModule();
        CloudServer.ACCOUNTS.put("carol7", "doorbell9");
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // the register page, from the login's Register and the privacy policy's yes
        login.findViewById(R.id.btn_registers).performClick();
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.btn_privacy_policy_yes).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        assertEquals(4, shownFields(register.getWindow().getDecorView()));
        ((EditText) register.findViewById(R.id.ed_password)).setText("doorbell9");
        ((EditText) register.findViewById(R.id.ed_repeat_password)).setText("doorbell9");
        hiddenUntilEyeTapped(register.findViewById(R.id.ed_password), register.findViewById(R.id.img_password_see));
        hiddenUntilEyeTapped(register.findViewById(R.id.ed_repeat_password), register.findViewById(R.id.img_password_confirm_see));

        ((EditText) login.findViewById(R.id.ed_username)).setText("carol7");
        ((EditText) login.findViewById(R.id.ed_password)).setText("wrong-pass");
        hiddenUntilEyeTapped(login.findViewById(R.id.ed_password), login.findViewById(R.id.img_password_see));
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
        android.app.Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("Change email", ((TextView) change.findViewById(R.id.txt_dialog_email_title)).getText().toString());
        assertEquals("New email", ((TextView) change.findViewById(R.id.txt_dialog_email_input_title)).getText().toString());
        assertEquals("Password", ((TextView) change.findViewById(R.id.txt_dialog_pwd_input_title)).getText().toString());
        ((EditText) change.findViewById(R.id.et_dialog_email)).setText("carol@work.example");
        ((EditText) change.findViewById(R.id.et_dialog_email_pwd)).setText("doorbell9");
        hiddenUntilEyeTapped(change.findViewById(R.id.et_dialog_email_pwd), change.findViewById(R.id.img_password_see));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        BellTestSupport.waitFor(() -> "carol@work.example".equals(row.getText().toString()));
        assertTrue(row.isShown() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("carol@work.example", DoorbellRoutes.EMAILS.get("carol7"));
        home.pause().stop().destroy();
    }

    /** The typed password shows as dots; its eye shows it, a second tap hides it again. */
    private static void hiddenUntilEyeTapped(EditText field, View eye) {
        String typed = field.getText().toString();
        assertEquals(typed.replaceAll(".", "\u2022"), shown(field));
        eye.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(typed, shown(field));
        eye.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(typed.replaceAll(".", "\u2022"), shown(field));
    }

    private static String shown(EditText field) {
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /** The text fields a user sees on the page. */
    private static int shownFields(View view) {
        if (!view.isShown()) {
            return 0;
        }
        int fields = view instanceof EditText ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields += shownFields(((ViewGroup) view).getChildAt(i));
            }
        }
        return fields;
    }
}
