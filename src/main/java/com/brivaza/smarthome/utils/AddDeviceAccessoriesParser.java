/*
 * Turns a JSON reply into a DeviceAccessoryRoot. Code and message are always copied. Only a
 * success code with non-null data adds a DeviceAccessoryData, holding the timestamp, the total and
 * one DeviceAccessory per element of the info array. Fields that arrive as strings (deviceId,
 * status, defenceArea) become ints only when present and non-empty, so absent values keep the
 * bean's default.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.DeviceAccessory;
import com.brivaza.smarthome.bean.DeviceAccessoryData;
import com.brivaza.smarthome.bean.DeviceAccessoryRoot;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceAccessoriesParser {
	public static DeviceAccessoryRoot getDeviceAccessoryInfo(String json)
			throws JSONException {
		JSONObject objRoot = new JSONObject(json);
		DeviceAccessoryRoot deviceAccessoryRoot = new DeviceAccessoryRoot();
		deviceAccessoryRoot.setCode(objRoot.getInt("code"));
		deviceAccessoryRoot.setMessage(objRoot.getString("message"));

		// Any code other than 1 returns the root with only code and message set and data left
		// unset; 1 is the same value as Constant.RETURN_SUCCESS.
		if (deviceAccessoryRoot.getCode() != 1)
			return deviceAccessoryRoot;

		// A JSON null in data reads back from getString as the text null, so this returns before
		// getJSONObject would throw on it.
		if (objRoot.getString("data").equals("null"))
			return deviceAccessoryRoot;

		JSONObject objData = objRoot.getJSONObject("data");
		DeviceAccessoryData deviceAccessoryData = new DeviceAccessoryData();
		deviceAccessoryData.setTimestamp(objData.getInt("timestamp"));
		deviceAccessoryData.setTotal(objData.getInt("total"));

		JSONArray arrInfo = objData.getJSONArray("info");
		if (arrInfo == null || "".equals(arrInfo))
			return deviceAccessoryRoot;

		List<DeviceAccessory> deviceAccessories = new ArrayList<DeviceAccessory>();
		if ("".equals(deviceAccessories))
			return deviceAccessoryRoot;

		for (int i = 0; i < arrInfo.length(); i++) {
			DeviceAccessory deviceAccessory = new DeviceAccessory();
			JSONObject objInfo = arrInfo.getJSONObject(i);
			deviceAccessory.setCode(objInfo.getString("code"));
			deviceAccessory.setCreateTime(objInfo.getInt("createTime"));

			// deviceId arrives as text: "17" becomes 17, an empty string skips the setter, and
			// non-numeric text throws NumberFormatException out of the method.
			String deviceId = objInfo.getString("deviceId");
			if (deviceId != null && !"".equals(deviceId))
				deviceAccessory.setDeviceId(Integer.parseInt(deviceId));

			deviceAccessory.setId(objInfo.getInt("id"));
			deviceAccessory.setName(objInfo.getString("name"));
			deviceAccessory.setRemark(objInfo.getString("remark"));

			String status = objInfo.getString("status");
			if (status != null && !"".equals(status))
				deviceAccessory.setStatus(Integer.parseInt(status));

			deviceAccessory.setType(objInfo.getString("type"));

			String defenceArea = objInfo.getString("defenceArea");
			if (CommonUtils.isNotBlank(defenceArea)) {
				deviceAccessory.setDefenceArea(Integer.parseInt(defenceArea));
			}

			deviceAccessory.setContinueAlarm(objInfo.getString("continueAlarm"));

			deviceAccessories.add(deviceAccessory);
		}

		// The list is attached only after every element has parsed, so an exception inside the
		// loop means the caller gets no result at all.
		deviceAccessoryData.setInfo(deviceAccessories);
		deviceAccessoryRoot.setData(deviceAccessoryData);

		return deviceAccessoryRoot;
	}
}
