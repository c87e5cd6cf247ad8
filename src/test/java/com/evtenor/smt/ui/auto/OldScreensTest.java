package com.evtenor.smt.ui.auto;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.AutomationCommands;
import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceType;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.Security;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.service.SmartService;
import com.evtenor.smt.ui.activity.DelayActivity;
import com.evtenor.smt.ui.activity.security.SecurityCreateEditActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.fragment.DeviceLogFragment;
import com.evtenor.smt.ui.fragment.device.CurtainDeviceInfoFragment;
import com.evtenor.smt.ui.fragment.device.ScenePanelFragment;
import com.evtenor.smt.ui.fragment.device.SensorDeviceLogFragment;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceInfoFragment;
import com.evtenor.smt.ui.fragment.security.SecurityManagementFragment;
import com.evtenor.smt.ui.fragment.security.SecurityModeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.yokeyword.fragmentation.ISupportFragment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older pages that nothing opens any more (security management and modes, the scene panel,
 * a sensor's log and device info, the curtain's info): each held by an old-generation screen as
 * the old main screen held them, talking through the old MQTT layer (SmartService).
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest extends AutoTestSupport {
    private static final String PANEL = "00124B0009C1D2F4";
    private static final String CURTAIN = "00124B0009C1D2F5";

    /** An old-generation screen holding one old page. */
    public static class Host extends BaseSupportActivity {
        static ISupportFragment page;

        @Override public void init(Bundle savedInstanceState) {
            loadRootFragment(R.id.view_content, page);
        }
        @Override protected int getContentView() { return R.layout.activity_sticks; }
        @Override public String setTitle() { return ""; }
        @Override public void onConnectedServicComplete() { }
    }

    @Test
    public void securityPagesArmTheDoorPutItInTheHomeModeAndRenameAScene() {
        long sceId = lampOnScene("Night watch", "2");
        oldSession();
        // the device types the old main screen kept: a door sensor is armed and disarmed by hand
        DBManagerFactory.getInstance().getDeviceTypeManager().save(new DeviceType("", "010101", "门磁", "0205", 1));
        View devices = show(SecurityManagementFragment.newInstance(new Bundle())).findViewById(R.id.recyclerView);
        waitFor(() -> hasText(devices, "Front door"));
        press(((View) findText(devices, "Front door").getParent()).findViewById(R.id.rbtnArmed));
        waitFor(() -> "1".equals(AutomationCommands.ARMED.get(DOOR)));
        // no reply closes the page's loading dialog: its own timer does, about 7 s later
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        Bundle mode = new Bundle();
        mode.putString("Title", "在家警戒");
        mode.putInt("Type", 1);
        mode.putSerializable("Security", new Security());
        Host host = host(SecurityModeFragment.newInstance(mode));
        View list = host.findViewById(R.id.recyclerView);
        waitFor(() -> hasText(list, "Front door"));
        press(((View) findText(list, "Front door").getParent()).findViewById(R.id.rbtnArmed));
        host.findViewById(R.id.tvFragRightBtn).performClick();
        waitFor(() -> AutomationCommands.OLD_SECURITY.containsKey(houseId));
        JsonObject door = AutomationCommands.OLD_SECURITY.get(houseId).getAsJsonArray("securityDevList").get(0).getAsJsonObject();
        assertEquals(DOOR, door.get("devId").getAsString());
        assertEquals("01", door.get("homeMode").getAsString());
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // the older page of a security scene: renamed and saved
        Scene watch = DBManagerFactory.getInstance().getSceneManager().queryBuilder().where(SceneDao.Properties.SceId.eq(sceId)).list().get(0);
        SecurityCreateEditActivity edit = Robolectric.buildActivity(SecurityCreateEditActivity.class,
                new Intent(app, SecurityCreateEditActivity.class).putExtra("Scene", watch)).setup().get();
        waitFor(() -> hasText(edit.findViewById(R.id.actionRecyclerView), "Desk lamp"));
        edit.findViewById(R.id.editScene).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Away watch");
        rename.findViewById(R.id.confirm_tv).performClick();
        idle(50);
        edit.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> "Away watch".equals(MqttCloud.SCENES.get(sceId).get("sceName").getAsString()));
        // saved: the page closes
        waitFor(edit::isFinishing);
    }

    @Test
    public void scenePanelKeyIsBoundToASceneAndRunsIt() {
        MqttCloud.addDevice(houseId, roomId, PANEL, "0146", "Hall panel", "00").addProperty("createdTime", 1L);
        long sceId = lampOnScene("Reading", "1");
        oldSession();
        Bundle panel = new Bundle();
        panel.putSerializable("Device", cached(PANEL));
        Host host = host(ScenePanelFragment.newInstance(panel));
        // the page asks the cloud for the panel's keys once it reaches the old layer
        waitFor(() -> MqttCloud.RECEIVED.stream().anyMatch(r -> "queryScenePanel".equals(r.get("api").getAsString())
                && PANEL.equals(r.getAsJsonObject("data").get("devId").getAsString())));

        // an unbound key offers binding: the scene picked for it is bound in the cloud
        host.findViewById(R.id.layGetHome).performClick();
        idle(50);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定");
        Launched<SceneSelectActivity> pick = nextForResult(host, SceneSelectActivity.class);
        assertEquals(5, pick.request.getIntExtra("DoType", 0));
        waitFor(() -> hasText(pick.activity.findViewById(R.id.roomRecyclerView), "Reading"));
        clickRow(pick.activity.findViewById(R.id.roomRecyclerView), "Reading");
        pick.deliverTo(host);
        waitFor(() -> "成功绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(sceId), DeviceCommands.PANEL_KEYS.get(PANEL).get(0).get("sceId").getAsString());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.ivHomeBind).getVisibility());

        // the bound key runs the scene: the lamp goes on
        host.findViewById(R.id.layGetHome).performClick();
        waitFor(() -> "01".equals(cloudStatus(LAMP)));
        waitFor(() -> "已执行".equals(ShadowToast.getTextOfLatestToast()));

        // "更多": the panel's device page
        host.findViewById(R.id.tvFragRightBtn).performClick();
        DeviceInfoActivity info = next(host, DeviceInfoActivity.class);
        assertEquals("Hall panel", ((TextView) info.findViewById(R.id.tvDeviceName)).getText().toString());
    }

    @Test
    public void sensorLogShowsTheDoorsEventsAndDevicePagesRenameTheCurtain() {
        // the cloud recorded the door opening
        JsonObject opened = new JsonObject();
        opened.addProperty("houseId", houseId);
        opened.addProperty("type", "04");
        opened.addProperty("devId", DOOR);
        opened.addProperty("executeId", DOOR);
        opened.addProperty("logContent", "20");
        long now = System.currentTimeMillis();
        opened.addProperty("recordTime", now);
        ShellCommands.LOGS.add(0, opened);
        MqttCloud.addDevice(houseId, roomId, CURTAIN, "0107", "Bay curtain", "00").addProperty("createdTime", 1L);
        oldSession();
        Bundle door = new Bundle();
        door.putSerializable("Device", cached(DOOR));
        Host logHost = host(SensorDeviceLogFragment.newInstance(door));
        // the day's row opens to its events
        String today = new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(now));
        waitFor(() -> hasText(logHost.getWindow().getDecorView(), today));
        clickRow(logHost.getWindow().getDecorView(), today);
        waitFor(() -> hasText(logHost.getWindow().getDecorView(), "门窗打开"));
        // "更多": the door's device page
        logHost.findViewById(R.id.tvFragRightBtn).performClick();
        waitFor(() -> page(logHost, SecurityDeviceInfoFragment.class) != null);
        View info = page(logHost, SecurityDeviceInfoFragment.class).getView();
        assertEquals("Front door", ((TextView) info.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("Living room", ((TextView) info.findViewById(R.id.tvRoomName)).getText().toString());
        // the door's gateway beside its room
        TextView gateway = info.findViewById(R.id.tvGatewayName);
        assertEquals(cached(DOOR).getGwMac(), gateway.getText().toString());
        assertTrue(gateway.getWidth() > 0);

        Bundle curtain = new Bundle();
        curtain.putSerializable("Device", cached(CURTAIN));
        Host host = host(CurtainDeviceInfoFragment.newInstance(curtain));
        assertEquals("Bay curtain", ((TextView) host.findViewById(R.id.tvDeviceName)).getText().toString());
        host.findViewById(R.id.editName).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Study curtain");
        rename.findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "Study curtain".equals(MqttCloud.DEVICES.get(CURTAIN).get("devName").getAsString()));
        waitFor(() -> "Study curtain".equals(((TextView) host.findViewById(R.id.tvDeviceName)).getText().toString()));
    }

    /**
     * What the old start (SplashActivity) left: the house chosen, the old MQTT layer connected as
     * the user and listening on the user's topic. The current session has loaded the house.
     */
    private void oldSession() {
        startAt(R.id.rbtnHome);
        Intent bind = new Intent().setClassName(app.getPackageName(), SmartService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SmartService.class),
                Robolectric.buildService(SmartService.class).create().get().onBind(bind));
        SmartManager manager = new SmartManager(app, "OldStart");
        oldStart = manager;
        boolean[] listening = {false};
        manager.setOnConnectMqttListener(new SmartManager.OnConnectMqttListener() {
            @Override
            public void onConnectMqttSuccess(boolean isReConnect, String connId) {
                manager.subscribe("digihome/app/" + USER_ID, 1, false);
            }

            @Override
            public void onConnectMqttFail() {
            }

            @Override
            public void onSubscribeCallback(String topic, boolean status) {
                listening[0] = status;
            }
        });
        manager.connectService();
        waitFor(manager::isConnectService);
        manager.connectMqtt(USER + "-old", false);
        waitFor(() -> listening[0]);
        BaseApplication.selectHouseId = houseId;
    }

    private SmartManager oldStart;

    /** A scene of the house in the cloud that switches the desk lamp on; returns its id. */
    private long lampOnScene(String name, String type) {
        JsonObject scene = new JsonObject();
        long sceId = MqttCloud.newId();
        scene.addProperty("sceId", sceId);
        scene.addProperty("sceName", name);
        scene.addProperty("sceType", type);
        scene.addProperty("houseId", houseId);
        JsonObject lampOn = new JsonObject();
        lampOn.addProperty("devId", LAMP);
        lampOn.addProperty("cmdContent", "01");
        JsonArray cmd = new JsonArray();
        cmd.add(lampOn);
        scene.add("cmd", cmd);
        MqttCloud.SCENES.put(sceId, scene);
        return sceId;
    }

    /** The old layer's MQTT client leaves with the test, as the current session's does. */
    @After
    public void endOldSession() {
        if (oldStart != null) {
            oldStart.disConnectMqtt();
            // paho ends the connection on its "MQTT Disc" thread, which throws once the test is torn
            // down (see OldGatewayAndKeysTest.endOldSession): wait until the client's threads are gone
            waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("MQTT ") && t.getName().endsWith(": QU_APP-AN-" + USER + "-old")));
            oldStart.disconnectService();
        }
    }

    private static Host host(ISupportFragment page) {
        Host.page = page;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle(100);
        return host;
    }

    private static View show(ISupportFragment page) {
        return host(page).getWindow().getDecorView();
    }

    private static Fragment page(Host host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static Device cached(String devId) {
        waitFor(() -> !DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq(devId)).build().list().isEmpty());
        return DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq(devId)).build().list().get(0);
    }

    /** A tap on a radio button of a list row, as the user makes it. */
    private static void press(View button) {
        button.setPressed(true);
        button.performClick();
        idle(50);
    }

    private static void clickText(View root, String text) {
        findText(root, text).performClick();
        idle(50);
    }

    @Test
    public void sceneConfirmedInThePickerClosesOnlyThePicker() {
        lampOnScene("Reading", "1");
        startAtSmart();
        Intent open = new Intent(app, DelayActivity.class).putExtra("Position", 0).putExtra("Sleep", "30");
        DelayActivity caller = Robolectric.buildActivity(DelayActivity.class, open).setup().get();
        SceneSelectActivity pick = Robolectric.buildActivity(SceneSelectActivity.class,
                new Intent(app, SceneSelectActivity.class).putExtra("DoType", 0)).setup().get();
        waitFor(() -> hasText(pick.findViewById(R.id.roomRecyclerView), "Reading"));
        clickRow(pick.findViewById(R.id.roomRecyclerView), "Reading");
        pick.findViewById(R.id.rightBtn).performClick();
        // the scene is broadcast and the picker closes; the page that opened it stays
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.action.add_scene", sent.get(sent.size() - 1).getAction());
        assertTrue(pick.isFinishing());
        assertFalse(caller.isFinishing());
    }

    @Test
    public void seventhSceneTickedInThePickerWithoutADeviceTypeIsRefused() {
        lampOnScene("Scene 1", "1");
        ArrayList<Long> ticked = new ArrayList<>();
        for (int i = 2; i <= 7; i++) {
            ticked.add(lampOnScene("Scene " + i, "1"));
        }
        startAtSmart();
        SceneSelectActivity pick = Robolectric.buildActivity(SceneSelectActivity.class, new Intent(app, SceneSelectActivity.class)
                .putExtra("DoType", 6).putExtra("SceIdList", ticked)).setup().get();
        waitFor(() -> hasText(pick.findViewById(R.id.roomRecyclerView), "Scene 1"));
        // six are ticked already: a seventh is refused
        clickRow(pick.findViewById(R.id.roomRecyclerView), "Scene 1");
        assertEquals("最多允许选择6个场景", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondDevicesLogOpensBesideTheFirst() {
        oldSession();
        Bundle door = new Bundle();
        door.putSerializable("Device", cached(DOOR));
        Bundle lamp = new Bundle();
        lamp.putSerializable("Device", cached(LAMP));
        // the device's log and the sensor's log alike
        List<Function<Bundle, ISupportFragment>> logs = Arrays.asList(DeviceLogFragment::newInstance, SensorDeviceLogFragment::newInstance);
        for (Function<Bundle, ISupportFragment> log : logs) {
            Host first = host(log.apply(door));
            Host second = host(log.apply(lamp));
            assertEquals("Front door", ((TextView) first.findViewById(R.id.tvFragTitle)).getText().toString());
            assertEquals("Desk lamp", ((TextView) second.findViewById(R.id.tvFragTitle)).getText().toString());
        }
    }

    @Test
    public void aSecondCurtainOpensBesideTheFirstAndEachMovesItsOwn() {
        MqttCloud.addDevice(houseId, roomId, CURTAIN, "0108", "Bay curtain", "0100").addProperty("createdTime", 1L);
        String hallCurtain = "00124B0009C1D2FA";
        MqttCloud.addDevice(houseId, roomId, hallCurtain, "0108", "Hall curtain", "0100").addProperty("createdTime", 1L);
        oldSession();
        Bundle bay = new Bundle();
        bay.putSerializable("Device", cached(CURTAIN));
        Host first = host(com.evtenor.smt.ui.fragment.device.CurtainSwitchFragment.newInstance(bay));
        Bundle hall = new Bundle();
        hall.putSerializable("Device", cached(hallCurtain));
        Host second = host(com.evtenor.smt.ui.fragment.device.CurtainSwitchFragment.newInstance(hall));
        assertEquals("Hall curtain", ((TextView) second.findViewById(R.id.tvFragTitle)).getText().toString());
        press(first.findViewById(R.id.rbtnSWOpen));
        waitFor(() -> "0101".equals(cloudStatus(CURTAIN)));
    }

    @Test
    public void aPageOfTheLogPulledTwiceWhileTheCloudIsSlowShowsOnce() {
        // 31 openings of the door: the oldest, two days back, comes on the second page of 30
        long now = System.currentTimeMillis();
        for (int i = 0; i < 31; i++) {
            JsonObject opened = new JsonObject();
            opened.addProperty("houseId", houseId);
            opened.addProperty("type", "04");
            opened.addProperty("devId", DOOR);
            opened.addProperty("logContent", "20");
            opened.addProperty("recordTime", i < 30 ? now : now - 2 * 24 * 3600 * 1000L);
            ShellCommands.LOGS.add(opened);
        }
        oldSession();
        Bundle door = new Bundle();
        door.putSerializable("Device", cached(DOOR));
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("MM月dd日");
        String older = date.format(new java.util.Date(now - 2 * 24 * 3600 * 1000L));
        // the device's log and the sensor's log alike
        for (ISupportFragment page : new ISupportFragment[]{DeviceLogFragment.newInstance(door), SensorDeviceLogFragment.newInstance(door)}) {
            Host host = host(page);
            View root = host.getWindow().getDecorView();
            waitFor(() -> hasText(root, date.format(new java.util.Date(now))));
            // pulled up twice before the cloud, busy meanwhile, answers the first
            synchronized (ShellCommands.class) {
                for (int pull = 0; pull < 2; pull++) {
                    long t = android.os.SystemClock.uptimeMillis();
                    for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 0},
                            {android.view.MotionEvent.ACTION_UP, 0}}) {
                        host.findViewById(R.id.smartRefreshLayout).onTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
                    }
                    // the footer closes a second later whether or not an answer came
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
                }
            }
            waitFor(() -> hasText(root, older));
            idle(500);
            // the older day opened shows its one opening, at the time of day it came
            clickRow(root, older);
            String time = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(now));
            waitFor(() -> hasText(root, time));
            assertEquals(1, count(root, time));
        }
    }

    @Test
    public void lockLogWithAliasesShowsEveryDayWhenARecordHasNoCreator() {
        // the lock's user 0001 is called "Dad"; an alarm the lock raised itself has no creator.
        // 31 records: the oldest, two days back, comes on the second page of 30
        String lock = "00124B0009C1D2F8";
        MqttCloud.addDevice(houseId, roomId, lock, "0701", "Door lock", "00");
        JsonObject dad = new JsonObject();
        dad.addProperty("lockUserNo", "0001");
        dad.addProperty("lockAlias", "Dad");
        DeviceCommands.LOCK_ALIAS.put(lock, new ArrayList<>(Arrays.asList(dad)));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 31; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("houseId", houseId);
            entry.addProperty("type", "04");
            entry.addProperty("devId", lock);
            entry.addProperty("logContent", i == 0 ? "b4" : "a1");
            entry.addProperty("recordTime", i < 30 ? now : now - 2 * 24 * 3600 * 1000L);
            entry.addProperty("createdBy", i == 0 ? null : "0001");
            ShellCommands.LOGS.add(entry);
        }
        oldSession();
        Bundle args = new Bundle();
        args.putSerializable("Device", cached(lock));
        Host host = host(DeviceLogFragment.newInstance(args));
        View root = host.getWindow().getDecorView();
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("MM月dd日");
        waitFor(() -> hasText(root, date.format(new java.util.Date(now))));
        // the aliases may come after the first page: once they are in, the next page is pulled up
        waitFor(() -> queries("queryLockAlias") == 1);
        idle(500);
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 0},
                {android.view.MotionEvent.ACTION_UP, 0}}) {
            host.findViewById(R.id.smartRefreshLayout).onTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        waitFor(() -> hasText(root, date.format(new java.util.Date(now - 2 * 24 * 3600 * 1000L))));
        // the alarm shows without a name
        clickRow(root, date.format(new java.util.Date(now)));
        waitFor(() -> hasText(root, "  Wrong IC card alarm"));
        assertTrue(hasText(root, "Dad  Unlocked by fingerprint"));
    }

    private static long queries(String api) {
        return MqttCloud.RECEIVED.stream().filter(r -> api.equals(r.get("api").getAsString())).count();
    }

    private static int count(View view, String text) {
        int n = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += count(((android.view.ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }
}
