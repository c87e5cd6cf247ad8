package com.brivaza.smarthome.bean;

/**
 * 设备模式状态
 */
public class SetModeStatus {

	private int status; // 状态
	private long deviceId; // 设备id

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		return "SetModeStatus [status=" + status + ", deviceId=" + deviceId + "]";
	}
}
