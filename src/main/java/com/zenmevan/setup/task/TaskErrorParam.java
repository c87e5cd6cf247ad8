/*
 * Holds the negative integer error codes reported by the setup pages, as static final ints in the
 * nested Constants class; the outer class declares nothing else. Each value is distinct and they
 * run from -1 down to -33 without gaps, so a code identifies exactly one failure and never equals
 * zero or a positive number.
 */
package com.zenmevan.setup.task;

public class TaskErrorParam {
    /**
     * These are compile-time constants, so Java inlines their values into callers, and any caller
     * must be recompiled after a value changes.
     */
    public static class Constants {
        // 连接AP页面错误参数常量
        public static final int NO_WIFI_PERMISSION = -1;
        public static final int NO_LOCATION_PERMISSION = -2;
        public static final int GPS_DISABLED = -3;

        // 设备信息页面错误参数常量
        public static final int EMPTY_CLOUD_ID = -4;
        public static final int ILLEGAL_CLOUD_ID = -5;
        public static final int PASSWORD_LENGTH_MORE_THAN_20 = -6;
        public static final int ILLEGAL_PASSWORD = -7;
        public static final int USER_LENGTH_MORE_THAN_20 = -8;
        public static final int ILLEGAL_USER = -9;
        public static final int EMPTY_IP_ADDR = -10;
        public static final int ILLEGAL_IP_ADDR = -11;
        public static final int ILLEGAL_PORT = -12;

        // 设备重命名页面错误参数常量
        public static final int IP_ADDR_EXIST = -13;
        public static final int ILLEGAL_DEVICE_NAME = -14;
        public static final int DEVICE_NAME_LENGTH_MORE_THAN_15 = -15;
        public static final int DEVICE_NAME_EXIST = -16;

        // 选择分组页面错误参数常量
        public static final int EMPTY_GROUP_NAME = -17;
        public static final int GROUP_NAME_LENGTH_MORE_THAN_15 = -18;
        public static final int ILLEGAL_GROUP_NAME = -19;
        public static final int GROUP_NAME_EXIST = -20;

        // 输入wifi密码页面错误参数常量
        public static final int UNSUPPORTED_PASSWORD = -21;
        public static final int WIFI_DISABLED = -22;

        // 连接设备页面错误参数常量
        public static final int EMPTY_PASSWORD = -23;
        public static final int CONNECT_PASSWORD_ERROR = -24;
        public static final int CONNECT_NO_NETWORK_FOR_LONG_TIME = -25;
        public static final int CONNECT_ON_DEVICE_AP = -26;
        public static final int NO_WIFI_CONNECT_FOR_LONG_TIME = -27;
        public static final int REPEAT_CONNECT_DEVICE_AP = -28;
        public static final int WIFI_POSSIBLY_CONNECTED = -29;

        // 选择AP页面错误参数常量
        public static final int CONNECTED_ON_OTHER_AP = -30;
        public static final int USER_REFUSE_WIFI_REQUEST = -31;

        // 连接设备页面错误参数常量
        public static final int CONNECT_DEVICE_TIMEOUT = -32;

        // 其他错误参数常量
        public static final int ILLEGAL_PARAMS = -33;
    }
}
