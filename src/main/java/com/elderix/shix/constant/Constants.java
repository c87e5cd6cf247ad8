/*
 * Process-wide state and fixed defaults in static fields: the device list and per-device session
 * map, the selected device and its version, flags for app and add-device progress, default device
 * password and name, the support image location, an account pattern and media play lengths.
 * Mutable fields are shared by every caller in the process.
 */
package com.elderix.shix.constant;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.elderix.shix.database.DeviceRecords;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Constants {
    public static boolean BELL_IS_OPEN = false;
    /**
     * Copy-on-write, so an iterator works on a snapshot and does not throw
     * ConcurrentModificationException when another thread changes the list; each write copies the
     * whole array.
     */
    public static final List<DeviceRecords> DEVICE_LIST = new CopyOnWriteArrayList<>();
    /**
     * A ConcurrentHashMap keyed by did string, so it rejects null keys and null values.
     */
    public static final Map<String, Integer> DEVICE_SESSION = new ConcurrentHashMap<>();  //保存所有登录设备状态
    public static String APP_UUID = null;
    /**
     * Starts as the installed app's version name, read once when the class loads.
     */
    public static String APP_NEW_VERSION = AppUtils.getAppVersionName();  //最新App版本
    public static boolean IS_HOST_POT = false;           //是否开启热点状态
    public static boolean IS_PLAY_RUN = false;
    public static boolean IS_CHANGE_DEVICE = false;
    public static String ADD_DEVICE_DID = null;
    public static int ADD_DEVICE_TYPE = Bell2DeviceType.HC_001;  //HC001
    public static DeviceRecords SELECTED_DEVICE = null;
    public static String SELECTED_DEVICE_VERSION = "";   //当前设备版本号；
    public static boolean APP_INIT_FIRST_TAG = false;   //true:APP上传完成
    public static boolean DB_UPDATE_COMPLETE = true;   //true:更新数据库完成
    public static boolean NETWORK_WIFI_DEVICE_CHANGE = false;   //true:wifi设备更改
    public static boolean ADD_DEVICE_WIFI_TAG = false; //true:添加WiFi设备的标记位
    public static boolean APP_ON_FOREGROUND = true; //true:APP在前台
    public static final String DEVICE_PWD_DEFAULT = "123456";
    public static final String DEVICE_NAME_DEFAULT = "IKBELL";
    /**
     * Built once at class load from the external storage root followed by the same name as
     * SUPPORT_IMAGE_FILE_NAME.
     */
    public static final String SUPPORT_IMAGE_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/bell_support_image.jpg";
    public static final String SUPPORT_IMAGE_FILE_NAME = "bell_support_image.jpg";
    /**
     * One or more ASCII letters or digits, anchored at both ends: "abc123" matches, while "ab_c"
     * does not.
     */
    public static final String ACCOUNT_MATCHES = "^[0-9a-zA-Z]{1,}$";

    public static final boolean UNLOCK_PWD_NO_DEFAULT = true;
    public static final String UNLOCK_PWD_DEFAULT = "123456";

    /**
     * All three lengths are in milliseconds: 15000 is 15 seconds, 8000 is 8 seconds and 2000 is 2
     * seconds.
     */
    public static final long MEDIA_PLAY_PUSH_TIME = 15000L;   //通知和呼叫
    public static final long MEDIA_PLAY_TIME = 8000L;        //接通
    public static final long MEDIA_PLAY_TIME_CALL_ANOTHER = 2000L;

}
