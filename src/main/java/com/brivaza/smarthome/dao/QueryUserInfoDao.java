/*
 * Fetches one user's account information by posting the username, and reads the reply with the
 * same parser the login uses. The result is posted to a Handler as MSG_QUERY_USERINFO. A
 * connection failure posts MSG_NETWORK_EXCEPTION instead.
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
 * 查询单个用户信息的使用情况
 */
public class QueryUserInfoDao {

	public void getData(final Handler handler,String username){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.QUERY_USER_INFO;
		RequestParams params=new RequestParams();
		params.addQueryStringParameter("username",username);
		httpUtils.send(HttpRequest.HttpMethod.POST,url,params, new RequestCallBack<String>() {

			// This per-request field of the callback stays null when reading or parsing the reply
			// fails.
			private LoginUserOuter outer;

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(Constant.MSG_NETWORK_EXCEPTION);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try{
					String json=responseInfo.result;
					Log.i("用户信息", json);
					outer=LoginDatasParser.getLoginInfo(json);
				}catch(Exception e){
					
				}finally{
					// This runs in finally, so MSG_QUERY_USERINFO is posted for every reply. It
					// carries null if anything in the try threw, and the handler must check obj
					// for null.
					Message message=handler.obtainMessage();
					message.what=Constant.MSG_QUERY_USERINFO;
					message.obj=outer;
					handler.sendMessage(message);
				}
			}
		});
	}
}
