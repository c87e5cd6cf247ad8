/*
 * Provides a KeepServiceAlive binder through which a bound client can start or stop SmartService.
 * Before Android O, it also runs an endless thread that every 30 seconds asks ApkUtils whether
 * SmartService is running and starts it if not. A static helper creates a silent notification
 * channel and puts a given service into the foreground with it.
 */
package com.evtenor.smt.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.ApkUtils;

/**
 * Turns off lint's API-level check for the whole class, including the channel calls in
 * silentForegroundNotification, which has no version guard of its own.
 */
@SuppressLint("NewApi")
public class KeepAliveService extends Service {
    /**
     * smartServiceName is the name checked by the polling loop in keepSmartServiceRunning.
     */
    private String TAG = getClass().getName();
    /**
     * Passed as is to ApkUtils.isRunService by the polling loop.
     */
    private String smartServiceName = "com.evtenor.smt.service.SmartService";


    /**
     * The stub object is what onBind returns, so every bound client calls these two methods.
     */
    private KeepServiceAlive serviceControl = new KeepServiceAlive.Stub() {

        @Override
        public void stopService() throws RemoteException {
            Intent i = new Intent(KeepAliveService.this, SmartService.class);
            (KeepAliveService.this).stopService(i);
        }

        @Override
        public void startService() throws RemoteException {
            Intent i =new Intent(KeepAliveService.this, SmartService.class);
            // From Android O on, a background start must use startForegroundService, and the
            // started service must then call startForeground within the system's time limit.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                startForegroundService(i);
            }else{
                (KeepAliveService.this).startService(i);
            }
        }

    };

    @Override
    public void onTrimMemory(int level) {

    }


    /**
     * Calling it again with the same group and channel ids updates the existing ones instead of
     * adding more. No sound, no vibration and secret lockscreen visibility keep the foreground
     * notification quiet before it is posted.
     */
    public static void silentForegroundNotification(Service context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String groupId = "hw_group_01";
        CharSequence groupName = context.getResources().getString(R.string.app_name);
        NotificationChannelGroup group = new NotificationChannelGroup(groupId, groupName);
        notificationManager.createNotificationChannelGroup(group);

        String channelId = "hw_channel_01";
        CharSequence channelName = "HarwarService";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setGroup(groupId);

        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setDescription("Harwar后台");
        channel.setLightColor(Color.GREEN);
        channel.setName("Harwar后台服务");
        channel.setSound(null, null);
        channel.enableVibration(false);
        notificationManager.createNotificationChannel(channel);
        silentNotification(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void silentNotification(Service context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "hw_channel_01");
            builder.setContentTitle(context.getString(R.string.app_name) + " is running");
            builder.setContentText("");
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Gives id 1001; startForeground rejects an id of 0.
            int serviceId = 1 + 1000;

            //弹出通知，且启动前台服务
            context.startForeground(serviceId, builder.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.O) {
            new Thread() {
                @Override
                public void run() {
                    // The loop has no exit, and an interrupt only ends one 30-second sleep early.
                    while (true) {
                        keepSmartServiceRunning();
                        try {
                            sleep(30 * 1000);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes down the foreground notification if silentForegroundNotification had put this
        // service into the foreground.
        stopForeground(true);
    }


    private void keepSmartServiceRunning() {
        boolean isRunning = ApkUtils.isRunService(KeepAliveService.this, smartServiceName);
        if (isRunning == false) {
            Intent intent = new Intent(this,
                    SmartService.class);
            startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The cast holds because the AIDL stub extends Binder.
        return (IBinder) serviceControl;
    }

}
