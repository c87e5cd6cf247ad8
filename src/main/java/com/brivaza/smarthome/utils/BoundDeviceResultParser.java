/*
 * Parses a bound-device JSON reply into a BoundDeviceResult by copying code, message and data; a
 * missing key throws JSONException.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.BoundDeviceResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundDeviceResultParser {
	public static BoundDeviceResult getBoundDeviceResult(String json) throws JSONException {
		JSONObject reply = new JSONObject(json);
		
		BoundDeviceResult boundDeviceResult=new BoundDeviceResult();
		boundDeviceResult.setStatusCode(reply.getInt("code"));
		boundDeviceResult.setMsg(reply.getString("message"));
		// data is stored as its string form, whatever JSON type it holds, without further parsing.
		boundDeviceResult.setData(reply.getString("data"));
		
		return boundDeviceResult;
	}
}
