/*
 * Serializable wrapper holding only a device id, built either with the id or empty and filled
 * later through setDevId.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DeviceParams implements Serializable {
    private static final long serialVersionUID = -8238696868129706234L;
    private String devId;

    public DeviceParams(String devId) {
        this.devId = devId;
    }

    public DeviceParams() {

    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
