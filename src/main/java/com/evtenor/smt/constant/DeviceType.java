/*
 * Device type codes held as four-character strings, so leading zeros are part of the value. A code
 * such as 0101 is text, not the number 101. Codes with the same leading pair are listed together:
 * for example, the switch codes run from 0101 to 0146 and the gateway codes from EE01 to EE06. No
 * two constants share a value, so each code maps back to exactly one name, and a new code must not
 * reuse an existing one.
 */
package com.evtenor.smt.constant;

/**
 * 设备类型
 */
public final class DeviceType {

    // 单路开关
    public static final String SINGLE_SWITCH = "0101";
    // 双路开关
    public static final String DOUBLE_SWITCH = "0102";
    // 三路开关
    public static final String THREE_SWITCH = "0103";
    // 四路开关
    public static final String FOUR_SWITCH = "0104";
    // 六路开关
    public static final String SIX_SWITCH = "0106";
    // 墙壁插座
    public static final String WALL_SOCKET = "0107";
    // 窗帘开关
    public static final String CURTAIN_SWITCH = "0108";
    // 百分比窗帘开关
    public static final String PERCENT_CURTAIN_SWITCH = "0109";
    // 场景开关
    public static final String SCENE_SWITCH = "0111";
    // 开窗器
    public static final String OPEN_THE_WINDOW = "0112";
    // 调光模块
    public static final String DIMMER_MODULE = "0113";
    // 机电阀模块
    public static final String VALVE_SWITCH = "0114";
    // 灯光模块
    public static final String LIGHT_MODULE = "0115";
    // 可视对讲
    public static final String VISUAL_INTERCOM = "0116";
    // 四键场景开关
    public static final String SCENE_SWITCH_FOUR_KEY = "0117";
    // 双路触摸开关
    public static final String DOUBLE_TOUCH_SWITCH = "0122";
    // 三路触摸开关
    public static final String THREE_TOUCH_SWITCH = "0123";
    // 单路触摸开关
    public static final String SINGLE_TOUCH_SWITCH = "0121";

    // 可调光模块
    public static final String BRIGHTNESS_MODULE = "0130";
    // 色温变光模块
    public static final String CCT_MODULE = "0131";
    // RGB变光模块
    public static final String RGB_MODULE = "0132";
    // CCT_RGB变光模块
    public static final String CCT_RGB_MODULE = "0133";

    // 门窗磁
    public static final String DOOR_WINDOW_SENSOR = "0205";
    // 紧急按钮
    public static final String EMERGENCY_PUSH_BUTTON = "0206";

    // 温湿度感应器
    public static final String TEMPERATURE_HUMIDITY_SENSOR = "0401";

    // 人体感应器
    public static final String HUMAN_PRESENCE_SENSOR = "0402";
    /**
     * This is a second presence sensor code beside HUMAN_PRESENCE_SENSOR. A type check meant to
     * cover both sensors has to test 0402 and 0404.
     */
    public static final String HUMAN_PRESENCE_SENSOR_COMMON = "0404";

    //激光测距传感器
    public static final String LASER_DISTANCE_SENSOR = "0403";

    // 体感器
    public static final String BODY_SENSOR = "0204";

    // 门锁
    public static final String DOOR_LOCK = "0701";

    // 背景音乐
    public static final String MUSIC = "0603";

    // 镜子
    public static final String MIRROR = "0607";

    // 中央空调
    public static final String CENTRAL_AIR_CONDITIONER = "0803";

    // 空调
    public static final String AIR_CONDITIONER_OLD = "0602";
    /**
     * This is the newer air-conditioner code; AIR_CONDITIONER_OLD is 0602, so a check for either
     * model has to compare against both values.
     */
    public static final String AIR_CONDITIONER_NEW = "0604";

    /**
     * 0609 is a third air-conditioner code, separate from both 0602 and 0604.
     */
    public static final String AIR_CONDITIONER_STUDY = "0609";

    // 离线音箱
    public static final String OFFLINE_SPEAKERS_OLD = "0601";
    /**
     * This is the newer offline speaker code, alongside OFFLINE_SPEAKERS_OLD at 0601.
     */
    public static final String OFFLINE_SPEAKERS_NEW = "0605";

    // 中心
    public static final String CENTER_PANEL = "0606";

    // 智能风机
    public static final String NEW_WINDY = "0801";

    // 地热
    public static final String UNDERFLOOR_HEATING = "0802";

    // vrv中央空调
    public static final String VRV_AIR_CONDITIONER = "0804";

    // 音响自学习
    public static final String STUDY_SPEAK = "0608";

    //烟雾传感器
    public static final String SMOKE_ALARM = "0201";
    //可燃气体传感器
    public static final String GAS_ALARM = "0202";
    //水浸检测传感器
    public static final String FLOOD_ALARM = "0203";

    //智能空气净
    public static final String AIR_CLEANER = "1202";

    //三键贴片式触摸开关
    public static final String STICKER_THREE = "0143";
    //五/六键贴片式触摸开关
    public static final String STICKER_SIX = "0146";

    /**
     * ===============智能扫地机器人=============
     */
    public static final String SMART_SWEEPER = "1203";

    /**
     * -----------------新网关----------------
     */
    //网关主机
    public static final String GATEWAY_BASE = "EE01";
    /**
     * A second gateway base code, after GATEWAY_BASE. The screen codes follow, and EE04 and EE06
     * are declared after EE05.
     */
    public static final String GATEWAY_BASE_SUB = "EE02";
    //网关屏
    public static final String GATEWAY_SCREEN = "EE03";
    //网关屏 空调面板
    public static final String GATEWAY_SCREEN_AIR = "EE05";
    //网关屏我的界面
    public static final String GATEWAY_SCREEN_SUB = "EE04";
    //网关屏空调面板
    public static final String GATEWAY_SCREEN_SUB_AIR = "EE06";


    /**
     * 智能烘干架
     */
    public static final String SMART_CLOTHES_DRYER = "1201";

    /**
     * 网络硬盘录像机
     */
    public static final String NVR = "1101";

    /*
    * 功放
    * */
    public static final String POWER_AMPLIFIER = "1001";

    /**智能风叶扇
     */
    public static final String SMART_AIR_SWITCH = "1301";

}
