/*
 * Serializable bean for one voice command entry, linking a command word and its content to a
 * device, house, region and voice module. It has no equals or hashCode, so two instances with the
 * same vcId are still different objects in sets and maps.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class ACNewVoiceCommand implements Serializable {

    /**
     * Fixed version id; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6887012955381790285L;

    private String cmdContent;// 命令文字内容，以逗号为分隔符
    private String cmdId;// 命令id
    /**
     * Held as a String, so the codes in the comment are compared as text, e.g. "1", not the int 1.
     */
    private String cmdType;// 命令类型，1：设备命令集，2：场景命令集
    private String cmdWord;// 命令文字（自学习文本）
    private String vcType;
    private String devId;// 设备Id
    private String houseId;// 家庭Id
    private String regionId;// 区域Id
    private String type;
    private String voiceDevId;// 语音模块设备Id

    /**
     * A primitive long, so it reads 0 until set, unlike the String fields which start null.
     */
    private long vcId;// 自增长id

    /**
     * Takes vcId first, then the ten String fields in declaration order; since they share a type,
     * swapped arguments still compile.
     */
    public ACNewVoiceCommand(long vcId,String cmdContent, String cmdId, String cmdType,
                             String cmdWord, String vcType, String devId, String houseId,
                             String regionId, String type, String voiceDevId) {

        this.vcId = vcId;
        this.cmdContent = cmdContent;
        this.cmdId = cmdId;
        this.cmdType = cmdType;
        this.cmdWord = cmdWord;
        this.vcType = vcType;
        this.devId = devId;
        this.houseId = houseId;
        this.regionId = regionId;
        this.type = type;
        this.voiceDevId = voiceDevId;
    }

    /**
     * Leaves every String null and vcId 0; fields are filled through the setters.
     */
    public ACNewVoiceCommand(){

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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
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

    public String getVoiceDevId() {
        return voiceDevId;
    }

    public void setVoiceDevId(String voiceDevId) {
        this.voiceDevId = voiceDevId;
    }

    public String getVcType() {
        return vcType;
    }

    public void setVcType(String vcType) {
        this.vcType = vcType;
    }
}
