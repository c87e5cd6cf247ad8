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
			JSONObject reply = new JSONObject(json);
			outer = new ModifyPasswordOuter();
			outer.setCode(reply.getInt("code"));
			outer.setMessage(reply.getString("message"));
			if(!reply.getString("data").equals("null")){
				JSONObject data = reply.getJSONObject("data");
				userdata = new ModifyPasswordData();
				userdata.setCreateTime(data.getLong("createTime"));
				userdata.setEmail(data.getString("email"));
				userdata.setId(data.getLong("id"));
				userdata.setMobile(data.getString("mobile"));
				userdata.setPassword(data.getString("password"));
				userdata.setRemark(data.getString("remark"));
				userdata.setStatus(data.getInt("status"));
				userdata.setType(data.getString("type"));
				userdata.setUsername(data.getString("username"));
				userdata.setSessionKey(data.getString("sessionKey"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return outer;
	}
}
