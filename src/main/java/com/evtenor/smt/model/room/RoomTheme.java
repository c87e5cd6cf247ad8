package com.evtenor.smt.model.room;

import java.io.Serializable;

/**
 * The background theme chosen for a room ("-1" the simple page, "0" the device page).
 */
public class RoomTheme implements Serializable {
    private static final long serialVersionUID = 7752102777077138150L;

    private String roomId;
    private String theme;

    public RoomTheme(String roomId, String theme) {
        this.roomId = roomId;
        this.theme = theme;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }


}
