/*
 * Serializable holder for a lock alias and a lock user number, both strings with plain getters and
 * setters.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class LockAliaData implements Serializable{
	/**
	 * This fixed UID keeps streams written earlier readable for as long as the value stays the
	 * same.
	 */
	private static final long serialVersionUID = 5955776366214238166L;
    /**
     * 门锁别名
     */
	private String lockAlias;

    /**
     * 门锁用户编号
     */
    private String lockUserNo;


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
