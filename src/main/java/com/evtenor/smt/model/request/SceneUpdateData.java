package com.evtenor.smt.model.request;

import com.evtenor.smt.model.DeviceCmd;
import java.io.Serializable;
import java.util.List;

/**
 * The data of an updateScene request.
 */
public class SceneUpdateData implements Serializable {
    private static final long serialVersionUID = 328434982040964874L;

    private long sceId;
    private String sceName;
    private String sceType;
    private int houseId;
    private String username;
    private List<DeviceCmd> cmd;

    public SceneUpdateData() {
    }

    public long getSceId() {
        return sceId;
    }

    public void setSceId(long sceId) {
        this.sceId = sceId;
    }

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

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<DeviceCmd> getCmd() {
        return cmd;
    }

    public void setCmd(List<DeviceCmd> cmd) {
        this.cmd = cmd;
    }


}
