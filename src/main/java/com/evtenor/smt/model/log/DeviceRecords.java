/*
 * Serializable log entry for a device: who created it, an execute id, the log text, a type string
 * and a numeric record time.
 */
package com.evtenor.smt.model.log;

import java.io.Serializable;

public class DeviceRecords implements Serializable {
	private static final long serialVersionUID = 4212353757037059147L;
	private String createdBy;
	private String executeId;
	private String logContent;
	/**
	 * A primitive long, so an entry whose time was never set reads as 0 rather than null; Records
	 * uses a boxed Long for the same field.
	 */
	private long recordTime;
	private String type;

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getExecuteId() {
		return executeId;
	}

	public void setExecuteId(String executeId) {
		this.executeId = executeId;
	}

	public String getLogContent() {
		return logContent;
	}

	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}

	public long getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
