/*
 * Asks the server to reset the password for the given user name and returns the parsed Result to
 * the caller's Handler. A completed request always posts MSG_RESET_USER_PASSWORD with the Result
 * in obj. A transport failure posts MSG_NETWORK_EXCEPTION with no payload.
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

/**
 * 重置用户密码
 */
public class ResetUserPasswordDao {
    public void getData(final Handler handler, String userName) {
        HttpUtils httpUtils = new HttpUtils();
        String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP)+Constant.RESET_USER_PASSWORD;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("username",userName);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    // Created fresh with each callback, so it is null unless this response parsed.
                    private Result result;
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        try {
                            // The body goes straight to the parser. Only JSONException is caught,
                            // so any other exception still runs the finally and posts the message
                            // before leaving onSuccess.
                            result = ResultParser.getResult(json);
                            Log.i("重置用户密码返回json数据",json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // The message is posted even when parsing failed; obj is then null, so
                            // handlers for MSG_RESET_USER_PASSWORD must check it.
                            Message message = handler.obtainMessage();
                            message.what =Constant.MSG_RESET_USER_PASSWORD;
                            message.obj = result;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String errorMsg) {
                        handler.sendEmptyMessage(Constant.MSG_NETWORK_EXCEPTION);
                    }
                });
    }
}
