/*
 * Represents one channel of a parent device and forwards each stream, playback, record, data and
 * control request to the parent's connector, tagged with the parent's connect key and this
 * camera's channel number. The camera holds only its property and an optional parent link set by
 * bind. Until it is bound, the key and verify value are null and requests go to a newly created
 * EmptyConnector. Int-returning methods pass back the connector's result code, and connect first
 * adds its own ConnectErrorCode checks. Subclasses supply the events, PTZ and talk session
 * objects.
 */
package com.zenmevan.basemodule.device.base;

import android.content.Context;
import android.text.TextUtils;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.connector.EmptyConnector;
import com.zenmevan.basemodule.device.ConnectErrorCode;
import com.zenmevan.basemodule.device.IParamEntry;
import com.zenmevan.basemodule.device.common.CamProperty;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventDispatchEntry;
import com.zenmevan.basemodule.device.event.Events;
import com.zenmevan.basemodule.device.option.Options;
import com.zenmevan.basemodule.device.ptz.PTZ;
import com.zenmevan.basemodule.device.talk.Talk;
import com.zenmevan.basemodule.device.talk.TalkSession;
import com.zenmevan.basemodule.listener.CommandResultListener;

/**
 * 相机
 */
public abstract class MonitorCamera {

    /**
     * Parent link; null means unbound, and the getters below then return a null key, a null verify
     * value, null options or an EmptyConnector.
     */
    private MonitorDevice mParentDevice;
    /**
     * Holds the channel number passed with every connector call; the CamProperty constructor
     * stores the given reference directly, so it must be non-null for getChannel and the
     * forwarding methods to work.
     */
    private CamProperty mProperty;
    protected Events mEvents; // 事件(消息处理)
    protected Talk mTalk; // 对讲
    protected PTZ mPTZ; // PTZ操控
    /**
     * Assigned only through bindCloudEvent; mEvents and the other protected fields are left for
     * subclasses to set.
     */
    protected Events mCloudEvent; // 云事件

    /**
     * Creates a fresh property carrying only the channel, and the other CamProperty fields keep
     * their defaults.
     */
    public MonitorCamera(int channel) {
        mProperty = new CamProperty();
        mProperty.channel = channel;
    }

    public MonitorCamera(CamProperty property) {
        mProperty = property;
    }

    /**
     * Only links the parent; registering the device's event receiver is done separately, for
     * example by MonitorDevice.addCamera.
     */
    public final void bind(MonitorDevice device) {
        mParentDevice = device;
    }

    public final void unbind() {
        mParentDevice = null;
    }

    public final boolean isBound() {
        return mParentDevice != null;
    }

    public String getConnectKey() {
        return mParentDevice == null ? null : mParentDevice.getConnectKey();
    }

    public String getVerify() {
        return mParentDevice == null ? null : mParentDevice.getVerify(false);
    }

    /**
     * A new EmptyConnector is created on each call while unbound, so callers can invoke connector
     * methods without a null check.
     */
    public Connector getConnector() {
        return mParentDevice == null ? new EmptyConnector() : mParentDevice.getConnector();
    }

    public final int getChannel() {
        return mProperty.channel;
    }

    /**
     * When unbound, this passes a null key to an EmptyConnector.
     */
    public final void registerEntry(DeviceEventDispatchEntry entry, IParamEntry param) {
        getConnector().register(getConnectKey(), entry, param);
    }

    public final void unregisterEntry(DeviceEventDispatchEntry entry, IParamEntry param) {
        Connector connector = getConnector();
        String connectKey = getConnectKey();
        // Skips unregistration when there is no usable key, which is always the case while the
        // camera is unbound.
        if (connector != null && !TextUtils.isEmpty(connectKey)) {
            connector.unregister(connectKey, entry, param);
        }
    }

    public final void unregisterVconEntry(Object tag) {
        Connector connector = getConnector();
        String connectKey = getConnectKey();
        if (connector != null && !TextUtils.isEmpty(connectKey)) {
            getConnector().unregisterVcon(getConnectKey(), tag);
        }
    }

