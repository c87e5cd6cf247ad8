package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * One TV channel of a TV list: its name, its channel number and the remote button number bound
 * to it.
 */
public class TvShowBean implements Serializable {
    private static final long serialVersionUID = -2081937712461548220L;
    private String channelName;
    private String channelNum;
    private String btnNum;

    public String getChannelName() {
        return channelName;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public String getBtnNum() {
        return btnNum;
    }

    public void setBtnNum(String btnNum) {
        this.btnNum = btnNum;
    }
}
