/*
 * Connection status codes for a device, from -1 through 10, with helpers that turn a code into a
 * localized label and a display colour. Only ON_LINE counts as online and gets the theme colour;
 * every other code is shown in red.
 */
package com.elderix.shix.constant;

import android.graphics.Color;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;

public class DeviceStatus {
    public static final int UNKNOWN = -1;    //未知
    public static final int CONNECTING = 0; //正在连接
    public static final int INITIALING = 1; //初始化中
    public static final int ON_LINE = 2; //已连接
    public static final int CONNECT_FAILED = 3; //连接失败
    public static final int DISCONNECT = 4; //连接断开
    public static final int INVALID_ID = 5; //无效的ID
    public static final int NOT_ON_LINE = 6; //设备不在线
    public static final int CONNECT_TIMEOUT = 7; //连接超时
    public static final int USER_NO = 8; //账号错误
    public static final int USER_LOGIN = 9; //账号已登录
    public static final int PWD_ERROR = 10; //密码错误

    public static boolean isOnLine(int status) {
        return status == ON_LINE;
    }

    /**
     * Maps each code to a string resource, then resolves it through EvteNor.getString on each
     * call; a code outside -1 to 10, such as 11, gets the same unknown label as UNKNOWN.
     */
    public static String getStatusText(int status) {
        int id;
        switch (status) {
            case UNKNOWN:
                id = R.string.pppp_status_unknown;
                break;
            case CONNECTING:
                id = R.string.pppp_status_connecting;
                break;
            case INITIALING:
                id = R.string.pppp_status_initialing;
                break;
            case ON_LINE:
                id = R.string.pppp_status_online;
                break;
            case CONNECT_FAILED:
                id = R.string.pppp_status_connect_failed;
                break;
            case DISCONNECT:
                id = R.string.pppp_status_disconnect;
                break;
            case INVALID_ID:
                id = R.string.pppp_status_invalid_id;
                break;
            case NOT_ON_LINE:
                // This case uses a resource outside the pppp_status_ group, so renaming that group
                // does not cover it.
                id = R.string.device_not_on_line;
                break;
            case CONNECT_TIMEOUT:
                id = R.string.pppp_status_connect_timeout;
                break;
            case USER_NO:
                id = R.string.pppp_status_connect_log_errer;
                break;
            case USER_LOGIN:
                id = R.string.pppp_status_connect_user_login;
                break;
            case PWD_ERROR:
                id = R.string.pppp_status_connect_pwd_cuo;
                break;
            default:
                id = R.string.pppp_status_unknown;
                break;
        }
        return EvteNor.getString(id);
    }

    /**
     * Looks up the theme colour through EvteNor on each call rather than caching it.
     */
    public static int getStatusColor(int status) {
        return status == ON_LINE ? EvteNor.getColor(R.color.app_theme_color)
                : Color.RED;
    }
}
