package com.brivaza.smarthome.bean;

/**
 * 解绑设备返回结果
 */
public class UnboundDeviceResult {

	private int statusCode; // 结果码
	private String message; // 结果信息
	private String data;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "UnboundDeviceResult [statusCode=" + statusCode + ", message=" + message + ", data=" + data + "]";
	}
}
