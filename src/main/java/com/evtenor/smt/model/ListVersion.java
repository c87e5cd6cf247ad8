package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * The last version of one list of one house (type: 1 houses, 2 devices, 3 rooms, 4 scenes ...).
 */
public class ListVersion implements Serializable {
    private static final long serialVersionUID = 7674918311415852851L;

    private Long id;
    private long houseId;
    private int type;
    private int version;

    public ListVersion(Long id, long houseId, int type, int version) {
        this.id = id;
        this.houseId = houseId;
        this.type = type;
        this.version = version;
    }

    public ListVersion() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
