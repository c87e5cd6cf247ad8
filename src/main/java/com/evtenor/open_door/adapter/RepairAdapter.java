/*
 * Binds RepairInfo records into list rows that show the repair content and its update time as
 * formatted by AppUtil.stampToDate.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.RepairInfo;
import com.evtenor.open_door.utils.AppUtil;

import java.util.List;

import org.linphone.ChangeNameInfo;

public class RepairAdapter extends BaseQuickAdapter<RepairInfo,BaseViewHolder>{
    private Context mContext;
    private List<ChangeNameInfo> infos;
    private String json;
    public RepairAdapter( Context mContext,int layoutResId,  List<RepairInfo> data) {
        super(layoutResId, data);
        this.mContext = mContext;

    }
    @Override
    protected void convert(BaseViewHolder helper,  RepairInfo item) {

        TextView tv_time =  helper.getView(R.id.tv_time);
        TextView tv_content =  helper.getView(R.id.tv_content);

        tv_content.setText(item.getContent());
        // The row shows the whole string returned by stampToDate for getUpdatedTime, without
        // splitting it into date and time parts.
        tv_time.setText(AppUtil.stampToDate(item.getUpdatedTime()));
    }
}
