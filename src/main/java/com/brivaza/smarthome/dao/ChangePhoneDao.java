/*
 * Sends a new mobile number for the account id to the server and reports back through a Handler.
 * It shares its endpoint with the email change and differs only in sending a mobile parameter. A
 * failed request posts CHANGE_PHONE_FAIL, and any reply that is not null posts
 * CHANGE_PHONE_SUCCESS with the parsed Result.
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
 * 修改手机号码
 *
 */
public class ChangePhoneDao {

	private Result phoneResult;

	public void getData(final Handler handler,long id,String phone){

		HttpUtils httpUtil = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.CHANGE_PHONE_OR_EMAIL;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", id+"");
		params.addQueryStringParameter("mobile", phone);
		httpUtil.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				handler.sendEmptyMessage(Constant.CHANGE_PHONE_FAIL);

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				String json = responseInfo.result;
				// With a null body nothing is posted, so the handler receives neither code.
				if(json==null){
					return;
				}
				try {
					phoneResult = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = Constant.CHANGE_PHONE_SUCCESS;
					msg.obj = phoneResult;
					handler.sendMessage(msg);
				}

			}
		});
	}
}
