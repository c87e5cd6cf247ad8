package com.evtenor.smt.ui.device;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.DeviceCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionFragment;
import com.evtenor.smt.ui.activity.aircondition.Fra_AC_Remote_New;
import com.evtenor.smt.ui.activity.aircondition.Fra_TV;
import com.evtenor.smt.ui.activity.lock.DoorLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 2: the air conditioner and the TV over infrared, and the door lock opened from the app
 * when someone at the door asks.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteAndLockTest extends DeviceTestSupport {

    @Test
    public void airConditionerAndTvOverInfrared() {
        cloudDevice("00124B0009C1D2F7", "0604", "Living room AC", "000100001a010000");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Living room AC");
        Fragment ac = main.getSupportFragmentManager().findFragmentByTag(AirConditionFragment.class.getName());
        Fragment remote = ac.getChildFragmentManager().findFragmentByTag(Fra_AC_Remote_New.class.getName());
        waitFor(() -> remote.getView().findViewById(R.id.rbtnACOn).isShown());
        remote.getView().findViewById(R.id.rbtnACOn).performClick();
        waitFor(() -> "010100001a010001".equals(cached("00124B0009C1D2F7").getDevStatus()));
        idle(100);
        assertTrue(((RadioButton) remote.getView().findViewById(R.id.rbtnACOn)).isChecked());
        assertEquals("26", ((TextView) remote.getView().findViewById(R.id.tvACTemperature)).getText().toString());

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

    @Test
    public void lockOpensWhenTheAppAllows() {
        cloudDevice("00124B0009C1D2F8", "0701", "Front door", "e2");
        MainSupportActivity main = startMain();

        DoorLockActivity lock = openFromHome(main, "Front door");
        TextView state = lock.findViewById(R.id.tv_door_status);
        assertEquals(lock.getString(R.string.lock_e2_msg), state.getText().toString());

        DeviceCommands.lockAsksToOpen("00124B0009C1D2F8");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> lock.getString(R.string.lock_open).equals(state.getText().toString()));
        assertEquals("e1", cached("00124B0009C1D2F8").getDevStatus());
    }
}
