package com.zenmevan.basemodule.device.common;

/**
 * Properties of one camera (one channel of a device).
 */
public class CamProperty {
    // 通道号
    public int channel;
}
