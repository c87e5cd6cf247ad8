package com.evtenor.smt.model.log;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a device's log (queryLogPageList).
 */
public class DeviceNewLog implements Serializable {
    private static final long serialVersionUID = -3597364383162086857L;

    private String devId;
    private int current;
    private int pages;
    private List<DeviceRecords> records;

    public DeviceNewLog() {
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

    public List<DeviceRecords> getRecords() {
        return records;
    }

    public void setRecords(List<DeviceRecords> records) {
        this.records = records;
    }


}
