/*
 * Base for a monitored device made of cameras, where the channel argument of device methods is the
 * camera's index in the list. Each constructor stores the property, runs the subclass's
 * checkParam, throws IllegalArgumentException on a non-null message, and finally calls initCamera.
 * The channel-count constructor builds the list through createCamera after the check. Subclasses
 * supply the connector, connect key and the stream, playback and data operations. The shared code
 * keeps a per-channel player registry, routes state queries to the matching camera, and registers
 * one event receiver with the connector through each added camera.
 */
package com.zenmevan.basemodule.device.base;

import android.util.SparseArray;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.device.common.DevProperty;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventListener;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventReceiver;
import com.zenmevan.basemodule.device.option.Options;
import com.zenmevan.basemodule.device.option.base.BaseOptionOperation;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.player.APlay;
import com.zenmevan.basemodule.player.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控设备
 */
public abstract class MonitorDevice {

    /**
     * Final and created along with the device; it is registered per camera in addCamera, holds the
     * event listeners, and is released in release.
     */
    protected final DeviceEventReceiver mEventEntry = new DeviceEventReceiver(this);
    // 相机列表
    protected final List<MonitorCamera> mCameras;
    // 设备附加属性
    protected final DevProperty mProperty;
    // 选项操作辅助类
    protected BaseOptionOperation mOptionHelper;
    // 设备Option
    protected Options mOptions;
    private Object mExtra;
    /**
     * Maps a channel key to its attached players; it is created on the first attachPlayer call and
     * set to null by release.
     */
    private SparseArray<List<Player>> mAttachPlayerMap;

    public MonitorDevice(DevProperty property, List<MonitorCamera> cameras) {
        mProperty = property;
        mCameras = cameras;

        // checkParam runs inside the base constructor, before subclass constructors assign their
        // own fields, so it can rely only on the property and camera list stored here.
        String errInfo = checkParam();
        if (errInfo != null) {
            throw new IllegalArgumentException(errInfo);
        }

        initCamera();
    }

    public MonitorDevice(DevProperty property, int channelCount) {
        mProperty = property;
        // 参数检查
        String errInfo = checkParam();
        // In this form the check runs before mCameras is assigned, so checkParam sees a null
        // camera list.
        if (errInfo != null) {
            throw new IllegalArgumentException(errInfo);
        }

        // The list returned by createCamera becomes the final list reference, although add and
        // remove can still change its contents.
        mCameras = createCamera(channelCount);
        initCamera();
    }

