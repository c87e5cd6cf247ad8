package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * The keys of a scene panel as the panel pages parse them.
 */
public class DeviceScenePanel implements Serializable {
    private static final long serialVersionUID = 3504398717238823935L;

    private String devId;
    private List<SecPanelButton> buttonList;

    public DeviceScenePanel() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<SecPanelButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<SecPanelButton> buttonList) {
        this.buttonList = buttonList;
    }


}
