package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x (com.lzy.net:okgo) AbsCallback, in the modified form the program uses: it
 * carries the requestType of the call it answers. The request itself runs on the served OkHttp
 * (see the program's api/AppBaseApi): convertSuccess turns the response into T off the main
 * thread, then onSuccess or onError, and always onAfter, run on the main thread.
 */
public abstract class AbsCallback<T> {
    /** Which API call this callback answers (OpenDoorApi.TYPE_*), set by the caller. */
    public int requestType;

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }
}
