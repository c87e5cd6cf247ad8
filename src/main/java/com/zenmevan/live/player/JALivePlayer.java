/*
 * Plays live streams from a MonitorDevice, per channel, on top of JAPlayer. Two per-channel arrays
 * in mPropertyValue record whether each channel should stream and which of two stream types it
 * uses. Property changes update these arrays and open, close or switch device streams, and start
 * and stop do the same for every channel marked as streaming. A DeviceEventCallback registered in
 * the constructor and removed in release turns device events into status updates, stream reopens
 * and listener calls. Each handler except onRegisterParamGet returns early once mIsStopped is set.
 */
package com.zenmevan.live.player;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.dispatcher.DeviceEventCallback;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.player.APlay;
import com.zenmevan.basemodule.util.TimeoutManager;
import com.zenmevan.core.player.JAPlayer;

import java.util.Arrays;
import java.util.Map;

public class JALivePlayer extends JAPlayer implements APlay, TimeoutManager.TimeoutCallback {

    /**
     * Both arrays are sized by the device's channel count, so channel numbers used elsewhere must
     * lie in 0..count-1. Every channel starts on stream type 1 with streaming off, so start()
     * opens nothing until a channel is switched on.
     */
    public JALivePlayer(MonitorDevice device) {
        super(device);
        int[] streamTypes = new int[device.getChannelCount()];
        boolean[] streamStates = new boolean[device.getChannelCount()];
        Arrays.fill(streamTypes, 1);
        Arrays.fill(streamStates, false);
        mPropertyValue.put("PROP_STREAM_TYPE", streamTypes);
        mPropertyValue.put("PROP_STREAM_STATE", streamStates);
        device.registerEventCallback(mDeviceEventCallback);
    }

    @Override
    public void release() {
        // When shouldRelease() refuses, the callback stays registered and the superclass is not
        // released.
        if (!shouldRelease()) {
            return;
        }
        if (mMonitorDevice != null) {
            mMonitorDevice.unregisterEventCallback(mDeviceEventCallback);
        }
        super.release();
    }

