package com.brivaza.smarthome.bean;

/**
 * 用户的设备 (服务器 user/device/queryList 返回的一项)
 */
public class Device {

	private long id; // 设备id
	private String deviceCode; // 设备号
	private String deviceName; // 设备名称
	private String deviceType; // 设备类型 1/21 报警主机, 24 插座, 25 门铃, 11 门锁
	private String deviceStatus; // 设备状态 1 在线
	private String deviceMac; // 设备mac
	private String sessionKey;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceStatus() {
		return deviceStatus;
	}

	public void setDeviceStatus(String deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	public String getDeviceMac() {
		return deviceMac;
	}

	public void setDeviceMac(String deviceMac) {
		this.deviceMac = deviceMac;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	@Override
	public String toString() {
		return "Device [id=" + id + ", deviceCode=" + deviceCode + ", deviceName=" + deviceName + ", deviceType=" + deviceType + ", deviceStatus=" + deviceStatus + ", deviceMac=" + deviceMac + ", sessionKey=" + sessionKey + "]";
	}
}
