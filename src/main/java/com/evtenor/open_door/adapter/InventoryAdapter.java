/*
 * Shows DeviceItem records as camera info rows with a name, a status, a device number and a
 * Glide-loaded snapshot, and passes taps on each row's delete and settings views to listeners the
 * host sets. Each clickable view carries its row position in its tag, so the listener reads the
 * position at click time instead of capturing it at bind time. Either listener may stay unset, and
 * taps on that view are then ignored.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.DeviceItem;

import java.util.List;

public class InventoryAdapter extends BaseRecyclerViewAdapter<DeviceItem> {
    private Context mContext;
    private OnDeleteClickLister mDeleteClickListener;
    private OnClickLister mClickListener;

    public InventoryAdapter(Context context, List<DeviceItem> data) {
        super(context, data, R.layout.item_camera_info);
        mContext = context;
    }
    public void setData(List<DeviceItem> data) {
        super.setmData(data);
    }

    /**
     * The base adapter calls this for each row. The tags are rewritten on every bind, so a reused
     * view reports the position it was last bound to.
     */
    protected void onBindData(RecyclerViewHolder recyclerViewHolder, DeviceItem item, int position) {
        View tv_delete = recyclerViewHolder.getView(R.id.tv_delete);
        tv_delete.setTag(position);
        // The delete listener is attached only the first time a view is bound. Later binds keep it
        // and rely on the updated tag.
        if (!tv_delete.hasOnClickListeners()) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mDeleteClickListener != null) {
                        int position = (Integer) v.getTag();
                        mDeleteClickListener.onDeleteClick(v, position);

                    }
                }
            });
        }
        View tv_setting = recyclerViewHolder.getView(R.id.rela_settting);
        tv_setting.setTag(position);

        // Unlike delete, a new settings listener replaces the old one on every bind. Both
        // listeners read the position from the tag.
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    int position = (Integer) v.getTag();
                    mClickListener.onClick(v, position);
                }
            }
        });
        TextView tv_name = recyclerViewHolder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        TextView tv_status = recyclerViewHolder.getView(R.id.tv_status);
        tv_status.setText(item.getStatus());
        TextView tv_device_no = recyclerViewHolder.getView(R.id.tv_device_no);
        tv_device_no.setText(item.getDevId());
        ImageView iv_snap = recyclerViewHolder.getView(R.id.iv_snap);
        // The placeholder image shows until the snapshot URL finishes loading.
        Glide.with(mContext).load(item.getUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_fg_device_item)).into(iv_snap);


    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister clickListener) {
        this.mDeleteClickListener = clickListener;
    }

    public interface OnClickLister {
        void onClick(View view, int position);
    }

    public void setOnClickListener(OnClickLister clickListener) {
        this.mClickListener = clickListener;
    }


}
