package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A device the gateway reported as newly added.
 */
public class DeviceAddInfo implements Serializable {
    private static final long serialVersionUID = -4555665175500502592L;

    private String devId;
    private String devType;
    private String devPort;
    private String devMac;

    public DeviceAddInfo() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevPort() {
        return devPort;
    }

    public void setDevPort(String devPort) {
        this.devPort = devPort;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }


}
