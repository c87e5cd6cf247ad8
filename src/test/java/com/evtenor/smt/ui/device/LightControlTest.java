package com.evtenor.smt.ui.device;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.light.KeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lights (simple mode): on/off and colour temperature; the command goes out over MQTT and the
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

    /** A short drag of the brightness bar, released before the next 400 ms tick, still reaches the lamp. */
    @Test
    public void aShortDragOfTheBrightnessIsSentOnRelease() {
        cloudDevice("00124B0009C1D2F1", "0131", "Reading lamp", "0132323200ffffff32003201");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Reading lamp");
        SeekBar bar = shown(main, CCTRGB1Fragment.class).getView().findViewById(R.id.seekBar1);
        waitFor(() -> bar.getProgress() == 49);
        drag(bar, 49, 54);
        int moved = bar.getProgress() - 49;
        assertTrue("moved " + moved, moved > 0 && moved <= 8);
        String level = String.format("%02x", bar.getProgress() + 1);
        waitFor(() -> level.equals(cached("00124B0009C1D2F1").getDevStatus().substring(6, 8)));
    }

    /** A white RGB light is switched off from its screen. */
    @Test
    public void aWhiteLightIsSwitchedOff() {
        cloudDevice("00124B0009C1D2F6", "0132", "Colour lamp", "0032326401ffffff64006402");
        MainSupportActivity main = startMain();

        openInSimpleMode(main, "Colour lamp");
        shown(main, CCTRGB2Fragment.class).getView().findViewById(R.id.cbSwtich).performClick();
        waitFor(() -> "0032326400ffffff64006402".equals(cached("00124B0009C1D2F6").getDevStatus()));
    }

    /** Touches the upright bar at one level, moves to another and lets go, all at once. */
    private static void drag(SeekBar bar, int from, int to) {
        long t = SystemClock.uptimeMillis();
        int[] levels = {from, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 3; k++) {
            float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom())
                    * (1f - levels[k] / (float) bar.getMax());
            MotionEvent event = MotionEvent.obtain(t, t, actions[k], bar.getWidth() / 2f, y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
