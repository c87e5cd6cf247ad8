package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.RecordData;
import com.brivaza.smarthome.bean.RecordHeader;
import com.brivaza.smarthome.bean.RecordInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取报警信息列表的解析类
 */
public class RecordInfoParser {
	/**
	 * Returns only the info records; the header, timestamp and total are read but not returned. A
	 * "null" data gives an empty list, and a JSONException keeps the records parsed before it.
	 */
	public static ArrayList<RecordInfo> getRecordInfo(String json){
		ArrayList<RecordInfo> recDatas = null;
		try {
			recDatas = new ArrayList<RecordInfo>();
			JSONObject obj1 = new JSONObject(json);
			RecordHeader recordHeader = new RecordHeader();
			recordHeader.setCode(obj1.getInt("code"));
			recordHeader.setMessage(obj1.getString("message"));
			if(!obj1.getString("data").equals("null")){
				JSONObject obj2 = obj1.getJSONObject("data");
				RecordData recordData = new RecordData();
				recordData.setTimeStamp(obj2.getLong("timestamp"));
				recordData.setTotal(obj2.getInt("total"));
				JSONArray arr = obj2.getJSONArray("info");
				for(int i=0;i<arr.length();i++){
					RecordInfo recordInfo = new RecordInfo();
					JSONObject obj3 = arr.getJSONObject(i);
					recordInfo.setAlarmId(obj3.getInt("alarmId"));
					recordInfo.setAlarmName(obj3.getString("alarmName"));
					recordInfo.setAlarmType(obj3.getString("alarmType"));
					recordInfo.setContent(obj3.getString("content"));
					recordInfo.setCreatedTime(obj3.getLong("createdTime"));
					recordInfo.setDeviceName(obj3.getString("deviceName"));
					// The key is spelled hanlderTime and must match the JSON exactly.
					recordInfo.setHanlderTime(obj3.getString("hanlderTime"));
					recordInfo.setStatus(obj3.getInt("status"));
					recordInfo.setUser_id(obj3.getInt("user_id"));
					recDatas.add(recordInfo);
				}
			recordData.setInfo(recDatas);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recDatas;
	}
	
	/**
	 * Unlike getRecordInfo, data is read without the "null" check. A JSON null data throws inside
	 * the try, and a RecordData with nothing set is returned.
	 */
	public static RecordData getRecordData(String json){
		JSONObject obj1;
		RecordData recordData = new RecordData();
		try {
			ArrayList<RecordInfo> recDatas = new ArrayList<RecordInfo>();
			obj1 = new JSONObject(json);
			RecordHeader recordHeader = new RecordHeader();
			recordHeader.setCode(obj1.getInt("code"));
			recordHeader.setMessage(obj1.getString("message"));
				JSONObject obj2 = obj1.getJSONObject("data");
				recordData.setTimeStamp(obj2.getLong("timestamp"));
				recordData.setTotal(obj2.getInt("total"));
				JSONArray arr = obj2.getJSONArray("info");
				for(int i=0;i<arr.length();i++){
					RecordInfo recordInfo = new RecordInfo();
					JSONObject obj3 = arr.getJSONObject(i);
					recordInfo.setAlarmId(obj3.getInt("alarmId"));
					recordInfo.setAlarmName(obj3.getString("alarmName"));
					recordInfo.setAlarmType(obj3.getString("alarmType"));
					recordInfo.setContent(obj3.getString("content"));
					recordInfo.setCreatedTime(obj3.getLong("createdTime"));
					recordInfo.setDeviceName(obj3.getString("deviceName"));
					recordInfo.setHanlderTime(obj3.getString("hanlderTime"));
					recordInfo.setStatus(obj3.getInt("status"));
					recordInfo.setUser_id(obj3.getInt("user_id"));
					recDatas.add(recordInfo);
				}
				recordData.setInfo(recDatas);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recordData;
	}
}
