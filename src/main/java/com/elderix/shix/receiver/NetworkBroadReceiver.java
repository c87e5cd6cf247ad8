/*
 * Reacts to system Wi-Fi broadcasts. Changes to whether Wi-Fi is switched on are only logged.
 * Connection-state changes update the shared Constants.NETWORK_WIFI_DEVICE_CHANGE flag, which
 * records whether the phone has joined a device's Wi-Fi. The receiver also remembers whether a
 * connection attempt began while the app was in the background. If that connection then lands on a
 * device network after App has set Constants.APP_ON_FOREGROUND back to true, it opens
 * SearchDeviceActivity.
 */
package com.elderix.shix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.SearchDeviceActivity;
import com.evtenor.lib.log.ByoneLogger;

/**
 * 手机网络 BroadcastReceiver
 */

public class NetworkBroadReceiver extends BroadcastReceiver {
    public final String TAG = getClass().getSimpleName();

    /**
     * True when the last CONNECTING broadcast arrived while the app was in the background; cleared
     * once the search screen has been launched for it.
     */
    private boolean mIsBackgroundConnecting = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        ByoneLogger.e(TAG, "网络发生变化");
        //wifi开关情况-------------------------------------------------------------------
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // 这个监听wifi的打开与关闭，与wifi的连接无关
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            // The intent's extra defaults to 0 when it is missing, and 0 equals
            // WifiManager.WIFI_STATE_DISABLING, so such a broadcast is logged as "disabling"; no
            // branch changes any state.
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    ByoneLogger.e(TAG, "已经关闭");
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    ByoneLogger.e(TAG, "正在关闭");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    ByoneLogger.e(TAG, "已经打开");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    ByoneLogger.e(TAG, "正在打开");
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    ByoneLogger.e(TAG, "未知状态");
                    break;
            }
        }

        //监听wifi的连接情况-------------------------------------------------------------------
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            ByoneLogger.e(TAG, "--NetworkInfo--" + info.toString());

            // Any disconnect clears the device flag, so code reading Constants never sees a stale
            // "on device Wi-Fi" after leaving that network.
            if (NetworkInfo.State.DISCONNECTED == info.getState()) {//wifi没连接上
                ByoneLogger.e(TAG, "wifi没连接上");
                Constants.NETWORK_WIFI_DEVICE_CHANGE = false;
            } else if (NetworkInfo.State.CONNECTED == info.getState()) {//wifi连接上了
                final String ssid = info.getExtraInfo();
                // The network name from the broadcast is checked first; if it does not match, the
                // no-argument ConnectUtil.isDeviceWifi() overload gets a second chance to set the
                // flag.
                Constants.NETWORK_WIFI_DEVICE_CHANGE = ConnectUtil.isDeviceWifi(ssid);

                if (!Constants.NETWORK_WIFI_DEVICE_CHANGE) {
                    Constants.NETWORK_WIFI_DEVICE_CHANGE = ConnectUtil.isDeviceWifi();
                }

                // Example: Wi-Fi starts connecting while backgrounded (flag set true), the user
                // returns (foreground true), and the network is a device's: the flag is cleared
                // before the launch, so a repeated CONNECTED broadcast opens the search screen
                // only once.
                if (mIsBackgroundConnecting && Constants.APP_ON_FOREGROUND && Constants.NETWORK_WIFI_DEVICE_CHANGE) {
                    mIsBackgroundConnecting = false;
                    ActivityUtils.startActivity(SearchDeviceActivity.class);
                }

            } else if (NetworkInfo.State.CONNECTING == info.getState()) {//正在连接
                ByoneLogger.e(TAG, "wifi正在连接" + "ContentCommon.APP_ON_FOREGROUND = " + Constants.APP_ON_FOREGROUND);
                // A CONNECTING broadcast while in the foreground resets the flag to false; the
                // device flag stays false until a CONNECTED broadcast proves otherwise.
                mIsBackgroundConnecting = !Constants.APP_ON_FOREGROUND;
                Constants.NETWORK_WIFI_DEVICE_CHANGE = false;
            }
        }
    }

}
