package com.evtenor.lib.net;

import android.content.Context;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.IRequest;
import com.evtenor.lib.net.callback.ISuccess;
import com.evtenor.lib.ui.loader.ByoneLoader;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request to the API host, built by RestClientBuilder. The answer comes back on the main
 * thread: ISuccess with the body for a 2xx status, IError with the status otherwise, IFailure when
 * no answer came. A loader, when given a context, shows from start to end.
 */
public final class RestClient {

    private final String URL;
    private final HashMap<String, Object> PARAMS;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final RequestBody BODY;
    private final File FILE;
    private final Context CONTEXT;

    RestClient(String url, HashMap<String, Object> params, IRequest request, ISuccess success,
               IFailure failure, IError error, RequestBody body, File file, Context context) {
        this.URL = url;
        this.PARAMS = params;
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.BODY = body;
        this.FILE = file;
        this.CONTEXT = context;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    private void request(HttpMethod method) {
        final RestService service = RestCreator.getRestService();
        Call<String> call = null;

        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        if (CONTEXT != null) {
            ByoneLoader.showLoading(CONTEXT);
        }

        switch (method) {
            case GET:
                call = service.get(URL, PARAMS);
                break;
            case POST:
                call = service.post(URL, PARAMS);
                break;
            case POST_RAW:
                call = service.postRaw(URL, BODY);
                break;
            case PUT:
                call = service.put(URL, PARAMS);
                break;
            case PUT_RAW:
                call = service.putRaw(URL, BODY);
                break;
            case DELETE:
                call = service.delete(URL, PARAMS);
                break;
            case UPLOAD:
                final RequestBody requestBody = RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), FILE);
                final MultipartBody.Part body = MultipartBody.Part.createFormData("file", FILE.getName(), requestBody);
                call = service.upload(URL, body);
                break;
            default:
                break;
        }

        if (call != null) {
            call.enqueue(new RequestCallback());
        }
    }

    public final void get() {
        request(HttpMethod.GET);
    }

    /**
     * Form fields, or the raw body when one was given (then no params may be set).
     */
    public final void post() {
        if (BODY == null) {
            request(HttpMethod.POST);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            request(HttpMethod.POST_RAW);
        }
    }

    public final void put() {
        if (BODY == null) {
            request(HttpMethod.PUT);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            request(HttpMethod.PUT_RAW);
        }
    }

    public final void delete() {
        request(HttpMethod.DELETE);
    }

    public final void upload() {
        request(HttpMethod.UPLOAD);
    }

    /**
     * Hands the outcome to the main thread, where the screens' callbacks expect it.
     */
    private final class RequestCallback implements Callback<String> {

        @Override
        public void onResponse(final Call<String> call, final Response<String> response) {
            EvteNor.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (response.isSuccessful()) {
                        if (call.isExecuted() && SUCCESS != null) {
                            SUCCESS.onSuccess(response.body());
                        }
                    } else {
                        if (ERROR != null) {
                            ERROR.onError(response.code(), response.message());
                        }
                    }
                    onRequestFinish();
                }
            });
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            EvteNor.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (FAILURE != null) {
                        FAILURE.onFailure();
                    }
                    onRequestFinish();
                }
            });
        }

        private void onRequestFinish() {
            if (REQUEST != null) {
                REQUEST.onRequestEnd();
            }
            if (CONTEXT != null) {
                ByoneLoader.stopLoading();
            }
        }
    }
}
