package com.zenmevan.basemodule.connector;

import com.zenmevan.basemodule.device.IParamEntry;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventDispatchEntry;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.player.APlay;

/**
 * Link to the devices: every call names the device by its connect key (identity) and the channel
 * by its tag or index. Negative results are error codes.
 */
public interface Connector {

    void register(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry);

    void unregister(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry);

    void unregisterVcon(String identity, Object vconEntry);

    void bindPlayer(APlay aPlay);

    boolean unbindPlayer(APlay aPlay);

    boolean isConnected(String identity, int tag);

    boolean isConnecting(String identity, int tag);

    boolean isOffline(String identity, int tag);

    boolean isDisconnected(String identity, int tag);

    boolean isAuthFailed(String identity, int tag);

    int connect(String identity, String password, int connectTimeout, int tag, CommandResultListener listener);

    void disconnect(String identity, int tag, CommandResultListener listener);

    int openStream(String identity, int quality, int channel, int flag, CommandResultListener listener);

    int closeStream(String identity, int quality, int tag, CommandResultListener listener);

    int startPlayback(String identity, int time, int speed, int channel, int flag, CommandResultListener listener);

    int stopPlayback(String identity, int tag, CommandResultListener listener);

    int pausePlayback(String identity, int tag, CommandResultListener listener);

    int resumePlayback(String identity, int tag, CommandResultListener listener);

    int startBackup(String identity, int fileNameIndex, int time, String fileName, int offset, int tag);

    int stopBackup(String identity, int fileNameIndex, int tag);

    int searchRecord(String identity, int startTime, int endTime, int wiFiType, int index, int flag, Object recordEntry, CommandResultListener listener);

    int searchRecordPage(String identity, int startTime, int endTime, int activeEvent, int pageIndex, int pageSize, int channel, Object listener);

    int sendGettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener);

    int sendSettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener);

    int sendData(String identity, int[] header, byte[] data, int key, Object unRegListener);

    int call(String identity, int index);

    int hangup(String identity, int requestId);

    int sendAudioPacket(String identity, byte[] data, int length, long presentationTimeUs, String codecType, int sampleRate, int chn, int duration, float bitRate, int requestId);

    int ptzControl(String identity, int ctrlCommand, int ctrlSpeed, int mode, int stillMode, int requestId);

    int startCaptureImage(String identity, String outputFile, int width, int height, int requestId);

    int cancelCaptureImage(String identity, int channel, int index);

    int startRecord(String identity, String outputFile, int index);

    int stopRecord(String identity, int requestId);

    int setTimezone(String identity, int timezone, int index);

    int setOSDFormat(String identity, int osdFormat, int index);

    boolean enableHardwareDecoder(String identity, boolean enable, int waResolution, int waRealTime, int index);

    int enableDecodeIFrameOnly(String identity, boolean value, int index);

    int setPlayMode(String identity, int index);

    void setPlayAudioIndex(int index);

    long getConnectionContext(String identity, int index);

    int getStreamSpeed(String identity, int index);

    int getAllStreamSpeed(String identity);

    int getTutkOnlineStatus(String uid, int address, CommandResultListener listener);

    int getConnectCount(String identity);
}
