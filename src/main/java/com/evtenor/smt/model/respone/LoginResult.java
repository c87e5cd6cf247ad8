/*
 * Response type extending JsonResult whose data field carries the LoginInfo payload.
 */
package com.evtenor.smt.model.respone;

public class LoginResult extends JsonResult {

    public LoginInfo data;

    public LoginInfo getData() {
        return data;
    }

    public void setData(LoginInfo data) {
        this.data = data;
    }

}
