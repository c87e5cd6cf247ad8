package com.evtenor.smt.model.params;

/**
 * 人体灵敏度: the level as two hex digits.
 */
public class BodySensitiveParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = 3342165880932451005L;
	private String humanSensitive;

	public String getHumanSensitive() {
		return humanSensitive;
	}

	public void setHumanSensitive(String humanSensitive) {
		this.humanSensitive = humanSensitive;
	}
}
