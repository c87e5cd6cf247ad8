/*
 * Serializable, cloneable model of one automation group: id, name, type, house and owner, an
 * on/off flag, an AutoIfCondition trigger and a list of AutoThenControl actions, plus effect time
 * and run-once settings. equals and hashCode depend on automationId alone, so groups with the same
 * id are treated as one in hash-based collections whatever their other fields hold. clone copies
 * only the top level.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class Automation implements Serializable,Cloneable {
    /**
     * Fixed version id; changing it breaks reading instances serialized with the old one.
     */
    private static final long serialVersionUID = -4916487902859797884L;
    private long automationId;//            是 		自动化分组id
    private String automationName;//		是		自动化分组名称
    private String automationType;//                 是		自动化分组类型(1:设备 2:情景 3:安防 4:定时)
    private long houseId;//		是		家id
    private String username;//		是		用户名
    private String open;//		否		分组是否开启
    private AutoIfCondition ifCondition;
    /**
     * Has no initial value, so getThenControlList returns null for objects from the first two
     * constructors until a list is set.
     */
    private List<AutoThenControl> thenControlList;
    private String effectTime;//     否       生效时间 空全天 格式（0:00-23:59）
    private String executeOnce;//      否       是否只执行一次  0 循环执行  1 只执行一次


    public Automation() {
    }

    /**
     * Sets only the name; automationId stays 0, so this object equals any other group whose id is
     * still 0.
     */
    public Automation(String automationName) {
        this.automationName = automationName;
    }

    /**
     * Stores the given condition and list by reference; later changes to the caller's list show in
     * this object.
     */
    public Automation(long automationId, String automationName, String automationType,
                      long houseId, String username, String open, AutoIfCondition ifCondition,
                      List<AutoThenControl> thenControlList, String effectTime, String executeOnce) {
        this.automationId = automationId;
        this.automationName = automationName;
        this.automationType = automationType;
        this.houseId = houseId;
        this.username = username;
        this.open = open;
        this.ifCondition = ifCondition;
        this.thenControlList = thenControlList;
        this.effectTime = effectTime;
        this.executeOnce = executeOnce;
    }

    public long getAutomationId() {
        return automationId;
    }

    /**
     * automationId feeds hashCode, so changing it while the object sits in a HashSet or as a
     * HashMap key leaves it under its old hash, where lookups miss it.
     */
    public void setAutomationId(long automationId) {
        this.automationId = automationId;
    }

    public String getAutomationName() {
        return automationName;
    }

    public void setAutomationName(String automationName) {
        this.automationName = automationName;
    }

    public String getAutomationType() {
        return automationType;
    }

    public void setAutomationType(String automationType) {
        this.automationType = automationType;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public AutoIfCondition getIfCondition() {
        return ifCondition;
    }

    public void setIfCondition(AutoIfCondition ifCondition) {
        this.ifCondition = ifCondition;
    }

    public List<AutoThenControl> getThenControlList() {
        return thenControlList;
    }

    public void setThenControlList(List<AutoThenControl> thenControlList) {
        this.thenControlList = thenControlList;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getExecuteOnce() {
        return executeOnce;
    }

    public void setExecuteOnce(String executeOnce) {
        this.executeOnce = executeOnce;
    }

    @Override
    public Automation clone() {
        try {
            // The clone shares this ifCondition and thenControlList, so adding an action or
            // editing the condition through either object shows in both.
            return (Automation) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Exact class match rather than instanceof, so a subclass never equals an Automation with
        // the same id.
        if (getClass() == obj.getClass()) {
            Automation m = (Automation) obj;
            return getAutomationId() == m.getAutomationId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same folding as Long.hashCode, e.g. id 7 hashes to 7, keeping equal ids on equal hashes.
        return (int) (automationId ^ (automationId >>> 32));
    }

    @Override
    public String toString() {
        return "Automation{" +
                "automationId=" + automationId +
                ", automationName='" + automationName + '\'' +
                ", automationType='" + automationType + '\'' +
                ", houseId=" + houseId +
                ", username='" + username + '\'' +
                ", open='" + open + '\'' +
                ", ifCondition=" + ifCondition +
                ", thenControlList=" + thenControlList +
                ", effectTime='" + effectTime + '\'' +
                ", executeOnce='" + executeOnce + '\'' +
                '}';
    }
}
