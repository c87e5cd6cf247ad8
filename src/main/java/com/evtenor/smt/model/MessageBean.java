package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A message of the message centre; a share invitation carries the sharing user and house, isAgree "1" once accepted.
 */
public class MessageBean implements Serializable {
    private static final long serialVersionUID = 7322844406622319697L;

    private long msgId;
    private int userId;
    private String msgContent;
    private String isAgree;
    private long shareHouseId;
    private long shareUserId;
    private String shareUsername;
    private long updatedTime;

    public MessageBean() {
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public long getShareHouseId() {
        return shareHouseId;
    }

    public void setShareHouseId(long shareHouseId) {
        this.shareHouseId = shareHouseId;
    }

    public long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUsername() {
        return shareUsername;
    }

    public void setShareUsername(String shareUsername) {
        this.shareUsername = shareUsername;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }


}
