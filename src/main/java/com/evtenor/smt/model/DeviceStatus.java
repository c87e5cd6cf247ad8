package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A device's reported state (queryDeviceStatus and the status reports).
 */
public class DeviceStatus implements Serializable {
    private static final long serialVersionUID = 5762770715825274489L;

    private String devId;
    private String devStatus;
    private String isOnline;

    public DeviceStatus() {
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

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }


}
