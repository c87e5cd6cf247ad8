package com.evtenor.smt.model.params;

/**
 * 人体变化速度: an index into body_set_tap as two hex digits.
 */
public class BodySpeedParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = 3342165880932451003L;
	private String speedLimit;

	public String getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(String speedLimit) {
		this.speedLimit = speedLimit;
	}
}
