/*
 * Process-wide singleton that binds to SmartHomeService in this app's package and forwards
 * publish, subscribe, clear-topic and MQTT connect or disconnect calls to it. The service
 * reference appears only once onServiceConnected casts the binder to
 * SmartHomeService.CustomBinder, so each forwarding call made before that is silently dropped. Set
 * the OnServiceConnectListener before bindSmartService to learn when the service is ready; only
 * one listener is kept, and a later setter call replaces it.
 */
package com.evtenor.smt.servicenew;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.evtenor.smt.base.BaseApplication;

public class SmartHomeManager {

    private static final String TAG = "SmartManager";
    private SmartHomeService smartHomeService;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile SmartHomeManager smartManager = null;
    private OnServiceConnectListener onServiceConnectListener;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast needs the service to run in this process, so that the binder is the
            // service's own local object rather than a proxy.
            smartHomeService = ((SmartHomeService.CustomBinder) iBinder).getService();
            if(onServiceConnectListener!=null){
                onServiceConnectListener.onServiceConnectComplete();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if(onServiceConnectListener != null){
                onServiceConnectListener.onServiceConnectFail();
            }
        }
    };

    private SmartHomeManager() {

    }

    public void bindSmartService() {
        if (mServiceConnection != null) {
            Intent intent = new Intent();
            // Binds by class name inside the app's own package; BIND_AUTO_CREATE starts the
            // service if it is not running, and the result arrives later through
            // mServiceConnection.
            intent.setClassName(BaseApplication.getContext().getPackageName(), "com.evtenor.smt.servicenew.SmartHomeService");
            BaseApplication.getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void unbindSmartService() {
        try {
            if (mServiceConnection != null) {
                // unbindService throws IllegalArgumentException when nothing is bound, for example
                // on a second unbind; the catch swallows it.
                BaseApplication.getContext().unbindService(mServiceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SmartHomeService getSmartHomeService() {
        return smartHomeService;
    }

    public void publish(String jsonMsg) {
        if (smartHomeService != null) {
            smartHomeService.publish(jsonMsg);
        }
    }

    public void subscribeTopic(String topic, int qos) {
        if (smartHomeService != null) {
            smartHomeService.subscribeToTopic(topic, qos);
        }
    }

    public void clearTopic(String topic) {
        if (smartHomeService != null) {
            smartHomeService.clearTopic(topic);
        }
    }

    public void connectMqtt(String clientId) {
        if (smartHomeService != null) {
            smartHomeService.startMQTT(clientId);
        }
    }

    public void disconnectMqtt() {
        if (smartHomeService != null) {
            smartHomeService.disconnect();
        }
    }

    public void setOnServiceConnectListener(OnServiceConnectListener onServiceConnectListener) {
        this.onServiceConnectListener=onServiceConnectListener;
    }

    /**
     * 双重校验锁
     */
    public static SmartHomeManager getInstance() {

        if (smartManager == null) {
            synchronized (SmartHomeManager.class) {
                if (smartManager == null) {
                    smartManager = new SmartHomeManager();
                }
            }
        }
        return smartManager;
    }

    private void showLog(String msg) {
        Log.e(TAG, msg);
    }

}
