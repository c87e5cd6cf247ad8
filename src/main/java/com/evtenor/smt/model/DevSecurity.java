/*
 * Serializable pair of a device id and its open flag, both strings; only the implicit no-arg
 * constructor exists, so both start null.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DevSecurity implements Serializable {

    private static final long serialVersionUID = 2692530945639993669L;
    private String devId;//    否    设备id和云端设备id二选一,默认为设备id
    private String open;//    否    开启撤防（1 开启，0 撤防）

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
