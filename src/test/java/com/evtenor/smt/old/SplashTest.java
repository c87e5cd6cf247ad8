package com.evtenor.smt.old;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.evtenor.smt.ui.activity.LoginActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.SplashActivity;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The old standalone start: after its countdown the splash opens login, or main once logged in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent runSplash() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class)).setup().get();
        // nothing opens before the countdown ends
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginThenMainOnceLoggedIn() {
        assertEquals(LoginActivity.class.getName(), runSplash().getComponent().getClassName());

        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setParam("LoginMarker", true);
        assertEquals(MainSupportActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void opensLoginAfterThePermissionsAreDenied() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class)).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
