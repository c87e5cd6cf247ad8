/*
 * Serializable per-device record holding a device id and three mode state strings, all read and
 * written through plain accessors.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DeviceSecurity implements Serializable {
    private static final long serialVersionUID = -7585502862164439050L;
    /**
     * 自定义模式布撤防状态
     */
    private String customMode = "00";
    /**
     * 回家模式布撤防状态
     */
    private String homeMode = "00";

    /**
     * Starts as "00" like customMode and homeMode, so a fresh instance reports the same value for
     * all three modes until a setter changes one.
     */
    private String outMode = "00";
    /**
     * 设备id
     */
    private String devId;

    public String getCustomMode() {
        return customMode;
    }

    public void setCustomMode(String customMode) {
        this.customMode = customMode;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * devId has no default and stays null until set here.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getHomeMode() {
        return homeMode;
    }

    public void setHomeMode(String homeMode) {
        this.homeMode = homeMode;
    }

    public String getOutMode() {
        return outMode;
    }

    public void setOutMode(String outMode) {
        this.outMode = outMode;
    }
}
