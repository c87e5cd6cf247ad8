/*
 * Wraps the code, message and raw data text of a reply in a Result. Unlike the other reply
 * parsers, it passes any JSONException to the caller instead of catching it.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送【转到安全区域】【解除设防】【关闭铃声】等请求返回结果解析类
 *
 */

public class ResultParser {
	public static Result getResult(String json) throws JSONException{
		
		JSONObject reply = new JSONObject(json);
		Result result = new Result();
		result.setStatusCode(reply.getInt("code"));
		result.setMessage(reply.getString("message"));
		result.setData(reply.getString("data"));
		return result;
		
	}
}
