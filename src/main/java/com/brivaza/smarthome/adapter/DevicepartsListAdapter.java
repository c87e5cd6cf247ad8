/*
 * Shows device accessories as rows with an icon, a name, a type label and a defence-mode label.
 * The numeric type string picks both the type label and the icon, and the defence area number
 * picks the mode label. Rows are recycled through a holder tag.
 */
package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivaza.smarthome.bean.DeviceAccessory;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 描述：（设备配件列表配置器）
 */

public class DevicepartsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<DeviceAccessory> deviceAccessories;
    private Context context;

    public DevicepartsListAdapter(Context context,List<DeviceAccessory> deviceAccessories) {
        this.context = context;
        this.deviceAccessories = deviceAccessories;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return deviceAccessories.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceAccessories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.devicepartslist_item, null);
            holder = new ViewHolder();
            holder.ivDevicepartslistItem = (ImageView) convertView.findViewById(R.id.iv_devicepartslist_image);
            holder.tvDevicepartsName = (TextView) convertView.findViewById(R.id.tv_devicepartslist_devicepartsname);
            holder.tvDevicepartsType = (TextView) convertView.findViewById(R.id.tv_devicepartsgblist_deviceparts_type);
            holder.tvDevicepartsSettingType = (TextView) convertView.findViewById(R.id.tv_devicepartslist_deviceparts_settingtype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceAccessory  deviceAccessory = deviceAccessories.get(position);
        holder.tvDevicepartsName.setText(deviceAccessory.getName());
        //判断设备配件的类型
        if (deviceAccessory.getType() != null && !"".equals(deviceAccessory.getType())){
            // The type string is parsed before the switch, so a non-numeric value throws
            // NumberFormatException. A null or empty type skips the block and sets neither the
            // type label nor the icon.
            switch (Integer.parseInt(deviceAccessory.getType())){
                case 1:
                    holder.tvDevicepartsType.setText(R.string.door_bell);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
                    break;
                case 2:
                    holder.tvDevicepartsType.setText(R.string.PIR);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.pir);
                    break;
                case 3:
                    holder.tvDevicepartsType.setText(R.string.magnetic_door);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.menci2);
                    break;
                case 4:
                    holder.tvDevicepartsType.setText(R.string.remote_control_unit);
                    // Types 4 to 7 have their own labels but share the doorbell icon.
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
                    break;
                case 5:
                    holder.tvDevicepartsType.setText(R.string.light);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
                    break;
                case 6:
                    holder.tvDevicepartsType.setText(R.string.smoke);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
                    break;
                case 7:
                    holder.tvDevicepartsType.setText(R.string.CO);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
                    break;
                case 8:
                    // Types 3, 8 and 9 all use the magnetic door label; type 3 uses menci2 and
                    // types 8 and 9 use menci1.
                    holder.tvDevicepartsType.setText(R.string.magnetic_door);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.menci1);
                    break;
                case 9:
                    holder.tvDevicepartsType.setText(R.string.magnetic_door);
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.menci1);
                    break;
                default:
                    // Unknown types set only the icon, so the type label keeps whatever text the
                    // reused row held.
                    holder.ivDevicepartslistItem.setImageResource(R.mipmap.doorbell);
            }
        }
        //判断设备配件的设防时间
        switch (deviceAccessory.getDefenceArea()){
            case 0:
                holder.tvDevicepartsSettingType.setText(R.string.normal_defence);
                break;
            case 1:
                holder.tvDevicepartsSettingType.setText(R.string.twentyfour_hour);
                break;
            case 2:
                holder.tvDevicepartsSettingType.setText(R.string.homedefence);
                break;
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivDevicepartslistItem;//设备配件列表小图标
        TextView tvDevicepartsName;     //设备配件名称
        TextView tvDevicepartsType;     //设备配件类型
        TextView tvDevicepartsSettingType;     //设备配件设防类型
    }
}
