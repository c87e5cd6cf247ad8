/*
 * Extends DeviceSpecifiedParams with one gradientLevel string, the same setting AirSwitchParams
 * holds, stored without a range check.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class LightGradientParams extends DeviceSpecifiedParams implements
		Serializable {
	private static final long serialVersionUID = -2799668625798466848L;
	private String gradientLevel;

	public String getGradientLevel() {
		return gradientLevel;
	}

	public void setGradientLevel(String gradientLevel) {
		this.gradientLevel = gradientLevel;
	}
}
