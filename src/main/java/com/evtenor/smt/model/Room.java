package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A room as the old room pages pass it.
 */
public class Room implements Serializable {
    private static final long serialVersionUID = 7469527199060817791L;

    private long roomId;
    private String name;

    public Room() {
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
