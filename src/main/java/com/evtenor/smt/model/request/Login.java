package com.evtenor.smt.model.request;

import java.io.Serializable;

/**
 * The data of a login request.
 */
public class Login implements Serializable {
    private static final long serialVersionUID = -4695460975062358249L;

    private String username;
    private String password;
    private String devUuid;

    public Login() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }


}
