/*
 * Keeps one device list, as a JSON string, in the private SharedPreferences file Device_Cache
 * under the key Device_List. Each getNewInstance call builds a new wrapper, but all of them share
 * that stored value, and a read before any write returns an empty string.
 */
package com.evtenor.smt.nvr.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>描述：设备列表缓存类</p>
 *
 */

public class DeviceCache {

    private static final String KEY_DEVICE_CACHE = "Device_Cache";
    private static final String KEY_DEVICE_LIST = "Device_List";
    private final SharedPreferences mSP;

    public static DeviceCache getNewInstance(Context context) {
        return new DeviceCache(context);
    }

    private DeviceCache(Context context) {
        mSP = context.getSharedPreferences(KEY_DEVICE_CACHE, Context.MODE_PRIVATE);
    }

    public String getDeviceFromCache() {
        return mSP.getString(KEY_DEVICE_LIST, "");
    }

    public void putDeviceToCache(String deviceListJson) {
        SharedPreferences.Editor kv = mSP.edit();
        kv.putString(KEY_DEVICE_LIST, deviceListJson);
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate read already sees the new string.
        kv.apply();
    }

}
