/*
 * Holds the app-wide fixed values: hex command strings for devices, the server host and ports,
 * request-type codes, integer codes shared between handlers and screens, input-checking regexes
 * and relative REST paths. The only mutable state is SERVER_IP, changed through setSERVER_IP, and
 * the non-final path strings. IP_PORT is built once from SERVER_IP during class initialization and
 * does not follow later changes. Static initializers run in declaration order, so SERVER_IP must
 * stay above IP_PORT or IP_PORT would be built from null.
 */
package com.brivaza.smarthome.utils;

import android.os.Environment;
import android.util.Log;

public class Constant {
	/**
	 * Command frames are fixed 32-character hexadecimal strings. Nothing in this class builds or
	 * checks them, so a change means replacing the whole literal.
	 */
	public static final String DEFENCE_COMMAND = "5B020000000000000000000000000388";
	public static final String NODEFENCE_COMMAND = "5B020001000000000000000000000488";
	public static final String HOMEDEFENCE_COMMAND = "5B020002000000000000000000000588";
	/**
	 * This frame, ADD_DEVICEPARTS_COMMAND, QUERY_DEVICE_STATUS and QUERY_WIFI_LIST_ALARM use
	 * lower-case hex letters while the others use upper case, so equals comparisons between frame
	 * strings are sensitive to that.
	 */
	public static final String SYNCHRO_PARTS_COMMAND = "5c0455ff000000000000000000005988";
	public static final String ADD_DEVICEPARTS_COMMAND = "5c025500000000000000000000005888";
	public static final String MCU_VERSION = "5B010A00000000000000000000000C88";
	public static final String SOKET_KEY_PRESS = "6B010300000000000000000000000588";
	public static final String SOKET_OPEN = "6B010001000000000000000000000388";
	public static final String SOKET_CLOSE = "6B010000000000000000000000000288";
	public static final String SOKET_NIGHT_LIGHT_OPEN = "6B010101000000000000000000000488";
	public static final String SOKET_NIGHT_LIGHT_CLOSE = "6B010100000000000000000000000388";
	public static final String SOKET_AND_NIGHT_LIGHT_KEY_PRESS = "6B010302000000000000000000000788";
	public static final String NIGHT_LIGHT_KEY_PRESS = "6B010301000000000000000000000688";
	public static final String SOKET_QUERY = "6B020700000000000000000000000A88";
	public static final String QUERY_DEVICE_STATUS = "5b010000000000000000000000000288";
	public static final String QUERY_WIFI_LIST_SOCKET = "6B020800000000000000000000000B88";
	public static final String QUERY_WIFI_LIST_ALARM = "5b011200000000000000000000001488";
	/**
	 * Mutable and evaluated once at class load: serverHost returns the opendoor.server.host system
	 * property when it is set, otherwise the fixed literal, which is the same value as
	 * SERVER_IP_ALIYUN.
	 */
	public static String SERVER_IP = serverHost("203.0.113.10"); // 服务器IP地址
	/**
	 * Alternative hosts kept as plain constants; nothing in this class assigns them to SERVER_IP,
	 * so a host change goes through setSERVER_IP.
	 */
	public static final String SERVER_IP_ALIYUN = "203.0.113.10";
	public static final String SERVER_IP_AMAZON = "203.0.113.20";
	/**
	 * Both ports are strings so they concatenate straight into URLs; only SERVER_DATA_PORT feeds
	 * IP_PORT, and both hold 8080.
	 */
	public static final String SERVER_DATA_PORT = "8080"; // 服务器端口号
	public static final String SERVER_SOCKET_PORT = "8080";
	/**
	 * These type codes are strings, unlike the int message codes further down; DOREBELL_TYPE and
	 * DOOR_BELL_TYPE share a comment but hold different values, 23 and 25.
	 */
	public static final String WIFI_TYPE = "8";// 模块类型
	public static final String WIFI_TYPE_SOCKET = "10";// 插座模块类型
	public static final String MCU_TYPE = "9";// 主控类型
	public static final String DEVICE_TYPE = "21";// 物品请求
	public static final String CAMERA_TYPE = "22";// 摄像头请求
	public static final String DOREBELL_TYPE = "23";// 门铃请求
	public static final String SOCKET_TYPE = "24";// 插座请求
	public static final String DOOR_BELL_TYPE = "25";// 门铃请求
	public static final String LOCK_TYPE = "11";// 门锁请求
	public static String IP_PORT = "http://" + SERVER_IP + ":"
			+ SERVER_DATA_PORT;

