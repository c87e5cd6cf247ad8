package com.evtenor.smt.ui.device;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.DeviceCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionFragment;
import com.evtenor.smt.ui.activity.aircondition.Fra_AC_Remote_New;
import com.evtenor.smt.ui.activity.aircondition.Fra_TV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Air conditioner and TV over infrared (simple mode): the command goes out over MQTT and the
 * reported state shows; TV keys reach the infrared controller.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraredControlTest extends DeviceTestSupport {

    private static Fragment shown(MainSupportActivity main, Class<?> cls) {
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void airConditionerAndTvOverInfrared() {
        cloudDevice("00124B0009C1D2F7", "0604", "Living room AC", "000100001a010000");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Living room AC");
        Fragment ac = shown(main, AirConditionFragment.class);
        Fragment remote = ac.getChildFragmentManager().findFragmentByTag(Fra_AC_Remote_New.class.getName());
        remote.getView().findViewById(R.id.rbtnACOn).performClick();
        waitFor(() -> "010100001a010001".equals(cached("00124B0009C1D2F7").getDevStatus()));
        idle(100);
        assertTrue(((RadioButton) remote.getView().findViewById(R.id.rbtnACOn)).isChecked());
        assertFalse(((RadioButton) remote.getView().findViewById(R.id.rbtnACOff)).isChecked());
        assertEquals("26", ((TextView) remote.getView().findViewById(R.id.tvACTemperature)).getText().toString());
        // its state in words: mode, swing and wind speed, and the modes to choose from
        assertEquals("Fan | Swing off | Low", ((TextView) remote.getView().findViewById(R.id.tvACMsg)).getText().toString());
        assertTrue(hasText(remote.getView().findViewById(R.id.mode_recycler), "Cool"));
        assertTrue(hasText(remote.getView().findViewById(R.id.mode_recycler), "Fan"));

        RadioButton tvTab = ac.getView().findViewById(R.id.rbtnTV);
        tvTab.setPressed(true);
        tvTab.performClick();
        idle(100);
        Fragment tv = ac.getChildFragmentManager().findFragmentByTag(Fra_TV.class.getName());
        tv.getView().findViewById(R.id.tvPower).performClick();
        waitFor(() -> !DeviceCommands.INFRARED.isEmpty());
        assertEquals("0", DeviceCommands.INFRARED.get(0).get("btnNum").getAsString());
        assertEquals("00124B0009C1D2F7", DeviceCommands.INFRARED.get(0).get("devId").getAsString());
    }
}