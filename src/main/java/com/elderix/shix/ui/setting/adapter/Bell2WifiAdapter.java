/*
 * Binds a mixed list of Bell2 Wi-Fi rows to two layouts: a row for the network already connected
 * and a row for each scanned network. Each list item reports its own item type, and that type
 * picks both the layout registered in init and the branch in convert that casts the item and fills
 * in its text.
 */
package com.elderix.shix.ui.setting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2ScanWifiBean;
import com.elderix.shix.bean.BellWifiBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.util.BellHelper;
import com.evtenor.lib.app.EvteNor;

import java.util.List;

/**
 * Bell2配网多选列表
 */

public class Bell2WifiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * The item types are registered right after super, so the adapter has a layout for every type
     * before any row is bound.
     */
    public Bell2WifiAdapter(List<MultiItemEntity> datas) {
        super(datas);
        init();
    }

    private void init(){
        addItemType(ItemType.BELL2_WIFI_CONNECTED, R.layout.item_wifi_connect_bell2);
        addItemType(ItemType.BELL2_WIFI_SCAN, R.layout.item_wifi_scan_bell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast in each branch depends on the view type. An item whose getItemType returns
        // BELL2_WIFI_SCAN must be a Bell2ScanWifiBean.WifiInfo, or the cast throws.
        switch (holder.getItemViewType()) {

            case ItemType.BELL2_WIFI_CONNECTED: {
                BellWifiBean wifiBean = (BellWifiBean) item;
                holder.setText(R.id.txt_wifi_connected_name, wifiBean.ssid);
            }
            break;

            case ItemType.BELL2_WIFI_SCAN: {
                Bell2ScanWifiBean.WifiInfo scanWifiBean = (Bell2ScanWifiBean.WifiInfo) item;
                // The signal line is the localized "signal" label, a space, then whatever
                // BellHelper.dbm2Quality returns for the scan's raw signal value.
                String signalText = EvteNor.getStringBuilder().append(EvteNor.getString(R.string.wifi_signal_strong)).
                        append(" ").append(BellHelper.dbm2Quality(scanWifiBean.signal)).toString();
                holder.setText(R.id.txt_wifi_name, scanWifiBean.ssid);
                holder.setText(R.id.txt_wifi_signal, signalText);
            }
            break;
        }
    }
}