    public final void attachPlayer(int channel, Player player) {
        if (mAttachPlayerMap == null) {
            mAttachPlayerMap = new SparseArray<>();
        }
        List<Player> players = mAttachPlayerMap.get(channel);
        if (players == null) {
            players = new ArrayList<>();
            mAttachPlayerMap.put(channel, players);
        }

        // A repeated player on the same channel is ignored, but the same player can still be
        // listed under several channels.
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public final void detachPlayer(int channel, Player player) {
        if (mAttachPlayerMap != null) {
            List<Player> players = mAttachPlayerMap.get(channel);
            if (players != null) {
                // An emptied list stays in the map under its channel key.
                players.remove(player);
            }
        }
    }

    public final List<Player> getAttachPlayers(int channel) {
        if (mAttachPlayerMap != null) {
            // -1 means all channels: lists are joined in ascending key order, because SparseArray
            // keeps its keys sorted, so a player attached to two channels appears twice. Otherwise
            // the result is a copy, or an empty list when nothing is attached.
            if (channel == -1) {
                ArrayList<Player> players = new ArrayList<>();
                for (int i = 0; i < mAttachPlayerMap.size(); i++) {
                    players.addAll(mAttachPlayerMap.valueAt(i));
                }
                return players;
            }

            List<Player> players = mAttachPlayerMap.get(channel);
            if (players != null) {
                return new ArrayList<>(players);
            }
        }
        return new ArrayList<>();
    }

    public final void bindPlayer(APlay player) {
        Connector connector = getConnector();
        // Connector-dependent calls here are skipped when the subclass returns no connector.
        if (connector != null) {
            connector.bindPlayer(player);
        }
    }

    public final boolean unbindPlayer(APlay player) {
        Connector connector = getConnector();
        if (connector != null) {
            return connector.unbindPlayer(player);
        }
        return false;
    }

    public final void removeCamera(MonitorCamera camera) {
        if (mCameras != null && camera != null) {
            // Removal shifts later cameras down one index, so what getCamera(3) returned becomes
            // getCamera(2); the camera's event entry stays registered.
            mCameras.remove(camera);
        }
    }

    public final void removeAllCameras() {
        if (mCameras != null) {
            mCameras.clear();
        }
    }

    public final void addCamera(MonitorCamera camera) {
        // Registration goes through the camera, whose key comes from its parent, so an unbound
        // camera registers with a null key on an EmptyConnector.
        if (mCameras != null && !mCameras.contains(camera)) {
            camera.registerEntry(mEventEntry, null);
            mCameras.add(camera);
        }
    }

    public MonitorCamera getCamera(int channel) {
        // A channel outside 0 to size - 1, or a missing list, gives null, which the state queries
        // below treat as a missing camera.
        if (mCameras == null || channel < 0 || channel >= mCameras.size()) {
            return null;
        }

        return mCameras.get(channel);
    }

    public void release() {
        // Releases only the receiver and the player map; the cameras and connector are left as
        // they are.
        if (mEventEntry != null) {
            mEventEntry.release();
        }

        if (mAttachPlayerMap != null) {
            mAttachPlayerMap.clear();
            mAttachPlayerMap = null;
        }
    }

    public final DevProperty getProperty() {
        return mProperty;
    }

    public final void registerEventCallback(DeviceEventListener listener) {
        if (mEventEntry != null) {
            mEventEntry.registerEventCallback(listener);
        }
    }

    public final void unregisterEventCallback(DeviceEventListener listener) {
        if (mEventEntry != null) {
            mEventEntry.unregisterEventCallback(listener);
        }
    }

    public final boolean hasRegisterEventCallback() {
        if (mEventEntry != null) {
            return mEventEntry.hasRegisterEventCallback();
        }

        return false;
    }

    public final int getChannelCount() {
        return mCameras == null ? 0 : mCameras.size();
    }

    public final int indexOf(MonitorCamera camera) {
        return mCameras == null ? -1 : mCameras.indexOf(camera);
    }

    /**
     * A missing camera reads as not connecting and not connected.
     */
    public final boolean isConnecting(int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            return camera.isConnecting();
        }

        return false;
    }

    public final boolean isConnected(int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            return camera.isConnected();
        }

