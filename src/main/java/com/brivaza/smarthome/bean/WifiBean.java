package com.brivaza.smarthome.bean;

import java.util.List;

/**
 * 插座扫描到的WIFI列表 (命令 QUERY_WIFI_LIST_SOCKET 的返回): code, message, data
 */
public class WifiBean {

	private int code; // 结果码
	private String message; // 结果信息
	private WifiData data;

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

	public WifiData getData() {
		return data;
	}

	public void setData(WifiData data) {
		this.data = data;
	}

	/**
	 * 当前连接的WIFI和扫描到的WIFI列表
	 */
	public static class WifiData {
		private String curwifi; // 当前连接的WIFI
		private List<WifiListBean> wifilist;

		public String getCurwifi() {
			return curwifi;
		}

		public void setCurwifi(String curwifi) {
			this.curwifi = curwifi;
		}

		public List<WifiListBean> getWifilist() {
			return wifilist;
		}

		public void setWifilist(List<WifiListBean> wifilist) {
			this.wifilist = wifilist;
		}
	}

	/**
	 * 一个WIFI
	 */
	public static class WifiListBean {
		private String ssid;
		private int rssi; // 信号强度

		public String getSsid() {
			return ssid;
		}

		public void setSsid(String ssid) {
			this.ssid = ssid;
		}

		public int getRssi() {
			return rssi;
		}

		public void setRssi(int rssi) {
			this.rssi = rssi;
		}
	}

	@Override
	public String toString() {
		return "WifiBean [code=" + code + ", message=" + message + "]";
	}
}
