package com.evtenor.smt.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cloudstub.ShellCommands;
import cloudstub.ShellRoutes;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.AboutHelpFeedbackActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.SettingsActivity;
import com.evtenor.smt.ui.fragment.me.AboutFragment;
import com.evtenor.smt.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's about page with the version check, feedback, and logging out back to the
 * host's login.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends ShellTestSupport {

    @BeforeClass
    public static void httpCloud() throws Exception {
        startCloudServer();
    }

    @Test
    public void aboutFeedbackAndLogout() {
        MainSupportActivity activity = startMain();
        openMe(activity);

        // about: the version row asks the cloud, which offers a newer version
        ShellRoutes.latestVersion = "99.0.0";
        activity.findViewById(R.id.goAbout).performClick();
        idle(100);
        Fragment about = activity.getSupportFragmentManager().findFragmentByTag(AboutFragment.class.getName());
        clickRow(about.getView(), "版本");
        waitFor(() -> "最新版本为99.0.0，请尽快升级".equals(ShadowToast.getTextOfLatestToast()));

        // feedback: empty text is refused, written text reaches the cloud
        AboutHelpFeedbackActivity feedback = Robolectric.buildActivity(AboutHelpFeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btnCommit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("The lights are slow");
        feedback.findViewById(R.id.btnCommit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("The lights are slow", ShellCommands.FEEDBACK.get(0).get("content").getAsString());

        // log out: after confirming, the login is gone and the host's login screen opens
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btnLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnConfirm).performClick();
        idle(100);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.evtenor.open_door.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getLoginInfo());
    }
}
