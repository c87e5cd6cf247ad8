package com.evtenor.open_door.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evtenor.open_door.MyApplication;
import com.lzy.okgo.callback.AbsCallback;

import common.base.api.ApiGlobalURL;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.SharedPreferencesUtils;

/**
 * 网络请求基础: the calls of OpenDoorApi go to ApiGlobalURL.BASE_HOST (BASE_HOST2 for the auth
 * server) as JSON posts whose keys pair with the values by position. The stored access token
 * ("session_key") goes along as a Bearer token. The callback converts the reply off the main
 * thread and answers on it; an HTTP error or a failed connection reaches onError.
 */
public class AppBaseApi {
    private static final String TAG = "AppBaseApi";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE_TYPE = MediaType.parse("image/jpeg");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    protected static void jsonPost(Context mContext, String path, AbsCallback callback, String[] keys, boolean isShowLog, Object... values) {
        jsonPost2(mContext, ApiGlobalURL.BASE_HOST, path, callback, keys, isShowLog, values);
    }

    protected static void jsonPostHost2(Context mContext, String path, AbsCallback callback, String[] keys, boolean isShowLog, Object... values) {
        jsonPost2(mContext, ApiGlobalURL.BASE_HOST2, path, callback, keys, isShowLog, values);
    }

    protected static void jsonPost2(Context mContext, String host, String path, AbsCallback callback, String[] keys, boolean isShowLog, Object... values) {
        String body = toJson(keys, values);
        if (isShowLog) {
            Log.e(TAG, host + path + " " + body);
        }
        send(new Request.Builder().url(host.trim() + path).post(RequestBody.create(JSON_TYPE, body)), callback);
    }

    /** 更新安防密码: username, old and new password. */
    protected static void jsonPost2(AbsCallback callback, String userName, String password, String newPassword) {
        String[] keys = {"username", "password", "newPassword"};
        jsonPost(MyApplication.getAppContext(), "user/updateAlarmPwd", callback, keys, false, userName, password, newPassword);
    }

    /** 安防密码重置: username and the new password. */
    protected static void jsonPost3(AbsCallback callback, String userName, String password) {
        String[] keys = {"username", "password"};
        jsonPost(MyApplication.getAppContext(), "user/resetAlarmPwd", callback, keys, false, userName, password);
    }

    /** OAuth password login at the auth server. */
    protected static void loginPost(Context mContext, String path, String userName, String pwd, String clientId, String clientDeviceId, AbsCallback callback) {
        FormBody form = new FormBody.Builder()
                .add("grant_type", "password")
                .add("username", userName)
                .add("password", pwd)
                .add("client_id", clientId)
                .add("client_deviceId_clientId", clientDeviceId)
                .build();
        send(new Request.Builder().url(ApiGlobalURL.BASE_HOST2.trim() + path).post(form), callback);
    }

    protected static void upLoadPicPost(Context mContext, String path, String userName, File file, AbsCallback callback) {
        upload(ApiGlobalURL.BASE_HOST.trim() + path, userName, file, callback);
    }

    protected static void upLoadFacePicPost(Context mContext, String path, String userName, File file, AbsCallback callback) {
        upload(ApiGlobalURL.BASE_HOST.trim() + path, userName, file, callback);
    }

    /** 卡识别比对: the photo alone. */
    protected static void upCheckPicPost(File file, AbsCallback callback) {
        upload(ApiGlobalURL.BASE_HOST.trim() + "face/upCheckPic", null, file, callback);
    }

    protected static void getWithParams(String path, AbsCallback callback, String[] keys, Object... values) {
        HttpUrl url = HttpUrl.parse(ApiGlobalURL.BASE_HOST.trim() + path);
        if (url == null) {
            deliverError(callback, null, new IOException("bad url " + path));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            builder.addQueryParameter(keys[i], String.valueOf(values[i]));
        }
        send(new Request.Builder().url(builder.build()).get(), callback);
    }

    private static void upload(String url, String userName, File file, AbsCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (userName != null) {
            body.addFormDataPart("username", userName);
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE_TYPE, file));
        send(new Request.Builder().url(url).post(body.build()), callback);
    }

    private static String toJson(String[] keys, Object... values) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keys.length && i < values.length; i++) {
                json.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @SuppressWarnings("unchecked")
    private static void send(Request.Builder builder, final AbsCallback callback) {
        Context context = MyApplication.getAppContext();
        if (context != null) {
            String token = String.valueOf(SharedPreferencesUtils.getParam(context, "session_key", ""));
            if (!token.isEmpty()) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        Request request;
        try {
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, null, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, call, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    final Object result = callback.convertSuccess(response);
                    MAIN.post(() -> {
                        callback.onSuccess(result, call, response);
                        callback.onAfter(result, null);
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliverError(final AbsCallback callback, final Call call, final Exception e) {
        MAIN.post(() -> {
            callback.onError(call, null, e);
            callback.onAfter(null, e);
        });
    }
}
