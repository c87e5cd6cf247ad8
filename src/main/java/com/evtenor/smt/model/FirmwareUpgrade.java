package com.evtenor.smt.model;

/**
 * The queryLatestUpgrade answer: the latest firmware version for a device type ("gw" main
 * gateway, "sgw" screen gateway, "coordinator" ZigBee coordinator) and updateStatus, which is 0
 * while an upgrade to it is running.
 */
public class FirmwareUpgrade {
    private String devType;
    private String version;
    private int updateStatus = -1;

    public String getDevType() {
        return devType;
    }

    public String getVersion() {
        return version;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }
}
