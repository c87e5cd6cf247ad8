/*
 * Loads the catalogue of accessory types from the server for the IDevicePartsDao contract.
 * getDeviceParts sends a plain GET with no parameters and reports through the given Handler. It
 * posts NETWORK_EXCEPTION on a failed request, 103 on a null body, and 102 with the parsed
 * List<DevicePartsType> otherwise.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.brivaza.smarthome.bean.DevicePartsType;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.DevicePartsParser;

import java.util.List;

import org.json.JSONException;

/**
 * 设备配件数据接口
 *
 */
public class DevicePartsDao implements IDevicePartsDao {

	/**
	 * Kept across calls on one instance, so a parse error sends the list from the previous call,
	 * or null the first time.
	 */
	private List<DevicePartsType> devicePartsTypes;

	@Override
	public void getDeviceParts(final Handler handler) {
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.DEVICE_PARTS;
		// The request has no RequestParams, so it uses the send overload that takes none.
		httpUtils.send(HttpMethod.GET,url,new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				handler.sendEmptyMessage(Constant.NETWORK_EXCEPTION);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				
				String json = responseInfo.result;
				Log.i("设备配件",String.valueOf(json));
				if(json == null){
					handler.sendEmptyMessage(103);
					return;
				}
				try {
						devicePartsTypes = DevicePartsParser.getDevicePartsInfo(json);
						Log.i("设备配件解析数据", devicePartsTypes.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
						Message msg = handler.obtainMessage();
						msg.what = 102;
						msg.obj = devicePartsTypes;
						handler.sendMessage(msg);
				}
			}
		});
		
	}
}
