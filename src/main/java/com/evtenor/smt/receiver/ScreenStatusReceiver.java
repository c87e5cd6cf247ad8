/*
 * Reacts to screen on and off broadcasts: screen-on is only logged, while screen-off also sets the
 * shared static BaseApplication.exitTime to 20.
 */
package com.evtenor.smt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evtenor.smt.base.BaseApplication;

public class ScreenStatusReceiver extends BroadcastReceiver {
    private static final String TAG = "ScreenStatusReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // These two actions reach only receivers registered at runtime; any other action falls
        // through both branches and does nothing.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            Log.e(TAG, "onReceive: 屏幕亮了" );
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Log.e(TAG, "onReceive: 屏幕灭了" );
            BaseApplication.exitTime=20;
        }
    }
}
