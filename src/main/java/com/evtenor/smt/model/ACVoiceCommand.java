/*
 * Serializable bean for one self-learned command record, with audit fields for who created and
 * changed it. Identity rests on acId alone: equals and hashCode ignore every other field, so two
 * records with the same acId but different cmdWord count as one in a HashSet or as the same
 * HashMap key.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * @des 接口返回自学习数据实体类
 */
public class ACVoiceCommand implements Serializable{
    private static final long serialVersionUID = -2261292450845891230L;
    private long acId;                      // 自学习Id
    private String acSceId;                  // 自学习场景id
    private String cmdWord;                  // 命令文字（自学习文本）
    private String createdBy;                // 创建人
    private long createdTime;                // 创建时间
    private String devMac;                  // 设备MAC
    /**
     * houseId and sceId are ints here, while ACNewVoiceCommand keeps its houseId as a String.
     */
    private int houseId;                // 家庭id
    private int sceId;               // 场景id
    private String updatedBy;                // 修改人
    private long updatedTime;                // 修改时间
    private String devId;                   // 设备id

    public ACVoiceCommand(long acId, String acSceId, String cmdWord,
                          String createdBy, long createdTime, String devMac,
                          int houseId, int sceId, String updatedBy,
                          long updatedTime, String devId) {
        this.acId = acId;
        this.acSceId = acSceId;
        this.cmdWord = cmdWord;
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.devMac = devMac;
        this.houseId = houseId;
        this.sceId = sceId;
        this.updatedBy = updatedBy;
        this.updatedTime = updatedTime;
        this.devId = devId;
    }

    /**
     * acId stays 0, so any two instances from this constructor are equal until setAcId gives them
     * distinct ids.
     */
    public ACVoiceCommand(){

    }

    public long getAcId() {
        return acId;
    }

    /**
     * acId feeds hashCode, so changing it on an object already in a hash-based collection leaves
     * it under its old hash, where lookups miss it.
     */
    public void setAcId(long acId) {
        this.acId = acId;
    }

    public String getAcSceId() {
        return acSceId;
    }

    public void setAcSceId(String acSceId) {
        this.acSceId = acSceId;
    }

    public String getCmdWord() {
        return cmdWord;
    }

    public void setCmdWord(String cmdWord) {
        this.cmdWord = cmdWord;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getSceId() {
        return sceId;
    }

    public void setSceId(int sceId) {
        this.sceId = sceId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Compares exact classes instead of using instanceof, so a subclass instance never equals
        // an ACVoiceCommand even with the same acId.
        if (getClass() == obj.getClass()) {
            ACVoiceCommand m = (ACVoiceCommand) obj;
            return getAcId() == m.getAcId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long id = getAcId();
        // Folds the 64-bit id into 32 bits as Long.hashCode does: acId 5 gives 5, and acId
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0. Equal ids always give equal hashes, matching
        // equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        // Prints every field, though only acId takes part in equality.
        return "ACVoiceCommand{" +
                "acId=" + acId +
                ", acSceId='" + acSceId + '\'' +
                ", cmdWord='" + cmdWord + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdTime=" + createdTime +
                ", devMac='" + devMac + '\'' +
                ", houseId=" + houseId +
                ", sceId=" + sceId +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedTime=" + updatedTime +
                ", devId='" + devId + '\'' +
                '}';
    }
}
