package com.brivaza.smarthome.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 版本信息
 */
public class VersionUpdateUtils {

	/**
	 * 安卓系统版本 (API level)
	 */
	public static int getAndroidOSVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * 当前APP的版本名, 取不到时为 ""
	 */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
