package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), a push service: init gives this installation a
 * registration id, kept in the app's preferences; no messages are ever pushed here.
 */
public class JPushInterface {
    private static final String FILE = "jpush_standin";

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        if (!sp.contains("registration_id")) {
            sp.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "").substring(0, 19)).apply();
        }
    }

    /** The id from init, or "" before init. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
