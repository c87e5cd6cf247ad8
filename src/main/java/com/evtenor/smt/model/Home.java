package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A house of the logged-in user as queryHouse lists it. type is the user's role in the house
 * ("0" owner, "1" member ...), username the login the row was stored for; id is the local row key.
 */
public class Home implements Serializable {
    private static final long serialVersionUID = 8842514861359412280L;

    private Long id;
    private int houseId;
    private String name;
    private String gwMac;
    private String timezone;
    private String type;
    private int pushFlag;
    private String username;
    private String gwProgramVer;
    private String coordinatorProgramVer;
    private Long createdTime;

    public Home(Long id, int houseId, String name, String gwMac, String timezone, String type, int pushFlag, String username, String gwProgramVer, String coordinatorProgramVer, Long createdTime) {
        this.id = id;
        this.houseId = houseId;
        this.name = name;
        this.gwMac = gwMac;
        this.timezone = timezone;
        this.type = type;
        this.pushFlag = pushFlag;
        this.username = username;
        this.gwProgramVer = gwProgramVer;
        this.coordinatorProgramVer = coordinatorProgramVer;
        this.createdTime = createdTime;
    }

    public Home() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(int pushFlag) {
        this.pushFlag = pushFlag;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGwProgramVer() {
        return gwProgramVer;
    }

    public void setGwProgramVer(String gwProgramVer) {
        this.gwProgramVer = gwProgramVer;
    }

    public String getCoordinatorProgramVer() {
        return coordinatorProgramVer;
    }

    public void setCoordinatorProgramVer(String coordinatorProgramVer) {
        this.coordinatorProgramVer = coordinatorProgramVer;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }


}
