package com.zenmevan.basemodule.device.dispatcher;

/**
 * Receives the device events the connector reports for one identity. index is the channel.
 */
public interface DeviceEventDispatchEntry {

    boolean isActive();

    void dispatchConnectEvent(String identity, int status, int index);

    boolean dispatchDisconnectEvent(String identity, int status, int index);

    void dispatchOpenEvent(int status, int index);

    void dispatchPlaybackOSD(String identity, int osdUtcTime, int index);

    void dispatchRecordDuration(String identity, long duration, int index);

    void dispatchPTZSelfCheckBack(String identity, int result, int time);

    void dispatchOOBEvent(int param1, int param2);

    void dispatchFishParamEvent(float param1, float param2, float param3, float param4, float param5, float param6, byte[] param7, int param8, int param9);

    void dispatchGSensorParamEvent(long param1, double param2, double param3, double param4);

    void dispatchCaptureEvent(String identity, int result, int index, int requestId);

    void dispatchDownloadProgress(String identity, int flag, int time);
}
