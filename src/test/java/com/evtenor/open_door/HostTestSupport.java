package com.evtenor.open_door;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.CloudServer;
import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.LauncherActivity;
import com.evtenor.open_door.activity.MainActivity;
import com.evtenor.smt.utils.SPUtils;

import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the host's tests share: the cloud stand-in, a fresh start of the app, waiting for replies. */
public abstract class HostTestSupport {
    protected MyApplication app;

    @BeforeClass
    public static void servers() throws Exception {
        CloudServer.start();
    }

    @Before
    public void freshStart() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // a device makes one process per start; here the statics of the last test's process are
        // still there: point them at this test's application and SIP service
        java.lang.reflect.Field context = com.evtenor.smt.base.BaseApplication.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, app);
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
        org.linphone.LinphoneManager.destroy();
        java.lang.reflect.Field service = org.linphone.LinphoneService.class.getDeclaredField("instance");
        service.setAccessible(true);
        service.set(null, null);
        // BaseApplication's crash handler ends the process; a failing background thread of a test
        // should fail the test instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Lets what the test's last click posted run (ButterKnife re-enables clicks that way). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher started as the device starts it: the MAIN/LAUNCHER intent. */
    protected ActivityController<LauncherActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LauncherActivity.class.getName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    /** Starts the activity that activity asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity activity, Class<T> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main looper until ok holds (HTTP replies come from other threads), at most 60 s. */
    protected static void waitFor(BooleanSupplier ok) {
        long end = System.currentTimeMillis() + 60000;
        while (!ok.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + lastToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** True when a visible TextView under view shows text. */
    protected static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A logged-in intercom account opens the community home; waits for its house name. */
    protected MainActivity startMain(String user) {
        HostRoutes.addAccount(user, "secret1", false);
        SharedPreferencesUtils.setParam(app, "user_name", user);
        SharedPreferencesUtils.setParam(app, "user_pwd", "secret1");
        SPUtils.getInstance().setLoginType(1);
        // what an intercom login stores: no smart-home device id
        SPUtils.getInstance().setLoginInfo("{\"id\":1,\"username\":\"" + user + "\"}");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Robolectric.buildService(LinphoneService.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_title);
        waitFor(() -> "Building 2, Unit 3".equals(title.getText().toString()));
        return main;
    }

    /** Row position of list, laid out as on a tall screen. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
