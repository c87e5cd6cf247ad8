/*
 * Wraps one Register value as the data member of a JsonBean, through a public field or its
 * accessors.
 */
package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

public class RegisterData extends JsonBean {
    public Register data;

    public Register getData() {
        return data;
    }

    public void setData(Register data) {
        this.data = data;
    }
}
