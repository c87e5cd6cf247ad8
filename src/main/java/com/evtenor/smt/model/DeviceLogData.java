package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a device's log records (lock and sensor logs).
 */
public class DeviceLogData implements Serializable {
    private static final long serialVersionUID = 7209138077287133038L;

    private String devId;
    private int current;
    private int pages;
    private List<DeviceLog> records;

    public DeviceLogData() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DeviceLog> getRecords() {
        return records;
    }

    public void setRecords(List<DeviceLog> records) {
        this.records = records;
    }


}
