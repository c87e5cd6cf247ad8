/*
 * Types the base manager for Room with String, passing the given DAO upward.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.room.Room;

import org.greenrobot.greendao.AbstractDao;

public class RoomManager extends BaseBeanManager<Room, String> {

    public RoomManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
