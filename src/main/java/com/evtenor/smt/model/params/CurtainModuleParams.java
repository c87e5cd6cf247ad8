/*
 * Adds a curtainReverse string to DeviceSpecifiedParams; its serialVersionUID only matters if that
 * base type is Serializable.
 */
package com.evtenor.smt.model.params;

public class CurtainModuleParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = -1719867130639559440L;
	private String curtainReverse;

	public String getCurtainReverse() {
		return curtainReverse;
	}

	public void setCurtainReverse(String curtainReverse) {
		this.curtainReverse = curtainReverse;
	}
}
