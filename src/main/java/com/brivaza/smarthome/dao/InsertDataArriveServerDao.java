/*
 * Uploads a full set of settings for one device to the update-setting endpoint and reports the
 * outcome to a Handler. Every setting is sent as a query parameter; number arguments are turned
 * into text first. ResultParser reads the reply into a Result, which is posted with message 327. A
 * connection failure, a null body or a parse error posts 103 instead.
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
 *点击设备设置中的"重置设备"后根据设备编号将设备信息重置上传到服务器上
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class InsertDataArriveServerDao {

	// This is a field, not a local. It holds the result of the last reply that parsed.
	private Result results;

	// deviceId, mute and continueAlarm arrive as numbers and the rest as strings. Unlike
	// ModifyDeviceSettingDao, this method adds every parameter whether or not it is null.
	public void getResult(final Handler handler,long deviceId,int mute,String ring,String defenceStatus,String defenceTime,String defenceDay,String disarmStatus,String disarmTime,String disarmDay,int continueAlarm,String pushSound,String volume,String volume2){
		HttpUtils httpUtils = new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.UPDATE_DEVICE_SETTING;
		RequestParams params=new RequestParams();
		
		// Concatenating an empty string turns the long into decimal text, so 1024 becomes "1024".
		params.addQueryStringParameter("deviceId", deviceId+"");//设备编号
		params.addQueryStringParameter("mute", mute+"");
		params.addQueryStringParameter("ring", ring);
		params.addQueryStringParameter("defenceStatus", defenceStatus);
		params.addQueryStringParameter("defenceTime", defenceTime);
		params.addQueryStringParameter("defenceDay", defenceDay);
		params.addQueryStringParameter("disarmStatus", disarmStatus);
		params.addQueryStringParameter("disarmTime", disarmTime);
		params.addQueryStringParameter("disarmDay", disarmDay);
		params.addQueryStringParameter("continueAlarm", continueAlarm+"");
		params.addQueryStringParameter("pushSound", pushSound);
		params.addQueryStringParameter("volume", volume);
		params.addQueryStringParameter("volume2", volume2);
		
		// This is the same UPDATE_DEVICE_SETTING endpoint that ModifyDeviceSettingDao posts to.
		// The response body is read as a String.
		httpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("服务器繁忙", String.valueOf(msg));
				// The handler gets the same 103 here as for a reply that could not be parsed, so a
				// network error and a bad reply look alike to it.
				handler.sendEmptyMessage(103);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				boolean parsed=false;
				try{
				String json=responseInfo.result;
				if(json!=null){
					results = ResultParser.getResult(json);
					// toString runs right after parsing. If the parser returns null, this throws
					// and the catch takes it, parsed stays false, and 103 is posted.
					Log.e("重置设备之后上传数据到服务器的数据返回的result", results.toString());
					parsed=true;
				}
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					// This runs in finally. 327 is posted only when the reply parsed; a null
					// body or a parse error posts 103 instead.
					if(parsed){
					Message message=handler.obtainMessage();
					message.what=327;//重置设备成功
					message.obj=results;
					handler.sendMessage(message);
					}else{
						handler.sendEmptyMessage(103);
					}
				}
			}
		});
	}
}
