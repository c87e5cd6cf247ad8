/*
 * Pairs a device id with an enable flag, both held as strings. The fields are package-private, so
 * code in the same package can read them without the accessors.
 */
package com.evtenor.smt.model.security;

import java.io.Serializable;

public class SecurityEnable implements Serializable {
    private static final long serialVersionUID = 8811054136209094466L;
    String devId;
    String enable;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
