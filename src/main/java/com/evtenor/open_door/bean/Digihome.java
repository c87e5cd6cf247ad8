package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 登录返回的智能家居账号部分. */
public class Digihome implements Serializable {
    private int userId;
    private String username;
    private String nickName;
    private String devUuid;
    private String devIconUrlPrefix;
    private String temperatureUnit;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getDevIconUrlPrefix() {
        return devIconUrlPrefix;
    }

    public void setDevIconUrlPrefix(String devIconUrlPrefix) {
        this.devIconUrlPrefix = devIconUrlPrefix;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }
}
