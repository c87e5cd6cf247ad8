package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 设备列表的一项: a camera's name, online state, device number and snapshot address. */
public class DeviceItem implements Serializable {
    private String name;
    private String status;
    private String devId;
    private String url;
    // the camera's login and who holds it ("g": a guest the device was shared with)
    private String userName;
    private String pwd;
    private String admin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }
}
