package com.brivaza.smarthome.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存每个WIFI的密码 (以SSID为键)
 */
public class PreferenceUtil {
	private static final String NAME = "wifi_password";
	private static PreferenceUtil instance;
	private SharedPreferences preferences;

	public static synchronized PreferenceUtil getInstance() {
		if (instance == null) {
			instance = new PreferenceUtil();
		}
		return instance;
	}

	public void init(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
