package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brivaza.smarthome.bean.WifiBean;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WIFI路由信息
 */
public class WifiListDao {
	private WifiBean results;
	private WifiBean wifi_bean;

	/**
	 * Fetches the device's WiFi router info through the command URL. timeout is sent as a decimal
	 * string, for example 30 becomes "30". The handler gets 103 on connection failure and 338 for a
	 * reply that is not JSON.
	 */
	public void getResult(String data, String mac, int timeout, final Handler handler) {

		HttpUtils httpUtils = new HttpUtils();
		String urls = CommonUtils.getSocketPerfixUrl(Constant.SERVER_IP) + Constant.COMMAND_URL;
		Log.e("wif信息i获取------", urls);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("data", data);
		params.addQueryStringParameter("mac", mac);
		params.addQueryStringParameter("timeout", timeout + "");
		httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			private Message msg;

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
					Log.e("服务器返回的数据----wifi", json.toString());

					if (json == null) {
						return;
					}
					results = gsonResult(json);
					Log.e("解析的数据----wifi", String.valueOf(results));

					msg = handler.obtainMessage();
					if (results != null) {
						// Only these two fixed command strings produce 337. Any other data still
						// posts the parsed bean, but tagged 103.
						if (data.equals("5b011200000000000000000000001488")) {
							msg.what = 337;
						} else if (data.equals("6B020800000000000000000000000B88")) {
							msg.what = 337;
						} else {
							msg.what = 103;
						}
						msg.obj = results;
						handler.sendMessage(msg);
					} else {
						msg.what = 338;
						handler.sendMessage(msg);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Builds a WifiBean from the top-level code, message and data keys. If a key is absent, the
	 * bean is returned with only the fields set before it. If the JSON itself fails to parse, null
	 * is returned.
	 */
	protected WifiBean gsonResult(String json) {
		try {
			wifi_bean = null;
			JSONObject reply = new JSONObject(json);
			wifi_bean = new WifiBean();
			int code = reply.getInt("code");
			wifi_bean.setCode(code);
			String message = reply.getString("message");
			wifi_bean.setMessage(message);
			// getString returns the nested data object as JSON text, which Gson then maps onto
			// WifiData.
			String datas = reply.getString("data");
			Gson gson = new Gson();
			WifiBean.WifiData gson_result = gson.fromJson(datas, WifiBean.WifiData.class);
			wifi_bean.setData(gson_result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return wifi_bean;
	}
}
