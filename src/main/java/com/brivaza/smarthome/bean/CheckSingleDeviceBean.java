package com.brivaza.smarthome.bean;

/**
 * 单个设备版本
 */
public class CheckSingleDeviceBean {

	private String version; // 版本号

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "CheckSingleDeviceBean [version=" + version + "]";
	}
}
