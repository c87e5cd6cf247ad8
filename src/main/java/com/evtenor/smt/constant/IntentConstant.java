/*
 * Keys for the extras passed between screens in an Intent. Sender and receiver each look a value
 * up by the exact key, so the same constant must be used on both sides. Two extras in one Intent
 * need different keys.
 */
package com.evtenor.smt.constant;

/**
 * 过渡Intent传参用的常量
 */
public final class IntentConstant {

    /**
     * "状态码传递"
     */
    public static final String DO_TYPE = "DoType";

    /**
     * "设备类参数传递"
     */
    public static final String DEVICE = "Device";

    /**
     * This key is for a list of devices, while DEVICE carries a single one.
     */
    public static final String DEVICE_LIST = "DeviceList";

    /**
     * "场景类参数传递"
     */
    public static final String SCENE = "Scene";

    /**
     * "名称传递"
     */
    public static final String TITLE = "Title";

    /**
     * MULTI_DEVICE_BIND_ID below holds MutilDevList, which is spelled differently from its name,
     * so search by value when tracing it.
     */
    public static final String MULTI_DEVICE_BIND = "MultiDeviceBind";
    /**
     * "设备id列表传递"
     */
    public static final String MULTI_DEVICE_BIND_ID = "MutilDevList";

    /**
     * 组合设备
     */
    public static final String GROUP_DEVICE_LIST = "group_device_list";

    public static final String SCAN_DEVICE = "scan_device";

    /**
     * 群组
     */
    public static final String IS_GROUP = "is_group";
    /**
     * These keys are snake case, while DO_TYPE, DEVICE and TITLE use capitalised words. Both
     * styles coexist, so copy each value exactly.
     */
    public static final String GROUP_RESULT = "group_result";
    public static final String GROUP_BIND = "group_bind";
    public static final String IS_MULTI = "is_multi";
    public static final String ADD_DEVICE_LIST_TO_ROOM = "add_device_list_to_room";
    /**
     * This key pairs with ADD_DEVICE_LIST_TO_ROOM and adds a where suffix, in the same way
     * TIME_TRIGGER_WHERE pairs with TIME_TRIGGER.
     */
    public static final String ADD_DEVICE_LIST_TO_ROOM_WHERE = "add_device_list_to_room_where";

    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_TYPE = "device_type";

    //绑定网关列表的跳转
    public static final String GO_TO_GATEWAY_LIST_FRAGMENT = "go_to_gateway_list";

    //查询网关主机后，记录当前的网关主机的mac地址
    public static final String MAIN_GATEWAY_LOG = "main_gateway_log";

    //查询到的子网关地址
    public static final String SUB_GATEWAY_MAC = "sub_gateway_mac";

    public static final String IS_DEVICE_ACTION = "is_device_action";

    /**
     * 海尔空调自学习
     */
    public static final String IS_SELF_STUDY = "isSelfStudy";

    public static final String SELECTED_WEEKDAYS = "selected_weekdays";

    public static final String TIME_TRIGGER = "time_trigger";
    public static final String TIME_TRIGGER_WHERE = "time_trigger_where";

    public static final String NVR_BOUND_DEVICE = "nvr_bound_device";
}
