package com.brivaza.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cloudstub.BrivazaRoutes;
import cloudstub.CloudServer;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.ui.DeviceDetailActivity;
import com.brivaza.smarthome.ui.DeviceShareActivity;
import com.brivaza.smarthome.ui.SocketActivity;
import com.brivaza.smarthome.ui.SocketTimingAppointmentActivity;
import com.brivaza.smarthome.ui.WifiSetting;
import com.brivaza.smarthome.utils.PickerTimetools;
import com.evtenor.open_door.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A socket opened from the device list: on/off, daily timing, rename, share, unbind. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest {

    private static Intent openFromList(BrivazaRoutes.User user) throws Exception {
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        GridView grid = list.findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 0, 0);
        return next(list);
    }

    @Test
    public void switchesTheSocketAndSetsItsDailyTimes() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaRoutes.Device socket = BrivazaTestSupport.device(user, "A0B1C2D3E4F5", "Desk socket", "24");
        SocketActivity activity = Robolectric.buildActivity(SocketActivity.class, openFromList(user)).setup().get();
        CheckBox keySocket = activity.findViewById(R.id.cb_soket);
        waitFor(keySocket::isChecked); // the query answered: key switches the socket
        assertEquals("Desk socket", ((TextView) activity.findViewById(R.id.tv_socket_name)).getText().toString());

        activity.findViewById(R.id.iv_socket).performClick();
        waitFor(() -> socket.socketOn);
        waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.iv_socket).performClick();
        waitFor(() -> !socket.socketOn);

        activity.findViewById(R.id.rl_check).performClick();
        Activity timing = Robolectric.buildActivity(SocketTimingAppointmentActivity.class, next(activity)).setup().get();
        TextView openTime = timing.findViewById(R.id.tv_open_time);
        openTime.performClick();
        PickerTimetools.hour.setCurrentItem(7);
        PickerTimetools.mins.setCurrentItem(30);
        PickerTimetools.hour.getRootView().findViewById(R.id.set).performClick();
        assertEquals("07:30", openTime.getText().toString());
        ((CheckBox) timing.findViewById(R.id.cb_open_time)).setChecked(true);
        timing.findViewById(R.id.btn_save).performClick();
        waitFor(timing::isFinishing);
        assertEquals("07:30", socket.config.get("defenceTime"));
        assertEquals("1", socket.config.get("defenceStatus"));
        assertEquals("0", socket.config.get("disarmStatus"));
    }

    @Test
    public void renamesSharesAndUnbindsTheSocket() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaRoutes.Device socket = BrivazaTestSupport.device(user, "B0B1C2D3E4F6", "Hall socket", "24");
        SocketActivity activity = Robolectric.buildActivity(SocketActivity.class, openFromList(user)).setup().get();
        activity.findViewById(R.id.rl_socket).performClick();
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, next(activity)).setup().get();

        detail.findViewById(R.id.rl_device_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_new_device_name)).setText("Kitchen socket");
        rename.findViewById(R.id.tv_ok).performClick();
        TextView name = detail.findViewById(R.id.tv_device_name);
        waitFor(() -> "Kitchen socket".equals(name.getText().toString()));
        assertEquals("Kitchen socket", socket.name);

        detail.findViewById(R.id.rl_device_share).performClick();
        Activity share = Robolectric.buildActivity(DeviceShareActivity.class, next(detail)).setup().get();
        ImageView qr = share.findViewById(R.id.iv_qr_iamge);
        assertNotNull(qr.getDrawable());

        detail.findViewById(R.id.rl_device_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_ok).performClick();
        waitFor(detail::isFinishing);
        assertTrue(socket.users.isEmpty());
        assertFalse(socket.users.containsKey(user.id));
    }

    @Test
    public void showsAFailureWhenTheRenameReplyIsNotJson() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaTestSupport.device(user, "C0B1C2D3E4F7", "Porch socket", "24");
        SocketActivity activity = Robolectric.buildActivity(SocketActivity.class, openFromList(user)).setup().get();
        activity.findViewById(R.id.rl_socket).performClick();
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, next(activity)).setup().get();
        // a proxy's error page in place of the service's answer, for this test only
        Map<String, CloudServer.Route> routes = BrivazaTestSupport.routes();
        CloudServer.Route update = routes.put("smarthomeservice/rest/device/update", r -> "<html>Bad gateway</html>");
        try {
            ShadowToast.reset();
            detail.findViewById(R.id.rl_device_name).performClick();
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.et_new_device_name)).setText("Porch light");
            rename.findViewById(R.id.tv_ok).performClick();
            waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Porch socket", ((TextView) detail.findViewById(R.id.tv_device_name)).getText().toString());
        } finally {
            routes.put("smarthomeservice/rest/device/update", update);
        }
    }

    @Test
    public void showsAFailureWhenARefreshedWifiListReplyIsNotJson() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaRoutes.Device socket = BrivazaTestSupport.device(user, "D0B1C2D3E4F8", "Attic socket", "24");
        Intent intent = new Intent().putExtra("deviceMac", "D0B1C2D3E4F8").putExtra("deviceType", "24").putExtra("sessionKey", socket.sessionKey);
        WifiSetting wifi = Robolectric.buildActivity(WifiSetting.class, intent).setup().get();
        TextView current = wifi.findViewById(R.id.tv_current_wifi_connect);
        waitFor(() -> "HomeWifi".equals(current.getText().toString()));
        Map<String, CloudServer.Route> routes = BrivazaTestSupport.routes();
        CloudServer.Route exec = routes.put("smarthomesocket/rest/sock/exec", r -> "<html>Bad gateway</html>");
        try {
            ShadowToast.reset();
            wifi.findViewById(R.id.ib_refresh).performClick();
            waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            routes.put("smarthomesocket/rest/sock/exec", exec);
        }
    }
}
