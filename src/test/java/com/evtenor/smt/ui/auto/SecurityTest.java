package com.evtenor.smt.ui.auto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Security modes from the security tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AutoTestSupport {
    private static final String WINDOW = "00124B0009C1D2E7";

    /** What the app has handled on its main thread: the cloud's answers by api, and "key:" the lists it re-reads. */
    private final List<String> handled = new CopyOnWriteArrayList<>();

    @Before
    public void window() {
        // the oldest device: the home tab lists the newest first, and the desk lamp it waits for stays in sight
        MqttCloud.addDevice(houseId, roomId, WINDOW, "0205", "Window", "21").addProperty("createdTime", 1L);
    }

    @Test
    public void armedModeAlarmsForItsArmedSensorOnlyUntilTheSensorIsDisarmed() {
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        View modes = main.findViewById(R.id.securityRecyclerView);
        waitFor(() -> hasText(modes, "在家警戒"));
        // "at home" guards the door, not the window
        waitFor(() -> MqttCloud.SECURITY.containsKey(houseId));
        JsonArray flags = new JsonArray();
        flags.add(flag(DOOR, "01"));
        flags.add(flag(WINDOW, "00"));
        MqttCloud.SECURITY.get(houseId).get("2").add("securityDevList", flags);

        clickRow(modes, "在家警戒");
        waitFor(() -> "在家警戒守护中".equals(((TextView) main.findViewById(R.id.tvSecurity)).getText().toString()));

        // both open, each through one of the cloud's report calls: only the door's is an alarm
        MqttCloud.report(DOOR, "20");
        AutomationCommands.report(WINDOW, "20");
        waitFor(() -> AutomationCommands.SECURITY_LOG.get(houseId).size() == 3);
        assertEquals("2", logType(WINDOW));
        assertEquals("1", logType(DOOR));

        // the status page asks for the devices' states as it opens and takes them for the rows it
        // has read from the phone's database, which on a phone answers before the network: here the
        // cloud, which lists the house's devices under their store's lock, answers once they show
        synchronized (MqttCloud.DEVICES) {
            main.findViewById(R.id.goManager).performClick();
            waitFor(() -> row(main, "Front door") != null);
        }
        waitFor(() -> checked(main, "Front door", R.id.rbtnArmed));
        assertRow(row(main, "Front door").findViewById(R.id.rgArmedState), "Armed", "Disarmed");

        // the door disarmed there: its gateway's answer shows on the page, which asks for the modes again
        press(row(main, "Front door").findViewById(R.id.rbtnDisarm));
        waitFor(() -> asked("svrSecurityDevOpen", "querySecurity") && checked(main, "Front door", R.id.rbtnDisarm));
        assertEquals("0", AutomationCommands.ARMED.get(DOOR));
        MqttCloud.report(DOOR, "20");
        waitFor(() -> AutomationCommands.SECURITY_LOG.get(houseId).size() == 4);
        assertEquals("2", logType(DOOR));
    }

    @Test
    public void modesAreEditedAndAddedAndTheArmedOnesSensorAlarms() {
        EventBus.getDefault().register(this);
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        View modes = main.findViewById(R.id.securityRecyclerView);
        waitFor(() -> hasText(modes, "在家警戒"));

        // "at home" edited: it lists both sensors armed; the window disarmed and saved. The tab
        // has been shown once and read the modes once (the cloud's first list)
        armStatesAnswered(1, 1);
        main.findViewById(R.id.layoutEdit).performClick();
        idle(30);
        clickRow(modes, "在家警戒");
        waitFor(() -> main.findViewById(R.id.editSecurity) != null && checked(editRow(main, "Window"), R.id.rbtnArmed));
        assertTrue(checked(editRow(main, "Front door"), R.id.rbtnArmed));
        // the arm buttons say which they are; the delay's label and value stand apart
        assertEquals("Armed", ((RadioButton) editRow(main, "Window").findViewById(R.id.rbtnArmed)).getText().toString());
        assertEquals("Disarmed", ((RadioButton) editRow(main, "Window").findViewById(R.id.rbtnDisarm)).getText().toString());
        assertTrue(main.findViewById(R.id.tvCountdownTag).getRight() < main.findViewById(R.id.tvCountdownMsg).getLeft());
        press(editRow(main, "Window").findViewById(R.id.rbtnDisarm));
        findText(main.getWindow().getDecorView(), "Save").performClick();
        waitFor(() -> hasText(modes, "在家警戒"));

        // a new mode, "Night", guarding the window only (the tab shown again, the modes changed)
        armStatesAnswered(2, 2);
        RecyclerView list = (RecyclerView) modes;
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        waitFor(() -> main.findViewById(R.id.editSecurity) != null && editRow(main, "Window") != null);
        main.findViewById(R.id.editSecurity).performClick();
        idle(30);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("Night");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        press(editRow(main, "Window").findViewById(R.id.rbtnArmed));
        findText(main.getWindow().getDecorView(), "Save").performClick();
        waitFor(() -> hasText(modes, "Night"));

        // "at home" armed: the door is guarded, its opening reaches the door's alarm list
        armStatesAnswered(3, 3);
        clickRow(modes, "在家警戒");
        waitFor(() -> "在家警戒守护中".equals(((TextView) main.findViewById(R.id.tvSecurity)).getText().toString()));
        assertEquals("1", AutomationCommands.ARMED.get(DOOR));
        assertEquals("0", AutomationCommands.ARMED.get(WINDOW));
        AutomationCommands.report(DOOR, "20");
        waitFor(() -> "1".equals(logType(DOOR)));

        // "Night" armed instead: "at home" no longer guards the door
        clickRow(modes, "Night");
        waitFor(() -> "Night守护中".equals(((TextView) main.findViewById(R.id.tvSecurity)).getText().toString()));
        assertEquals("0", AutomationCommands.ARMED.get(DOOR));
        assertEquals("1", AutomationCommands.ARMED.get(WINDOW));

        main.findViewById(R.id.goManager).performClick();
        idle(100);
        waitFor(() -> row(main, "Front door") != null);
        row(main, "Front door").performClick();
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Door opened"));
    }

    @After
    public void stopListening() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswer(MessageReceiverData answer) {
        handled.add(answer.aidlData.getApi());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReread(MessageWrap wrap) {
        handled.add("key:" + wrap.key);
    }

    /**
     * Waits until the tab, which asks for the sensors' arm states each time it is shown or re-reads
     * its modes while no mode is armed, has asked after being shown this often and re-reading this
     * often, and the app has had each answer: one arriving once a mode's edit page is open would
     * reset the page's flags.
     */
    private void armStatesAnswered(int shown, int rereads) {
        waitFor(() -> {
            long asked = MqttCloud.RECEIVED.stream().filter(r -> "getSecurityDevEnable".equals(r.get("api").getAsString())).count();
            return handled.stream().filter("key:querySecurity"::equals).count() == rereads && asked == shown + rereads
                    && handled.stream().filter("getSecurityDevEnable"::equals).count() == asked;
        });
    }

    /** The edit page's row of a device, its list scrolled to the row as a user would. */
    private static View editRow(MainSupportActivity main, String devName) {
        RecyclerView list = ((View) main.findViewById(R.id.editSecurity).getParent()).findViewById(R.id.mRecyclerView);
        for (int i = 0; row(list, devName) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(30);
        }
        return row(list, devName);
    }

    private static boolean checked(View row, int button) {
        return row != null && ((RadioButton) row.findViewById(button)).isChecked();
    }

    private static JsonObject flag(String devId, String open) {
        JsonObject flag = new JsonObject();
        flag.addProperty("devId", devId);
        flag.addProperty("open", open);
        return flag;
    }

    /** The type of the newest record of the device in the house's security log. */
    private String logType(String devId) {
        for (JsonObject record : AutomationCommands.SECURITY_LOG.getOrDefault(houseId, new java.util.ArrayList<>())) {
            if (devId.equals(record.get("devId").getAsString())) {
                return record.get("type").getAsString();
            }
        }
        return null;
    }

    /** The shown security list row of a device: its name's parent, with the arm buttons. */
    private static View row(MainSupportActivity main, String devName) {
        return row(main.getWindow().getDecorView(), devName);
    }

    private static View row(View view, String devName) {
        if (view instanceof TextView && devName.contentEquals(((TextView) view).getText()) && view.isShown()
                && ((View) view.getParent()).findViewById(R.id.rgArmedState) != null) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), devName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean checked(MainSupportActivity main, String devName, int button) {
        View row = row(main, devName);
        return row != null && ((RadioButton) row.findViewById(button)).isChecked();
    }

    private static void press(View button) {
        button.setPressed(true);
        button.performClick();
        idle(30);
    }

    /** True when the cloud got the command then after the command first. */
    private static boolean asked(String first, String then) {
        StringBuilder apis = new StringBuilder();
        for (JsonObject r : MqttCloud.RECEIVED) {
            apis.append(r.get("api").getAsString()).append(' ');
        }
        return apis.toString().matches(".*" + first + " .*" + then + " .*");
    }

    @Test
    public void securityTabDraws() {
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        View modes = main.findViewById(R.id.securityRecyclerView);
        waitFor(() -> hasText(modes, "在家警戒"));
        // the modes list shows its horizontal scroll bar: drawing it needs the bar the layout declares
        View root = main.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aSensorWithoutAStateFromTheCloudShowsNeitherArmedNorDisarmed() {
        // more sensors than the page shows at once, all disarmed (old ones: the desk lamp stays in sight)
        for (int i = 0; i < 12; i++) {
            MqttCloud.addDevice(houseId, roomId, String.format("00124B0009C1E1%02X", i), "0205", "Sensor " + i, "21")
                    .addProperty("createdTime", 1L);
        }
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        // the phone has the window, the cloud no longer counts it a security device
        MqttCloud.DEVICES.get(WINDOW).addProperty("devType", "0101");
        synchronized (MqttCloud.DEVICES) {
            main.findViewById(R.id.goManager).performClick();
            waitFor(() -> row(main, "Front door") != null);
        }
        waitFor(() -> checked(main, "Front door", R.id.rbtnDisarm));
        // scrolled to the end and back, the rows come from the ones scrolled away
        RecyclerView list = (RecyclerView) ((View) row(main, "Front door").getParent());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(30);
        for (int i = list.getAdapter().getItemCount() - 1; row(main, "Window") == null && i >= 0; i--) {
            list.scrollToPosition(i);
            idle(30);
        }
        assertFalse(checked(main, "Window", R.id.rbtnArmed) || checked(main, "Window", R.id.rbtnDisarm));
    }

    @Test
    public void aRefusedArmingPutsTheRowBack() {
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        synchronized (MqttCloud.DEVICES) {
            main.findViewById(R.id.goManager).performClick();
            waitFor(() -> row(main, "Front door") != null);
        }
        waitFor(() -> checked(main, "Front door", R.id.rbtnDisarm));
        // another member has removed the door meanwhile: the cloud refuses to arm it
        MqttCloud.DEVICES.remove(DOOR);
        press(row(main, "Front door").findViewById(R.id.rbtnArmed));
        waitFor(() -> checked(main, "Front door", R.id.rbtnDisarm));
    }
}
