/*
 * Serializable, cloneable description of a device binding in a house: id, type, name, remark, the
 * triggering device and a list of DeviceBind targets. Identity rests only on devBindId, which
 * drives both equals and hashCode, so instances with the same id match in sets and list lookups
 * even when other fields differ. clone gives a shallow copy.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class MultiDeviceBind implements Serializable ,Cloneable{
    private static final long serialVersionUID = -7813661622455828280L;
    private long devBindId;
    private long houseId;
    private String devBindType;
    private String remark;
    private String devBindName;

    private List<DeviceBind> devBindList;

    private String triggerDevType;
    private String triggerDevId;

    /**
     * Parameter order differs from RelatedDeviceBind's constructor: here the trigger type and
     * trigger id follow devBindName and the list comes last. The list reference is stored as
     * passed.
     */
    public MultiDeviceBind(long devBindId, long houseId, String devBindType, String remark, String devBindName,String triggerDevType, String triggerDevId, List<DeviceBind> devBindList) {
        this.devBindId = devBindId;
        this.houseId = houseId;
        this.devBindType = devBindType;
        this.remark = remark;
        this.devBindName = devBindName;

        this.triggerDevType=triggerDevType;
        this.triggerDevId = triggerDevId;
        this.devBindList = devBindList;
    }

    public MultiDeviceBind() {

    }

    public long getDevBindId() {
        return devBindId;
    }

    public void setDevBindId(long devBindId) {
        this.devBindId = devBindId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getDevBindType() {
        return devBindType;
    }

    public void setDevBindType(String devBindType) {
        this.devBindType = devBindType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDevBindName() {
        return devBindName;
    }

    public void setDevBindName(String devBindName) {
        this.devBindName = devBindName;
    }

    public List<DeviceBind> getDevBindList() {
        return devBindList;
    }

    public void setDevBindList(List<DeviceBind> devBindList) {
        this.devBindList = devBindList;
    }

    @Override
    public MultiDeviceBind clone() {
        try {
            return (MultiDeviceBind)super.clone();
        } catch(CloneNotSupportedException e) {
            return this;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }
        if(this.getClass()==obj.getClass()){
            MultiDeviceBind m = (MultiDeviceBind)obj;
            if(this.getDevBindId()==(m.getDevBindId())){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (int)(devBindId ^ (devBindId >>> 32));
    }

    @Override
    public String toString() {
        return "MultiDeviceBind{" +
                "devBindId=" + devBindId +
                ", houseId=" + houseId +
                ", devBindType='" + devBindType + '\'' +
                ", remark='" + remark + '\'' +
                ", devBindName='" + devBindName + '\'' +
                ", triggerDevId='" + triggerDevId + '\'' +
                ", devBindList=" + devBindList +
                '}';
    }

    public String getTriggerDevId() {
        return triggerDevId;
    }

    public void setTriggerDevId(String triggerDevId) {
        this.triggerDevId = triggerDevId;
    }

    public String getTriggerDevType() {
        return triggerDevType;
    }

    public void setTriggerDevType(String triggerDevType) {
        this.triggerDevType = triggerDevType;
    }
}
