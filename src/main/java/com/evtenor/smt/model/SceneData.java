/*
 * Scene content with no id and with the submitting username, holding commands, house, name and
 * type through plain accessors. Unlike Scene it is not Serializable and has no equals, hashCode or
 * clone.
 */
package com.evtenor.smt.model;

import java.util.List;

public class SceneData {
    private List<DeviceCmd> cmd;

    /**
     * Starts at 0 and is never checked, so it reaches readers as 0 if setHouseId is skipped.
     */
    private long houseId;

    private String sceName;

    private String sceType;

    private String username;

    public String getSceName() {
        return sceName;
    }

    public void setSceName(String sceName) {
        this.sceName = sceName;
    }

    public String getSceType() {
        return sceType;
    }

    public void setSceType(String sceType) {
        this.sceType = sceType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public List<DeviceCmd> getCmd() {
        return cmd;
    }

    public void setCmd(List<DeviceCmd> cmd) {
        this.cmd = cmd;
    }
}
