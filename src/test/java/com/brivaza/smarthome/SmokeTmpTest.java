package com.brivaza.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cloudstub.BrivazaRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void opens() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaRoutes.Device d = BrivazaTestSupport.device(user, "A0B1C2D3E4F5", "Desk socket", "24");
        String[] names = {"AddCarmeraFragmentYesOrNoActivity", "AddDeviceAPmodeActivity", "AddDeviceActivity", "AddDoorBellActivity",
                "DeviceBlueLightIsFlashing", "DeviceDetailActivity", "DeviceSmartconfigApActivity", "DevicepartsManageActivity",
                "NextSmartConfigActivity", "PartsDetailActivity", "RegisterActivity", "RelatedUserListActivity", "RetryConfiguration",
                "SmartConfigOrAPMode", "SwitchWifi", "WifiSetting", "WifiSmartAPNoActivity"};
        StringBuilder failures = new StringBuilder();
        for (String n : names) {
            Bundle b = new Bundle();
            b.putString("deviceName", d.name);
            b.putString("deviceMac", d.mac);
            b.putString("deviceCode", d.code);
            b.putString("deviceType", "24");
            b.putLong("deviceId", d.id);
            b.putString("sessionKey", d.sessionKey);
            b.putInt("device_type", 1);
            b.putBoolean("is_yes", true);
            b.putString("ssid", "HomeWifi");
            b.putString("mac", d.mac);
            b.putString("devicepartName", "Door");
            b.putString("devicepartCode", "000101");
            b.putInt("devicepartId", 1);
            b.putInt("defenceArea", 0);
            b.putString("continueAlarm", "0");
            b.putString("devicepartsType", "01");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.brivaza.smarthome.ui." + n);
            try {
                Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtras(b)).setup();
                BrivazaTestSupport.waitFor(() -> true);
                Thread.sleep(300);
                BrivazaTestSupport.waitFor(() -> true);
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                failures.append(n).append(": ").append(t).append('\n');
                t.printStackTrace(System.out);
            }
        }
        System.out.println("SMOKE FAILURES\n" + failures);
    }
}
