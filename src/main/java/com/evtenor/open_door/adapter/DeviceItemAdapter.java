/*
 * Supplies DeviceItem rows to a BaseQuickAdapter list. Binding sets no text or image from the
 * item. It only marks the snapshot view as a child click target.
 */
package com.evtenor.open_door.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.DeviceItem;

import java.util.List;

public class DeviceItemAdapter extends BaseQuickAdapter<DeviceItem,BaseViewHolder>{
    public DeviceItemAdapter( int layoutResId,  List<DeviceItem> data) {
        super(layoutResId, data);
    }




    @Override
    protected void convert(BaseViewHolder helper,  DeviceItem item) {
        ImageView iv_snap =  helper.getView(R.id.iv_snap);
        // Registering the id sends taps on iv_snap, with the row position, to the adapter's
        // item-child-click listener instead of the whole-row click.
        helper.addOnClickListener(R.id.iv_snap);
    }
}
