package com.zenmevan.core.networkCallback;

/**
 * Back of device information
 */

public interface OnDeviceInfoListener {
    /**
     * Only a success flag is passed; the information itself is not included.
     */
    void OnDeviceInfo(boolean success);
}