        return false;
    }

    /**
     * A missing camera reads as offline, disconnected and auth-failed, so these three return true
     * for an invalid channel.
     */
    public final boolean isOffline(int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            return camera.isOffline();
        }

        return true;
    }

    public final boolean isDisconnected(int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            return camera.isDisconnected();
        }

        return true;
    }

    public final boolean isAuthFailed(int channel) {
        MonitorCamera camera = getCamera(channel);
        if (camera != null) {
            return camera.isAuthFailed();
        }

        return true;
    }

    // 结束所有通道的回放
    public final int stopPlayback() {
        // Each camera's result code is discarded, and 0 is returned even when there are no
        // cameras.
        if (mCameras != null) {
            for (MonitorCamera camera : mCameras) {
                camera.stopPlayback();
            }
        }

        return 0;
    }

    // ---------------------------------- 抽象方法 --------------------------------------------
    protected abstract String checkParam();

    public abstract String getConnectKey();

    /**
     * May return null; the methods in this class that call it directly check for null first.
     */
    public abstract Connector getConnector();

    public abstract String getVerify(boolean isHuman);

    /**
     * Called only from the channel-count constructor, after checkParam and before initCamera.
     */
    public abstract List<MonitorCamera> createCamera(int channelCount);

    /**
     * Called last in both constructors, once mCameras is set.
     */
    public abstract void initCamera();

    // ---------------------------------- 监控播放相关 --------------------------------------

    // 设置通道播放模式
    public abstract int setPlayMode(int mode);

    public abstract void setPlayAudioIndex(int channel);

    // 断开播放
    // 断开所有连接
    public abstract void disconnect(int... channels);

    public abstract void disconnect(int bitrate, int channel);

    // ---------------------------------- 连接和播放相关 --------------------------------------
    public abstract int connect(int... channels);

    public abstract int connect(int startTime, int channel);

    // 打开码流
    public abstract int openStream(int streamType, int channelCount);

    public abstract int openStream(int streamType, int channel, int renderIndex);

    // 关闭码流
    public abstract int closeStream(int streamType, int channel);

    // 录像回放相关
    // 开始回放
    public abstract int startPlayback(int streamType, int timeOfDayInSec);

    public abstract int startPlayback(int streamType, int timeOfDayInSec, int renderIndex);

    // 结束回放
    public abstract int stopPlayback(int channel);

    public abstract int pausePlayback(int channel);

    public abstract int resumePlayback(int channle);

    // ---------------------------------- 操作选项 --------------------------------------
    public abstract Options getOptions(int... channels);

    public abstract BaseOptionOperation getOptionHelper();

    // ---------------------------------- 数据发送、接收相关 --------------------------------------
    // 获取数据
    public abstract int sendGettingData(String params, int channel, Object param, CommandResultListener listener);

    // 设置数据
    public abstract int sendSettingData(String params, int channel, Object param, CommandResultListener listener);

    public abstract int sendData(int[] values, byte[] values2, int channel, Object param);

    public abstract int ptzControl(int cmd, int speed, int mode, int stillMode, int channel);

    // ---------------------------------- 音频相关 --------------------------------------
    public abstract int sendAudioPacket(byte[] audioData, int packetSize, long timestampMs, String codecName, int sampleRateInHz, int decodedSampleSize, int channelCnt, float frameDurationMs, int channel);

    // ---------------------------------- 录时录像、截屏、其他设备操作 --------------------------------------
    // 开始截屏
    public abstract int startCaptureImage(String dir, int imageFmt, int listenerKey, int channel);

    // 取消截屏
    public abstract int cancelCaptureImage(int channel, int listenerKey);

    // 开始录像
    public abstract int startRecord(String dir, int channel);

    // 结束录像
    public abstract int stopRecord(int channel);

    // 设置时区
    public abstract int setTimezone(int channel, int timezone);

    // 设置OSD时间格式
    public abstract int setOSDFormat(int channel, int format);

    // 总码流速度
    public abstract int getAllStreamSpeed();

    // ---------------------------------- 其他 --------------------------------------
    // 启用硬解
    public abstract boolean enableHardwareDecoder(boolean enable, int frameWidth, int frameHeight, int channel);

    // 获取连接对象
    public abstract long getConnectionContext(int channel);

    // 只解I帧
    public abstract int enableDecodeIFrameOnly(boolean isEnable, int channel);

    // ---------------------------------- 云录像、其他设备操作 --------------------------------------
    public abstract int startBackup(int recordType, int startTime, String fileName, int duration, int channel);

    public abstract int stopBackup(int recordId, int channel);

    // vcon相关
    public abstract void cancelVcon(Object vcon);

    // 创建全屏播放器
    public abstract Player createLivePlayer(int index);

    // 创建回放播放器
    public abstract Player createPlaybackPlayer(int index);

    /**
     * Untyped slot for caller data that this class stores but never reads.
     */
    public Object getExtra() {
        return mExtra;
    }

    public void setExtra(Object extra) {
        mExtra = extra;
    }

    /**
     * 连接数
     *
     * @return 连接数
     */
    public int getConnectCount() {
        // Returns 0 when the subclass has no connector; otherwise the count for this device's
        // connect key.
        if (getConnector() != null) {
            return getConnector().getConnectCount(getConnectKey());
        }

        return 0;
    }

    @Override
    public String toString() {
        // Falls back to Object's default form of class name plus hash code.
        return super.toString();
    }
}
