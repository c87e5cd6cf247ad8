package com.evtenor.smt.ui.device;

import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sockets (simple mode): the command goes out over MQTT and the reported state shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketControlTest extends DeviceTestSupport {

    private static Fragment shown(MainSupportActivity main, Class<?> cls) {
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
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
}
