package com.evtenor.smt.model.room;

// SKELETON
public class RoomTab {
}
