/*
 * Serializable wrapper around a list of RoomTheme entries.
 */
package com.evtenor.smt.model.custom;

import com.evtenor.smt.model.room.RoomTheme;

import java.io.Serializable;
import java.util.List;

public class CustomTheme implements Serializable {
	private static final long serialVersionUID = 4702431166658296668L;
	private List<RoomTheme> roomThemes;

	/**
	 * Stores the passed list itself; a null argument leaves roomThemes null, and getRoomTheme then
	 * returns null.
	 */
	public CustomTheme(List<RoomTheme> roomTheme) {
		this.roomThemes = roomTheme;
	}

	public List<RoomTheme> getRoomTheme() {
		return roomThemes;
	}

	public void setRoomTheme(List<RoomTheme> roomTheme) {
		this.roomThemes = roomTheme;
	}
}
