/*
 * Extends DeviceSpecifiedParams with one presence/absence report-time string, stored as given.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class BodyExistUploadingTimeParams extends DeviceSpecifiedParams implements Serializable {
	private static final long serialVersionUID = 4656234161277213182L;
	/**
	 * Defaults to null; AirSwitchParams holds a field of the same name with codes 00 to 02.
	 */
	private String dataReportTime;					// 设置人在/人离数据上报时间
	public String getDataReportTime() {
		return dataReportTime;
	}

	public void setDataReportTime(String dataReportTime) {
		this.dataReportTime = dataReportTime;
	}
}
