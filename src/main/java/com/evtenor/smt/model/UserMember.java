/*
 * Serializable membership record linking a MemberInfo user and a type string to a house id, with
 * expiry and creation times. Identity rests only on userHouseId: equals and hashCode ignore every
 * other field. Two records with the same userHouseId are therefore equal even when user, type or
 * times differ, and that includes two records whose userHouseId is null. Changing userHouseId
 * while a record sits in a HashSet or HashMap key breaks lookups of that record.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 说明：
 * 用户信息
 */

public class UserMember implements Serializable {
    private static final long serialVersionUID = -4053204466413231228L;
    public String type;
    public MemberInfo user;
    public long houseId;
    public long expireTime;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * Boxed Long so a record can lack an id; the no-arg constructor leaves it null, which makes
     * all such records equal to one another.
     */
    private Long userHouseId;

    public UserMember() {
    }

    public UserMember(Long userHouseId, String type,
                      MemberInfo user, long houseId, long expireTime, long createdTime) {
        this.userHouseId = userHouseId;
        this.type = type;
        this.user = user;
        this.houseId = houseId;
        this.expireTime = expireTime;
        this.createdTime = createdTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MemberInfo getUser() {
        return user;
    }

    public void setUser(MemberInfo user) {
        this.user = user;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public Long getUserHouseId() {
        return userHouseId;
    }

    public void setUserHouseId(Long userHouseId) {
        this.userHouseId = userHouseId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Prints userHouseId under the label umId and leaves out createdTime.
     */
    @Override
    public String toString() {
        return "UserMember{" +
                "umId=" + userHouseId +
                ", type='" + type + '\'' +
                ", user=" + user +
                ", houseId=" + houseId +
                ", expireTime=" + expireTime +
                '}';
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain UserMember, which keeps equals symmetric.
        if (getClass() == obj.getClass()) {
            final UserMember m = (UserMember) obj;
            // Objects.equals returns true when both ids are null and avoids a NullPointerException
            // when only one is.
            return Objects.equals(m.getUserHouseId(), this.getUserHouseId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode yields 0 for a null id, consistent with equals treating null ids as
        // equal.
        return Objects.hashCode(userHouseId);
    }
}
