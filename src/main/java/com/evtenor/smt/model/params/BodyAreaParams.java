package com.evtenor.smt.model.params;

/**
 * 人体监测区域: the index into body_monitor_area as two decimal digits.
 */
public class BodyAreaParams extends DeviceSpecifiedParams {
	private static final long serialVersionUID = 3342165880932451001L;
	private String detectionArea;

	public String getDetectionArea() {
		return detectionArea;
	}

	public void setDetectionArea(String detectionArea) {
		this.detectionArea = detectionArea;
	}
}
