/*
 * Carries the result of a device settings query. It holds a numeric device id plus string values
 * for overall status, the arm and disarm switches with their times and days, ring, mute, two
 * volume values, continuous alarm and push sound. Every value except deviceId is a String, so
 * callers compare or parse text rather than numbers. With no explicit constructor, all strings
 * start null and deviceId starts at 0 until the setters run.
 */
package com.brivaza.smarthome.bean;

/**
 * 查询设备信息的结果
 * 
 * 
 */
public class QueryDeviceSettingData {

	private long deviceId; // 设备id
	/**
	 * Kept as text; this class defines no allowed values for it or for the other switch fields.
	 */
	private String status; // 总状态
	private String defenceStatus; // 布防开关
	private String defenceTime; // 布防时间
	private String defenceDay; // 布防日期
	private String disarmStatus; // 撤防开关
	private String disarmTime; // 撤防时间
	private String disarmDay; // 撤防日期
	private String ring; // 响铃开关
	private String mute; // 静音开关
	private String volume; // 音量大小
	private String continueAlarm;// 连续报警
	private String pushSound; // pushSound
	/**
	 * Stored and set independently of volume; neither value is derived from the other.
	 */
	private String volume2;// 音量大小

	public String getVolume2() {
		return volume2;
	}

	public void setVolume2(String volume2) {
		this.volume2 = volume2;
	}

	public String getPushSound() {
		return pushSound;
	}

	public void setPushSound(String pushSound) {
		this.pushSound = pushSound;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDefenceStatus() {
		return defenceStatus;
	}

	public void setDefenceStatus(String defenceStatus) {
		this.defenceStatus = defenceStatus;
	}

	public String getDefenceTime() {
		return defenceTime;
	}

	public void setDefenceTime(String defenceTime) {
		this.defenceTime = defenceTime;
	}

	public String getDefenceDay() {
		return defenceDay;
	}

	public void setDefenceDay(String defenceDay) {
		this.defenceDay = defenceDay;
	}

	public String getDisarmStatus() {
		return disarmStatus;
	}

	public void setDisarmStatus(String disarmStatus) {
		this.disarmStatus = disarmStatus;
	}

	public String getDisarmTime() {
		return disarmTime;
	}

	public void setDisarmTime(String disarmTime) {
		this.disarmTime = disarmTime;
	}

	public String getDisarmDay() {
		return disarmDay;
	}

	public void setDisarmDay(String disarmDay) {
		this.disarmDay = disarmDay;
	}

	public String getRing() {
		return ring;
	}

	public void setRing(String ring) {
		this.ring = ring;
	}

	public String getMute() {
		return mute;
	}

	public void setMute(String mute) {
		this.mute = mute;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getContinueAlarm() {
		return continueAlarm;
	}

	public void setContinueAlarm(String continueAlarm) {
		this.continueAlarm = continueAlarm;
	}

	/**
	 * Prints all fourteen fields in declaration order, which differs from the order of the
	 * accessors above.
	 */
	@Override
	public String toString() {
		return "QueryDeviceSettingData [deviceId=" + deviceId + ", status="
				+ status + ", defenceStatus=" + defenceStatus
				+ ", defenceTime=" + defenceTime + ", defenceDay="
				+ defenceDay + ", disarmStatus=" + disarmStatus
				+ ", disarmTime=" + disarmTime + ", disarmDay=" + disarmDay
				+ ", ring=" + ring + ", mute=" + mute + ", volume=" + volume
				+ ", continueAlarm=" + continueAlarm + ", pushSound="
				+ pushSound + ", volume2=" + volume2 + "]";
	}

}
