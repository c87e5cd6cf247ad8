/*
 * Posts an alarm id and a new status to the alarm processing endpoint and reports the outcome to a
 * Handler. The call is asynchronous. On success it delivers BACK_RESULT_NETWORK_SUCCESS with the
 * parsed RecordAlarmResult as obj. Network errors, parse exceptions and a null parse result all
 * deliver BACK_RESULT_NETWORK_FAILUE without an object, and a null body sends nothing.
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
import com.brivaza.smarthome.bean.RecordAlarmResult;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RecordAlarmResultParser;

/**
 * 报警记录处理的结果的接口
 * 
 * 
 */
public class AlarmProcessingResultsDao {

	public void getData(final Handler handler, int alarmId, int statu) {

		// 创建HttpUtils连接对象
		HttpUtils hutil = new HttpUtils();
		// 记录处理的结果url
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.ALARM_PROCESSING_RESULT;
		// 创建参数
		RequestParams params = new RequestParams();
		// 参数值
		params.addQueryStringParameter("alarmId", alarmId + "");
		// The parameter statu is sent under the key status.
		params.addQueryStringParameter("status", statu + "");
		// 发送网络请求
		hutil.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			

			// Held on the callback object rather than the DAO, so each getData call starts from
			// null and no value carries over from another request.
			private RecordAlarmResult raRusult;

			/**
			 * 访问网络失败
			 */
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				// 打印访问网络失败的原因
				Log.i("处理结果连接失败", String.valueOf(errorMsg));
				// 访问网络失败
				handler.sendEmptyMessage(Constant.BACK_RESULT_NETWORK_FAILUE);
			}

			/**
			 * 访问网络成功
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseinfo) {
				// 得到json结果数据
				String json = responseinfo.result;
				Log.i("json数据", String.valueOf(json));
				if (json == null)
					return;
				try {
					// 解析返回的结果
					raRusult = RecordAlarmResultParser.getRecordResult(json);
					// If the parser returns null, this toString call throws; the catch absorbs it
					// and the finally block sends the failure message.
					Log.i("报警记录处理的结果数据", raRusult.toString());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// 判断解析的结果
					if (raRusult != null) {
						Message msg = handler.obtainMessage();
						msg.what = Constant.BACK_RESULT_NETWORK_SUCCESS;
						msg.obj = raRusult;
						// 发送消息
						handler.sendMessage(msg);
					} else {
						// 处理过程中出现问题
						handler.sendEmptyMessage(Constant.BACK_RESULT_NETWORK_FAILUE);
					}
				}
			}
		});
	}

}
