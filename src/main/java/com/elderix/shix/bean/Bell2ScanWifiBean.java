/*
 * Result of a Wi-Fi scan: a list of networks, each with ssid, signal and encryption. Each entry
 * reports BELL2_WIFI_SCAN as its item type.
 */
package com.elderix.shix.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.constant.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Bell2ScanWifiBean extends Bell2BaseBean {

    public List<WifiInfo> data = new ArrayList<>();

    public static class WifiInfo implements MultiItemEntity, Comparable<WifiInfo> {
        public String ssid;
        public int signal;
        public int encryption;

        @Override
        public int getItemType() {
            return ItemType.BELL2_WIFI_SCAN;
        }

        @Override
        public int compareTo(@NonNull WifiInfo other) {
            // Sorts by signal in descending order. For example, comparing 80 with 40 gives 40 - 80
            // = -40, so the 80 network comes first.
            return other.signal - signal;
        }

    }
}
