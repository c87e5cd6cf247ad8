package com.evtenor.open_door;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.MainActivity;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone number and password; the account's kind picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends HostTestSupport {

    private LoginActivity login;

    private void type(String name, String pwd) {
        ((EditText) login.findViewById(R.id.edit_name)).setText(name);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(pwd);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
    }

    private Intent waitForScreen() {
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && !shadowOf(login).peekNextStartedActivity().getComponent().getClassName().endsWith("LinphoneService"));
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void intercomAccountOpensTheCommunityHome() {
        HostRoutes.addAccount("13800000001", "secret1", false);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);

        // a short number is refused by the screen itself
        type("1380000", "secret1");
        assertEquals(app.getString(R.string.valid_phone_number_hint), lastToast());

        // a wrong password: the server's message
        type("13800000001", "wrong1");
        waitFor(() -> "Wrong user name or password".equals(lastToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());

        type("13800000001", "secret1");
        Intent next = waitForScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", SharedPreferencesUtils.getParam(app, "user_name", ""));
        assertEquals(1, SPUtils.getInstance().getLoginType());
    }

    @Test
    public void smartHomeAccountOpensTheSmartHome() {
        HostRoutes.addAccount("13800000002", "secret2", true);
        SPUtils.getInstance().setLoginType(0);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        type("13800000002", "secret2");
        Intent next = waitForScreen();
        assertEquals("com.evtenor.smt.ui.activity.MainSupportActivity", next.getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getLoginInfo().contains("\"username\":\"13800000002\""));
    }
}
