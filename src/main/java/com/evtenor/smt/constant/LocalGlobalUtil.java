/*
 * Holds extra keys, fixed default status strings, small counts and mutable static flags, plus one
 * method. That method loads the cached list version numbers for the current user and house from
 * SPUtils into BaseApplication static fields. The login info and BaseApplication.selectHouseId
 * must be set before the call, because the key is built from both.
 */
package com.evtenor.smt.constant;

import android.content.Context;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.utils.SPUtils;

public class LocalGlobalUtil {
    /**
     * 传递图片的id
     */
    public static final String ROOM_THEME = "room_theme";

    /**
     * 获取本地音乐列表
     */
    public static final String GET_MUSIC_LIST = "get_music_list";

    /**
     * 处理富文本链接跳转
     */
    public static final String GO_ACTION = "go_action";

    /**
     * 配网后创建场景
     */
    public static final String HOME_MANAGER_RECEIVER = "com.evtenor.action_time_zone";

    /**
     * These status strings are hex-digit text. Nothing here reads their field layout, so replace
     * each one only as a whole value.
     */
    public static final String TEMPERATURE_CONTROL = "bc0100000ab4064002030000";
    public static final String NEW_WIND = "a80100000a14000002000000";
    public static final String RGB_MODULE = "0032326400ffffff64006402";
    public static final String BRIGHTNESS_MODULE = "0032323200ffffff32006403";
    public static final String DIMMER_MODULE = "00ffffff0064";
    public static final String CLOTHES_HANGER = "0100000000000000000000";
    public static final String AIR_CLEANER = "0201000c02016100011d330101000000";
    public static final String UNDERFLOOR_HEATING = "b001000009ce07d000000000";
    public static final String CCT_MODULE = "0032323200ffffff32003201";
    public static final String SMART_SWEEPER = "010000000100000000000000000000";


    public static final int DOWN_TIME = 3;
    public static final int UPLOADING_TIME = 30;
    public static final int MESSAGE_REVOCATION = 1;
    public static final int VOICE_TEXT_LENGTH = 20; // 语音文本长度，单位：字
    /**
     * This mutable static flag starts false, and nothing in this class writes to it.
     */
    public static boolean isLess2Second = false;

    /**
     * Which light of a CCT+RGB module the list's switch toggles: 0 the colour-temperature light,
     * 1 the RGB light. The RGB screen sets it to 1.
     */
    public static int IS_CTT = 0;

    /**
     * Reads the list versions stored for the logged-in user and the selected house (keys
     * "<list>-u_<userId>-h_<houseId>", 0 when absent), as SplashActivity does at start.
     */
    public static void setListVersion(Context context) {
        // Without login info the method returns early, before getId is called, and every version
        // field keeps its previous value.
        if (BaseApplication.getLoginInfo() == null) return;
        // Example: for user id 42 and house 7 the suffix is "-u_42-h_7", so the room key becomes
        // "roomListVersion-u_42-h_7".
        String key = "-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId;
        SPUtils sp = SPUtils.getInstance(context);
        // The (int) cast keeps only the low 32 bits of the stored long, so a value above
        // Integer.MAX_VALUE would come back changed.
        BaseApplication.roomListVersion = (int) sp.getParamLong("roomListVersion" + key, 0L);
        // The device list version is assigned without a narrowing cast, unlike the other five
        // versions.
        BaseApplication.deviceListVersion = sp.getParamLong("devListVersion" + key, 0L);
        BaseApplication.scenesListVersion = (int) sp.getParamLong("scenesListVersion" + key, 0L);
        BaseApplication.automationListVersion = (int) sp.getParamLong("automationListVersion" + key, 0L);
        BaseApplication.devBindListVersion = (int) sp.getParamLong("devBindListVersion" + key, 0L);
        BaseApplication.securityModeVersion = (int) sp.getParamLong("securityModeVersion" + key, 0L);
    }
}
