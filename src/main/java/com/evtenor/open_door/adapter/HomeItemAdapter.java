/*
 * Binds HomeItem entries into list cells, showing each item's name and icon. The base adapter
 * inflates the given layout and calls convert once for each row it shows.
 */
package com.evtenor.open_door.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.HomeItem;
import com.evtenor.open_door.view.SquareLinearLayout;

import java.util.List;

public class HomeItemAdapter extends BaseQuickAdapter<HomeItem,BaseViewHolder>{
    public HomeItemAdapter( int layoutResId,  List<HomeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        SquareLinearLayout ll = helper.getView(R.id.ll);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView  iv_icon = helper.getView(R.id.iv_icon);
        tv_name.setText(item.getName());
        // The int from getIcon is read as a drawable resource id, not as a URL or bitmap, so the
        // item must hold a valid R.mipmap or R.drawable value.
        iv_icon.setImageResource(item.getIcon());
    }
}
