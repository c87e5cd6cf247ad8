package com.zenmevan.basemodule.device.option.base;

import com.zenmevan.basemodule.device.base.MonitorDevice;

/**
 * Base of a device's option helper; it belongs to one device.
 */
public abstract class BaseOptionOperation {
    protected final MonitorDevice mDevice;

    protected BaseOptionOperation(MonitorDevice device) {
        mDevice = device;
    }
}
