/*
 * Turns a JSON array of device records into a list of Device objects with Gson, logs that list,
 * and keeps the most recent result in a static field.
 */
package com.brivaza.smarthome.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivaza.smarthome.bean.Device;

import java.util.List;

/**
 * 获取已添加设备信息的解析类
 */
public class DeviceInfoParser {
	private static List<Device> devices;
	public static List<Device> parseDeviceInfo(String json) {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds Device
		// elements instead of untyped maps.
		devices = gson.fromJson(json, new TypeToken<List<Device>>(){}.getType());
		Log.e("设备信息",String.valueOf(devices));
		return devices;
	}

}
