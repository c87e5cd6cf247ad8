/*
 * Serializable description of a device type: four strings and an int edit flag, set all at once
 * through the five-argument constructor or one by one through setters.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DeviceType implements Serializable {
    private static final long serialVersionUID = 783530551773432920L;
    private String cmdType;

    private String controlType;

    private String devName;

    private String devType;

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int enableEdit;

    /**
     * The first four parameters are all Strings, so passing them in the wrong order still
     * compiles; the required order is cmdType, controlType, devName, devType, then enableEdit.
     */
    public DeviceType(String cmdType, String controlType, String devName, String devType, int enableEdit) {
        this.cmdType = cmdType;
        this.controlType = controlType;
        this.devName = devName;
        this.devType = devType;
        this.enableEdit = enableEdit;
    }

    public DeviceType() {

    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public int getEnableEdit() {
        return enableEdit;
    }

    public void setEnableEdit(int enableEdit) {
        this.enableEdit = enableEdit;
    }
}
