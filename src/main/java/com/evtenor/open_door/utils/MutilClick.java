package com.evtenor.open_door.utils;

/** 防止连续点击: true when this click comes within 1 s of the last one. */
public class MutilClick {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
