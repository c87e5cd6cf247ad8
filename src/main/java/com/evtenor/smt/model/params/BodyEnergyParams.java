package com.evtenor.smt.model.params;

/**
 * 人体最大能量限制: an index into body_set_tap as two hex digits.
 */
public class BodyEnergyParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = 3342165880932451002L;
	private String energyLimit;

	public String getEnergyLimit() {
		return energyLimit;
	}

	public void setEnergyLimit(String energyLimit) {
		this.energyLimit = energyLimit;
	}
}
