package com.brivaza.smarthome.bean;

/**
 * 登录返回结果
 */
public class LoginUserOuter {

	private int code; // 结果码
	private String message; // 结果信息
	private LoginUserData data;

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

	public LoginUserData getData() {
		return data;
	}

	public void setData(LoginUserData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "LoginUserOuter [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
