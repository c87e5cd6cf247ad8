package com.evtenor.smt.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cloudstub.CloudServer;
import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.servicenew.SmartHomeService;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.utils.SPUtils;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the shell's tests share: the broker and the cloud stand-ins, a fresh app process with a
 * type-0 login of USER (who owns HOUSE with a room and two devices), and waiting for the MQTT
 * round trips.
 */
public abstract class ShellTestSupport {
    protected static final int USER_ID = 7101;
    protected static final String USER = "carol";

    protected Application app;
    protected long houseId;
    protected long roomId;

    @BeforeClass
    public static void servers() throws Exception {
        if (!listening()) {
            new ProcessBuilder("mosquitto", "-p", "1883", "-d").inheritIO().start().waitFor();
            for (int i = 0; i < 50 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
        MqttCloud.start();
        ShellCommands.register();
    }

    /** The HTTP stand-in's ports may still be held by another test run on this machine: wait for them. */
    protected static void startCloudServer() throws Exception {
        for (int i = 0; ; i++) {
            boolean free = true;
            for (int port : CloudServer.PORTS) {
                try {
                    java.nio.channels.ServerSocketChannel probe = java.nio.channels.ServerSocketChannel.open();
                    probe.socket().bind(new java.net.InetSocketAddress("127.0.0.1", port));
                    probe.close();
                } catch (java.io.IOException e) {
                    free = false;
                }
            }
            if (free || i == 1800) {
                CloudServer.start();
                return;
            }
            Thread.sleep(100);
        }
    }

    protected static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Before
    public void freshStart() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (String[] field : new String[][]{
                {"com.evtenor.smt.db.manager.DaoManager", "mInstance"},
                {"com.evtenor.smt.db.manager.DBManagerFactory", "mInstance"},
                {"com.evtenor.smt.servicenew.SmartHomeManager", "smartManager"},
                // a new bus: the last test's screens stay subscribed to the old one, whose main-thread
                // delivery stops for good when the looper was reset under a post of that test's end
                {"org.greenrobot.eventbus.EventBus", "defaultInstance"}}) {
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
        BaseApplication.memberListVersion = 0;
        BaseApplication.scenesListVersion = 0;
        BaseApplication.automationListVersion = 0;
        BaseApplication.devBindListVersion = 0;
        BaseApplication.securityModeVersion = 0;
        BaseApplication.selectGateway = null;
        // the preferences are the last test's Application's (the utilcode singletons keep them):
        // a fresh install has none, no chosen house or saved gateway of a house this cloud never had
        com.blankj.utilcode.util.SPUtils.getInstance().clear();

        MqttCloud.reset();
        ShellCommands.reset();
        MqttCloud.addUser(USER, USER_ID);
        houseId = MqttCloud.addHouse(USER, "My home");
        roomId = MqttCloud.addRoom(houseId, "Living room");
        MqttCloud.addDevice(houseId, roomId, "00124B0009C1D2E3", "0101", "Ceiling light", "00");
        MqttCloud.addDevice(houseId, roomId, "00124B0009C1D2E4", "0401", "Thermometer", "2450;5500");

        // what the host's type-0 login leaves behind
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setId(USER_ID);
        loginInfo.setUsername(USER);
        loginInfo.setPassword("secret");
        loginInfo.setToken("token-" + USER);
        SPUtils.getInstance().setLoginType(0);
        SPUtils.getInstance().setLoginInfo(GsonUtils.toJson(loginInfo));
        BaseApplication.loginInfo = null;
        BaseApplication.userType = 1;

        bindable(SmartHomeService.class, Robolectric.buildService(SmartHomeService.class).create().get());
        bindable(MqttService.class, Robolectric.buildService(MqttService.class).create().get());
    }

    @After
    public void endSession() throws Exception {
        endMqttSession();
    }

    /**
     * Ends the app's MQTT session and waits until paho has ended the connection: its "MQTT Disc"
     * thread unregisters the ping alarm's receiver through the service's Context, which throws once
     * Robolectric has torn the test down, and the app's uncaught-exception handler then ends the
     * JVM with System.exit(0).
     */
    public static void endMqttSession() throws Exception {
        java.lang.reflect.Field field = SmartHomeService.class.getDeclaredField("client");
        field.setAccessible(true);
        SmartHomeService service = SmartHomeManager.getInstance().getSmartHomeService();
        org.eclipse.paho.android.service.MqttAndroidClient client = service == null ? null
                : (org.eclipse.paho.android.service.MqttAndroidClient) field.get(service);
        String id = client != null && client.isConnected() ? client.getClientId() : null;
        SmartHomeManager.getInstance().disconnectMqtt();
        SmartHomeManager.getInstance().unbindSmartService();
        if (id != null) {
            waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("MQTT ") && t.getName().endsWith(": " + id)));
        }
    }

    private void bindable(Class<?> service, android.app.Service instance) {
        Intent intent = new Intent().setClassName(app.getPackageName(), service.getName());
        IBinder binder = instance.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service), binder);
    }

    /**
     * Starts the smart home as the login does, and waits until the session has chosen the house
     * and loaded its devices into the home tab.
     */
    protected MainSupportActivity startMain() {
        MainSupportActivity activity = Robolectric.buildActivity(MainSupportActivity.class).setup().get();
        // the system's sticky connectivity broadcast, which Robolectric does not replay on register
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> SPUtils.getInstance().getSelectHouseId() == houseId);
        waitFor(() -> hasText(activity.getWindow().getDecorView(), "Thermometer"));
        return activity;
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder apis = new StringBuilder("timed out; the cloud got:");
                for (com.google.gson.JsonObject r : MqttCloud.RECEIVED) {
                    apis.append(' ').append(r.get("api").getAsString());
                }
                throw new AssertionError(apis.toString());
            }
            idle(30);
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Me tab as a tap on it does. */
    protected static void openMe(MainSupportActivity activity) {
        RadioButton me = activity.findViewById(R.id.rbtnMy);
        me.setPressed(true);
        me.performClick();
        idle(30);
    }

    /** A shown TextView under root with exactly this text. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean hasText(View root, String text) {
        return findText(root, text) != null;
    }

    /** Clicks the list row that shows the text (the row is the clickable parent). */
    protected static void clickRow(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        view.performClick();
        idle(30);
    }

    /** The group's buttons say these words, in this order, side by side in one row. */
    protected static void assertRow(View group, String... words) {
        ViewGroup row = (ViewGroup) group;
        org.junit.Assert.assertEquals(words.length, row.getChildCount());
        for (int i = 0; i < words.length; i++) {
            View button = row.getChildAt(i);
            org.junit.Assert.assertEquals(words[i], ((TextView) button).getText().toString());
            org.junit.Assert.assertTrue(words[i], button.getWidth() > 0 && button.getTop() == row.getChildAt(0).getTop()
                    && (i == 0 || button.getLeft() >= row.getChildAt(i - 1).getRight()));
        }
    }
}
