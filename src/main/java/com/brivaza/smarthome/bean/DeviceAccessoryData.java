/*
 * Holds one page of device accessory results: a timestamp, a total count and the list of
 * accessories, with plain accessors and a toString that prints all three.
 */
package com.brivaza.smarthome.bean;

import java.util.List;

public class DeviceAccessoryData {

	private int timestamp;
	private int total;
	private List<DeviceAccessory> deviceAccessories;
	
	public DeviceAccessoryData() {}
	
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	
	public int getTimestamp() {
		return timestamp;
	}
	
	public void setTotal(int total) {
		this.total = total;
	}
	
	public int getTotal() {
		return total;
	}
	
	
	/**
	 * The list is exposed under the name info, and the reference is stored and returned exactly as
	 * given.
	 */
	public void setInfo(List<DeviceAccessory> deviceAccessories) {
		this.deviceAccessories = deviceAccessories;
	}
	
	public List<DeviceAccessory> getInfo() {
		return deviceAccessories;
	}

	@Override
	public String toString() {
		return "DeviceAccessoryData [timestamp=" + timestamp + ", total="
				+ total + ", deviceAccessories=" + deviceAccessories + "]";
	}
	
	
	
	
}
