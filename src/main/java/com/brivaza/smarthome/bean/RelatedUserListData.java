package com.brivaza.smarthome.bean;

/**
 * 设备关联用户
 */
public class RelatedUserListData {

	private String username; // 用户名
	private long deviceId; // 设备id
	private int type; // 类型
	private int userId; // 用户id

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "RelatedUserListData [username=" + username + ", deviceId=" + deviceId + ", type=" + type + ", userId=" + userId + "]";
	}
}
