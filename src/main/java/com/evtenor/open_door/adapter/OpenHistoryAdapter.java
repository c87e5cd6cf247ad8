/*
 * Renders door-opening history entries. Each row shows the formatted creation time split into a
 * date part and a time part, a label chosen by open type, the device name and a Glide-loaded
 * snapshot.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.OpenHistoryInfo;
import com.evtenor.open_door.utils.AppUtil;

import java.util.List;

public class OpenHistoryAdapter extends BaseQuickAdapter<OpenHistoryInfo.DataBean,BaseViewHolder>{
    private Context mContext;
    public OpenHistoryAdapter( Context mContext,int layoutResId,  List<OpenHistoryInfo.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper,  OpenHistoryInfo.DataBean item) {

        TextView tv_time =  helper.getView(R.id.tv_time);
        TextView tv_content =  helper.getView(R.id.tv_content);
        TextView tv_sip_no =  helper.getView(R.id.tv_sip_no);
        ImageView iv_pic =  helper.getView(R.id.iv_pic);

        // Any exception during binding is caught and printed. A bad entry then leaves the rest of
        // its row's views showing their last values instead of crashing the list.
        try {
            String time = AppUtil.stampToDate(item.getCreatedTime());
            // Assumes the formatted time has a space between its two halves. For a value D T,
            // tv_time shows D and tv_content shows T plus the label. With no space, split[1]
            // throws and is caught below.
            String[] split = time.split(" ");
            tv_time.setText(split[0]);
            String content = "";
            // type: 1 APP, 2 door card, 3 QR code, 4 password, 5 face
            switch (item.getType()){
                case "1":
                   content = "APP\u5f00\u95e8";
                    break;
                case "2":
                    content = "\u95e8\u5361\u5f00\u95e8";
                    break;
                case "3":
                    content = "\u4e8c\u7ef4\u7801\u5f00\u95e8";
                    break;
                case "4":
                    content = "\u5bc6\u7801\u5f00\u95e8";
                    break;
                case "5":
                    content = "\u4eba\u8138\u5f00\u95e8";
                    break;
            }
            // An unknown type leaves content empty, so tv_content shows only the time followed by
            // a space.
            tv_content.setText(split[1]+" "+content);
            tv_sip_no.setText(item.getDeviceName());
            Glide.with(mContext).load(item.getImgUrl()).into(iv_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
