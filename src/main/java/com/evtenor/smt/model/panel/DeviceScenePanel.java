package com.evtenor.smt.model.panel;

import java.io.Serializable;
import java.util.List;

/**
 * The keys of a scene panel device as queryScenePanel lists them.
 */
public class DeviceScenePanel implements Serializable {
    private static final long serialVersionUID = 5475270654777870840L;

    private Long id;
    private String devId;
    private long houseId;
    private List<SecPanelButton> buttonList;

    public DeviceScenePanel(Long id, String devId, long houseId, List<SecPanelButton> buttonList) {
        this.id = id;
        this.devId = devId;
        this.houseId = houseId;
        this.buttonList = buttonList;
    }

    public DeviceScenePanel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public List<SecPanelButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<SecPanelButton> buttonList) {
        this.buttonList = buttonList;
    }


}
