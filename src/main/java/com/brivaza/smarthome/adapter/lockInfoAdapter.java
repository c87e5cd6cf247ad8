/*
 * Binds lock event entries for a BaseQuickAdapter list, which calls convert once for each row with
 * the matching item. The type code picks the icon: "01" to "06" each map to one image, and any
 * other code leaves the icon unchanged. Title and time are copied from the item, and the three
 * views are looked up through R classes from three different packages.
 */
package com.brivaza.smarthome.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivaza.smarthome.bean.LockInfoResult;
import com.pxy.R;

import java.util.List;

public class lockInfoAdapter extends BaseQuickAdapter<LockInfoResult,BaseViewHolder> {


    public lockInfoAdapter(int layoutResId, List<LockInfoResult> data) {
        // The layout id and data list go straight to BaseQuickAdapter, which inflates that layout
        // for every row.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockInfoResult item) {
        ImageView icon= helper.getView(R.id.icon);
        TextView tv_title=helper.getView(com.elderix.shix.R.id.tv_title);
        TextView tv_time=helper.getView(com.evtenor.open_door.R.id.tv_time);

        if(item.getType().equals("01")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.fingerprint);
        }else if(item.getType().equals("02")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.password);
        }else if(item.getType().equals("03")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.paybycard);
        }else if(item.getType().equals("04")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.key);
        }else if(item.getType().equals("05")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.app);
        }else if(item.getType().equals("06")){
            icon.setImageResource(com.evtenor.open_door.R.mipmap.facerecognition);
        }

        tv_title.setText(item.getTypeName());
        tv_time.setText(item.getEventTime());
    }
}
