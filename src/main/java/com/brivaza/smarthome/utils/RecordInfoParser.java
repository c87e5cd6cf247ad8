/*
 * Reads alarm-record replies whose data object holds timestamp, total and an info array of alarm
 * entries. getRecordInfo returns just the entries, and getRecordData returns them wrapped with
 * timestamp and total. Both catch JSONException and return whatever was built before the failure
 * rather than null.
 */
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
	public static ArrayList<RecordInfo> getRecordInfo(String json){
		// The list is created before any parsing, so the result is never null.
		ArrayList<RecordInfo> recDatas = null;
		try {
			recDatas = new ArrayList<RecordInfo>();
			JSONObject reply = new JSONObject(json);
			RecordHeader recordHeader = new RecordHeader();
			recordHeader.setCode(reply.getInt("code"));
			recordHeader.setMessage(reply.getString("message"));
			// A JSON null in data yields an empty list.
			if(!reply.getString("data").equals("null")){
				JSONObject data = reply.getJSONObject("data");
				RecordData recordData = new RecordData();
				recordData.setTimeStamp(data.getLong("timestamp"));
				recordData.setTotal(data.getInt("total"));
				JSONArray arr = data.getJSONArray("info");
				// Entries are added one at a time, so a bad field in entry 3 returns entries 0–2
				// only.
				for(int i=0;i<arr.length();i++){
					RecordInfo recordInfo = new RecordInfo();
					JSONObject item = arr.getJSONObject(i);
					recordInfo.setAlarmId(item.getInt("alarmId"));
					recordInfo.setAlarmName(item.getString("alarmName"));
					recordInfo.setAlarmType(item.getString("alarmType"));
					recordInfo.setContent(item.getString("content"));
					recordInfo.setCreatedTime(item.getLong("createdTime"));
					recordInfo.setDeviceName(item.getString("deviceName"));
					recordInfo.setHanlderTime(item.getString("hanlderTime"));
					recordInfo.setStatus(item.getInt("status"));
					// The keys are read exactly as spelled here, including "hanlderTime" and
					// "user_id".
					recordInfo.setUser_id(item.getInt("user_id"));
					recDatas.add(recordInfo);
				}
			recordData.setInfo(recDatas);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recDatas;
	}
	
	public static RecordData getRecordData(String json){
		JSONObject reply;
		// Created before the try, so a failing reply still returns an object, just with its fields
		// unset.
		RecordData recordData = new RecordData();
		try {
			ArrayList<RecordInfo> recDatas = new ArrayList<RecordInfo>();
			reply = new JSONObject(json);
			RecordHeader recordHeader = new RecordHeader();
			recordHeader.setCode(reply.getInt("code"));
			recordHeader.setMessage(reply.getString("message"));
				// data is not checked for JSON null here, so a null or missing data throws, and
				// the result comes back with nothing set.
				JSONObject data = reply.getJSONObject("data");
				recordData.setTimeStamp(data.getLong("timestamp"));
				recordData.setTotal(data.getInt("total"));
				JSONArray arr = data.getJSONArray("info");
				for(int i=0;i<arr.length();i++){
					RecordInfo recordInfo = new RecordInfo();
					JSONObject item = arr.getJSONObject(i);
					recordInfo.setAlarmId(item.getInt("alarmId"));
					recordInfo.setAlarmName(item.getString("alarmName"));
					recordInfo.setAlarmType(item.getString("alarmType"));
					recordInfo.setContent(item.getString("content"));
					recordInfo.setCreatedTime(item.getLong("createdTime"));
					recordInfo.setDeviceName(item.getString("deviceName"));
					recordInfo.setHanlderTime(item.getString("hanlderTime"));
					recordInfo.setStatus(item.getInt("status"));
					recordInfo.setUser_id(item.getInt("user_id"));
					recDatas.add(recordInfo);
				}
				// info is set only after the whole loop; if entry 3 fails, timestamp and total are
				// set but info is not.
				recordData.setInfo(recDatas);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recordData;
	}
}
