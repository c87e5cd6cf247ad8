/*
 * Shows a mixed list of date header rows and record rows for cloud and SD-card recordings. init
 * registers one layout per item type, and convert switches on the row's view type, casts the item
 * to the matching bean and fills that row. A record row gets a time label, a selection icon, a
 * type label and a rounded thumbnail loaded by Glide with the shared options. The selection icon
 * reads the hosting fragment's edit state on every bind, and it only appears inside a
 * RemoteCloudRecordFragment that is in edit mode.
 */
package com.elderix.shix.ui.record;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.RecordDateBean;
import com.elderix.shix.bean.RemoteRecordBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.constant.RemoteRecordType;
import com.elderix.shix.util.Bell2FileHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 云端录像和 SD 录像的 Adapter
 */
public class RemoteRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    // 所在的 Fragment
    private Fragment mFragment;
    // 共享配置
    private RequestOptions sharedOptions = new RequestOptions().dontAnimate()
            .placeholder(R.color.gray_line)
            .error(R.color.gray_line)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(2.0F), 0));

    /**
     * The fragment is kept so convert can check its type and edit state. init runs after
     * super(data) so both item types are registered before any row is bound.
     */
    public RemoteRecordAdapter(Fragment fragment, List<MultiItemEntity> data) {
        super(data);
        mFragment = fragment;
        init();
    }

    private void init() {
        // 21: 日期条目, 22: 录像条目
        addItemType(ItemType.BELL2_RECORD_DATE, R.layout.item_remote_date);
        addItemType(ItemType.BELL2_RECORD_PIC_VIDEO, R.layout.item_remote_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ItemType.BELL2_RECORD_DATE:
                RecordDateBean dateBean = (RecordDateBean) item;
                helper.setText(R.id.txt_item_date, dateBean.date);
                break;

            case ItemType.BELL2_RECORD_PIC_VIDEO:
                RemoteRecordBean recordBean = (RemoteRecordBean) item;
                String timeText = recordBean.time;
                // The time is expected as a date part, a space, then a clock part. For "D
                // 12:30:00" only "12:30:00" is shown, and a value without a space is shown whole.
                if (timeText.contains(" ")) {
                    timeText = timeText.split(" ")[1];
                }
                helper.setText(R.id.txt_remote_record_time, timeText);

                // 编辑状态
                ImageView imgState = helper.getView(R.id.img_edit_select_state);
                int visible;
                // Any other host, such as the SD-card fragment, always hides the selection icon.
                if (mFragment instanceof RemoteCloudRecordFragment) {
                    visible = ((RemoteCloudRecordFragment) mFragment).isEditState() ? View.VISIBLE : View.GONE;
                } else {
                    visible = View.GONE;
                }
                // The icon is set from isSelected even while hidden, so it already matches the
                // selection when edit mode shows it.
                imgState.setImageResource(recordBean.isSelected ? R.drawable.icon_item_selected : R.drawable.icon_item_unselected);
                imgState.setVisibility(visible);

                String url;
                // A name ending in .jpg, .jpeg or .j is a picture: its thumbnail is loaded from a
                // fixed base URL plus the file name, with no play icon. Any other name is a video
                // and takes the else branch.
                if (recordBean.fileName.endsWith(".jpg") || recordBean.fileName.endsWith(".jpeg") || recordBean.fileName.endsWith(".j")) {
                    url = "http://cloud-records.example/" + recordBean.fileName;
                    helper.setVisible(R.id.img_remote_play, false);
                    helper.setText(R.id.txt_remote_record_type, RemoteRecordType.getText(recordBean.type, false));
                } else {
                    // A video's thumbnail is a local file named from the record time, with spaces
                    // and colons turned into underscores. For example "D 12:30:00" becomes
                    // "D_12_30_00.avi", passed to Bell2FileHelper for the full path.
                    String timeStr = recordBean.time.replace(" ", "_").replace(":", "_");
                    url = Bell2FileHelper.getRemoteVideoSavePath(timeStr + ".avi");
                    helper.setVisible(R.id.img_remote_play, true);
                    helper.setText(R.id.txt_remote_record_type, RemoteRecordType.getText(recordBean.type, true));
                }

                // Rows are recycled, so each bind starts a fresh load into the same ImageView, and
                // the gray placeholder shows until it ends.
                Glide.with(helper.itemView.getContext()).load(url).apply(sharedOptions).into((ImageView) helper.getView(R.id.img_remote_record));

                break;
        }
    }

}
