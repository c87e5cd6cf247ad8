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
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: security modes from the security tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AutoTestSupport {
    private static final String WINDOW = "00124B0009C1D2E7";

    @Before
    public void window() {
        MqttCloud.addDevice(houseId, roomId, WINDOW, "0205", "Window", "21");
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

        // the door disarmed there: its gateway's answer shows on the page, which asks for the modes again
        press(row(main, "Front door").findViewById(R.id.rbtnDisarm));
        waitFor(() -> asked("svrSecurityDevOpen", "querySecurity") && checked(main, "Front door", R.id.rbtnDisarm));
        assertEquals("0", AutomationCommands.ARMED.get(DOOR));
        MqttCloud.report(DOOR, "20");
        waitFor(() -> AutomationCommands.SECURITY_LOG.get(houseId).size() == 4);
        assertEquals("2", logType(DOOR));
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
}
