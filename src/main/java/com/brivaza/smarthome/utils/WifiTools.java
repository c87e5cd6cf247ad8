package com.brivaza.smarthome.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * WIFI操作: 打开, 断开, 查找已保存的网络, 生成配置并连接
 */
public class WifiTools {
	/** createWifiInfo/CreateWifiInfo 的加密类型: 1 无密码, 2 WEP, 3 WPA */
	public static final int TYPE_NO_PASSWORD = 1;
	public static final int TYPE_WEP = 2;
	public static final int TYPE_WPA = 3;

	private final WifiManager mWifiManager;

	public WifiTools(Context context) {
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public boolean isWifeEnabled() {
		return mWifiManager.isWifiEnabled();
	}

	public void openWifi() {
		if (!mWifiManager.isWifiEnabled()) {
			mWifiManager.setWifiEnabled(true);
		}
	}

	public void disconnectWifi(int netId) {
		mWifiManager.disableNetwork(netId);
		mWifiManager.disconnect();
	}

	/**
	 * 已保存的同名网络, 没有时为null
	 */
	public WifiConfiguration IsExsits(String ssid) {
		List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
		if (configs == null) {
			return null;
		}
		for (WifiConfiguration config : configs) {
			if (("\"" + ssid + "\"").equals(config.SSID)) {
				return config;
			}
		}
		return null;
	}

	/**
	 * 生成配置并连接, 返回生成的配置
	 */
	public WifiConfiguration createWifiInfo(String ssid, String password, int type) {
		WifiConfiguration config = CreateWifiInfo(ssid, password, type);
		addNetwork(config);
		return config;
	}

	/**
	 * 只生成配置 (先删除已保存的同名网络)
	 */
	public WifiConfiguration CreateWifiInfo(String ssid, String password, int type) {
		WifiConfiguration config = new WifiConfiguration();
		config.SSID = "\"" + ssid + "\"";
		WifiConfiguration old = IsExsits(ssid);
		if (old != null) {
			mWifiManager.removeNetwork(old.networkId);
		}
		if (type == TYPE_NO_PASSWORD) {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (type == TYPE_WEP) {
			config.hiddenSSID = true;
			config.wepKeys[0] = "\"" + password + "\"";
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.wepTxKeyIndex = 0;
		} else {
			config.preSharedKey = "\"" + password + "\"";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			config.status = WifiConfiguration.Status.ENABLED;
		}
		return config;
	}

	/**
	 * 添加并连接, 成功时为true
	 */
	public boolean addNetwork(WifiConfiguration config) {
		int netId = mWifiManager.addNetwork(config);
		return netId != -1 && mWifiManager.enableNetwork(netId, true);
	}

	/**
	 * 重新连接一个已保存的网络
	 */
	public boolean addNetworks(WifiConfiguration config) {
		return mWifiManager.enableNetwork(config.networkId, true) && mWifiManager.reconnect();
	}

	/**
	 * Android 6.0 以上: 只能连接本应用添加的网络, 以WPA方式添加并连接
	 */
	public boolean addNetWorkAndConnectOnAndroidM(String ssid, String password) {
		return addNetwork(CreateWifiInfo(ssid, password, TYPE_WPA));
	}

	/**
	 * 当前连接的SSID (去掉引号); 未连接时为传入的 ssid
	 */
	public String getWifiConnectedSsidAscii(String ssid) {
		WifiInfo info = mWifiManager.getConnectionInfo();
		if (info != null && info.getSSID() != null && !"<unknown ssid>".equals(info.getSSID())) {
			String current = info.getSSID();
			if (current.startsWith("\"") && current.endsWith("\"") && current.length() > 1) {
				current = current.substring(1, current.length() - 1);
			}
			return current;
		}
		return ssid;
	}
}
