/*
 * Callback contract with two methods: one takes a raw data buffer for a session and id, the other
 * takes resend details given as six ints.
 */
package com.zenmevan.core.networkCallback;

/**
 * Vcon data processing listener interface
 */

public interface OnVconDataListener {
    public void OnVconData(int sessionId, byte[] buf, String tutkId);
    public void OnVconResendData(int packetType, int deviceType, int iotChannel,int index, int resendNo,int resendType);

}
