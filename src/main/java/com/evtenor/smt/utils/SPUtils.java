package com.evtenor.smt.utils;

import android.content.Context;

/**
 * The app's saved settings: login, selected house and gateway, simple-mode choices and list
 * versions. Kept in utilcode's default preferences file, so values put here can also be read with
 * com.blankj.utilcode.util.SPUtils (the music list is).
 */
public class SPUtils {
    private static final String LOGIN_INFO = "LoginInfo";
    private static final String LOGIN_TYPE = "LoginType";
    private static final String SELECT_HOUSE_ID = "SelectHouseId";
    private static final String SELECTED_MAIN_GATEWAY = "SelectedMainGateway";
    private static final String ICON_URL_PREFIX = "IconUrlPrefix";
    private static final String SIMPLE_MODE = "SimpleMode";
    private static final String SHOW_SCENE_AT_SIMPLE_MODE = "ShowSceneAtSimpleMode";
    private static final String SHOW_SCENE_AT_HOME = "ShowSceneAtHome";
    private static final String SHOW_DEVICE_ID_AT_SIMPLE_MODE = "ShowDeviceIdAtSimpleMode";
    private static final String ROOM_THEME = "RoomTheme";
    private static final String REGION_AREA_ID = "RegionAreaId";
    private static final String STUDY_SPEAK_REGION_AREA = "StudySpeakRegionArea";
    private static final String SPEAK_VERSION = "SpeakVersion";
    private static final String SELF_STUDY_SPEAK_VERSION = "SelfStudySpeakVersion";
    private static final String AC_VOICE_COMMAND_LIST_VERSION = "AcVoiceCommandListVersion";
    private static final String AC_SCENE_LIST_VERSION = "AcSceneListVersion";
    private static final String VC_LIST_VERSION = "VcListVersion_";
    private static final String MEMBER_LIST_VERSION = "MemberListVersion";

    private static volatile SPUtils instance;
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils() {
        sp = com.blankj.utilcode.util.SPUtils.getInstance();
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public static SPUtils getInstance(Context context) {
        return getInstance();
    }

    /**
     * Reads key as the type of defaultValue (String, Integer, Long, Boolean or Float), e.g.
     * getParam("ServerNetwork", 0) gives the stored int or 0.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }

    /** Reads key as a long, whether it was stored as a long or an int (the house id is stored as an int). */
    public long getParamLong(String key, long defaultValue) {
        Object value = sp.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /** Stores value under key by its type; null removes the key. */
    public void setParam(String key, Object value) {
        if (value == null) {
            sp.remove(key);
        } else if (value instanceof Integer) {
            sp.put(key, (Integer) value);
        } else if (value instanceof Long) {
            sp.put(key, (Long) value);
        } else if (value instanceof Boolean) {
            sp.put(key, (Boolean) value);
        } else if (value instanceof Float) {
            sp.put(key, (Float) value);
        } else {
            sp.put(key, value.toString());
        }
    }

    /** The logged-in user as JSON (LoginInfo), "" when logged out. */
    public String getLoginInfo() {
        return sp.getString(LOGIN_INFO, "");
    }

    public void setLoginInfo(String loginInfo) {
        sp.put(LOGIN_INFO, loginInfo);
    }

    /**
     * The login type: 0 smart home (also before any login, so a user with a smart-home account
     * lands there), 1 community services, 3 after logging out of the smart home (2 counts the same).
     */
    public int getLoginType() {
        return sp.getInt(LOGIN_TYPE, 0);
    }

    public void setLoginType(int loginType) {
        sp.put(LOGIN_TYPE, loginType);
    }

    /** The house the user works in; 0 when none is selected. */
    public int getSelectHouseId() {
        return sp.getInt(SELECT_HOUSE_ID, 0);
    }

    public void setSelectedHouseId(int houseId) {
        sp.put(SELECT_HOUSE_ID, houseId);
    }

    /** The selected house's main gateway as JSON (Gateway), "" when none. */
    public String getSelectedMainGateway() {
        return sp.getString(SELECTED_MAIN_GATEWAY, "");
    }

    public void setSelectedMainGateway(String gateway) {
        sp.put(SELECTED_MAIN_GATEWAY, gateway);
    }

    /** The address the device icon names are appended to. */
    public String getIconUrlPrefix() {
        return sp.getString(ICON_URL_PREFIX, "");
    }

    public void setIconUrlPrefix(String prefix) {
        sp.put(ICON_URL_PREFIX, prefix);
    }

    /** 1 in simple mode, 0 otherwise. */
    public int getSimpleMode() {
        return sp.getInt(SIMPLE_MODE, 0);
    }

    public void setIsSimpleMode(int simpleMode) {
        sp.put(SIMPLE_MODE, simpleMode);
    }

    public String getShowSceneAtSimpleMode() {
        return sp.getString(SHOW_SCENE_AT_SIMPLE_MODE, "");
    }

    public void setShowSceneAtSimpleMode(String sceneIds) {
        sp.put(SHOW_SCENE_AT_SIMPLE_MODE, sceneIds);
    }

    public String getShowSceneAtHome() {
        return sp.getString(SHOW_SCENE_AT_HOME, "");
    }

    public void setShowSceneAtHome(String sceneIds) {
        sp.put(SHOW_SCENE_AT_HOME, sceneIds);
    }

    public String getShowDeviceIdAtSimpleMode() {
        return sp.getString(SHOW_DEVICE_ID_AT_SIMPLE_MODE, "");
    }

    public void setShowDeviceIdAtSimpleMode(String deviceIds) {
        sp.put(SHOW_DEVICE_ID_AT_SIMPLE_MODE, deviceIds);
    }

    public String getRoomTheme() {
        return sp.getString(ROOM_THEME, "");
    }

    public void setRoomTheme(String roomTheme) {
        sp.put(ROOM_THEME, roomTheme);
    }

    /**
     * The speaker's region, stored by SpeakerActivity under "RegionAreaId": "RRAA", read before
     * the first choice as region 1, area 1.
     */
    public String getSpeakRegionArea() {
        return sp.getString(REGION_AREA_ID, "0101");
    }

    public String getStudySpeakRegionArea() {
        return sp.getString(STUDY_SPEAK_REGION_AREA, "0101");
    }

    public void setStudySpeakRegionArea(String regionArea) {
        sp.put(STUDY_SPEAK_REGION_AREA, regionArea);
    }

    public void setSpeakVersion(int version) {
        sp.put(SPEAK_VERSION, version);
    }

    public void setSelfStudySpeakVersion(int version) {
        sp.put(SELF_STUDY_SPEAK_VERSION, version);
    }

    public void setAcVoiceCommandListVersion(int version) {
        sp.put(AC_VOICE_COMMAND_LIST_VERSION, version);
    }

    public void setAcSceneListVersion(int version) {
        sp.put(AC_SCENE_LIST_VERSION, version);
    }

    /** The stored version of the voice command list of type ("1", "2", "4"); 0 when none. */
    public int getVcListVersion(String type) {
        return sp.getInt(VC_LIST_VERSION + type, 0);
    }

    public int getMemberListVersion() {
        return sp.getInt(MEMBER_LIST_VERSION, 0);
    }
}
