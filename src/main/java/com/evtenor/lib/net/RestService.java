/*
 * Retrofit service declaration in which each method takes its request URL through @Url. Callers
 * pass either a path, which is resolved against the client's base URL, or a full URL. Each method
 * returns a Call that runs only when executed or enqueued. The form, query, raw body and multipart
 * variants mirror the HttpMethod constants, with a streaming download added.
 */
package com.evtenor.lib.net;

import java.util.HashMap;
import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RestService {

    /**
     * Retrofit rejects a null key or null value in a query or field map when it builds the
     * request.
     */
    @GET
    Call<String> get(@Url String url, @QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap HashMap<String, Object> params);

    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);


    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap HashMap<String, Object> params);

    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);

    @DELETE
    Call<String> delete(@Url String url, @QueryMap HashMap<String, Object> params);

    /**
     * Sends exactly one multipart part per call, so several files need several calls.
     */
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part images);

    /**
     * The body is not buffered, so the caller must read and close the ResponseBody.
     */
    @Streaming//加上这个注解就可以让Retrofit一边下载一边写文件
    @GET
    Call<ResponseBody> download(@Url String url, @QueryMap WeakHashMap<String, Object> params);

}
