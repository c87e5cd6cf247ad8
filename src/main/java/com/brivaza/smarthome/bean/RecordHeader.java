package com.brivaza.smarthome.bean;

/**
 * 报警记录返回结果头
 */
public class RecordHeader {

	private int code; // 结果码
	private String message; // 结果信息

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

	@Override
	public String toString() {
		return "RecordHeader [code=" + code + ", message=" + message + "]";
	}
}
