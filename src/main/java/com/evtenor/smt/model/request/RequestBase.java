/*
 * Holds request parameters as a RequestData map under the JsonBean data member. The map is created
 * lazily on the first setDataParams call.
 */
package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

public class RequestBase extends JsonBean {
    private RequestData data;

    public RequestData getData() {
        return data;
    }

    public void setData(RequestData data) {
        this.data = data;
    }

    /**
     * Setting a key that is already present replaces its earlier value, as HashMap.put does.
     */
    public void setDataParams(String key, Object val) {
        if (data == null) {
            data = new RequestData();
        }
        data.put(key, val);
    }

    @Override
    public String toString() {
        return "RequestBase{" +
                "data=" + data +
                '}';
    }
}
