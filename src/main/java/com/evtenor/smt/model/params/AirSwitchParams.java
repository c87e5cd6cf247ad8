/*
 * Serializable set of device settings keyed by uniqueId: body sensitivity, report timing,
 * detection area, gradient level, and temperature and power limits. Every value is a string kept
 * exactly as given, so a code such as "02" keeps its leading zero. Unlike the classes that extend
 * DeviceSpecifiedParams, this class carries its own uniqueId field.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class AirSwitchParams implements Serializable {
	private static final long serialVersionUID = 4774597022561975433L;
	private String uniqueId;
	private String humanSensitive;       	// 人体灵敏度设置，00:弱 01:中 02:强
	private String dataReportTime;					// 设置人在/人离数据上报时间 00:弱反馈 01:中反馈 02:强反馈
	/**
	 * The field has no initializer, so a new instance holds null until it is set, not the 02 named
	 * in the note.
	 */
	private String detectionArea;						// 检测区域,从正前方顺时针旋转角度，默认值 02 ，范围值 01-10
	/**
	 * No value set is listed for gradientLevel, tempLimit or powerLimit; each is stored without
	 * conversion or a range check.
	 */
	private String gradientLevel;
	private String tempLimit;          //环境温度限制设置
	private String powerLimit;        // 负载功率限制设置

	public String getGradientLevel() {
		return gradientLevel;
	}

	public void setGradientLevel(String gradientLevel) {
		this.gradientLevel = gradientLevel;
	}

	public String getDataReportTime() {
		return dataReportTime;
	}

	public void setDataReportTime(String dataReportTime) {
		this.dataReportTime = dataReportTime;
	}

	public String getDetectionArea() {
		return detectionArea;
	}

	public void setDetectionArea(String detectionArea) {
		this.detectionArea = detectionArea;
	}

	public String getHumanSensitive() {
		return humanSensitive;
	}

	public void setHumanSensitive(String humanSensitive) {
		this.humanSensitive = humanSensitive;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getPowerLimit() {
		return powerLimit;
	}

	public void setPowerLimit(String powerLimit) {
		this.powerLimit = powerLimit;
	}

	public String getTempLimit() {
		return tempLimit;
	}

	public void setTempLimit(String tempLimit) {
		this.tempLimit = tempLimit;
	}
}
