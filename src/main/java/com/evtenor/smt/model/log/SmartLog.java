package com.evtenor.smt.model.log;

import java.io.Serializable;

/**
 * The filter of a log page request: a device (or "" for all) of a house, and the log type.
 */
public class SmartLog implements Serializable {
    private static final long serialVersionUID = 4200467474061010068L;

    private String devId;
    private int houseId;
    private String type;

    public SmartLog() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
