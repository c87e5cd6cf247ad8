/*
 * Asks the server, for one device id, about its accessories before they are updated, and hands the
 * parsed Result to the caller's Handler. getData builds a POST request and returns at once. The
 * xUtils callback later posts message 1007 on both failure and success.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ResultParser;

import org.json.JSONException;

/**
 * 更新设备配件接口之前查询
 *
 */
public class BeforeSearchUpdateDevicepartsDao {

	/**
	 * Written by the success callback and read in its finally block; a parse error leaves whatever
	 * it held before.
	 */
	private Result result;

	public void getData(final Handler handler,long deviceId){
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.DEVICE_ACCESSORIES_UPDATE_BEFORE_SEARCH;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("deviceId", deviceId+"");
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				// Failure and success share code 1007, so the handler can tell a failed request
				// apart only by a null obj.
				Message msg = handler.obtainMessage();
				msg.what = 1007;
				msg.obj = null;
				handler.sendMessage(msg);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				try {
					result = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = 1007;
					msg.obj = result;
					handler.sendMessage(msg);
				}
			}
		});
	}
}
