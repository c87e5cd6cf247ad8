package com.brivaza.smarthome.bean;

/**
 * 修改密码返回结果
 */
public class ModifyPasswordOuter {

	private int code; // 结果码
	private String message; // 结果信息
	private ModifyPasswordData data;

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

	public ModifyPasswordData getData() {
		return data;
	}

	public void setData(ModifyPasswordData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ModifyPasswordOuter [code=" + code + ", message=" + message + ", data=" + data + "]";
	}
}
