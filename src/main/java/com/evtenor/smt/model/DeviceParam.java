/*
 * Serializable bag of per-device settings: an id, three curtain settings and two upper limits.
 * Each is read and written only through plain getters and setters, with no validation or range
 * check on the values.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A new instance starts with every int field at 0 and curtainStyle null, so a caller that sets
 * only some values leaves zeros in the rest.
 */
public class DeviceParam implements Serializable {
    private static final long serialVersionUID = 1283881918522586371L;
    /**
     * 独特id
     */
    private int uniqueId;
    /**
     * 删除窗帘行程
     */
    private int delCurtainTrip;
    /**
     * 窗帘电机转向
     */
    private int curtainReverse;
    /**
     * 窗帘安装方式
     */
    private String curtainStyle;
    /**
     * 功率上限
     */
    private int powerLimit;
    /**
     * 温度上限
     */
    private int tempLimit;

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getTempLimit() {
        return tempLimit;
    }

    public void setTempLimit(int tempLimit) {
        this.tempLimit = tempLimit;
    }

    public int getPowerLimit() {
        return powerLimit;
    }

    public void setPowerLimit(int powerLimit) {
        this.powerLimit = powerLimit;
    }

    public String getCurtainStyle() {
        return curtainStyle;
    }

    /**
     * curtainStyle is the only String setting here; it is stored as given, with no check against
     * allowed values.
     */
    public void setCurtainStyle(String curtainStyle) {
        this.curtainStyle = curtainStyle;
    }

    public int getCurtainReverse() {
        return curtainReverse;
    }

    public void setCurtainReverse(int curtainReverse) {
        this.curtainReverse = curtainReverse;
    }

    public int getDelCurtainTrip() {
        return delCurtainTrip;
    }

    public void setDelCurtainTrip(int delCurtainTrip) {
        this.delCurtainTrip = delCurtainTrip;
    }
}
