/*
 * Removes the stored settings of one device on the server and passes the outcome to a Handler.
 * getResult sends deviceId by POST. A failed request logs the message and posts 103, and a reply
 * posts 320 with the parsed Result.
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
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ResultParser;

/**
 * 删除设备设置
 *
 */
public class DeleteDeviceSettingDao {
	/**
	 * Shared by every call on the same instance; a null body or a parse error leaves the earlier
	 * value, which is null on first use.
	 */
	private Result results;

	public  void getResult(final Handler handler,long deviceId){

		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.DELETE_DEVICE_SETTING;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("deviceId", deviceId+"");
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("服务器繁忙", String.valueOf(errorMsg));
				handler.sendEmptyMessage(103);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				// The catch takes any Exception, not only JSON ones, so an error in parsing or in
				// the log call still reaches the finally block and its 320 message.
				try {
					String json = responseInfo.result;
					if(json!=null){
						results = ResultParser.getResult(json);
						Log.e("调用删除设备设置接口返回的结果", results.toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
						Message msg = handler.obtainMessage();
						msg.what = 320;
						msg.obj = results;
						handler.sendMessage(msg);
				}
			}
		});
	}
}
