/*
 * Requests one page of alarm records for a user, filtered by a time string and paged by size and
 * page number. The parsed RecordData goes to a Handler as SEND_RECORD. Network errors send
 * NETWORK_FAILURE, and a null body sends nothing. The records field is reset on each call and
 * shared with the asynchronous callback.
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
import com.brivaza.smarthome.bean.RecordData;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RecordInfoParser;

/**
 * 报警记录的查询的dao
 * 
 * 
 */
public class AlarmRecordDao {

	/**
	 * Replaced with an empty RecordData at the start of every getData call, then overwritten by
	 * the parser inside the callback.
	 */
	private RecordData records;

	/**
	 * 获取数据的接口
	 * 
	 * @param handler
	 *            消息接口
	 * @param userId
	 *            用户id
	 * @param time
	 *            时间
	 * @param size
	 *            页面的报警信息条数
	 * @param page
	 *            报警记录页数
	 */
	public void getData(final Handler handler, Long userId, String time,
			int size, int page) {

		// 创建对象
		records = new RecordData();
		// 创建网络连接接口对象
		HttpUtils hutils = new HttpUtils();
		// 记录的查询接口
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.ALARM_RECORD;

		// 创建请求参数
		RequestParams params = new RequestParams();
		// userId is a boxed Long; string concatenation turns a null into the text null instead of
		// throwing.
		params.addQueryStringParameter("userId", userId + "");
		params.addQueryStringParameter("time", time);
		params.addQueryStringParameter("size", size + "");
		params.addQueryStringParameter("page", page + "");
		// 发送网络请求
		hutils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			/**
			 * 访问网络失败时
			 */
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("失败", String.valueOf(errorMsg));
				handler.sendEmptyMessage(Constant.NETWORK_FAILURE);
			}

			/**
			 * 成功
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseinfo) {
				// 得到json结果
				String json = responseinfo.result;
				// String.valueOf logs a null body as the text null rather than failing.
				Log.i("json数据", String.valueOf(json));
				if (json == null)
					return;

				try {
					// 解析返回的结果
					records = RecordInfoParser.getRecordData(json);
					// If parsing throws before the assignment, records still holds the empty
					// RecordData created in getData, so the handler receives SEND_RECORD with
					// empty data. Only a null parser result, whose toString here throws, reaches
					// NETWORK_FAILURE.
					Log.i("报警记录", records.toString());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// 判断结果
					if (records != null) {
						Message msg = handler.obtainMessage();
						msg.what = Constant.SEND_RECORD;
						msg.obj = records;

						handler.sendMessage(msg);
					} else {
						handler.sendEmptyMessage(Constant.NETWORK_FAILURE);
					}
				}
			}
		});
	}

}
