/*
 * Request body extending JsonBean that carries a list of DeviceRequest entries in data, reachable
 * directly or through its accessors.
 */
package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

import java.util.List;

public class DeviceBound  extends JsonBean {

    public List<DeviceRequest> data;

    public List<DeviceRequest> getData() {
        return data;
    }

    public void setData(List<DeviceRequest> data) {
        this.data = data;
    }
}
