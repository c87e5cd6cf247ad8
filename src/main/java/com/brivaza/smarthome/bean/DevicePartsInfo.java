package com.brivaza.smarthome.bean;

/**
 * 配件种类列表
 */
public class DevicePartsInfo {

	private long timestamp; // 时间戳
	private int total; // 总数
	private java.util.ArrayList<DevicePartsType> devicePartsTypes; // 种类列表

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public java.util.ArrayList<DevicePartsType> getDevicePartsTypes() {
		return devicePartsTypes;
	}

	public void setDevicePartsTypes(java.util.ArrayList<DevicePartsType> devicePartsTypes) {
		this.devicePartsTypes = devicePartsTypes;
	}

	@Override
	public String toString() {
		return "DevicePartsInfo [timestamp=" + timestamp + ", total=" + total + ", devicePartsTypes=" + devicePartsTypes + "]";
	}
}
