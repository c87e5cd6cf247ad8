/*
 * Posts a data string and a device mac to the command URL on the socket server and reports the
 * outcome to the caller's Handler. A connection failure sends an empty 103 message. Otherwise the
 * body is parsed with ResultParser into the results field, and a 335 message carrying that field
 * is posted from a finally block. The field is null if no reply has been stored yet.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ResultParser;

/**
 * 校验时间
 */
public class TimeCheckDao {
	/**
	 * Kept between calls on the same instance, so a later reply that is null or fails to parse
	 * posts the Result left by an earlier call rather than null.
	 */
	private Result results;

	public void getResults(String data, String mac, final Handler handler) {

		Log.e("TimeCheckDao-----设置结果", "校验时间----------------");
		HttpUtils httpUtils = new HttpUtils();
		String urls = CommonUtils.getSocketPerfixUrl(Constant.SERVER_IP) + Constant.COMMAND_URL;
		Log.e("设备设防状态------", urls);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("data", data);
		params.addQueryStringParameter("mac", mac);
		httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("服务器繁忙", String.valueOf(errorMsg));
				handler.sendEmptyMessage(103);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json;
				try {
					json = responseInfo.result;
					if (json != null) {

						results = ResultParser.getResult(json);
						Log.i("设置结果", results.toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					Message msg = handler.obtainMessage();
					msg.what = 335;
					msg.obj = results;
					handler.sendMessage(msg);
				}

			}
		});

	}

}
