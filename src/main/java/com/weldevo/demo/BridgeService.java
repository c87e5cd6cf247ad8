package com.weldevo.demo;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import vstc2.nativecaller.NativeCaller;

/**
 * Receives what the camera SDK reports (the SDK calls these static CallBack_ methods) and hands
 * it, on the main thread, to the screen that registered for it.
 */
public class BridgeService extends Service {

    public interface WifiInterface {
        void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype, int encryp,
                                int keyformat, int defkey, String key1, String key2, String key3, String key4,
                                int key1_bits, int key2_bits, int key3_bits, int key4_bits, String wpa_psk);

        void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1, int mode,
                                    int channel, int bEnd);

        void callBackSetSystemParamsResult(String did, int paramType, int result);

        void callBackPPPPMsgNotifyData(String did, int type, int param);
    }

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static WifiInterface sWifiInterface;

    public static void setWifiInterface(WifiInterface wifiInterface) {
        sWifiInterface = wifiInterface;
        NativeCaller.PPPPSetCallbackContext(BridgeService.class);
    }

    public static void CallBack_WifiParams(String did, int enable, String ssid, int channel, int mode, int authtype,
                                           int encryp, int keyformat, int defkey, String key1, String key2,
                                           String key3, String key4, int key1_bits, int key2_bits, int key3_bits,
                                           int key4_bits, String wpa_psk) {
        sMainHandler.post(() -> {
            if (sWifiInterface != null) {
                sWifiInterface.callBackWifiParams(did, enable, ssid, channel, mode, authtype, encryp, keyformat,
                        defkey, key1, key2, key3, key4, key1_bits, key2_bits, key3_bits, key4_bits, wpa_psk);
            }
        });
    }

    public static void CallBack_SetSystemParamsResult(String did, int paramType, int result) {
        sMainHandler.post(() -> {
            if (sWifiInterface != null) {
                sWifiInterface.callBackSetSystemParamsResult(did, paramType, result);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
