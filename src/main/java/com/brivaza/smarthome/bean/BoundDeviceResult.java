package com.brivaza.smarthome.bean;

/**
 * 绑定设备返回结果
 */
public class BoundDeviceResult {

	private int statusCode; // 结果码
	private String msg; // 结果信息
	private String data;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "BoundDeviceResult [statusCode=" + statusCode + ", msg=" + msg + ", data=" + data + "]";
	}
}
