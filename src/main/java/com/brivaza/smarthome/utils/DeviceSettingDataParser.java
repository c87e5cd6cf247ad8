/*
 * Parses the reply to a device-settings query into a QueryDeviceSettingResult holding code,
 * message and, when data has content, a QueryDeviceSettingData with the arming, disarming and
 * sound fields. Every key is read strictly, so the first missing or mistyped field ends parsing.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.QueryDeviceSettingData;
import com.brivaza.smarthome.bean.QueryDeviceSettingResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备设置参数的解析类
 */
public class DeviceSettingDataParser {

	/**
	 * Both fields are static, so they hold the objects from the latest call.
	 */
	private static QueryDeviceSettingResult querytResult;
	private static QueryDeviceSettingData settingData;
	/**
	 * Reads code, message and the setting fields. On a JSONException the trace is printed and null
	 * is returned.
	 */
	public static QueryDeviceSettingResult getResult(String json){
		try {
			JSONObject job = new JSONObject(json);
			querytResult = new QueryDeviceSettingResult();
			querytResult.setCode(job.getInt("code"));
			querytResult.setMessage(job.getString("message"));
			// data is first read as text, and it is only opened as an object when
			// CommonUtils.isNotBlank accepts that text.
			if(CommonUtils.isNotBlank(job.getString("data"))){
				JSONObject data = job.getJSONObject("data");
				settingData = new QueryDeviceSettingData();
				settingData.setDefenceDay(data.getString("defenceDay"));
				settingData.setDefenceTime(data.getString("defenceTime"));
				settingData.setDeviceId(data.getLong("deviceId"));
				settingData.setDisarmDay(data.getString("disarmDay"));
				settingData.setDisarmTime(data.getString("disarmTime"));
				settingData.setRing(data.getString("ring"));
				settingData.setStatus(data.getString("status"));
				// volume, mute and volume2 are copied only when CommonUtils.isNotBlank accepts
				// them; the key must still be present, or getString throws.
				if(CommonUtils.isNotBlank(data.getString("volume"))){
					settingData.setVolume(data.getString("volume"));
				}
				settingData.setDisarmStatus(data.getString("disarmStatus"));
				settingData.setContinueAlarm(data.getString("continueAlarm"));
				settingData.setDefenceStatus(data.getString("defenceStatus"));
				if(CommonUtils.isNotBlank(data.getString("mute"))){
					settingData.setMute(data.getString("mute"));
				}
				settingData.setPushSound(data.getString("pushSound"));
				if (CommonUtils.isNotBlank(data.getString("volume2"))) {
					settingData.setVolume2(data.getString("volume2"));
				}
				querytResult.setData(settingData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Any failure, even one after code and message were read, discards the partly filled
			// result.
			querytResult = null;
		}
		return querytResult;
	}
}
