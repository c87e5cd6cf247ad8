/*
 * Reads code, ip and mac from a JSON string into a new WiFiModuleInfo on each call. The parser
 * keeps no state, and any missing key throws JSONException.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.WiFiModuleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFiModuleParser {

    public WiFiModuleInfo parseWifiModuleInfo(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        WiFiModuleInfo wiFiModuleInfo = new WiFiModuleInfo();

        wiFiModuleInfo.setCode(jsonObject.getString("code"));
        wiFiModuleInfo.setIp(jsonObject.getString("ip"));
        wiFiModuleInfo.setMac(jsonObject.getString("mac"));

        return wiFiModuleInfo;
    }
}
