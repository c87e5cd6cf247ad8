/*
 * Runs as a bound Android service that owns one MQTT client, sends every request on a single
 * forward topic, and mirrors the server's replies into local database tables. Each arriving
 * message is passed to a pool thread and split into api, data, ver and clientId. For most apis the
 * inner result is then parsed, its list version recorded, and its rows written through one table
 * manager. The whole message is then posted on EventBus, followed by a refresh event that names
 * the list to reload. Most writes are scoped to the house id currently selected in SPUtils.
 * Callers bind, set listeners, call startMQTT, and subscribe and publish once connected; onDestroy
 * unregisters the network receiver and disconnects.
 */
package com.evtenor.smt.servicenew;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.ycbjie.ycthreadpoollib.PoolThread;
import cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.ACNewVoiceCommandDao;
import com.evtenor.smt.db.ACVoiceCommandDao;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.CommandSpeakDao;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.ListVersionDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.SpeakerThesaurusDao;
import com.evtenor.smt.db.VoiceCommandDao;
import com.evtenor.smt.db.manager.ACVoiceManager;
import com.evtenor.smt.db.manager.AirConditionSceneManager;
import com.evtenor.smt.db.manager.AutomationManager;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.HomeManager;
import com.evtenor.smt.db.manager.ListVersionManager;
import com.evtenor.smt.db.manager.MultiDeviceBindManager;
import com.evtenor.smt.db.manager.RoomManager;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.db.manager.ScenePanelManager;
import com.evtenor.smt.db.manager.SecurityInfoManager;
import com.evtenor.smt.db.manager.SpeakStudyCommandManager;
import com.evtenor.smt.db.manager.SpeakStudyOrderManager;
import com.evtenor.smt.db.manager.SpeakerThesaurusManager;
import com.evtenor.smt.db.manager.SpeakerVoiceCommandManager;
import com.evtenor.smt.db.manager.UserMemberManager;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.model.ACNewVoiceCommand;
import com.evtenor.smt.model.ACVoiceCommand;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.ListVersion;
import com.evtenor.smt.model.MemberInfo;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.VCCommand;
import com.evtenor.smt.model.VoiceCommand;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.model.speak.CommandSpeak;
import com.evtenor.smt.model.speak.StudySpeakOrder;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.OnCustomMqttCallback;
import com.evtenor.smt.service.OnSubscribeCallback;
import com.evtenor.smt.ui.receiver.NetworkChangeReceiver;
import com.evtenor.smt.utils.SPUtils;

import common.base.api.ApiGlobalURL;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Holds state shared between bound callers and the pool threads that handle replies: the single
 * MQTT client, two listener references set through the binder, and one manager per local table.
 * Handlers read the manager fields without null checks, so they rely on the IO task queued in
 * onCreate having already assigned them.
 */
public class SmartHomeService extends Service {
    private static final String TAG = "SmartHomeService";
    /**
     * Built once by startMQTT and reset to null only by disconnect, which lets the next startMQTT
     * build a fresh client. publish, subscribeToTopic and clearTopic return without doing anything
     * while it is null or not connected, and sendMessage checks it again inside its task.
     */
    private MqttAndroidClient client;
    /**
     * Target for connection events relayed by callbackExtended. While it is null, connectComplete
     * only logs and connectionLost is dropped, so a listener set after the first connection never
     * sees that event.
     */
    private OnCustomMqttCallback onCustomMqttCallback;
    /**
     * Registered in onCreate and unregistered in onDestroy. These two calls must stay paired,
     * because Android's unregisterReceiver throws IllegalArgumentException for a receiver that is
     * not registered.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    List<Home> temporaryHomeList;//临时的家庭数据
    /**
     * Scratch list reused by boundDevice. Each call clears it, fills it with the newly bound
     * devices and then the re-inserted older rows, and saves it in one call. Because it is a
     * field, its contents stay in place between calls until the next clear.
     */
    private List<Device> tempDeviceList;//临时的设备数据

    /**
     * Each manager below is null until the IO task queued in onCreate has run; every handler that
     * uses one dereferences it directly.
     */
    private HomeManager homeManager;//家庭数据表
    private DeviceManager deviceManager;//设备数据表
    private RoomManager roomManager;//房间数据表
    private SceneManager sceneManager;//情景模式数据表
    private AutomationManager automationManager;//自动化模式数据表
    private MultiDeviceBindManager multiDeviceBindManager;//多联动数据表
    private SecurityInfoManager securityInfoManager;//设备安全模式设置数据表
    private ListVersionManager listVersionManager;//版本表
    private SpeakerThesaurusManager speakerThesaurusManager;//声控设备词库
    private SpeakStudyOrderManager speakStudyOrderManager;//语音学习口令
    private SpeakStudyCommandManager speakStudyCommandManager;//语音学习指令
    private SpeakerVoiceCommandManager voiceCommandManager;//语音指令
    private UserMemberManager userMemberManager;//用户权限表
    private AirConditionSceneManager airConditionSceneManager;//空调的情景模式表
    private ACVoiceManager acVoiceManager;//空调口令表
    private ScenePanelManager scenePanelManager;//情景面板表

    /**
     * Returned from onBind so that in-process clients can reach this service instance and call
     * startMQTT, publish, subscribeToTopic and the setters directly instead of sending intents.
     */
    public class CustomBinder extends Binder {
        public SmartHomeService getService() {
            return SmartHomeService.this;
        }
    }

    /**
     * Installed on the client the first time startMQTT builds it. The client invokes these methods
     * on its own callback thread. Message handling is handed straight to
     * getMessageFromMqttService, so parsing and database writes run on the application's pool
     * thread instead of here.
     */
    private MqttCallbackExtended callbackExtended = new MqttCallbackExtended() {
        // getOptions turns on automatic reconnect. This therefore runs with reconnect false after
        // the first connect and with reconnect true after each automatic reconnect. With a clean
        // session the broker keeps no subscriptions across connections, so the forwarded flag
        // tells the listener when topics must be subscribed again.
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            showLog("connectComplete");
            if (onCustomMqttCallback != null) {
                onCustomMqttCallback.connectComplete(reconnect, serverURI);
            } else {
                showLog("onCustomMqttCallback = null");
            }
        }

