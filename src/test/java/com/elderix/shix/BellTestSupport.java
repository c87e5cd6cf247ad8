package com.elderix.shix;

import android.app.Application;
import android.os.Looper;

import cloudstub.CloudServer;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.base.AddBaseUrlInterceptor;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DatabaseManager;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.util.Bell2P2PHelper;
import com.evtenor.lib.app.EvteNor;

import common.base.api.ApiGlobalURL;

import io.reactivex.Observable;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the doorbell tests share: the servers, the module's entry (BellInitHelper as the smart
 * home and the community call it), and waiting for answers that come back on the main looper.
 */
final class BellTestSupport {

    static final String USER = "alice";

    private BellTestSupport() {
    }

    /** The module opened by a logged-in user, as Fra_Main_Home_Security and SmartXQFragment do. */
    /** exceptions of the program's background threads (the app's own handler would end the VM) */
    static final List<Throwable> UNCAUGHT = new java.util.concurrent.CopyOnWriteArrayList<>();

    static Application enterModule() throws Exception {
        Application app = freshModule();
        SPUtils.getInstance("share_date").put("user_name", USER);
        BellInitHelper.syncUserInfo();
        return app;
    }

    /** The servers up and the module pointed at this test's application; no user handed to it yet. */
    static Application freshModule() throws Exception {
        UNCAUGHT.clear();
        // Robolectric drops the main looper's messages after each test; EventBus's main-thread
        // poster would keep waiting for one of them, so each test gets a new default bus
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> UNCAUGHT.add(e));
        CloudServer.start();
        CloudServer.ACCOUNTS.put(USER, "secret1");
        Application app = RuntimeEnvironment.getApplication();
        if (ApiGlobalURL.BASE_URL_RELEASE == null) {
            ApiGlobalURL.BASE_URL_RELEASE = "http://127.0.0.1:8080";
            ApiGlobalURL.SUPPORT_URL = "http://127.0.0.1:8089";
        }
        // each test has a new application: the library is pointed at it as BellInitHelper.init does
        EvteNor.init(app).withApiHost(ApiGlobalURL.BASE_URL_RELEASE).withInterceptor(new AddBaseUrlInterceptor()).configure();
        BellInitHelper.init(app);
        DatabaseManager.getInstance().init(app);
        // a list screen a failed test left open still holds the P2P tasks
        Bell2P2PHelper.free();
        Constants.DEVICE_LIST.clear();
        Constants.DEVICE_SESSION.clear();
        Constants.SELECTED_DEVICE = null;
        return app;
    }

    /** A doorbell stored for the user, as the add screens store it. */
    static DeviceRecords storeDoorbell(String did, String name) {
        DeviceRecords records = new DeviceRecords();
        records.setDid(did);
        records.setUser(USER);
        records.setPassword("123456");
        records.setName(name);
        await(DeviceRecordsDBHelper.insert(records));
        return records;
    }

    /** A tap on a settings row (SettingItemView): its inner root takes the click. */
    static void tapRow(android.app.Activity activity, int row) {
        activity.findViewById(row).findViewById(R.id.cl_setting_item_root).performClick();
    }

    /** Taps a side-menu row of the list and returns the screen it opens. */
    static android.content.Intent fromMenu(android.app.Activity list, int row) {
        tapRow(list, row);
        // the menu opens the screen 200 ms later, once the drawer is closing
        android.content.Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(list).getNextStartedActivity();
        }
        return next;
    }

    /** A finger tap on a view inside a list, as the list's touch listeners see it. */
    static void tap(android.view.ViewGroup list, android.view.View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T await(Observable<T> observable) {
        List<T> out = new ArrayList<>();
        observable.subscribe(out::add);
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /** Lets the main looper's clock run (20 ms a step) until the condition holds: for timers of the program. */
    static void waitWhileTimePasses(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (!UNCAUGHT.isEmpty()) {
                throw new AssertionError("a background thread failed", UNCAUGHT.get(0));
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (!UNCAUGHT.isEmpty()) {
                throw new AssertionError("a background thread failed", UNCAUGHT.get(0));
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast: ToastUtils shows it in a view of its own. */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
