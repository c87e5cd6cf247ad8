/*
 * Asks the server to unbind a device code from a user id and hands the parsed UnboundDeviceResult
 * to the caller's Handler as message 1006. That message is posted from a finally block, so it is
 * sent even when parsing throws. A connection failure sends nothing, so the Handler never hears
 * back for that request.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brivaza.smarthome.bean.UnboundDeviceResult;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.UnBoundDeviceResultParser;

/**
 * 设备解绑
 */
public class UnboundDeviceDao {
	private UnboundDeviceResult unboundDeviceResult;

	public UnboundDeviceResult getUnboundDeviceResult(final Handler handler, long userId, String deviceCode) {
		HttpUtils httpUtils = new HttpUtils();
		String urls = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.UNBOUND_USER_DEVICE;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", "" + userId);
		params.addQueryStringParameter("deviceCode", deviceCode);
		httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {


			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json;
				try {
					json = responseInfo.result;
					if (json != null) {

						unboundDeviceResult = UnBoundDeviceResultParser.getBoundDeviceResult(json);
						
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					Message msg = handler.obtainMessage();
					msg.what = 1006;
					msg.obj = unboundDeviceResult;
					handler.sendMessage(msg);
				}

			}
		});
		// send only queues the request, so this returns whatever the field held before the reply
		// arrives: null on the first call, otherwise an earlier call's result. The 1006 message is
		// where this request's result arrives.
		return unboundDeviceResult;
	}
}
