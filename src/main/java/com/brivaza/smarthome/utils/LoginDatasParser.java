/*
 * Parses a login reply into a LoginUserOuter with code, message and, when data is not JSON null, a
 * LoginUserData holding the account fields.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.LoginUserData;
import com.brivaza.smarthome.bean.LoginUserOuter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆返回数据解析类
 */
public class LoginDatasParser {
	private static LoginUserOuter outer;
	private static LoginUserData userdata;
	/**
	 * On a JSONException the trace is printed and null is returned.
	 */
	public static LoginUserOuter getLoginInfo(String json) {
		try {
			JSONObject reply = new JSONObject(json);
			outer = new LoginUserOuter();
			outer.setCode(reply.getInt("code"));
			outer.setMessage(reply.getString("message"));
			// A JSON null in data reads as the text "null" and leaves the user data unset; a
			// missing data key throws.
			if(!reply.getString("data").equals("null")){
				JSONObject data = reply.getJSONObject("data");
				userdata = new LoginUserData();
				userdata.setCreateTime(data.getLong("createTime"));
				userdata.setEmail(data.getString("email"));
				userdata.setId(data.getLong("id"));
				userdata.setMobile(data.getString("mobile"));
				userdata.setPassword(data.getString("password"));
				userdata.setRemark(data.getString("remark"));
				// status is read as text so that an empty or "null" value leaves it unset instead
				// of failing, as a getInt call would.
				String status = data.getString("status");
				if(status!=null && !"".equals(status) && !"null".equals(status)){
					userdata.setStatus(Integer.parseInt(status));
				}
				userdata.setType(data.getString("type"));
				userdata.setUsername(data.getString("username"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Any JSONException, even one after code was read, makes the result null.
			outer = null;
		}
		return outer;
	}
}
