/*
 * Reports an app exception to the server as a type code, a status code, a title and a detail text,
 * without waiting on the caller. No Handler is taken, and a failed request is ignored. The parsed
 * Result is only written to the log. The title is sent under the parameter name "name".
 */
package com.brivaza.smarthome.dao;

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

public class UploadExceptionDao {
	public void getUploadExceptionData(int type, int status, String title, String detail) {
		HttpUtils httpUtils = new HttpUtils();
		String urls = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.UPLOAD_EXCEPTION;
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", type + "");// 异常类型
		params.addQueryStringParameter("status", status + "");
		params.addQueryStringParameter("name", title);// 异常标题
		params.addQueryStringParameter("detail", detail);// 异常详情
		httpUtils.send(HttpRequest.HttpMethod.POST, urls, params, new RequestCallBack<String>() {
			// Read by nothing but the log line in this callback.
			private Result result;

			@Override
			public void onFailure(HttpException error, String errorMsg) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				String json = responseInfo.result;

				try {
					// When a JSONException is thrown here, it is printed and the log line is
					// skipped.
					result = ResultParser.getResult(json);
					Log.i("上传异常结果", result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
