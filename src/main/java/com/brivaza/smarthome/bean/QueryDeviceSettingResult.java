package com.brivaza.smarthome.bean;

/**
 * 查询设备设置的结果
 */
public class QueryDeviceSettingResult {

	private int code; // 结果码
	private String message; // 结果信息
	private QueryDeviceSettingData data;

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

	public QueryDeviceSettingData getData() {
		return data;
	}

	public void setData(QueryDeviceSettingData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "QueryDeviceSettingResult [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
