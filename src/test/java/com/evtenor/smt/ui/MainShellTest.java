package com.evtenor.smt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;
import com.evtenor.smt.ui.activity.simple.Simple_Device_List;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after a type-0 login, its tabs, a device opened from the home tab and
 * the simple mode; the session after the broker was stopped and started again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends ShellTestSupport {

    @Test
    public void homeTabShowsTheHouseAndOpensADevice() {
        MainSupportActivity activity = startMain();

        // the home tab: the selected house, its room tab and its devices from the cache
        assertEquals("My home", ((TextView) activity.findViewById(R.id.tvHomename)).getText().toString());
        waitFor(() -> hasText(activity.findViewById(R.id.recycler_room), "Living room"));
        assertTrue(hasText(activity.findViewById(R.id.deviceRecyclerView), "Ceiling light"));
        // each tab's word shows whole on one line, beside the voice button
        View voice = activity.findViewById(R.id.btnVoice);
        for (int tab : new int[]{R.id.rbtnHome, R.id.rbtnSmt, R.id.rbtnEvtenor, R.id.rbtnMy}) {
            TextView word = activity.findViewById(tab);
            assertEquals(1, word.getLineCount());
            assertTrue(word.getRight() <= voice.getLeft() || word.getLeft() >= voice.getRight());
        }

        // a thermometer opens its screen through the routing activity
        clickRow(activity.findViewById(R.id.deviceRecyclerView), "Thermometer");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoutingSupportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(RoutingSupportActivity.FLAG_TEMPERATURE_FUMIDITY, opened.getIntExtra("FlagmentMark", -1));
        assertEquals("00124B0009C1D2E4", ((Device) opened.getSerializableExtra("Device")).getDevId());

        // a tab pressed by the user turns the pager
        openMe(activity);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.mainFragmentsContainer)).getCurrentItem());

        // simple mode is remembered and shown over the tabs
        RadioButton home = activity.findViewById(R.id.rbtnHome);
        home.setPressed(true);
        home.performClick();
        idle(30);
        activity.findViewById(R.id.switch_simple).performClick();
        idle(100);
        assertEquals(1, SPUtils.getInstance().getSimpleMode());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleMainFragment.class.getName()));
    }

    @Test
    public void afterTheBrokerRestartsTheHomeTabTakesTheHomesReportsAgain() throws Exception {
        MainSupportActivity activity = startMain();

        // the broker stops and starts again, and the cloud listens again before the main looper
        // turns: the app's connectComplete, which asks for the homes, runs on the main looper
        MqttCloud.stop();
        int before = MqttCloud.RECEIVED.size();
        ProcessHandle broker = ProcessHandle.of(brokerPid()).orElseThrow(AssertionError::new);
        broker.destroy();
        awaitBroker(false, broker);
        new ProcessBuilder("mosquitto", "-p", "1883", "-d").inheritIO().start().waitFor();
        awaitBroker(true, broker);
        MqttCloud.start();

        // reconnected, the app asks for its homes and subscribes its home's topic from the reply
        // before it asks for the home's lists (the last of them: the security modes)
        waitFor(() -> {
            String asked = "";
            for (int i = before; i < MqttCloud.RECEIVED.size(); i++) {
                asked += MqttCloud.RECEIVED.get(i).get("api").getAsString() + " ";
            }
            return asked.matches(".*queryHouse .*querySecurity .*");
        });
        // the ceiling light, switched on at the wall, reports on the home's topic: its switch shows on
        MqttCloud.report("00124B0009C1D2E3", "01");
        waitFor(() -> {
            View row = (View) findText(activity.findViewById(R.id.deviceRecyclerView), "Ceiling light").getParent().getParent();
            ImageView button = row.findViewById(R.id.device_switch);
            return shadowOf(button.getDrawable()).getCreatedFromResId() == R.mipmap.on;
        });
    }

    /** Waits, without turning the main looper, until the old broker is gone or a broker listens. */
    private static void awaitBroker(boolean listening, ProcessHandle old) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (listening ? !listening() : old.isAlive()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the broker did not " + (listening ? "start" : "stop"));
            }
            Thread.sleep(20);
        }
    }

    /** The process that listens on port 1883 of this network namespace (the broker): found by its socket. */
    private static long brokerPid() throws Exception {
        Set<String> sockets = new HashSet<>();
        for (String table : new String[]{"/proc/net/tcp", "/proc/net/tcp6"}) {
            for (String line : Files.readAllLines(Paths.get(table))) {
                String[] f = line.trim().split("\\s+");
                if (f[1].endsWith(":075B") && "0A".equals(f[3])) {
                    sockets.add("socket:[" + f[9] + "]");
                }
            }
        }
        for (File process : new File("/proc").listFiles((dir, name) -> name.matches("\\d+"))) {
            File[] fds = new File(process, "fd").listFiles();
            for (File fd : fds == null ? new File[0] : fds) {
                try {
                    if (sockets.contains(Files.readSymbolicLink(fd.toPath()).toString())) {
                        return Long.parseLong(process.getName());
                    }
                } catch (java.io.IOException gone) {
                    // the descriptor closed meanwhile
                }
            }
        }
        throw new AssertionError("no broker listens on 1883");
    }

    @Test
    public void renamingAnotherRoomLeavesTheSimpleAllDevicesList() {
        long bedroom = MqttCloud.addRoom(houseId, "Bedroom");
        MqttCloud.addDevice(houseId, bedroom, "00124B0009C1D2F1", "0101", "Desk lamp", "00");
        MainSupportActivity activity = startMain();
        Simple_Device_List all = new Simple_Device_List();
        ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName())).start(all);
        waitFor(() -> all.getView() != null && hasText(all.getView(), "Ceiling light") && hasText(all.getView(), "Desk lamp"));

        // another client renames the bedroom: the list still shows every device
        MqttCloud.ROOMS.get(bedroom).addProperty("name", "Den");
        MqttCloud.push(MqttCloud.USER_TOPIC + USER_ID, "updateRoom", "7199", MqttCloud.ok(MqttCloud.ROOMS.get(bedroom).deepCopy()));
        waitFor(() -> "Den".equals(DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                .where(RoomDao.Properties.RoomId.eq(bedroom)).build().list().get(0).getName()));
        idle(300);
        assertTrue(hasText(all.getView(), "Ceiling light") && hasText(all.getView(), "Desk lamp"));
    }

    /** A screen holding the bedroom's simple device list; the system restores it when recreated. */
    public static class RoomListHost extends BaseSupportActivity {
        @Override public void init(Bundle savedInstanceState) {
            if (savedInstanceState == null) {
                loadRootFragment(R.id.view_content, new Simple_Device_List("Bedroom"));
            }
        }
        @Override protected int getContentView() { return R.layout.activity_sticks; }
        @Override public String setTitle() { return ""; }
        @Override public void onConnectedServicComplete() { }
    }

    @Test
    public void simpleRoomListRecreatedBySystemKeepsItsRoom() {
        long bedroom = MqttCloud.addRoom(houseId, "Bedroom");
        MqttCloud.addDevice(houseId, bedroom, "00124B0009C1D2F1", "0101", "Desk lamp", "00");
        startMain();
        ActivityController<RoomListHost> controller = Robolectric.buildActivity(RoomListHost.class).setup();
        waitFor(() -> hasText(controller.get().getWindow().getDecorView(), "Desk lamp"));

        // the system recreates the screen: the list comes back with the bedroom's device only
        controller.recreate();
        View list = controller.get().getWindow().getDecorView();
        waitFor(() -> hasText(list, "Desk lamp"));
        assertFalse(hasText(list, "Ceiling light"));
    }
}
