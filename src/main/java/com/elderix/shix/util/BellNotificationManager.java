/*
 * Posts call-alarm notifications through one process-wide instance. The instance is created lazily
 * by its holder class. Its constructor gets the system NotificationManager and, on API 26 and
 * later, registers the high-importance "CallAlarmReminder" channel that every notification here
 * uses. Ordinary alarms take increasing ids so each stays visible. The background variant reuses
 * one fixed id, so each new one replaces the last. Tapping any of them opens SplashActivity in a
 * new task.
 */
package com.elderix.shix.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.elderix.shix.R;
import com.elderix.shix.ui.SplashActivity;
import com.evtenor.lib.app.EvteNor;

public class BellNotificationManager {
    /**
     * Starts at 1 and is incremented after each ordinary alarm.
     */
    private int mNotificationId = 1;
    private NotificationManager mNotificationManager = null;

    private BellNotificationManager() {
        init();
    }

    private static class Holder {
        private static final BellNotificationManager INSTANCE = new BellNotificationManager();
    }

    public static BellNotificationManager getInstance() {
        return Holder.INSTANCE;
    }

    private void init() {
        // 获取NotificationManager实例
        mNotificationManager = (NotificationManager)
                EvteNor.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Without the system service, no channel is created, and later notify calls are skipped.
        if (mNotificationManager == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel_call_alarm = new NotificationChannel(
                    "CallAlarmReminder",
                    "CallAlarmReminder",
                    NotificationManager.IMPORTANCE_HIGH);
            channel_call_alarm.enableLights(true);
            channel_call_alarm.setShowBadge(true);
            channel_call_alarm.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(channel_call_alarm);
        }
    }

    /**
     * Before API 26 the channelId is ignored, because that builder has no channel parameter.
     */
    public Notification.Builder createNotification(Context context, String channelId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context);
        } else {
            builder = new Notification.Builder(context, channelId);
        }
        return builder;
    }

    public void createShowCallAlarmNotification(Context context, String title, String text) {
        createShowCallAlarmNotification(context, title, text, mNotificationId++);
    }

    public void createShowCallAlarmNotification(Context context, String title, String text, int notificationId) {
        Notification.Builder builder = createNotification(context,
                "CallAlarmReminder");

        Intent it = new Intent(context, SplashActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated in place on each call.
        PendingIntent contentIndent =
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);

        // A null title falls back to the app name and a null text to an empty string; the big-text
        // style shows the same text in expanded form.
        builder.setContentTitle(title == null ? EvteNor.getString(R.string.app_name_bell) : title);
        builder.setContentText(text == null ? "" : text);
        builder.setStyle(new Notification.BigTextStyle().bigText(text == null ? "" : text));
        builder.setSmallIcon(R.drawable.logo);
        builder.setLargeIcon((BitmapFactory.decodeResource(EvteNor.getApplicationContext().getResources(),
                R.drawable.logo)));
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIndent);

        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * A fixed id, distinct from the counter's range in normal use, so repeated background alarms
     * replace one another.
     */
    private final int BACKGROUND_NOTIFICATION_ID = 1000;

    // 使用固定的通知ID显示Android10后台运行时的呼叫告警通知
    public void showAndroid10BackgroundCallAlarmNotification(Context context, String title, String text) {
        createShowCallAlarmNotification(context, title, text, BACKGROUND_NOTIFICATION_ID);
    }
}
