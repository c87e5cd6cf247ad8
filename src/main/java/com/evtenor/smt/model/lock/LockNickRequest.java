/*
 * Serializable request naming one lock nickname entry: the family and user it belongs to, the
 * device, the user number inside the lock and the nickname to set. All five fields are plain
 * strings that default to null and are never checked here, so any validation has to happen where
 * the request is built or consumed.
 */
package com.evtenor.smt.model.lock;

import java.io.Serializable;

public class LockNickRequest implements Serializable {
    private static final long serialVersionUID = 444574460310697528L;
    private String houseId;     //家庭id
    private String username;    //用户名
    private String devId;       //设备id
    /**
     * Together with lockAlias below, this is the same number-to-nickname pairing that LockAlia
     * holds, carried here with family, user and device context.
     */
    private String lockUserNo;  //锁内编号
    private String lockAlias;   //锁内昵称

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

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
