package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.BoundDeviceResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundDeviceResultParser {
	public static BoundDeviceResult getBoundDeviceResult(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
		
		BoundDeviceResult boundDeviceResult=new BoundDeviceResult();
		boundDeviceResult.setStatusCode(obj.getInt("code"));
		boundDeviceResult.setMsg(obj.getString("message"));
		boundDeviceResult.setData(obj.getString("data"));
		
		return boundDeviceResult;
	}
}
