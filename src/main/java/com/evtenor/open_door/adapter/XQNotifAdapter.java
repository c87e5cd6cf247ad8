/*
 * Binds NoticeInfo entries into notice rows for a BaseQuickAdapter list. Each row looks up its
 * title, content and time views, and only the title text is filled from the item.
 */
package com.evtenor.open_door.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.NoticeInfo;

import java.util.List;

public class XQNotifAdapter extends BaseQuickAdapter<NoticeInfo,BaseViewHolder>{
    public XQNotifAdapter(int layoutResId,  List<NoticeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  NoticeInfo item) {

        TextView tv_title =  helper.getView(R.id.tv_notice_title);
        TextView tv_notice_content =  helper.getView(R.id.tv_notice_content);
        TextView tv_notice_time =  helper.getView(R.id.tv_notice_time);
        // getTitle is the only NoticeInfo value written into the row.
        tv_title.setText(item.getTitle());
    }
}