	/**
	 * serverHost: 服务器地址 (也用于 AP 模式下设备热点的地址); 系统属性 opendoor.server.host 设置时 (在本机运行和测试) 用它代替固定地址
	 */
	public static String serverHost(String fixedIp) {
		// System.getProperty returns the second argument only when the key is unset, so with no
		// property the fixed address comes back; a property set to an empty string is returned as
		// empty, not replaced.
		return System.getProperty("opendoor.server.host", fixedIp);
	}

	/**
	 * getSERVER_IP:获取服务器地址
	 * 
	 * @return String
	 */
	public static String getSERVER_IP() {
		// Logs at error level on every call and returns the current value, including any value set
		// through setSERVER_IP.
		Log.e("SERVER_IP1", SERVER_IP);
		return SERVER_IP;
	}

	/**
	 * setSERVER_IP: 设置服务器地址
	 * 
	 * @param sERVERIP
	 *            void
	 */
	public static void setSERVER_IP(String sERVERIP) {
		// Replaces the shared static host for every later reader, with no synchronization; IP_PORT
		// keeps whatever host it was built from.
		Constant.SERVER_IP = sERVERIP;
		Log.e("SERVER_IP2", sERVERIP);
	}

	public static final int RETURN_FAILD = 0;
	public static final int RETURN_SUCCESS = 1;
	public static final int RETURN_RESULT = 9; // 后台返回结果
	public static final int RETURN_INPUT_IS_NULL = 10;// 用户名和密码输入为null
	public static final int RETURN_USERNAME_OR_PASSWD_IS_NULL = 11;// 用户名或密码输入为null
	public static final int RETURN_USERNAME_NOT_EXIST = 12;// 用户名不存在
	public static final int RETURN_MOBILE_ALREADY_EXIST = 13;// 手机号已存在
	/**
	 * The RETURN_ codes are not consecutive: failure 0 and success 1, then 5 to 13, with
	 * RETURN_RESULT at 9 among them.
	 */
	public static final int RETURN_PASSWD_ERROR = 5;// 密码错误
	public static final int RETURN_NOT_EXIST = 6;// 用户名不存在
	public static final int RETURN_ALREADY_EXIST = 7;// 已存在，在Register用作用户名已存在，在addFriend用作好友已经添加
	public static final int RETURN_USER_OR_PASSWD_ERROR = 8;// 用户名或密码错误
	public static final int NETWORK_EXCEPTION = 101;// 网络异常
	public static final int NETWORK_FAILURE = 104;// 网络连接失败
	public static final int SEND_RECORD = 105;// //设备信息广播接收器
	public static final int BACK_RESULT_NETWORK_FAILUE = 106;// //服务器返回信息广播接收器
	public static final int BACK_RESULT_NETWORK_SUCCESS = 107;
	public static final int LOGIN_CONNECT_FAILUE = 108;// 服务器返回信息广播接收器
	public static final int LOGIN_CONNECT_SUCCESS = 109;
	public static final int REGISTER_CONNECT_FAILUE = 110;// 服务器返回信息广播接收器
	public static final int REGISTER_CONNECT_SUCCESS = 111;
	public static final int DEVICE_INFO = 116;
	public static final int MODIFY_PASSWORD_CONNECT_FAILUE = 117;// 服务器返回信息广播接收器
	public static final int MODIFY_PASSWORD_CONNECT_SUCCESS = 118;
	public static final int DELETE_FAIL = 119;
	public static final int DELETE_SUCCESS = 120;
	public static final int VERSION_UPGRADE_CONNECT_FAIL = 121;
	public static final int VERSION_UPGRADE_CONNECT_SUCCESS = 122;
	public static final int VERSION_UPGRADE_FAIL = 123;// 版本升级失败
	public static final int VERSION_UPGRADE_SUCCESS = 124;// 版本升级成功
	public static final int CURRENT_VERSION_IS_NEW = 125;// 当前版本已是最新版本了
	public static final int MODIFY_DEVICE_NAME_SUCCESS = 126;// 修改设备名称成功
	public static final int MODIFY_DEVICE_NAME_FAIL = 127;// 修改设备名称失败
	public static final int CHANGE_EMAIL_SUCCESS = 202;
	public static final int CHANGE_EMAIL_FAIL = 203;
	public static final int CHANGE_PHONE_SUCCESS = 204;
	public static final int CHANGE_PHONE_FAIL = 205;
	public static final int WIFI_OR_MCU_UPGRADE_SUCCESS = 206;// wifi或者MCU升级成功
	public static final int WIFI_OR_MCU_UPGRADE_FAIL = 207;// wifi或者MCU升级失败
	/**
	 * SEARCH_TIMEOUT and SEARCH_MODULE sit at 200 and 201, between the 12x block and
	 * CHANGE_EMAIL_SUCCESS at 202.
	 */
	public static final int SEARCH_TIMEOUT = 200;// 查找超时
	public static final int SEARCH_MODULE = 201;
	public static final int REQUST_CODE_ALERT_DEVICE_NAME = 128;// 设备重命名RequestCode
	public static final int RESULT_CODE_ALERT_DEVICE_NAME = 129;// 设备重命名ResultCode
	public static final int RESULT_CODE_ATLER_DEVICEAREA = 130;// 报警区域ResultCode
	public static final int REQUST_CODE_LOGIN = 112;// 登陆RequestCode
	public static final int RESULT_CODE_LOGIN = 113;// 登陆ResultCode
	public static final int REQUST_CODE_REGISTER = 114;// 注册RequestCode
	public static final int RESULT_CODE_REGISTER = 115;// 注册ResultCode
	public static final int REQUSTCODE_DEVICENEWNAME = 97;
	public static final int REQUSTCODE_DEVICEPART = 98;
	public static final int UPDATE_DEVICELIST_REQUEST_CODE = 99;
	public static final int WIFI_VERSION_IS_NEW = 135;// WIFI当前版本为最新的
	public static final int CHECK_WIFI_VERSION_ISUPGRADE = 133;// 检查更新按钮
	public static final int CHECK_WIFI_VERSION_ISUPGRADE_SOCKET = 136;// 插座检查更新按钮
	public static final int CHECK_MCU_VERSION_ISUPGRADE = 134;// 检查更新按钮
	public static final int RELATED_USER_LIST_SUCCESS = 131;// 关联用户列表成功
	public static final int RELATED_USER_LIST_FAIL = 132;// 关联用户列表失败
	public static final int REGISTER_FAIL = 401;// 注册失败
	public static final int MSG_START_SMART_CONFIG = 306;// 开始配置设备
	public static final int MSG_QUERY_USERINFO = 307;// 查询用户信息信息
	public static final int MSG_SERCHED_DEVICE = 305;// 搜索局域网设备
	public static final int MSG_START_SERCH_DEVICE = 304;// 搜索局域网设备
	/**
	 * Shares 304 with MSG_START_SERCH_DEVICE, so a comparison against either one also matches the
	 * other, and the two cannot both be case labels in one switch.
	 */
	public static final int MSG_DELETER_ALARM_RECORD = 304;// 点击X按钮
	public static final int MSG_RESET_USER_PASSWORD = 308;// 重置用户密码
	public static final int MSG_DELETE_TOKEN = 311;// 删除token
	public static final int MSG_DELETE_TOKEN_FAIL = 312;// 删除token失败
	public static final int MSG_UPDATE_DEVICEPART_AREA = 310;// 设置报警区域
	public static final int MSG_UPDATE_DEVICEPART_NAME = 301;// 修改部件名称
	public static final int MSG_NETWORK_EXCEPTION = 309;// 网络异常
	public static final int MSG_REFRESH_DEVICEPART = 302;// 刷新设备部件
	public static final int MSG_DELETE_DEVICEPART = 303;// 删除设备部件
	public static final int MSG_RESTART_DEVICE = 313;
	public static final int MSG_DEVICE_NOT_FOUND = 314;// 设备未找到
	public static final int MSG_SERVERIP_NOT_RECEIVE = 315;// 服务器ip地址未接收
	public static final int MSG_SYNCHRO_PARTS = 316;// 同步部件命令
	/**
	 * The 300-range codes mix message codes and results in no numeric order; check for an existing
	 * value before adding a new one.
	 */
	public static final int SEARCHE_BOUND_RESULT = 300;// 搜索绑定结果
	public static final int SEND_DEVICEINFOS_MESSAGE = 100;// 想登陆界面发送设备信息
	public static final int SEND_DEVICEPARTSDATA_MSG = 102;// 向设备部件页面发送设备列表数据
	public static final int SERVICE_EXCEPTION = 103;// 服务异常
	public static final int HEARTBEAT = 20;// 心跳
	/**
	 * ONEKEEPER_FCM_TYPE and ALARM_STATUS_HANDLED are both 2, so the same switch rule applies if
	 * they ever meet in one comparison.
	 */
	public static final int ONEKEEPER_PUSH_TYPE = 6;// KPUSH通知消息时传过去的type
	public static final int ONEKEEPER_FCM_TYPE = 2;// FCM通知时传递过去的tyoe
	public static final int ALARM_STATUS_HANDLED = 2;// 报警已处理
	/**
	 * Same value as REQUSTCODE_DEVICEPART, 98, so the two cannot share one switch.
	 */
	public static final int UPGRADE_PROGRESS = 98;// 版本升级进度条
	/**
	 * Online status is compared as the strings "1" and "0", not as ints.
	 */
	public static final String ALARM_STATUS_ONLINE = "1";// 报警设备在线
	public static final String ALARM_STATUS_UNONLINE = "0";// 报警设备离线
	/**
	 * Arm states run 0, 1, 2 for defence, no defence and home defence; they are separate from the
	 * 10000-range MSG_ codes for the matching commands.
	 */
	public static final int DEVICE_DEFENCE_STATUS = 0;
	public static final int DEVICE_NODEFENCE_STATUS = 1;
	public static final int DEVICE_HOMEDEFENCE_STATUS = 2;
	/**
	 * Bind and unbind results use 1003 to 1006, with fail one below success in each pair.
	 */
	public static final int UNBOUND_USER_DEVICE_FAIL = 1005;// 解除绑定失败
	public static final int UNBOUND_USER_DEVICE_SUCCESS = 1006;// 解除绑定成功
	public static final int BOUND_USER_DEVICE_FAIL = 1003;// 绑定失败
	public static final int BOUND_USER_DEVICE_SUCCESS = 1004;// 绑定成功
	/**
	 * The command message codes form 10000 to 10005, with MSG_SUCCESS_COMMAND at 10003 between the
	 * home-defence and add-parts codes.
	 */
	public static final int MSG_SUCCESS_COMMAND = 10003;// 下发了报警或者撤防命令
	public static final int MSG_DEFENCE_COMMAND = 10000;// 下发了报警或者撤防命令
	public static final int MSG_NODEFENCE_COMMAND = 10001;// 下发了报警或者撤防命令
	public static final int MSG_HOMEDEFENCE_COMMAND = 10002;
	public static final int MSG_ADD_DEVICEPARTS_COMMAND = 10004;// 添加新部件命令
	public static final int DEVICE_STATUS = 334;
	public static final int MSG_UPLOAD_EXCEPTION = 10005;
	public static final int MSG_ADD_DEVICEPARTS = 1008;// 添加新部件结果
	public static final int MSG_BEFORE_SEARCH_UPDATE_DEVICEPARTS = 1007;// 部件数量和服务器中不一致
	public static final int MSG_WIFI_PASSWORD_ERROR = 317;// WIFI密码不正确
	public static final int MSG_WIFI_CONNECTION_FAILED = 318;// wifi连接失败
	public static final int REPEAT_ALARM_OR_CANCEL = 319;// 重复报警或者撤防
	public static final int RESET_DEVICE_SETTING = 320;// 重新设置设备
	public static final int UPDATE_DEVICE_SETTING_DATA = 321;// 保存设备数据
	public static final int APPOINTMENT_UPDATE_DEVICE_SETTING_DATA = 322;// 预约保存设备数据
	public static final int GET_SERVER_DEVICE_SETTING_DATA = 323;// 服务器获取某一个设备的设置项
	public static final int CONTINUOUS_ALARM = 324;// 持续报警关闭
	public static final int SINGLE_CONTINUOUS_ALARM = 325;// 单独持续报警关闭
	public static final int UPDATE_VOLUME = 326;// 更改音量
	public static final int MSG_SOKET_NIGHT_LIGHT_CLOSE = 347;// 关夜灯
	public static final int INSERT_DATA_ARRIVE_SERVER = 327;// 插座数据更新消息到达服务器
	public static final int GET_PING_ALIYUN = 328;// 阿里云主机ping值
	public static final int GET_PING_YAMAXUN = 329;// 亚马逊主机ping值
	public static final int GET_PING_FAIL = 330;// 更新ping线路
	public static final int MCU_VERSION_RESULT = 331;// MCU版本信息
	public static final int SINGLE_DEVICE_QUERY_SUCCESS = 332;// 单独查询设备结果
	public static final int SINGLE_DEVICE_QUERY_FAIL = 333;// 单独查询设备结果
	public static final int CHECK_TIME_SUCCESS_COMMAND = 335;// 矫正时间成功
	public static final int ESP_FAIL = 336;// wifi插座配置失败
	public static final int WIFI_LIST_GET = 337;// 获取到wifi列表,ESP配置插座wifi
	public static final int JSON_NULL = 338;
	public static final int SOKET_STATUS = 343;// 插座状态
	public static final int MSG_SOKET_OPEN = 344;// 开插座
	public static final int MSG_SOKET_CLOSE = 345; // 关插座
	public static final int MSG_SOKET_NIGHT_LIGHT_OPEN = 346;// 开夜灯
	public static final int PRESS_KEY_SOCKET = 348;// 按键 开关插座
	public static final int PRESS_KEY_NIGHT_LIGHT = 349;// 按键 开关夜灯
	public static final int PRESS_KEY_SOCKET_AND_NIGHT_LIGHT = 350;// 按键 开关插座和夜灯
	/**
	 * Anchored by ^ and $, with {1,} requiring at least one ASCII letter, digit or underscore:
	 * "user_01" matches, while an empty string, "a b" or any Chinese character fails.
	 */
	public static final String mathchUp = "^[0-9a-zA-Z_]{1,}$";// 匹配用户名只能是字母和数字,下划线
	/**
	 * The leading and trailing .* let a whole-string match such as String.matches succeed when any
	 * one listed half-width or full-width symbol appears anywhere: "abc!" matches, "abc" does not.
	 * Since . skips line terminators by default, input containing a newline never matches.
	 */
	public static final String mathchEx = ".*[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？].*";
	public static String UPLOAD_EXCEPTION = "/smarthomeservice/rest/exception/log/add";// 上传APP运行异常信息
	public static String ALARM_PROCESSING_RESULT = "/smarthomeservice/rest/alarm/info/update";// 更新报警记录处理结果
	public static String ALARM_RECORD = "/smarthomeservice/rest/alarm/info/list"; // 查询报警事件
	public static String LOGIN = "/smarthomeservice/rest/user/verify"; // 登录接口
	public static String REGISTER = "/smarthomeservice/rest/user/register"; // 注册接口
	public static String DEVICE_LIST = "/smarthomeservice/rest/user/device/queryList";// 查询设备列表
	public static String DEVICE_PARTS = "/smarthomeservice/rest/accessories/type/queryList";// 添加新部件时得到终端部件列表的接口
	public static String BOUND_USER_DEVICE = "/smarthomeservice/rest/user/device/bound";// 绑定用户和设备接口
	public static String SEARCH_BOUND_USER_DEVICE = "/smarthomeservice/rest/user/device/searchBound";// 搜索绑定设备
	public static String UNBOUND_USER_DEVICE = "/smarthomeservice/rest/user/device/unbound";// 解绑设备
	public static String MODIFY_PASSWORD = "/smarthomeservice/rest/user/updatePwd";// 修改密码
	/**
	 * RECORD_DELETE ends in delete while DELETE_ALARM_RECORD ends in del, so they are distinct
	 * endpoints despite the same comment.
	 */
	public static String RECORD_DELETE = "/smarthomeservice/rest/alarm/info/delete";// 删除震动报警记录
	public static String DEVICE_ACCESSORIES_UPDATE_BEFORE_SEARCH = "/smarthomeservice/rest/device/accessories/update/before/search";
	public static String ADD_DEVICE_ACCESSORIES = "/smarthomeservice/rest/device/accessories/searchList";// 添加新部件
	public static String SEND_JPUSH_TOKEN = "/smarthomeservice/rest/msg/token/add";// 向服务器发送jpushtoken
	public static String ALERT_DEVICEPART = "/smarthomeservice/rest/device/accessories/update";// 修改部件名称或者报警区域
	public static String REFRESH_DEVICEPART = "/smarthomeservice/rest/device/accessories/getList";// 更新部件列表
	public static String DELETE_DEVICEPART = "/smarthomeservice/rest/device/accessories/delete";// 删除某部件
	public static String VERSION_UPGRADE = "/smarthomeservice/rest/version/queryList";// 检查更新
	public static String MODIFY_DEVICE_NAME = "/smarthomeservice/rest/device/update";// 修改设备参数
	public static String DELETE_ALARM_RECORD = "/smarthomeservice/rest/alarm/info/del";// 删除震动报警记录
	public static String RESET_USER_PASSWORD = "/smarthomeservice/rest/user/toResetPwd";// 重置用户密码
	public static String QUERY_USER_INFO = "/smarthomeservice/rest/user/queryByUsername";// 查询用户信息
	public static String DELETE_TOKEN = "/smarthomeservice/rest/msg/token/del";// 删除token
	public static String RELATED_USER_LIST = "/smarthomeservice/rest/user/device/deviceUserList";// 关联用户列表
	public static String CHANGE_PHONE_OR_EMAIL = "/smarthomeservice/rest/user/update";// 修改邮箱或者手机号
	public static String DELETE_DEVICE_SETTING = "/smarthomeservice/rest/device/config/delete";// 删除设备数据
	public static String GET_DEVICE_SETTING_DATA = "/smarthomeservice/rest/device/config/getByDeviceId";// 获取设备数据
	public static String UPDATE_DEVICE_SETTING = "/smarthomeservice/rest/device/config/update";// 更新设置
	/**
	 * This path and WIFI_OR_MCU_UPGRADE are under smarthomesocket rather than smarthomeservice;
	 * SERVER_SOCKET_PORT holds the same 8080 as the data port.
	 */
	public static String COMMAND_URL = "/smarthomesocket/rest/sock/exec";// 下发命令
	public static String QUERY_SINGLE_DEVICE = "/smarthomeservice/rest/device/get";// 查询单独设备数据
	/**
	 * WIFI或者MCU升级相关链接 用来获取各个模块升级包的信息,
	 */
	public static String WIFI_OR_MCU_UPGRADE = "/smarthomesocket/rest/sock/update";
	/**
	 * 更新推送开关状态
	 */
	public static String UPDATE_PUSH_STATUS = "/smarthomeservice/rest/push/client/updatePushStatus";
	/**
	 * 查询推送开关状态
	 */
	public static String QUERY_PUSH_STATUS = "/smarthomeservice/rest/push/client/queryPushStatus";
	/**
	 * Evaluated during class initialization through the Android Environment API, so the first
	 * access that initializes Constant, such as reading SERVER_IP or calling a method, runs this
	 * call. Reading a final String literal constant does not, because the compiler inlines those.
	 */
	public static final String sdcard_root = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Has no trailing slash, so a file name needs a leading "/" when appended, e.g. APK_PATH +
	 * "/x.apk".
	 */
	public static final String APK_PATH = sdcard_root + "/Qkeeper/apk";

}
