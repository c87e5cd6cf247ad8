package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * The user of a house member entry (houseMemberList).
 */
public class MemberInfo implements Serializable {
    private static final long serialVersionUID = -4219094789429295507L;

    private int userId;
    private String username;
    private String nickName;

    public MemberInfo() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


}
