package com.brivaza.smarthome.bean;

/**
 * 版本升级信息 (type: 1 APP, 8 WIFI, 9 MCU, 10 插座)
 */
public class VersionUpgradeData {

	private String type; // 模块类型
	private String version; // 最新版本
	private String downloadUrl; // 下载地址

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	@Override
	public String toString() {
		return "VersionUpgradeData [type=" + type + ", version=" + version + ", downloadUrl=" + downloadUrl + "]";
	}
}
