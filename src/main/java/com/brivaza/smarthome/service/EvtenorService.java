package com.brivaza.smarthome.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * Keeps itself running as a foreground service and starts itself again when destroyed.
 */
public class EvtenorService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only started use.
        return null;
    }

    @Override
    public void onCreate() {
        Log.i("onCreate()", "EvtenorService被创建");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("onStartCommand()", "EvtenorService被启动");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext());
        String title = "I'm running";
        builder.setContentTitle(title)
                .setContentText("")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(org.linphone.R.mipmap.logo)
                .setAutoCancel(true);
        Notification notification = builder.build();
        // Keeps the service in the foreground with a minimum-priority notification.
        startForeground(0, notification);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Starting a fresh instance from onDestroy means a stop or destroy is followed by a
        // restart.
        Intent intent = new Intent(this, EvtenorService.class);
        startService(intent);
        Log.i("onDestroy()", "EvtenorService被销毁");
    }
}
