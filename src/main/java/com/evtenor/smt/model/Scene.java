/*
 * Serializable, cloneable scene made of a name, id, type, house id and list of DeviceCmd commands.
 * equals and hashCode use only sceId, so collections treat scenes with the same id as one. clone
 * yields a shallow copy whose scalar fields can be changed without touching the original.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class Scene implements Serializable ,Cloneable{
    private static final long serialVersionUID = -3900151531599855457L;
    private String sceName;
    private long sceId;
    private String sceType;
    private List<DeviceCmd> cmd;
    private long houseId;


    /**
     * The cmd list is kept as passed, so later changes to the caller's list show up in this scene.
     */
    public Scene(String sceName, long sceId, String sceType, List<DeviceCmd> cmd, long houseId) {
        this.sceName = sceName;
        this.sceId = sceId;
        this.sceType = sceType;
        this.cmd = cmd;
        this.houseId = houseId;
    }

    public Scene() {

    }

    public String getSceName() {
        return sceName;
    }

    public void setSceName(String sceName) {
        this.sceName = sceName;
    }

    public long getSceId() {
        return sceId;
    }

    public void setSceId(long sceId) {
        this.sceId = sceId;
    }

    public String getSceType() {
        return sceType;
    }

    public void setSceType(String sceType) {
        this.sceType = sceType;
    }

    public List<DeviceCmd> getCmd() {
        return cmd;
    }

    public void setCmd(List<DeviceCmd> cmd) {
        this.cmd = cmd;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }
        if(this.getClass()==obj.getClass()){
            Scene m = (Scene)obj;
            if(this.getSceId()==(m.getSceId())){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (int) (sceId ^ (sceId >>> 32));
    }

    @Override
    public Scene clone() {
        try {
            return (Scene) super.clone();
        } catch(CloneNotSupportedException e) {
            return this;
        }
    }

    @Override
    public String toString() {
        return "Scene{" +
                "sceName='" + sceName + '\'' +
                ", sceId=" + sceId +
                ", sceType='" + sceType + '\'' +
                ", cmd=" + cmd +
                ", houseId=" + houseId +
                '}';
    }
}
