/*
 * Turns any Throwable from a request into an ApiException that carries one of the integer codes
 * declared here and the original message.
 */
package com.evtenor.smt.network.Exception;

import android.net.ParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;

    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;


    public static final int HTTP_ERROR = 1003;

    /**
     * 判断异常，重设异常
     */
    public static ApiException handleException(Throwable throwable) {
        // ParseException here is android.net.ParseException, so a java.text parse failure falls
        // through to UNKNOWN.
        if (throwable instanceof JSONException
                || throwable instanceof ParseException) {
            return new ApiException(PARSE_ERROR, throwable.getMessage());
        } else if (throwable instanceof ConnectException) {
            return new ApiException(NETWORK_ERROR, throwable.getMessage());
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException) {
            // For example, a SocketTimeoutException yields code 1002, the same code as a
            // ConnectException.
            return new ApiException(NETWORK_ERROR, throwable.getMessage());
        } else {
            // Every other exception type gets code 1000, with its message kept.
            return new ApiException(UNKNOWN, throwable.getMessage());
        }
    }
}
