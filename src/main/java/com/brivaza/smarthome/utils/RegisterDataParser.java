package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.RegisterUserData;
import com.brivaza.smarthome.bean.RegisterUserOuter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册返回数据解析类
 */
public class RegisterDataParser {
	private static RegisterUserOuter outer;
	private static RegisterUserData userdata;
	/**
	 * Uses the same shape as login parsing, but status must be numeric because getInt throws
	 * otherwise. A reply that is not JSON returns null; one that fails after its code was read
	 * returns that code, as the callers read only the code.
	 */
	public static RegisterUserOuter getLoginInfo(String json) {
		outer = null;
		try {
			JSONObject reply = new JSONObject(json);
			outer = new RegisterUserOuter();
			outer.setCode(reply.getInt("code"));
			outer.setMessage(reply.getString("message"));
			if(!reply.getString("data").equals("null")){
				JSONObject data = reply.getJSONObject("data");
				userdata = new RegisterUserData();
				userdata.setCreateTime(data.getLong("createTime"));
				userdata.setEmail(data.getString("email"));
				userdata.setId(data.getLong("id"));
				userdata.setMobile(data.getString("mobile"));
				userdata.setPassword(data.getString("password"));
				userdata.setRemark(data.getString("remark"));
				userdata.setStatus(data.getInt("status"));
				userdata.setType(data.getString("type"));
				userdata.setUsername(data.getString("username"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return outer;
	}
}
