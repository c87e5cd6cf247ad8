/*
 * Holds fixed storage paths and file names, plus names and keys for stored settings (MQTT, SIP,
 * weather, token and device fields). It also holds the process-wide values TOKEN,
 * TOKEN_EXPIRE_TIME and DEV_UUID.
 */
package org.linphone.api;

import android.os.Build;

public class AppConfigs {

	
	//以下属性不允许修改：
	public static final String ROOT_PATH = "/APMSM/";
	/**
	 * Both directories are built from ROOT_PATH, giving "/APMSM/platforms/" and "/APMSM/db/", so
	 * changing ROOT_PATH moves them together.
	 */
	public static final String RUN_PLATFORMS_DIR = ROOT_PATH + "platforms/";
	public static final String DB_DIR = ROOT_PATH + "db/";
	public static final String DB_NAME = "pmsm.dat";
	public static final String CUR_PLATFORM_FILE = "cur_platform.dat";
	public static final String DEV_DATA_FILE = "dev.dat";

	//这个是管理员密码
	public final static String ADMIN_PWD = "ADMIN_PASSWORD_PLACEHOLDER";


    public static final String SP_FILE_NAME = "app_config_def";
    private static final String SP_NAME_XIAOWO = "app_config_xw";
    /**
     * The MQTT and SIP entries hold key strings only, such as "mqtt_ip", not the addresses or
     * credentials themselves.
     */
    public static final String SP_MQTT_IP = "mqtt_ip";
    public static final String SP_MQTT_PORT = "mqtt_port";
    public static final String SP_MQTT_USERNAME = "mqtt_username";
    public static final String SP_MQTT_PASSWORD = "mqtt_password";

    public static final String SP_SIP_IP = "sip_ip";
    public static final String SP_SIP_PORT = "sip_port";
    public static final String SP_SIP_NAME = "sip_name";
    public static final String SP_SIP_PASSWORD = "sip_password";

    /**
     * 或得设备自己信息, SP
     */
    public static String SP_FILE_4_DEVICE = "device_configs";

    /**
     * TOKEN starts empty and TOKEN_EXPIRE_TIME starts at 0; neither is final, so any assignment
     * changes the value for the whole process.
     */
    public static String TOKEN = "";
	//token过期时间
	public static long TOKEN_EXPIRE_TIME = 0;

	/**
	 * Read once from Build.SERIAL when the class is first loaded and not refreshed afterwards.
	 */
	public static final String DEV_UUID = Build.SERIAL;

	public static final String KEY_LAST_WEATH_JSON_STR = "weather_info";
	public static final String KEY_UPDATE_WEATHER_TIME = "update_weather_time";



	/**
	 * 网络状态判断出现问题的时候,弹框提醒使用到
	 */
	public static final int DIALOG_CASE_SETTING_NETWORK = 0x80;

	/**
	 * 升级需要比较版本, 需要用到版本比较数字
	 */
	@Deprecated
	public static final String KEY_APP_VER = "last_app_ver";
	/**
	 * 系统版本号
	 */
	public static final String KEY_SYS_VER = "sys_ver";
	/**
	 * token 过期时间
	 */
	public static final String KEY_TOKEN_EXPIRE = "token_expiry";

	/**缓存基础主机地址*/
	public static final String KEY_BASE_HOST = "base_host";

	/**说明平台版本号的地址module*/
	public static final String KEY_URL_MODULE = "url_module";
	public static final String KEY_URL_VER = "url_ver";
	/**设备名称*/
	public static final String KEY_DEVICE_NAME = "device_name";

	/**设备型号名称*/
	public static final String KEY_DEV_MODEL = "dev_model";
}
