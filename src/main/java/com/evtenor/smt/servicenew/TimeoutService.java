/*
 * Each start request runs forceApplicationExit: the application, cast to BaseApplication, closes
 * its activities, and stopSelf then ends the service. onBind returns null, so the service can be
 * started but not bound.
 */
package com.evtenor.smt.servicenew;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.evtenor.smt.base.BaseApplication;

/**
 * 启动后结束所有Activity并停止自身
 */
public class TimeoutService extends Service {
    private static final String TAG = "TimeoutService";
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate() called");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() called");
        forceApplicationExit();
        return super.onStartCommand(intent, flags, startId);
    }

    private void forceApplicationExit() {
        Log.e(TAG, "forceApplicationExit() called");
        // Throws ClassCastException unless the application object is a BaseApplication or a
        // subclass of it.
        BaseApplication application = (BaseApplication) getApplication();

        application.finishAllActivity();
        // Stops itself right after finishing the activities, so the service does not linger once
        // its one job is done.
        stopSelf();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
