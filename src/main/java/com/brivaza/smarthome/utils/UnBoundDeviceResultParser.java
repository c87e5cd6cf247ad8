/*
 * Copies code, message and data from a JSON response string into a new UnboundDeviceResult.
 * JSONException is thrown if any of the three keys is missing or if code cannot be read as an int.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.UnboundDeviceResult;

import org.json.JSONException;
import org.json.JSONObject;

public class UnBoundDeviceResultParser {

    public static UnboundDeviceResult getBoundDeviceResult(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);

        UnboundDeviceResult unoundDeviceResult = new UnboundDeviceResult();
        unoundDeviceResult.setStatusCode(jsonObject.getInt("code"));
        unoundDeviceResult.setMessage(jsonObject.getString("message"));
        unoundDeviceResult.setData(jsonObject.getString("data"));

        return unoundDeviceResult;
    }

}
