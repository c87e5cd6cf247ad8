package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 登录返回的可视对讲 (tilvision) 账号部分. */
public class TilvisionUserInfo implements Serializable {
    private int userId;
    private String username;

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
}
