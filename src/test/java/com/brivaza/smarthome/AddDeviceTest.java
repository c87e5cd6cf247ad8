package com.brivaza.smarthome;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import cloudstub.BrivazaRoutes;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.ui.AddDoorLockActivity;
import com.brivaza.smarthome.ui.AddDoorLockNextActivity;
import com.brivaza.smarthome.ui.ConfigDoorLock;
import com.brivaza.smarthome.ui.GatewayActivity;
import com.evtenor.open_door.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: adding a device from the list: a door lock gets the Wi-Fi by AirKiss and is bound to the house. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    @Test
    public void addsADoorLock() throws Exception {
        BrivazaTestSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(app, "house_id", "H1001");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeWifi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        GridView grid = list.findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        Activity gateway = Robolectric.buildActivity(GatewayActivity.class, next(list)).setup().get();
        gateway.findViewById(R.id.btn_visual_lock).performClick();
        Activity guide = Robolectric.buildActivity(AddDoorLockActivity.class, next(gateway)).setup().get();
        ((CheckBox) guide.findViewById(R.id.cb_action)).setChecked(true);
        guide.findViewById(R.id.btnYes).performClick();
        Activity number = Robolectric.buildActivity(AddDoorLockNextActivity.class, next(guide)).setup().get();
        ((EditText) number.findViewById(R.id.et_device_no)).setText("LOCK00077");
        number.findViewById(R.id.btn_next).performClick();
        Activity config = Robolectric.buildActivity(ConfigDoorLock.class, next(number)).setup().get();
        assertEquals("HomeWifi", ((EditText) config.findViewById(R.id.et_add_device_ssid)).getText().toString());

        // the lock joins the network once it has heard the AirKiss packets, and reports in
        BrivazaRoutes.Lock lock = BrivazaRoutes.lock("LOCK00077");
        lock.linked = true;
        ((EditText) config.findViewById(R.id.et_add_device_pwd)).setText("wifi-pass");
        config.findViewById(R.id.btn_next).performClick();
        waitFor(config::isFinishing);
        assertEquals("H1001", lock.houseId);
        assertEquals("智能锁配网成功", ShadowToast.getTextOfLatestToast());
    }
}
