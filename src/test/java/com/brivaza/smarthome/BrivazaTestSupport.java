package com.brivaza.smarthome;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cloudstub.BrivazaRoutes;
import cloudstub.CloudServer;

import com.evtenor.open_door.fragment.SmartXQFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the old Wi-Fi smart home tests share: the stand-in cloud with a user of the module's own service,
 * signed in the way the community's MainActivity signs in (userId_config / user_config), and waiting for
 * answers that come back on the main looper.
 */
final class BrivazaTestSupport {
    static final String USER = "13800000001";
    static final String PASSWORD = "secret1";

    private BrivazaTestSupport() {
    }

    /** The community user, registered and logged in to the module's service as MainActivity does it. */
    static BrivazaRoutes.User signedIn() throws Exception {
        CloudServer.start();
        // each test starts from an empty cloud
        BrivazaRoutes.DEVICES.clear();
        BrivazaRoutes.ACCESSORIES.clear();
        BrivazaRoutes.ALARMS.clear();
        BrivazaRoutes.LOCKS.clear();
        BrivazaRoutes.User user = BrivazaRoutes.USERS.get(USER);
        if (user == null) {
            user = new BrivazaRoutes.User();
            user.id = 7;
            user.username = USER;
            user.mobile = USER;
            BrivazaRoutes.USERS.put(USER, user);
        }
        user.password = PASSWORD;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userId_config", Context.MODE_PRIVATE).edit().putLong("userId", user.id).commit();
        app.getSharedPreferences("user_config", Context.MODE_PRIVATE).edit().putInt("status", user.status)
                .putBoolean("AUTO_ISCHECK", true).putString("user_name", USER).putString("pass_word", PASSWORD).commit();
        app.getSharedPreferences("server_ip", Context.MODE_PRIVATE).edit()
                .putString("serverIp", com.brivaza.smarthome.utils.Constant.SERVER_IP).commit();
        return user;
    }

    /** A device that has reported in to the cloud and is bound to user (as owner). */
    static BrivazaRoutes.Device device(BrivazaRoutes.User user, String code, String name, String type) {
        BrivazaRoutes.Device device = BrivazaRoutes.deviceOnline(code, name, type, code);
        device.users.put(user.id, 1);
        return device;
    }

    /** What the community's tile 2 (SmartXQFragment, the third tile) opens. */
    static Intent tile() {
        FragmentActivity community = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmartXQFragment tiles = new SmartXQFragment();
        community.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tiles).commitNow();
        tiles.onItemClick(null, null, 2);
        return shadowOf(community).getNextStartedActivity();
    }

    /** The stand-in cloud's routes by path ending, for a test that answers one call its own way for a while. */
    @SuppressWarnings("unchecked")
    static Map<String, CloudServer.Route> routes() throws Exception {
        Field field = CloudServer.class.getDeclaredField("ROUTES");
        field.setAccessible(true);
        return (Map<String, CloudServer.Route>) field.get(null);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The texts shown in a view tree, in order. */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
