package com.evtenor.smt.old;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.service.ICallback;
import com.evtenor.smt.service.IServiceConnect;
import com.evtenor.smt.service.SmartService;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.lock.LockLogFragment;
import com.evtenor.smt.ui.activity.otherdevice.GatewayActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyNameActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyOneActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyTwoActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerMoreActivity;
import com.evtenor.smt.ui.fragment.DeviceAutoFragment;
import com.evtenor.smt.ui.ShellTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old gateway, key switch, speaker and lock-log screens, each started from its Intent and
 * talking through the old MQTT layer (SmartService over AndroidMqttHelper) to the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldGatewayAndKeysTest extends ShellTestSupport {

    private final Set<String> subscribed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private IServiceConnect service;
    /** The old session's MQTT client id, as paho names its threads ("MQTT Disc: <id>"). */
    private String clientId;

    @BeforeClass
    public static void deviceCommands() {
        DeviceCommands.register();
    }

    /** What the old login leaves: SmartService bound, its MQTT session up and on the user's topic. */
    private void oldSession() throws Exception {
        DeviceCommands.reset();
        BaseApplication.selectHouseId = houseId;
        Intent bind = new Intent().setClassName(app.getPackageName(), SmartService.class.getName());
        IBinder binder = Robolectric.buildService(SmartService.class).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SmartService.class), binder);
        service = IServiceConnect.Stub.asInterface(binder);
        service.registerCallback(new ICallback.Stub() {
            @Override public void onServiceDataCallback(com.evtenor.smt.service.AidlData aidlData) { }
            @Override public void onConnectMqttSuccess(boolean isReConnect, String connId) { }
            @Override public void onConnectMqttFail() { }
            @Override public void onSubscribeCallback(String topic, boolean status) {
                if (status) {
                    subscribed.add(topic);
                }
            }
        });
        String id = USER + "-old-" + System.nanoTime();
        clientId = "QU_APP-AN-" + id;
        service.connectMqtt(id, false);
        waitFor(() -> {
            try {
                return service.isConnectMqtt();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        service.subscribe(MqttCloud.USER_TOPIC + USER_ID, 1, false);
        waitFor(() -> subscribed.contains(MqttCloud.USER_TOPIC + USER_ID));
    }

    @After
    public void endOldSession() throws Exception {
        if (service != null) {
            service.disConnectMqtt();
            // paho ends the connection on its "MQTT Disc" thread after this returns: the thread
            // unregisters the ping alarm's receiver through MqttService's Context, which throws
            // (a NullPointerException in Robolectric's ShadowContextImpl) once the test is torn
            // down, and the app's uncaught-exception handler then ends the JVM with System.exit(0).
            // Wait until the client's threads are gone, as endMqttSession does for the new session.
            waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("MQTT ") && t.getName().endsWith(": " + clientId)));
        }
    }

    private Device cloudDevice(String devId) {
        return new Gson().fromJson(MqttCloud.DEVICES.get(devId), Device.class);
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void oneKeySwitchTurnsTheLightOn() throws Exception {
        oldSession();
        Intent intent = new Intent(app, KeyOneActivity.class).putExtra("Device", cloudDevice("00124B0009C1D2E3"));
        KeyOneActivity key = Robolectric.buildActivity(KeyOneActivity.class, intent).setup().get();
        idle(30);
        assertEquals("Ceiling light", title(key));
        CheckBox box = key.findViewById(R.id.cbOneKey);
        assertTrue(!box.isChecked());

        box.setPressed(true);
        box.performClick();
        waitFor(() -> "01".equals(MqttCloud.DEVICES.get("00124B0009C1D2E3").get("devStatus").getAsString()));
        // the device's report reaches the screen: "更多" then passes the device as now on
        waitFor(() -> {
            key.findViewById(R.id.rightBtn).performClick();
            Intent more = shadowOf(key).getNextStartedActivity();
            assertEquals(DeviceInfoActivity.class.getName(), more.getComponent().getClassName());
            return "01".equals(((Device) more.getSerializableExtra("Device")).getDevStatus());
        });
        assertTrue(box.isChecked());
    }

    @Test
    public void oneKeyScreenOpenedWithoutADeviceShowsItsLabel() throws Exception {
        oldSession();
        KeyOneActivity key = Robolectric.buildActivity(KeyOneActivity.class, new Intent(app, KeyOneActivity.class)).setup().get();
        idle(30);
        assertEquals("开关(单键)", title(key));
    }

    @Test
    public void gatewayListsChildDevicesAndAutomations() {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, new Intent(app, GatewayActivity.class)).setup().get();
        idle(30);
        assertEquals("智慧网关", title(gateway));
        android.view.View root = gateway.getWindow().getDecorView();

        assertTrue(hasText(root, "我的子设备"));
        assertTrue(hasText(root, "三键"));
        clickRow(root, "双键");
        Intent opened = shadowOf(gateway).getNextStartedActivity();
        assertEquals(KeyTwoActivity.class.getName(), opened.getComponent().getClassName());
        KeyTwoActivity two = Robolectric.buildActivity(KeyTwoActivity.class, opened).setup().get();
        assertEquals("开关(双键)", title(two));
        two.findViewById(R.id.rightBtn).performClick();
        assertEquals(DeviceInfoActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());

        RadioButton automations = gateway.findViewById(R.id.rbtnGatewayAutomation);
        automations.setPressed(true);
        automations.performClick();
        idle(30);
        assertTrue(hasText(root, "我的自动化"));
        clickRow(root, "关门自动关灯");
        assertEquals("关门自动关灯", shadowOf(gateway).getNextStartedActivity().getStringExtra("AutoName"));

        KeyNameActivity names = Robolectric.buildActivity(KeyNameActivity.class, new Intent(app, KeyNameActivity.class)).setup().get();
        assertEquals("按键名称", title(names));
    }

    @Test
    public void speakerMoreShowsSignalAndRenames() throws Exception {
        MqttCloud.addDevice(houseId, roomId, "00124B0009C1D2F7", "0601", "Hall speaker", "00").addProperty("zbSignal", -62);
        oldSession();
        // the old pages take their devices from the local cache; the signal is still being read
        Device device = cloudDevice("00124B0009C1D2F7");
        device.setZbSignal(-1);
        DBManagerFactory.getInstance().getDeviceManager().save(device);
        Intent intent = new Intent(app, SpeakerMoreActivity.class).putExtra("Device", device).putExtra("RegionId", 3);
        SpeakerMoreActivity more = Robolectric.buildActivity(SpeakerMoreActivity.class, intent).setup().get();
        assertEquals("三楼", ((TextView) more.findViewById(R.id.tvFloorName)).getText().toString());
        TextView signal = more.findViewById(R.id.tvsinalValue);
        waitFor(() -> "-62".equals(signal.getText().toString()));

        more.findViewById(R.id.editName).performClick();
        idle(30);
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.et_input)).setText("Study speaker");
        rename.findViewById(R.id.confirm_tv).performClick();
        TextView name = more.findViewById(R.id.tvDeviceName);
        waitFor(() -> "Study speaker".equals(name.getText().toString()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Study speaker", MqttCloud.DEVICES.get("00124B0009C1D2F7").get("devName").getAsString());
        assertEquals("Study speaker", DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq("00124B0009C1D2F7")).unique().getDevName());
    }

    @Test
    public void lockLogKeepsTheFirstPageWhenTheNextLoads() throws Exception {
        MqttCloud.addDevice(houseId, roomId, "00124B0009C1D2F8", "0701", "Front door", "00");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 31; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("houseId", houseId);
            entry.addProperty("type", "04");
            entry.addProperty("devId", "00124B0009C1D2F8");
            entry.addProperty("logContent", "a1");
            // the 31st, two days older, comes on the second page of 30
            entry.addProperty("recordTime", i < 30 ? now : now - 2 * 24 * 3600 * 1000L);
            entry.addProperty("createdBy", "0001");
            ShellCommands.LOGS.add(entry);
        }
        oldSession();
        Bundle args = new Bundle();
        args.putSerializable("Device", cloudDevice("00124B0009C1D2F8"));
        Host.page = LockLogFragment.newInstance(args);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        android.view.View root = host.getWindow().getDecorView();
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("MM月dd日");
        String today = date.format(new java.util.Date(now));
        String older = date.format(new java.util.Date(now - 2 * 24 * 3600 * 1000L));
        waitFor(() -> hasText(root, today));

        // pulled up at the end of the list: the next page loads
        android.view.View pull = host.findViewById(R.id.smartRefreshLayout);
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 0},
                {android.view.MotionEvent.ACTION_UP, 0}}) {
            pull.onTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        waitFor(() -> hasText(root, older));
        assertTrue(hasText(root, today));
    }

    /** An old-generation screen holding one old page, as the old device screens held theirs. */
    public static class Host extends BaseSupportActivity {
        static me.yokeyword.fragmentation.ISupportFragment page;
        @Override public void init(Bundle savedInstanceState) {
            loadRootFragment(R.id.view_content, page);
        }
        @Override protected int getContentView() { return R.layout.activity_sticks; }
        @Override public String setTitle() { return ""; }
        @Override public void onConnectedServicComplete() { }
    }

    @Test
    public void deviceSearchPageSpins() {
        Host.page = DeviceAutoFragment.getInstance();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle(30);
        assertTrue(host.findViewById(R.id.ivSearch).getAnimation() != null);
    }

    @Test
    public void lockLogShowsEntriesAndClears() throws Exception {
        MqttCloud.addDevice(houseId, roomId, "00124B0009C1D2F8", "0701", "Front door", "00");
        JsonObject entry = new JsonObject();
        entry.addProperty("houseId", houseId);
        entry.addProperty("type", "04");
        entry.addProperty("devId", "00124B0009C1D2F8");
        entry.addProperty("logContent", "a1");
        entry.addProperty("recordTime", System.currentTimeMillis());
        entry.addProperty("createdBy", "0001");
        ShellCommands.LOGS.add(entry);
        oldSession();

        Bundle args = new Bundle();
        args.putSerializable("Device", cloudDevice("00124B0009C1D2F8"));
        args.putInt("ShowType", 1);
        Host.page = LockLogFragment.newInstance(args);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        android.view.View root = host.getWindow().getDecorView();
        // the day's entries open under its date
        String day = new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(entry.get("recordTime").getAsLong()));
        waitFor(() -> hasText(root, day));
        clickRow(root, day);
        waitFor(() -> hasText(root, "指纹开锁"));
        assertTrue(hasText(root, "Front door"));

        findText(root, "清空").performClick();
        idle(30);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        findText(confirm.getDialog().getWindow().getDecorView(), "清空").performClick();
        waitFor(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()));
        idle(30);
        assertTrue(!hasText(root, "指纹开锁"));
        assertTrue(ShellCommands.LOGS.isEmpty());
    }
}
