package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

/**
 * An MQTT request whose data is one object (an automation, a scene, a device ...), sent as
 * {"api", "ver", "clientId", "data"}.
 */
public class JsonRequest extends JsonBean {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
