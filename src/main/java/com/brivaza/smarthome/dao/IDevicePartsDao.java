/*
 * Contract for loading device parts and reporting them through a Handler.
 */
package com.brivaza.smarthome.dao;

import android.os.Handler;

/**
 * 获取设备配件
 */
public interface IDevicePartsDao {

	void getDeviceParts(Handler handler);
}
