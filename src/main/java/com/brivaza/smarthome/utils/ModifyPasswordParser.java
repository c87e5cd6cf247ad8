package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.ModifyPasswordData;
import com.brivaza.smarthome.bean.ModifyPasswordOuter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the modify-password response. Unlike login parsing, status is read with getInt and
 * sessionKey is also read.
 */
public class ModifyPasswordParser {
	private static ModifyPasswordOuter outer;
	private static ModifyPasswordData userdata;
	/**
	 * Returns the static result. A reply that is not JSON returns null; after a later
	 * JSONException it holds the code read so far, which is all the callers read.
	 */
	public static ModifyPasswordOuter getLoginInfo(String json) {
		outer = null;
		try {
			JSONObject obj = new JSONObject(json);
			outer = new ModifyPasswordOuter();
			outer.setCode(obj.getInt("code"));
			outer.setMessage(obj.getString("message"));
			if(!obj.getString("data").equals("null")){
				JSONObject obj1 = obj.getJSONObject("data");
				userdata = new ModifyPasswordData();
				userdata.setCreateTime(obj1.getLong("createTime"));
				userdata.setEmail(obj1.getString("email"));
				userdata.setId(obj1.getLong("id"));
				userdata.setMobile(obj1.getString("mobile"));
				userdata.setPassword(obj1.getString("password"));
				userdata.setRemark(obj1.getString("remark"));
				userdata.setStatus(obj1.getInt("status"));
				userdata.setType(obj1.getString("type"));
				userdata.setUsername(obj1.getString("username"));
				userdata.setSessionKey(obj1.getString("sessionKey"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return outer;
	}
}
