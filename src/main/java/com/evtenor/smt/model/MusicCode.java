package com.evtenor.smt.model;

/**
 * What a device's QR code holds: its type (e.g. "0603" background music, "EE02" sub gateway),
 * icon type, MAC and device id.
 */
public class MusicCode {
    private String type;
    private String icon;
    private String mac;
    private String devId;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getMac() {
        return mac;
    }

    public String getDevId() {
        return devId;
    }
}
