/*
 * Reads the accessory-type list from a server reply whose data object holds timestamp, total and
 * an info array of type/name pairs. It returns only the list of DevicePartsType entries, and any
 * missing key or wrong type throws JSONException to the caller.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.DevicePartsInfo;
import com.brivaza.smarthome.bean.DevicePartsType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取已添加配件种类列表识的解析类
 */
public class DevicePartsParser {
	private static ArrayList<DevicePartsType> devicePartsTypes;
	public static ArrayList<DevicePartsType> getDevicePartsInfo(String json) throws JSONException{
		// A new list is made on every call, so entries from an earlier reply are never carried
		// over into this one.
		devicePartsTypes = new ArrayList<DevicePartsType>();
		JSONObject reply = new JSONObject(json);
		// A JSON null in data comes back from getString as the text "null", which leaves the list
		// empty; a missing data key throws instead.
		if(!reply.getString("data").equals("null")){
			JSONObject data = reply.getJSONObject("data");
			DevicePartsInfo devicePartsInfo = new DevicePartsInfo();
			devicePartsInfo.setTimestamp(data.getLong("timestamp"));
			devicePartsInfo.setTotal(data.getInt("total"));
			JSONArray arr = data.getJSONArray("info");
			for(int i=0;i<arr.length();i++){
				JSONObject item = arr.getJSONObject(i);
				DevicePartsType devicePartsType = new DevicePartsType();
				devicePartsType.setType(item.getString("type"));
				devicePartsType.setName(item.getString("name"));
				devicePartsTypes.add(devicePartsType);
			}
			devicePartsInfo.setDevicePartsTypes(devicePartsTypes);
		}
		return devicePartsTypes;
	}
}
