/*
 * Holds one command record: a long vcId; the command's content, id, type and word; the devId and
 * voiceDevId; an int house id; and the region, type and vcType strings. Instances come either from
 * the eleven-argument constructor or from the empty constructor followed by setters. No value is
 * validated.
 */
package com.evtenor.smt.model.speak;

import java.io.Serializable;

public class CommandSpeak implements Serializable{
    private static final long serialVersionUID = -4634806795794465227L;
    /**
     * Held as a long, unlike houseId which is an int, so it can hold values beyond the int range.
     */
    private long vcId;
    private String cmdContent;
    private String cmdId;
    private String cmdType;
    private String cmdWord;
    private String devId;
    /**
     * This is the only int among the ids; the others are strings, and an unset house id reads as
     * zero.
     */
    private int houseId;
    private String regionId;
    private String type;
    private String vcType;
    private String voiceDevId;

    /**
     * The argument order must match the field order exactly. Nine of the eleven parameters are
     * strings, so swapped arguments such as cmdId and cmdType still compile but land in the wrong
     * fields.
     */
    public CommandSpeak(long vcId, String cmdContent, String cmdId, String cmdType, String cmdWord,
                        String devId, int houseId, String regionId, String type, String vcType,
                        String voiceDevId) {
        this.vcId = vcId;
        this.cmdContent = cmdContent;
        this.cmdId = cmdId;
        this.cmdType = cmdType;
        this.cmdWord = cmdWord;
        this.devId = devId;
        this.houseId = houseId;
        this.regionId = regionId;
        this.type = type;
        this.vcType = vcType;
        this.voiceDevId = voiceDevId;
    }

    /**
     * Leaves vcId and houseId at zero and every string field null until the setters run.
     */
    public CommandSpeak() {
    }

    public long getVcId() {
        return vcId;
    }

    public void setVcId(long vcId) {
        this.vcId = vcId;
    }

    public String getCmdContent() {
        return cmdContent;
    }

    public void setCmdContent(String cmdContent) {
        this.cmdContent = cmdContent;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getCmdWord() {
        return cmdWord;
    }

    public void setCmdWord(String cmdWord) {
        this.cmdWord = cmdWord;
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

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcType() {
        return vcType;
    }

    public void setVcType(String vcType) {
        this.vcType = vcType;
    }

    public String getVoiceDevId() {
        return voiceDevId;
    }

    public void setVoiceDevId(String voiceDevId) {
        this.voiceDevId = voiceDevId;
    }
}
