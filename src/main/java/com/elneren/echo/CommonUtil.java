package com.elneren.echo;

import android.util.Log;

/**
 * Debug log of the audio threads: level 1 is verbose.
 */
public class CommonUtil {
    private static final String TAG = "SHIXAudio";

    public static void Log(int level, String msg) {
        if (level <= 1) {
            Log.v(TAG, msg);
        } else {
            Log.d(TAG, msg);
        }
    }
}
