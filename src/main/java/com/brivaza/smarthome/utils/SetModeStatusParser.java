/*
 * Builds a SetModeStatus from a JSON string holding a status and a deviceId. Both keys must be
 * present, or JSONException is thrown before anything is set.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.SetModeStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class SetModeStatusParser {

    public  SetModeStatus parserStatus (String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        SetModeStatus setModeStatus = new SetModeStatus();

        String status = jsonObject.getString("status");
        long deviceId = jsonObject.getLong("deviceId");
        // A status of "null" leaves both fields unset. Any other text must be an integer, or
        // Integer.valueOf throws NumberFormatException.
        if (!status.equals("null")) {
            setModeStatus.setStatus(Integer.valueOf(status));
            setModeStatus.setDeviceId(deviceId);

        }
        return setModeStatus;
    }
}
