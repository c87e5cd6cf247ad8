/*
 * Serializable gateway log entry: a date string, the gateway program version, the log text and a
 * record time.
 */
package com.evtenor.smt.model.log;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class Records implements Serializable {
	private static final long serialVersionUID = 5942978971881042148L;
	/**
	 * With JsonIgnore, Jackson neither writes date to JSON nor reads it back, so the value is only
	 * set in code.
	 */
	@JsonIgnore
	private String date;
	private String gatewayProgramVer;
	private String logContent;
	/**
	 * A boxed Long that may be null; unboxing it to a long while it is null throws
	 * NullPointerException.
	 */
	private Long recordTime;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getGatewayProgramVer() {
		return gatewayProgramVer;
	}

	public void setGatewayProgramVer(String gatewayProgramVer) {
		this.gatewayProgramVer = gatewayProgramVer;
	}

	public String getLogContent() {
		return logContent;
	}

	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}

	public Long getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Long recordTime) {
		this.recordTime = recordTime;
	}
}
