/*
 * Command words for server requests that query, add, update or delete devices, bindings, scenes,
 * air-conditioner scenes, voice commands, rooms, automations, security panels, houses and members.
 * Each value is the literal word used for that command, so editing the text changes which command
 * is meant. Several values differ from their constant names. For example, UPDATE_DEVICE_ATTRIBUTE
 * holds svrDevAttributeSet, QUERY_HOUSE_MEMBER holds houseMemberList and QUERY_SCENE_PANEL holds
 * queryScenePanel. When tracing a command, search by its value, not only by the constant name.
 */
package com.evtenor.smt.constant;

/**
 * The class only holds static fields and has no methods. Some headings group several words, so a
 * heading does not always describe each constant under it.
 */
public final class DeviceApi {

    /**
     * 查询设备
     */
    public static final String QUERY_DEVICE = "queryDevice";
    /**
     * The lock alias lookup word carries no svr prefix, unlike the device info and control
     * commands.
     */
    public static final String QUERY_LOCK_ALIAS = "queryLockAlias";
    /**
     * Binding list query, paired with ADD_DEV_BIND, UPDATE_DEV_BIND and DELETE_DEV_BIND. These are
     * separate words from BOUND_DEVICE and UNBOUND_DEVICE, which use boundDevice and
     * unboundDevice.
     */
    public static final String QUERY_DEV_BIND = "queryDevBind";

    /**
     * 获取设备信息
     */
    public static final String SVR_QUERY_DEV_INFO = "svrQueryDevInfo";
    /**
     * This status query has no svr prefix, while SVR_QUERY_DEV_INFO and SVR_DEV_CONTROL do. Keep
     * each prefix exactly as written.
     */
    public static final String QUERY_DEVICE_STATUS = "queryDeviceStatus";

    /**
     * 修改设备
     */
    public static final String ADD_DEV_BIND = "addDevBind";
    /**
     * This constant shares the heading above with ADD_DEV_BIND, and the three words differ only in
     * their verb.
     */
    public static final String UPDATE_DEV_BIND = "updateDevBind";
    /**
     * All three words under this heading act on bindings, even though the heading speaks of
     * changing devices.
     */
    public static final String DELETE_DEV_BIND = "deleteDevBind";

    /**
     * 控制设备
     */
    public static final String SVR_DEV_CONTROL = "svrDevControl";


    /**
     * 修改设备属性
     */
    public static final String UPDATE_DEVICE_ATTRIBUTE = "svrDevAttributeSet";

    /**
     * 绑定设备
     */
    public static final String BOUND_DEVICE = "boundDevice";

    /**
     * 解绑设备
     */
    public static final String UNBOUND_DEVICE = "unboundDevice";

    /**
     * 查询家庭成员
     */
    public static final String QUERY_HOUSE_MEMBER = "houseMemberList";

    /**
     * 修改设备
     */
    public static final String UPDATE_DEVICE = "updateDevice";

    /*
     * 查询场景列表
     */
    public static final String QUERY_SCENE = "queryScene";

    /*
     * 增加场景
     */
    public static final String ADD_SCENE = "addScene";

    /*
     * 修改场景
     */
    public static final String UPDATE_SCENE = "updateScene";

    /*
     * 删除场景
     */
    public static final String DELETE_SCENE = "deleteScene";

    /**
     * 修改空调场景
     */
    public static final String UPDATE_AC_SCENE = "updateACScene";

    /**
     * 添加空调场景
     */
    public static final String ADD_AC_SCENE = "addACScene";

    /**
     * 删除空调场景
     */
    public static final String DELETE_AC_SCENE = "deleteACScene";

    /**
     * 查询空调场景
     */
    public static final String QUERY_AC_SCENE = "queryACScene";


    /**
     * 添加自学习语音命令
     */
    public static final String ADD_AC_VOICE_COMMAND = "addACVoiceCommand";

