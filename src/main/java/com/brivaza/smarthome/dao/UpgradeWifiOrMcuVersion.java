/*
 * Sends a WiFi or MCU firmware upgrade command for one device through the socket server's upgrade
 * URL. The reply is turned into a success or failure message for the caller's Handler. The parsed
 * Result is kept in a field and is sent as obj only on success; failure messages carry no obj.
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
 * WiFi或MCU固件升级接口
 */
public class UpgradeWifiOrMcuVersion {
	/**
	 * Reassigned by each parsed reply. A parse that throws leaves the previous value in place, but
	 * the failure message that follows does not carry it.
	 */
	private Result version;

	/**
	 * Sends a firmware upgrade command for mac. The handler gets 206 with the parsed Result, or
	 * 207 on connection failure, a reply that is not JSON or a null parse.
	 */
	public void getVersion(Handler handler, String data, String mac) {
		HttpUtils htus = new HttpUtils();
		String urls = CommonUtils.getSocketPerfixUrl(Constant.SERVER_IP) + Constant.WIFI_OR_MCU_UPGRADE;
		Log.e("升级接口的URL-------------", urls);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("data", data);
		params.addQueryStringParameter("mac", mac);
		htus.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.d("固件升级接口连接失败", String.valueOf(errorMsg));
				handler.sendEmptyMessage(Constant.WIFI_OR_MCU_UPGRADE_FAIL);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				Log.d("固件升级的json", String.valueOf(json));
				// A null or empty body ends the callback without posting anything. In every other
				// outcome a message is sent, so the Handler hears nothing only for this reply.
				if (json == null || "".equals(json)) {
					return;
				}
				// If parsing throws, the exception is printed and 207 is posted.
				try {
					// 使用json解析器
					version = ResultParser.getResult(json);
					Log.e("固件升级", String.valueOf(version));
					// Taken before the null check so that both branches go through one sendMessage
					// call.
					Message message = handler.obtainMessage();
					if (version != null) {
						Log.d("固件升级接口解析返回的数据", version.toString());
						message.what = Constant.WIFI_OR_MCU_UPGRADE_SUCCESS;
						message.obj = version;
					} else {
						message.what = Constant.WIFI_OR_MCU_UPGRADE_FAIL;
					}
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(Constant.WIFI_OR_MCU_UPGRADE_FAIL);
				}
			}

		});
	}
}
