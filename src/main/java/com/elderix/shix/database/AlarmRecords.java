package com.elderix.shix.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One pushed event of a doorbell (call or alarm) for a user, keyed by the push's UUID; state 1 is
 * answered. The picture path is filled from the cloud listing and not stored.
 */
@Entity
public class AlarmRecords {

    @Id(autoincrement = true)
    private Long id;
    private String did;
    private String content;
    private String pushUUID;
    private String createTime;
    private String userName;
    private int state;

    @Transient
    private String path;

    @Generated
    public AlarmRecords(Long id, String did, String content, String pushUUID, String createTime,
                        String userName, int state) {
        this.id = id;
        this.did = did;
        this.content = content;
        this.pushUUID = pushUUID;
        this.createTime = createTime;
        this.userName = userName;
        this.state = state;
    }

    @Generated
    public AlarmRecords() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDid() {
        return this.did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushUUID() {
        return this.pushUUID;
    }

    public void setPushUUID(String pushUUID) {
        this.pushUUID = pushUUID;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
