/*
 * Binds each DeviceRecords entry into an item_device_main row: status text and colour from
 * DeviceStatus, name, device id, and a Glide-loaded thumbnail. The thumbnail prefers the record's
 * in-memory image bytes and falls back to the file path from Bell2FileHelper. Four views in each
 * row forward their clicks to the one IItemClickListener set through setItemChildClick. Each call
 * passes the clicked View so the listener can tell them apart.
 */
package com.elderix.shix.ui.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.elderix.shix.R;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.listener.IItemClickListener;
import com.elderix.shix.util.Bell2FileHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.viewgroup.adapter.cache.ViewHolder;
import com.evtenor.lib.ui.viewgroup.adapter.single.SingleAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DeviceHomeAdapter extends SingleAdapter<DeviceRecords> {

    /**
     * Public and may be null; clicks are simply dropped while it is unset.
     */
    public IItemClickListener<DeviceRecords> mIItemClickListener;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    DeviceHomeAdapter(Context context, List<DeviceRecords> items) {
        super(context, items, R.layout.item_device_main);
    }

    /**
     * One options object is reused for every row: the default device icon on load failure and 6dp
     * rounded corners (radius from dp2px, margin 0).
     */
    private RequestOptions sharedOptions = new RequestOptions()
            .error(R.drawable.icon_device_default)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));

    /**
     * ITEM子条目的点击监听
     */
    public void setItemChildClick(IItemClickListener<DeviceRecords> iItemClickListener) {
        // May be set after rows are bound, because the click handlers read this field at click
        // time, not at bind time.
        this.mIItemClickListener = iItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewGroup viewGroup, ViewHolder holder, final DeviceRecords item, final int pos) {
        holder.setText(R.id.txt_item_device_state, DeviceStatus.getStatusText(item.getStatus()));
        holder.setTextColor(R.id.txt_item_device_state, DeviceStatus.getStatusColor(item.getStatus()));
        holder.setText(R.id.txt_item_device_name, item.getName());
        holder.setText(R.id.txt_item_device_did, item.getDid());

        //设置图片
        ImageView imageView = (ImageView) holder.getView(R.id.img_item_device_pic);
        // Image bytes win whenever they are non-null; the stored picture path is used only
        // otherwise.
        Object imageLoadObject = item.getImageBytes() != null ? item.getImageBytes() : Bell2FileHelper.getDevicePicPath(item.getDid());
        // The cache signature joins the device id with its image update time, so a new update time
        // forces a reload. The view's current drawable is the placeholder, so the old picture
        // stays visible while the new one loads.
        Glide.with(EvteNor.getApplicationContext())
                .load(imageLoadObject)
                .signature(new ObjectKey(item.getDid() + item.getImageUpdateTime()))
                .apply(sharedOptions.placeholder(imageView.getDrawable()))
                .into(imageView);

        // Whole-row click; item and pos are captured final at bind time and passed unchanged.
        holder.setOnClickListener(R.id.cl_item_device, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIItemClickListener != null) {
                    mIItemClickListener.onItemClickListener(item, v, pos);
                }
            }
        });

        // Record icon click, sent to the same listener; the View argument is what distinguishes
        // it.
        holder.setOnClickListener(R.id.img_item_device_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIItemClickListener != null) {
                    mIItemClickListener.onItemClickListener(item, v, pos);
                }
            }
        });

        // The device-id text is clickable too, with the same callback.
        holder.setOnClickListener(R.id.txt_item_device_did, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIItemClickListener != null) {
                    mIItemClickListener.onItemClickListener(item, v, pos);
                }
            }
        });

        // Delete button; the adapter does not remove anything itself and leaves that to the
        // listener.
        holder.setOnClickListener(R.id.btn_item_device_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIItemClickListener != null) {
                    mIItemClickListener.onItemClickListener(item, v, pos);
                }
            }
        });

    }


}
