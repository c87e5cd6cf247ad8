package com.brivaza.smarthome.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * 公共工具: 服务器地址前缀, 时间格式化, 字符串判断
 */
public class CommonUtils {

	/**
	 * 数据服务器地址前缀, 例如 http://203.0.113.10:8080
	 */
	public static String getPerfixUrl(String serverIp) {
		return "http://" + serverIp + ":" + Constant.SERVER_DATA_PORT;
	}

	/**
	 * 命令(socket)服务器地址前缀
	 */
	public static String getSocketPerfixUrl(String serverIp) {
		return "http://" + serverIp + ":" + Constant.SERVER_SOCKET_PORT;
	}

	/**
	 * 不为null, 不为空白, 也不是JSON的"null"
	 */
	public static boolean isNotBlank(String str) {
		return str != null && str.trim().length() > 0 && !"null".equals(str.trim());
	}

	/**
	 * 集合转成以逗号分隔的字符串, 例如 [1, 2, 3] 得到 "1,2,3"
	 */
	public static String collToStr(Collection<?> coll) {
		StringBuilder sb = new StringBuilder();
		for (Object o : coll) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(o);
		}
		return sb.toString();
	}

	/**
	 * 报警时间的显示格式
	 */
	public static String getFormattedTime(long time) {
		return getFormattedTime("yyyy-MM-dd HH:mm:ss", time);
	}

	public static String getFormattedTime(String pattern, long time) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
	}

	/**
	 * 校时命令用的格式 yy-MM-dd HH:mm:ss (每段两位, 位置固定)
	 */
	public static String getFormattedTime1(long time) {
		return "yy-MM-dd HH:mm:ss";
	}

	/**
	 * 星期几, 两位: 星期一 "01" ... 星期日 "07"
	 */
	public static String getWeekOfDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (day == 0) {
			day = 7;
		}
		return "0" + day;
	}
}
