package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * One state a device type can be in or be set to, as the assets' condition and action lists give it.
 */
public class DeviceAction implements Serializable {
    private static final long serialVersionUID = -7514671647565014648L;

    private String devType;
    private String devStatus;
    private String devDescription;

    public DeviceAction() {
    }

    /**
     * A fixed action of a device screen: its label and the status it sets.
     */
    public DeviceAction(String devDescription, String devStatus) {
        this.devDescription = devDescription;
        this.devStatus = devStatus;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public String getDevDescription() {
        return devDescription;
    }

    public void setDevDescription(String devDescription) {
        this.devDescription = devDescription;
    }


}
