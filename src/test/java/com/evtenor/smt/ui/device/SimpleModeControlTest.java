package com.evtenor.smt.ui.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.DeviceCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionFragment;
import com.evtenor.smt.ui.activity.aircondition.Fra_AC_Remote_New;
import com.evtenor.smt.ui.activity.aircondition.Fra_TV;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.light.KeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, the device screens the simple mode opens: lights, sockets, the air conditioner and the
 * TV over infrared. The command goes out over MQTT and the reported state lands in the cache and
 * on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeControlTest extends DeviceTestSupport {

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
        assertEquals(R.mipmap.icon_onekey_on, shadowOf(key.getBackground()).getCreatedFromResId());

        main.onBackPressed();
        idle(100);
        openInSimpleMode(main, "Reading lamp");
        View lamp = shown(main, CCTRGB1Fragment.class).getView();
        lamp.findViewById(R.id.cbSwtich).performClick();
        waitFor(() -> "0132323200ffffff32003201".equals(cached("00124B0009C1D2F1").getDevStatus()));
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
}
