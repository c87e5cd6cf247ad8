/*
 * Receives Huawei push callbacks: a new non-empty token is stored in PushConfig.HW_TOKEN and saved
 * to shared preferences under "push_token", with "push_type" set to "11". Incoming messages are
 * only logged.
 */
package com.evtenor.open_door.hwPush;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.elderix.shix.constant.PushConfig;

import org.linphone.SharedPreferencesUtils;

public class DemoHmsMessageService extends HmsMessageService {
    private static final String TAG = "华为推送";


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken: s:"+token );
        // A null or empty token is ignored, so the previously saved token and push type stay as
        // they were.
        if (!TextUtils.isEmpty(token)){
            PushConfig.HW_TOKEN = token;
            SharedPreferencesUtils.setParam(DemoHmsMessageService.this,"push_token",token);
            SharedPreferencesUtils.setParam(DemoHmsMessageService.this,"push_type","11");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e(TAG, "onMessageReceived:\n"+remoteMessage.toString() );

    }
}
