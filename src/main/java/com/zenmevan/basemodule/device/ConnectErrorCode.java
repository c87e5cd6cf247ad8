/*
 * Defines integer result codes for connection operations: zero means success and every error is a
 * negative number counted down from a base of -5000, so all error codes lie between -5001 and
 * -5016.
 */
package com.zenmevan.basemodule.device;

/**
 * 连接相关错误码
 */
public class ConnectErrorCode {

    /**
     * Each error code is this base minus a distinct offset from 1 to 16, for example
     * CON_ERR_NETWORK_EXCEPTION is -5000 - 1 = -5001 and CON_ERR_INVALID_PARAMS is -5012.
     */
    private static final int BASE_CON_ERR_CODE = -5000;

    // 成功码
    public static final int CON_OK = 0;
    public static final int CON_ERR_NETWORK_EXCEPTION = BASE_CON_ERR_CODE - 1;
    public static final int CON_ERR_NOT_SUPPORT = BASE_CON_ERR_CODE - 2;
    public static final int CON_ERR_INTERNAL_FAULT = BASE_CON_ERR_CODE - 3;
    public static final int CON_ERR_INVALID_CHANNEL = BASE_CON_ERR_CODE - 4;
    public static final int CON_ERR_SESSION_NOT_START = BASE_CON_ERR_CODE - 5;
    public static final int CON_ERR_SESSION_STARTED = BASE_CON_ERR_CODE - 6;
    public static final int CON_ERR_SESSION_CLOSED = BASE_CON_ERR_CODE - 7;
    public static final int CON_ERR_SESSION_EMPTY = BASE_CON_ERR_CODE - 8;
    public static final int CON_ERR_NOT_REGISTER = BASE_CON_ERR_CODE - 9;
    public static final int CON_ERR_NOT_CREATE = BASE_CON_ERR_CODE - 10;
    public static final int CON_ERR_INVALID_CONNECTION = BASE_CON_ERR_CODE - 11;
    public static final int CON_ERR_INVALID_PARAMS = BASE_CON_ERR_CODE - 12;

    /**
     * Offsets here are not in declaration order: CON_ERR_CONNECTING is -5016 while
     * CON_ERR_CONNECTED is -5013, so a new code must pick an offset not already taken.
     */
    public static final int CON_ERR_CONNECTING = BASE_CON_ERR_CODE - 16;
    public static final int CON_ERR_CONNECTED = BASE_CON_ERR_CODE - 13;
    public static final int CON_ERR_WITHOUT_OPTION = BASE_CON_ERR_CODE - 14;
    public static final int CON_ERR_WITHOUT_CHANGED_OPTION = BASE_CON_ERR_CODE - 15;
}
