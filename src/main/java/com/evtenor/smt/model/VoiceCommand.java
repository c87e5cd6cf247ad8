/*
 * Serializable voice command record: content, command id, type and word, device and region ids, an
 * int house id and a long vcId. equals and hashCode depend only on vcId. Commands that differ in
 * every other field still count as one in sets and maps. Changing vcId after insertion into a
 * hashed collection makes that entry unreachable by lookup.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class VoiceCommand implements Serializable {
    private static final long serialVersionUID = 1870363377713940384L;
    private String cmdContent;
    private String cmdId;
    private String cmdType;
    private String cmdWord;
    private String devId;
    /**
     * Primitive int here, whereas UserMember.houseId is a long, so copying a house id between the
     * two needs a narrowing cast.
     */
    private int houseId;
    private String regionId;
    private long vcId;

    public VoiceCommand(String cmdContent, String cmdId, String cmdType,
                        String cmdWord, String devId, int houseId, String regionId, long vcId) {
        this.cmdContent = cmdContent;
        this.cmdId = cmdId;
        this.cmdType = cmdType;
        this.cmdWord = cmdWord;
        this.devId = devId;
        this.houseId = houseId;
        this.regionId = regionId;
        this.vcId = vcId;
    }

    /**
     * Leaves strings null and houseId and vcId at 0, so any two instances built this way are equal
     * until vcId is set.
     */
    public VoiceCommand() {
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

    public long getVcId() {
        return vcId;
    }

    public void setVcId(long vcId) {
        this.vcId = vcId;
    }

    @Override
    public String toString() {
        return "VoiceCommand{" +
                "cmdContent='" + cmdContent + '\'' +
                ", cmdId='" + cmdId + '\'' +
                ", cmdType='" + cmdType + '\'' +
                ", cmdWord='" + cmdWord + '\'' +
                ", devId='" + devId + '\'' +
                ", houseId=" + houseId +
                ", regionId='" + regionId + '\'' +
                ", vcId=" + vcId +
                '}';
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }
        // getClass() equality rather than instanceof keeps subclass instances unequal to a plain
        // VoiceCommand, so equals stays symmetric.
        if (getClass() == obj.getClass()) {
            final VoiceCommand m = (VoiceCommand) obj;
            return this.getVcId() == m.getVcId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 by XOR and then truncates, the same result
        // Long.hashCode gives. Example: vcId 5 gives 5, and vcId 4294967297 (2^32+1) gives (1 XOR
        // 4294967297) = 4294967296, which truncates to 0.
        return (int) (vcId ^ (vcId >>> 32));
    }
}
