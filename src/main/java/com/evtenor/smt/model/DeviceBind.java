package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A device bound into a multi-link; isShow "1" marks it shown, flag is set by the editing screens.
 */
public class DeviceBind implements Serializable, Cloneable {
    private static final long serialVersionUID = 936288072249028508L;

    private String devId;
    private String devType;
    private String isShow;
    private int flag;

    public DeviceBind() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Shallow copy: list fields are shared with the original.
     */
    @Override
    public DeviceBind clone() {
        try {
            return (DeviceBind) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }
}
