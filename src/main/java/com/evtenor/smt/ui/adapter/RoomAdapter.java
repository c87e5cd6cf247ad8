/*
 * Binds each Room to a row showing its name and its device count followed by a fixed suffix, e.g.
 * a count of 3 shows as "3个设备".
 */
package com.evtenor.smt.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.smt.R;
import com.evtenor.smt.model.room.Room;

import java.util.List;

/**
 * 房间列表adapter
 */

public class RoomAdapter extends BaseQuickAdapter<Room,BaseViewHolder> {


    public RoomAdapter(List mdatas) {
        super(R.layout.item_room,mdatas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Room room) {
        helper.setText(R.id.tvRoomName,room.getName());
        helper.setText(R.id.tvDeviceNum,room.getDevCount()+"个设备");
    }

}
