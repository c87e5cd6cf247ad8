package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.QueryDeviceSettingData;
import com.brivaza.smarthome.bean.QueryDeviceSettingResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备设置参数的解析类
 */
public class DeviceSettingDataParser {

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
			// Only a non-blank data value is read as an object.
			if(CommonUtils.isNotBlank(job.getString("data"))){
				JSONObject obj = job.getJSONObject("data");
				settingData = new QueryDeviceSettingData();
				settingData.setDefenceDay(obj.getString("defenceDay"));
				settingData.setDefenceTime(obj.getString("defenceTime"));
				settingData.setDeviceId(obj.getLong("deviceId"));
				settingData.setDisarmDay(obj.getString("disarmDay"));
				settingData.setDisarmTime(obj.getString("disarmTime"));
				settingData.setRing(obj.getString("ring"));
				settingData.setStatus(obj.getString("status"));
				// volume, mute and volume2 are copied only when not blank. The keys must still be
				// present, because getString throws on a missing key.
				if(CommonUtils.isNotBlank(obj.getString("volume"))){
					settingData.setVolume(obj.getString("volume"));
				}
				settingData.setDisarmStatus(obj.getString("disarmStatus"));
				settingData.setContinueAlarm(obj.getString("continueAlarm"));
				settingData.setDefenceStatus(obj.getString("defenceStatus"));
				if(CommonUtils.isNotBlank(obj.getString("mute"))){
					settingData.setMute(obj.getString("mute"));
				}
				settingData.setPushSound(obj.getString("pushSound"));
				if (CommonUtils.isNotBlank(obj.getString("volume2"))) {
					settingData.setVolume2(obj.getString("volume2"));
				}
				querytResult.setData(settingData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			querytResult = null;
		}
		return querytResult;
	}
}
