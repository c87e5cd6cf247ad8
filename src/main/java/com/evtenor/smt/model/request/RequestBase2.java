package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

/**
 * An MQTT request whose data is plain text, e.g. the scene id of svrSceExec.
 */
public class RequestBase2 extends JsonBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
