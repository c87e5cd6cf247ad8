/*
 * Serializable holder for a single gateway MAC string.
 */
package com.evtenor.smt.model.log;

import java.io.Serializable;

public class MainGatewayLog implements Serializable {
	private static final long serialVersionUID = -1019083841121297772L;
	/**
	 * Has no access modifier, so classes in the same package can read it directly without the
	 * getter.
	 */
	String gatewayMac;

	public String getGatewayMac() {
		return gatewayMac;
	}

	public void setGatewayMac(String gatewayMac) {
		this.gatewayMac = gatewayMac;
	}
}
