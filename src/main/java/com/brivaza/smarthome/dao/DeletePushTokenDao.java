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
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ResultParser;

import org.json.JSONException;

/**
 * 
 *注销Android Push Token
 *
 */
public class DeletePushTokenDao {

	/**
	 * Unregisters this push token on the server. Replies are 312 on request failure or an
	 * unreadable reply, and 311 with the Result.
	 */
	public void getData(final Handler handler, String token) {

		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)
				+ Constant.DELETE_TOKEN;
		Log.e("注销的URL", url);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("token", token);

		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					// This field belongs to the callback, so each call starts from null.
					private Result result;

					@Override
					public void onFailure(HttpException error, String errorMsg) {
						handler.sendEmptyMessage(Constant.MSG_DELETE_TOKEN_FAIL);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						String json = responseInfo.result;
						try {
							result = ResultParser.getResult(json);
						} catch (JSONException e) {
							e.printStackTrace();
						} finally {
								// finally runs on every path. A parse error
								// sends 312, the failure code, as no result came.
								Message msg = handler.obtainMessage();
								msg.what = result != null ? Constant.MSG_DELETE_TOKEN : Constant.MSG_DELETE_TOKEN_FAIL;
								msg.obj = result;
								handler.sendMessage(msg);
						}
					}
				});

	}
}
