package com.evtenor.smt.model.panel;

/**
 * A scene panel's key report: which panel and its key status.
 */
public class PanelKeyControl {
    private String devId;
    private String devStatus;

    public String getDevId() {
        return devId;
    }

    public String getDevStatus() {
        return devStatus;
    }
}
