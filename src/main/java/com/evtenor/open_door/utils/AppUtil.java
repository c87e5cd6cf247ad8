package com.evtenor.open_door.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/** App 工具 */
public class AppUtil {
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9]");

    /** The installed version name, e.g. "1.2.0"; "" when it cannot be read. */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss". */
    public static String stampToDate(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(stamp));
    }

    /** True when the text holds a character other than letters and digits. */
    public static boolean isMatches(String text) {
        return SPECIAL.matcher(text).find();
    }
}
