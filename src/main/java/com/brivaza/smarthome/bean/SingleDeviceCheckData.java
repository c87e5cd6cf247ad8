package com.brivaza.smarthome.bean;

/**
 * 单个设备版本查询结果
 */
public class SingleDeviceCheckData {

	private int code; // 结果码
	private String message; // 结果信息
	private CheckSingleDeviceBean data;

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

	public CheckSingleDeviceBean getData() {
		return data;
	}

	public void setData(CheckSingleDeviceBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SingleDeviceCheckData [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
