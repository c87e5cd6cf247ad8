/*
 * Wraps a Paho MqttAndroidClient so the app can connect to one broker, subscribe to topics,
 * publish strings and react to connection events. The constructor builds the client-wide callback
 * and the connect listener, creates the client and starts an asynchronous connect; subscribe,
 * publish and unsubscribe calls later act only while isAlreadyConnected reports true. State is
 * shared through flags: isConnectionLost is set by the client callback, setDisconnect marks a
 * disconnect asked for by the caller so that loss is not reported, and reconnect gates the
 * one-minute retry that a failed connect posts on a Handler. Non-retained incoming messages and
 * connection events go to OnCustomMqttCallback, and subscribe outcomes go to OnSubscribeCallback.
 */
package com.evtenor.smt.service;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.ycbjie.ycthreadpoollib.PoolThread;
import cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.log.MyLogger;
import com.evtenor.smt.log.TimberUtils;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.StringUtil;

import common.base.api.ApiGlobalURL;

import java.util.Set;
import java.util.TreeSet;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import timber.log.Timber;

/**
 * Description:MQTT 辅助订阅类
 */

public class AndroidMqttHelper {

    private final String TAG = "Mqtt";
    /**
     * Set by a confirmed subscribe to a topic starting with "digihome/app/" but not
     * "digihome/app/family/"; subscribe compares against it to skip repeats and to find the topic
     * to unsubscribe. Unsubscribing does not reset it.
     */
    private String lastSubscribeTopic=null;
    private String lastSubscribeFamilyTopic=null;
    /**
     * True only from disConnect until the next connect attempt; while true, connectionLost is
     * logged but not forwarded to the callback.
     */
    private boolean setDisconnect =false;
    /**
     * Set by connectionLost and cleared by connectComplete, a successful connect or disConnect;
     * while true, isAlreadyConnected answers false without asking the client.
     */
    private boolean isConnectionLost =false;
    /**
     * Gates both runReconnect and reConnect; it starts false and changes only through
     * setReconnect.
     */
    private boolean reconnect = false;
    private MqttMessage message;
    private String mClientId;
    /**
     * Closed by closeConnect; the client itself is built with a separate instance created inside
     * the constructor.
     */
    private MemoryPersistence memoryPersistence;
    private OnMqttErrorListener onErrorListener;
    private OnCustomMqttCallback onCustomMqttCallback;
    private Context context;
    /**
     * TreeSet keeps each topic once, in sorted order; topics are added on a confirmed subscribe
     * and removed on a confirmed unsubscribe.
     */
    private Set<String> currentSubscribeTopics = new TreeSet<>();
    private OnSubscribeCallback onSubscribeCallback;
    private MqttAndroidClient client;
    private MqttConnectOptions options;

    /**
     * Returns the live set, so callers see later changes and any change they make affects this
     * helper.
     */
    public Set<String> getCurrentSubscribeTopics() {
        return currentSubscribeTopics;
    }

    /**
     * Builds a fresh options object on each call and also stores it in the field. With
     * cleanSession false, the broker keeps the session and its subscriptions for this client id
     * across reconnects; automatic reconnect lets the client retry on its own after a lost
     * connection.
     */
    public MqttConnectOptions getOptions() {
        options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        // 不清除会话
        options.setCleanSession(false);
        // 设置用户名密码
        options.setUserName(common.base.api.ApiGlobalURL.MQTT_USERNAME);
        options.setPassword(common.base.api.ApiGlobalURL.MQTT_PASSWORD.toCharArray());
        // 连接超时时间（秒）
        int CONNECTION_TIMEOUT = 60;
        options.setConnectionTimeout(CONNECTION_TIMEOUT);
        // 设置心跳间隔
        int KEEP_ALIVE = 60;
        options.setKeepAliveInterval(KEEP_ALIVE);
        return options;
    }

