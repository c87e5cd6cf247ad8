package com.brivaza.smarthome.bean;

/**
 * 配件种类
 */
public class DevicePartsType {

	private String type; // 种类
	private String name; // 名称

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "DevicePartsType [type=" + type + ", name=" + name + "]";
	}
}
