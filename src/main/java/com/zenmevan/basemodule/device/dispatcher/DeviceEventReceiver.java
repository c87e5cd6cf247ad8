package com.zenmevan.basemodule.device.dispatcher;

import com.zenmevan.basemodule.device.base.MonitorDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's entry at the connector: turns the connector's events for the device's identity
 * into DeviceEventListener calls for every registered listener. It is active while at least one
 * listener is registered.
 */
public class DeviceEventReceiver implements DeviceEventDispatchEntry {

    private MonitorDevice mDevice;
    private final List<DeviceEventListener> mListeners = new CopyOnWriteArrayList<>();

    public DeviceEventReceiver(MonitorDevice device) {
        mDevice = device;
    }

    public void registerEventCallback(DeviceEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterEventCallback(DeviceEventListener listener) {
        mListeners.remove(listener);
    }

    public boolean hasRegisterEventCallback() {
        return !mListeners.isEmpty();
    }

    public void release() {
        mListeners.clear();
    }

    @Override
    public boolean isActive() {
        return !mListeners.isEmpty();
    }

    @Override
    public void dispatchConnectEvent(String identity, int status, int index) {
        for (DeviceEventListener listener : mListeners) {
            listener.onConnectChanged(mDevice, status, index);
        }
    }

    @Override
    public boolean dispatchDisconnectEvent(String identity, int status, int index) {
        boolean used = false;
        for (DeviceEventListener listener : mListeners) {
            if (listener.onDisconnected(mDevice, status, index)) {
                used = true;
            }
        }
        return used;
    }

    @Override
    public void dispatchOpenEvent(int status, int index) {
        for (DeviceEventListener listener : mListeners) {
            listener.onOpenChanged(mDevice, status, index);
        }
    }

    @Override
    public void dispatchCaptureEvent(String identity, int result, int index, int requestId) {
        for (DeviceEventListener listener : mListeners) {
            listener.onCaptureResult(result, index, requestId);
        }
    }

    @Override
    public void dispatchRecordDuration(String identity, long duration, int index) {
        for (DeviceEventListener listener : mListeners) {
            listener.onRecordDuration(duration, index);
        }
    }

    // The events below have no listener method: nothing here uses them.

    @Override
    public void dispatchPlaybackOSD(String identity, int osdUtcTime, int index) {
    }

    @Override
    public void dispatchPTZSelfCheckBack(String identity, int result, int time) {
    }

    @Override
    public void dispatchOOBEvent(int param1, int param2) {
    }

    @Override
    public void dispatchFishParamEvent(float param1, float param2, float param3, float param4, float param5, float param6, byte[] param7, int param8, int param9) {
    }

    @Override
    public void dispatchGSensorParamEvent(long param1, double param2, double param3, double param4) {
    }

    @Override
    public void dispatchDownloadProgress(String identity, int flag, int time) {
    }
}