    private Handler handler;
    /**
     * Posted only by a failed connect; reconnect is checked again at run time because
     * setReconnect(false) may have been called during the minute before it fires.
     */
    private Runnable runReconnect = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "handler Runnable runReconnect ---->>> reconnect");
            if(reconnect){
                reConnect();
            }
        }
    };

    private IMqttActionListener iMqttActionListener;
    private MqttCallbackExtended callbackExtended;

    /**
     *  订阅主题
     */
    private void subscribeToTopic(final String subscriptionTopic, int qos) {
        // Sends two subscribe requests for the same topic: the first reports the broker's answer
        // and records the confirmed topics, and the second attaches a listener that receives this
        // topic's messages. Failures to send either request are only logged, and no callback is
        // told.
        showLog("订阅主题 MqttHelper subscribeToTopic:"+subscriptionTopic+", qos:"+qos);
        try {
            client.subscribe(subscriptionTopic,qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (asyncActionToken != null) {
                        String[] topics = asyncActionToken.getTopics();
                        if (topics != null) {
                            // A token can confirm several topics. For example,
                            // "digihome/app/family/7" updates only lastSubscribeFamilyTopic,
                            // "digihome/app/u1" updates only lastSubscribeTopic, and a topic with
                            // any other prefix goes only into currentSubscribeTopics.
                            for (String topic:topics) {
                                showLog("MqttClient subscribeToTopic onSuccess getTopic:"+topic);
                                // A family topic also starts with "digihome/app/", so it is
                                // checked first and stored only in the family field.
                                if(topic.startsWith("digihome/app/family/")){
                                    lastSubscribeFamilyTopic = topic;
                                } else if(topic.startsWith("digihome/app/")){
                                    lastSubscribeTopic = topic;
                                }
                                currentSubscribeTopics.add(topic);
                            }
                        }
                    }
                    if(onSubscribeCallback!=null){
                        onSubscribeCallback.onSubscribe(subscriptionTopic,true);
                    }
                }
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    showLog("MqttClient subscribeToTopic Topic:"+subscriptionTopic+" ---->> onFailure:" + exception.getMessage());
                    if(onSubscribeCallback!=null){
                        onSubscribeCallback.onSubscribe(subscriptionTopic,false);
                    }
                }
            });
            //订阅返回的消息
            client.subscribe(subscriptionTopic, qos, new IMqttMessageListener() {//此处的qos需要和前面订阅的qos一致which is equal to the pre-subscribed qos
                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    showLog("---------messageArrived-------");
                    showLog("从服务器返回的数据-----" + message.toString());
                    String payload = new String(message.getPayload());
                    //是否保留为最后一条消息
                    boolean isRetained = message.isRetained();
                    // 是否重复发送
                    boolean isDuplicate = message.isDuplicate();
                    showLog("Topic:"+topic);
                    showLog("MqttClient subscribe messageArrived   ----<<<<<");
                    if (onCustomMqttCallback != null) {
                        // Retained messages are skipped so that a value the broker stored earlier
                        // is not handed over as a new event on each subscribe.
                        if(!isRetained){
                            onCustomMqttCallback.messageArrived(topic, message);
                        }
                    }
                }
            });
        } catch (MqttException ex){
            showLog("Exception while subscribing:" + ex.getMessage());
        }
    }
    public AndroidMqttHelper(final Context context, String clientId, final OnCustomMqttCallback onCustomMqttCallback, OnMqttErrorListener onErrorListener, boolean reconnect) {

        // A Handler made with no arguments binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one, and runReconnect later runs on that
        // thread.
        handler = new Handler();

        // connectComplete runs after the first connect and after each automatic reconnect. In both
        // cases it clears the lost flag and cancels any pending manual retry, because the client
        // is connected again.
        this.callbackExtended = new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.d(TAG, "MqttClient callbackExtended connectComplete  ---->>> reconnect:" + reconnect);
                if (AndroidMqttHelper.this.onCustomMqttCallback != null) {
                    AndroidMqttHelper.this.onCustomMqttCallback.connectComplete(reconnect, serverURI);
                }
                isConnectionLost = false;
                handler.removeCallbacks(runReconnect);
            }

            @Override
            public void connectionLost(Throwable cause) {
                // Set before anything is forwarded, so subscribe, publish and cleanTopic are
                // skipped from here until connectComplete or the next successful connect.
                isConnectionLost =true;
                if (cause != null) {
                    Log.e(TAG, "MqttClient callbackExtended connectionLost  ---->>>" + cause, cause);
                } else {
                    Log.e(TAG, "MqttClient connectionLost: connection was lost");
                }
                if (AndroidMqttHelper.this.onCustomMqttCallback != null) {
                    // A loss after disConnect is expected and is not reported as an error.
                    if(!setDisconnect){
                        AndroidMqttHelper.this.onCustomMqttCallback.connectionLost(cause);
                    }
                }
            }

            // Logs the payload both raw and pretty-printed, then forwards only non-retained
            // messages, using the same rule as the per-topic listener.
            @Override
            public void messageArrived(String topic, MqttMessage message) {
                String payload = new String(message.getPayload());
                //是否保留为最后一条消息
                boolean isRetained = message.isRetained();
                // 是否重复发送
                boolean isDuplicate = message.isDuplicate();
                TimberUtils.d(TAG, "MqttClient callbackExtended messageArrived   ---->>>>>");
                TimberUtils.d(TAG, "Topic:"+topic);
                TimberUtils.e(TAG, "Payload: \n"+payload);
                String msgFormat = StringUtil.toPrettyFormat(payload);
                TimberUtils.e(TAG, "Payload JSON Format: \n"+msgFormat);
                MyLogger.getLogger().debug("messageArrived:"+msgFormat);
                TimberUtils.d(TAG, "MqttClient callbackExtended messageArrived   ----<<<<<");
                if (AndroidMqttHelper.this.onCustomMqttCallback != null) {
                    if(!isRetained){
                        AndroidMqttHelper.this.onCustomMqttCallback.messageArrived(topic, message);
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                Log.d(TAG, "MqttClient callbackExtended deliveryComplete  ---->>> token:" + ((token == null) ? "null" : token.isComplete()));
                if (AndroidMqttHelper.this.onCustomMqttCallback != null) {
                    AndroidMqttHelper.this.onCustomMqttCallback.deliveryComplete(token);
                }
            }
        };


        // One listener is shared by the constructor's connect and every reConnect, so success and
        // failure handling is the same for the first attempt and for retries.
        this.iMqttActionListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.d(TAG, "Mqtt iMqttActionListener client connect  ---->>> onSuccess");
                setDisconnect = false;
                isConnectionLost = false;
                handler.removeCallbacks(runReconnect);
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (exception != null) {
                    Log.e(TAG, "Mqtt iMqttActionListener client connect  ---->>> onFailure, " + exception.getMessage());
                } else {
                    Log.e(TAG, "Mqtt iMqttActionListener client connect  ---->>> onFailure, exception is null");
                }
                // A retry is scheduled only if the device reports a network and retries are
                // enabled. Removing the pending runnable first keeps at most one retry queued: two
                // failures ten seconds apart give a single retry 60 seconds after the second one.
                // The error listener is told on every failure either way.
                if(NetworkUtil.isNetConnected(context) && AndroidMqttHelper.this.reconnect){
                    handler.removeCallbacks(runReconnect);
                    //1分钟重连
                    handler.postDelayed(runReconnect, 60000);
                }
                if (AndroidMqttHelper.this.onErrorListener != null) {
                    AndroidMqttHelper.this.onErrorListener.onConnectException();
                }
            }
        };

        this.context = context;
        // Retries stay off until setReconnect(true) is called, whatever the last constructor
        // argument is.
        this.reconnect = false;
        memoryPersistence = new MemoryPersistence();
        this.onErrorListener = onErrorListener;
        this.onCustomMqttCallback = onCustomMqttCallback;
        // The broker keys the kept session to this id, so building the helper again with the same
        // clientId argument resumes the same session and its subscriptions.
        mClientId = "QU_APP-AN-" + clientId;
        Log.d(TAG, "MqttAndroidClient  clientId:"+mClientId);
        Timber.tag("SmartService").d( "init AndroidMqttHelper -->>>  MqttAndroidClient id:" +  mClientId);

        MemoryPersistence memoryPersistence = new MemoryPersistence();
        client = new MqttAndroidClient(context,ApiGlobalURL.MQTT_HOST,mClientId,memoryPersistence);
        client.setCallback(this.callbackExtended);

        MqttConnectOptions options = getOptions();
        try {
            // Cleared before connecting so that a later connection loss is reported.
            setDisconnect = false;
            client.connect(options, null, iMqttActionListener);
        } catch (MqttException e1) {
            // Only a failure to start the request lands here, and no retry is scheduled; failures
            // of the connect itself reach iMqttActionListener.onFailure.
            if (onErrorListener != null) {
                onErrorListener.onConnectException();
            }
        }
    }

    /**
     * Closes the field's persistence first, then disconnects and closes the client only when it
     * reports connected; a client that is not connected is left open. It neither cancels a pending
     * runReconnect nor changes the flags.
     */
    public void closeConnect() {
        if (memoryPersistence == null) {
            System.out.println("memoryPersistence is null");
        } else {
            try {
                memoryPersistence.close();
            } catch (MqttPersistenceException e) {
                e.printStackTrace();
            }
        }
        if (client == null) {
            System.out.println("mqttClient is null");
        } else {
            if (client.isConnected()) {
                try {
                    client.disconnect();
                    client.close();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            } else {
                System.out.println("mqttClient is not connect");
            }
        }
    }


    /**
     * Cancels any queued retry and marks the disconnect as requested before calling the client, so
     * the loss that follows is not forwarded. The client is kept and can be connected again
     * through reConnect.
     */
    public void disConnect() {
        if(client!=null){
            handler.removeCallbacks(runReconnect);
            try {
                isConnectionLost = false;
                setDisconnect = true;
                client.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The lost flag wins over the client's own state, and any exception from isConnected counts as
     * not connected.
     */
    public boolean isAlreadyConnected() {
        if(isConnectionLost){
            return false;
        }
        if(client!=null){
            try {
                return client.isConnected();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    /**
     * Locking on the client lets only one caller at a time, such as the Handler thread and a
     * caller thread, build options and start a connect. Both branches clear setDisconnect and
     * connect with the shared listener, whatever the current state, and an error starting the
     * request goes to onErrorListener.
     */
    public void reConnect() {
        if (client != null && reconnect) {
            synchronized(client) {
                final MqttConnectOptions options = getOptions();
                if(isAlreadyConnected()){
                    try {
                        setDisconnect = false;
                        client.connect(options, null, iMqttActionListener);
                        Log.e(TAG, " runReconnect ---->>> reConnect -> connect options");
                    } catch (MqttException e) {
                        e.printStackTrace();
                        Log.e(TAG, e.getMessage(), e);
                        if (onErrorListener != null) {
                            onErrorListener.onConnectException();
                        }
                    }
                }else{
                    try {
                        setDisconnect = false;
                        client.connect(options, null, iMqttActionListener);
                        Log.e(TAG, " runReconnect ---->>> reConnect -> connect options");
                    } catch (MqttException e) {
                        e.printStackTrace();
                        Log.e(TAG, e.getMessage(), e);
                        if (onErrorListener != null) {
                            onErrorListener.onConnectException();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends to the fixed topic "digihome/svr/forward" using the two-argument overload.
     */
    public void sendMessage( String msg){
        sendMessage("digihome/svr/forward", msg);
    }

    private void showLog(String log){
        Log.e(TAG,log);
    }


    /**
     * Needs the application context to be a BaseApplication, because the cast to get the shared
     * executor fails otherwise. The executor's name and deliver are reset on every call. The
     * publish runs on a worker thread, and a message is dropped without notice when not connected
     * at that moment.
     */
    public void sendMessage(final String topic, final String msg) {
        showLog("请求的内容===msg:"+msg);
        PoolThread executor = ((BaseApplication) context.getApplicationContext()).getExecutor();
        executor.setName("MQTT Client publish message thread");
        executor.setDeliver(new AndroidDeliver());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MqttMessage message = new MqttMessage();
                    //设置mqtt的服务质量qos：0表示至多一次
                    int qos = Common.MQTT_QOS_FLAG;
                    message.setQos(qos);
                    message.setRetained(false);
                    // getBytes with no charset encodes the text in the platform default charset.
                    message.setPayload(msg.getBytes());
                    if (isAlreadyConnected()) {
                        IMqttDeliveryToken token = client.publish(topic, message, null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                Log.d(TAG, " onSuccess  publish Topic:" + topic);
                            }
                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                showLog("publish Origin msg onFailure:\n"+msg);
                                showLog("publish Origin msg onFailure:" + exception.getMessage());
                            }
                        });
                        // Blocks the worker until the publish finishes for the chosen QoS; if the
                        // publish fails it throws, and the catch below logs it.
                        token.waitForCompletion();
                        boolean isComplete = token.isComplete();
                        TimberUtils.i(TAG, "MQTT Client publish Message isComplete:" + isComplete + " <<<---");
                    }
                } catch (MqttException e) {
                    showLog("MqttException==" + e.getMessage());
                }
            }
        });
    }

    /**
     * Example: with lastSubscribeTopic "digihome/app/a", calling with "digihome/app/b" and
     * cleanLast true unsubscribes a and subscribes b, and b becomes the last topic once confirmed.
     * Calling again with b does nothing, because the last topic is then equal. When not connected,
     * cleanTopic returns false and nothing is subscribed.
     */
    public void subscribe(final String topicFilter, int qos, boolean cleanLast) {
        if(lastSubscribeTopic!=null && cleanLast){
            if(!lastSubscribeTopic.equals(topicFilter)){
                cleanTopic(lastSubscribeTopic);
            }
        }
        if (isAlreadyConnected()) {
            if(lastSubscribeTopic==null || !lastSubscribeTopic.equals(topicFilter)){
                subscribeToTopic(topicFilter, qos);
            }
        }
    }

    /**
     * Subscribes whenever connected, with no check against the last topic and no unsubscribe of
     * the earlier one; a confirmed topic still updates the last-topic fields by its prefix.
     */
    public void subscribeRegisterOrLogin(final String topicFilter, int qos){
        if (isAlreadyConnected()) {
            subscribeToTopic(topicFilter, qos);
        }
    }

    /**
     * Works like subscribe but against lastSubscribeFamilyTopic, so app and family topics are
     * replaced independently.
     */
    public void subscribeFamily(final String topicFilter, int qos, boolean cleanLast) {
        if(lastSubscribeFamilyTopic!=null && cleanLast){
            if(!lastSubscribeFamilyTopic.equals(topicFilter)){
                cleanTopic(lastSubscribeFamilyTopic);
            }
        }
        if (isAlreadyConnected()) {
            if(lastSubscribeFamilyTopic==null || !lastSubscribeFamilyTopic.equals(topicFilter)){
                subscribeToTopic(topicFilter, qos);
            }
        }
    }

    public String getLastSubscribeTopic() {
        return lastSubscribeTopic;
    }

    public String getLastSubscribeFamilyTopic() {
        return lastSubscribeFamilyTopic;
    }

    /**
     * Returns true once the unsubscribe request is sent, not when the broker confirms it; the set
     * is updated only on confirmation, and the last-topic fields are left as they are.
     */
    public boolean cleanTopic(final String topic){
        if(null == topic) {
            return false;
        }
        if (isAlreadyConnected()) {
            try {
                //unsubscribe：退订客户端的某个主题或主题通配符
                client.unsubscribe(topic, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.d(TAG, "cleanTopic unsubscribe:"+topic +" ---->> onSuccess");
                        currentSubscribeTopics.remove(topic);
                    }
                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Log.d(TAG, "cleanTopic unsubscribe:"+topic +" ---->> onFailure:" + exception.getMessage());
                    }
                });
                return true;
            } catch (MqttException e) {
                e.printStackTrace();
                return false;
            }
        }
        System.out.println("mqttClient is error");
        return false;
    }

    /**
     * The callbacks read these fields when each event happens, so a replacement applies to the
     * next event.
     */
    public void setOnCustomMqttCallback(OnCustomMqttCallback onCustomMqttCallback) {
        this.onCustomMqttCallback = onCustomMqttCallback;
    }

    public void setOnErrorListener(OnMqttErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnSubscribeCallback(OnSubscribeCallback onSubscribeCallback) {
        this.onSubscribeCallback = onSubscribeCallback;
    }

}
