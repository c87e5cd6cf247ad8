/*
 * Fetches the users related to one device by POSTing its id, and hands the parsed list to the
 * caller's Handler. On success the List of RelatedUserListData goes out as message obj under
 * RELATED_USER_LIST_SUCCESS. A network failure or a null list sends RELATED_USER_LIST_FAIL
 * instead.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brivaza.smarthome.bean.RelatedUserListData;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RelatedUserListParser;

import java.util.List;

public class RelatedUserListDao {

	/**
	 * Lives on the DAO instance rather than in the callback, so it keeps its value between getData
	 * calls on the same object.
	 */
	private List<RelatedUserListData> userList;
	
	public void getData(Handler handler, long deviceId) {
		final Handler mHandler = handler;
		HttpUtils hUtils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.RELATED_USER_LIST;
		RequestParams params = new RequestParams();
		// The long id is sent as its decimal text, e.g. 42 becomes "42".
		params.addQueryStringParameter("deviceId", deviceId + "");
		hUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String errorMsg) {
				mHandler.sendEmptyMessage(Constant.RELATED_USER_LIST_FAIL);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					String json = responseInfo.result;
					if (json != null) {
						userList = RelatedUserListParser.getUserListResult(json);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (userList != null) {
						Message message = mHandler.obtainMessage();
						message.what = Constant.RELATED_USER_LIST_SUCCESS;
						message.obj = userList;
						mHandler.sendMessage(message);
					} else {
						mHandler.sendEmptyMessage(Constant.RELATED_USER_LIST_FAIL);
					}
				}
			}
		});
	}

}
