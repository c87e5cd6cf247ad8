package com.evtenor.smt.ui.device;

import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.light.KeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, lights (simple mode): on/off and colour temperature; the command goes out over MQTT and the
 * reported state lands in the cache and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LightControlTest extends DeviceTestSupport {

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
}
