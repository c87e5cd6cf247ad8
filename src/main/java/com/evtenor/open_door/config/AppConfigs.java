/*
 * Static configuration shared across the app: storage directory names built on ROOT_PATH, database
 * and data file names, and shared-preference file names and keys for MQTT, SIP, device, URL and
 * weather settings. It also holds the current token and its expiry time as mutable static fields.
 * Callers read the values straight off the class; nothing here reads or writes storage.
 */
package com.evtenor.open_door.config;

import android.os.Build;

public class AppConfigs {
    public static final String ROOT_PATH = "/APMSM/";
    /**
     * Each directory is ROOT_PATH plus a subfolder, e.g. RUN_PLATFORMS_DIR is "/APMSM/platforms/".
     */
    public static final String RUN_PLATFORMS_DIR = ROOT_PATH + "platforms/";
    public static final String DB_DIR = ROOT_PATH + "db/";
    public static final String DB_NAME = "pmsm.dat";
    public static final String CUR_PLATFORM_FILE = "cur_platform.dat";
    public static final String ADMIN_PWD = "ADMIN_PASSWORD_PLACEHOLDER";
    /**
     * TOKEN and TOKEN_EXPIRE_TIME are non-final, so any code in the process can overwrite them;
     * they start as "" and 0 until something sets them.
     */
    public static String TOKEN = "";
    public static long TOKEN_EXPIRE_TIME = 0;//Token失效时间

    public static final String SP_FILE_NAME = "app_config_def";
    private static final String SP_NAME_XIAOWO = "app_config_xw";
    public static final String SP_MQTT_IP = "mqtt_ip";
    public static final String SP_MQTT_PORT = "mqtt_port";
    public static final String SP_MQTT_USERNAME = "mqtt_username";
    public static final String SP_MQTT_PASSWORD = "mqtt_password";
    ///////////sip 参数
    public static final String SP_SIP_NAME = "sip_name";
    public static final String SP_SIP_PASSWORD = "sip_password";
    public static final String SP_SIP_IP = "sip_ip";
    public static final String SP_SIP_PORT = "sip_port";

    @Deprecated
    public static final String KEY_APP_VER = "last_app_ver";//上次的app版本号

    public static final String KEY_BASE_HOST = "base_host";

    /**
     * Unlike the other names this one is not final, so it can be reassigned at runtime.
     */
    public static String SP_FILE_4_DEVICE = "device_configs";
    public static final String KEY_TOKEN_EXPIRE = "token_expiry";

    public static final String DEV_DATA_FILE = "dev.dat";
    /**
     * Read from Build.SERIAL once, when the class is first initialized.
     */
    public static final String DEV_UUID = Build.SERIAL;
    public static final String KEY_DEVICE_NAME = "device_name";
    public static final String KEY_URL_MODULE = "url_module";
    public static final String KEY_URL_VER = "url_ver";
    public static final String KEY_DEV_MODEL = "dev_model";
    public static final String KEY_SYS_VER = "sys_ver";

    //天气信息
    public static final String KEY_LAST_WEATH_JSON_STR = "weather_info";
    public static final String KEY_UPDATE_WEATHER_TIME = "update_weather_time";

    /**
     * 0x80 is 128 in decimal.
     */
    public static final int DIALOG_CASE_SETTING_NETWORK = 0x80;

}
