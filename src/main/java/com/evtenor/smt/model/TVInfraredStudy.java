/*
 * Serializable bean carrying a device id, a button name, a button number and an int TV set id. It
 * has only the default constructor, so every field is filled through setters. It has the same four
 * fields as TVUpdateName.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * 说明：添加学习
 */

public class TVInfraredStudy implements Serializable {
    private static final long serialVersionUID = -4379845256091191431L;
    private String devId;
    private String btnName;
    /**
     * Stays 0 when never set, so an unset id cannot be told from an id of 0.
     */
    private int tvSetId;
    private String btnNum;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getTvSetId() {
        return tvSetId;
    }

    public void setTvSetId(int tvSetId) {
        this.tvSetId = tvSetId;
    }

    public String getBtnNum() {
        return btnNum;
    }

    public void setBtnNum(String btnNum) {
        this.btnNum = btnNum;
    }
}
