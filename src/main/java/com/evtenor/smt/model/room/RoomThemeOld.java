/*
 * Pairs a room id with a theme value, both held as ints. Either one reads as zero until it is set.
 */
package com.evtenor.smt.model.room;

import java.io.Serializable;

public class RoomThemeOld implements Serializable{
    private static final long serialVersionUID = -7148954932161694577L;
    private int roomId;
    private int theme;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
