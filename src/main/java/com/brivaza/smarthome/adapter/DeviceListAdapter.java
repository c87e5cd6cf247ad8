/*
 * Shows each device as an icon and name in a list with one extra row at the end that opens adding
 * a device. The icon for each device is chosen from its type string, and for most types also from
 * its status string. Rows are recycled through a holder tag, and every branch that handles a row
 * sets both its icon and its text.
 */
package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivaza.smarthome.bean.Device;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 设备列表配置器
 */

public class DeviceListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Device> devices;
    private Context context;

    /**
     * Only swaps the list reference; the caller has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public DeviceListAdapter(Context context, List<Device> devices) {
        this.context = context;
        this.devices = devices;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // One more than the device count: with 3 devices there are 4 rows, positions 0 to 2 are
        // devices and position 3 is the add entry.
        return devices.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.devicelist_item, null);
            holder = new ViewHolder();
            holder.ivItem = (ImageView) convertView.findViewById(R.id.iv_devicelist_item_image);
            holder.tvItem = (TextView) convertView.findViewById(R.id.tv_devicelist_item_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position < devices.size()) {
            Device device = devices.get(position);
            String deviceStatus = device.getDeviceStatus();
            String deviceType = device.getDeviceType();
            // Type 1 always gets the same icon, whatever its status.
            if("1".equals(deviceType)){
                holder.ivItem.setImageResource(R.mipmap.img_device_true);
                holder.tvItem.setText(device.getDeviceName());
            }else
                if("21".equals(deviceType)){
                    // For types 21, 24 and 25, a status of "1" picks the first image and any other
                    // status, null included, picks the second.
                    if("1".equals(deviceStatus)){
                        holder.ivItem.setImageResource(R.mipmap.img_device_true);
                    }else
                        holder.ivItem.setImageResource(R.mipmap.img_device_false);
                    holder.tvItem.setText(device.getDeviceName());
                }else
                    if("24".equals(deviceType)){
                        if("1".equals(deviceStatus)){
                            // This image comes from the com.evtenor.smt resource class, unlike the
                            // others in this method.
                            holder.ivItem.setImageResource(com.evtenor.smt.R.mipmap.socket_1);
                        }else
                            holder.ivItem.setImageResource(R.mipmap.socket_2);
                        holder.tvItem.setText(device.getDeviceName());
                    }else
                        if("25".equals(deviceType)){
                            if("1".equals(deviceStatus)){
                                holder.ivItem.setImageResource(R.mipmap.icon_doorbell_nomal);
                            }else
                                holder.ivItem.setImageResource(R.mipmap.icon_doorbeel_pressed);
                            holder.tvItem.setText(device.getDeviceName());
                        }else
                            if("11".equals(deviceType)){
                                // Type 11 checks status "10" rather than "1"; only that value
                                // shows the off lock icon.
                                if("10".equals(deviceStatus)){
                                    holder.ivItem.setImageResource(R.mipmap.icon_lock_off);
                                }else
                                    holder.ivItem.setImageResource(R.mipmap.icon_lock);
                                holder.tvItem.setText(device.getDeviceName());
                            }
        } else {
            // 最后一项为添加设备入口
            holder.ivItem.setImageResource(R.mipmap.img_add);
            // The label comes from a string resource, so it follows the device language.
            holder.tvItem.setText(context.getResources().getString(R.string.tv_devicelist_item_text));
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivItem;  //设备小图标
        TextView tvItem;   //设备名称
    }
}