    public final CamProperty getProperty() {
        return mProperty;
    }

    public final Options getOptions() {
        if (mParentDevice == null) {
            return null;
        }

        // The parent's options object is stamped with this camera's channel before being returned.
        Options options = mParentDevice.getOptions();
        options.setChannel(mProperty.channel); // 补充通道信息
        return options;
    }

    public final void bindCloudEvent(Events events) {
        mCloudEvent = events;
        // events must be non-null because bindCamera is called on it, and it receives a back
        // reference to this camera.
        events.bindCamera(this);
    }

    public final Events getCloudEvent() {
        return mCloudEvent;
    }

    /**
     * Connection state queries pass key and channel to the connector; while unbound, the
     * EmptyConnector gives the answer.
     */
    public final boolean isConnecting() {
        return getConnector().isConnecting(getConnectKey(), mProperty.channel);
    }

    public final boolean isConnected() {
        return getConnector().isConnected(getConnectKey(), mProperty.channel);
    }

    public final boolean isOffline() {
        return getConnector().isOffline(getConnectKey(), mProperty.channel);
    }

    public final boolean isDisconnected() {
        return getConnector().isDisconnected(getConnectKey(), mProperty.channel);
    }

    public final boolean isAuthFailed() {
        return getConnector().isAuthFailed(getConnectKey(), getChannel());
    }

    // ----------------------------- connector相关操作 -------------------------------------

    public final int connect() {
        // Connecting is checked before connected, so a camera reporting both gets
        // CON_ERR_CONNECTING (-5016); either case returns without calling the connector's connect.
        if (isConnecting()) {
            return ConnectErrorCode.CON_ERR_CONNECTING;
        } else if (isConnected()) {
            return ConnectErrorCode.CON_ERR_CONNECTED;
        }

        // Sends the parent's channel count (0 when unbound) along with this channel; for example,
        // channel 2 of a four-camera device sends count 4 and channel 2.
        return getConnector().connect(getConnectKey(), getVerify(), getParentDevice() == null ? 0 : getParentDevice().getChannelCount(), mProperty.channel, null);
    }

    public final void disconnect() {
        getConnector().disconnect(getConnectKey(), mProperty.channel, null);
    }

    public final int openStream(int streamType) {
        // By default the render index equals the channel, so channel 3 renders into slot 3 unless
        // a renderIndex is given.
        return openStream(streamType, mProperty.channel);
    }

    public final int openStream(int streamType, int renderIndex) {
        return getConnector().openStream(getConnectKey(), streamType, mProperty.channel, renderIndex, null);
    }

    public final int closeStream(int streamType) {
        return getConnector().closeStream(getConnectKey(), streamType, mProperty.channel, null);
    }

    /**
     * Pages records by index and count, whereas searchRecordPage pages by a start and end time
     * window plus page number and size.
     */
    public final int searchRecord(int index, int count, int streamType, int requestCode, Object vcon, CommandResultListener listener) {
        Connector connector = getConnector();
        String connectKey = getConnectKey();
        return connector.searchRecord(connectKey, index, count, streamType, mProperty.channel, requestCode, vcon, listener);
    }

    public final int searchRecordPage(int startTime, int endTime, int pageNum, int pageSize, int requestCode, Object vcon) {
        Connector connector = getConnector();
        String connectKey = getConnectKey();
        return connector.searchRecordPage(connectKey, startTime, endTime, mProperty.channel, pageNum, pageSize, requestCode, vcon);
    }

    public final int startPlayback(int position, int streamType) {
        // As with openStream, the render index defaults to the channel number.
        return startPlayback(position, streamType, mProperty.channel);
    }

    public final int startPlayback(int position, int streamType, int renderIndex) {
        return getConnector().startPlayback(getConnectKey(), position, streamType, mProperty.channel, renderIndex, null);
    }

