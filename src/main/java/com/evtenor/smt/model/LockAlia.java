package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * Shares its simple name with com.evtenor.smt.model.lock.LockAlia, so the list element type is
 * written fully qualified to keep the two apart.
 */
public class LockAlia implements Serializable {
    private static final long serialVersionUID = 132023247613192505L;
    private String devId;
    private List<com.evtenor.smt.model.lock.LockAlia> lockAliasList;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<com.evtenor.smt.model.lock.LockAlia> getLockAliasList() {
        return lockAliasList;
    }

    public void setLockAliasList(List<com.evtenor.smt.model.lock.LockAlia> lockAliasList) {
        this.lockAliasList = lockAliasList;
    }
}
