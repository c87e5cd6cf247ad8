/*
 * String keys for events about house, scene, member, mode and theme changes. A sender and a
 * listener only pair up when they use the same constant. KEY_DELETE_MEMBER holds deleteMember, the
 * same text as DeviceApi.DELETE_MEMBER, even though the two are unrelated.
 */
package com.evtenor.smt.constant;

public class EventBusKey {

    /**
     * 更换家庭
     */
    public static final String KEY_CHANGE_HOUSE = "changeHouse";

    /**
     * 查找我的设备
     */
    public static final String KEY_LOOK_FOR = "lookFor";

    /**
     * 切换系统
     */
    public static final String KEY_SWITCH_MODE = "switchMode";

    /**
     * 家庭被选中
     */
    public static final String KEY_HOUSE_SELECTED = "houseSelected";

    /**
     * 场景被选中
     */
    public static final String KEY_SCENE_SELECTED = "sceneSelected";

    /**
     * 成员被删除
     */
    public static final String KEY_DELETE_MEMBER = "deleteMember";


    /**
     * 修改主题
     */
    public static final String KEY_CHANGE_THEME = "changeTheme";

}
