/*
 * Asks the server for one device's version data by posting its id, and reports the outcome to an
 * Android Handler. xUtils sends the request in the background. SingleDeviceDataParser turns the
 * reply JSON into a SingleDeviceCheckData, which is posted as message 332. A connection failure, a
 * null parse result or a parse exception posts an empty 333.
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
import com.brivaza.smarthome.bean.SingleDeviceCheckData;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.SingleDeviceDataParser;

/**
 * 获取WiFi版的版本
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GetSingleDeviceVersionDao {

	// Returns before the reply arrives, and the result reaches the caller only through the
	// handler. The caller must keep the handler alive and switch on message codes 332 and 333.
	public void getSingleDeviceVersion(final Handler handler,String deviceId){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.QUERY_SINGLE_DEVICE;
		Log.e("获取WiFi版本的URL", url);
		RequestParams params=new RequestParams();
		// The id is added with addQueryStringParameter, so it travels in the URL query of the
		// POST.
		params.addQueryStringParameter("deviceId", deviceId);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

			// This field belongs to the anonymous callback, so each request gets its own; it only
			// carries the parsed value into the message.
			private SingleDeviceCheckData singleDeviceCheckData;

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(333);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;				
				System.out.println("json"+json);
				// A null body returns here and the handler receives no message for this request. A
				// parse exception below posts 333.
				if(json==null){
					return ;
				}
				try {
						singleDeviceCheckData = SingleDeviceDataParser.getData(json);
						Message message=handler.obtainMessage();
						if(singleDeviceCheckData!=null){
							message.what=332;
							message.obj=singleDeviceCheckData;
							handler.sendMessage(message);
						}else{
							message.what=333;
							handler.sendMessage(message);
						}
				} catch (Exception e) {
					handler.sendEmptyMessage(333);
				}
								
			}
		});
		
	}
}
