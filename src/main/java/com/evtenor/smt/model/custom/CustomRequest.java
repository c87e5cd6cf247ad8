package com.evtenor.smt.model.custom;

import java.io.Serializable;

/**
 * The data of an addUserCustomData request: a user's own setting (type) of a house, as JSON text.
 */
public class CustomRequest implements Serializable {
    private static final long serialVersionUID = -2092666009680038874L;

    private String username;
    private int houseId;
    private String type;
    private String customData;

    public CustomRequest() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }


}
