package com.evtenor.lib.net;

import com.evtenor.lib.app.EvteNor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit service once, on the API host and interceptors that EvteNor was configured
 * with. Bodies are handed over as plain strings.
 */
final class RestCreator {

    private static volatile RestService sService;
    private static String sServiceHost;

    private RestCreator() {
    }

    static synchronized RestService getRestService() {
        String host = EvteNor.getApiHost();
        if (sService == null || !host.equals(sServiceHost)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);
            for (Interceptor interceptor : EvteNor.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .client(builder.build())
                    .addConverterFactory(new StringConverterFactory())
                    .build();
            sService = retrofit.create(RestService.class);
            sServiceHost = host;
        }
        return sService;
    }

    /**
     * Reads a response body as a String; other types (ResponseBody) are left to Retrofit.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
    }
}
