/*
 * Puts the disturbMode string and a nested TimingParam on top of DeviceSpecifiedParams, so one
 * object can carry both settings at once.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class StudySpeakParams extends DeviceSpecifiedParams implements
		Serializable {
	private static final long serialVersionUID = -8902727588549211968L;
	private String disturbMode;
	/**
	 * Serialized with this object, which TimingParam allows by implementing Serializable; it stays
	 * null until set.
	 */
	private TimingParam timing;

	public String getDisturbMode() {
		return disturbMode;
	}

	public void setDisturbMode(String disturbMode) {
		this.disturbMode = disturbMode;
	}

	public TimingParam getTiming() {
		return timing;
	}

	public void setTiming(TimingParam timing) {
		this.timing = timing;
	}
}
