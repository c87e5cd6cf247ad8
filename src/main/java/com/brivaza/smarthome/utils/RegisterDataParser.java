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
			JSONObject obj = new JSONObject(json);
			outer = new RegisterUserOuter();
			outer.setCode(obj.getInt("code"));
			outer.setMessage(obj.getString("message"));
			if(!obj.getString("data").equals("null")){
				JSONObject obj1 = obj.getJSONObject("data");
				userdata = new RegisterUserData();
				userdata.setCreateTime(obj1.getLong("createTime"));
				userdata.setEmail(obj1.getString("email"));
				userdata.setId(obj1.getLong("id"));
				userdata.setMobile(obj1.getString("mobile"));
				userdata.setPassword(obj1.getString("password"));
				userdata.setRemark(obj1.getString("remark"));
				userdata.setStatus(obj1.getInt("status"));
				userdata.setType(obj1.getString("type"));
				userdata.setUsername(obj1.getString("username"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return outer;
	}
}
