/*
 * Updates one device part by primary key on the server, sending its defence area and, when given,
 * a new name. Both callbacks report to the Handler with a code chosen by whether a name was
 * passed: MSG_UPDATE_DEVICEPART_NAME for a non-null name, MSG_UPDATE_DEVICEPART_AREA otherwise.
 * This lets the caller tell a rename from an area-only change.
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

public class UpdateDevicepartNameDao {
	
	public void getUpdateDevicepartNameData(int id, final String name, long defenceArea, final Handler handler) {
		
        HttpUtils httpUtils = new   HttpUtils();  
        String urls = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.ALERT_DEVICEPART;  
        RequestParams params = new RequestParams();  
        params.addQueryStringParameter("id", id+"");// 主键ID
        // Leaving out the name parameter when it is null lets the same request change only the
        // area; the same null check picks the reply code in both callbacks.
        if(name!=null){
        	params.addQueryStringParameter("name", name);// 装备名字
        }
       
        params.addQueryStringParameter("defenceArea", defenceArea+"");//  设防区名称
        System.out.println("fanqu----------"+defenceArea);
        httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {  
     
            // Each send gets its own callback object, so this holds only this request's parse
            // result; it stays null if ResultParser throws.
            private Result result;

			// Failure posts the reply code with a null obj, as a reply that fails to parse does.
			@Override  
            public void onFailure(HttpException error, String errorMsg) {  
                Message msg=handler.obtainMessage();
                msg.what = name!=null ? Constant.MSG_UPDATE_DEVICEPART_NAME : Constant.MSG_UPDATE_DEVICEPART_AREA;
                handler.sendMessage(msg);
            }  
            @Override  
            public void onSuccess(ResponseInfo<String> responseInfo) {  
             
				String json = responseInfo.result;
				Log.i("修改设备配件名称json", json.toString());
				
				try {
					// The finally block below posts the reply code even when parsing throws,
					// leaving obj null in that case.
					result = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
            	
                	Message msg=handler.obtainMessage();
                	if(name!=null){
                		msg.what = Constant.MSG_UPDATE_DEVICEPART_NAME;
                	}
                	else{
                		msg.what = Constant.MSG_UPDATE_DEVICEPART_AREA;
                	}
                	msg.obj=result;
                	handler.sendMessage(msg);
            	}
            }  
         }); 
		
	}
}
