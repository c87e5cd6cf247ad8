package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cloudstub.CloudServer;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.ui.user.LoginNewActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doorbell account: logging in on the doorbell server (/skeeper/api/user/verify) opens the
 * device list; a wrong password keeps the user on the login page.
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
    }
}
