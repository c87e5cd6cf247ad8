/*
 * Wraps a list of LockNickRequest entries as the data member of a JsonBean. The field is public,
 * so callers can also bypass the accessors.
 */
package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;
import com.evtenor.smt.model.lock.LockNickRequest;

import java.util.List;

public class LockNick extends JsonBean {
    public List<LockNickRequest> data;

    public List<LockNickRequest> getData() {
        return data;
    }

    public void setData(List<LockNickRequest> data) {
        this.data = data;
    }
}
