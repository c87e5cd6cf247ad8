/*
 * Serializable value object pairing a device id with a status string and an integer flag, filled
 * by the two-argument constructor or by the empty constructor plus setters.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DeviceCondition implements Serializable {
    private static final long serialVersionUID = -9098910593064829098L;
    private String devId;
    private String devStatus;
    /**
     * Neither constructor sets this, so it stays 0 until setDevFlag is called.
     */
    private int devFlag;

    public DeviceCondition(String devId, String devStatus) {
        this.devId = devId;
        this.devStatus = devStatus;
    }

    public DeviceCondition() {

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

    public int getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(int devFlag) {
        this.devFlag = devFlag;
    }

    @Override
    public String toString() {
        // Quotes the id and status but not the flag, e.g. DeviceCondition{devId='a1',
        // devStatus='on', devFlag=0}; a null field prints as null.
        return "DeviceCondition{" +
                "devId='" + devId + '\'' +
                ", devStatus='" + devStatus + '\'' +
                ", devFlag=" + devFlag +
                '}';
    }
}
