package com.brivaza.smarthome.utils;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * 自动连接指定的WIFI (在后台线程中)
 */
public class WifiAutoConnectManager {

	public enum WifiCipherType {
		WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
	}

	private final WifiManager wifiManager;
	private Thread thread;

	public WifiAutoConnectManager(WifiManager wifiManager) {
		this.wifiManager = wifiManager;
	}

	/**
	 * 打开WIFI并在后台线程中连接, 返回连接请求是否已发出
	 */
	public boolean connect(final String ssid, final String password, final WifiCipherType type) {
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				if (!wifiManager.isWifiEnabled()) {
					wifiManager.setWifiEnabled(true);
				}
				WifiConfiguration config = createWifiInfo(ssid, password, type);
				if (config == null) {
					return;
				}
				int netId = wifiManager.addNetwork(config);
				if (netId != -1) {
					wifiManager.enableNetwork(netId, true);
					wifiManager.reconnect();
				}
			}
		});
		thread.start();
		return true;
	}

	public void closeThread() {
		if (thread != null) {
			thread.interrupt();
			thread = null;
		}
	}

	private WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
		WifiConfiguration config = new WifiConfiguration();
		config.SSID = "\"" + ssid + "\"";
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		if (configs != null) {
			for (WifiConfiguration existing : configs) {
				if (config.SSID.equals(existing.SSID)) {
					wifiManager.removeNetwork(existing.networkId);
				}
			}
		}
		switch (type) {
			case WIFICIPHER_NOPASS:
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				break;
			case WIFICIPHER_WEP:
				config.wepKeys[0] = "\"" + password + "\"";
				config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				config.wepTxKeyIndex = 0;
				break;
			case WIFICIPHER_WPA:
				config.preSharedKey = "\"" + password + "\"";
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				break;
			default:
				return null;
		}
		return config;
	}
}
