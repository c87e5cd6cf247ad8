/*
 * Deletes several alarm records in one POST, passing their ids as a single ids string. A failed
 * request posts 103 without a payload, and a reply posts MSG_DELETER_ALARM_RECORD with the parsed
 * Result.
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
 * 批量删除报警记录
 *
 */
public class DeleteAlarmRecordDao {
	/**
	 * ids is sent unchanged as one query parameter; its format is not checked here.
	 */
	public void getData(final Handler handler,String ids){
		HttpUtils httpUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.DELETE_ALARM_RECORD;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("ids", ids);
		httpUtils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {
			// Held by the callback object, which is new for each call, so it starts null for every
			// request and stays null if parsing throws.
			private Result result;

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				handler.sendEmptyMessage(103);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json = responseInfo.result;
				try {
					result = ResultParser.getResult(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					Message msg = handler.obtainMessage();
					msg.what = Constant.MSG_DELETER_ALARM_RECORD;
					msg.obj = result;
					handler.sendMessage(msg);
				}
			}
		});
	}
}
