/*
 * Intent action strings for broadcasts between the screens that edit scenes, automations, triggers
 * and voice links. A sender and its receiver only meet when both use the same constant, because
 * actions match on the exact text.
 */
package com.evtenor.smt.constant;

public interface BroadcastActions {

    // 添加一个执行设备
    String SMART_ACT_ADD = "com.action.add_action";
    // 任务---编辑设备
    String SMART_ACT_EDIT = "com.action.edit_device";
    // 切换楼层
    String SMART_ACT_CHANGE_FLOOR = "com.action.change_floor";
    // 修改指定动作
    String SMART_ACT_CHAGNE = "com.action.change_action";
    // 添加多个执行设备
    String SMART_ACT_ADD_MULT = "com.action.add_multiple_actions";
    // 添加一个多条件控制触发条件
    String SMART_ACT_ADD_TRIGGER = "com.action.add_trigger";
    // 增加定时触点（只是添加时间点）
    String SMART_ACT_ADD_TIMING = "com.action.add_autotiming";
    //添加一个触发条件。借用于新的增长型设备场景面板的物理触发
    String SMART_ACT_ADD_SCENE = "com.action.add_scene";
    //添加一个语音联动动作
    String SMART_ACT_ADD_VOICE = "com.action.add_voice_cmd";
    //添加一个自学习语音联动动作
    String SMART_ACT_ADD_STUDY_VOICE = "com.action.add_study_voice_cmd";

    /**
     * This constant sits outside the SMART_ACT group, although its value shares the com.action
     * prefix.
     */
    String MUSIC_ACT_SELECT_SCENE = "com.action.music_select_scene";
}
