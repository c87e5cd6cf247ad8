/*
 * Renames a device on the server. It posts the device id and the new name, parses the reply with
 * ResultParser, and reports the Result to a Handler. The parsed value is stored in a field of the
 * DAO before it is posted. Overlapping requests on one instance therefore write the same field.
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

import org.json.JSONException;

/**
 *修改设备名
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ModifyDeviceNameDao {

	// Each successful parse overwrites this field, and the value is read only right after that
	// assignment.
	private Result modifyDeviceNameInfo;

	// The handler gets 126 with the parsed Result. It gets 127 when the connection fails, when
	// the reply is not valid JSON or when the parser returns null.
	public void getData(final Handler handler,long deviceId,String deviceName){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.MODIFY_DEVICE_NAME;
		RequestParams params=new RequestParams();
		// The long id is sent as decimal text, so 77 becomes "77".
		params.addQueryStringParameter("deviceId", deviceId+"");
		params.addQueryStringParameter("deviceName", deviceName);
		
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(Constant.MODIFY_DEVICE_NAME_FAIL);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				Log.d("修改设备名的info --",String.valueOf(json));
				// A null body returns without posting, so the handler gets neither the success
				// code nor the fail code for this request.
				if(json==null){
					return ;
				}
				try {
					modifyDeviceNameInfo = ResultParser.getResult(json);
					Log.i("修改设备名解析返回的数据----->", String.valueOf(modifyDeviceNameInfo));
					if(modifyDeviceNameInfo!=null){
						Message message=handler.obtainMessage();
						message.what=Constant.MODIFY_DEVICE_NAME_SUCCESS;
						message.obj=modifyDeviceNameInfo;
						handler.sendMessage(message);
					}else{
						handler.sendEmptyMessage(Constant.MODIFY_DEVICE_NAME_FAIL);
					}
				} catch (JSONException e) {
					// Only JSONException is caught here. After it, the handler receives 127.
					e.printStackTrace();
					handler.sendEmptyMessage(Constant.MODIFY_DEVICE_NAME_FAIL);
				}
			}
		});
	}
}
