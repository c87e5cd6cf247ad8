/*
 * Carries the values for one device binding as strings: name, port, type, serial, gwMac, house id,
 * room id and username. Request1.boundScanBaseGatewayLittleCodeDevice sends a list of these as its
 * payload. The class only stores values and checks none of them, so any field may be null or empty
 * when sent.
 */
package com.evtenor.smt.model.request;

import java.io.Serializable;

public class DeviceRequest1 implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable across builds as long as the field set
     * stays the same.
     */
    private static final long serialVersionUID = 3599816761977845784L;
    private String devName;
    private String devPort;
    private String devType;
    private String deviceSn;
    private String gwMac;
    /**
     * The house and room ids are held as strings here, while RoomThemeOld holds its room id as an
     * int, so any conversion happens where the values are used.
     */
    private String houseId;
    private String roomId;
    private String username;

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevPort() {
        return devPort;
    }

    public void setDevPort(String devPort) {
        this.devPort = devPort;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
