/*
 * Serializable pair linking a user number inside a lock to the nickname shown for it. Both values
 * are plain strings that start as null and are stored without any check.
 */
package com.evtenor.smt.model.lock;

import java.io.Serializable;

public class LockAlia implements Serializable {
    private static final long serialVersionUID = 5955776366214238166L;
    private String lockUserNo;      //锁内编号
    private String lockAlias;       //锁内对应昵称

    public String getLockUserNo() {
        return lockUserNo;
    }

    public void setLockUserNo(String lockUserNo) {
        this.lockUserNo = lockUserNo;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }
}
