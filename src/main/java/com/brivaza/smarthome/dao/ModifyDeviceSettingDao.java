/*
 * Sends a partial update of a device's settings to the update-setting endpoint and reports back
 * through a Handler. A parameter is added only when its argument is not null, so callers pass null
 * for settings they want left out. ResultParser reads the reply into a Result kept in a field. The
 * handler receives 321 for a reply that reaches onSuccess and 103 when the connection fails.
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
 *修改设备设置并上传到服务器上,只上传非空的参数
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ModifyDeviceSettingDao {

	// This field is kept across calls. It is cleared before each reply is parsed, so a parse failure
	// posts null.
	private Result results;
	// Every argument is a String here, even the id and the numeric settings. For example, deviceId
	// "5", mute "1" and null for the rest sends only deviceId=5 and mute=1.
	public void getResult(final Handler handler,String deviceId,String mute,String ring,String defenceStatus,String defenceTime,String defenceDay,String disarmStatus,String disarmTime,String disarmDay,String continueAlarm,String pushSound,String volume,String volume2){
		HttpUtils httpUtils = new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.UPDATE_DEVICE_SETTING;
		RequestParams params=new RequestParams();
		
		// Even the device id is optional, so a null id sends no deviceId parameter at all.
		if(deviceId!=null){
			params.addQueryStringParameter("deviceId", deviceId);//设备编号
		}
		if(mute !=null){
			params.addQueryStringParameter("mute", mute);
		}
		if(ring !=null){
			params.addQueryStringParameter("ring", ring);
		}		
		if(defenceStatus !=null){
			params.addQueryStringParameter("defenceStatus", defenceStatus);
		}
		if(defenceTime !=null){
			params.addQueryStringParameter("defenceTime", defenceTime);
		}
		if(defenceDay !=null){
			params.addQueryStringParameter("defenceDay", defenceDay);
		}		
		if(disarmStatus !=null){
			params.addQueryStringParameter("disarmStatus", disarmStatus);
		}		
		if(disarmTime !=null){
			params.addQueryStringParameter("disarmTime", disarmTime);
		}		
		if(disarmDay !=null){
			params.addQueryStringParameter("disarmDay", disarmDay);
		}		
		if(continueAlarm !=null){
			params.addQueryStringParameter("continueAlarm", continueAlarm);
		}		
		if(pushSound !=null){
			params.addQueryStringParameter("pushSound", pushSound);
		}		
		if(volume !=null){
			params.addQueryStringParameter("volume", volume);
		}		
		if(volume2 !=null){
			params.addQueryStringParameter("volume2", volume2);
		}
		
		// Posts to the same endpoint as InsertDataArriveServerDao but with only the chosen fields.
		httpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("服务器繁忙", String.valueOf(msg));
				// A connection failure uses 103, which differs from the 321 posted for a reply, so
				// the handler can tell a network error from a server answer.
				handler.sendEmptyMessage(103);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				results = null;
				try{
				String json=responseInfo.result;
				if(json!=null){
					results = ResultParser.getResult(json);
					// If the parser returns null, this toString throws. The catch swallows it,
					// results is still null, and 321 is posted with null.
					Log.e("update数据", results.toString());
				}
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					// This runs in finally, so 321 is posted for every reply. With a null or
					// unparsable body it carries null.
					Message message=handler.obtainMessage();
					message.what=321;
					message.obj=results;
					handler.sendMessage(message);
				}
			}
		});
	}
}
