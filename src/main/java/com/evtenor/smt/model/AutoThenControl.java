/*
 * Serializable bean for one action an automation runs, aimed at a device, a scene or system info
 * as chosen by type. Three shortcut constructors fill different subsets of fields and leave the
 * rest null or 0, and no equals or hashCode is defined, so instances compare by identity.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class AutoThenControl implements Serializable{
    /**
     * Fixed version id for serialized instances; changing it breaks reading data written with the
     * old one.
     */
    private static final long serialVersionUID = -4173876676831527878L;
    private String devId;//               否          设备id和云端设备id二选一,默认为设备id
    private String devStatus; //      否          设备状态
    private int devFlag;//             否          是否为联动设备或网关事件 1 联动设备
    private String sleep;//            否          延时 格式:   延时时间(续)单位时分秒(时.分.秒)
    private String scenesId;//           否          场景id（和云端标识设备二选一,默认为云端设备标识）
    private int scenesFlag;//         否          是否为联动场景 1联动场景
    /**
     * Defaults to 0 when a constructor without it is used, so such actions all share the same sort
     * position.
     */
    private int sortBy;//          否          执行时的排序
    private String type;//          是          类型: b 基本设备  sc 场景  s 系统信息
    private String pushMsg;//推送消息

    /**
     * No constructor sets securityMode or securityId; only their setters do.
     */
    private String securityMode; // 是（用于删除） 安防联动模式
    private String securityId; // 是（用于删除） 安防联动id

    /**
     * Fills every field except securityMode and securityId.
     */
    public AutoThenControl(String devId, String devStatus, int devFlag, String sleep,
                           String scenesId, int scenesFlag, int sortBy, String type,
                           String pushMsg) {
        this.devId = devId;
        this.devStatus = devStatus;
        this.devFlag = devFlag;
        this.sleep = sleep;
        this.scenesId = scenesId;
        this.scenesFlag = scenesFlag;
        this.sortBy = sortBy;
        this.type = type;
        this.pushMsg = pushMsg;
    }

    /**
     * Scene action: devId, devStatus and pushMsg stay null, and devFlag, scenesFlag and sortBy
     * stay 0.
     */
    public AutoThenControl(String sleep, String scenesId, String type) {
        this.sleep = sleep;
        this.scenesId = scenesId;
        this.type = type;
    }

    /**
     * Device action: scenesId and pushMsg stay null, and the three int fields stay 0.
     */
    public AutoThenControl(String devId, String devStatus, String sleep, String type) {
        this.devId = devId;
        this.devStatus = devStatus;
        this.sleep = sleep;
        this.type = type;
    }

    /**
     * Leaves every String null and every int 0 for filling through setters.
     */
    public AutoThenControl(){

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

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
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

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getScenesId() {
        return scenesId;
    }

    public void setScenesId(String scenesId) {
        this.scenesId = scenesId;
    }

    public int getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(int devFlag) {
        this.devFlag = devFlag;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getScenesFlag() {
        return scenesFlag;
    }

    public void setScenesFlag(int scenesFlag) {
        this.scenesFlag = scenesFlag;
    }

    /**
     * Leaves out securityMode and securityId, and prints type without quotes unlike the other
     * strings.
     */
    @Override
    public String toString() {
        return "AutoThenControl{" +
                "devId='" + devId + '\'' +
                ", devStatus='" + devStatus + '\'' +
                ", devFlag=" + devFlag +
                ", sleep='" + sleep + '\'' +
                ", scenesId='" + scenesId + '\'' +
                ", scenesFlag=" + scenesFlag +
                ", sortBy=" + sortBy +
                ", type=" + type +
                ", pushMsg='" + pushMsg + '\'' +
                '}';
    }
}
