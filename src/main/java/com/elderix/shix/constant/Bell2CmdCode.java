/*
 * Numeric command codes for device requests, grouped loosely by range: the 100s for account,
 * control, alarm, storage, stream and Wi-Fi settings, the 1000s for device name, lock, motion and
 * dimming, the 200s for light, video, date and upgrade settings, and the 300s for push, sound,
 * upgrade progress, calling state, storage server and light parameters. Get and set partners are
 * not always adjacent, for example GET_WIFI is 112 but SET_WIFI is 114.
 */
package com.elderix.shix.constant;

public class Bell2CmdCode {
    public final static int CHECK_USER = 100;      //验证账号
    public final static int GET_PARAMS = 101;      //页面参数
    public final static int SET_CONTROL = 102;       //控制（锁、报警）
    public final static int GET_USER = 103;         //获取用户
    public final static int ADD_USER = 104;       //添加用户
    public final static int DELETE_USER = 105;       //删除用户
    public final static int EDIT_USER = 106;       //编辑用户
    public final static int GET_ALARM = 107;       //获取报警名称、性别、音量
    public final static int SET_ALARM = 108;       //设置报警名称、性别、音量
    public final static int GET_SD = 109;       //获取SD卡空间
    public final static int SET_SD = 110;       //清空sd卡信息

    public final static int SET_STREAM = 111;       //设置清晰度
    public final static int GET_WIFI = 112;       //获取当前wifi信息
    public final static int SCAN_WIFI = 113;       //扫描wifi
    public final static int SET_WIFI = 114;       //设置wifi信息
    public final static int SET_PUSH = 118;       //设置推送

    /**
     * Continues the 100-range after SET_PUSH at 118, leaving 115 to 117 and 119 to 120 unused
     * here.
     */
    public final static int GET_VIDEO_INFO = 121;
    public final static int SET_VIDEO_INFO = 122;


    public final static int UNLOCK_1 = 1021;       //锁号开门
    public final static int UNLOCK_2 = 1022;       //锁号开门


    public final static int GET_DEVICE_NAME = 1001;
    public final static int SET_DEVICE_NAME = 1002;
    public final static int GET_LOCK_INFO = 1010;
    public final static int SET_LOCK_INFO = 1011;
    public final static int GET_MOVE_INFO = 1012;
    public final static int SET_MOVE_INFO = 1013;

    /**
     * Here the set code is one below the get code, while the lock and motion pairs above put set
     * one above get, so a set code cannot be derived as get plus one.
     */
    public static final int GET_DIMMING_PARAM = 1015;
    public static final int SET_DIMMING_PARAM = 1014;

    public final static int GET_LIGHT = 203;
    public final static int SET_LIGHT = 204;
    public final static int GET_VIDEO_YEAR = 205;
    public final static int GET_VIDEO_STREAM = 206;
    public final static int GET_VIDEO_DAY = 207;
    public final static int GET_DATE = 214;
    public final static int SET_DATE = 215;
    public final static int GET_UPGRADE_CONFIG = 216;
    public final static int SET_UPGRADE_CONFIG = 217;

    public final static int DELETE_PUSH = 301;
    public final static int GET_PUSH = 302;
    public final static int SET_PLAY_ALARM_SOUND = 303;
    public final static int GET_UPDATE_PROGRESS = 304;
    public final static int SET_CALLING_STATE = 305;

    public final static int GET_OSS_SERVER = 310;
    public final static int SET_OSS_SERVER = 311;

    public final static int SET_LIGHT_PARAMS = 320;

    public static final int SET_PARAMS = 301;

}
