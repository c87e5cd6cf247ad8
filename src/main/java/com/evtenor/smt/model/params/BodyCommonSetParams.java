/*
 * Serializable bundle of four body-sensor settings held as code strings. Nothing converts or
 * checks them, so for example a humanSensitive of "03", outside the listed 00 to 02, is stored as
 * given.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

public class BodyCommonSetParams implements Serializable {
	private static final long serialVersionUID = 5840012217886752384L;
	private String humanSensitive;       // 人体灵敏度设置，00:弱;01:中;02:强
	/**
	 * Unlike the other three fields, no value set is given for speed.
	 */
	private String speedLimit;		//人体变化速度
	private String energyLimit;	//最大能量限制，00:半边存在或离开恢复100% 01:整体恢复100%
	private String reset; //恢复设置，00: 不恢复 01:恢复


	public String getHumanSensitive() {
		return humanSensitive;
	}

	public void setHumanSensitive(String humanSensitive) {
		this.humanSensitive = humanSensitive;
	}

	public String getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(String speedLimit) {
		this.speedLimit = speedLimit;
	}

	public String getEnergyLimit() {
		return energyLimit;
	}

	public void setEnergyLimit(String energyLimit) {
		this.energyLimit = energyLimit;
	}

	public String getReset() {
		return reset;
	}

	public void setReset(String reset) {
		this.reset = reset;
	}
}
