/*
 * Checks whether a device code is bound for a given user id by POSTing both to the search-bound
 * endpoint. The success callback parses the JSON into a Result and posts it to the caller's
 * Handler as what 300, with obj null if parsing failed.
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

import org.json.JSONException;

public class SearchBoundDao {

    /**
     * Written only by the success callback and kept on the instance between calls.
     */
    private Result searchBoundResult;

    public Result getData(final Handler handler, String deviceCode, long userId) {
        HttpUtils httpUtils = new HttpUtils();
        String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.SEARCH_BOUND_USER_DEVICE;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("deviceCode",deviceCode);
        // userId is appended to an empty string so it is sent as its decimal text.
        params.addQueryStringParameter("userId", userId +"");

        // Logs the request in URL-with-query form for debugging; the request itself still goes out
        // as POST with these as query parameters.
        Log.e("请求接口：",url+"?deviceCode="+deviceCode+"&userId="+userId);

        httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        // Only JSONException is caught here. A null Result is logged as "null"
                        // rather than dereferenced.
                        try{
                            searchBoundResult = ResultParser.getResult(json);
                            Log.e("搜索绑定结果:",String.valueOf(searchBoundResult));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }finally {
                            // Posted whether or not parsing threw, so handlers of what 300 get one
                            // message per completed response and must allow a null obj.
                            Message message = handler.obtainMessage();
                            message.what = 300;
                            message.obj = searchBoundResult;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String errorMsg) {
                    }
                });
        return searchBoundResult;
    }
}
