package com.brivaza.smarthome.bean;

/**
 * 配件示例
 */
public class DeviceParts {

	private int res; // 图片
	private String description; // 说明

	public int getRes() {
		return res;
	}

	public void setRes(int res) {
		this.res = res;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "DeviceParts [res=" + res + ", description=" + description + "]";
	}
}
