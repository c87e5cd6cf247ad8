package com.brivaza.smarthome.bean;

/**
 * 设备配件查询结果
 */
public class DeviceAccessoryRoot {

	private int code; // 结果码
	private String message; // 结果信息
	private DeviceAccessoryData data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public DeviceAccessoryData getData() {
		return data;
	}

	public void setData(DeviceAccessoryData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "DeviceAccessoryRoot [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
