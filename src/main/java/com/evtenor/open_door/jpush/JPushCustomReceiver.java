/*
 * Handles JPush receiver callbacks; most of them only log or hand off to the base class. Tapping a
 * notification may call ActivityList's exit and then opens MainSupportActivity, passing the
 * notification text as "alert" when the extras mention "security" or "smartLock". When a
 * notification arrives with "security" extras, an alarm sound plays and the text goes to the
 * application's notify callback on the main thread. "smartLock" arrivals show the text the same
 * way, without the sound. Both arrival paths need non-empty content and notifications to be
 * enabled.
 */
package com.evtenor.open_door.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.evtenor.open_door.R;
import com.evtenor.open_door.utils.ActivityList;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.MediaPlayHelper;
import com.evtenor.smt.utils.SPUtils;

/**
 * 自定义接收器
 */
public class JPushCustomReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushCustomReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] "+ customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, Thread.currentThread().getName()+"\t点击通知消息----[onNotifyMessageOpened] " + message);
        if (null != message) {
            try {
                    // A login type other than 0 calls ActivityList's exit before the main screen
                    // is launched; with type 0 the existing activities are left alone.
                    if (SPUtils.getInstance().getLoginType() != 0)
                        ActivityList.getInstance().exit();
                    Intent intent = new Intent(context, MainSupportActivity.class);
                    // notificationExtras is a string, and contains() is a substring test. Any
                    // extras text that includes "security" or "smartLock" anywhere, as a key or as
                    // a value, therefore matches.
                    if(message.notificationExtras!= null)
                    {
                        if ((message.notificationExtras.contains("security")||message.notificationExtras.contains("smartLock")) && !TextUtils.isEmpty(message.notificationContent)) {
                            intent.putExtra("alert",message.notificationContent);
                        }
                    }
                    // NEW_TASK is needed because the receiver's context is not an activity.
                    // CLEAR_TOP brings an existing MainSupportActivity forward and finishes the
                    // activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG,Thread.currentThread().getName()+ "\t消息到达[onNotifyMessageArrived] " + message);
        // With no message or no extras there is nothing to classify, so arrival handling stops
        // here.
        if (message==null || message.notificationExtras==null) return;

        // "security" is tested first, so extras that contain both words take only this branch.
        if (message.notificationExtras.contains("security")) {

            final String content = message.notificationContent;

            if (TextUtils.isEmpty(content)) return;

            if(DeviceUtils.getInstance().isNotificationEnabled()) {

                // The sound starts before the application context check, so it plays even when no
                // callback can be reached.
                MediaPlayHelper.getInstance().play(R.raw.alarm_sos,false,5000L);

                if(BaseApplication.getContext()==null)
                    return;

                if(((BaseApplication) BaseApplication.getContext()).getNotifyCallback() != null){
                    // The content is captured as a final local so the Runnable can show it later
                    // on the main thread.
                    SchedulersHelper.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseApplication) BaseApplication.getContext()).getNotifyCallback().showNotifyContent(content);
                        }
                    });
                }
            }

        } else if (message.notificationExtras.contains("smartLock")) {

            final String content = message.notificationContent;

            if (TextUtils.isEmpty(content)) return;

            // This path mirrors the security path, except that no alarm sound is played.
            if (DeviceUtils.getInstance().isNotificationEnabled()) {

                if(BaseApplication.getContext()==null)
                    return;

                if(((BaseApplication) BaseApplication.getContext()).getNotifyCallback() != null){
                    SchedulersHelper.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseApplication) BaseApplication.getContext()).getNotifyCallback().showNotifyContent(content);
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, Thread.currentThread().getName()+"\t消息被清除[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile-number operation results are only passed to the base class.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
