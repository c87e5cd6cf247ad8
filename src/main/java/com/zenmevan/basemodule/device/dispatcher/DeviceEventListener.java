package com.zenmevan.basemodule.device.dispatcher;

import com.zenmevan.basemodule.device.base.MonitorDevice;

/**
 * Device events as a player sees them: by device and channel.
 */
public interface DeviceEventListener {

    /**
     * Which parameters the listener wants read from the device after connecting.
     */
    int onRegisterParamGet();

    void onConnectChanged(MonitorDevice device, int newState, int channel);

    boolean onDisconnected(MonitorDevice device, int code, int channel);

    void onOpenChanged(MonitorDevice device, int err, int channel);

    void onCaptureResult(int success, int channel, int requestCode);

    void onRecordDuration(long duration, int channel);
}
