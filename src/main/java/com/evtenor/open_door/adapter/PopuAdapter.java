/*
 * Fills a popup list with OldSipInfo.SipBean entries, one text line per entry showing its simple
 * name. The context argument is accepted but not kept.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.OldSipInfo;

import java.util.List;

public class PopuAdapter extends BaseQuickAdapter<OldSipInfo.SipBean,BaseViewHolder>{

    public PopuAdapter( Context mContext,int layoutResId,  List<OldSipInfo.SipBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OldSipInfo.SipBean item) {
        TextView tv_txt =  helper.getView(R.id.tv_txt);
        // getSimpleName is the only SipBean value shown in the row.
        tv_txt.setText(item.getSimpleName());
    }
}
