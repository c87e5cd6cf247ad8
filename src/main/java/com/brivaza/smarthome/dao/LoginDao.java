/*
 * Logs a user in by posting username and password to the login endpoint, then hands the parsed
 * login data to a Handler. xUtils sends the request in the background. LoginDatasParser turns the
 * reply into a LoginUserOuter, which is posted with LOGIN_CONNECT_SUCCESS. A connection failure or
 * a parse exception posts LOGIN_CONNECT_FAILUE.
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
import com.brivaza.smarthome.bean.LoginUserOuter;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoginDatasParser;

/**
 * 用户登陆
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class LoginDao {

	// Returns at once, and the login outcome reaches the caller only through the handler's message
	// codes.
	public void getData(final Handler handler,String username,String password){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.LOGIN;
		Log.e("url-----登录", url);
		RequestParams params=new RequestParams();
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("password", password);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

			// This is a per-request field of the callback that carries the parsed login data into
			// the success message.
			private LoginUserOuter outer;

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("登录接口连接失败",String.valueOf(msg));
				// The message is empty, so the handler gets no detail about the failure; msg only
				// goes to the log.
				handler.sendEmptyMessage(Constant.LOGIN_CONNECT_FAILUE);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				Log.i("登录接口的json", String.valueOf(json));
				if(json==null && "".equals(json)){
					return ;
				}
				try {
					outer = LoginDatasParser.getLoginInfo(json);
					// If the parser returns null, this toString throws, and the catch below posts
					// LOGIN_CONNECT_FAILUE.
					Log.i("登录接口解析返回的数据", outer.toString());
					if(!"".equals(outer)){
						Message message = handler.obtainMessage();
						message.what=Constant.LOGIN_CONNECT_SUCCESS;
						message.obj = outer;
						handler.sendMessage(message);
					}else{
						handler.sendEmptyMessage(Constant.LOGIN_CONNECT_FAILUE);
					}
				} catch (Exception e) {
					// A parse exception is printed, and the handler receives 108 for this request.
					e.printStackTrace();
					handler.sendEmptyMessage(Constant.LOGIN_CONNECT_FAILUE);
				}
			}
		});

	}
}