    private final DeviceEventCallback mDeviceEventCallback = new DeviceEventCallback() {
        @Override
        public int onRegisterParamGet() {
            return 3;
        }

        @Override
        public void onConnectChanged(final MonitorDevice device, final int newState, final int channel) {
            if (mIsStopped) {
                return;
            }
            // Only states of 13 or more, other than 17, are stored in mPlayStatus; for example, 15
            // is stored, while 6 and 17 are not.
            if (newState != 17 && newState >= 13) {
                mPlayStatus.put(channel, newState);
            }
            // On state 6 the stream is reopened with the channel's current type, but only if the
            // channel lies within the state array and is marked as streaming.
            if (newState == 6) {
                boolean[] streamStates = (boolean[]) mPropertyValue.get("PROP_STREAM_STATE");
                if (streamStates != null && streamStates.length > channel && streamStates[channel]) {
                    int[] streamType = (int[]) mPropertyValue.get("PROP_STREAM_TYPE");
                    if (streamType == null) {
                        return;
                    }
                    device.openStream(streamType[channel], channel);
                }
            } else if (newState == 15) {
                // Hides loading and posts the first-frame listener call to the surface view's
                // thread; with no surface view, no listener is called.
                mRenderHelper.dismissLoading(channel);
                if (mJAGLSurfaceView != null) {
                    mJAGLSurfaceView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnRenderedFirstFrameListener != null) {
                                mOnRenderedFirstFrameListener.onRenderedFirstFrame(device, channel);
                            }
                        }
                    });
                }
            } else if (newState == 10) {
                // States 10, then 2/11/8, then 17 follow the same pattern but report error codes
                // -20, -10 and -150 respectively.
                mRenderHelper.dismissLoading(channel);
                if (mJAGLSurfaceView != null) {
                    mJAGLSurfaceView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnPlayErrorListener != null) {
                                mOnPlayErrorListener.onPlayError(mMonitorDevice, -20, channel);
                            }
                        }
                    });
                }
            } else if (newState == 2 || newState == 11 || newState == 8) {
                mRenderHelper.dismissLoading(channel);
                if (mJAGLSurfaceView != null) {
                    mJAGLSurfaceView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnPlayErrorListener != null) {
                                mOnPlayErrorListener.onPlayError(mMonitorDevice, -10, channel);
                            }
                        }
                    });
                }
            } else if (newState == 17) {
                mRenderHelper.dismissLoading(channel);
                if (mJAGLSurfaceView != null) {
                    mJAGLSurfaceView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnPlayErrorListener != null) {
                                mOnPlayErrorListener.onPlayError(mMonitorDevice, -150, channel);
                            }
                        }
                    });
                }
            }
        }

        // Always returns false. When not stopped, it hides loading and posts error -50 for the
        // channel.
        @Override
        public boolean onDisconnected(MonitorDevice device, int code, final int channel) {
            if (mIsStopped) {
                return false;
            }
            mRenderHelper.dismissLoading(channel);
            if (mJAGLSurfaceView != null) {
                mJAGLSurfaceView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnPlayErrorListener != null) {
                            mOnPlayErrorListener.onPlayError(mMonitorDevice, -50, channel);
                        }
                    }
                });
            }
            return false;
        }

        // Only err -40 is handled, reported as -30. Unlike the other events, this listener call
        // runs directly on the calling thread instead of being posted.
        @Override
        public void onOpenChanged(MonitorDevice device, final int err, final int channel) {
            if (mIsStopped) {
                return;
            }
            if (err == -40) {
                if (mOnPlayErrorListener != null) {
                    mOnPlayErrorListener.onPlayError(mMonitorDevice, -30, channel);
                }
            }
        }

        // A success value of 1 is reported as true and any other value as false, to each
        // registered capture callback in list order.
        @Override
        public void onCaptureResult(int success, int channel, int requestCode) {
            if (mIsStopped) {
                return;
            }
            if (mCaptureCallbackList != null && mCaptureCallbackList.size() > 0) {
                for (CaptureCallback mCaptureCallback : mCaptureCallbackList) {
                    mCaptureCallback.onCapture(success == 1, channel, requestCode);
                }
            }
        }

        // Only channels that already have an entry in mTotalRecordDurations accumulate; a missing
        // entry reads as -1 and the event is skipped. Each reported duration is added to the
        // total, so 4000 plus 1000 gives 6000, and the new total goes to mRecordCallback.
        @Override
        public void onRecordDuration(long duration, int channel) {
            if (mIsStopped) {
                return;
            }
            int totalDuration = mTotalRecordDurations.get(channel, -1);
            if (totalDuration == -1) {
                return;
            }
            totalDuration += duration;
            mTotalRecordDurations.put(channel, totalDuration);
            if (mRecordCallback != null) {
                mRecordCallback.onRecording(totalDuration, channel);
            }
        }
    };

    @Override
    public final int getType() {
        return 0;
    }

    /**
     * Opens streams only if super.start() succeeded. When hardware decoding is off, the device
     * decoder is first set to non-hardware mode.
     */
    @Override
    public boolean start() {
        boolean result = super.start();
        if (result) {
            if (!isHardwareOn()) {
                mMonitorDevice.enableHardwareDecoder(false, 0, 0, 0);
            }
            boolean[] streamStates = (boolean[]) mPropertyValue.get("PROP_STREAM_STATE");
            final int[] streamType = (int[]) mPropertyValue.get("PROP_STREAM_TYPE");
            // Loading is shown for every marked channel even when shouldOpenStream() says not to
            // open yet. The state-6 branch of onConnectChanged opens marked channels when that
            // state arrives.
            for (int i = 0; i < streamStates.length; i++) {
                if (streamStates[i]) {
                    mRenderHelper.showLoading(i);
                    if (shouldOpenStream()) {
                        mMonitorDevice.openStream(streamType[i], i);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean stop() {
        // Closes each marked channel with its current type, but only if super.stop() succeeded.
        // The marks stay set, so a later start() reopens the same channels.
        if (super.stop()) {
            boolean[] streamStates = (boolean[]) mPropertyValue.get("PROP_STREAM_STATE");
            final int[] streamType = (int[]) mPropertyValue.get("PROP_STREAM_TYPE");
            for (int i = 0; i < streamStates.length; i++) {
                final boolean play = streamStates[i];
                if (play) {
                    mMonitorDevice.closeStream(streamType[i], i);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Expects the value to map channel numbers to booleans, and removes it from params. A channel
     * whose wanted state already matches is skipped. While stopped, the new state is stored but no
     * stream is touched, so start() applies it later. A value of the wrong type becomes
     * IllegalArgumentException.
     */
    private boolean handleOperateStream(Map<String, Object> params) {
        Object valueObj = params.remove("PROP_STREAM_STATE");
        if (valueObj == null) {
            return false;
        }
        try {
            Map<Integer, Boolean> newStreamStateMap = (Map<Integer, Boolean>) valueObj;
            boolean[] streamStates = (boolean[]) mPropertyValue.get("PROP_STREAM_STATE");
            for (int channel : newStreamStateMap.keySet()) {
                boolean newStreamState = newStreamStateMap.get(channel);
                boolean streamState = streamStates[channel];
                if (newStreamState != streamState) {
                    streamStates[channel] = newStreamState;
                    int[] streamType = (int[]) mPropertyValue.get("PROP_STREAM_TYPE");
                    if (mIsStopped) {
                        continue;
                    }
                    if (newStreamState) {
                        mRenderHelper.showLoading(channel);
                        mMonitorDevice.openStream(streamType[channel], channel);
                    } else {
                        mMonitorDevice.closeStream(streamType[channel], channel);
                    }
                }
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_STREAM_STATE is illegal");
        }
        return true;
    }

    /**
     * Here the PROP_STREAM_TYPE value is a channel number, not a type. That channel's type flips
     * between 0 and 1, since (1 + 1) % 2 = 0 and (0 + 1) % 2 = 1. The flip is stored even when
     * stopped or not streaming; the device switches only while running with the channel marked as
     * streaming.
     */
    private boolean handleSwitchStream(Map<String, Object> params) {
        Object valueObj = params.remove("PROP_STREAM_TYPE");
        if (valueObj == null) {
            return false;
        }
        try {
            int channel = (int) valueObj;
            boolean[] streamStates = (boolean[]) mPropertyValue.get("PROP_STREAM_STATE");
            int[] streamTypes = (int[]) mPropertyValue.get("PROP_STREAM_TYPE");
            int oldStreamType = streamTypes[channel];
            int newStreamType = (oldStreamType + 1) % 2;
            streamTypes[channel] = newStreamType;
            if (!mIsStopped && streamStates[channel]) {
                //如果音频播放着的话，关闭音频播放
                boolean audioEnabled = isAudioEnabled();

                //先关闭
                mMonitorDevice.closeStream(oldStreamType, channel);
                // Audio is turned off after the old stream closes and back on only after the new
                // one opens, and only if it was on before.
                if (audioEnabled) {
                    enableAudio(false);
                }
                //后打开
                mMonitorDevice.openStream(newStreamType, channel);
                //恢复之前的音频状态
                if (audioEnabled) {
                    enableAudio(true);
                }
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_STREAM_TYPE is illegal");
        }
        params.remove("PROP_STREAM_TYPE");
        return true;
    }

    /**
     * Keeps the device decoder in step with the base class: hardware decoding is enabled with the
     * size the base class reports as supported, and disabled with zero sizes.
     */
    @Override
    protected void onHardwareEnabled(int hardwareSupportWidth, int hardwareSupportHeight) {
        super.onHardwareEnabled(hardwareSupportWidth, hardwareSupportHeight);
        mMonitorDevice.enableHardwareDecoder(true, hardwareSupportWidth, hardwareSupportHeight, 0);
    }

    @Override
    protected void onHardwareDisabled() {
        super.onHardwareDisabled();
        mMonitorDevice.enableHardwareDecoder(false, 0, 0, 0);
    }

    @Override
    public void onOSDTextureAvailable2(String osd, long utcTime) {
    }

    /**
     * Both handlers remove their keys from params before super.onPropertyChanged runs, so the
     * superclass sees only the remaining properties. Stream-state changes are applied before a
     * type switch in the same call.
     */
    @Override
    public void onPropertyChanged(Map<String, Object> params) {
        handleOperateStream(params);
        handleSwitchStream(params);
        super.onPropertyChanged(params);
    }

    /**
     * Answers the two stream properties per channel from the arrays and defers every other name to
     * JAPlayer. A channel beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Object getProperty(String name, int channel) {
        switch (name) {
            case "PROP_STREAM_STATE":
                boolean[] streamState = (boolean[]) mPropertyValue.get(name);
                return streamState[channel];
            case "PROP_STREAM_TYPE":
                int[] streamType = (int[]) mPropertyValue.get(name);
                return streamType[channel];
            default:
                break;
        }
        return super.getProperty(name, channel);
    }

    /**
     * Without a device it returns true. With several channels it opens unless channel 0 has failed
     * authentication; with one channel it opens only while channel 0 is connected or connecting.
     */
    private boolean shouldOpenStream() {
        if (mMonitorDevice != null) {
            if (mMonitorDevice.getChannelCount() > 1) {
                return !mMonitorDevice.isAuthFailed(0);
            }
            return mMonitorDevice.isConnected(0) || mMonitorDevice.isConnecting(0);
        }
        return true;
    }

    /**
     * The committed value is a channel number, matching how handleSwitchStream reads
     * PROP_STREAM_TYPE.
     */
    @Override
    public void changeDefinition(int channel) {
        getProperty().put("PROP_STREAM_TYPE", channel).commit();
    }

}
