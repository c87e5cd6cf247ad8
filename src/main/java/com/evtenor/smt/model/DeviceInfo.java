/*
 * Serializable key/value pair with a flag saying whether an image goes with it; all three are
 * mutable through setters after construction.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private static final long serialVersionUID = -1430702779878700517L;
    private String key;
    private String value;
    private boolean showImg;

    /**
     * Same as calling the three-argument constructor with showImg false.
     */
    public DeviceInfo(String key, String value) {
        this.key = key;
        this.value = value;
        showImg = false;
    }

    public DeviceInfo(String key, String value, boolean showImg) {
        this.key = key;
        this.value = value;
        this.showImg = showImg;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
