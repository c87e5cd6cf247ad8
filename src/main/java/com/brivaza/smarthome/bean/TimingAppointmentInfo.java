/*
 * Describes one scheduled arm/disarm entry for a device: its MAC, arm and disarm times, an on/off
 * status, the repeat days and an id. The convenience constructor fills everything except id, which
 * stays 0 until setId.
 */
package com.brivaza.smarthome.bean;

/**
 * 定时预约设防
 *
 */
public class TimingAppointmentInfo {

	private int id;// 自动增长
	private String device_mac;// 设备mac
	private String defence;// 设防时间
	private String no_defence;// 撤防时间
	/**
	 * The no-argument constructor leaves this at 0, which is neither of the two listed states;
	 * nothing here checks the value.
	 */
	private int status;// 日程预约状态 1:开启2:关闭
	private String week;// 重复设置 1,2,3,4,5,6,7
	
	public TimingAppointmentInfo() {}
	
	/**
	 * The argument order differs from the field order: status comes second, before the two time
	 * strings, and week comes last.
	 */
	public TimingAppointmentInfo(String device_mac, int status, String defence, String no_defence, String week) {
		this.device_mac = device_mac;
		this.status = status;
		this.defence = defence;
		this.no_defence = no_defence;
		this.week = week;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDevice_mac() {
		return device_mac;
	}

	public void setDevice_mac(String device_mac) {
		this.device_mac = device_mac;
	}

	public String getDefence() {
		return defence;
	}

	public void setDefence(String defence) {
		this.defence = defence;
	}

	public String getNo_defence() {
		return no_defence;
	}

	public void setNo_defence(String no_defence) {
		this.no_defence = no_defence;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	@Override
	public String toString() {
		return "TimingAppointmentInfo [id=" + id + ", device_mac="
				+ device_mac + ", defence=" + defence + ", no_defence="
				+ no_defence + ", status=" + status + ", week=" + week + "]";
	}
	
	
}
