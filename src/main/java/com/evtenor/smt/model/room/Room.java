package com.evtenor.smt.model.room;

import java.io.Serializable;

/**
 * A room of a house as queryRoom lists it; roomId is the server's id and the row key.
 */
public class Room implements Serializable {
    private static final long serialVersionUID = 6103810849197860622L;

    private String name;
    private long roomId;
    private long houseId;
    private int devCount;
    private Long createdTime;

    public Room(String name, long roomId, long houseId, int devCount, Long createdTime) {
        this.name = name;
        this.roomId = roomId;
        this.houseId = houseId;
        this.devCount = devCount;
        this.createdTime = createdTime;
    }

    /**
     * A room known only by name and id, such as the preset names offered when a room is created.
     */
    public Room(String name, long roomId) {
        this.name = name;
        this.roomId = roomId;
    }

    public Room() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getDevCount() {
        return devCount;
    }

    public void setDevCount(int devCount) {
        this.devCount = devCount;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }


}
