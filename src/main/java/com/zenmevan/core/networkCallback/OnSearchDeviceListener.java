/*
 * Callback contract reporting a found device with its id, OS, channel numbers and PID.
 */
package com.zenmevan.core.networkCallback;

public interface OnSearchDeviceListener {
    void OnSearchDevice(String tutkId, String deviceOS, int tutkChannel, int iotChannel, String vconPID);
}
