/*
 * Hands out a new DevicePartsDao behind the IDevicePartsDao interface on each call.
 */
package com.brivaza.smarthome.dao;

/**
 * 设备配件数据接口工厂
 *
 */
public class DevicePartsDaoFactory {

	public static IDevicePartsDao getNewInstance(){
		return new DevicePartsDao();
	}
}
