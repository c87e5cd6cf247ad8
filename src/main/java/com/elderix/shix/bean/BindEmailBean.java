/*
 * Email binding response whose data is a single string. toString shows data, code and message.
 */
package com.elderix.shix.bean;

import com.elderix.shix.base.BaseBean;

public class BindEmailBean extends BaseBean {

    /**
     * data : 25f9e794-323b-453a-baa5-5f1f062a0a56
     * code : 1
     * message : 成功
     */

    public String data;

    @Override
    public String toString() {
        return "BindEmailBean{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
