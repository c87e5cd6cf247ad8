/*
 * Helpers that read the name of the Wi-Fi network the phone is on and test whether it looks like a
 * device's own network. getConnectedWifiName first tries the active network's extra info on API 26
 * and above. If that is empty, or isn't a device name, it falls back to the SSID from WifiManager.
 * isDeviceWifi strips quotes, lowercases the name and checks for a "bell" prefix.
 */
package com.elderix.shix.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;

public class ConnectUtil {

    /**
     * Placeholder that Android reports as the SSID when the real network name can't be read.
     */
    public static final String SSID_NONE = "<unknown ssid>";

    /**
     * 检测SSID名称是否是公共名称（即未知名称）
     *
     * @param ssid wifi名称
     * @return true，未知名称；false，不是未知名称
     */
    public static boolean isUnknownSSID(String ssid) {
        // Null or empty input counts as known and returns false. The match is a substring test, so
        // a quoted "<unknown ssid>" also returns true.
        return !TextUtils.isEmpty(ssid) && ssid.contains(SSID_NONE);
    }

    /**
     * 获取连接的wifi名称
     *
     * @return wifi名称
     */
    public static String getConnectedWifiName() {
        // Returns an empty string at once when Wi-Fi is reported disabled, before either system
        // service is queried.
        if (!NetworkUtils.getWifiEnabled()) {
            return "";
        }
        String connectedWifiName = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConnectivityManager cm = (ConnectivityManager) EvteNor.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    ByoneLogger.e("getConnectedWifiName", "networkInfo: " + networkInfo.toString());
                    connectedWifiName = networkInfo.getExtraInfo();
                }
            }
        }

        // Fallback path. For example, extra info of "\"HomeNet\"" fails isDeviceWifi, so the SSID
        // read from WifiManager replaces it.
        if (TextUtils.isEmpty(connectedWifiName) || !isDeviceWifi(connectedWifiName)) {
            WifiManager wifiManager = (WifiManager) EvteNor.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // 先检测WiFi是否开启
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                connectedWifiName = wifiInfo.getSSID();
            }
        }
        // The name may still carry surrounding quotes. isDeviceWifi removes them before it
        // compares.
        return connectedWifiName;
    }

    public static boolean isDeviceWifi() {
        String connectedWifiName = getConnectedWifiName();
        return isDeviceWifi(connectedWifiName);
    }

    public static boolean isDeviceWifi(String connectedWifiName) {
        if (TextUtils.isEmpty(connectedWifiName)) {
            return false;
        }
        // Example: "\"Bell_1234\"" becomes "bell_1234", which starts with "bell", so the result is
        // true. "MyBell" gives false.
        return connectedWifiName.replace("\"", "").toLowerCase().startsWith("bell");
    }
}
