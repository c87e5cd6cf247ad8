package com.evtenor.smt.model.respone;

import java.io.Serializable;

/**
 * The logged-in user as the login stores it (SPUtils.getLoginInfo): the server's user id, the user
 * name the requests carry, and the access token.
 */
public class LoginInfo implements Serializable {
    private static final long serialVersionUID = -8085063174142371181L;

    private int id;
    private String username;
    private String nickName;
    private String password;
    private String token;
    private String devUuid;
    private String temperatureUnit;

    public LoginInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }


}
