package com.evtenor.smt.ui.device;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSwitchActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.light.KeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: each kind of control sends its command over MQTT; the device (cloud stand-in) takes it
 * and reports its new state, which lands in the cache and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlTest extends DeviceTestSupport {

    private static Fragment shown(MainSupportActivity main, Class<?> cls) {
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void lightsSwitchAndSetColourTemperature() {
        cloudDevice("00124B0009C1D2F1", "0131", "Reading lamp", "0032323200ffffff32003201");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Ceiling light");
        View key = shown(main, KeyFragment.class).getView().findViewById(R.id.btnOneKey);
        key.performClick();
        waitFor(() -> "01".equals(cached("00124B0009C1D2E3").getDevStatus()));
        assertEquals("01", cloudStatus("00124B0009C1D2E3"));
        assertEquals(R.mipmap.icon_onekey_on, shadowOf(key.getBackground()).getCreatedFromResId());

        main.onBackPressed();
        idle(100);
        openInSimpleMode(main, "Reading lamp");
        View lamp = shown(main, CCTRGB1Fragment.class).getView();
        lamp.findViewById(R.id.cbSwtich).performClick();
        waitFor(() -> cloudStatus("00124B0009C1D2F1").startsWith("01"));
        idle(100);
        clickRow(lamp.findViewById(R.id.sceRecyclerView), "自然");
        waitFor(() -> "0132324600ffffff32003201".equals(cached("00124B0009C1D2F1").getDevStatus()));
        assertEquals(69, ((SeekBar) lamp.findViewById(R.id.seekBar1)).getProgress());
        assertEquals(50, ((SeekBar) lamp.findViewById(R.id.seekBar2)).getProgress());
    }

    @Test
    public void socketShowsTheReportedState() {
        cloudDevice("00124B0009C1D2F2", "0107", "Kettle socket", "00");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Kettle socket");
        ImageButton button = shown(main, DeviceSocketFragment.class).getView().findViewById(R.id.cbOneKey);
        button.performClick();
        waitFor(() -> "01".equals(cached("00124B0009C1D2F2").getDevStatus()));
        assertEquals(R.mipmap.ic_dev_socket_p, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void curtainMotorOpens() {
        cloudDevice("00124B0009C1D2F3", "0109", "Window curtain", "0500");
        MainSupportActivity main = startMain();

        CurtainMotorActivity curtain = openFromHome(main, "Window curtain");
        SeekBar left = curtain.findViewById(R.id.sbLeft);
        assertEquals(50, left.getProgress());
        curtain.findViewById(R.id.btnCOpen).performClick();
        waitFor(() -> "0564".equals(cached("00124B0009C1D2F3").getDevStatus()));
        idle(100);
        assertEquals(0, left.getProgress());
    }

    @Test
    public void airSwitchTurnsOnAfterTheCheck() {
        cloudDevice("00124B0009C1D2F4", "1301", "Main breaker", "010000dc0064003200fa00");
        MainSupportActivity main = startMain();

        AirSwitchActivity breaker = openFromHome(main, "Main breaker");
        TextView power = breaker.findViewById(R.id.tv_power);
        assertEquals("OFF", power.getText().toString());
        assertEquals("电压220V", ((TextView) breaker.findViewById(R.id.air_v)).getText().toString());
        breaker.findViewById(R.id.air_power).performClick();
        idle(100);
        Dialog check = ShadowDialog.getLatestDialog();
        clickRow(check.getWindow().getDecorView(), "已检查");
        waitFor(() -> "010100dc0064003200fa00".equals(cached("00124B0009C1D2F4").getDevStatus()));
        idle(100);
        assertEquals("ON", power.getText().toString());
    }

    @Test
    public void floorHeatingSwitchesOn() {
        cloudDevice("00124B0009C1D2F5", "0802", "Floor heating", "000100000a2809c401040000");
        MainSupportActivity main = startMain();

        FloorHeatingActivity heating = openFromHome(main, "Floor heating");
        assertEquals("室内温度 | 26℃", ((TextView) heating.findViewById(R.id.tvACMsg)).getText().toString());
        heating.findViewById(R.id.rbtnACOn).performClick();
        waitFor(() -> "000101000a2809c401040000".equals(cached("00124B0009C1D2F5").getDevStatus()));
        idle(100);
        assertTrue(((RadioButton) heating.findViewById(R.id.rbtnACOn)).isChecked());
        assertEquals("25", ((TextView) heating.findViewById(R.id.tvACTemperature)).getText().toString());
    }
}
