package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivaza.smarthome.bean.DeviceParts;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 配件说明列表的适配器: 每行一张配件图片和说明
 */
public class DevicePartsDetailAdapter extends BaseAdapter {
    private List<DeviceParts> devicePartsList;
    private LayoutInflater inflater;

    public DevicePartsDetailAdapter(List<DeviceParts> devicePartsList, Context context) {
        this.devicePartsList = devicePartsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return devicePartsList.size();
    }

    @Override
    public Object getItem(int position) {
        return devicePartsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.parts_detail_item, null);
            holder = new ViewHolder();
            holder.ivPart = (ImageView) convertView.findViewById(R.id.iv_parts_detail_image);
            holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_parts_detail_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceParts deviceParts = devicePartsList.get(position);
        holder.ivPart.setImageResource(deviceParts.getRes());
        holder.tvDescription.setText(deviceParts.getDescription());
        return convertView;
    }

    class ViewHolder {
        ImageView ivPart;
        TextView tvDescription;
    }
}
