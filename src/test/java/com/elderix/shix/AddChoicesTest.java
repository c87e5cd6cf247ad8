package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elderix.shix.ui.SearchDeviceActivity;
import com.elderix.shix.ui.add.AddDeviceActivity;
import com.elderix.shix.ui.video.Bell2SelectDeviceActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-doorbell screen from the list's "+": its three ways to add a doorbell show with their
 * words, and the set-up and the LAN search open their screens (the QR code is AddDoorbellTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class AddChoicesTest {

    @Test
    public void theChoicesShowAndOpenTheirScreens() throws Exception {
        BellTestSupport.enterModule();
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        home.get().findViewById(R.id.img_device_main_add).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        Activity add = Robolectric.buildActivity(AddDeviceActivity.class, next).setup().get();

        assertEquals("Set up a new doorbell", shownLabel(add, R.id.ll_add_new_devices));
        assertEquals("Scan the doorbell's QR code", shownLabel(add, R.id.ll_scan_code));
        assertEquals("Search the doorbells on this Wi-Fi", shownLabel(add, R.id.ll_wifi_search));

        add.findViewById(R.id.ll_add_new_devices).performClick();
        assertEquals(Bell2SelectDeviceActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes the next tap once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_wifi_search).performClick();
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("add_device_search", false));
        home.pause().stop().destroy();
    }

    /** The words of a choice, which must be on screen with its icon. */
    private static String shownLabel(Activity screen, int choice) {
        ViewGroup row = screen.findViewById(choice);
        assertTrue(row.isShown() && row.getHeight() > 0 && row.getWidth() > 0);
        StringBuilder words = new StringBuilder();
        boolean icon = false;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            assertTrue(child.getHeight() > 0 && child.getWidth() > 0);
            if (child instanceof TextView) {
                words.append(((TextView) child).getText());
            } else {
                icon = true;
            }
        }
        assertTrue(icon);
        return words.toString();
    }
}
