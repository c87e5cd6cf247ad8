package com.evtenor.smt.network;

import android.os.Handler;
import android.os.Looper;

import com.evtenor.smt.network.delagate.DataCallback;
import com.evtenor.smt.network.delagate.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The smart-home screens' HTTP calls: a form POST built as
 * post(params).url(url).header(name, value).execute(callback). The answer comes on the main
 * thread: the body of a 2xx reply to onSuccess, anything else to onError.
 */
public class RetrofitUtils {
    private static volatile RetrofitUtils instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RetrofitUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    /** A POST without form fields. */
    public RequestBuilder post() {
        return new RequestBuilder(new LinkedHashMap<String, String>());
    }

    /** A POST of the fields as a form. */
    public RequestBuilder post(Map<String, String> params) {
        return new RequestBuilder(params);
    }

    public class RequestBuilder {
        private final Map<String, String> params;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String url;

        RequestBuilder(Map<String, String> params) {
            this.params = params;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder header(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public void execute(final DataCallback callback) {
            send(new Answer() {
                @Override
                public void success(String body) {
                    callback.onSuccess(body);
                }

                @Override
                public void error(String message) {
                    callback.onError(message);
                }
            });
        }

        public void execute(final StringCallback callback) {
            send(new Answer() {
                @Override
                public void success(String body) {
                    callback.onSuccess(body);
                }

                @Override
                public void error(String message) {
                    callback.onError(message);
                }
            });
        }

        private void send(final Answer answer) {
            okhttp3.Request request;
            try {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        form.add(e.getKey(), e.getValue());
                    }
                }
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).post(form.build());
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    builder.header(e.getKey(), e.getValue());
                }
                request = builder.build();
            } catch (Exception e) {
                final String message = "bad request: " + e.getMessage();
                mainHandler.post(() -> answer.error(message));
                return;
            }
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String message = String.valueOf(e.getMessage());
                    mainHandler.post(() -> answer.error(message));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    final String body;
                    try {
                        body = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        response.close();
                        final String message = String.valueOf(e.getMessage());
                        mainHandler.post(() -> answer.error(message));
                        return;
                    }
                    response.close();
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> answer.success(body));
                    } else {
                        mainHandler.post(() -> answer.error("HTTP " + code));
                    }
                }
            });
        }
    }

    private interface Answer {
        void success(String body);

        void error(String message);
    }
}
