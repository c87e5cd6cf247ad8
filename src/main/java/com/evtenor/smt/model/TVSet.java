/*
 * Serializable entry of a TVList: an int TV set id with a button name and number, all filled
 * through setters after default construction.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class TVSet implements Serializable {
    private static final long serialVersionUID = -4579857508418983703L;
    /**
     * Defaults to 0, so an entry whose id was never set reads as id 0.
     */
    private int tvSetId;
    private String btnName;
    private String btnNum;

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBtnNum() {
        return btnNum;
    }

    public void setBtnNum(String btnNum) {
        this.btnNum = btnNum;
    }

    public int getTvSetId() {
        return tvSetId;
    }

    public void setTvSetId(int tvSetId) {
        this.tvSetId = tvSetId;
    }
}
