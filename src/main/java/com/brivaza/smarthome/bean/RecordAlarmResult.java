package com.brivaza.smarthome.bean;

/**
 * 报警记录操作返回结果
 */
public class RecordAlarmResult {

	private int code; // 结果码
	private String message; // 结果信息
	private String data;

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

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RecordAlarmResult [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
