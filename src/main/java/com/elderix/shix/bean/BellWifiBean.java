/*
 * Name and conmode of the network currently connected. It reports BELL2_WIFI_CONNECTED as its item
 * type so it can share a multi-type list with other item types.
 */
package com.elderix.shix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.constant.ItemType;

public class BellWifiBean extends Bell2BaseBean implements MultiItemEntity {

    /**
     * ssid : A1YY_M21-20
     * conmode : 0
     */
    public String ssid;
    public int conmode;

    @Override
    public int getItemType() {
        return ItemType.BELL2_WIFI_CONNECTED;
    }
}
