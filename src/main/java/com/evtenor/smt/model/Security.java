/*
 * Serializable, cloneable security settings for one house: each of three modes has an open state
 * and a countdown, both kept as strings, plus a list of DeviceSecurity entries for single devices.
 * Every value goes through plain accessors, and clone gives a shallow copy.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance starts with each countdown at "0", each open state at "00" and houseId at 0.
 */
public class Security implements Serializable,Cloneable {
    private static final long serialVersionUID = -6049943084773110668L;
    /**
     * 外出模式布撤防倒计时
     */
    private String outModeCountDown="0";
    /**
     * 所属家id
     */
    private long houseId;
    /**
     * 回家模式布撤防倒计时
     */
    private String homeModeCountDown="0";
    /**
     * 自定义模式布撤防状态
     */
    private String customModeOpen="00";
    /**
     * 自定义模式布撤防倒计时
     */
    private String customModeCountDown="0";
    /**
     * 回家模式布撤防状态
     */
    private String homeModeOpen="00";
    /**
     * 外出模式布撤防状态
     */
    private String outModeOpen="00";


    public String getOutModeCountDown() {
        return outModeCountDown;
    }

    public void setOutModeCountDown(String outModeCountDown) {
        this.outModeCountDown = outModeCountDown;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHomeModeCountDown() {
        return homeModeCountDown;
    }

    public void setHomeModeCountDown(String homeModeCountDown) {
        this.homeModeCountDown = homeModeCountDown;
    }

    public String getCustomModeOpen() {
        return customModeOpen;
    }

    public void setCustomModeOpen(String customModeOpen) {
        this.customModeOpen = customModeOpen;
    }

    public String getCustomModeCountDown() {
        return customModeCountDown;
    }

    public void setCustomModeCountDown(String customModeCountDown) {
        this.customModeCountDown = customModeCountDown;
    }

    public String getHomeModeOpen() {
        return homeModeOpen;
    }

    public void setHomeModeOpen(String homeModeOpen) {
        this.homeModeOpen = homeModeOpen;
    }

    public String getOutModeOpen() {
        return outModeOpen;
    }

    public void setOutModeOpen(String outModeOpen) {
        this.outModeOpen = outModeOpen;
    }

    public List<DeviceSecurity> getSecurityDevList() {
        return securityDevList;
    }

    public void setSecurityDevList(List<DeviceSecurity> securityDevList) {
        this.securityDevList = securityDevList;
    }

    /**
     * An ordinary field even though it is declared after its accessors; it stays null until
     * setSecurityDevList is called.
     */
    private List<DeviceSecurity> securityDevList;
    @Override
    public Security clone() {
        try {
            return (Security) super.clone();
        } catch(CloneNotSupportedException e) {
            return this;
        }
    }
}
