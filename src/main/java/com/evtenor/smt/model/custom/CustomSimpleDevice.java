/*
 * Serializable holder for a list of string ids kept as commonly used devices.
 */
package com.evtenor.smt.model.custom;

import java.io.Serializable;
import java.util.List;

public class CustomSimpleDevice implements Serializable {
	private static final long serialVersionUID = 9065102926194500915L;
	private List<String> commonlyUsedDev;

	public CustomSimpleDevice(List<String> commonlyUsedDev) {
		this.commonlyUsedDev = commonlyUsedDev;
	}

	/**
	 * The accessors named simpleDeviceId read and write the commonlyUsedDev field; the class has
	 * no separate id field.
	 */
	public List<String> getSimpleDeviceId() {
		return commonlyUsedDev;
	}

	public void setSimpleDeviceId(List<String> simpleDeviceId) {
		this.commonlyUsedDev = simpleDeviceId;
	}
}
