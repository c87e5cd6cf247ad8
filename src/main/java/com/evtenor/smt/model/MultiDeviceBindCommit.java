/*
 * Serializable form of a device binding with a username attached. It carries the same id, house,
 * type, name, remark, trigger and target-list fields as MultiDeviceBind. Unlike that class it
 * defines no equals, hashCode or clone, so instances compare by reference.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class MultiDeviceBindCommit implements Serializable {
    private static final long serialVersionUID = 3207924296129030614L;
    //联动id
    private int devBindId;
    //家id
    private int houseId;
    //联动类型
    private String devBindType;
    //联动说明
    private String remark;
    //联动名称
    private String devBindName;
    //联动对象列表
    private List<DeviceBind> devBindList;
    /**
     * Public, yet also reached through getUsername and setUsername; both routes read and write
     * this same field.
     */
    public String username;

    //    触发设备id
    private String triggerDevId;
//    触发设备类型
    private String triggerDevType;

    /**
     * The id is an int here while MultiDeviceBind uses long, so copying from it needs a narrowing
     * cast; an id above 2147483647 would wrap to a negative number.
     */
    public int getDevBindId() {
        return devBindId;
    }

    public void setDevBindId(int devBindId) {
        this.devBindId = devBindId;
    }

    /**
     * The same int-versus-long narrowing applies to houseId.
     */
    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public List<DeviceBind> getDevBindList() {
        return devBindList;
    }

    public void setDevBindList(List<DeviceBind> devBindList) {
        this.devBindList = devBindList;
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
