/*
 * Sends a new email address for the account id to the server and reports the outcome to a Handler.
 * The request goes to the same endpoint as the phone change and is told apart only by the email
 * parameter. A failed request posts CHANGE_EMAIL_FAIL, and a reply posts CHANGE_EMAIL_SUCCESS with
 * the parsed Result.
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
 * 修改邮箱
 *
 */
public class ChangeEmailDao {

	private Result emailResult;

	public void getData(final Handler handler,long id,String email){

		HttpUtils httpUtil = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.CHANGE_PHONE_OR_EMAIL;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", id+"");
		params.addQueryStringParameter("email", email);
		httpUtil.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
					handler.sendEmptyMessage(Constant.CHANGE_EMAIL_FAIL);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				// A null body returns here, before the try, so the handler gets no message at all.
				if(json==null){
					return;
				}
				try {
					emailResult = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = Constant.CHANGE_EMAIL_SUCCESS;
					msg.obj = emailResult;
					handler.sendMessage(msg);
				}

			}
		});
	}
}
