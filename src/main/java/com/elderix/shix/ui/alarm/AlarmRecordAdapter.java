/*
 * Binds each alarm record to one list row. The title depends on whether the record's content
 * equals CallType.CALL. An answer text and colour are chosen from the record's state, and the row
 * shows the creation time. A thumbnail is loaded with Glide from a URL built from the record's
 * path, and every row shares one set of request options.
 */
package com.elderix.shix.ui.alarm;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.constant.CallType;
import com.elderix.shix.database.AlarmRecords;
import com.evtenor.lib.app.EvteNor;

import java.util.List;

public class AlarmRecordAdapter extends BaseQuickAdapter<AlarmRecords, BaseViewHolder> {
    /**
     * Shared by every row: the same default drawable is shown while loading and on error, and both
     * original and transformed images go to the disk cache.
     */
    private RequestOptions mOptions = new RequestOptions()
            .placeholder(R.drawable.icon_img_default)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.icon_img_default)
            .dontAnimate();

    public AlarmRecordAdapter(int layoutResId, @Nullable List<AlarmRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRecords item) {
        // The stored path is appended exactly as given, so any separator it needs must already be
        // part of the value.
        String path = "http://alarm-images.example/" + item.getPath();
        int state = item.getState();
        // Only state 1 selects the "ok" string and dark text; every other value, including 0 or
        // negatives, gets the "no" string and red.
        int stateTextRes = state == 1 ? R.string.doorbell_alerm_ok : R.string.doorbell_alerm_no;
        // The content is dereferenced before the comparison, so a record with null content throws
        // here.
        int titleRes = item.getContent().equals(CallType.CALL) ? R.string.doorbell_fangke : R.string.doorbell_alerm;
        int color = EvteNor.getColor(state == 1 ? R.color.text_black_3d : R.color.red);

        helper.setText(R.id.txt_alarm_name, titleRes);
        helper.setTextColor(R.id.txt_alarm_answer, color);
        helper.setText(R.id.txt_alarm_answer, stateTextRes);
        helper.setVisible(R.id.txt_alarm_answer, false);
        helper.setText(R.id.txt_alarm_time, item.getCreateTime());

        ImageView imageViewAlarm = helper.getView(R.id.img_alarm_record);
        Glide.with(imageViewAlarm.getContext()).load(path).apply(mOptions).into(imageViewAlarm);
    }
}
