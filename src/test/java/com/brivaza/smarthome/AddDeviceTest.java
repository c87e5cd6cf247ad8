package com.brivaza.smarthome;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import cloudstub.BrivazaRoutes;
import cloudstub.BrivazaWifiDevices;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.ui.AddCarmeraFragmentYesOrNoActivity;
import com.brivaza.smarthome.ui.AddDeviceAPmodeActivity;
import com.brivaza.smarthome.ui.AddDeviceActivity;
import com.brivaza.smarthome.ui.AddDoorLockActivity;
import com.brivaza.smarthome.ui.AddDoorLockNextActivity;
import com.brivaza.smarthome.ui.ConfigDoorLock;
import com.brivaza.smarthome.ui.DeviceBlueLightIsFlashing;
import com.brivaza.smarthome.ui.DeviceSmartconfigApActivity;
import com.brivaza.smarthome.ui.GatewayActivity;
import com.brivaza.smarthome.ui.NextSmartConfigActivity;
import com.brivaza.smarthome.ui.WifiSmartAPNoActivity;
import com.evtenor.open_door.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.texts;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a device from the list, with the phone on the home Wi-Fi and the device stand-ins
 * (cloudstub.BrivazaWifiDevices) on this machine: a door lock gets the Wi-Fi by AirKiss, an alarm host by
 * its hotspot (AP mode) and by smart config (SimpleConfig), a socket by smart config (EspTouch) and then an
 * alarm host by its hotspot. The lock ends bound to the house, the others to the user, shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    /** The configuring screens a test opened: left open, their sending would set up the next test's devices. */
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    @After
    public void stopDevices() {
        for (ActivityController<? extends Activity> screen : SCREENS) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        SCREENS.clear();
        BrivazaWifiDevices.stopAll();
    }

    @Test
    public void addsADoorLock() throws Exception {
        BrivazaTestSupport.signedIn();
        homeWifi();
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "house_id", "H1001");
        BrivazaWifiDevices.lock("LOCK00077");

        Activity gateway = gateway(Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup());
        gateway.findViewById(R.id.btn_visual_lock).performClick();
        Activity guide = Robolectric.buildActivity(AddDoorLockActivity.class, next(gateway)).setup().get();
        ((CheckBox) guide.findViewById(R.id.cb_action)).setChecked(true);
        guide.findViewById(R.id.btnYes).performClick();
        Activity number = Robolectric.buildActivity(AddDoorLockNextActivity.class, next(guide)).setup().get();
        ((EditText) number.findViewById(R.id.et_device_no)).setText("LOCK00077");
        number.findViewById(R.id.btn_next).performClick();
        Activity config = Robolectric.buildActivity(ConfigDoorLock.class, next(number)).setup().get();
        assertEquals("HomeWifi", ((EditText) config.findViewById(R.id.et_add_device_ssid)).getText().toString());

        // the lock joins the network once it has heard the AirKiss packets, echoes the random char and links
        ((EditText) config.findViewById(R.id.et_add_device_pwd)).setText("wifi-pass");
        config.findViewById(R.id.btn_next).performClick();
        waitFor(config::isFinishing);
        assertEquals("H1001", BrivazaRoutes.lock("LOCK00077").houseId);
        assertEquals("智能锁配网成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAnAlarmHostByItsHotspot() throws Exception {
        ActivityController<MyDeviceFragment> list = listWithDevice("ac:cf:23:0a:1b:2c", "Wi-Fi alarm", "21");
        Activity ap = byHotspot(gateway(list));

        waitFor(ap::isFinishing);
        assertListed(list, "Wi-Fi alarm");
    }

    /** Alarm host, "flashing", "yes", home Wi-Fi password: the hotspot screen sends it and is left. */
    private static Activity byHotspot(Activity gateway) throws InterruptedException {
        gateway.findViewById(R.id.btn_wifi_alarm).performClick();
        Activity guide = Robolectric.buildActivity(AddCarmeraFragmentYesOrNoActivity.class, next(gateway)).setup().get();
        Button yes = guide.findViewById(R.id.btnYes);
        waitFor(() -> guide.getString(R.string.next).contentEquals(yes.getText()));
        yes.performClick();
        Activity flashing = Robolectric.buildActivity(DeviceBlueLightIsFlashing.class, next(guide)).setup().get();
        flashing.findViewById(R.id.btn_yes).performClick();
        ActivityController<AddDeviceAPmodeActivity> screen = Robolectric.buildActivity(AddDeviceAPmodeActivity.class, next(flashing)).setup();
        SCREENS.add(screen);
        Activity ap = screen.get();
        ((EditText) ap.findViewById(R.id.et_add_device_pwd)).setText("wifi-pass");
        ap.findViewById(R.id.btn_next).performClick();
        return ap;
    }

    /** A socket set up by smart config has left its hotspot: a second device's hotspot answers. */
    @Test
    public void addsASocketBySmartConfigThenAnAlarmHostByItsHotspot() throws Exception {
        ActivityController<MyDeviceFragment> list = listWithDevice("ac:cf:23:5e:6f:70", "Wi-Fi socket", "24");
        ActivityController<AddDeviceActivity> screen = smartConfig(gateway(list), R.id.btn_intelligent_socket);
        Activity config = screen.get();
        assertEquals("HomeWifi", ((EditText) config.findViewById(R.id.et_add_device_ssid)).getText().toString());
        ((EditText) config.findViewById(R.id.et_add_device_pwd)).setText("wifi-pass");
        config.findViewById(R.id.btn_next).performClick();

        waitFor(config::isFinishing);
        screen.destroy();
        assertListed(list, "Wi-Fi socket");

        BrivazaWifiDevices.device("ac:cf:23:0a:1b:2c", "Wi-Fi alarm", "21");
        Activity ap = byHotspot(gateway(list));
        waitFor(ap::isFinishing);
        list.pause().resume();
        GridView grid = list.get().findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals("Wi-Fi socket|Wi-Fi alarm|", texts(grid.getAdapter().getView(0, null, grid))
                + texts(grid.getAdapter().getView(1, null, grid)));
    }

    @Test
    public void addsAnAlarmHostBySmartConfig() throws Exception {
        ActivityController<MyDeviceFragment> list = listWithDevice("ac:cf:23:11:22:33", "Smart alarm", "21");
        ActivityController<AddDeviceActivity> screen = smartConfig(gateway(list), R.id.btn_wifi_alarm);
        Activity config = screen.get();
        ((EditText) config.findViewById(R.id.et_add_device_pwd)).setText("wifi-pass");
        config.findViewById(R.id.btn_next).performClick();

        waitFor(config::isFinishing);
        screen.destroy();
        assertListed(list, "Smart alarm");
    }

    /** The signed-in user's (empty) list, with a device of this MAC waiting to be set up. */
    private static ActivityController<MyDeviceFragment> listWithDevice(String mac, String name, String type) throws Exception {
        BrivazaTestSupport.signedIn();
        homeWifi();
        BrivazaWifiDevices.device(mac, name, type);
        return Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup();
    }

    /**
     * Device kind, then "not flashing", reset, "light on": the smart-config screen, which the test destroys
     * once it has finished (as the system does; that stops its sending).
     */
    private static ActivityController<AddDeviceActivity> smartConfig(Activity gateway, int kind) {
        gateway.findViewById(kind).performClick();
        Activity guide = Robolectric.buildActivity(AddCarmeraFragmentYesOrNoActivity.class, next(gateway)).setup().get();
        guide.findViewById(R.id.btnNo).performClick();
        Activity notFlashing = Robolectric.buildActivity(WifiSmartAPNoActivity.class, next(guide)).setup().get();
        notFlashing.findViewById(R.id.btn_next).performClick();
        Activity reset = Robolectric.buildActivity(NextSmartConfigActivity.class, next(notFlashing)).setup().get();
        reset.findViewById(R.id.btn_next1).performClick();
        Activity light = Robolectric.buildActivity(DeviceSmartconfigApActivity.class, next(reset)).setup().get();
        light.findViewById(R.id.btn_long_bright).performClick();
        ActivityController<AddDeviceActivity> screen = Robolectric.buildActivity(AddDeviceActivity.class, next(light)).setup();
        SCREENS.add(screen);
        return screen;
    }

    /** Back on the list, the new device shows. */
    private static void assertListed(ActivityController<MyDeviceFragment> list, String name) throws InterruptedException {
        list.pause().resume();
        GridView grid = list.get().findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals(name + "|", texts(grid.getAdapter().getView(0, null, grid)));
    }

    /** The phone is on the home Wi-Fi (WPA2), which the devices can join with its password. */
    private static void homeWifi() {
        Context app = RuntimeEnvironment.getApplication();
        BrivazaWifiDevices.homeNetwork("HomeWifi", "wifi-pass");
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeWifi");
        shadowOf(wifi).setBSSID("c8:3a:35:00:00:01");
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = dhcp.gateway = dhcp.serverAddress = dhcp.dns1 = 0x0100007F;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("HomeWifi", "c8:3a:35:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2437)));
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setExtraInfo("\"HomeWifi\"");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
    }

    /** From the list's last entry (add device) to the choice of device kind. */
    private static Activity gateway(ActivityController<MyDeviceFragment> list) throws InterruptedException {
        GridView grid = list.get().findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        return Robolectric.buildActivity(GatewayActivity.class, next(list.get())).setup().get();
    }
}
