/*
 * Serializable, cloneable binding record with the same fields as MultiDeviceBind. Equality and
 * hashing depend only on devBindId, and clone yields a shallow copy. No toString is overridden, so
 * printing an instance shows Object's class-name-and-hash form rather than its fields.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class RelatedDeviceBind implements Serializable ,Cloneable{
    private static final long serialVersionUID = 8200328710042140301L;

    private long devBindId;
    private long houseId;
    private String triggerDevType;
    private String devBindType;
    private String remark;
    private String triggerDevId;
    private String devBindName;
    private List<DeviceBind> devBindList;

    /**
     * Argument order is devBindId, houseId, triggerDevType, devBindType, remark, triggerDevId,
     * devBindName, list, unlike MultiDeviceBind's constructor; several neighbours are Strings, so
     * a mix-up still compiles.
     */
    public RelatedDeviceBind(long devBindId, long houseId, String triggerDevType, String devBindType, String remark, String triggerDevId, String devBindName, List<DeviceBind> devBindList) {
        this.devBindId = devBindId;
        this.houseId = houseId;
        this.triggerDevType = triggerDevType;
        this.devBindType = devBindType;
        this.remark = remark;
        this.triggerDevId = triggerDevId;
        this.devBindName = devBindName;
        this.devBindList = devBindList;
    }

    public RelatedDeviceBind() {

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

    public String getTriggerDevType() {
        return triggerDevType;
    }

    public void setTriggerDevType(String triggerDevType) {
        this.triggerDevType = triggerDevType;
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

    public String getTriggerDevId() {
        return triggerDevId;
    }

    public void setTriggerDevId(String triggerDevId) {
        this.triggerDevId = triggerDevId;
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
    public RelatedDeviceBind clone() {
        try {
            // The copy shares devBindList with the original, so list edits on either are seen by
            // both; the catch branch returns this same instance.
            return (RelatedDeviceBind)super.clone();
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
            RelatedDeviceBind m = (RelatedDeviceBind)obj;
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

}
