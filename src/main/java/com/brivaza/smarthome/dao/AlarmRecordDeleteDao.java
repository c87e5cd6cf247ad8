/*
 * Asks the server to clear a user's alarm records and reports the outcome to a Handler. On success
 * the parsed RecordInfo list goes out as DELETE_SUCCESS. Network errors and a null parser result
 * send DELETE_FAIL. The records field is reset at the start of each call and filled by the
 * asynchronous callback.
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
import com.brivaza.smarthome.bean.RecordInfo;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RecordInfoParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警记录清空的接口
 * 
 * 
 */
public class AlarmRecordDeleteDao {
	
	// 存放解析后的，报警记录的清空信息
	private List<RecordInfo> records;

	/**
	 * 获取清空结果数据
	 * 
	 * @param handler
	 * @param userId
	 */
	public void getData(final Handler handler, Long userId) {

		// 创建对象
		records = new ArrayList<RecordInfo>();
		// 创建网络连接接口对象
		HttpUtils hutils = new HttpUtils();
		// 记录的清空接口
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.RECORD_DELETE;

		// 创建请求参数
		RequestParams params = new RequestParams();
		// As with any boxed Long joined to a string, a null userId is sent as the text null.
		params.addQueryStringParameter("userId", userId + "");
		// 发送网络请求
		hutils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			/**
			 * 访问网络失败时
			 */
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				Log.i("失败", String.valueOf(errorMsg));
				// 访问网络失败时
				handler.sendEmptyMessage(Constant.DELETE_FAIL);
			}

			/**
			 * 成功
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseinfo) {
				// 得到json结果
				String json = responseinfo.result;
				Log.i("json数据", json);
				if (json == null)
					return;

				try {
					// 解析返回的结果
					records = RecordInfoParser.getRecordInfo(json);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// 判断结果
					if (records != null) {
						Message msg = handler.obtainMessage();
						msg.what = Constant.DELETE_SUCCESS;
						msg.obj = records;

						handler.sendMessage(msg);
					} else {
						// 解析失败时
						handler.sendEmptyMessage(Constant.DELETE_FAIL);
					}
				}
			}
		});

	}
}
