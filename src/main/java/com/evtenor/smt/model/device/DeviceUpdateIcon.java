package com.evtenor.smt.model.device;

/**
 * The updateDevice body that changes a device's icon.
 */
public class DeviceUpdateIcon {
    private String devId;
    private String devIconType;
    private String houseId;
    private String userName;

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevIconType(String devIconType) {
        this.devIconType = devIconType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
