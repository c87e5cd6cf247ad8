package com.brivaza.smarthome;

import android.content.Intent;
import android.widget.GridView;

import cloudstub.BrivazaRoutes;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.ui.DeviceActivity;
import com.brivaza.smarthome.ui.GatewayActivity;
import com.brivaza.smarthome.ui.SocketActivity;
import com.evtenor.open_door.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.texts;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's Wi-Fi devices from the server, refreshed, and opened. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Test
    public void listsTheUsersDevicesRefreshesAndOpensOne() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaTestSupport.device(user, "A0B1C2D3E4F5", "Desk socket", "24");
        MyDeviceFragment activity = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        GridView grid = activity.findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals("Desk socket|", texts(grid.getAdapter().getView(0, null, grid)));
        assertEquals("Add device|", texts(grid.getAdapter().getView(1, null, grid)));

        // a device bound elsewhere shows after a refresh
        BrivazaTestSupport.device(user, "0A1B2C3D4E5F", "Home alarm", "21");
        activity.findViewById(R.id.rb_my_device).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 3);

        grid.performItemClick(null, 0, 0);
        Intent socket = next(activity);
        assertEquals(SocketActivity.class.getName(), socket.getComponent().getClassName());
        assertEquals("Desk socket", socket.getStringExtra("deviceName"));
        assertEquals("A0B1C2D3E4F5", socket.getStringExtra("deviceMac"));
        assertTrue(socket.getLongExtra("deviceId", 0) > 0);
        grid.performItemClick(null, 1, 1);
        assertEquals(DeviceActivity.class.getName(), next(activity).getComponent().getClassName());
        grid.performItemClick(null, 2, 2);
        assertEquals(GatewayActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
