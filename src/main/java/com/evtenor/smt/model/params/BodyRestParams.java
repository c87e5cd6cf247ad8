package com.evtenor.smt.model.params;

/**
 * 恢复设置: 00 keeps, 01 restores the sensor's factory settings.
 */
public class BodyRestParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = 3342165880932451004L;
	private String reset;

	public String getReset() {
		return reset;
	}

	public void setReset(String reset) {
		this.reset = reset;
	}
}
