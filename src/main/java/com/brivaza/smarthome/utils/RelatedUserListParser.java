package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.RelatedUserListData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回的所有设备中所有关联用户列表的解析类
 */
public class RelatedUserListParser {
	public static List<RelatedUserListData> userListResult;
	/**
	 * Expects a top-level JSON array. On a JSONException the list holds the entries read before
	 * it, and it is empty if the text is not an array.
	 */
	public static List<RelatedUserListData> getUserListResult(String json){
		JSONArray obj;
		try {
			userListResult = new ArrayList<RelatedUserListData>();
			obj = new JSONArray(json);
			for(int i=0;i<obj.length();i++){
				RelatedUserListData userListData = new RelatedUserListData();
				JSONObject obj1 = obj.getJSONObject(i);
				userListData.setUsername(obj1.getString("username"));
				userListData.setDeviceId(obj1.getLong("deviceId"));
				userListData.setType(obj1.getInt("type"));
				userListData.setUserId(obj1.getInt("userId"));
				userListResult.add(userListData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userListResult;
	}
}
