/*
 * Deletes one device accessory by its id and tells a Handler how it went. The id is sent as the id
 * query parameter of a POST. Both outcomes post MSG_DELETE_DEVICEPART: a failed request carries
 * null, and a reply carries the Result parsed from it.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;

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

import org.json.JSONException;

/**
 *
 * 删除设备配件
 *
 */
public class DeleteDevicepartDao {

	public void getDeleteDevicepartResult(final Handler handler,int devicepartId){
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.DELETE_DEVICEPART;
		RequestParams params = new RequestParams();
		// The int id becomes text by concatenation, so 7 is sent as "7".
		params.addQueryStringParameter("id", devicepartId+"");
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {
			// A fresh callback is made per call, so this starts null; if parsing throws, the
			// message carries null, the same as on failure.
			private Result deleteDevicepartResult;

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Message msg = handler.obtainMessage();
				msg.what = Constant.MSG_DELETE_DEVICEPART;
				msg.obj = null;
				handler.sendMessage(msg);
				
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				try {
					deleteDevicepartResult = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = Constant.MSG_DELETE_DEVICEPART;
					msg.obj = deleteDevicepartResult;
					handler.sendMessage(msg);
				}
			}
		});
	}
}
