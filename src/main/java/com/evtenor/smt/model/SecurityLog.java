package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * One security log record as the cloud pages it (querySecurityLogPageList). type 1 marks an
 * alarm. date is not sent: the log screens fill it to group records by day.
 */
public class SecurityLog implements Serializable {
    private static final long serialVersionUID = -4380211093346527301L;

    private String devId;
    private String logContent;
    private long recordTime;
    private int type;
    private String date;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
