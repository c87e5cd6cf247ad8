/*
 * Posts a device id to the accessory endpoint and reports back through an Android Handler. The
 * request runs asynchronously through xUtils HttpUtils: getData returns at once, and the result
 * arrives later as a message with what 1008. That message's obj is the parsed DeviceAccessoryRoot
 * or null. The parsed value is also kept in a field readable through getDeviceAccessoryInfo.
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
import com.brivaza.smarthome.bean.DeviceAccessoryRoot;
import com.brivaza.smarthome.utils.AddDeviceAccessoriesParser;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;

import org.json.JSONException;

/**
 * 添加设备配仪接口
 *
 */
public class AddDeviceAccessoriesDao {

	/**
	 * Written only by the success callback, so reading it right after getData returns gives the
	 * value from an earlier request, or null.
	 */
	private DeviceAccessoryRoot deviceAccessoryInfo;
	
	public void getData(final Handler handler, long deviceId) {
		
		
		HttpUtils httpUtils = new HttpUtils();
		
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.ADD_DEVICE_ACCESSORIES;
		
		Log.e("url--添加设备--",url) ;
		
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("deviceId", deviceId + "");
		
		// The same what code 1008 is sent on failure and on success, so the handler can tell them
		// apart only by whether obj is null.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Message msg = handler.obtainMessage();
				msg.what = 1008;
				msg.obj = null;
				handler.sendMessage(msg);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				
				String json = responseInfo.result;
				System.out.println("------配件json------" + json);
				// A null body returns here, so the handler gets no message for this request.
				if (json == null) return;
				
				try {
					deviceAccessoryInfo = AddDeviceAccessoriesParser.getDeviceAccessoryInfo(json);
					Log.i("deviceAccessoryInfo",deviceAccessoryInfo.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// 无论解析是否成功都通知，解析失败时obj可能为null
					Message msg = handler.obtainMessage();
					msg.what = 1008;
					msg.obj = deviceAccessoryInfo;
					handler.sendMessage(msg);
				}
			}
		});
		
	}

	public DeviceAccessoryRoot getDeviceAccessoryInfo() {
		return deviceAccessoryInfo;
	}

	public void setDeviceAccessoryInfo(DeviceAccessoryRoot deviceAccessoryInfo) {
		this.deviceAccessoryInfo = deviceAccessoryInfo;
	}

	
	
}
