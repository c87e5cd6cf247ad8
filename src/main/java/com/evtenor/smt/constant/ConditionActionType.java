package com.evtenor.smt.constant;

/**
 * 用于分别区分条件和动作的选择
 */

public interface ConditionActionType {
    //场景多条件控制 选择条件
    int sceneConditionType = 0;
    //场景多为控制 选择动作
    int actionType = 1;
    //自动化多条件控制 选择条件
    int autoConditionType = 2;
}
