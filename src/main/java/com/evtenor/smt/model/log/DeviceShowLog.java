package com.evtenor.smt.model.log;

import java.io.Serializable;

/**
 * One log line as the log lists show it: day, time and text.
 */
public class DeviceShowLog implements Serializable {
    private static final long serialVersionUID = -5819971453589652990L;

    private String date;
    private String time;
    private String logContent;

    public DeviceShowLog() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }


}
