package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivaza.smarthome.bean.WifiBean;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 插座扫描到的WIFI列表的适配器: 每行一个SSID
 */
public class WifiItemAdapter extends BaseAdapter {
    private List<WifiBean.WifiListBean> wifiList;
    private LayoutInflater inflater;

    public WifiItemAdapter(Context context, List<WifiBean.WifiListBean> wifiList) {
        this.wifiList = wifiList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return wifiList == null ? 0 : wifiList.size();
    }

    @Override
    public WifiBean.WifiListBean getItem(int position) {
        return wifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wifi_list_item, null);
        }
        TextView tvSsid = (TextView) convertView.findViewById(R.id.tv_wifi_ssid);
        tvSsid.setText(wifiList.get(position).getSsid());
        return convertView;
    }
}
