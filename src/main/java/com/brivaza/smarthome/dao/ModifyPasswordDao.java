/*
 * Changes a user's password by posting the username, the current password and the new password,
 * then reports the parsed ModifyPasswordOuter to a Handler. The outcome is decided in a finally
 * block. A non-null parse result posts MODIFY_PASSWORD_CONNECT_SUCCESS with that result. A parse
 * exception, a null result or a connection failure posts MODIFY_PASSWORD_CONNECT_FAILUE.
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
import com.brivaza.smarthome.bean.ModifyPasswordOuter;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.ModifyPasswordParser;

/**
 *修改密码
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ModifyPasswordDao {

	public void getData(final Handler handler,String username,String password,String newPasswd){
		HttpUtils httpUtils=new HttpUtils();
		String perfixUrl = CommonUtils.getPerfixUrl(Constant.SERVER_IP);
		String url=perfixUrl+Constant.MODIFY_PASSWORD;
		RequestParams params=new RequestParams();
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("newPasswd", newPasswd);
		
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

			// This field belongs to the per-request callback, so it starts null, and a failed
			// parse leaves it null.
			private ModifyPasswordOuter outer;
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("修改密码连接失败",String.valueOf(msg));
				handler.sendEmptyMessage(Constant.MODIFY_PASSWORD_CONNECT_FAILUE);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				Log.i("修改密码的json", String.valueOf(json));
				// A null body returns before the try block, so no message is posted for this
				// request.
				if(json==null){
					return ;
				}
				try {
					outer = ModifyPasswordParser.getLoginInfo(json);
					// If the parse result is null, this line throws. The exception is printed, and
					// the finally block still posts the failure code.
					Log.i("修改密码解析返回的数据----->", outer.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					if(outer !=null){
						Message message=handler.obtainMessage();
						message.what=Constant.MODIFY_PASSWORD_CONNECT_SUCCESS;
						message.obj=outer;
						handler.sendMessage(message);
					}else{
						handler.sendEmptyMessage(Constant.MODIFY_PASSWORD_CONNECT_FAILUE);
					}
				}
			}
		});
	}
}
