/*
 * Sends one device command string, with the device MAC and a session key, to the command endpoint.
 * It routes the parsed Result to the caller's Handler under a message code picked from the command
 * sent. A network failure posts an empty message with what 103. Each completed response posts one
 * message whose obj is the Result, possibly null. Its what depends only on data, not on the reply,
 * so the handler can tell which command the answer belongs to.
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
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ResultParser;

/**
 * 发送设备指令并按指令分发结果
 */
public class ResultDao {
	/**
	 * Shared by all calls on this instance; the success callback writes it before the message is
	 * built.
	 */
	private Result results;

	/**
	 * data must be final because the callback reads it after the request completes to choose the
	 * message code.
	 */
	public void getResult(final String data,final String mac, final String sessionKey,final Handler mHandler) {
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getSocketPerfixUrl(Constant.SERVER_IP)+Constant.COMMAND_URL;
		Log.e("获取Mac的版本------", url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("data", data);
		params.addQueryStringParameter("mac",mac);
		params.addQueryStringParameter("sessionKey", sessionKey);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("服务器繁忙",String.valueOf(errorMsg));
				mHandler.sendEmptyMessage(103);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try{
					String json = responseInfo.result;
					if(json != null){
						results = ResultParser.getResult(json);
						// If the parser returns null, this throws; the catch takes it and the
						// finally still posts a message with a null obj.
						Log.i("设置结果",results.toString());
					}
				}catch (Exception e){
					e.printStackTrace();
				}finally {
					Message message = mHandler.obtainMessage();
					// Matching uses String.equals, so it is exact and case-sensitive: a command
					// that differs only in letter case from a listed one falls through to 10003.
					// For example, sending the first listed string yields what 10000.
					if (data.equals("5B020000000000000000000000000388")){//心跳
						message.what = 10000;
					}else if (data.equals("5B020001000000000000000000000488")){//打开警号
						message.what = 10001;
					}else if (data.equals("5B020002000000000000000000000588")){//关闭警号
						message.what = 10002;
					}else if (data.equals("5c025500000000000000000000005888")){//打开
						message.what = 10004;
					}else if (data.equals("5c0455ff000000000000000000005988")){//停止
						message.what = 316;
					}else if (data.equals("5B010A00000000000000000000000C88")){//重置
						message.what = 331;
					}else if (data.equals("5b010000000000000000000000000288")){//重置结果
						message.what = 334;
					}else if (data.equals("6B020700000000000000000000000A88")){//灵敏度 智能  开   关
						message.what = 343;
					}else if (data.equals("6B010001000000000000000000000388")){//报警语音广播
						message.what = 344;
					}else if (data.equals("6B010000000000000000000000000288")){//报警语音广播
						message.what = 345;
					}else if (data.equals("6B010101000000000000000000000488")){//定时后开关气阀设置
						message.what = 346;
					}else if (data.equals("6B010100000000000000000000000388")){//结果
						message.what = 347;
					}else if (data.equals("6B010300000000000000000000000588")){//重复报警功能设置
						message.what = 348;
					}else if (data.equals("6B010301000000000000000000000688")){//结果
						message.what = 349;
					}else if (data.equals("6B010302000000000000000000000788")){//结果
						message.what = 350;
					}else {
						// Default code for every command not listed above.
						message.what = 10003;
					}
					message.obj = results;
					mHandler.sendMessage(message);
				}
			}
		});
	}
}
