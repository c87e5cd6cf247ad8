package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A device of the selected house as the server lists it (queryDevice) and as the DEVICE table
 * keeps it. devStatus is the raw status text; the status screens split it into two-character hex
 * bytes (statusCmd), change bytes by index and join them again for svrDevParameterSet.
 */
public class Device implements Serializable, Cloneable {
    private static final long serialVersionUID = 2954870413655082141L;

    private Long id;
    private String devId;
    private String devMac;
    private String devName;
    private String devType;
    private String devPort;
    private String devStatus;
    private String devIconType;
    private String iconUrl;
    private String devIp;
    private String devPwd;
    private String gwMac;
    private String cgwMac;
    private String isOnline;
    private String battery;
    private String afLastReport;
    private String version;
    private String controlType;
    private String deviceSn;
    private String params;
    private String isShow;
    private Integer zbSignal;
    private long houseId;
    private long roomId;
    private String roomName;
    private Long createdTime;

    /** The status bytes of devStatus, filled by setStatusToList. */
    public transient List<String> statusCmd = new ArrayList<>();

    public Device(Long id, String devId, String devMac, String devName, String devType, String devPort,
                  String devStatus, String devIconType, String iconUrl, String devIp, String devPwd,
                  String gwMac, String cgwMac, String isOnline, String battery, String afLastReport,
                  String version, String controlType, String deviceSn, String params, String isShow,
                  Integer zbSignal, long houseId, long roomId, String roomName, Long createdTime) {
        this.id = id;
        this.devId = devId;
        this.devMac = devMac;
        this.devName = devName;
        this.devType = devType;
        this.devPort = devPort;
        this.devStatus = devStatus;
        this.devIconType = devIconType;
        this.iconUrl = iconUrl;
        this.devIp = devIp;
        this.devPwd = devPwd;
        this.gwMac = gwMac;
        this.cgwMac = cgwMac;
        this.isOnline = isOnline;
        this.battery = battery;
        this.afLastReport = afLastReport;
        this.version = version;
        this.controlType = controlType;
        this.deviceSn = deviceSn;
        this.params = params;
        this.isShow = isShow;
        this.zbSignal = zbSignal;
        this.houseId = houseId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.createdTime = createdTime;
    }

    public Device() {
    }

    /** A list placeholder that only carries a name (the manual pages list device kinds by name). */
    public Device(String devName) {
        this.devName = devName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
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

    public String getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public String getDevIconType() {
        return devIconType;
    }

    public void setDevIconType(String devIconType) {
        this.devIconType = devIconType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    public String getDevPwd() {
        return devPwd;
    }

    public void setDevPwd(String devPwd) {
        this.devPwd = devPwd;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public String getCgwMac() {
        return cgwMac;
    }

    public void setCgwMac(String cgwMac) {
        this.cgwMac = cgwMac;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getAfLastReport() {
        return afLastReport;
    }

    public void setAfLastReport(String afLastReport) {
        this.afLastReport = afLastReport;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public Integer getZbSignal() {
        return zbSignal;
    }

    public void setZbSignal(Integer zbSignal) {
        this.zbSignal = zbSignal;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Splits the status text into two-character bytes, e.g. "0100FF" gives ["01", "00", "FF"]. A
     * null status leaves the list empty; an odd last character stands as a byte of its own.
     */
    public void setStatusToList(String status) {
        if (statusCmd == null) {
            statusCmd = new ArrayList<>();
        }
        statusCmd.clear();
        if (status == null) {
            return;
        }
        for (int i = 0; i < status.length(); i += 2) {
            statusCmd.add(status.substring(i, Math.min(i + 2, status.length())));
        }
    }

    public String getStatusStrByIndex(int index) {
        return statusCmd.get(index);
    }

    public void setStatusByIndex(int index, String value) {
        statusCmd.set(index, value);
    }

    /** The byte at index read as hexadecimal, e.g. "FF" gives 255. */
    public int getDecimalByIndex(int index) {
        return Integer.parseInt(statusCmd.get(index).trim(), 16);
    }

    /** Stores value as a two-digit upper-case hex byte, e.g. 3 gives "03". */
    public void setDecimalByIndex(int index, int value) {
        statusCmd.set(index, String.format("%02X", value & 0xFF));
    }

    /** Joins the bytes back into one status text. */
    public String statusCmdToString() {
        StringBuilder builder = new StringBuilder();
        for (String cmd : statusCmd) {
            builder.append(cmd);
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "Device{" +
                "id=" + id +
                ", devId='" + devId + '\'' +
                ", devName='" + devName + '\'' +
                ", devType='" + devType + '\'' +
                ", devStatus='" + devStatus + '\'' +
                ", houseId=" + houseId +
                ", roomId=" + roomId +
                '}';
    }

    /**
     * Shallow copy: list fields are shared with the original.
     */
    @Override
    public Device clone() {
        try {
            return (Device) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }
}
