package com.evtenor.smt.ui.auto;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import cloudstub.AutomationCommands;
import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.ui.ShellTestSupport;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the automation tests share: the shell's session (a type-0 login of USER in "My home" with
 * a ceiling light and a thermometer in the living room) plus a desk lamp and a door sensor, and
 * the cloud's scene, automation, binding, security and voice commands. USER administers the house.
 */
public abstract class AutoTestSupport extends ShellTestSupport {
    protected static final String LIGHT = "00124B0009C1D2E3";
    protected static final String LAMP = "00124B0009C1D2E5";
    protected static final String DOOR = "00124B0009C1D2E6";

    @BeforeClass
    public static void commands() {
        DeviceCommands.register();
        AutomationCommands.register();
    }

    @Before
    public void moreDevices() {
        AutomationCommands.reset();
        MqttCloud.addDevice(houseId, roomId, LAMP, "0101", "Desk lamp", "00");
        MqttCloud.addDevice(houseId, roomId, DOOR, "0205", "Front door", "21");
    }

    /** Starts the smart home and turns to the main tab with this radio button (smart, security). */
    protected MainSupportActivity startAt(int tab) {
        MainSupportActivity main = Robolectric.buildActivity(MainSupportActivity.class).setup().get();
        waitFor(() -> SPUtils.getInstance().getSelectHouseId() == houseId);
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Desk lamp"));
        waitFor(() -> BaseApplication.selectGateway != null);
        RadioButton button = main.findViewById(tab);
        button.setPressed(true);
        button.performClick();
        idle(50);
        return main;
    }

    protected MainSupportActivity startAtSmart() {
        return startAt(R.id.rbtnSmt);
    }

    /** The screen the given one started, started as the system would (setup: created and shown). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(50);
        return activity;
    }

    /** The screen the given one started for a result, started, with the request it came from. */
    protected static <T extends Activity> Launched<T> nextForResult(Activity from, Class<T> expected) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", request);
        assertEquals(expected.getName(), request.intent.getComponent().getClassName());
        Launched<T> launched = new Launched<>(Robolectric.buildActivity(expected, request.intent).setup().get(), request.intent);
        idle(50);
        return launched;
    }

    /** A screen started for a result and the request that started it. */
    protected static final class Launched<T extends Activity> {
        final T activity;
        final Intent request;

        Launched(T activity, Intent request) {
            this.activity = activity;
            this.request = request;
        }

        /** Hands the result the screen set back to the screen that asked for it. */
        void deliverTo(Activity from) {
            shadowOf(from).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            idle(50);
        }
    }

    /** The last device status a command or a rule gave the device in the cloud. */
    protected static String cloudStatus(String devId) {
        return MqttCloud.DEVICES.get(devId).get("devStatus").getAsString();
    }
}
