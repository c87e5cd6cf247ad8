/*
 * A lazily created singleton that fetches the system NotificationManager when constructed and, on
 * Android O and above, registers the high-importance "CallAlarmReminder" channel that all its
 * notifications use. The public show methods build a doorbell notification with a title, text
 * expanded with BigTextStyle, the app logo and a tap intent that opens a given activity. Each is
 * posted under the fixed id 1001, so a new one replaces the one still showing. If the notification
 * service cannot be obtained, nothing is posted.
 */
package com.evtenor.open_door.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;

import org.linphone.call.CallIncomingActivity;

public class DoorNotificationManager {

    private int mNotificationId = 1;
    private NotificationManager mNotificationManager = null;

    //后台通知从1001开始。
    private final int BACKGROUND_NOTIFICATION_ID=1001;

    /**
     * Holder defers creating the instance until the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class Holder{
        private static final DoorNotificationManager INSTANCE = new DoorNotificationManager();
    }
    public static DoorNotificationManager getInstance(){
	    return Holder.INSTANCE;
    }

    /**
     * MyApplication.getAppContext() must already be set when getInstance is first called, because
     * init uses it straight away.
     */
    private DoorNotificationManager(){
        init();
    }

    private void init(){
        mNotificationManager = (NotificationManager) MyApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // If the manager is null, the channel is not created; the notify calls below check for
        // null again.
        if (null == mNotificationManager) return;

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // just updates it, so repeating this is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel callAlarmChannelCall =
                    new NotificationChannel("CallAlarmReminder"/*id*/,
                            "CallAlarmReminder"/*name*/,
                            NotificationManager.IMPORTANCE_HIGH);
            callAlarmChannelCall.enableLights(true);
            callAlarmChannelCall.setShowBadge(true);
            //这里是设置在锁屏界面是否显示通知
            callAlarmChannelCall.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(callAlarmChannelCall);
        }
    }

    /**
     * Below O the builder has no channel. From O on, the id must match a created channel, or the
     * system will not show the notification.
     */
    public Notification.Builder createNotification(Context context,String id){
        Notification.Builder builder;

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context);
        } else {
            builder = new Notification.Builder(context,id);
        }

        return builder;
    }

    //门铃消息通知栏(Android10及以上手机会用到)
    private void createShowCallAlarmNotificationDoor(Context mContext, String title, String content, int notificationId,Class skipClass) {

        Notification.Builder builder = createNotification(mContext,"CallAlarmReminder");

        Intent intent = new Intent(mContext, skipClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes intents for the same target activity share
        // one PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentTitle(title);
        // Null content is shown as an empty string, both here and in the expanded style.
        builder.setContentText(content==null?"":content);
        builder.setStyle(new Notification.BigTextStyle().bigText(content==null?"":content));
        builder.setSmallIcon(R.mipmap.logo);

        builder.setLargeIcon(BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(),
                R.mipmap.logo));
        builder.setWhen(System.currentTimeMillis());
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        // The manager is null only if the service lookup in init failed; in that case the
        // notification is dropped.
        if (null != mNotificationManager) {
            mNotificationManager.notify(notificationId, builder.build());
        }
    }
    /**
     * Builds and posts a notification with exactly the same steps, channel and flags as
     * createShowCallAlarmNotificationDoor.
     */
    private void createShowOnLineCallAlarmNotificationDoor(Context mContext, String title, String content, int notificationId,Class skipClass) {

        Notification.Builder builder = createNotification(mContext,"CallAlarmReminder");

        Intent intent = new Intent(mContext, skipClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentTitle(title);
        builder.setContentText(content==null?"":content);
        builder.setStyle(new Notification.BigTextStyle().bigText(content==null?"":content));
        builder.setSmallIcon(R.mipmap.logo);

        builder.setLargeIcon(BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(),
                R.mipmap.logo));
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        if (null != mNotificationManager) {
            mNotificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Lets the caller choose which activity the notification opens; it still uses id 1001.
     */
    public void showAndroid10BackgroundCallAlarmNotificationDoor(Context mContext, String title, String content,Class skipClass){
        createShowCallAlarmNotificationDoor(mContext,title,content,BACKGROUND_NOTIFICATION_ID,skipClass);
    }

    //门铃后台Android10弹出通知
    public void showAndroid10BackgroundCallAlarmNotificationDoor(Context mContext,String title, String content){
        // Opens CallIncomingActivity when tapped.
        createShowCallAlarmNotificationDoor(mContext,title,content,BACKGROUND_NOTIFICATION_ID,CallIncomingActivity.class);
    }

    //门铃后台OnLine
    public void showOnlineAndroid10BackgroundCallAlarmNotificationDoor(Context mContext,String title, String content){
        // This uses the same id 1001 as the background notifications, so an online notification
        // and a background one replace each other rather than stacking.
        createShowOnLineCallAlarmNotificationDoor(mContext,title,content,BACKGROUND_NOTIFICATION_ID,CallIncomingActivity.class);
    }
}
