/*
 * Serializable schedule made of an int state, a week string, start and end times, and the actions
 * to run at each. Times and actions are strings in whatever format the producer writes. Nothing
 * here parses or compares them, so an endTime earlier than startTime is accepted.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class TimingParam implements Serializable {
	private static final long serialVersionUID = -2621062742796767949L;
	/**
	 * A primitive int, so a schedule that was never set reads 0 rather than null.
	 */
	private int timingState;
	private String week;
	private String endAction;
	private String startAction;
	private String startTime;
	private String endTime;

	public int getTimingState() {
		return timingState;
	}

	public void setTimingState(int timingState) {
		this.timingState = timingState;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getEndAction() {
		return endAction;
	}

	public void setEndAction(String endAction) {
		this.endAction = endAction;
	}

	public String getStartAction() {
		return startAction;
	}

	public void setStartAction(String startAction) {
		this.startAction = startAction;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
