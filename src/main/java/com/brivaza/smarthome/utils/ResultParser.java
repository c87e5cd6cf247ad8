package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送【转到安全区域】【解除设防】【关闭铃声】等请求返回结果解析类
 *
 */

public class ResultParser {
	/**
	 * Unlike the other parsers, JSON errors propagate to the caller. data is kept as plain text.
	 */
	public static Result getResult(String json) throws JSONException{
		
		JSONObject obj = new JSONObject(json);
		Result result = new Result();
		result.setStatusCode(obj.getInt("code"));
		result.setMessage(obj.getString("message"));
		result.setData(obj.getString("data"));
		return result;
		
	}
}
