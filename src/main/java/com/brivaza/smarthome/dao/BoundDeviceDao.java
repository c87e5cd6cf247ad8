/*
 * Binds the device code read from a scanned QR code to a user on the server. getData sends
 * deviceCode and userId as query parameters of a POST. The callback posts 1003 with no payload
 * when the request fails, or 1004 carrying the parsed BoundDeviceResult once a reply arrives.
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
import com.brivaza.smarthome.bean.BoundDeviceResult;
import com.brivaza.smarthome.utils.BoundDeviceResultParser;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;

import org.json.JSONException;

/**
 *
 * 扫描二维码绑定对应的设备号
 *
 */
public class BoundDeviceDao {

	private BoundDeviceResult boundDeviceResult;

	/**
	 * userId is turned into text by concatenating an empty string, so 42 is sent as "42".
	 */
	public void getData(final Handler handler,String deviceCode,long userId){

		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.BOUND_USER_DEVICE;
		Log.e("二维码扫描：", url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("deviceCode", deviceCode);
		params.addQueryStringParameter("userId", userId+"");
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				handler.sendEmptyMessage(1003);

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				// A null body skips parsing, and the finally block still posts 1004 with the
				// field's current value, which is null if nothing was parsed before on this
				// instance.
				try {
					String json = responseInfo.result;
					if(json!=null){
						boundDeviceResult = BoundDeviceResultParser.getBoundDeviceResult(json);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = 1004;
					msg.obj = boundDeviceResult;
					handler.sendMessage(msg);
				}
			}
		});
	}
}
