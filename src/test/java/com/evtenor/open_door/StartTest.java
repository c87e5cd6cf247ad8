package com.evtenor.open_door;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.evtenor.open_door.activity.LauncherActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.Policy2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import common.base.api.ApiGlobalURL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: privacy dialog on the first start, then login; straight to login later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HostTestSupport {

    @Test
    public void firstStartAsksForAgreementThenLogsIn() {
        // the run setting points every server at this machine, ports and paths kept
        assertEquals("http://127.0.0.1:8089/smarthomeservice/api/", ApiGlobalURL.BASE_HOST);
        assertEquals("tcp://127.0.0.1:1883", ApiGlobalURL.MQTT_HOST);

        LauncherActivity launcher = launch().get();
        Dialog privacy = shownDialog();
        assertNotNull(privacy);
        assertTrue(shows(privacy.getWindow().getDecorView(), "Agree"));
        assertNull(shadowOf(launcher).peekNextStartedActivity());

        // the full policy opens over the launcher; the dialog stays until a choice is made
        privacy.findViewById(R.id.tv_privacy_policy).performClick();
        follow(launcher, Policy2Activity.class);
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.tv_agree).performClick();
        assertEquals("exit", SharedPreferencesUtils.getParam(app, "build_login_type", ""));
        LoginActivity login = follow(launcher, LoginActivity.class);
        assertTrue(launcher.isFinishing());
        assertEquals("Log in", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
        // the screens draw their own title bars: the theme adds no action bar over them
        assertNull(login.getSupportActionBar());

        // the agreement is kept: the next start goes straight to login
        ShadowDialog.reset();
        LauncherActivity second = launch().get();
        assertNull(shownDialog());
        follow(second, LoginActivity.class);
    }

    /** The home icon tapped while the program's task is there: the new launcher closes at once. */
    @Test
    public void launcherOverTheRunningTaskCloses() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LauncherActivity.class.getName());
        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class, intent);
        shadowOf(again.get()).setIsTaskRoot(false);
        assertTrue(again.create().get().isFinishing());
    }
}
