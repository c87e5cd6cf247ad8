package com.brivaza.smarthome.bean;

/**
 * 报警记录
 */
public class RecordInfo {

	private int alarmId; // 报警id
	private String alarmName; // 报警名称
	private String alarmType; // 报警类型
	private String content; // 内容
	private long createdTime; // 报警时间
	private String deviceName; // 设备名称
	private String hanlderTime; // 处理时间
	private int status; // 处理状态
	private int user_id; // 用户id

	public int getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}

	public String getAlarmName() {
		return alarmName;
	}

	public void setAlarmName(String alarmName) {
		this.alarmName = alarmName;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getHanlderTime() {
		return hanlderTime;
	}

	public void setHanlderTime(String hanlderTime) {
		this.hanlderTime = hanlderTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@Override
	public String toString() {
		return "RecordInfo [alarmId=" + alarmId + ", alarmName=" + alarmName + ", alarmType=" + alarmType + ", content=" + content + ", createdTime=" + createdTime + ", deviceName=" + deviceName + ", hanlderTime=" + hanlderTime + ", status=" + status + ", user_id=" + user_id + "]";
	}
}
