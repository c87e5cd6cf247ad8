/*
 * Asks the server whether a newer version exists for a component type and the caller's current
 * version, then maps the answer to a Handler message. The reply must be a JSON array, and only its
 * first element is parsed into VersionUpgradeData. The type string inside that data, not the type
 * that was sent, picks the message code.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brivaza.smarthome.bean.VersionUpgradeData;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.VersionUpgradeParser;

public class VersionUpgradeDao {
	private VersionUpgradeData versionData;
	/**
	 * Asks the server whether a newer version exists for type. The handler gets 121 on connection
	 * failure or a body that is not a JSON array, and 125 when the array is empty or type or data
	 * is missing. Otherwise it gets a type-specific code with the VersionUpgradeData.
	 */
	public void getData(Handler handler, String type, String version) {
		HttpUtils htus = new HttpUtils();
		String urls = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.VERSION_UPGRADE;
		Log.e("是否需要更新", urls);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", type);
		params.addQueryStringParameter("version", version);
		htus.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.d("版本更新接口连接失败", String.valueOf(errorMsg));
				handler.sendEmptyMessage(Constant.VERSION_UPGRADE_CONNECT_FAIL);
			}



			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				
				String json = responseInfo.result;
				JsonParser parser = new JsonParser();
				JsonArray jarray;
				try {
					// getAsJsonArray throws IllegalStateException for an object or primitive, so
					// catching RuntimeException covers that case along with malformed JSON.
					jarray = parser.parse(json).getAsJsonArray();
				} catch (RuntimeException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(Constant.VERSION_UPGRADE_CONNECT_FAIL);
					return;
				}
				Log.i("版本更新的json", json);
				// Elements after the first are ignored; a two-element array yields a message built
				// from element 0 only.
				if (jarray.size() > 0) {
					try {
						JsonElement jsonElement = jarray.get(0);
						versionData = VersionUpgradeParser.getVersionInfo(jsonElement);
						// Obtained before the type checks so each branch only sets what and obj. A
						// type other than "8", "10", "9" or "1" leaves both at the values
						// obtainMessage gave, and the message is still sent.
						Message message = handler.obtainMessage();
						if (versionData != null) {
							String types = versionData.getType();
							Log.e("升级接口type--------", String.valueOf(types));
							// The four checks are separate ifs on distinct literals, so at most
							// one matches; "10" gets its own socket code apart from the WiFi code
							// for "8".
							if (types != null) {
								// WiFi
								if (types.equals("8")) {
									Log.i("升级接口解析返回的wifi数据", versionData.toString());
									message.what = Constant.CHECK_WIFI_VERSION_ISUPGRADE;
									message.obj = versionData;
								}
								// 插座
								if (types.equals("10")) {
									Log.i("插座升级接口解析返回的wifi数据", versionData.toString());
									message.what = Constant.CHECK_WIFI_VERSION_ISUPGRADE_SOCKET;
									message.obj = versionData;
								}
								// MCU
								if (types.equals("9")) {
									Log.d("升级接口解析返回的mcu数据", versionData.toString());
									message.what = Constant.CHECK_MCU_VERSION_ISUPGRADE;
									message.obj = versionData;
								}
								// APP
								if (types.equals("1")) {
									Log.i("APP升级接口解析返回的数据", versionData.toString());
									message.what = Constant.VERSION_UPGRADE_CONNECT_SUCCESS;
									message.obj = versionData;
								}

							} else {
								message.what = Constant.CURRENT_VERSION_IS_NEW;
							}
						} else {
							message.what = Constant.CURRENT_VERSION_IS_NEW;
						}
						handler.sendMessage(message);
					} catch (Exception e) {
						// An exception from the parser or from the type handling is only printed,
						// and no message reaches the Handler for that reply.
						e.printStackTrace();
					}
				} else {
					handler.sendEmptyMessage(Constant.CURRENT_VERSION_IS_NEW);
				}

			}
		});
	}

}
