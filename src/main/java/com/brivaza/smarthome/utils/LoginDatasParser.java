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
			JSONObject obj = new JSONObject(json);
			outer = new LoginUserOuter();
			outer.setCode(obj.getInt("code"));
			outer.setMessage(obj.getString("message"));
			// A JSON null data reads as the text "null", and the data object is then left unset.
			if(!obj.getString("data").equals("null")){
				JSONObject obj1 = obj.getJSONObject("data");
				userdata = new LoginUserData();
				userdata.setCreateTime(obj1.getLong("createTime"));
				userdata.setEmail(obj1.getString("email"));
				userdata.setId(obj1.getLong("id"));
				userdata.setMobile(obj1.getString("mobile"));
				userdata.setPassword(obj1.getString("password"));
				userdata.setRemark(obj1.getString("remark"));
				String status = obj1.getString("status");
				// status is parsed only when it holds text. A non-numeric value throws
				// NumberFormatException, which is not caught here.
				if(status!=null && !"".equals(status) && !"null".equals(status)){
					userdata.setStatus(Integer.parseInt(status));
				}
				userdata.setType(obj1.getString("type"));
				userdata.setUsername(obj1.getString("username"));
				outer.setData(userdata);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			outer = null;
		}
		return outer;
	}
}
