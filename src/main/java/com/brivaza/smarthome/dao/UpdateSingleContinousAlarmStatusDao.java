/*
 * Sets the continuous-alarm flag of one device part, identified by its primary key, through the
 * same device-part update URL used for renaming. A connection failure sends an empty 103 message.
 * A reply posts 325 from a finally block, carrying the parsed Result.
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

public class UpdateSingleContinousAlarmStatusDao {
	/**
	 * Shared by every call on this instance, so a reply that is null or fails to parse posts the
	 * last stored Result instead of null.
	 */
	private Result results;

	public void getResult(final Handler handler, int id, String isContinousAlarm) {

		HttpUtils httpUtils = new HttpUtils();
		String urls = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.ALERT_DEVICEPART;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", id + "");// 主键ID
		// isContinousAlarm is sent exactly as given; its value is not checked here.
		params.addQueryStringParameter("continueAlarm", isContinousAlarm);// 是否持续报警
		httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("服务器繁忙", String.valueOf(errorMsg));
				handler.sendEmptyMessage(103);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String json;
				try {
					json = responseInfo.result;
					if (json != null) {

						results = ResultParser.getResult(json);
						Log.e("update持续报警单个开关", results.toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					Message msg = handler.obtainMessage();
					msg.what = 325;
					msg.obj = results;
					handler.sendMessage(msg);
				}

			}
		});

	}

}
