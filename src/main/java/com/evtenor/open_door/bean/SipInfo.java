/*
 * Serializable holder that groups an access token with three nested info objects (a
 * TilvisionUserInfo, an Intercom and a Digihome), so callers can pass or store them as one object
 * through plain getters and setters.
 */
package com.evtenor.open_door.bean;

import java.io.Serializable;

public class SipInfo implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances be read back after the class changes, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = -3523292523035684613L;

	private TilvisionUserInfo tilvision;
	private String accessToken;
	private Intercom intercom;
	private Digihome digihome;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Intercom getIntercom() {
		return intercom;
	}

	public void setIntercom(Intercom intercom) {
		this.intercom = intercom;
	}

	public TilvisionUserInfo getTilvision() {
		return tilvision;
	}

	public void setTilvision(TilvisionUserInfo tilvision) {
		this.tilvision = tilvision;
	}

	public Digihome getDigihome() {
		return digihome;
	}

	public void setDigihome(Digihome digihome) {
		this.digihome = digihome;
	}
}
