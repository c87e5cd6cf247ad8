package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/**
 * The device list the smart home and the community open by name, with the doorbells
 * stored for the user and their online state.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Test
    public void listsStoredDoorbellsAndTheyComeOnline() throws Exception {
        android.app.Application app = BellTestSupport.enterModule();
        BellTestSupport.storeDoorbell("BELL-000001-AAAAA", "Front door");
        AtomicReference<List<DeviceRecords>> found = new AtomicReference<>();
        BellInitHelper.queryAllBellDevice(found::set);
        BellTestSupport.waitFor(() -> found.get() != null);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.elderix.shix.ui.video.DeviceMainActivity");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, new Intent(app, main)).setup();
        Activity activity = controller.get();

        LinearLayout list = activity.findViewById(R.id.ll_device_main);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_device_main_empty).getVisibility());
        assertEquals(1, list.getChildCount());
        assertEquals("BELL-000001-AAAAA", ((TextView) list.getChildAt(0).findViewById(R.id.txt_item_device_did)).getText().toString());

        // the P2P login of the doorbell ends in "online"
        BellTestSupport.waitFor(() -> Constants.DEVICE_LIST.get(0).getStatus() == 2);
        TextView state = ((LinearLayout) activity.findViewById(R.id.ll_device_main)).getChildAt(0).findViewById(R.id.txt_item_device_state);
        assertEquals(app.getString(R.string.pppp_status_online), state.getText().toString());
        // the name the doorbell itself reports replaces the stored one
        TextView name = ((LinearLayout) activity.findViewById(R.id.ll_device_main)).getChildAt(0).findViewById(R.id.txt_item_device_name);
        BellTestSupport.waitFor(() -> "IKBELL".equals(name.getText().toString()));
        controller.pause().stop().destroy();
    }
}
