/*
 * Holds the alarm settings for one device, identified by its MAC string. These cover the exit
 * arming delay, kept both as current int values and as string values in seconds and minutes, and
 * the exit music, a date, the smart disarm state and a click flag. They also cover arm and disarm
 * times with their on/off flags and repeat days. The full constructor fills every field except id,
 * which starts at 0 until setId is called. The other members are plain accessors plus a toString
 * that prints every field.
 */
package com.brivaza.smarthome.bean;

/**
 * 设备状态设置信息表
 *
 */
public class DeviceSettingStatusInfo {
	private int id; //自动增长id
	private String device_mac;// 设备mac地址
	/**
	 * Nothing in this class keeps the seconds and minutes values consistent with each other or
	 * with the string pair below; callers set each one separately.
	 */
	private int currentOutDefenceDelaySec; // 当前的出门设防延迟(s)
	private int currentOutDefenceDelayMin; // 当前的出门设防延迟(min)
	/**
	 * Unlike the current delays above, these are stored as strings, so any numeric use needs
	 * parsing by the caller.
	 */
	private String outDefenceDelalySec; // 出门设防延迟s
	private String outDefenceDelalyMin; // 出门设防延迟min
	private String whichMusic; // 出门音乐
	private String data; // 日期
	private int deviceDefenceStatus; // 设备智能撤防状态(0:关闭智能撤防, 1: 智能撤防)
	private int isClick;// 是否点击
	
	private String defence;// 设防时间
	private String no_defence;// 撤防时间
	
	private int status_defence;//设防状态 1:打开，0:关闭
	private int status_nodefence;//撤防状态 1:打开，0:关闭
	/**
	 * Both week fields are free text; no format or value is checked here.
	 */
	private String  week_defence;//星期设防(0)或隔日设防(1)
	private String  week_nodefence;//星期撤防1,2,3,4,5,6,7
	
	public DeviceSettingStatusInfo() {}


	
	/**
	 * The argument order matters: the two time strings come before the two status ints, and the
	 * two week strings come last, so swapping same-typed neighbours compiles but stores values in
	 * the wrong fields.
	 */
	public DeviceSettingStatusInfo(String device_mac,
			int currentOutDefenceDelaySec, int currentOutDefenceDelayMin,
			String outDefenceDelalySec, String outDefenceDelalyMin,
			String whichMusic, String data, int deviceDefenceStatus,
			int isClick,String defence,String no_defence ,int status_defence, int status_nodefence,
			 String week_defence,String  week_nodefence) {
		super();
		this.device_mac = device_mac;
		this.currentOutDefenceDelaySec = currentOutDefenceDelaySec;
		this.currentOutDefenceDelayMin = currentOutDefenceDelayMin;
		this.outDefenceDelalySec = outDefenceDelalySec;
		this.outDefenceDelalyMin = outDefenceDelalyMin;
		this.whichMusic = whichMusic;
		this.data = data;
		this.deviceDefenceStatus = deviceDefenceStatus;
		this.isClick = isClick;
		this.defence=defence;//设防时间
		this.no_defence=no_defence;//撤防时间
		this.status_defence=status_defence;
		this.status_nodefence=status_nodefence;
		this.week_defence=week_defence;
		this.week_nodefence=week_nodefence;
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



	public int getStatus_defence() {
		return status_defence;
	}



	public void setStatus_defence(int status_defence) {
		this.status_defence = status_defence;
	}



	public int getStatus_nodefence() {
		return status_nodefence;
	}



	public void setStatus_nodefence(int status_nodefence) {
		this.status_nodefence = status_nodefence;
	}



	public String getWeek_defence() {
		return week_defence;
	}



	public void setWeek_defence(String week_defence) {
		this.week_defence = week_defence;
	}



	public String getWeek_nodefence() {
		return week_nodefence;
	}



	public void setWeek_nodefence(String week_nodefence) {
		this.week_nodefence = week_nodefence;
	}

	/**
	 * Returns 0 for objects built by either constructor until setId has been called.
	 */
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

	public int getCurrentOutDefenceDelaySec() {
		return currentOutDefenceDelaySec;
	}

	public void setCurrentOutDefenceDelaySec(int currentOutDefenceDelaySec) {
		this.currentOutDefenceDelaySec = currentOutDefenceDelaySec;
	}

	public int getCurrentOutDefenceDelayMin() {
		return currentOutDefenceDelayMin;
	}

	public void setCurrentOutDefenceDelayMin(int currentOutDefenceDelayMin) {
		this.currentOutDefenceDelayMin = currentOutDefenceDelayMin;
	}

	public String getOutDefenceDelalySec() {
		return outDefenceDelalySec;
	}

	public void setOutDefenceDelalySec(String outDefenceDelalySec) {
		this.outDefenceDelalySec = outDefenceDelalySec;
	}

	public String getOutDefenceDelalyMin() {
		return outDefenceDelalyMin;
	}

	public void setOutDefenceDelalyMin(String outDefenceDelalyMin) {
		this.outDefenceDelalyMin = outDefenceDelalyMin;
	}

	public String getWhichMusic() {
		return whichMusic;
	}

	public void setWhichMusic(String whichMusic) {
		this.whichMusic = whichMusic;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getDeviceDefenceStatus() {
		return deviceDefenceStatus;
	}

	public void setDeviceDefenceStatus(int deviceDefenceStatus) {
		this.deviceDefenceStatus = deviceDefenceStatus;
	}

	public int getIsClick() {
		return isClick;
	}

	public void setIsClick(int isClick) {
		this.isClick = isClick;
	}



	/**
	 * Lists all sixteen fields in declaration order, so a field left unset shows as null or 0.
	 */
	@Override
	public String toString() {
		return "DeviceSettingStatusInfo [id=" + id + ", device_mac="
				+ device_mac + ", currentOutDefenceDelaySec="
				+ currentOutDefenceDelaySec + ", currentOutDefenceDelayMin="
				+ currentOutDefenceDelayMin + ", outDefenceDelalySec="
				+ outDefenceDelalySec + ", outDefenceDelalyMin="
				+ outDefenceDelalyMin + ", whichMusic=" + whichMusic
				+ ", data=" + data + ", deviceDefenceStatus="
				+ deviceDefenceStatus + ", isClick=" + isClick + ", defence="
				+ defence + ", no_defence=" + no_defence + ", status_defence="
				+ status_defence + ", status_nodefence=" + status_nodefence
				+ ", week_defence=" + week_defence + ", week_nodefence="
				+ week_nodefence + "]";
	}

	
	
	
}
