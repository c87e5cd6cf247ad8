package com.brivaza.smarthome.bean;

/**
 * 注册返回结果
 */
public class RegisterUserOuter {

	private int code; // 结果码
	private String message; // 结果信息
	private RegisterUserData data;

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

	public RegisterUserData getData() {
		return data;
	}

	public void setData(RegisterUserData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RegisterUserOuter [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
