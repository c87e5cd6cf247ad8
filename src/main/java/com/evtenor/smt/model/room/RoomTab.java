package com.evtenor.smt.model.room;

import java.io.Serializable;

/**
 * One tab of the simple mode's room bar: a room, the device tab (0) or the simple tab (-1).
 */
public class RoomTab implements Serializable {
    private static final long serialVersionUID = -7288536481533917196L;

    private long roomId;
    private String roomName;
    private boolean select;

    public RoomTab(long roomId, String roomName, boolean select) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.select = select;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


}
