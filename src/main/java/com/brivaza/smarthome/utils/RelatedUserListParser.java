/*
 * Parses a top-level JSON array of user-to-device links into RelatedUserListData objects.
 */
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
	/**
	 * Public and static, so it also exposes the list from the last call to other code.
	 */
	public static List<RelatedUserListData> userListResult;
	public static List<RelatedUserListData> getUserListResult(String json){
		JSONArray users;
		try {
			// A new list is made on every call; after a JSONException it holds the users parsed
			// before the failing entry, and an input that is not an array gives an empty list.
			userListResult = new ArrayList<RelatedUserListData>();
			users = new JSONArray(json);
			for(int i=0;i<users.length();i++){
				RelatedUserListData userListData = new RelatedUserListData();
				JSONObject user = users.getJSONObject(i);
				userListData.setUsername(user.getString("username"));
				userListData.setDeviceId(user.getLong("deviceId"));
				userListData.setType(user.getInt("type"));
				userListData.setUserId(user.getInt("userId"));
				userListResult.add(userListData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userListResult;
	}
}
