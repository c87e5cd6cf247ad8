package com.evtenor.smt.model.device;

/**
 * The updateDevice body that renames a device.
 */
public class DeviceUpdate {
    private String devId;
    private String devName;
    private String houseId;
    private String userName;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
