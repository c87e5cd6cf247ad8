package com.zenmevan.basemodule.device.dispatcher;

import com.zenmevan.basemodule.device.base.MonitorDevice;

/**
 * DeviceEventListener with empty defaults, so a caller overrides only the events it needs.
 */
public abstract class DeviceEventCallback implements DeviceEventListener {

    @Override
    public int onRegisterParamGet() {
        return 0;
    }

    @Override
    public void onConnectChanged(MonitorDevice device, int newState, int channel) {
    }

    @Override
    public boolean onDisconnected(MonitorDevice device, int code, int channel) {
        return false;
    }

    @Override
    public void onOpenChanged(MonitorDevice device, int err, int channel) {
    }

    @Override
    public void onCaptureResult(int success, int channel, int requestCode) {
    }

    @Override
    public void onRecordDuration(long duration, int channel) {
    }
}
