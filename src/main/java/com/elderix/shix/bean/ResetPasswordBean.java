/*
 * Password reset reply that adds a string payload to the code and message inherited from BaseBean;
 * toString prints all three.
 */
package com.elderix.shix.bean;

import com.elderix.shix.base.BaseBean;

public class ResetPasswordBean extends BaseBean {

    public String data;

    @Override
    public String toString() {
        return "ResetPasswordBean{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
