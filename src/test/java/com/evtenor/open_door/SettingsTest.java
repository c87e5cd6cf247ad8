package com.evtenor.open_door;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cloudstub.CloudServer;
import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.ChangePwdActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.PolicyActivity;
import com.evtenor.open_door.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" screen: version check, policy, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HostTestSupport {

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private MeFragment loggedIn() {
        HostRoutes.addAccount("13700000001", "secret1", false);
        SharedPreferencesUtils.setParam(app, "user_name", "13700000001");
        SharedPreferencesUtils.setParam(app, "user_pwd", "secret1");
        Robolectric.buildService(LinphoneService.class).create();
        return Robolectric.buildActivity(MeFragment.class).setup().get();
    }

    @Test
    public void changePasswordThenLogInAgain() {
        MeFragment me = loggedIn();
        assertEquals(app.getString(R.string.current_account_hint) + "13700000001",
                ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());

        click(me.findViewById(R.id.btn_check));
        waitFor(() -> app.getString(R.string.already_the_latest_version_hint).equals(lastToast()));

        click(me.findViewById(R.id.rela_policy));
        follow(me, PolicyActivity.class);

        click(me.findViewById(R.id.rela_change));
        ChangePwdActivity change = follow(me, ChangePwdActivity.class);
        assertEquals("Change password", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) change.findViewById(R.id.edit_old_pwd)).setText("secret1");
        ((EditText) change.findViewById(R.id.edit_new_pwd)).setText("secret2");
        ((EditText) change.findViewById(R.id.edit_again_pwd)).setText("secret2");
        click(change.findViewById(R.id.btn_change));
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("secret2", CloudServer.ACCOUNTS.get("13700000001"));
        assertEquals("", SharedPreferencesUtils.getParam(app, "user_name", "x"));
    }

    @Test
    public void logoutReturnsToLogin() {
        MeFragment me = loggedIn();
        click(me.findViewById(R.id.btn_change));
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferencesUtils.getParam(app, "user_name", "x"));
        assertEquals("exit", SharedPreferencesUtils.getParam(app, "build_login_type", ""));
    }
}
