package com.evtenor.smt.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.ListVersionDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.ListVersion;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.speak.CommandSpeak;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.OnCustomMqttCallback;
import com.evtenor.smt.servicenew.OnServiceConnectListener;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.servicenew.SmartHomeService;
import com.evtenor.smt.utils.SPUtils;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The smart-home session of a type-0 login, run through the real SmartHomeService, the paho
 * service and the broker (mosquitto on 127.0.0.1:1883), with the cloud stand-in MqttCloud behind
 * "digihome/svr/forward".
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeSessionTest {
    private static final int USER_ID = 7001;
    private static final String USER = "alice";

    private final List<AidlData> replies = new CopyOnWriteArrayList<>();
    private final List<String> refreshes = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Application app;
    private long houseId;
    private long roomId;

    @BeforeClass
    public static void broker() throws Exception {
        if (!listening()) {
            new ProcessBuilder("mosquitto", "-p", "1883", "-d").inheritIO().start().waitFor();
            for (int i = 0; i < 50 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
        MqttCloud.start();
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshProcess();
        MqttCloud.reset();
        MqttCloud.addUser(USER, USER_ID);
        houseId = MqttCloud.addHouse(USER, "My home");
        roomId = MqttCloud.addRoom(houseId, "Living room");
        MqttCloud.addDevice(houseId, roomId, "00124B0001A1B2C3", "0101", "Ceiling light", "00");

        // what the type-0 login leaves behind (open_door LoginActivity)
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setId(USER_ID);
        loginInfo.setUsername(USER);
        SPUtils.getInstance().setLoginType(0);
        SPUtils.getInstance().setLoginInfo(GsonUtils.toJson(loginInfo));
        BaseApplication.loginInfo = null;
        EventBus.getDefault().register(this);

        // bindService creates the services: hand Robolectric the binders they return
        bindable(SmartHomeService.class, Robolectric.buildService(SmartHomeService.class).create().get());
        bindable(MqttService.class, Robolectric.buildService(MqttService.class).create().get());
    }

    @After
    public void tearDown() throws Exception {
        com.evtenor.smt.ui.ShellTestSupport.endMqttSession();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each test stands for a new start of the app: the process-wide singletons of the previous
     * test (Robolectric keeps static fields between tests) are dropped.
     */
    private void freshProcess() throws Exception {
        for (String[] field : new String[][]{
                {"com.evtenor.smt.db.manager.DaoManager", "mInstance"},
                {"com.evtenor.smt.db.manager.DBManagerFactory", "mInstance"},
                {"com.evtenor.smt.servicenew.SmartHomeManager", "smartManager"}}) {
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        java.lang.reflect.Field context = BaseApplication.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, app);
        BaseApplication.houseListVersion = 0;
        BaseApplication.roomListVersion = 0;
        BaseApplication.devListVersion = 0;
    }

    private void bindable(Class<?> service, android.app.Service instance) {
        Intent intent = new Intent().setClassName(app.getPackageName(), service.getName());
        IBinder binder = instance.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service), binder);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReply(MessageReceiverData data) {
        replies.add(data.aidlData);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefresh(MessageWrap wrap) {
        refreshes.add(wrap.key);
    }

    /** Binds the service as MainSupportActivity does and connects as MainFragment does on bind. */
    private SmartHomeService connect() {
        SmartHomeManager.getInstance().setOnServiceConnectListener(new OnServiceConnectListener() {
            @Override
            public void onServiceConnectComplete() {
                SmartHomeManager.getInstance().connectMqtt(USER + "-test");
                SmartHomeManager.getInstance().getSmartHomeService().setOnCustomMqttCallback(new OnCustomMqttCallback() {
                    @Override
                    public void connectComplete(boolean reconnect, String serverURI) {
                        events.add(reconnect ? "reconnected" : "connected");
                        SmartHomeManager.getInstance().subscribeTopic("digihome/app/" + USER_ID, 0);
                    }

                    @Override
                    public void connectionLost(Throwable cause) {
                        events.add("lost");
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }

            @Override
            public void onServiceConnectFail() {
            }
        });
        SmartHomeManager.getInstance().bindSmartService();
        waitFor(() -> events.contains("connected"));
        idle(300);
        return SmartHomeManager.getInstance().getSmartHomeService();
    }

    private AidlData request(Request request) {
        String api = request.getApi();
        int before = count(api);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        waitFor(() -> count(api) > before);
        AidlData last = null;
        for (AidlData reply : replies) {
            if (api.equals(reply.getApi())) {
                last = reply;
            }
        }
        return last;
    }

    private int count(String api) {
        int n = 0;
        for (AidlData reply : replies) {
            if (api.equals(reply.getApi())) {
                n++;
            }
        }
        return n;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(20);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Device> devices() {
        return DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.HouseId.eq(houseId)).build().list();
    }

    @Test
    public void sessionFillsTheCacheAndAsksOnlyForChangedLists() {
        connect();
        Request request = new Request();

        // requests reach the cloud on digihome/svr/forward, with the user's id
        AidlData houses = request(request.queryHouse(BaseApplication.houseListVersion));
        assertEquals(1, houses.getResultCode());
        assertEquals("queryHouse", MqttCloud.RECEIVED.get(0).get("api").getAsString());
        assertEquals(String.valueOf(USER_ID), MqttCloud.RECEIVED.get(0).get("clientId").getAsString());

        // the reply is stored in greenDAO and announced
        List<Home> homes = DBManagerFactory.getInstance().getHomeManager().queryBuilder().list();
        assertEquals(1, homes.size());
        assertEquals("My home", homes.get(0).getName());
        assertEquals(USER, homes.get(0).getUsername());
        assertTrue(refreshes.contains("queryHouse"));

        SPUtils.getInstance().setSelectedHouseId((int) houseId);
        request(request.queryRoom((int) houseId, BaseApplication.roomListVersion));
        List<Room> rooms = DBManagerFactory.getInstance().getRoomManager().queryBuilder().list();
        assertEquals(1, rooms.size());
        assertEquals("Living room", rooms.get(0).getName());

        request(request.queryDevice((int) houseId, BaseApplication.devListVersion));
        assertEquals(1, devices().size());
        assertEquals("Ceiling light", devices().get(0).getDevName());
        assertEquals("Living room", devices().get(0).getRoomName());

        // the list version is kept per house and type (2 = devices)
        List<ListVersion> versions = DBManagerFactory.getInstance().getListVersionManager().queryBuilder()
                .where(ListVersionDao.Properties.HouseId.eq(houseId), ListVersionDao.Properties.Type.eq(2))
                .build().list();
        assertEquals(1, versions.size());
        int devVersion = versions.get(0).getVersion();
        assertEquals(devVersion, BaseApplication.devListVersion);

        // asked with the stored version: nothing new comes, the cache stays
        AidlData same = request(request.queryDevice((int) houseId, devVersion));
        assertTrue(android.text.TextUtils.isEmpty(same.getData()));
        assertEquals(1, devices().size());

        // a device added in the cloud raises the version: the next query brings it
        MqttCloud.addDevice(houseId, roomId, "00124B0001A1B2C4", "0201", "Curtain", "00");
        request(request.queryDevice((int) houseId, devVersion));
        assertEquals(2, devices().size());
        assertTrue(BaseApplication.devListVersion > devVersion);

        // a control command: the device's new state is reported and stored
        String devId = "00124B0001A1B2C3";
        AidlData control = request(request.svrDevControl(devId, "01"));
        assertEquals(1, control.getResultCode());
        List<Device> light = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq(devId)).build().list();
        assertEquals("01", light.get(0).getDevStatus());

        // a device reports a new state by itself on the house's topic (subscribed as MainFragment does)
        AtomicBoolean subscribed = new AtomicBoolean();
        SmartHomeManager.getInstance().getSmartHomeService().setOnSubscribeCallback((topic, success) -> subscribed.set(success));
        SmartHomeManager.getInstance().subscribeTopic("digihome/app/family/" + houseId, 0);
        waitFor(subscribed::get);
        int reports = count("svrDevControl");
        MqttCloud.report(devId, "00");
        waitFor(() -> count("svrDevControl") > reports);
        light = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq(devId)).build().list();
        assertEquals("00", light.get(0).getDevStatus());
    }

    @Test
    public void errorReplyReachesTheCallerAndChangesNothing() {
        connect();
        Request request = new Request();
        request(request.queryHouse(0));
        refreshes.clear();

        AidlData reply = request(request.deleteHouse(987654));

        assertEquals(2, reply.getResultCode());
        assertEquals("house 987654 not found", reply.getResultMsg());
        assertFalse(refreshes.contains("queryHouse"));
        assertEquals(1, DBManagerFactory.getInstance().getHomeManager().queryBuilder().list().size());
    }

    @Test
    public void lostConnectionIsNoticedAndTheSessionReconnects() throws Exception {
        connect();
        // the broker drops a session when another client logs in with the same client id
        MqttClient intruder = new MqttClient("tcp://127.0.0.1:1883", "QU_APP-AN-" + USER + "-test", new MemoryPersistence());
        intruder.connect();
        intruder.disconnect();
        intruder.close();

        waitFor(() -> events.contains("lost"));
        waitFor(() -> events.contains("reconnected"));
        idle(300);

        // subscribed again on reconnect: replies flow again
        AidlData houses = request(new Request().queryHouse(0));
        assertEquals(1, houses.getResultCode());
    }

    @Test
    public void studiedCommandsOfTheOtherHouseStayWhenOneHouseIsAskedAgain() {
        AutomationCommands.register();
        long cottage = MqttCloud.addHouse(USER, "Cottage");
        for (long house : new long[]{houseId, cottage}) {
            com.google.gson.JsonObject command = new com.google.gson.JsonObject();
            command.addProperty("vcId", 900 + house);
            command.addProperty("houseId", house);
            command.addProperty("cmdWord", "Reading light");
            AutomationCommands.STUDY_COMMANDS.put(900 + house, command);
        }
        connect();
        for (long house : new long[]{houseId, cottage, houseId}) {
            SPUtils.getInstance().setSelectedHouseId((int) house);
            request(new Request().querySelfStudyVoiceCmd("1", (int) house, 0));
        }

        List<CommandSpeak> stored = DBManagerFactory.getInstance().getSpeakStudyCommandManager().queryBuilder().list();
        assertEquals(2, stored.size());
    }

    @Test
    public void upgradeToASchemaWithANewPrimitiveColumnKeepsTheStoredRooms() {
        // an older ROOM table without DEV_COUNT (an int field, NOT NULL in the new schema)
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE \"ROOM\" (\"NAME\" TEXT,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"HOUSE_ID\" INTEGER NOT NULL,\"CREATED_TIME\" INTEGER )");
        db.execSQL("INSERT INTO \"ROOM\" (\"NAME\",\"_id\",\"HOUSE_ID\") VALUES (?,?,?)", new Object[]{"Living room", 1, 5});
        db.execSQL("INSERT INTO \"ROOM\" (\"NAME\",\"_id\",\"HOUSE_ID\") VALUES (?,?,?)", new Object[]{"Kitchen", 2, 5});

        new com.evtenor.smt.db.manager.MyGreenDaoDbHelper(app, "SmartHome.db").onUpgrade(db, 1, 2);

        android.database.Cursor rooms = db.rawQuery("SELECT \"NAME\", \"DEV_COUNT\" FROM \"ROOM\" ORDER BY \"_id\"", null);
        assertEquals(2, rooms.getCount());
        rooms.moveToFirst();
        assertEquals("Living room", rooms.getString(0));
        assertEquals(0, rooms.getInt(1));
        rooms.close();
        db.close();
    }
}
