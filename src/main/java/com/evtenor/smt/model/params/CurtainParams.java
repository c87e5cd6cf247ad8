/*
 * Serializable curtain module settings keyed by uniqueId: style, reverse setting and a
 * delCurtainTrip value, all kept as strings. Unlike CurtainModuleParams, it does not extend
 * DeviceSpecifiedParams and carries its own id.
 */
package com.evtenor.smt.model.params;

import java.io.Serializable;

/**
 * 窗帘模组参数
 */
public class CurtainParams implements Serializable {
	private static final long serialVersionUID = -7232316962331007583L;
	private String uniqueId;
	private String curtainStyle;
	/**
	 * Shares its name with the single field of CurtainModuleParams, but the two classes are not
	 * related by type.
	 */
	private String curtainReverse;
	private String delCurtainTrip;

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getCurtainStyle() {
		return curtainStyle;
	}

	public void setCurtainStyle(String curtainStyle) {
		this.curtainStyle = curtainStyle;
	}

	public String getCurtainReverse() {
		return curtainReverse;
	}

	public void setCurtainReverse(String curtainReverse) {
		this.curtainReverse = curtainReverse;
	}

	public String getDelCurtainTrip() {
		return delCurtainTrip;
	}

	public void setDelCurtainTrip(String delCurtainTrip) {
		this.delCurtainTrip = delCurtainTrip;
	}
}
