package com.evtenor.smt.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.utils.SPUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 智能服务 of the older pages: owns one MQTT connection (AndroidMqttHelper) and hands every reply
 * to the pages bound through SmartManager, as AidlData ({"api", "ver", "clientId", "data"} with
 * the inner "code", "msg" and "data" taken apart). It is bound in the app's own process, so the
 * binder is also a LocalBinder that gives the service itself.
 */
public class SmartService extends Service {
    private static final String TAG = "SmartService";
    private static final String CHANNEL_ID = "smart_service";
    private static final int NOTIFICATION_ID = 0x5354;

    private final RemoteCallbackList<ICallback> callbacks = new RemoteCallbackList<>();
    private AndroidMqttHelper mqttHelper;

    /** The binder of this service: the IServiceConnect calls, and the service itself. */
    public class LocalBinder extends IServiceConnect.Stub {
        public SmartService getService() {
            return SmartService.this;
        }

        @Override
        public void registerCallback(ICallback cb) {
            if (cb != null) {
                callbacks.register(cb);
            }
        }

        @Override
        public void unregisterCallback(ICallback cb) {
            if (cb != null) {
                callbacks.unregister(cb);
            }
        }

        /** Connects once; a later call only reconnects a dropped connection when reConnect is set. */
        @Override
        public void connectMqtt(String id, boolean reConnect) {
            if (mqttHelper == null) {
                mqttHelper = new AndroidMqttHelper(SmartService.this, id, mqttCallback, errorListener, reConnect);
                mqttHelper.setReconnect(reConnect);
                mqttHelper.setOnSubscribeCallback(subscribeCallback);
            } else if (reConnect && !mqttHelper.isAlreadyConnected()) {
                mqttHelper.reConnect();
            }
        }

        @Override
        public boolean isConnectMqtt() {
            return mqttHelper != null && mqttHelper.isAlreadyConnected();
        }

        @Override
        public void reConnectMqtt() {
            if (mqttHelper != null) {
                mqttHelper.reConnect();
            }
        }

        @Override
        public void disConnectMqtt() {
            if (mqttHelper != null) {
                mqttHelper.disConnect();
                mqttHelper = null;
            }
        }

        @Override
        public void publicMsg(String msg) {
            if (mqttHelper != null) {
                mqttHelper.sendMessage(msg);
            }
        }

        @Override
        public void publishWithTopic(String msg, String topic) {
            if (mqttHelper != null) {
                mqttHelper.sendMessage(topic, msg);
            }
        }

        @Override
        public boolean subscribeRegisterOrLogin(String topic, int qos) {
            if (mqttHelper == null) {
                return false;
            }
            mqttHelper.subscribeRegisterOrLogin(topic, qos);
            return true;
        }

        @Override
        public boolean subscribe(String topic, int qos, boolean isClean) {
            if (mqttHelper == null) {
                return false;
            }
            mqttHelper.subscribe(topic, qos, isClean);
            return true;
        }

        @Override
        public boolean subscribeFamily(String topic, int qos, boolean isClean) {
            if (mqttHelper == null) {
                return false;
            }
            mqttHelper.subscribeFamily(topic, qos, isClean);
            return true;
        }

        @Override
        public boolean cleanTopic(String topic) {
            return mqttHelper != null && mqttHelper.cleanTopic(topic);
        }
    }

    private final LocalBinder binder = new LocalBinder();

    private final OnCustomMqttCallback mqttCallback = new OnCustomMqttCallback() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            int n = callbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onConnectMqttSuccess(reconnect, serverURI);
                } catch (RemoteException e) {
                    Log.e(TAG, "onConnectMqttSuccess: " + e);
                }
            }
            callbacks.finishBroadcast();
        }

        @Override
        public void connectionLost(Throwable cause) {
            notifyConnectFail();
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            AidlData aidlData = toAidlData(new String(message.getPayload()));
            if (aidlData == null) {
                return;
            }
            int n = callbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onServiceDataCallback(aidlData);
                } catch (RemoteException e) {
                    Log.e(TAG, "onServiceDataCallback: " + e);
                }
            }
            callbacks.finishBroadcast();
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    private final OnMqttErrorListener errorListener = new OnMqttErrorListener() {
        @Override
        public void onConnectException() {
            notifyConnectFail();
        }

        @Override
        public void onPublishException() {
            Log.e(TAG, "publish failed");
        }
    };

    private final OnSubscribeCallback subscribeCallback = new OnSubscribeCallback() {
        @Override
        public void onSubscribe(String topic, boolean success) {
            int n = callbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onSubscribeCallback(topic, success);
                } catch (RemoteException e) {
                    Log.e(TAG, "onSubscribeCallback: " + e);
                }
            }
            callbacks.finishBroadcast();
        }
    };

    private void notifyConnectFail() {
        int n = callbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                callbacks.getBroadcastItem(i).onConnectMqttFail();
            } catch (RemoteException e) {
                Log.e(TAG, "onConnectMqttFail: " + e);
            }
        }
        callbacks.finishBroadcast();
    }

    /**
     * {"api", "ver", "clientId", "data": {"code", "msg", "data"}} taken apart; "data" that is not an
     * object is kept whole as json. Null for a payload that is not a JSON object.
     */
    static AidlData toAidlData(String payload) {
        try {
            JSONObject root = JSONObject.parseObject(payload);
            if (root == null) {
                return null;
            }
            AidlData aidlData = new AidlData();
            if (root.getString("api") != null) {
                aidlData.setApi(root.getString("api"));
            }
            if (root.getString("ver") != null) {
                aidlData.setVer(root.getString("ver"));
            }
            if (root.getString("clientId") != null) {
                aidlData.setClientId(root.getString("clientId"));
            }
            String data = root.getString("data");
            if (data != null) {
                aidlData.setJson(data);
                Object inner = root.get("data");
                if (inner instanceof JSONObject) {
                    JSONObject result = (JSONObject) inner;
                    if (result.getInteger("code") != null) {
                        aidlData.setResultCode(result.getInteger("code"));
                    }
                    if (result.getString("msg") != null) {
                        aidlData.setResultMsg(result.getString("msg"));
                    }
                    if (result.getString("data") != null) {
                        aidlData.setData(result.getString("data"));
                    }
                }
            }
            return aidlData;
        } catch (Exception e) {
            Log.e(TAG, "not a reply: " + e.getMessage());
            return null;
        }
    }

    /**
     * Asks for the voice command lists (speaker "1", air conditioner "2", TV "4") newer than the
     * stored versions.
     */
    public void getVCList() {
        if (mqttHelper == null || BaseApplication.getLoginInfo() == null) {
            return;
        }
        mqttHelper.sendMessage(GsonUtils.toJson(new Request().getVCList(1, SPUtils.getInstance().getVcListVersion("1"))));
        mqttHelper.sendMessage(GsonUtils.toJson(new Request().getVCList(2, SPUtils.getInstance().getVcListVersion("2"))));
        mqttHelper.sendMessage(GsonUtils.toJson(new Request().getVCList(4, SPUtils.getInstance().getVcListVersion("4"))));
    }

    /**
     * Started with startForegroundService from Android O on, so it shows its notification at once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, TAG, NotificationManager.IMPORTANCE_MIN));
            }
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (mqttHelper != null) {
            mqttHelper.disConnect();
            mqttHelper = null;
        }
        callbacks.kill();
        super.onDestroy();
    }
}
