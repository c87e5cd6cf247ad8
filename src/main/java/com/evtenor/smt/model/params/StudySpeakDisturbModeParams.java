/*
 * Extends DeviceSpecifiedParams with only the disturbMode string; StudySpeakParams carries the
 * same field plus a TimingParam schedule.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class StudySpeakDisturbModeParams extends DeviceSpecifiedParams implements
		Serializable {
	private static final long serialVersionUID = 8826991026549611737L;
	private String disturbMode;

	public String getDisturbMode() {
		return disturbMode;
	}

	public void setDisturbMode(String disturbMode) {
		this.disturbMode = disturbMode;
	}
}
