/*
 * Listens for connectivity broadcasts and records whether a usable active network exists in the
 * shared BaseApplication.netWorkAvailable flag. It also posts an onNetConnected or
 * onNetDisconnected message on the default EventBus, so subscribers react without polling.
 */
package com.evtenor.smt.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.event.MessageWrap;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try{

            Log.d(TAG, "onReceive() called with: intent = [" + intent.getAction() + "]");

            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            //获得网络连接信息
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means no connection at all, and it is treated the same as a
            // network that exists but is unavailable.
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                //当前有可用网络
                Log.d(TAG,  " 当前网络可用");

                BaseApplication.netWorkAvailable = true;

                EventBus.getDefault().post(MessageWrap.getInstance("onNetConnected")); //网络连接
            } else {//当前网络不可用
                Log.d(TAG,  " 当前网络不可用");

                BaseApplication.netWorkAvailable = false;

                EventBus.getDefault().post(MessageWrap.getInstance("onNetDisconnected")); //网络断开

            }
        }catch(Exception e){
            // A failure here, such as a missing connectivity service, is only printed, so the flag
            // and subscribers keep their previous state.
            e.printStackTrace();
        }


    }
}
