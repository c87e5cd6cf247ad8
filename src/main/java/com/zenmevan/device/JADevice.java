package com.zenmevan.device;

import android.text.TextUtils;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.device.ConnectErrorCode;
import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.common.DevProperty;
import com.zenmevan.basemodule.device.option.Options;
import com.zenmevan.basemodule.device.option.base.BaseOptionOperation;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.player.Player;
import com.zenmevan.core.connect.JAConnectorV2;
import com.zenmevan.live.player.JALivePlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A JA recorder or camera reached through JAConnectorV2; its id is the connect key, and each
 * channel is one JACamera. Channel operations go to the camera of that channel.
 */
public class JADevice extends MonitorDevice {

    public JADevice(DevProperty property, int channelCount) {
        super(property, channelCount);
    }

    @Override
    protected String checkParam() {
        if (mProperty == null || TextUtils.isEmpty(mProperty.getUID())) {
            return "device id is empty";
        }
        return null;
    }

    @Override
    public String getConnectKey() {
        return mProperty.getUID();
    }

    @Override
    public Connector getConnector() {
        JAConnectorV2.initialize();
        return JAConnectorV2.getInstance();
    }

    /**
     * The login sent with a connect: "user:password".
     */
    @Override
    public String getVerify(boolean isHuman) {
        return mProperty.getUser() + ":" + (mProperty.getPassword() == null ? "" : mProperty.getPassword());
    }

    @Override
    public List<MonitorCamera> createCamera(int channelCount) {
        List<MonitorCamera> cameras = new ArrayList<>(channelCount);
        for (int i = 0; i < channelCount; i++) {
            cameras.add(new JACamera(i));
        }
        return cameras;
    }

    @Override
    public void initCamera() {
        for (MonitorCamera camera : mCameras) {
            camera.bind(this);
            camera.registerEntry(mEventEntry, null);
        }
    }

    @Override
    public int setPlayMode(int mode) {
        return getConnector().setPlayMode(getConnectKey(), mode);
    }

    @Override
    public void setPlayAudioIndex(int channel) {
        getConnector().setPlayAudioIndex(channel);
    }

    @Override
    public void disconnect(int... channels) {
        if (channels.length == 0) {
            for (MonitorCamera camera : mCameras) {
                camera.disconnect();
            }
            return;
        }
        for (int channel : channels) {
            MonitorCamera camera = getCamera(channel);
            if (camera != null) {
                camera.disconnect();
            }
        }
    }

    @Override
    public void disconnect(int bitrate, int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            camera.closeStream(bitrate);
            camera.disconnect();
        }
    }

    /**
     * Connects the given channels, or all when none is given; the result of the last connect.
     */
    @Override
    public int connect(int... channels) {
        int result = 0;
        if (channels.length == 0) {
            for (MonitorCamera camera : mCameras) {
                result = camera.connect();
            }
            return result;
        }
        for (int channel : channels) {
            MonitorCamera camera = getCamera(channel);
            result = camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.connect();
        }
        return result;
    }

    @Override
    public int connect(int startTime, int channel) {
        return connect(channel);
    }

    @Override
    public int openStream(int streamType, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.openStream(streamType);
    }

    @Override
    public int openStream(int streamType, int channel, int renderIndex) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.openStream(streamType, renderIndex);
    }

    @Override
    public int closeStream(int streamType, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.closeStream(streamType);
    }

    @Override
    public int startPlayback(int channel, int timeOfDayInSec) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.startPlayback(timeOfDayInSec, 0);
    }

    @Override
    public int startPlayback(int channel, int timeOfDayInSec, int renderIndex) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.startPlayback(timeOfDayInSec, 0, renderIndex);
    }

    @Override
    public int stopPlayback(int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.stopPlayback();
    }

    @Override
    public int pausePlayback(int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.pausePlayback();
    }

    @Override
    public int resumePlayback(int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.resumePlayback();
    }

    @Override
    public Options getOptions(int... channels) {
        if (mOptions == null) {
            mOptions = new Options(this);
        }
        return mOptions;
    }

    @Override
    public BaseOptionOperation getOptionHelper() {
        if (mOptionHelper == null) {
            mOptionHelper = new BaseOptionOperation(this) {
            };
        }
        return mOptionHelper;
    }

    @Override
    public int sendGettingData(String params, int channel, Object param, CommandResultListener listener) {
        return getConnector().sendGettingData(getConnectKey(), params, channel, param, listener);
    }

    @Override
    public int sendSettingData(String params, int channel, Object param, CommandResultListener listener) {
        return getConnector().sendSettingData(getConnectKey(), params, channel, param, listener);
    }

    @Override
    public int sendData(int[] values, byte[] values2, int channel, Object param) {
        return getConnector().sendData(getConnectKey(), values, values2, channel, param);
    }

    @Override
    public int ptzControl(int cmd, int speed, int mode, int stillMode, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.ptzControl(cmd, speed, mode, stillMode);
    }

    @Override
    public int sendAudioPacket(byte[] audioData, int packetSize, long timestampMs, String codecName, int sampleRateInHz,
                               int decodedSampleSize, int channelCnt, float frameDurationMs, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.sendAudioPacket(audioData, packetSize, timestampMs, codecName,
                sampleRateInHz, decodedSampleSize, channelCnt, frameDurationMs);
    }

    @Override
    public int startCaptureImage(String dir, int imageFmt, int listenerKey, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.startCaptureImage(dir, imageFmt, listenerKey);
    }

    @Override
    public int cancelCaptureImage(int channel, int listenerKey) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.cancelCaptureImage(listenerKey);
    }

    @Override
    public int startRecord(String dir, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.startRecord(dir);
    }

    @Override
    public int stopRecord(int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.stopRecord();
    }

    @Override
    public int setTimezone(int channel, int timezone) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.setTimezone(timezone);
    }

    @Override
    public int setOSDFormat(int channel, int format) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.setOSDFormat(format);
    }

    @Override
    public int getAllStreamSpeed() {
        return getConnector().getAllStreamSpeed(getConnectKey());
    }

    @Override
    public boolean enableHardwareDecoder(boolean enable, int frameWidth, int frameHeight, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera != null && camera.enableHardwareDecoder(enable, frameWidth, frameHeight);
    }

    @Override
    public long getConnectionContext(int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? 0 : camera.getConnectionContext();
    }

    @Override
    public int enableDecodeIFrameOnly(boolean isEnable, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.enableDecodeIFrameOnly(isEnable);
    }

    @Override
    public int startBackup(int recordType, int startTime, String fileName, int duration, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.startBackup(recordType, startTime, fileName, duration);
    }

    @Override
    public int stopBackup(int recordId, int channel) {
        MonitorCamera camera = getCamera(channel);
        return camera == null ? ConnectErrorCode.CON_ERR_INVALID_CHANNEL : camera.stopBackup(recordId);
    }

    @Override
    public void cancelVcon(Object vcon) {
        getConnector().unregisterVcon(getConnectKey(), vcon);
    }

    @Override
    public Player createLivePlayer(int index) {
        return new JALivePlayer(this);
    }

    @Override
    public Player createPlaybackPlayer(int index) {
        return new JAPlaybackPlayer(this, index);
    }
}
