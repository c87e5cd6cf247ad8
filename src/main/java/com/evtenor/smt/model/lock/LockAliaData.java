/*
 * Groups the nickname entries (LockAlia) of one device under its devId.
 */
package com.evtenor.smt.model.lock;

import java.io.Serializable;
import java.util.List;

public class LockAliaData implements Serializable {
    private static final long serialVersionUID = -8030804343661256674L;
    private String devId;       //设备id
    /**
     * Stored and returned as the same reference, so it stays null until setLockAliasList is
     * called, and edits to the returned list change this object.
     */
    private List<LockAlia> lockAliasList;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<LockAlia> getLockAliasList() {
        return lockAliasList;
    }

    public void setLockAliasList(List<LockAlia> lockAliasList) {
        this.lockAliasList = lockAliasList;
    }
}
