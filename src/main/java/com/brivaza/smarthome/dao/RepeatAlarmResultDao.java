/*
 * Sends a raw device command string for a device MAC to the command endpoint and passes the parsed
 * Result to the caller's Handler. A network failure sends an empty message with what 103. Any
 * completed response, parsed or not, sends what 319 with the Result as obj.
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

/**
 * 重复报警功能设置结果
 */
public class RepeatAlarmResultDao {
    /**
     * Kept on the DAO instance and written only from the success callback.
     */
    private Result results;

    public void getResult(String data,String mac, final Handler mHandler) {
        HttpUtils httpUtils = new HttpUtils();
        // Built from the socket URL prefix helper joined with COMMAND_URL, unlike the plain prefix
        // used by the account requests.
        String url = CommonUtils.getSocketPerfixUrl(Constant.SERVER_IP)+Constant.COMMAND_URL;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("data",data);
        params.addQueryStringParameter("mac",mac);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String errorMsg) {
                Log.i("服务器繁忙",String.valueOf(errorMsg));
                mHandler.sendEmptyMessage(103);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try{
                    String json = responseInfo.result;
                    if(json != null){
                        results = ResultParser.getResult(json);
                        // A null parse result makes this toString throw; the broad catch absorbs
                        // it so the finally still posts 319.
                        Log.i("发送重置指令时返回的结果",results.toString());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Exactly one message is posted per completed response, so the handler for 319
                    // must accept a null obj.
                    Message message = mHandler.obtainMessage();
                    message.what =319;
                    message.obj = results;
                    mHandler.sendMessage(message);
                }
            }
        });
    }
}
