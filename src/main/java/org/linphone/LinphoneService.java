package org.linphone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台 SIP 服务: while it runs, LinphoneManager and its core exist. Screens wait for isReady()
 * before they sync the SIP accounts.
 */
public class LinphoneService extends Service {
    private static LinphoneService instance;

    public static boolean isReady() {
        return instance != null;
    }

    public static LinphoneService instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinphoneManager.createAndStart(getApplicationContext());
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        instance = null;
        LinphoneManager.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
