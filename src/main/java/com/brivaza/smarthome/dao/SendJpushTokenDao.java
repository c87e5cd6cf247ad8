/*
 * Uploads a push token for a user, with a numeric type, to the server's token endpoint. No Handler
 * is involved, and both callbacks only write to the log. The reply is parsed as a Result and
 * judged by its status code.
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

/**
 * 发送极光token
 */
public class SendJpushTokenDao {

    /**
     * The user id and type are sent as their decimal text alongside the token. The method returns
     * nothing, so the outcome is visible only in the log.
     */
    public void sendJpushTokenDao(long userId, String token,int type){
        HttpUtils httpUtils = new HttpUtils();
        String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.SEND_JPUSH_TOKEN;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("userId",userId+"");
        params.addQueryStringParameter("token",token);
        params.addQueryStringParameter("type",type+"");
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String errorMsg) {
                Log.i("服务器繁忙，发送token失败",String.valueOf(errorMsg));
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json =responseInfo.result;
                try {
                    Result sendTokenResult = ResultParser.getResult(json);
                    // A null Result ends the callback after logging, so getStatusCode is never
                    // called on null.
                    if (sendTokenResult == null) {
                        Log.i("发送token失败", "null");
                        return;
                    }
                    // Only status code 1 counts as success; any other value, such as 0, is logged
                    // as a failure with that code.
                    if (sendTokenResult.getStatusCode() == 1){
                        Log.i("发送token成功",sendTokenResult.getStatusCode()+"");
                    }else {
                        Log.i("发送token失败",sendTokenResult.getStatusCode()+"");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the request is not retried.
                    e.printStackTrace();
                }
            }
        });
    }
}
