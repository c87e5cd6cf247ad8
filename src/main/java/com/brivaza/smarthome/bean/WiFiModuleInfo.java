package com.brivaza.smarthome.bean;

/**
 * 局域网内搜索到的WIFI模块信息
 */
public class WiFiModuleInfo {

	private String code; // 设备号
	private String ip; // 模块ip
	private String mac; // 模块mac

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	@Override
	public String toString() {
		return "WiFiModuleInfo [code=" + code + ", ip=" + ip + ", mac=" + mac + "]";
	}
}
