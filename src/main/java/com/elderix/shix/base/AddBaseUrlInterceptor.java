/*
 * OkHttp interceptor that sends some requests to a different server. If the URL contains any one
 * of four UrlManager support markers, the release base address in it is swapped for the support
 * server address, and the method and body are kept. Every other request goes on unchanged.
 */
package com.elderix.shix.base;

import androidx.annotation.NonNull;

import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.net.UrlManager;

import common.base.api.ApiGlobalURL;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddBaseUrlInterceptor implements Interceptor {

    public final String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request newRequest;
        String url = originalRequest.url().toString();
        ByoneLogger.e(TAG, "url: " + url);

        // The markers are matched as substrings against the whole URL text, including host and
        // query. A marker anywhere in the URL triggers the rewrite.
        if (url.contains(UrlManager.SUPPORT_GET) ||
                url.contains(UrlManager.SUPPORT_DOWNLOAD) ||
                url.contains(UrlManager.SUPPORT_SEND) ||
                url.contains(UrlManager.SUPPORT_UPLOAD)) { // 如果URL包含上面的字段信息
            // 将正式服务器地址替换为支持服务器地址
            String replaceUrl = url.replace(ApiGlobalURL.BASE_URL_RELEASE, ApiGlobalURL.SUPPORT_URL);
            ByoneLogger.e(TAG, "替换后的Url：" + replaceUrl);
            // newBuilder keeps the original headers. Method and body are passed again so uploads
            // and sends keep their payload. If the release base address isn't in the URL, replace
            // leaves the text as it was and the rebuilt request goes to the same place.
            newRequest = originalRequest.newBuilder().url(replaceUrl).method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(newRequest);
        }

        return chain.proceed(chain.request());
    }
}
