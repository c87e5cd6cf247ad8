package com.zenmevan.basemodule.device.dispatcher;

/**
 * Receives the data that comes back over the device's virtual channel (vcon).
 */
public interface VconEventDispatchEntry {

    void dispatchVconEvent(String message, int channel);

    void dispatchVconResendEvent(int magic, int version, int fileType, int packageNo, int endFlag, int reverse);
}
