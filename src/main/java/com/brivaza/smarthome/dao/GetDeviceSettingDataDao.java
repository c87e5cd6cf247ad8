/*
 * Reads the settings the server holds for one device and passes them to a Handler as a
 * QueryDeviceSettingResult. getResult posts deviceId. A failed request logs the error and posts
 * NETWORK_EXCEPTION, while any reply posts 323 carrying the parsed result.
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
import com.brivaza.smarthome.bean.QueryDeviceSettingResult;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.DeviceSettingDataParser;

/**
 * 根据设备获取服务器设备设置的数据
 *
 */
public class GetDeviceSettingDataDao {

	/**
	 * Lives on the instance, so a null body or a parse error sends whatever an earlier call
	 * stored, or null the first time.
	 */
	private QueryDeviceSettingResult result;

	public  void getResult(final Handler handler,long deviceId){

		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.GET_DEVICE_SETTING_DATA;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("deviceId", deviceId+"");
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("获取服务器设备设置的结果失败标识", String.valueOf(errorMsg));
				handler.sendEmptyMessage(Constant.NETWORK_EXCEPTION);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				// Catching any Exception below means a failure in the parser or in result.toString
				// still ends in the 323 message posted by finally.
				try {
					String json = responseInfo.result;
					if(json!=null){
						 result = DeviceSettingDataParser.getResult(json);
						Log.e("get server device setting data 数据返回", result.toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
						Message msg = handler.obtainMessage();
						msg.what = 323;
						msg.obj = result;
						handler.sendMessage(msg);
				}
			}
		});
	}
}
