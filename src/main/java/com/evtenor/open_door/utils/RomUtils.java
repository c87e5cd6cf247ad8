package com.evtenor.open_door.utils;

import android.os.Build;

/** 手机系统 (ROM) 判断 */
public class RomUtils {
    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }
}
