package com.evtenor.smt.model.request;

import java.io.Serializable;

/**
 * One device in a boundDevice or updateDevice list: the device as the gateway found it, the house
 * and room it goes to and the user binding it. All values are strings.
 */
public class DeviceRequest implements Serializable {
    private static final long serialVersionUID = -4207750281934556810L;
    private String devId;
    private String devMac;
    private String devName;
    private String devType;
    private String devPort;
    private String devStatus;
    private String devIconType;
    private String devIp;
    private String devPwd;
    private String gwMac;
    private String cgwMac;
    private String isOnline;
    private String battery;
    private String afLastReport;
    private String version;
    private String params;
    private String houseId;
    private String roomId;
    private String username;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDevPort(String devPort) {
        this.devPort = devPort;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public void setDevIconType(String devIconType) {
        this.devIconType = devIconType;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    public void setDevPwd(String devPwd) {
        this.devPwd = devPwd;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public void setCgwMac(String cgwMac) {
        this.cgwMac = cgwMac;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setAfLastReport(String afLastReport) {
        this.afLastReport = afLastReport;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
