/*
 * Adapts a mixed list of date headers and picture or video items for a grid owned by
 * LocalRecordFragment. Each item's layout is chosen by its item type, and convert casts the item
 * to RecordDateBean or RecordPicVideoBean to match, so an item's type and its bean class must
 * agree. The fragment's edit state is read on every bind to show selection marks, hide the play
 * icon and tint selected thumbnails, so a change of edit state shows only after the rows are bound
 * again.
 */
package com.elderix.shix.ui.record;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.RecordDateBean;
import com.elderix.shix.bean.RecordPicVideoBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.util.DateUtil;
import com.evtenor.lib.app.EvteNor;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LocalRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup {

    /**
     * Only isEditState is read from the fragment, once per bound picture or video row.
     */
    LocalRecordFragment mLocalRecordFragment;
    /**
     * 图片和视频的加载选项
     */
    private RequestOptions sharedOptions = new RequestOptions()
            .dontAnimate()
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(2), 0));

    /**
     * The fragment is stored before init registers the layouts and the span lookup. Every
     * thumbnail load uses sharedOptions, which skips animation and rounds corners by 2 dp
     * converted to pixels, with zero margin.
     */
    public LocalRecordAdapter(LocalRecordFragment localRecordFragment, List<MultiItemEntity> data) {
        super(data);
        mLocalRecordFragment = localRecordFragment;
        init();
    }

    private void init() {
        addItemType(ItemType.BELL2_RECORD_DATE, R.layout.item_date);
        addItemType(ItemType.BELL2_RECORD_PIC_VIDEO, R.layout.item_picture_video);

        // The adapter answers its own span lookups through getSpanSize.
        setSpanSizeLookup(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ItemType.BELL2_RECORD_DATE:
                RecordDateBean dateBean = (RecordDateBean) item;
                helper.setText(R.id.txt_item_date, dateBean.date);
                break;
            case ItemType.BELL2_RECORD_PIC_VIDEO:
                RecordPicVideoBean picVideoBean = (RecordPicVideoBean) item;
                ImageView imgState = helper.getView(R.id.img_pic_video_select_state);
                imgState.setImageResource(picVideoBean.isSelected ? R.drawable.icon_item_selected : R.drawable.icon_item_unselected);
                // The select mark appears only in edit mode, but its image follows isSelected in
                // either mode.
                imgState.setVisibility(mLocalRecordFragment.isEditState() ? View.VISIBLE : View.GONE);
                // 设置play按钮显示隐藏（编辑状态时隐藏）和视频时长显示隐藏（图片时隐藏）
                helper.setVisible(R.id.img_video_play, picVideoBean.isVideo && !mLocalRecordFragment.isEditState());
                helper.setVisible(R.id.txt_video_duration, picVideoBean.isVideo);
                // 设置时间和视频时长
                helper.setText(R.id.txt_pic_time, picVideoBean.time);
                helper.setText(R.id.txt_video_duration, DateUtil.second2MinuteSecond(picVideoBean.videoDuration));
                helper.setVisible(R.id.txt_video_duration, false);
                // 使用glide框架加载图片文件，并显示到对应控件上
                ImageView imageView = helper.getView(R.id.img_pic_video);
                Glide.with(helper.itemView.getContext()).load(picVideoBean.file).apply(sharedOptions).into(imageView);
                // 显示或隐藏半透明效果
                imageView.setColorFilter(EvteNor.getColor(picVideoBean.isSelected && mLocalRecordFragment.isEditState() ? R.color.gray_transparent : R.color.transparent));
                break;
            default:
                break;
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        MultiItemEntity multiItemEntity = getData().get(position);
        // A date header takes 3 spans, so on a three-column grid it fills its own row. Each
        // picture or video takes 1 span, and any other item also falls back to 1.
        if (multiItemEntity instanceof RecordDateBean) {
            return 3;
        } else if (multiItemEntity instanceof RecordPicVideoBean) {
            return 1;
        }
        return 1;
    }
}
