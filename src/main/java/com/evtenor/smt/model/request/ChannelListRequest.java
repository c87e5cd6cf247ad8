/*
 * Holds a channel number and a button number as strings, given together through the constructor or
 * changed one at a time through the setters.
 */
package com.evtenor.smt.model.request;

import java.io.Serializable;

public class ChannelListRequest implements Serializable {
    private static final long serialVersionUID = -5103553005514954536L;
    private String channelNum;
    private String btnNum;

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getBtnNum() {
        return btnNum;
    }

    public void setBtnNum(String btnNum) {
        this.btnNum = btnNum;
    }

    /**
     * Declaring this constructor removes the default no-argument one, so both values must be
     * supplied when an instance is created.
     */
    public ChannelListRequest(String channelNum, String btnNum) {
        this.channelNum = channelNum;
        this.btnNum = btnNum;
    }
}
