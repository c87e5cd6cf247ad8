/*
 * Extends DeviceSpecifiedParams with only a TimingParam schedule; StudySpeakParams pairs the same
 * field with disturbMode.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class StudySpeakTimingParam extends DeviceSpecifiedParams implements
		Serializable {
	private static final long serialVersionUID = -6611056898109444054L;
	private TimingParam timing;

	public TimingParam getTiming() {
		return timing;
	}

	public void setTiming(TimingParam timing) {
		this.timing = timing;
	}
}