    /**
     * 删除自学习语音命令
     */
    public static final String DELETE_AC_VOICE_COMMAND = "deleteACVoiceCommand";

    /**
     * 查询自学习语音命令
     */
    public static final String QUERY_AC_VOICE_COMMAND = "queryACVoiceCommand";


    /**
     * 添加房间
     */
    public static final String ADD_ROOM = "addRoom";

    /**
     * 修改房间
     */
    public static final String UPDATE_ROOM = "updateRoom";

    /**
     * 删除房间
     */
    public static final String DELETE_ROOM = "deleteRoom";

    /**
     * 查询房间
     */
    public static final String QUERY_ROOM = "queryRoom";

    /**
     * 获得自学习语音命令列表
     */
    public static final String GET_SELF_STUDY_VOICE_LIST = "getSelfStudyVoiceList";
    /**
     * 获取语音命令列表
     */
    public static final String GET_VC_LIST = "getVCList";

    /**
     * 查询自学习
     */
    public static final String QUERY_SELF_STUDY_VOICE_CMD = "querySelfStudyVoiceCmd";

    /**
     * 删除自学习
     */
    public static final String DELETE_SELF_STUDY_VOICE_CMD = "deleteSelfStudyVoiceCmd";

    /**
     * 修改自学习名称
     */
    public static final String UPDATE_SELF_STUDY_VOICE_CMD = "updateSelfStudyVoiceCmd";

    /**
     * 添加自学习
     */
    public static final String ADD_SELF_STUDY_VOICE_CMD = "addSelfStudyVoiceCmd";
    /*
     * 查询自动化列表
     */
    public static final String QUERY_AUTOMATION = "queryAutomation";

    /*
     * 增加自动化
     */
    public static final String ADD_AUTOMATION = "addAutomation";

    /*
     * 修改自动化
     */
    public static final String UPDATE_AUTOMATION = "updateAutomation";

    /*
     * 删除自动化
     */
    public static final String DELETE_AUTOMATION = "deleteAutomation";

    /*
     * 查询语音命令列表
     */
    public static final String QUERY_VOICE_COMMAND = "queryVoiceCommand";

    /*
     * 增加语音命令
     */
    public static final String ADD_VOICE_COMMAND = "addVoiceCommand";

    /*
     * 修改语音命令
     */
    public static final String UPDATE_VOICE_COMMAND = "updateVoiceCommand";

    /*
     * 删除语音命令
     */
    public static final String DELETE_VOICE_COMMAND = "deleteVoiceCommand";

    /**
     * 增加面板
     */
    public static final String ADD_SECURITY = "addSecurity";
    /**
     * 面板查询
     */
    public static final String QUERY_SECURITY = "querySecurity";

    /**
     * 删除面板
     */
    public static final String DELETE_SECURITY = "deleteSecurity";

    /**
     * 面板开关
     */
    public static final String SVR_SECURITY_OPEN = "svrSecurityOpen";

    /**
     * 查询设备布防使能
     */
    public static final String GET_SECURITY_DEV_ENABLE = "getSecurityDevEnable";

    /**
     * 更新面板
     */
    public static final String UPDATE_SECURITY = "updateSecurity";

    /**
     * 查询家庭
     */
    public static final String QUERY_HOUSE = "queryHouse";

    /*
    增加家庭
     */
    public static final String ADD_HOUSE = "addHouse";

    /*删除家庭
     */
    public static final String DELETE_HOUSE = "deleteHouse";

    /**
     * 修改家庭
     */
    public static final String UPDATE_HOUSE = "updateHouse";

    /*
    添加成员
     */
    public static final String ADD_MEMBER = "addMember";

    /*修改成员
     */
    public static final String UPDATE_MEMBER = "updateMember";

    /*删除成员
     */
    public static final String DELETE_MEMBER = "deleteMember";

    /**
     * 获取场景详细信息
     */
    public static final String QUERY_SCENE_PANEL = "queryScenePanel";

}
