/*
 * Reloads the accessory list of one device from the server and hands it to a Handler. The device
 * id is posted, and AddDeviceAccessoriesParser turns the reply JSON into a DeviceAccessoryRoot.
 * That result is posted as MSG_REFRESH_DEVICEPART. A connection failure posts NETWORK_EXCEPTION
 * instead.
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
import com.brivaza.smarthome.bean.DeviceAccessoryRoot;
import com.brivaza.smarthome.utils.AddDeviceAccessoriesParser;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;

import org.json.JSONException;

/**
 * 刷新设备配件
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class RefreshDevicepartDao {
	
	// This is a field of the DAO. A later reply that fails to parse clears it and posts null.
	private DeviceAccessoryRoot deviceAccessoryInfo;

	// Unlike the other request methods here, this one takes the device id first and the handler
	// second. It returns before the reply arrives.
	public void getRefreshDevicepartData(long deviceId, final Handler handler){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.REFRESH_DEVICEPART;
		Log.e("获取设备配件的url", url);
		RequestParams params = new RequestParams();
		// The long id is sent as decimal text, so 42 becomes "42".
		params.addQueryStringParameter("deviceId", deviceId+"");
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(Constant.NETWORK_EXCEPTION);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				 String json=responseInfo.result;
					// A null body returns here without posting anything and leaves the field
					// unchanged.
					if(json==null){
						return ;
					}
					Log.e("刷新设备配件的json", json.toString());
			try {
					deviceAccessoryInfo = AddDeviceAccessoriesParser.getDeviceAccessoryInfo(json);
				Log.i("刷新deviceAccessoryInfo", deviceAccessoryInfo.toString());
				
			} catch (JSONException e) {
				deviceAccessoryInfo = null;
				e.printStackTrace();
			}finally{
				// This runs in finally, so 302 is posted even after a JSONException. It then
				// carries null.
				Message message=handler.obtainMessage();
				message.what=Constant.MSG_REFRESH_DEVICEPART;
				message.obj=deviceAccessoryInfo;
				handler.sendMessage(message);
			}
			}
		});
	}

	
}
