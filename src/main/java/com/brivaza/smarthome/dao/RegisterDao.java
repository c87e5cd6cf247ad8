/*
 * Registers a new account by POSTing the user name, password, phone and email to the server's
 * register endpoint, then reports back through the caller's Handler. The xUtils callback parses
 * the JSON reply with RegisterDataParser. A non-null parsed object goes out under
 * REGISTER_CONNECT_SUCCESS with the object in obj. A parse failure or a network failure both
 * produce REGISTER_CONNECT_FAILUE with no payload.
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
import com.brivaza.smarthome.bean.RegisterUserOuter;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RegisterDataParser;

/**
 * 注册接口请求
 */
public class RegisterDao {

	public void getData(final Handler handler, String userName, String pwd, String phone, String email) {
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.REGISTER;
		Log.e("RegisterDao URL", url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("username", userName);
		// Only the password is sent as a body parameter; the user name, mobile, the fixed type "2"
		// and the email all travel as query-string parameters.
		params.addBodyParameter("password", pwd);
		params.addQueryStringParameter("mobile", phone);
		params.addQueryStringParameter("type", "2");
		params.addQueryStringParameter("email", email);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					// Each getData call builds a new callback, so this field starts null for every
					// request and cannot carry a result over from an earlier one.
					private RegisterUserOuter outer;
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						Log.i("注册接口的json",String.valueOf(json));
						
						if (json != null) {
							try {
								outer = RegisterDataParser
										.getLoginInfo(json);
								// If the parser returns null, this toString throws; the catch
								// absorbs it, and the finally then sees null and sends the failure
								// code.
								Log.i("注册接口解析返回的数据", outer.toString());

							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								if (outer != null) {
									Message message = handler.obtainMessage();
									message.what = Constant.REGISTER_CONNECT_SUCCESS;
									message.obj = outer;
									handler.sendMessage(message);
								} else {
									handler.sendEmptyMessage(Constant.REGISTER_CONNECT_FAILUE);
								}
							}
						}
					}

					@Override
					public void onFailure(HttpException error, String errorMsg) {
						Log.i("注册接口连接失败",String.valueOf(errorMsg));
						handler.sendEmptyMessage(Constant.REGISTER_CONNECT_FAILUE);
					}
				});
	}
}
