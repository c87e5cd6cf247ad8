package com.brivaza.smarthome.bean;

/**
 * 门锁开锁记录
 */
public class LockInfoResult {

	private String type; // 事件类型 01-06
	private String typeName; // 事件名称
	private String eventTime; // 事件时间

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getEventTime() {
		return eventTime;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	@Override
	public String toString() {
		return "LockInfoResult [type=" + type + ", typeName=" + typeName + ", eventTime=" + eventTime + "]";
	}
}
