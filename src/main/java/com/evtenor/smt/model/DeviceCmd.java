/*
 * Serializable, cloneable model of one device linkage command: the target device and status, an
 * effect time, a list of DeviceCondition entries with a conditionAll flag, a delay, a push message
 * and security fields. Two constructors fill different subsets and leave the rest null or 0. No
 * equals or hashCode is defined, so instances compare by identity.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class DeviceCmd implements Serializable,Cloneable {

    /**
     * Fixed version id; changing it breaks reading data serialized with the old one.
     */
    private static final long serialVersionUID = -2544951683584185294L;

    private String devId;// 设备id
    private String devStatus;// 设备状态
    private String effectTime;// 生效时间 空全天 格式（0:00-23:59）
    private List<DeviceCondition> devCondition;// 设备联动条件
    private String conditionAll;// 设备联动条件是否全部满足
    private String sleep;// 延时

    private String pushMsg;//推送消息
    private int devFlag;//             否          是否为联动设备或网关事件 1 联动设备
    private String securityMode; // 是（用于删除） 安防联动模式
    private String securityId; // 是（用于删除） 安防联动id
    private String type; // 是 类型: b 基本设备

    /**
     * Argument order differs from field order (sleep and pushMsg follow devId, devCondition is
     * fourth), and most arguments are Strings, so a swap still compiles.
     */
    public DeviceCmd(String devId, String sleep, String pushMsg, List<DeviceCondition> devCondition,
                     String devStatus, String conditionAll, int devFlag,
                     String securityMode, String securityId, String effectTime, String type){
        this.devId = devId;
        this.sleep = sleep;
        this.pushMsg = pushMsg;
        // Keeps the caller's condition list by reference, without copying it.
        this.devCondition = devCondition;
        this.devStatus = devStatus;
        this.conditionAll = conditionAll;
        this.devFlag = devFlag;
        this.securityMode = securityMode;
        this.securityId = securityId;
        this.effectTime = effectTime;
        this.type = type;
    }
    /**
     * Leaves devCondition, pushMsg, securityMode, securityId and type null and devFlag 0.
     */
    public DeviceCmd(String devId, String devStatus,
                     String effectTime, String conditionAll, String sleep){
        this.devId = devId;
        this.devStatus = devStatus;
        this.effectTime = effectTime;
        this.conditionAll = conditionAll;
        this.sleep = sleep;
    }

    public DeviceCmd(){

    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public int getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(int devFlag) {
        this.devFlag = devFlag;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public String getSecurityId() {
        return securityId;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    /**
     * Writes the same field as setDevCondition; the two are interchangeable.
     */
    public void setCondition(List<DeviceCondition> devCondition) {
        this.devCondition = devCondition;
    }

    public List<DeviceCondition> getDevCondition() {
        return devCondition;
    }

    public void setDevCondition(List<DeviceCondition> devCondition) {
        this.devCondition = devCondition;
    }

    public String getConditionAll() {
        return conditionAll;
    }

    public void setConditionAll(String conditionAll) {
        this.conditionAll = conditionAll;
    }
    public String getSleep() {
        return sleep;
    }
    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    @Override
    public DeviceCmd clone() {
        try {
            // Shallow copy: the clone shares the devCondition list, so adding or removing a
            // condition through either object shows in both, while the String fields can be reset
            // independently.
            return (DeviceCmd) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; it would return this same object.
            return this;
        }
    }

    @Override
    public String toString() {
        // Omits pushMsg, devFlag, securityMode, securityId and type.
        return "DeviceCmd{" +
                "devId='" + devId + '\'' +
                ", devStatus='" + devStatus + '\'' +
                ", effectTime='" + effectTime + '\'' +
                ", devCondition=" + devCondition +
                ", conditionAll='" + conditionAll + '\'' +
                ", sleep='" + sleep + '\'' +
                '}';
    }

}
