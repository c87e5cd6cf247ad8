/*
 * Fetches the devices bound to a user and delivers them as a List<Device> to a Handler. getData
 * resets the list, sends userId by POST and returns before the reply. A failed request, or a null
 * list after parsing, posts NETWORK_EXCEPTION. A null body posts 103, and a usable list posts 100.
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
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.brivaza.smarthome.bean.Device;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.DeviceInfoParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息读取
 * 
 */
public class DeviceDao {
	private List<Device> devices;

	public void getData(final Handler handler, long userId) {
		// The list is reset on each call. If the parser throws, this empty list survives and is
		// sent with code 100, so the caller sees zero devices rather than an error.
		devices = new ArrayList<Device>();
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)
				+ Constant.DEVICE_LIST;
		Log.i("查询设备的接口=", url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", userId + "");
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String errorMsg) {
						Log.i("失败", String.valueOf(errorMsg));
						handler.sendEmptyMessage(Constant.NETWORK_EXCEPTION);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						Log.i("json数据", String.valueOf(json));
						if (json == null) {
							handler.sendEmptyMessage(103);
							return;
						}
						try {
							devices = DeviceInfoParser.parseDeviceInfo(json);
							Log.d("设备信息----test-----", devices.toString());
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// This null check covers a parser that returns null rather than
							// throwing.
							if (devices != null) {
								Message msg = handler.obtainMessage();
								msg.what = 100;
								msg.obj = devices;
								handler.sendMessage(msg);
							} else {
								handler.sendEmptyMessage(Constant.NETWORK_EXCEPTION);
							}
						}
					}
				});
	}
}
