/*
 * Serializable bean with a device id, a button name, a button number and an int TV set id. It has
 * the same fields as TVInfraredStudy. Fields are set only through setters, since only the default
 * constructor exists.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * 说明：修改名称
 */

public class TVUpdateName implements Serializable {
    private static final long serialVersionUID = 3739783377861522973L;
    private String devId;
    private String btnName;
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
