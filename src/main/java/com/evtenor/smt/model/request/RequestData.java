/*
 * A string-keyed HashMap of request parameters, created either empty or with one entry.
 */
package com.evtenor.smt.model.request;

import java.util.HashMap;

public class RequestData extends HashMap<String, Object> {

    public RequestData() {
    }

    public RequestData(String key, Object data) {
        super.put(key, data);
    }
}
