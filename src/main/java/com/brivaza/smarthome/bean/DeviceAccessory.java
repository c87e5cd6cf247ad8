package com.brivaza.smarthome.bean;

/**
 * 设备配件(部件)
 */
public class DeviceAccessory {

	private int id; // 配件id
	private String code; // 配件编码
	private int createTime; // 创建时间
	private int deviceId; // 所属设备id
	private String name; // 名称
	private String remark; // 备注
	private int status; // 状态
	private String type; // 种类
	private int defenceArea; // 防区
	private String continueAlarm; // 持续报警

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getCreateTime() {
		return createTime;
	}

	public void setCreateTime(int createTime) {
		this.createTime = createTime;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getDefenceArea() {
		return defenceArea;
	}

	public void setDefenceArea(int defenceArea) {
		this.defenceArea = defenceArea;
	}

	public String getContinueAlarm() {
		return continueAlarm;
	}

	public void setContinueAlarm(String continueAlarm) {
		this.continueAlarm = continueAlarm;
	}

	@Override
	public String toString() {
		return "DeviceAccessory [id=" + id + ", code=" + code + ", createTime=" + createTime + ", deviceId=" + deviceId + ", name=" + name + ", remark=" + remark + ", status=" + status + ", type=" + type + ", defenceArea=" + defenceArea + ", continueAlarm=" + continueAlarm + "]";
	}
}
