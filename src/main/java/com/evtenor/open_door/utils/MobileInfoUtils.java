package com.evtenor.open_door.utils;

import android.os.Build;

/** 手机信息 */
public class MobileInfoUtils {
    /** The maker, lower case, e.g. "xiaomi". */
    public static String getMobileType() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    }
}
