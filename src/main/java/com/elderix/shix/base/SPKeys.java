package com.elderix.shix.base;

/**
 * SharedPreferences keys
 */
public class SPKeys {

    /** 存放文件名SP_USER */

    /** app的uuid */
    public final static String KEY_APP_UUID = "app_uuid";

    /** 用户id */
    public final static String KEY_USER_ID = "user_id";

    /** 用户名 */
    public final static String KEY_USER_NAME = "user_name";

    /** 用户密码 */
    public final static String KEY_USER_PASSWORD = "password";

    /** 绑定的邮箱 */
    public final static String KEY_EMAIL = "bind_email";

    /** 上次已登录状态值 */
    public final static String KEY_IS_LOGIN = "is_login";

    /** FCM token key */
    public final static String KEY_PUSH_FCM_TOKEN = "push_fcm_token";

    /** XiaoMi token key */
    public final static String KEY_PUSH_XM_TOKEN = "push_xm_token";

    /** OPPO token key */
    public final static String KEY_PUSH_OPPO_TOKEN = "push_oppo_token";

    /** HuaWei token key */
    public final static String KEY_PUSH_HW_TOKEN = "push_hw_token";

    /** VIVO token key */
    public final static String KEY_PUSH_VIVO_TOKEN = "push_vivo_token";

    /** 存放文件名SP_OPEN_DOOR */

    public final static String KEY_OPEN_DOOR_USER = "user_name";

    /**
     * KEY_OPEN_DOOR_USER reuses the value "user_name" from KEY_USER_NAME. The two stay apart only
     * if they are stored in different preference files.
     */
    public final static String KEY_OPEN_DOOR_PWD = "user_pwd";

    /** 存放文件名SP_APP */

    public static final String SP_OPEN_DOOR = "share_date";

    /**
     * This constant and SP_APP are preference file names. Renaming either leaves values saved
     * under the old file unreachable.
     */
    public static final String SP_USER = "user_info";

    public static final String SP_APP = "app_config";

    /** key of current connected wifi name under setting wifi config step */
    public static final String WIFI_TARGET_NAME = "wifi_target_name";

    /** value of password for the wifi under setting step */
    public static final String WIFI_TARGET_PWD = "wifi_target_pwd";

    /**
     * Changing any string in this class makes values already stored under the old key unreadable.
     */
    public static final String KEY_AUDIO_ALARM = "audio_alarm";

    public static final String KEY_AUDIO_CALL = "audio_call";

    /** key of devices that fail to delete on Alexa */
    public static final String KEY_ALEXA_DELETE_FAIL_DID = "alexa_delete_did";

    /** 存放文件名SP_ALEXA_DELETE_FAIL */
    public static final String SP_ALEXA_DELETE_FAIL = "alexa_delete_fail";
    public static final String SP_ALEXA_CAMERA_ID = "alexa_cameraId";
    public static final String SP_ALEXA_WEBRTC_ID = "alexa_webRtcId";

    public static final String KEY_LOCATION_PERMISSION = "location_permission_wifi";

    /** 存放文件名SP_PUSH_ENABLE */
    public static final String SP_PUSH_ENABLE = "push_enable";
    public static final String SP_UNLOCK_NO_PASSWORD = "unlock_no_password";
    public static final String SP_UNLOCK_PASSWORD = "unlock_password";
}
