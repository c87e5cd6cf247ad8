/*
 * Binds DeviceRecords rows for BaseQuickAdapter: status text and colour, name and device id. It
 * also shows a record icon that is set to yes only when the status equals DeviceStatus.ON_LINE.
 * Thumbnails load with Glide with disk and memory caching turned off, so every bind reads the
 * image again. Three child views are registered for the adapter's item-child click callback, which
 * the caller sets on the adapter.
 */
package com.elderix.shix.ui.video;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.util.Bell2FileHelper;
import com.evtenor.lib.app.EvteNor;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DeviceMainAdapter extends BaseQuickAdapter<DeviceRecords, BaseViewHolder> {

    /**
     * The caller chooses the row layout; it must contain every id used in convert. The data list
     * may be null.
     */
    public DeviceMainAdapter(int layoutResId, @Nullable List<DeviceRecords> data) {
        super(layoutResId, data);
    }

    /**
     * No disk cache and no memory cache, so a changed picture file or byte array shows on the next
     * bind.
     */
    private RequestOptions sharedOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.icon_device_default)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));

    @Override
    protected void convert(BaseViewHolder helper, DeviceRecords item) {
        helper.setText(R.id.txt_item_device_state, DeviceStatus.getStatusText(item.getStatus()));
        helper.setTextColor(R.id.txt_item_device_state, DeviceStatus.getStatusColor(item.getStatus()));
        helper.setText(R.id.txt_item_device_name, item.getName());
        helper.setText(R.id.txt_item_device_did, item.getDid());

        //根据设备状态设置录像图标
        helper.setImageResource(R.id.img_item_device_record, item.getStatus() == DeviceStatus.ON_LINE ? R.drawable.setting_btn_yes : R.drawable.setting_btn_no);

        //设置图片
        ImageView imageView = (ImageView) helper.getView(R.id.img_item_device_pic);
        // Image bytes take precedence over the stored picture path for the device id.
        Object imageLoadObject = item.getImageBytes() != null ? item.getImageBytes() : Bell2FileHelper.getDevicePicPath(item.getDid());
        // With caching off, each bind reloads, so the view's current drawable is the placeholder
        // and the old image stays visible meanwhile.
        Glide.with(EvteNor.getApplicationContext())
                .load(imageLoadObject)
                .apply(sharedOptions.placeholder(imageView.getDrawable()))
                .apply(sharedOptions)
                .into(imageView);

        // These ids feed BaseQuickAdapter's item-child click dispatch; the device-id text is not
        // registered.
        helper.addOnClickListener(R.id.cl_item_device);
        helper.addOnClickListener(R.id.img_item_device_record);
        helper.addOnClickListener(R.id.btn_item_device_delete);
    }
}
