package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 物业报修记录: what was reported and when it was last updated (ms). */
public class RepairInfo implements Serializable {
    private String content;
    private long updatedTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
