package com.evtenor.smt.model.security;

import java.io.Serializable;

/**
 * The "params" of a querySecurityLogPageList request. type "01" asks for the security log of the
 * house (mode switches and alarms), "02" for the log of one device (devId); empty strings leave a
 * filter unset.
 */
public class SecurityLogRequest implements Serializable {
    private static final long serialVersionUID = 1458312927364185542L;

    private String devId;
    private long houseId;
    private String searchType;
    private String createdTime;
    private String type;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