        // Forwarded only when a listener is set; reconnecting itself is left to the client's
        // automatic reconnect configured in getOptions.
        @Override
        public void connectionLost(Throwable cause) {
            showLog("connectionLost");
            if (onCustomMqttCallback != null) {
                onCustomMqttCallback.connectionLost(cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // The payload bytes are decoded with the platform default charset, which is UTF-8 on
            // Android. The full payload is logged before the message is handed off.
            String payload = new String(message.getPayload());
            showLog("messageArrived--topic:" + topic + "\n" + "payload:" + payload);
            showLog("Thread:" + Thread.currentThread().getName());
            getMessageFromMqttService(topic, payload);
        }

        // Left empty; each publish outcome is reported through the listener passed in sendMessage
        // instead.
        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };

    /**
     * The two lists and the network receiver are set up synchronously. The manager lookups are
     * handed to SchedulersHelper.runInIoThread, so onCreate returns before any manager field is
     * set.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        showLog("onCreate");
        temporaryHomeList = new ArrayList<>();
        tempDeviceList = new ArrayList<>();
        networkChangeReceiver();

        // Every manager comes from the same DBManagerFactory singleton; running the lookups
        // through the IO scheduler keeps onCreate from waiting on them.
        SchedulersHelper.runInIoThread(() -> {
            homeManager = DBManagerFactory.getInstance().getHomeManager();
            deviceManager = DBManagerFactory.getInstance().getDeviceManager();
            roomManager = DBManagerFactory.getInstance().getRoomManager();
            sceneManager = DBManagerFactory.getInstance().getSceneManager();
            automationManager = DBManagerFactory.getInstance().getAutomationManager();
            multiDeviceBindManager = DBManagerFactory.getInstance().getMultiDeviceBindManager();
            securityInfoManager = DBManagerFactory.getInstance().getSecurityInfoManager();
            listVersionManager = DBManagerFactory.getInstance().getListVersionManager();
            speakerThesaurusManager = DBManagerFactory.getInstance().getSpeakerThesaurusManager();
            speakStudyOrderManager = DBManagerFactory.getInstance().getSpeakStudyOrderManager();
            speakStudyCommandManager = DBManagerFactory.getInstance().getSpeakStudyCommandManager();
            userMemberManager = DBManagerFactory.getInstance().getUserMemberManager();
            voiceCommandManager = DBManagerFactory.getInstance().getSpeakerVoiceCommandManager();
            airConditionSceneManager = DBManagerFactory.getInstance().getAirConditionSceneManager();
            acVoiceManager = DBManagerFactory.getInstance().getAcVoiceManager();
            scenePanelManager = DBManagerFactory.getInstance().getScenePanelManager();
        });
    }

    /**
     * 监听网络的改变
     */
    private void networkChangeReceiver() {
        // The receiver is registered from code rather than the manifest. On recent Android
        // versions, only receivers registered at runtime still get the CONNECTIVITY_CHANGE
        // broadcast. It stays registered for the life of the service.
        IntentFilter intentFilter = new IntentFilter();
        networkChangeReceiver = new NetworkChangeReceiver();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
    }


    /**
     * 设置回调接口
     *
     * @param onCustomMqttCallback 自定义的MQTT回调
     */
    public void setOnCustomMqttCallback(OnCustomMqttCallback onCustomMqttCallback) {
        // Replaces any earlier listener; passing null stops connection events from being
        // forwarded.
        this.onCustomMqttCallback = onCustomMqttCallback;
    }

    /**
     * Builds the client on first use, using the host from ApiGlobalURL and the id "QU_APP-AN-"
     * plus clientId. Later calls reuse that client, so a different clientId has no effect until
     * disconnect clears the field. connect is asynchronous and returns before the session is up;
     * completion arrives in connectComplete. Any exception is printed and swallowed, so the caller
     * gets no result either way.
     */
    public void startMQTT(String clientId) {
        try {
            MqttConnectOptions connectOptions;
            if (client == null) {
                client = new MqttAndroidClient(this, ApiGlobalURL.MQTT_HOST,
                        "QU_APP-AN-" + clientId);
                client.setCallback(callbackExtended);
            }
            if (!client.isConnected()) {
                connectOptions = getOptions();
                client.connect(connectOptions);
                // registerResources ties the client to this service's context; disconnect undoes
                // it with unregisterResources before closing the connection.
                client.registerResources(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every request goes out on the single topic "digihome/svr/forward", and replies come back
     * asynchronously through messageArrived, routed by their api field. When the client is absent
     * or disconnected, the message is dropped with no error and no queue, so callers must wait for
     * connectComplete before publishing.
     */
    public void publish(String msg) {
        if (client == null || !client.isConnected()) {
            return;
        }

        sendMessage("digihome/svr/forward", msg);
    }

    /**
     * Publish / send a message to an MQTT server
     */
    private void sendMessage(String topic, String msg) {
        // Hands the publish to the application-wide PoolThread. The name and deliver are set on
        // that shared executor, which getMessageFromMqttService also configures with its own name
        // before queuing its tasks.
        showLog("发送topic:" + topic
                + "\n请求的内容==="
                + "msg:" + msg);
        PoolThread executor = ((BaseApplication) getApplicationContext()).getExecutor();
        executor.setName("MQTT Client publish message thread");
        executor.setDeliver(new AndroidDeliver());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    showLog("thread:" + Thread.currentThread().getName());
                    MqttMessage message = new MqttMessage();
                    // QoS comes from Common.MQTT_QOS_FLAG and retained is false, so the broker
                    // does not keep this request for clients that subscribe later. The payload
                    // uses String.getBytes with the default charset, the same charset
                    // messageArrived decodes with.
                    message.setQos(Common.MQTT_QOS_FLAG);
                    message.setRetained(false);
                    message.setPayload(msg.getBytes());
                    // Checked again inside the task because disconnect may set the field to null
                    // between publish's check and the moment this task runs.
                    if (client != null) {
                        // The listener only logs. A failed publish is not reported to the caller,
                        // who sees it only as a reply that never arrives.
                        client.publish(topic, message, null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                showLog("发送消息成功");
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                showLog("发送消息失败");
                            }
                        });
                    }
                } catch (MqttException e) {
                    showLog("sendMessage error==");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns at once when not connected, without calling onSubscribeCallback. Otherwise
     * onSubscribeCallback later receives the topic with true or false. If subscribe itself throws,
     * the error is logged and the callback is not called.
     */
    public void subscribeToTopic(final String topic, int qos) {
        if (client == null || !client.isConnected()) {
            return;
        }

        try {
            client.subscribe(topic, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    showLog("订阅主题成功");
                    if (onSubscribeCallback != null) {
                        onSubscribeCallback.onSubscribe(topic, true);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    showLog("订阅主题失败");
                    if (onSubscribeCallback != null) {
                        onSubscribeCallback.onSubscribe(topic, false);
                    }
                }
            });
        } catch (Exception e) {
            showLog("subscribeToTopic error");
            e.printStackTrace();
        }
    }


    /**
     * Does nothing for a null topic or a missing or disconnected client. The outcome of
     * unsubscribe is only logged; there is no callback.
     */
    public void clearTopic(String topic) {
        try {
            if (topic != null && client != null && client.isConnected()) {
                client.unsubscribe(topic, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        showLog("清除topic成功");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        showLog("清除topic失败");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read from the client's callback thread when a subscribe completes; it is set through the
     * binder and may be null.
     */
    private OnSubscribeCallback onSubscribeCallback;

    public void setOnSubscribeCallback(OnSubscribeCallback onSubscribeCallback) {
        this.onSubscribeCallback = onSubscribeCallback;
    }

    /**
     * All decoding and writing for one message runs in a single pool task. Any exception escaping
     * the steps below lands in the outer catch, which logs it and posts nothing to EventBus.
     */
    private void getMessageFromMqttService(String topic, final String payload) {
        PoolThread executor = ((BaseApplication) getApplication()).getExecutor();
        executor.setName("Rec MQTT Msg Thread");
        executor.setDeliver(new AndroidDeliver());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Collects the top-level fields. A key missing from the JSON leaves its setter
                    // uncalled rather than storing null.
                    final AidlData aidlData = new AidlData();
                    // A payload that is not a JSON object throws here, and no event is posted for
                    // it.
                    JSONObject rootJsonObj = JSONObject.parseObject(payload);
                    String api = rootJsonObj.getString("api");
                    if (api != null) {
                        aidlData.setApi(api);
                    }
                    // fastjson returns a nested object as its JSON text, so data holds the whole
                    // inner object as a string, which is parsed again below.
                    String data = rootJsonObj.getString("data");
                    if (data != null) {
                        aidlData.setJson(data);
                    }
                    String ver = rootJsonObj.getString("ver");
                    if (ver != null) {
                        aidlData.setVer(ver);
                    }
                    String clientId = rootJsonObj.getString("clientId");
                    if (clientId != null) {
                        aidlData.setClientId(clientId);
                    }
                    // resultCode stays 0 when the inner object has no usable code. That keeps the
                    // database update and synchronizedData from running, while the message is
                    // still posted. resultMsg is overwritten below with the inner data field.
                    int resultCode = 0;
                    String resultMsg = "";
                    // Add-device acknowledgements are posted as soon as the top-level fields are
                    // read, without parsing data or touching the database. appPing replies are
                    // dropped: no event and no write.
                    if ("devAddEnableAck".equals(api)) {//添加设备
                        EventBus.getDefault().post(MessageReceiverData.getInstance(aidlData));
                    } else if ("appPing".equals(api)) {//app 主动发送的保活请求

                    } else {
                        // When the inner object is null, nothing is written and no event is
                        // posted.
                        JSONObject dataObject = JSONObject.parseObject(data);
                        if (dataObject != null) {
                            /*请求结果的状态码*/
                            try {
                                // A code that is present but not an integer throws inside this
                                // try, is printed, and leaves resultCode at 0.
                                if (dataObject.getInteger("code") != null) {
                                    resultCode = dataObject.getInteger("code");
                                    aidlData.setResultCode(resultCode);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            /*请求结果的状态信息*/
                            try {
                                String msg = dataObject.getString("msg");
                                if (msg != null) {
                                    aidlData.setResultMsg(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            /*请求结果的数据*/
                            try {
                                // resultMsg now holds the inner data value as JSON text, which is
                                // the part every table handler parses. A missing key makes it
                                // null, and the database update below is then skipped.
                                resultMsg = dataObject.getString("data");
                                if (resultMsg != null) {
                                    aidlData.setData(resultMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Runs before the success test, so a list version in the reply is
                            // stored even when code is not 1. saveVersions has no try of its own:
                            // a version field that is not an integer throws into the outer catch
                            // and skips everything after this line, including the EventBus post.
                            saveVersions(api, dataObject);

                            //说明请求成功,可以更新本地数据库
                            if (api != null && resultCode == 1 && resultMsg != null) {
                                // These three apis need fields of the inner object besides its
                                // data, so they are routed here instead of through
                                // saveDataToDatabase.
                                if (api.equals("getVCList")) {
                                    getVCList(dataObject, resultMsg);
                                } else if (api.equals("getSelfStudyVoiceList")) {//自学口令列表
                                    getSelfStudyVoiceList(dataObject, resultMsg);
                                } else if (api.equals("queryACVoiceCommand")) {//空调口令列表
                                    try {
                                        String type = dataObject.getString("type");
                                        // The two-argument queryACVoiceCommand replaces only rows
                                        // of this type; an empty or missing type skips the write
                                        // entirely.
                                        if (!TextUtils.isEmpty(type)) {
                                            queryACVoiceCommand(resultMsg, type);//声控
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Handlers reached from here that lack their own try throw
                                    // into the outer catch, and the post on the next lines then
                                    // does not happen.
                                    saveDataToDatabase(api, resultMsg);
                                }
                            }

                            // Posted after the writes above have been issued on this thread. It
                            // goes out for any code, including failures, so subscribers must check
                            // resultCode themselves.
                            EventBus.getDefault().post(MessageReceiverData.getInstance(aidlData));

                            // The refresh event is sent for code 1 even when the inner data was
                            // null and nothing was written.
                            if (api != null && resultCode == 1) {
                                synchronizedData(api);
                            }
                        }
                    }
                } catch (Exception e) {
                    showLog("getMessageFromMqttService error:");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Accepts one panel or a list. When the text is an array but an object is expected, Gson
     * throws, and parsing moves to the list branch in the catch. One panel replaces every stored
     * row with its devId, in any house. A list replaces all rows of the selected house, and an
     * empty list just clears them. Both branches stamp the selected house id on what they save,
     * and a single object without devId changes nothing.
     */
    private void queryScenePanel(String resultMsg) {
        try {
            DeviceScenePanel deviceScenePanel = GsonUtils.fromJson(resultMsg, DeviceScenePanel.class);
            if (deviceScenePanel != null && deviceScenePanel.getDevId() != null) {
                List<DeviceScenePanel> delList = scenePanelManager.queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(deviceScenePanel.getDevId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    scenePanelManager.delete(delList);
                }
                deviceScenePanel.setHouseId(SPUtils.getInstance().getSelectHouseId());
                scenePanelManager.save(deviceScenePanel);
            }
        } catch (Exception e) {
            try {
                Type type = new TypeToken<List<DeviceScenePanel>>() {
                }.getType();
                List<DeviceScenePanel> deviceScenePanelList = GsonUtils.fromJson(resultMsg, type);
                if (deviceScenePanelList != null) {
                    List<DeviceScenePanel> delList = scenePanelManager.queryBuilder()
                            .where(DeviceScenePanelDao.Properties.HouseId
                                    .eq(SPUtils.getInstance().getSelectHouseId()))
                            .build().list();
                    if (delList != null && delList.size() > 0) {
                        scenePanelManager.delete(delList);
                    }
                    if (deviceScenePanelList.size() > 0) {
                        for (DeviceScenePanel deviceScenePanel : deviceScenePanelList) {
                            deviceScenePanel.setHouseId(SPUtils.getInstance().getSelectHouseId());
                        }
                        scenePanelManager.save(deviceScenePanelList);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Maps every add, update and delete of a list to that list's query name, so subscribers handle
     * one reload event per list. Apis not named here, such as svrDevControl, getVCList or
     * queryScenePanel, send no refresh; queryDeviceStatus posts its own.
     */
    private void synchronizedData(String api) {
        switch (api) {
            case "queryHouse":
            case "addHouse":
            case "updateHouse":
            case "deleteHouse":
                EventBus.getDefault().post(MessageWrap.getInstance("queryHouse"));
                break;
            case "queryDevice":
            case "boundDevice":
            case "updateDevice":
            case "unboundDevice":
                EventBus.getDefault().post(MessageWrap.getInstance("queryDevice"));
                break;
            case "queryRoom":
            case "addRoom":
            case "updateRoom":
            case "deleteRoom":
                EventBus.getDefault().post(MessageWrap.getInstance("queryRoom"));
                break;
            case "queryScene":
            case "addScene":
            case "updateScene":
            case "deleteScene":
                EventBus.getDefault().post(MessageWrap.getInstance("queryScene"));
                break;
            case "queryAutomation":
            case "addAutomation":
            case "updateAutomation":
            case "deleteAutomation":
                EventBus.getDefault().post(MessageWrap.getInstance("queryAutomation"));
                break;
            case "queryDevBind":
            case "addDevBind":
            case "updateDevBind":
            case "deleteDevBind":
                EventBus.getDefault().post(MessageWrap.getInstance("queryDevBind"));
                break;
            case "querySecurity":
            case "addSecurity":
            case "updateSecurity":
            case "deleteSecurity":
                EventBus.getDefault().post(MessageWrap.getInstance("querySecurity"));
                break;
            case "houseMemberList":
            case "addMember":
            case "updateMember":
            case "deleteMember":
                EventBus.getDefault().post(MessageWrap.getInstance("houseMemberList"));
                break;
            case "queryACScene":
            case "addACScene":
            case "updateACScene":
            case "deleteACScene":
                EventBus.getDefault().post(MessageWrap.getInstance("queryACScene"));
                break;
            case "queryACVoiceCommand":
            case "addACVoiceCommand":
            case "updateACVoiceCommand":
            case "deleteACVoiceCommand":
                EventBus.getDefault().post(MessageWrap.getInstance("queryACVoiceCommand"));
                break;
            case "queryVoiceCommand":
            case "addVoiceCommand":
            case "updateVoiceCommand":
            case "deleteVoiceCommand":
                EventBus.getDefault().post(MessageWrap.getInstance("queryVoiceCommand"));
                break;
            case "querySelfStudyVoiceCmd":
            case "addSelfStudyVoiceCmd":
            case "updateSelfStudyVoiceCmd":
            case "deleteSelfStudyVoiceCmd":
                EventBus.getDefault().post(MessageWrap.getInstance("querySelfStudyVoiceCmd"));
                break;
        }
    }

    /**
     * Add and update share a handler wherever that handler calls saveOrUpdate, which writes both
     * cases. An api not listed here is ignored. svrDevAttributeSet replies go through the same
     * handler as updateDevice.
     */
    private void saveDataToDatabase(String api, String resultMsg) {
        switch (api) {
            case "queryScenePanel":
                queryScenePanel(resultMsg);
                break;
            case "queryHouse":
                queryHouse(resultMsg);
                break;
            case "addHouse":
                addHouse(resultMsg);
                break;
            case "updateHouse":
                updateHouse(resultMsg);
                break;
            case "deleteHouse":
                deleteHouse(resultMsg);
                break;
            case "svrQueryDevInfo":
                svrQueryDevInfo(resultMsg);
                break;
            case "queryDevice":
                queryDevice(resultMsg);
                break;
            case "boundDevice":
                boundDevice(resultMsg);
                break;
            case "updateDevice":
            case "svrDevAttributeSet":
                updateDevice(resultMsg);
                break;
            case "unboundDevice":
                unboundDevice(resultMsg);
                break;
            case "svrDevControl":
                svrDevControl(resultMsg);
                break;
            case "queryDeviceStatus":
                queryDeviceStatus(resultMsg);
                break;
            case "queryRoom":
                queryRoom(resultMsg);
                break;
            case "addRoom":
                addRoom(resultMsg);
                break;
            case "updateRoom":
                updateRoom(resultMsg);
                break;
            case "deleteRoom":
                deleteRoom(resultMsg);
                break;
            case "queryScene":
                queryScene(resultMsg);
                break;
            case "addScene":
            case "updateScene":
                addScene(resultMsg);
                break;
            case "deleteScene":
                deleteScene(resultMsg);
                break;
            case "queryAutomation":
                queryAutomation(resultMsg);
                break;
            case "addAutomation":
            case "updateAutomation":
                addAutomation(resultMsg);
                break;
            case "deleteAutomation":
                deleteAutomation(resultMsg);
                break;
            case "queryDevBind":
                queryDevBind(resultMsg);
                break;
            case "addDevBind":
            case "updateDevBind":
                addDevBind(resultMsg);
                break;
            case "deleteDevBind":
                deleteDevBind(resultMsg);
                break;
            case "querySecurity":
                querySecurity(resultMsg);
                break;
            case "addSecurity":
            case "updateSecurity":
                addSecurity(resultMsg);
                break;
            case "deleteSecurity":
                deleteSecurity(resultMsg);
                break;
            case "houseMemberList":
                houseMemberList(resultMsg);
                break;
            case "addMember":
            case "updateMember":
                addMember(resultMsg);
                break;
            case "deleteMember":
                deleteMember(resultMsg);
                break;
            case "queryACScene":
                queryACScene(resultMsg);
                break;
            case "addACScene":
            case "updateACScene":
                addACScene(resultMsg);
                break;
            case "deleteACScene":
                deleteACScene(resultMsg);
                break;
            case "queryVoiceCommand":
                queryVoiceCommand(resultMsg);
                break;
            case "addVoiceCommand":
            case "updateVoiceCommand":
                addVoiceCommand(resultMsg);
                break;
            case "deleteVoiceCommand":
                deleteVoiceCommand(resultMsg);
                break;
            /*本地声控*/
            case "queryACVoiceCommand":
                queryACVoiceCommand(resultMsg);
                break;
            case "addACVoiceCommand":
            case "updateACVoiceCommand":
                addACVoiceCommand(resultMsg);
                break;
            case "deleteACVoiceCommand":
                deleteACVoiceCommand(resultMsg);
                break;
            /*自学口令的增删改查*/
            case "querySelfStudyVoiceCmd":
                querySelfStudyVoiceCmd(resultMsg);
                break;
            case "addSelfStudyVoiceCmd":
            case "updateSelfStudyVoiceCmd":
                addSelfStudyVoiceCmd(resultMsg);
                break;
            case "deleteSelfStudyVoiceCmd":
                deleteSelfStudyVoiceCmd(resultMsg);
                break;
        }
    }

    /**
     * Stores the single command as parsed. No house id is assigned here, so the row keeps whatever
     * the JSON gives. Parse errors are printed and ignored.
     */
    private void addSelfStudyVoiceCmd(String resultMsg) {
        try {
            CommandSpeak commandSpeak = GsonUtils.fromJson(resultMsg, CommandSpeak.class);
            if (commandSpeak != null) {
                speakStudyCommandManager.saveOrUpdate(commandSpeak);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes rows of the selected house that match vcId, and only when type is "4". Example:
     * {"type":"4","vcId":12} removes the house's rows with vcId 12, while the same payload with
     * type "2" deletes nothing. vcId is unboxed to int, so a missing vcId throws, and only its
     * message is logged.
     */
    private void deleteSelfStudyVoiceCmd(String resultMsg) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            if (resultMsg != null) {
                String type = jsonObject.getString("type");
                int vcId = jsonObject.getInteger("vcId");
                if (type != null) {
                    showLog("vcId:" + vcId);
                    List<CommandSpeak> commandSpeaks = speakStudyCommandManager.queryBuilder()
                            .where(CommandSpeakDao.Properties.VcId.eq(vcId),
                                    CommandSpeakDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                            .build().list();
                    showLog("---size:" + commandSpeaks.size());
                    if (type.equals("4") && commandSpeaks.size() > 0) {
                        showLog("删除口令成功");
                        speakStudyCommandManager.delete(commandSpeaks);
                    }
                }
            }
        } catch (Exception e) {
            showLog("---" + e.getMessage());
        }
    }


    /**
     * Only the selected house's rows are deleted before the list is saved. A null list changes
     * nothing. An empty one clears the selected house's rows.
     */
    private void querySelfStudyVoiceCmd(String resultMsg) {
        // Rows are saved as parsed, with no house id stamped here, so they keep whatever house id
        // the JSON carries.
        try {
            Type type = new TypeToken<List<CommandSpeak>>() {
            }.getType();
            List<CommandSpeak> commandSpeakArrayList = GsonUtils.fromJson(resultMsg, type);
            if (commandSpeakArrayList != null) {
                List<CommandSpeak> delList = speakStudyCommandManager.queryBuilder()
                        .where(CommandSpeakDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    speakStudyCommandManager.delete(delList);
                }
                if (commandSpeakArrayList.size() > 0) {
                    speakStudyCommandManager.saveOrUpdate(commandSpeakArrayList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vcId is read as text here, unlike deleteSelfStudyVoiceCmd. Rows of the selected house with
     * that vcId are deleted when type is "2" or "5", and each is logged first; any other type
     * leaves them in place.
     */
    private void deleteACVoiceCommand(String resultMsg) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            if (resultMsg != null) {
                String type = jsonObject.getString("type");
                String vcId = jsonObject.getString("vcId");
                if (type != null && vcId != null) {
                    showLog("vcId:" + vcId);
                    List<ACNewVoiceCommand> acNewVoiceCommandList = acVoiceManager.queryBuilder()
                            .where(ACNewVoiceCommandDao.Properties.VcId.eq(vcId),
                                    ACNewVoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                            .build().list();
                    showLog("---size:" + acNewVoiceCommandList.size());
                    if ((type.equals("2") || type.equals("5")) && acNewVoiceCommandList.size() > 0) {
                        showLog("删除口令成功");
                        for (ACNewVoiceCommand acNewVoiceCommand : acNewVoiceCommandList) {
                            showLog("删除的--" + acNewVoiceCommand.toString());
                        }
                        acVoiceManager.delete(acNewVoiceCommandList);
                    }
                }
            }
        } catch (Exception e) {
            showLog("---" + e.getMessage());
        }
    }

    /**
     * Saves one command as parsed; a failure logs only the exception message.
     */
    private void addACVoiceCommand(String resultMsg) {
        try {
            ACNewVoiceCommand acNewVoiceCommand = GsonUtils.fromJson(resultMsg, ACNewVoiceCommand.class);
            if (acNewVoiceCommand != null) {
                showLog("添加口令成功");
                acVoiceManager.saveOrUpdate(acNewVoiceCommand);
            }
        } catch (Exception e) {
            showLog("---" + e.getMessage());
        }
    }

    /**
     * Clears every row of the selected house before parsing, so a payload that fails to parse
     * leaves the house with no commands. The house id is compared as text through String.valueOf,
     * unlike the numeric house comparisons used for other tables. An empty list also leaves the
     * house empty.
     */
    private void queryACVoiceCommand(String resultMsg) {
        try {
            List<ACNewVoiceCommand> delList = acVoiceManager.queryBuilder()
                    .where(ACNewVoiceCommandDao.Properties.HouseId
                            .eq(String.valueOf(SPUtils.getInstance().getSelectHouseId())))
                    .build().list();
            if (delList != null && delList.size() > 0) {
                acVoiceManager.delete(delList);
            }
            Type type = new TypeToken<List<ACNewVoiceCommand>>() {
            }.getType();
            List<ACNewVoiceCommand> acVoiceCommandList = GsonUtils.fromJson(resultMsg, type);
            if (acVoiceCommandList != null && acVoiceCommandList.size() > 0) {
                acVoiceManager.saveOrUpdate(acVoiceCommandList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the one-argument form, but the delete covers only rows whose Type equals ACType,
     * so other types in the house survive. Example: a reply with type "2" removes and replaces
     * only the house's type "2" rows.
     */
    private void queryACVoiceCommand(String resultMsg, String ACType) {
        try {
            List<ACNewVoiceCommand> delList = acVoiceManager.queryBuilder()
                    .where(ACNewVoiceCommandDao.Properties.HouseId
                                    .eq(String.valueOf(SPUtils.getInstance().getSelectHouseId())),
                            ACNewVoiceCommandDao.Properties.Type.eq(ACType))
                    .build().list();
            if (delList != null && delList.size() > 0) {
                acVoiceManager.delete(delList);
            }

            Type type = new TypeToken<List<ACNewVoiceCommand>>() {
            }.getType();
            List<ACNewVoiceCommand> acVoiceCommandList = GsonUtils.fromJson(resultMsg, type);
            if (acVoiceCommandList != null && acVoiceCommandList.size() > 0) {
                acVoiceManager.saveOrUpdate(acVoiceCommandList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parsed object is passed straight to delete, with no lookup of the stored row. There is
     * no try here, so malformed JSON throws into getMessageFromMqttService's outer catch and the
     * reply's event is not posted.
     */
    private void deleteVoiceCommand(String resultMsg) {
        VoiceCommand vc = GsonUtils.fromJson(resultMsg, VoiceCommand.class);
        if (vc != null) {
            voiceCommandManager.delete(vc);
        }
    }

    /**
     * Has the same error path as deleteVoiceCommand; saveOrUpdate covers both new and changed
     * commands.
     */
    private void addVoiceCommand(String resultMsg) {
        VoiceCommand vc = GsonUtils.fromJson(resultMsg, VoiceCommand.class);
        if (vc != null) {
            voiceCommandManager.saveOrUpdate(vc);
        }
    }

    /**
     * A null list changes nothing. Otherwise the selected house's rows are deleted and the list is
     * saved, so an empty list clears them.
     */
    private void queryVoiceCommand(String resultMsg) {
        try {
            Type type = new TypeToken<List<VoiceCommand>>() {
            }.getType();
            List<VoiceCommand> vcArrayList = GsonUtils.fromJson(resultMsg, type);
            if (vcArrayList != null) {
                List<VoiceCommand> delList = voiceCommandManager.queryBuilder()
                        .where(VoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                if (delList != null && delList.size() > 0) {
                    voiceCommandManager.delete(delList);
                }
                if (vcArrayList.size() > 0) {
                    voiceCommandManager.saveOrUpdate(vcArrayList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取自学口令列表
     */
    private void getSelfStudyVoiceList(JSONObject dataObject, String resultMsg) {
        // A null or empty list leaves the table untouched. A non-empty one first deletes every
        // stored row in all houses, then saves each order's command list, flattening the orders
        // into one table. There is no try here, so a parse error skips the reply's event.
        if (dataObject != null) {
            List<StudySpeakOrder> studySpeakOrderArrayList = GsonUtils.fromJson(resultMsg, new TypeToken<List<StudySpeakOrder>>() {
            }.getType());
            if (studySpeakOrderArrayList != null && studySpeakOrderArrayList.size() > 0) {
                speakStudyOrderManager.deleteAll();
                for (StudySpeakOrder studySpeakOrder : studySpeakOrderArrayList) {
                    List<CommandList> commandListList = studySpeakOrder.getCommandList();
                    if (commandListList != null) {
                        speakStudyOrderManager.saveOrUpdate(commandListList);
                    }
                }
            }
        }
    }


    /**
     * The inner object's type picks which SpeakerType rows are deleted, but each saved entry is
     * stamped with its own item's voiceOrAcType and commandType, parsed to ints. Example: type "1"
     * deletes SpeakerType 1 rows; an item with voiceOrAcType "1", commandType "3" and two entries
     * then saves both with speakerType 1 and orderListType 3. A non-numeric value throws, is
     * printed, and stops the remaining items, while earlier saves stay.
     */
    private void getVCList(JSONObject dataObject, String resultMsg) {
        if (dataObject != null) {
            try {
                String type = dataObject.getString("type");
                if (type != null) {
                    List<SpeakerThesaurus> delList = speakerThesaurusManager.queryBuilder()
                            .where(SpeakerThesaurusDao.Properties.SpeakerType.eq(Integer.parseInt(type)))
                            .build().list();
                    if (delList != null && delList.size() > 0) {
                        speakerThesaurusManager.delete(delList);
                    }
                    List<VCCommand> vcCommandList = GsonUtils.fromJson(resultMsg, new TypeToken<List<VCCommand>>() {
                    }.getType());
                    if (vcCommandList != null && vcCommandList.size() > 0) {
                        for (VCCommand vcCommand : vcCommandList) {
                            int speakerType = Integer.parseInt(vcCommand.getVoiceOrAcType());//设备类型
                            int commandType = Integer.parseInt(vcCommand.getCommandType());//命令类型
                            showLog("speakerType:" + speakerType + "\n" + "commandType:" + commandType);
                            if (vcCommand.getCommandList() == null) {
                                continue;
                            }
                            for (SpeakerThesaurus st : vcCommand.getCommandList()) {
                                //设置设备类型(设备类型,声控版本),和口令类型(口令类型,口令版本)
                                st.setSpeakerType(speakerType);
                                st.setOrderListType(commandType);
                            }
                            if (vcCommand.getCommandList() != null && vcCommand.getCommandList().size() > 0) {
                                speakerThesaurusManager.saveOrUpdate(vcCommand.getCommandList());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload is {devId, acScene}. acScene is read back as JSON text, parsed into one scene,
     * and given the outer devId before delete. org.json's getString throws when either key is
     * missing; the exception is caught and printed.
     */
    private void deleteACScene(String resultMsg) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(resultMsg);
            String devId = jsonObject.getString("devId");
            String acScene = jsonObject.getString("acScene");
            ACVoiceCommand acc = GsonUtils.fromJson(acScene, ACVoiceCommand.class);
            if (acc != null) {
                acc.setDevId(devId);
                airConditionSceneManager.delete(acc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload shape as deleteACScene; the outer devId is copied onto the scene before
     * saveOrUpdate.
     */
    private void addACScene(String resultMsg) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(resultMsg);
            String devId = jsonObject.getString("devId");
            String acScene = jsonObject.getString("acScene");
            ACVoiceCommand acc = GsonUtils.fromJson(acScene, ACVoiceCommand.class);
            if (acc != null) {
                acc.setDevId(devId);
                airConditionSceneManager.saveOrUpdate(acc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects an array of {devId, acSceneList}. Items missing either key are skipped, and each
     * scene gets its item's devId. The house's rows are deleted only after the whole array has
     * parsed, so bad input leaves them in place. An empty array returns early without clearing,
     * unlike the other list handlers.
     */
    private void queryACScene(String resultMsg) {
        try {
            JSONArray jsonArray = new JSONArray(resultMsg);
            if (jsonArray.length() > 0) {
                List<ACVoiceCommand> saveACVoiceCommands = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    org.json.JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (!jsonObject.isNull("devId")) {
                        String devId = jsonObject.getString("devId");
                        if (!jsonObject.isNull("acSceneList")) {
                            String acSceneList = jsonObject.getString("acSceneList");
                            Type type = new TypeToken<List<ACVoiceCommand>>() {
                            }.getType();
                            List<ACVoiceCommand> voiceCommands = GsonUtils.fromJson(acSceneList, type);
                            for (ACVoiceCommand acVoiceCommand : voiceCommands) {
                                acVoiceCommand.setDevId(devId);
                                saveACVoiceCommands.add(acVoiceCommand);
                            }
                        }
                    }
                }

                // The delete is scoped to the selected house, even though the scenes saved below
                // carry only the devIds from the payload.
                List<ACVoiceCommand> delList = airConditionSceneManager.queryBuilder()
                        .where(ACVoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    airConditionSceneManager.delete(delList);
                }
                if (saveACVoiceCommands.size() > 0) {
                    airConditionSceneManager.saveOrUpdate(saveACVoiceCommands);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes by the parsed object. There is no try, so bad JSON skips the reply's event.
     */
    private void deleteMember(String resultMsg) {
        UserMember userMember = GsonUtils.fromJson(resultMsg, UserMember.class);
        if (userMember != null) {
            userMemberManager.delete(userMember);
        }
    }

    /**
     * Saves one member through saveOrUpdate; has the same error path as deleteMember.
     */
    private void addMember(String resultMsg) {
        UserMember userMember = GsonUtils.fromJson(resultMsg, UserMember.class);
        if (userMember != null) {
            userMemberManager.saveOrUpdate(userMember);
        }
    }

    /**
     * The scan looks for the entry whose user id equals the logged-in id and sets
     * BaseApplication.userType from that entry's type; a non-numeric type is printed and userType
     * is kept. Every member row in every house is then deleted and the list saved, so an empty
     * list clears the table.
     */
    private void houseMemberList(String resultMsg) {
        try {
            Type type = new TypeToken<List<UserMember>>() {
            }.getType();
            List<UserMember> userMemberArrayList = GsonUtils.fromJson(resultMsg, type);
            if (userMemberArrayList != null) {
                if (userMemberArrayList.size() > 0) {
                    for (UserMember userMember : userMemberArrayList) {
                        MemberInfo memberInfo = userMember.getUser();
                        // For an entry with a user, a missing login makes getId throw. The outer
                        // catch prints it, and this happens before anything is deleted.
                        if (memberInfo != null && memberInfo.getUserId() == BaseApplication.getLoginInfo().getId()) {
                            try {
                                BaseApplication.userType = Integer.parseInt(userMember.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                userMemberManager.deleteAll();
                userMemberManager.saveOrUpdate(userMemberArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored security ids carry the house as a suffix, so the key is rebuilt the same way.
     * Example: securityId "5" with houseId 12 deletes key "5_12". houseId is unboxed to long, so a
     * missing houseId throws and the exception is printed.
     */
    private void deleteSecurity(String resultMsg) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            long houseId = jsonObject.getLong("houseId");
            String securId = jsonObject.getString("securityId");
            if (securId != null) {
                String securityId = securId + "_" + houseId;
                securityInfoManager.deleteByKey(securityId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the id to securityId, underscore, houseId and sets the house. Example: id 9 in
     * house 3 becomes "9_3". The item is then saved through saveOrUpdate.
     */
    private void addSecurity(String resultMsg) {

        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            long houseId = jsonObject.getLong("houseId");
            String security = jsonObject.getString("security");
            if (security != null) {
                SecurityInfo securityInfo = GsonUtils.fromJson(security, SecurityInfo.class);
                if (securityInfo != null) {
                    String securityId = securityInfo.getSecurityId() + "_" + houseId;
                    securityInfo.setSecurityId(securityId);
                    securityInfo.setHouseId(houseId);

                    // For the three preset type and name pairs, the first stored row in the same
                    // house with the same pair but a different id is deleted. This leaves one row
                    // per preset pair once this item is saved.
                    if (("01".equals(securityInfo.getSecurityType()) && "自选警戒".equals(securityInfo.getSecurityName()))
                            || ("02".equals(securityInfo.getSecurityType()) && "在家警戒".equals(securityInfo.getSecurityName()))
                            || ("03".equals(securityInfo.getSecurityType()) && "离家警戒".equals(securityInfo.getSecurityName()))) {
                        List<SecurityInfo> list = securityInfoManager.queryBuilder().
                                where(SecurityInfoDao.Properties.SecurityName.eq(securityInfo.getSecurityName()),
                                        SecurityInfoDao.Properties.SecurityType.eq(securityInfo.getSecurityType()),
                                        SecurityInfoDao.Properties.HouseId.eq(houseId)).build().list();
                        if (list != null && list.size() > 0) {
                            SecurityInfo samePairInfo = list.get(0);
                            if (!securityId.equals(samePairInfo.getSecurityId())) {
                                securityInfoManager.delete(samePairInfo);
                            }
                        }
                    }

                    // When a row already exists under this composite id, its stored house id is
                    // copied onto the parsed object before saveOrUpdate.
                    List<SecurityInfo> list = securityInfoManager.queryBuilder().
                            where(SecurityInfoDao.Properties.SecurityId.eq(securityInfo.getSecurityId()))
                            .build().list();
                    if (list != null && list.size() > 0) {
                        SecurityInfo storedInfo = list.get(0);
                        securityInfo.setHouseId(storedInfo.getHouseId());
                    }
                    securityInfoManager.saveOrUpdate(securityInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the houseId from the payload, not the selected house. Each id gets that house as its
     * suffix before the house's rows are deleted and the list saved. Example: houseId 3 with ids
     * "1" and "2" stores "1_3" and "2_3". A missing houseId throws on unboxing, and nothing
     * changes.
     */
    private void querySecurity(String resultMsg) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            int houseId = jsonObject.getInteger("houseId");
            String listJson = jsonObject.getString("securityList");
            if (listJson != null) {
                Type type = new TypeToken<List<SecurityInfo>>() {
                }.getType();
                List<SecurityInfo> securityArrayList = GsonUtils.fromJson(listJson, type);
                if (securityArrayList != null) {
                    for (SecurityInfo securityInfo : securityArrayList) {
                        String securityId = securityInfo.getSecurityId() + "_" + houseId;
                        securityInfo.setSecurityId(securityId);
                        securityInfo.setHouseId((long) houseId);
                    }
                    List<SecurityInfo> delList = securityInfoManager.queryBuilder()
                            .where(SecurityInfoDao.Properties.HouseId.eq(houseId)).build().list();
                    if (delList != null && delList.size() > 0) {
                        securityInfoManager.delete(delList);
                    }
                    securityInfoManager.saveOrUpdate(securityArrayList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes by the parsed object; bad JSON throws to the caller and skips the reply's event.
     */
    private void deleteDevBind(String resultMsg) {
        MultiDeviceBind deviceBind = GsonUtils.fromJson(resultMsg, MultiDeviceBind.class);
        if (deviceBind != null) {
            multiDeviceBindManager.delete(deviceBind);
        }
    }

    /**
     * Writes one binding through saveOrUpdate; has the same error path as deleteDevBind.
     */
    private void addDevBind(String resultMsg) {
        MultiDeviceBind deviceBind = GsonUtils.fromJson(resultMsg, MultiDeviceBind.class);
        if (deviceBind != null) {
            multiDeviceBindManager.saveOrUpdate(deviceBind);
        }
    }

    /**
     * Replaces the selected house's bindings with the parsed list. A null list changes nothing,
     * and an empty one clears them.
     */
    private void queryDevBind(String resultMsg) {
        try {
            Type type = new TypeToken<List<MultiDeviceBind>>() {
            }.getType();
            List<MultiDeviceBind> multiDeviceBindArrayList = GsonUtils.fromJson(resultMsg, type);
            if (multiDeviceBindArrayList != null) {
                List<MultiDeviceBind> delList = multiDeviceBindManager.queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    multiDeviceBindManager.delete(delList);
                }
                multiDeviceBindManager.saveOrUpdate(multiDeviceBindArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by the parsed object; bad JSON throws to the caller and skips the reply's event.
     */
    private void deleteAutomation(String resultMsg) {
        Automation automation = GsonUtils.fromJson(resultMsg, Automation.class);
        if (automation != null) {
            automationManager.delete(automation);
        }
    }

    /**
     * Writes one automation through saveOrUpdate for both add and update replies.
     */
    private void addAutomation(String resultMsg) {
        Automation automation = GsonUtils.fromJson(resultMsg, Automation.class);
        if (automation != null) {
            automationManager.saveOrUpdate(automation);
        }
    }

    /**
     * Replaces the selected house's automations. A null list changes nothing, and an empty one
     * clears them.
     */
    private void queryAutomation(String resultMsg) {
        try {
            Type type = new TypeToken<List<Automation>>() {
            }.getType();
            List<Automation> automationArrayList = GsonUtils.fromJson(resultMsg, type);
            if (automationArrayList != null) {
                List<Automation> delList = automationManager.queryBuilder()
                        .where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    automationManager.delete(delList);
                }
                automationManager.saveOrUpdate(automationArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by the parsed object; bad JSON throws to the caller and skips the reply's event.
     */
    private void deleteScene(String resultMsg) {
        Scene scene = GsonUtils.fromJson(resultMsg, Scene.class);
        if (scene != null) {
            sceneManager.delete(scene);
        }
    }

    /**
     * Writes one scene through saveOrUpdate for both add and update replies.
     */
    private void addScene(String resultMsg) {
        Scene scene = GsonUtils.fromJson(resultMsg, Scene.class);
        if (scene != null) {
            sceneManager.saveOrUpdate(scene);
        }
    }

    /**
     * Replaces the selected house's scenes. A null list changes nothing, and an empty one clears
     * them.
     */
    private void queryScene(String resultMsg) {
        try {
            Type type = new TypeToken<List<Scene>>() {
            }.getType();
            List<Scene> sceneArrayList = GsonUtils.fromJson(resultMsg, type);
            if (sceneArrayList != null) {
                List<Scene> delList = sceneManager.queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    sceneManager.delete(delList);
                }
                sceneManager.saveOrUpdate(sceneArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes by the parsed object; devices that point at the room keep their roomId and roomName.
     */
    private void deleteRoom(String resultMsg) {
        Room room = GsonUtils.fromJson(resultMsg, Room.class);
        if (room != null) {
            roomManager.delete(room);
        }
    }

    /**
     * Stamps the selected house id and saves the room. It then renames every stored device whose
     * roomId matches and whose stored room name differs. Example: room 8 renamed "Kitchen"
     * rewrites the devices in room 8 still stored under another name. The device query is not
     * limited to the selected house.
     */
    private void updateRoom(String resultMsg) {
        Room room = GsonUtils.fromJson(resultMsg, Room.class);
        if (room != null) {
            room.setHouseId(SPUtils.getInstance().getSelectHouseId());
            roomManager.saveOrUpdate(room);
            //更新由于房间名称而变化的设备保存的房间名称
            List<Device> list = deviceManager.queryBuilder()
                    .where(DeviceDao.Properties.RoomId.eq(room.getRoomId()),
                            DeviceDao.Properties.RoomName.notEq(room.getName()))
                    .build().list();
            if (list != null && list.size() > 0) {
                for (Device device : list) {
                    device.setRoomName(room.getName());
                }
                deviceManager.saveOrUpdate(list);
            }
        }
    }

    /**
     * Stamps the selected house id before saving, so the room belongs to whichever house is
     * selected when the reply arrives.
     */
    private void addRoom(String resultMsg) {
        Room room = GsonUtils.fromJson(resultMsg, Room.class);
        if (room != null) {
            room.setHouseId(SPUtils.getInstance().getSelectHouseId());
            roomManager.saveOrUpdate(room);
        }
    }

    /**
     * Rooms are saved as parsed, with no house id stamped, unlike addRoom and updateRoom. A null
     * list changes nothing, and an empty one clears the selected house's rooms.
     */
    private void queryRoom(String resultMsg) {
        try {
            Type type = new TypeToken<List<Room>>() {
            }.getType();
            List<Room> roomArrayList = GsonUtils.fromJson(resultMsg, type);
            if (roomArrayList != null) {
                List<Room> delList = roomManager.queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    roomManager.delete(delList);
                }
                roomManager.saveOrUpdate(roomArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-empty devId and isOnline; otherwise nothing changes. Only the selected house's
     * devices are scanned. The first with the same devId gets the online flag, and the version too
     * when one is given, and is then updated.
     */
    private void svrQueryDevInfo(String resultMsg) {
        try {
            DevInfo devInfo = GsonUtils.fromJson(resultMsg, DevInfo.class);
            if (devInfo != null && !TextUtils.isEmpty(devInfo.getDevId()) && !TextUtils.isEmpty(devInfo.getIsOnline())) {
                List<Device> list = deviceManager.queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).getDevId())
                                && devInfo.getDevId().equals(list.get(i).getDevId())) {
                            Device device = list.get(i);
                            device.setIsOnline(devInfo.getIsOnline());
                            if (!TextUtils.isEmpty(devInfo.getVersion())) {
                                device.setVersion(devInfo.getVersion());
                            }
                            deviceManager.update(device);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the selected house's devices. A null list changes nothing, and an empty one clears
     * them.
     */
    private void queryDevice(String resultMsg) {
        try {
            Type type = new TypeToken<List<Device>>() {
            }.getType();
            List<Device> deviceArrayList = GsonUtils.fromJson(resultMsg, type);
            if (deviceArrayList != null) {
                List<Device> delList = deviceManager.queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                if (delList != null && delList.size() > 0) {
                    deviceManager.delete(delList);
                }
                deviceManager.saveOrUpdate(deviceArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the newly bound devices ahead of the house's existing rows. It first deletes any
     * stored row that shares a new device's devId, in every house. It then deletes the selected
     * house's remaining rows and appends them after the new devices, and one save inserts the lot.
     * A null or empty list changes nothing; there is no try, so bad JSON skips the reply's event.
     */
    private void boundDevice(String resultMsg) {

        Type type = new TypeToken<List<Device>>() {
        }.getType();
        List<Device> deviceArrayList = GsonUtils.fromJson(resultMsg, type);
        if (deviceArrayList != null && deviceArrayList.size() > 0) {
            tempDeviceList.clear();
            tempDeviceList.addAll(deviceArrayList);
            for (Device device : deviceArrayList) {
                if (device.getDevId() != null) {
                    List<Device> oldDeviceList = deviceManager.queryBuilder()
                            .where(DeviceDao.Properties.DevId.eq(device.getDevId()))
                            .build().list();
                    if (oldDeviceList != null && oldDeviceList.size() > 0) {
                        deviceManager.delete(oldDeviceList);
                    }
                }
            }
            List<Device> delList = deviceManager.queryBuilder()
                    .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                    .build().list();
            if (delList != null && delList.size() > 0) {
                deviceManager.delete(delList);
                for (Device device : delList) {
                    // Clearing the id makes save insert the old row again under a new key instead
                    // of reusing the key just deleted.
                    device.setId(null);
                    tempDeviceList.add(device);
                }
            }
            deviceManager.save(tempDeviceList);
        }
    }


    /**
     * The parsed device takes the row id of the selected house's device with the same devId and is
     * written with update, so the row receives the parsed object rather than the stored one. A
     * devId not found in the selected house changes nothing.
     */
    private void updateDevice(String resultMsg) {
        Device device = GsonUtils.fromJson(resultMsg, Device.class);
        if (device != null && device.getDevId() != null) {
            List<Device> list = deviceManager.queryBuilder()
                    .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                    .build().list();
            if (list != null && list.size() > 0) {
                for (Device dev : list) {
                    if (dev.getDevId() != null && dev.getDevId().equals(device.getDevId())) {
                        device.setId(dev.getId());
                        deviceManager.update(device);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Finds rows by devMac in every house. The first row's devType decides which dependent table
     * is cleared and which stored list version is reset to 0. For "0605", all self-study rows of
     * the selected house are removed, not only this device's.
     */
    private void unboundDevice(String resultMsg) {
        Device device = GsonUtils.fromJson(resultMsg, Device.class);
        if (device != null) {
            List<Device> list = deviceManager.queryBuilder()
                    .where(DeviceDao.Properties.DevMac.eq(device.getDevMac()))
                    .build().list();
            if (list != null && list.size() > 0) {
                try {
                    if (list.get(0).getDevType().equals("0604")) {
                        List<ACNewVoiceCommand> voiceCommandList = acVoiceManager.queryBuilder()
                                .where(ACNewVoiceCommandDao.Properties.VoiceDevId.eq(list.get(0).getDevId()))
                                .build().list();
                        if (voiceCommandList != null && voiceCommandList.size() > 0) {
                            acVoiceManager.delete(voiceCommandList);
                        }
                        SPUtils.getInstance().setAcVoiceCommandListVersion(0);
                    } else if (list.get(0).getDevType().equals("0602")) {
                        List<ACVoiceCommand> acVoiceCommandList = airConditionSceneManager.queryBuilder()
                                .where(ACVoiceCommandDao.Properties.DevId.eq(list.get(0).getDevId()))
                                .build().list();
                        if (acVoiceCommandList != null && acVoiceCommandList.size() > 0) {
                            airConditionSceneManager.delete(acVoiceCommandList);
                        }
                        SPUtils.getInstance().setAcSceneListVersion(0);
                    } else if (list.get(0).getDevType().equals("0605")) {
                        List<CommandSpeak> commandSpeaks = speakStudyCommandManager.queryBuilder()
                                .where(CommandSpeakDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                                .build().list();
                        if (commandSpeaks != null && commandSpeaks.size() > 0) {
                            speakStudyCommandManager.delete(commandSpeaks);
                        }
                        SPUtils.getInstance().setSelfStudySpeakVersion(0);
                    } else if (list.get(0).getDevType().equals("0601")) {
                        List<VoiceCommand> voiceCommandList = voiceCommandManager.queryBuilder()
                                .where(VoiceCommandDao.Properties.DevId.eq(list.get(0).getDevId()))
                                .build().list();
                        if (voiceCommandList != null && voiceCommandList.size() > 0) {
                            voiceCommandManager.delete(voiceCommandList);
                        }
                        SPUtils.getInstance().setSpeakVersion(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cleanup above has its own try, so every matched device row is deleted even
                // when that cleanup fails.
                deviceManager.delete(list);

            }
        }
    }


    /**
     * Updates only devices found exactly once by devId, and only fields that are non-null and
     * different; each changed device is written once. Example: a stored offline device reported
     * online has only isOnline updated.
     */
    private void queryDeviceStatus(String resultMsg) {
        try {
            Type type = new TypeToken<List<DeviceStatus>>() {
            }.getType();
            List<DeviceStatus> deviceStatuses = GsonUtils.fromJson(resultMsg, type);
            if (deviceStatuses != null) {
                if (deviceStatuses.size() > 0) {
                    for (DeviceStatus deviceStatus : deviceStatuses) {
                        List<Device> list = deviceManager.queryBuilder()
                                .where(DeviceDao.Properties.DevId.eq(deviceStatus.getDevId()))
                                .build().list();
                        if (list != null && list.size() == 1) {
                            Device dev = list.get(0);
                            if (dev.getDevId() != null && dev.getDevId().equals(deviceStatus.getDevId())) {
                                boolean statusChange = false;
                                boolean isOnlineChange = false;
                                if (deviceStatus.getDevStatus() != null
                                        && !deviceStatus.getDevStatus().equals(dev.getDevStatus())) {
                                    dev.setDevStatus(deviceStatus.getDevStatus());
                                    statusChange = true;
                                }
                                if (deviceStatus.getIsOnline() != null
                                        && !deviceStatus.getIsOnline().equals(dev.getIsOnline())) {
                                    dev.setIsOnline(deviceStatus.getIsOnline());
                                    isOnlineChange = true;
                                }
                                if (statusChange || isOnlineChange) {
                                    deviceManager.update(dev);
                                }
                            }
                        }
                    }
                }
                // Posted whenever the list parsed, even when it is empty or nothing changed,
                // because synchronizedData has no case for this api.
                EventBus.getDefault().post(MessageWrap.getInstance("queryDevice"));
            } else {
                showLog("deviceStatuses = null");
            }

        } catch (Exception e) {
            showLog("查询设备的状态 error:" + e.getMessage());
        }
    }


    /**
     * Needs both devId and devStatus. The first stored row with that devId, in any house, gets the
     * new status.
     */
    private void svrDevControl(String resultMsg) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(resultMsg);
            if (jsonObject != null) {
                String devId = jsonObject.getString("devId");
                String devStatus = jsonObject.getString("devStatus");
                if (devId != null && devStatus != null) {
                    List<Device> list = deviceManager.queryBuilder()
                            .where(DeviceDao.Properties.DevId.eq(devId))
                            .build().list();
                    if (list != null && list.size() > 0) {
                        for (Device dev : list) {
                            if (dev.getDevId() != null && dev.getDevId().equals(devId)) {
                                showLog("svrDevControl");
                                dev.setDevStatus(devStatus);
                                deviceManager.update(dev);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every stored row with this house id, whatever username it was stored under. There is
     * no try, so bad JSON skips the reply's event.
     */
    private void deleteHouse(String resultMsg) {
        Home home = GsonUtils.fromJson(resultMsg, Home.class);
        if (home != null) {
            List<Home> list = homeManager.queryBuilder()
                    .where(HomeDao.Properties.HouseId.eq(home.getHouseId()))
                    .build().list();
            if (list != null && list.size() > 0) {
                homeManager.delete(list);
            }
        }
    }

    /**
     * Needs a logged-in username. Each stored row with the same house id and that username is
     * overwritten by the parsed home, carrying the stored row's id. Rows under other usernames are
     * kept.
     */
    private void updateHouse(String resultMsg) {
        Home home = GsonUtils.fromJson(resultMsg, Home.class);
        if (home != null && BaseApplication.getLoginInfo() != null
                && BaseApplication.getLoginInfo().getUsername() != null) {
            home.setUsername(BaseApplication.getLoginInfo().getUsername());
            List<Home> list = homeManager.queryBuilder()
                    .where(HomeDao.Properties.HouseId.eq(home.getHouseId()))
                    .build().list();
            if (list != null && list.size() > 0) {
                for (Home home2 : list) {
                    if (home2.getUsername() != null
                            && home2.getUsername().equals(BaseApplication.getLoginInfo().getUsername())) {
                        home.setId(home2.getId());
                        homeManager.update(home);
                    }
                }
            }
        }
    }

    /**
     * Inserts the new house ahead of the user's existing ones. Those rows are deleted, their ids
     * cleared, and they are appended after the new home, and one save inserts them all. Rows of
     * other usernames are untouched.
     */
    private void addHouse(String resultMsg) {
        Home home = GsonUtils.fromJson(resultMsg, Home.class);
        if (home != null && BaseApplication.getLoginInfo() != null
                && BaseApplication.getLoginInfo().getUsername() != null) {
            home.setUsername(BaseApplication.getLoginInfo().getUsername());
            List<Home> homesToSave = new ArrayList<>();
            homesToSave.add(home);
            List<Home> list = homeManager.queryBuilder()
                    .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername()))
                    .build().list();
            if (list != null && list.size() > 0) {
                homeManager.delete(list);
                for (Home oldHome : list) {
                    oldHome.setId(null);
                    homesToSave.add(oldHome);
                }
            }
            homeManager.save(homesToSave);
        }
    }

    /**
     * Stamps the logged-in username on each home, deletes that user's rows and saves the list, so
     * an empty list clears them. Without a login, the username lookup throws before any delete.
     */
    private void queryHouse(String resultMsg) {
        try {
            Type type = new TypeToken<List<Home>>() {
            }.getType();
            List<Home> homeArrayList = GsonUtils.fromJson(resultMsg, type);
            if (homeArrayList != null) {
                if (homeArrayList.size() > 0) {
                    for (Home home : homeArrayList) {
                        home.setUsername(BaseApplication.getLoginInfo().getUsername());
                    }
                }
                List<Home> list = homeManager.queryBuilder()
                        .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername()))
                        .build().list();
                if (list != null && list.size() > 0) {
                    homeManager.delete(list);
                }
                homeManager.saveOrUpdate(homeArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the version field of a list query into a static BaseApplication field and, through
     * updateVersion, into ListVersion under a fixed type code. A missing field skips both.
     * Example: queryHouse with houseListVersion 5 sets BaseApplication.houseListVersion to 5 and
     * calls updateVersion(1, 5).
     */
    private void saveVersions(String cmd, JSONObject jsonObject) {
        if (cmd == null || cmd.equals("") || jsonObject == null) {
            return;
        }
        switch (cmd) {
            case "queryHouse":
                if (jsonObject.getInteger("houseListVersion") != null) {
                    int version = jsonObject.getInteger("houseListVersion");
                    BaseApplication.houseListVersion = version;
                    updateVersion(1, version);
                }
                break;
            case "queryDevice":
                if (jsonObject.getInteger("devListVersion") != null) {
                    int version = jsonObject.getInteger("devListVersion");
                    BaseApplication.devListVersion = version;
                    updateVersion(2, version);
                }
                break;
            case "queryRoom":
                if (jsonObject.getInteger("roomListVersion") != null) {
                    int version = jsonObject.getInteger("roomListVersion");
                    BaseApplication.roomListVersion = version;
                    updateVersion(3, version);
                }
                break;
            case "queryScene":
                if (jsonObject.getInteger("scenesListVersion") != null) {
                    int version = jsonObject.getInteger("scenesListVersion");
                    BaseApplication.scenesListVersion = version;
                    updateVersion(4, version);
                }
                break;
            case "queryAutomation":
                if (jsonObject.getInteger("automationListVersion") != null) {
                    int version = jsonObject.getInteger("automationListVersion");
                    BaseApplication.automationListVersion = version;
                    updateVersion(5, version);
                }
                break;
            case "queryDevBind":
                if (jsonObject.getInteger("devBindListVersion") != null) {
                    int version = jsonObject.getInteger("devBindListVersion");
                    BaseApplication.devBindListVersion = version;
                    updateVersion(6, version);
                }
                break;
            case "querySecurity":
                if (jsonObject.getInteger("securityModeVersion") != null) {
                    int version = jsonObject.getInteger("securityModeVersion");
                    BaseApplication.securityModeVersion = version;
                    updateVersion(16, version);
                }
                break;
            case "houseMemberList":
                if (jsonObject.getInteger("memberListVersion") != null) {
                    int version = jsonObject.getInteger("memberListVersion");
                    BaseApplication.memberListVersion = version;
                    updateVersion(7, version);
                }
                break;
            case "queryACScene":
                if (jsonObject.getInteger("ktblScenceListVer") != null) {
                    int version = jsonObject.getInteger("ktblScenceListVer");
                    BaseApplication.ktblScenceListVer = version;
                    updateVersion(11, version);
                }
                break;
            case "getVCList":
                // getVCList stores its version under one of three type codes, chosen by the
                // reply's type "4", "1" or "2"; any other type stores nothing.
                String type = jsonObject.getString("type");
                if (type != null) {
                    showLog("type:" + type);
                    if (jsonObject.getInteger("vcListVersion") != null) {
                        if (type.equals("4")) {//tv口令
                            int version = jsonObject.getInteger("vcListVersion");
                            BaseApplication.newACCommandVersion = version;
                            updateVersion(14, version);
                        } else if (type.equals("1")) {//声控模块的口令类table
                            int version = jsonObject.getInteger("vcListVersion");
                            BaseApplication.speakCommandVersion = version;
                            updateVersion(8, version);
                        } else if (type.equals("2")) {//空调类口令版本
                            int version = jsonObject.getInteger("vcListVersion");
                            BaseApplication.ktblCommandVersion = version;
                            updateVersion(10, version);
                        }
                    }
                }
                break;
            case "getSelfStudyVoiceList":
                if (jsonObject.getInteger("selfStudyVoiceListVersion") != null) {
                    int version = jsonObject.getInteger("selfStudyVoiceListVersion");
                    BaseApplication.selfStudyVoiceListVersion = version;
                    updateVersion(19, version);
                }
                break;
            case "querySelfStudyVoiceCmd":
                if (jsonObject.getInteger("selfStudySpeakVer") != null) {
                    int version = jsonObject.getInteger("selfStudySpeakVer");
                    BaseApplication.selfStudySpeakVer = version;
                    updateVersion(20, version);
                }
                break;
            case "queryACVoiceCommand":
                if (jsonObject.getInteger("acVoiceCommandListVer") != null) {
                    int version = jsonObject.getInteger("acVoiceCommandListVer");
                    BaseApplication.acVoiceCommandListVer = version;
                    updateVersion(15, version);
                }
                break;
            case "queryVoiceCommand":
                if (jsonObject.getInteger("speakVer") != null) {
                    int version = jsonObject.getInteger("speakVer");
                    BaseApplication.speakVer = version;
                    updateVersion(13, version);
                }
                break;
        }
    }

    /**
     * @param type       列表的类型
     * @param newVersion 最新的版本号
     */
    private void updateVersion(int type, int newVersion) {
        // Does nothing when no house is selected, meaning an id of 0 or below. Otherwise every
        // stored row for this house and type gets the new version, or one row is inserted when
        // none exist. Example: house 12, type 3, version 7 creates a row on the first call and
        // overwrites it on later ones.
        if (SPUtils.getInstance().getSelectHouseId() > 0) {
            List<ListVersion> versionList = listVersionManager.queryBuilder()
                    .where(ListVersionDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                            ListVersionDao.Properties.Type.eq(type))
                    .build().list();
            if (versionList != null) {
                if (versionList.size() > 0) {
                    showLog("versionList.size()>0");
                    for (ListVersion version : versionList) {
                        version.setVersion(newVersion);
                        listVersionManager.saveOrUpdate(version);
                    }
                } else {
                    showLog("versionList.size()=0");
                    ListVersion version = new ListVersion();
                    version.setType(type);
                    version.setVersion(newVersion);
                    version.setHouseId(SPUtils.getInstance().getSelectHouseId());
                    listVersionManager.save(version);

                }
            }
        }
    }

    /**
     * Acts only on a connected client: it calls unregisterResources, pauses 50 ms on the calling
     * thread, then disconnects. Finally it clears the field so startMQTT builds a new client. A
     * client that is not connected is kept, and errors are only logged.
     */
    public void disconnect() {
        try {
            if (client != null && client.isConnected()) {
                client.unregisterResources();
                Thread.sleep(50);
                client.disconnect();
                client = null;
            }
        } catch (Exception e) {
            showLog("disconnect error:");
            e.printStackTrace();
        }
    }


    private OnSmartHomeServiceDataCallback smartHomeServiceDataCallback;

    public void setSmartHomeServiceDataCallback(OnSmartHomeServiceDataCallback smartHomeServiceDataCallback) {
        this.smartHomeServiceDataCallback = smartHomeServiceDataCallback;
    }

    /**
     * Automatic reconnect lets the client recover without startMQTT being called again. Clean
     * session means the broker keeps no subscriptions between connections. The timeout is 30 s and
     * the keep-alive 60 s; the credentials come from ApiGlobalURL.
     */
    private MqttConnectOptions getOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        options.setUserName(ApiGlobalURL.MQTT_USERNAME);
        options.setPassword(ApiGlobalURL.MQTT_PASSWORD.toCharArray());
        options.setConnectionTimeout(30);
        options.setKeepAliveInterval(60);
        return options;
    }

    /**
     * Returns the base Service result, which is START_STICKY for current target levels, so the
     * system may restart the service with a null intent after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showLog("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * onCreate registers the receiver unconditionally, so the unregister here always has a
     * matching registration. disconnect then closes the MQTT session.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        showLog("onDestroy");
        unregisterReceiver(networkChangeReceiver);
        disconnect();
    }

    /**
     * Every message goes through Log.e regardless of severity, including full payloads and request
     * bodies.
     */
    private void showLog(String content) {
        Log.e(TAG, content);
    }

    /**
     * Each bind gets a new binder, but every binder returns this same service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new CustomBinder();
    }
}
