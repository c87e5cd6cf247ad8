package com.evtenor.smt.old;

import android.content.Intent;
import android.widget.TextView;

import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.otherdevice.SticksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old device screens: the sticker shows its device and "更多" opens the device's info. */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceScreensTest {

    @Test
    public void stickerShowsItsDeviceAndOpensMore() {
        Device device = new Device();
        device.setDevName("Hall sticker");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SticksActivity.class);
        intent.putExtra("Device", device);
        SticksActivity activity = Robolectric.buildActivity(SticksActivity.class, intent).setup().get();

        assertEquals("Hall sticker", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView more = activity.findViewById(R.id.rightBtn);
        assertEquals("更多", more.getText().toString());
        more.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoutingSupportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("FlagmentMark", -1));
        assertEquals("Hall sticker", ((Device) opened.getSerializableExtra("Device")).getDevName());

        // without a device the screen closes itself
        SticksActivity empty = Robolectric.buildActivity(SticksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SticksActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }
}
