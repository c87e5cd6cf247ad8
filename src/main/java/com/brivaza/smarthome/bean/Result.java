package com.brivaza.smarthome.bean;

/**
 * 服务器返回的通用结果: code(statusCode), message, data (data kept as raw text)
 */
public class Result {

	private int statusCode; // 结果码, 1为成功
	private String message;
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
		return "Result [statusCode=" + statusCode + ", message=" + message + ", data=" + data + "]";
	}
}
