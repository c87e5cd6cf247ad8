package com.elderix.shix.util;

import android.os.Build;

/**
 * The phone's system version and brand, sent with feedback.
 */
public class SystemUtil {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
