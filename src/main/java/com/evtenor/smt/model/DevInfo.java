/*
 * Serializable bean of one device's status: version, battery, devId, gateway MAC, online flag and
 * zbSignal, all as strings. No constructor is declared, so only the default one exists and every
 * field starts null.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DevInfo implements Serializable {

    private static final long serialVersionUID = 3365277091408171026L;
    private String version;
    /**
     * Held as text, not a number.
     */
    private String battery;
    private String devId;
    private String gatewayMac;
    /**
     * A String rather than a boolean, so callers compare its text and must allow for null.
     */
    private String isOnline;
    private String zbSignal;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getZbSignal() {
        return zbSignal;
    }

    public void setZbSignal(String zbSignal) {
        this.zbSignal = zbSignal;
    }
}
