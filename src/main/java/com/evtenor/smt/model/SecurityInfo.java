/*
 * Serializable, cloneable record of one security entry in a house: id, name, type, status,
 * countdown, creation time and a list of DevSecurity devices. Identity is the securityId string
 * alone, compared null-safely by equals and hashCode, so entries can be matched across lists by
 * id. clone gives a shallow copy.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SecurityInfo implements Serializable,Cloneable {
    private static final long serialVersionUID = 587485746080840199L;

    private String securityId;
    /**
     * houseId, countdown and createdTime are boxed and may be null; unboxing one that was never
     * set throws NullPointerException.
     */
    private Long houseId;
    private String securityName;
    private String securityType;
    private String securityStatus;
    private Integer countdown;
    private Long createdTime;

    private List<DevSecurity> securityDevList;

    /**
     * Stores each argument as given, including the list reference, so the caller's later list
     * changes show here.
     */
    public SecurityInfo(String securityId, Long houseId, String securityName, String securityType, String securityStatus, Integer countdown, Long createdTime, List<DevSecurity> securityDevList) {
        this.securityId = securityId;
        this.houseId = houseId;
        this.securityName = securityName;
        this.securityType = securityType;
        this.securityStatus = securityStatus;
        this.countdown = countdown;
        this.createdTime = createdTime;
        this.securityDevList = securityDevList;
    }

    public SecurityInfo() {

    }

    public String getSecurityId() {
        return securityId;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public String getSecurityName() {
        return securityName;
    }

    public void setSecurityName(String securityName) {
        this.securityName = securityName;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public void setSecurityStatus(String securityStatus) {
        this.securityStatus = securityStatus;
    }

    public Integer getCountdown() {
        return countdown;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public List<DevSecurity> getSecurityDevList() {
        return securityDevList;
    }

    public void setSecurityDevList(List<DevSecurity> securityDevList) {
        this.securityDevList = securityDevList;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }
        if(this.getClass()==obj.getClass()){
            SecurityInfo m = (SecurityInfo)obj;
            if(Objects.equals(this.getSecurityId(), m.getSecurityId())){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(securityId);
    }
    @Override
    public SecurityInfo clone() {
        try {
            return (SecurityInfo) super.clone();
        } catch(CloneNotSupportedException e) {
            return this;
        }
    }
    @Override
    public String toString() {
        return "SecurityInfo{" +
                "securityId=" + securityId +
                ", houseId=" + houseId +
                ", securityName='" + securityName + '\'' +
                ", securityType='" + securityType + '\'' +
                ", securityStatus='" + securityStatus + '\'' +
                ", countdown=" + countdown +
                ", createdTime=" + createdTime +
                '}';
    }
}
