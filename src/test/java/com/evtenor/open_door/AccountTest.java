package com.evtenor.open_door;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import cloudstub.CloudServer;
import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.ForgetPwdActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.ResetPwdActivity;
import com.evtenor.smt.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen, and reset a forgotten password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends HostTestSupport {

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = follow(login, RegisterActivity.class);
        View screen = register.getWindow().getDecorView();
        // each password has its own show box, worded
        assertEquals("Show", ((CheckBox) screen.findViewById(R.id.cb_register_show_password)).getText().toString());
        assertEquals("Show", ((CheckBox) screen.findViewById(R.id.cb_register_show_password2)).getText().toString());

        type(screen, R.id.et_register_username, "13900000001");
        click(screen.findViewById(R.id.tvGetcode));
        waitFor(() -> HostRoutes.SMS_CODES.containsKey("13900000001"));
        type(screen, R.id.et_register_verification_code, HostRoutes.SMS_CODES.get("13900000001"));
        type(screen, R.id.et_register_password, "newpass1");
        type(screen, R.id.et_register_password2, "newpass1");
        click(button(screen, app.getString(R.string.host_register)));
        waitFor(() -> CloudServer.ACCOUNTS.containsKey("13900000001"));
        waitFor(register::isFinishing);
        assertEquals("newpass1", CloudServer.ACCOUNTS.get("13900000001"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        HostRoutes.addAccount("13900000002", "oldpass1", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forgetpwd));
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);

        type(forget.getWindow().getDecorView(), R.id.edit_name, "13900000002");
        click(forget.findViewById(R.id.tv_sms));
        waitFor(() -> app.getString(R.string.obtain_verification_code_hint).equals(lastToast()));

        // a wrong code is refused by the server
        type(forget.getWindow().getDecorView(), R.id.edit_sms, "x" + HostRoutes.SMS_CODES.get("13900000002"));
        click(forget.findViewById(R.id.btn_sure));
        waitFor(() -> "Wrong verification code".equals(lastToast()));

        type(forget.getWindow().getDecorView(), R.id.edit_sms, HostRoutes.SMS_CODES.get("13900000002"));
        click(forget.findViewById(R.id.btn_sure));
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPwdActivity reset = follow(forget, ResetPwdActivity.class);

        type(reset.getWindow().getDecorView(), R.id.edit_new_pwd, "newpass2");
        type(reset.getWindow().getDecorView(), R.id.edit_again_pwd, "newpass3");
        click(reset.findViewById(R.id.btn_sure));
        assertEquals(app.getString(R.string.two_passwords_inconsistent_hint), lastToast());

        type(reset.getWindow().getDecorView(), R.id.edit_again_pwd, "newpass2");
        click(reset.findViewById(R.id.btn_sure));
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newpass2", CloudServer.ACCOUNTS.get("13900000002"));
        assertTrue(reset.isFinishing());
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button b = button(((android.view.ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
