package com.zenmevan.basemodule.connector;

import com.zenmevan.basemodule.device.IParamEntry;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventDispatchEntry;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.player.APlay;

/**
 * Connector of a camera that belongs to no device: nothing is linked, so every operation fails
 * with ERR_NO_CONNECTOR and every state reads as offline and disconnected.
 */
public class EmptyConnector implements Connector {

    public static final int ERR_NO_CONNECTOR = -5009;

    @Override
    public void register(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry) {
    }

    @Override
    public void unregister(String identity, DeviceEventDispatchEntry eventEntry, IParamEntry commandEntry) {
    }

    @Override
    public void unregisterVcon(String identity, Object vconEntry) {
    }

    @Override
    public void bindPlayer(APlay aPlay) {
    }

    @Override
    public boolean unbindPlayer(APlay aPlay) {
        return false;
    }

    @Override
    public boolean isConnected(String identity, int tag) {
        return false;
    }

    @Override
    public boolean isConnecting(String identity, int tag) {
        return false;
    }

    @Override
    public boolean isOffline(String identity, int tag) {
        return true;
    }

    @Override
    public boolean isDisconnected(String identity, int tag) {
        return true;
    }

    @Override
    public boolean isAuthFailed(String identity, int tag) {
        return false;
    }

    @Override
    public int connect(String identity, String password, int connectTimeout, int tag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public void disconnect(String identity, int tag, CommandResultListener listener) {
    }

    @Override
    public int openStream(String identity, int quality, int channel, int flag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int closeStream(String identity, int quality, int tag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int startPlayback(String identity, int time, int speed, int channel, int flag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int stopPlayback(String identity, int tag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int pausePlayback(String identity, int tag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int resumePlayback(String identity, int tag, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int startBackup(String identity, int fileNameIndex, int time, String fileName, int offset, int tag) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int stopBackup(String identity, int fileNameIndex, int tag) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int searchRecord(String identity, int startTime, int endTime, int wiFiType, int index, int flag, Object recordEntry, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int searchRecordPage(String identity, int startTime, int endTime, int activeEvent, int pageIndex, int pageSize, int channel, Object listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int sendGettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int sendSettingData(String identity, String command, int key, Object unRegListener, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int sendData(String identity, int[] header, byte[] data, int key, Object unRegListener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int call(String identity, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int hangup(String identity, int requestId) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int sendAudioPacket(String identity, byte[] data, int length, long presentationTimeUs, String codecType, int sampleRate, int chn, int duration, float bitRate, int requestId) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int ptzControl(String identity, int ctrlCommand, int ctrlSpeed, int mode, int stillMode, int requestId) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int startCaptureImage(String identity, String outputFile, int width, int height, int requestId) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int cancelCaptureImage(String identity, int channel, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int startRecord(String identity, String outputFile, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int stopRecord(String identity, int requestId) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int setTimezone(String identity, int timezone, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int setOSDFormat(String identity, int osdFormat, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public boolean enableHardwareDecoder(String identity, boolean enable, int waResolution, int waRealTime, int index) {
        return false;
    }

    @Override
    public int enableDecodeIFrameOnly(String identity, boolean value, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int setPlayMode(String identity, int index) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public void setPlayAudioIndex(int index) {
    }

    @Override
    public long getConnectionContext(String identity, int index) {
        return 0;
    }

    @Override
    public int getStreamSpeed(String identity, int index) {
        return 0;
    }

    @Override
    public int getAllStreamSpeed(String identity) {
        return 0;
    }

    @Override
    public int getTutkOnlineStatus(String uid, int address, CommandResultListener listener) {
        return ERR_NO_CONNECTOR;
    }

    @Override
    public int getConnectCount(String identity) {
        return 0;
    }
}
