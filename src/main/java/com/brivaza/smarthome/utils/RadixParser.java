package com.brivaza.smarthome.utils;

/**
 * 进制转换
 */
public class RadixParser {

	/**
	 * 转成大写十六进制, 左边补0到至少 width 位, 例如 toHex(352, 4) 得到 "0160"
	 */
	public static String toHex(long value, int width) {
		StringBuilder hex = new StringBuilder(Long.toHexString(value).toUpperCase());
		while (hex.length() < width) {
			hex.insert(0, '0');
		}
		return hex.toString();
	}
}
