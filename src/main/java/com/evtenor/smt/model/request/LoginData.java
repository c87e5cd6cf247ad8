package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

/**
 * The login request: api "login", the user name as client id, the Login as data.
 */
public class LoginData extends JsonBean {
    private Login data;

    public LoginData(Login data) {
        this.data = data;
    }

    public Login getData() {
        return data;
    }

    public void setData(Login data) {
        this.data = data;
    }
}
