/*
 * Wraps the code, data and message of a JSON reply in a RecordAlarmResult. The result is also kept
 * in a static field, so it reflects only the most recent call.
 */
package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.RecordAlarmResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送【转到安全区域】【解除设防】【关闭铃声】等请求返回结果解析类
 *
 */

public class RecordAlarmResultParser {
	private static RecordAlarmResult raresults;
	/**
	 * data is kept as raw text. On a JSONException null is returned.
	 */
	public static RecordAlarmResult getRecordResult(String json){
		JSONObject reply ;
		try {
			reply = new JSONObject(json);
			raresults = new RecordAlarmResult();
			raresults.setCode(reply.getInt("code"));
			raresults.setData(reply.getString("data"));
			raresults.setMessage(reply.getString("message"));
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing key or non-JSON input makes the method return null.
			return null;
		}
		return raresults;
	}
}
