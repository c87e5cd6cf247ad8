package com.elderix.shix.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.OssCloud;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.BellInitHelper;
import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.Bell2P2PHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way into the doorbell screens, as the program goes: the user's doorbell is stored, the module
 * is initialised (BellInitHelper), the device list (DeviceMainActivity) opens and connects to the
 * stand-in doorbell over P2P.
 */
final class DoorbellTestSupport {
    static final String USER = "13800000000";

    private DoorbellTestSupport() {
    }

    /**
     * Lets time pass (the device works in real time, the program's loopers on Robolectric's clock)
     * until the condition holds, or fails after timeoutMs.
     */
    static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Opens the device list with one stored doorbell and waits until it is online. The doorbells'
     * cloud records are the OSS stand-in's.
     */
    static ActivityController<DeviceMainActivity> openDeviceList(String did, String name) {
        try {
            OssCloud.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // a list screen an earlier test left holding the P2P tasks would make this list's start fail
        // (its read task is started again), as BellTestSupport.freshModule frees them too
        Bell2P2PHelper.free();
        SPUtils.getInstance("share_date").put("user_name", USER);
        BellInitHelper.init(RuntimeEnvironment.getApplication());
        BellInitHelper.syncUserInfo();

        DeviceRecords records = new DeviceRecords();
        records.setDid(did);
        records.setUser(USER);
        records.setPassword(Constants.DEVICE_PWD_DEFAULT);
        records.setName(name);
        AtomicBoolean stored = new AtomicBoolean();
        DeviceRecordsDBHelper.insert(records).subscribe(ok -> stored.set(true));
        waitFor("the doorbell to be stored", 60000, stored::get);
        Constants.DEVICE_LIST.clear();
        AtomicBoolean loaded = new AtomicBoolean();
        BellInitHelper.queryAllBellDevice(list -> loaded.set(true));
        waitFor("the doorbells to load", 60000, loaded::get);

        ActivityController<DeviceMainActivity> list = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        waitFor("the doorbell to come online", 60000, () -> {
            for (DeviceRecords device : Constants.DEVICE_LIST) {
                if (device.getDid().equals(did) && device.getStatus() == 2) {
                    return true;
                }
            }
            return false;
        });
        return list;
    }

    /** Starts the screen the activity asked for, from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> followStart(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** A drawer item of the device list: its row takes the click; the screen opens 200 ms later. */
    static DeviceMainActivity openMenu(DeviceMainActivity list, int item) {
        list.findViewById(item).findViewById(R.id.cl_setting_item_root).performClick();
        waitFor("the menu's screen", 60000, () -> shadowOf(list).peekNextStartedActivity() != null);
        return list;
    }

    /** A view of the doorbell's item in the device list (the item that shows its DID). */
    static View deviceItem(DeviceMainActivity list, String did, int viewId) {
        View didText = withText(list.getWindow().getDecorView(), R.id.txt_item_device_did, did);
        assertNotNull("no item for " + did, didText);
        for (View item = didText; item != null; item = (View) item.getParent()) {
            if (item.findViewById(viewId) != null) {
                return item.findViewById(viewId);
            }
        }
        throw new AssertionError("no view " + viewId + " in the item of " + did);
    }

    private static View withText(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of a list whose text view textId reads text, or null. */
    static View rowWith(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger tap on a row of a list, as the list's touch listeners see it. */
    static void tap(ViewGroup list, View target) {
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

    /** The text of the last toast: ToastUtils shows it in a view of its own. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static void close(ActivityController<DeviceMainActivity> list) {
        list.pause().stop().destroy();
    }
}
