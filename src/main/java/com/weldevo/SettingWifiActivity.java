package com.weldevo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.weldevo.demo.BridgeService;

import vstc2.nativecaller.NativeCaller;

/**
 * Shows the Wi-Fi the camera ("cameraid") is set to, as the camera reports it.
 */
public class SettingWifiActivity extends Activity implements BridgeService.WifiInterface {

    private TextView mWifiTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWifiTv = new TextView(this);
        setContentView(mWifiTv);
        String did = getIntent().getStringExtra("cameraid");
        BridgeService.setWifiInterface(this);
        NativeCaller.PPPPGetSystemParams(did, NativeCaller.MSG_TYPE_GET_PARAMS);
    }

    @Override
    public void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype, int encryp,
                                   int keyformat, int defkey, String key1, String key2, String key3, String key4,
                                   int key1_bits, int key2_bits, int key3_bits, int key4_bits, String wpa_psk) {
        mWifiTv.setText(enable == 1 ? ssid + " (" + channel + ")" : "未连接Wi-Fi");
    }

    @Override
    public void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1, int mode,
                                       int channel, int bEnd) {
    }

    @Override
    public void callBackSetSystemParamsResult(String did, int paramType, int result) {
    }

    @Override
    public void callBackPPPPMsgNotifyData(String did, int type, int param) {
    }
}
