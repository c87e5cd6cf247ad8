package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A house the user belongs to, as the member replies name it.
 */
public class Family implements Serializable {
    private static final long serialVersionUID = -4828213364629777022L;

    private int houseId;

    public Family() {
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }


}