    public final int stopPlayback() {
        return getConnector().stopPlayback(getConnectKey(), mProperty.channel, null);
    }

    public final int pausePlayback() {
        return getConnector().pausePlayback(getConnectKey(), mProperty.channel, null);
    }

    public final int resumePlayback() {
        return getConnector().resumePlayback(getConnectKey(), mProperty.channel, null);
    }

    /**
     * Unlike most forwarding methods, the backup methods are not final, so subclasses may override
     * them.
     */
    public int startBackup(int streamType, int startTime, String bucketName, int duration) {
        return getConnector().startBackup(getConnectKey(), streamType, startTime, bucketName, duration, mProperty.channel);
    }

    public int stopBackup(int recordId) {
        return getConnector().stopBackup(getConnectKey(), recordId, mProperty.channel);
    }

    public final int sendGettingData(String data, Object vcon, CommandResultListener listener) {
        return getConnector().sendGettingData(getConnectKey(), data, mProperty.channel, vcon, listener);
    }

    public final int sendSettingData(String data, Object vcon, CommandResultListener listener) {
        return getConnector().sendSettingData(getConnectKey(), data, mProperty.channel, vcon, listener);
    }

    public final int sendData(int[] values, byte[] bytes, Object tag) {
        return getConnector().sendData(getConnectKey(), values, bytes, mProperty.channel, tag);
    }

    /**
     * The audio parameters are passed through unchanged, with the channel appended last.
     */
    public final int sendAudioPacket(byte[] audioData, int frameSize, long timestamp, String mimeType, int sampleRateIndex, int sampleSize, int channels, float avgBytesPerSec) {
        return getConnector().sendAudioPacket(getConnectKey(), audioData, frameSize, timestamp, mimeType, sampleRateIndex, sampleSize, channels, avgBytesPerSec, mProperty.channel);
    }

    public final int ptzControl(int cmd, int speed, int mode, int stillMode) {
        return getConnector().ptzControl(getConnectKey(), cmd, speed, mode, stillMode, mProperty.channel);
    }

    public final int startCaptureImage(String dir, int filePrefix, int requestCode) {
        return getConnector().startCaptureImage(getConnectKey(), dir, filePrefix, requestCode, mProperty.channel);
    }

    public final int cancelCaptureImage(int requestCode) {
        return getConnector().cancelCaptureImage(getConnectKey(), requestCode, mProperty.channel);
    }

    public final int startRecord(String dir) {
        return getConnector().startRecord(getConnectKey(), dir, mProperty.channel);
    }

    public final int stopRecord() {
        return getConnector().stopRecord(getConnectKey(), mProperty.channel);
    }

    public final int setTimezone(int timezone) {
        return getConnector().setTimezone(getConnectKey(), timezone, mProperty.channel);
    }

    public final int setOSDFormat(int osdFormat) {
        return getConnector().setOSDFormat(getConnectKey(), osdFormat, mProperty.channel);
    }

    public final boolean enableHardwareDecoder(boolean enable, int width, int height) {
        return getConnector().enableHardwareDecoder(getConnectKey(), enable, width, height, mProperty.channel);
    }

    public final int enableDecodeIFrameOnly(boolean enable) {
        return getConnector().enableDecodeIFrameOnly(getConnectKey(), enable, mProperty.channel);
    }

    public final long getConnectionContext() {
        return getConnector().getConnectionContext(getConnectKey(), mProperty.channel);
    }

    public final int getStreamSpeed() {
        return getConnector().getStreamSpeed(getConnectKey(), mProperty.channel);
    }

    /**
     * Returns null while the camera is unbound.
     */
    public final MonitorDevice getParentDevice() {
        return mParentDevice;
    }

    /**
     * Supplied by subclasses; this class never assigns mEvents or mPTZ itself.
     */
    public abstract Events getEvents();

    public abstract PTZ getPTZ();

    public abstract TalkSession getTalkSession(Context context);
}
