/*
 * Displays a list of image locations for a repair record. Glide loads each string into the row's
 * image view.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;

import java.util.List;

public class RepairDetailItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public RepairDetailItemAdapter(Context context, int layoutResourceId, List<String> data) {
        super(layoutResourceId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_show = helper.getView(R.id.iv_show);
        // Glide accepts the string as its model, so a URL or a local path both load. No
        // placeholder is set, so the view stays blank until loading finishes.
        Glide.with(mContext).load(item).into(iv_show);
    }
}
