/*
 * Abstract device player that draws video on a JAGLSurfaceView and routes each incoming frame
 * either to software texture rendering in JARenderHelper or to an HWDecoder. Render helpers and
 * decoders are kept in static maps keyed by the view's hashCode, so every player bound to the same
 * view shares them. bindSurfaceView must run before start, because it returns null once started.
 * It also registers the timeout task that cancels a software capture if no capture result arrives.
 * Hardware decoding is switched through the PROP_HARDWARE_ON property. Frames of a type below
 * 0x0F, or a frame size the decoder cannot handle, push playback back to software. A device whose
 * frames prove unsupported is remembered in a static map keyed by its connect key.
 */
package com.zenmevan.core.player;

import android.media.MediaPlayer;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.SurfaceView;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.geometry.Size;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RenderListener;
import com.zenmevan.basemodule.player.APlay;
import com.zenmevan.basemodule.player.DevicePlayer;
import com.zenmevan.basemodule.player.Player;
import com.zenmevan.basemodule.player.RenderPipe;
import com.zenmevan.basemodule.util.SynchronizedSparseIntArray;
import com.zenmevan.basemodule.util.TimeoutManager;
import com.zenmevan.core.HWCodec.DecoderCallback;
import com.zenmevan.core.HWCodec.HWDecoder;
import com.zenmevan.core.connect.JAConnectorV2;
import com.zenmevan.core.view.JAGLSurfaceView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能：播放设备链接
 */
public abstract class JAPlayer extends DevicePlayer implements APlay, TimeoutManager.TimeoutCallback {
    /**
     * HWDecoder instances keyed by surface view hashCode, created in initHardwareDecoder and
     * removed in releaseHardwareDecoder.
     */
    protected static SparseArray<Object> sCodecs = new SparseArray<Object>();
    /**
     * Connect key to hardware support; once an entry is false, handleSwitchHardware ignores every
     * later request to enable hardware for that device.
     */
    private static Map<String, Boolean> sHWSupportMap = new HashMap<String, Boolean>();
    /**
     * Per-channel play status; isPlaying treats only the value 0xF as playing.
     */
    protected final SparseIntArray mPlayStatus = new SynchronizedSparseIntArray();
    /**
     * Per-channel recorded duration: set to 0 by startRecording and deleted by stopRecording, so
     * getRecordingDuration returns -1 for a channel that is not recording.
     */
    protected final SparseIntArray mTotalRecordDurations = new SparseIntArray();
    /**
     * Connection context cached per frame index, used by onTextureAvailable to drop frames whose
     * ctx does not match.
     */
    protected final SparseLongArray mConnectCtxs= new SparseLongArray();
    /**
     * A non-null entry for a channel is what isRecording checks, and it also holds the file path
     * that is passed to onRecordStop.
     */
    protected final SparseArray<String> mRecordFiles = new SparseArray<String>();
    protected JAGLSurfaceView mJAGLSurfaceView;
    protected JARenderHelper mRenderHelper;
    protected HWDecoder mHWDecoder;
    /**
     * Tag returned by TimeoutManager in bindSurfaceView; 0 means no task is registered.
     */
    private int mTimeoutTag;
    /**
     * The request code and channel of the last software capture, which onTimeout uses to cancel
     * it.
     */
    private int mCaptureRequest;
    private int mCaptureChannel;
    /**
     * One flag for the whole player, not per channel, that records whether the last recording went
     * through the render helper; stopRecording picks its stop path from it.
     */
    private boolean mUseRecordScreen;
    /**
     * Counts frames of a type below 0x0F received while hardware is on; it is reset only when the
     * sixth such frame arrives.
     */
    private int mInvalidFrameCount = 0;

    public JAPlayer(MonitorDevice device) {
        super(device);
        // Any capture result, success or failure, cancels the pending timeout, so onTimeout does
        // not cancel a capture that already finished.
        addCaptureCallback(new CaptureCallback() {
            @Override
            public void onCapture(boolean result, int index, int type) {
                if (mTimeoutTag != 0) {
                    TimeoutManager.getInstance().cancelTask(mTimeoutTag);
                }
            }
        });
    }

    @Override
    public RenderPipe bindSurfaceView(SurfaceView surfaceView) {
        // Binding is refused after start; the caller gets null and the previous view stays bound.
        if (mIsStarted) return null;
        if (!(surfaceView instanceof JAGLSurfaceView)) {
            throw new IllegalArgumentException("View must extend JAGLSurfaceView!");
        }
        mJAGLSurfaceView = (JAGLSurfaceView) surfaceView;
        // A helper already registered for this view's hashCode is reused, so two players on one
        // view draw through the same JARenderHelper.
        mRenderHelper = (JARenderHelper) sRenders.get(surfaceView.hashCode());
        if (mRenderHelper == null) {
            mRenderHelper = new JARenderHelper(mJAGLSurfaceView, false);
            sRenders.put(surfaceView.hashCode(), mRenderHelper);
        }
        // The task is only registered here; capture starts it with doTask, and onTimeout cancels
        // the capture if the task fires.
        mTimeoutTag = TimeoutManager.getInstance().addTask(4000, this);
        super.bindSurfaceView(surfaceView);
        return mRenderHelper;
    }

    private void releaseRender() {
        // The helper is released only while it is still registered, so a helper already removed by
        // another player sharing the view is not released a second time.
        if (sRenders.indexOfKey(mJAGLSurfaceView.hashCode()) >= 0) {
            sRenders.remove(mJAGLSurfaceView.hashCode());
            mRenderHelper.release();
        }
        mRenderHelper = null;
        mJAGLSurfaceView = null;
    }

    @Override
    public void release() {
        if (mTimeoutTag != 0) {
            TimeoutManager.getInstance().removeTask(mTimeoutTag);
            mTimeoutTag = 0;
        }
        if (mMonitorDevice != null) {
            // The device is unbound only when exactly one player is attached across all channels
            // (-1).
            List<Player> players = mMonitorDevice.getAttachPlayers(-1);
            if (players.size() == 1) {
                mMonitorDevice.unbindPlayer(JAPlayer.this);
            }
        }
        // Both release steps dereference mJAGLSurfaceView, so they are skipped when no view was
        // ever bound.
        if (mJAGLSurfaceView != null) {
            releaseHardwareDecoder();
            releaseRender();
        }
        // Native audio is switched off through a static call, for the whole process and not only
        // for this player.
        JAConnectorV2.nativeEnableAudio(false);
        super.release();
    }

    @Override
    public boolean start() {
        boolean started = super.start();
        mMonitorDevice.bindPlayer(this);
        // A decoder that was kept from before gets its capture and error callbacks set again,
        // pointing at this player.
        if (mHWDecoder != null) activeHWDecoder();
        return started;
    }

    @Override
    public boolean stop() {
        boolean stopped = super.stop();
        // onHardwareDisabled clears the hardware texture and turns the property off. The property
        // is then set back to true, so the hardware choice still holds at the next start.
        if (stopped && isHardwareOn()) {
            onHardwareDisabled();
            mPropertyValue.put("PROP_HARDWARE_ON", true);
        }
        return stopped;
    }

    @Override
    public boolean isPlaying(int channel) {
        // Unknown channels default to -1, which is never 0xF.
        return mPlayStatus.get(channel, -1) == 0xF;
    }

    @Override
    public void enableAudio(boolean enable) {
        // A repeated call with the same state does nothing, so the native call is not made twice.
        if (mAudioEnabled == enable) return;
        // The sample rate is resolved on the first enable only. It falls back to 8000 when the
        // device options return null, and mAudioSampleRate stays at its resolved value afterwards.
        if (enable && mAudioSampleRate == -1 && mMonitorDevice != null) {
            Integer sample = mMonitorDevice.getOptions().getAudioSample();
            mAudioSampleRate = sample == null ? 8000 : sample;
        }
        JAConnectorV2.nativeEnableAudio(enable);
        super.enableAudio(enable);
    }

    @Override
    public void capture(String file, int requestCode, int channel) {
        if (mIsStopped) return;
        // Software path, used when hardware is off or the decoder is missing or not initialised:
        // the device captures, the timeout starts, and the request is stored for onTimeout. The
        // hardware path captures from the decoder and starts no timeout.
        if (!isHardwareOn() || mHWDecoder == null || !mHWDecoder.isInited()) {
            doCapture(file, requestCode, channel);
            TimeoutManager.getInstance().doTask(mTimeoutTag);
            mCaptureRequest = requestCode;
            mCaptureChannel = channel;
        } else {
            mHWDecoder.captureImage(file, requestCode);
        }
    }

    /**
     * Subclasses may override this to change how the device is asked to capture; the 1 is passed
     * through unchanged.
     */
    protected void doCapture(String file, int requestCode, int channel) {
        mMonitorDevice.startCaptureImage(file, 1, requestCode, channel);
    }

    @Override
    public int getRecordingDuration(int channel) {
        return mTotalRecordDurations.get(channel, -1);
    }

    @Override
    public boolean isRecording(int channel) {
        return mRecordFiles.get(channel) != null;
    }

    @Override
    public void startRecording(String file, int channel) {
        // The duration and file are registered before recording starts, so isRecording is already
        // true when onRecordStart fires.
        mTotalRecordDurations.put(channel, 0);
        mRecordFiles.put(channel, file);
        Size size = mRenderHelper.getFrameSize(channel);
        // Only frames of exactly 1280x720 are recorded by the render helper, at 1920x1080. Any
        // other size, or no known size (null), records on the device.
        if (size != null && size.getWidth() == 1280 && size.getHeight() == 720) {
            mUseRecordScreen = true;
            mRenderHelper.startRecording(file, channel, 1920, 1080);
        } else {
            mUseRecordScreen = false;
            mMonitorDevice.startRecord(file, channel);
        }
        if (mRecordCallback != null) mRecordCallback.onRecordStart();
    }

    @Override
    public boolean stopRecording(int channel, boolean saveFile) {
        String file = mRecordFiles.get(channel);
        // Returns false without a callback when the channel has no recording.
        if (file == null) return false;
        mRecordFiles.remove(channel);
        mTotalRecordDurations.delete(channel);
        // The stop path matches the path chosen by the most recent startRecording, and the flag is
        // cleared first.
        if (mUseRecordScreen) {
            mUseRecordScreen = false;
            mRenderHelper.stopRecording(saveFile);
        } else {
            mMonitorDevice.stopRecord(channel);
        }
        if (mRecordCallback != null) mRecordCallback.onRecordStop(file, saveFile);
        return true;
    }

    @Override
    public int getAllStreamSpeed() {
        return mMonitorDevice.getAllStreamSpeed();
    }

    @Override
    public void onTimeout(int tag) {
        // Tags from other tasks are ignored; a matching tag cancels the stored capture request.
        if (tag == mTimeoutTag) {
            doCancelCaptureImage(mCaptureRequest);
        }
    }

    protected void doCancelCaptureImage(int requestCode) {
        mMonitorDevice.cancelCaptureImage(requestCode, mCaptureChannel);
    }

    private boolean handleSwitchHardware(Map<String, Object> values) {
        // The key is removed from values, so super.onPropertyChanged never sees it; the state is
        // kept in mPropertyValue through onHardwareEnabled and onHardwareDisabled.
        Object hardwareOn = values.remove("PROP_HARDWARE_ON");
        if (hardwareOn == null) return false;
        // 该设备直接未使用硬解
        Boolean supportHW = sHWSupportMap.get(mMonitorDevice.getConnectKey());
        // The key is still consumed for a device marked unsupported, but nothing changes.
        if (supportHW != null && !supportHW) return false;

        boolean enableHardware;
        try {
            // The value is unboxed from a Boolean; any other type raises IllegalArgumentException.
            enableHardware = (boolean) hardwareOn;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("value of PROP_HARDWARE_ON is illegal");
        }
        if (enableHardware != isHardwareOn()) {
            if (enableHardware) {
                // 启动硬解码器
                Size size = HWDecoder.checkSupportSize();
                if (size != null) {
                    onHardwareEnabled(size.getWidth(), size.getHeight());
                }
            } else {
                // 关闭硬解码器
                onHardwareDisabled();
            }
        }
        return true;
    }

    /**
     * The base version only sets the property; the width and height are for subclasses that
     * override it.
     */
    protected void onHardwareEnabled(int width, int height) {
        mPropertyValue.put("PROP_HARDWARE_ON", true);
    }

    protected void onHardwareDisabled() {
        mPropertyValue.put("PROP_HARDWARE_ON", false);
        // Zero arguments clear the hardware texture unless the helper is already released.
        if (!mRenderHelper.isReleased()) {
            mRenderHelper.setHardwareTexture(0, 0, 0, 0);
        }
    }

    @Override
    public final boolean isHardwareOn() {
        // Unboxes the property, so it must hold a Boolean.
        return (boolean) mPropertyValue.get("PROP_HARDWARE_ON");
    }

    @Override
    public void onPropertyChanged(Map<String, Object> values) {
        // Runs first, so the hardware key is gone from values before super handles them.
        handleSwitchHardware(values);
        super.onPropertyChanged(values);
    }

    @Override
    public void onAudioFrameAvailable(byte[] audioData) {
        if (mIsStopped || mRenderHelper == null) return;
        if (mAudioEnabled) {
            JAConnectorV2.nativeEnqueueAudioBuffer(audioData, audioData.length, mAudioSampleRate);
        }
        mRenderHelper.writeAudioFrame(audioData);
    }

    @Override
    public void onTextureAvailable(int width, int height, byte[] videoBuf, long spsLen, int ppsLen, int fType,
                                   int frameSizeNum, int channel, int index, long ctx) {
        if (mIsStopped || mRenderHelper == null) return;
        // A ctx of 0 skips the connection check. Otherwise the context for this index is fetched
        // from the device once and cached, and frames with a different nonzero ctx are dropped.
        if (ctx != 0) {
            long connectCtx = mConnectCtxs.get(index);
            if (connectCtx == 0) {
                connectCtx = mMonitorDevice.getConnectionContext(index);
                if (connectCtx != 0) {
                    mConnectCtxs.put(index, connectCtx);
                }
            }
            if (connectCtx != 0 && connectCtx != ctx) {
                return;
            }
        }
        boolean isHardwareRendering = isHardwareOn();
        // While hardware is on, the first five frames with a type below 0x0F are dropped. The
        // sixth resets the counter to 0 and switches this frame and the later ones to software
        // rendering.
        if (isHardwareRendering && fType < 0x0F) {
            mInvalidFrameCount++;
            if(mInvalidFrameCount <= 5){
                return;
            }else{
                mInvalidFrameCount = 0;
            }
            // A size the decoder rejects marks the device as unsupported, so later enable requests
            // are ignored.
            if (!HWDecoder.canSupport(width, height)) {
                sHWSupportMap.put(mMonitorDevice.getConnectKey(), false);
            }
            onHardwareDisabled();
            isHardwareRendering = false;
        }
        if (isHardwareRendering) {
            // A frame type of 0x10 is passed as a key frame, and ppsLen as the compressed size.
            // Aspect is kept only when the decoder accepted the frame.
            if (renderHardwareTexture(width, height, videoBuf, ppsLen, fType == 0x10, ctx)) {
                // 设置硬解时自动使视频按原始比例进行显示
                mRenderHelper.setKeepAspect(width, height, index);
            }
        } else {
            mRenderHelper.renderVideoTexture(width, height, videoBuf, spsLen, ppsLen, fType,
                    false, channel, index, ctx);
        }
    }

    @Override
    public void onOSDTextureAvailable(int width, int height, long capFrame, int frameSize, int channel, long recSecs) {
        if (mIsStopped || mRenderHelper == null) return;
        // OSD is drawn when the display mode is above 0 or OSD display is on. The string variant
        // below needs a display mode above 0.
        if (mRenderHelper.getDisplayMode() > 0 || mRenderHelper.isShowOSD()) {
            mRenderHelper.renderOSDTexture(width, height, capFrame, frameSize);
        }
    }

    @Override
    public void onOSDTextureAvailable2(String utcDateTime, long recSecs) {
        if (mIsStopped || mRenderHelper == null) return;
        if (mRenderHelper.getDisplayMode() > 0) {
            mRenderHelper.renderOSDTexture2(utcDateTime);
        }
    }

    /**
     * 硬解码渲染
     */
    private boolean renderHardwareTexture(int width, int height, byte[] videoBuf, int frameSize,
                                          boolean isKeyFrame, long ctx) {
        // If either dimension is below 1280x720, the decoder is released, which also turns
        // hardware off, so the next frames go to software. For example, 640x360 releases the
        // decoder while 1280x720 continues.
        if (width < 1280 || height < 720) {
            releaseHardwareDecoder();
            return false;
        }

        // Decoders are created lazily on the first hardware frame, reusing the one already stored
        // for this view.
        if (mHWDecoder == null) {
            if (!HWDecoder.canSupport(width, height)) {
                sHWSupportMap.put(mMonitorDevice.getConnectKey(), false);
                onHardwareDisabled();
                return false;
            }
            initHardwareDecoder();
        }

        // An uninitialised decoder is configured. A change of size, for example from 1280x720 to
        // 1920x1080, releases and reinitialises it with the new size.
        if (!mHWDecoder.isInited()) {
            configHardwareDecoder(width, height, isKeyFrame, false);
        } else if (width != mHWDecoder.getWidth() || height != mHWDecoder.getHeight()) {
            configHardwareDecoder(width, height, isKeyFrame, true);
        }

        // If configuration failed or the wait timed out, the decoder is dropped and hardware is
        // turned off.
        if (!mHWDecoder.isInited()) {
            releaseHardwareDecoder();
            return false;
        }

        // The render listener pulls decoded output into the helper on every draw.
        mRenderHelper.setRenderListener(mRenderListener, ctx);

        // Once the decoder produces output, software texture 0 is removed so that the two paths do
        // not both draw.
        mHWDecoder.setDecoderCallback(new DecoderCallback() {
            @Override
            public void onDecoderAvailable() {
                mRenderHelper.removeImageTexture(0);// 由硬解渲染, 删除软解渲染的texture
            }
        });
        mHWDecoder.inputCompressBuffer(videoBuf, frameSize);
        return true;
    }

    private void initHardwareDecoder() {
        // A decoder is shared per view through sCodecs, and a new one is created only when none is
        // stored.
        HWDecoder decoder = (HWDecoder) sCodecs.get(mJAGLSurfaceView.hashCode());
        if (decoder == null) {
            decoder = new HWDecoder();
            sCodecs.put(mJAGLSurfaceView.hashCode(), decoder);
        }
        mHWDecoder = decoder;
        activeHWDecoder();
    }

    private void activeHWDecoder() {
        // Decoder capture results are forwarded to every registered capture callback, including
        // the one that cancels the timeout.
        mHWDecoder.setCaptureCallback(new CaptureCallback() {
            @Override
            public void onCapture(boolean result, int index, int type) {
                if (mCaptureCallbackList != null && !mCaptureCallbackList.isEmpty()) {
                    for (CaptureCallback callback : mCaptureCallbackList) {
                        callback.onCapture(result, index, type);
                    }
                }
            }
        });
        // Any decoder error releases the decoder, which turns hardware off so that later frames
        // render in software.
        mHWDecoder.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                releaseHardwareDecoder();
                return false;
            }
        });
    }

    /**
     * Decoder setup runs on the GL thread through queueEvent, while the caller polls every 1 ms.
     * After 1000 polls it gives up, and callers then check isInited.
     */
    private void configHardwareDecoder(final int width, final int height, final boolean isKeyFrame, final boolean reInit) {
        final AtomicBoolean lock = new AtomicBoolean(false);
        final HWDecoder decoder = mHWDecoder;
        mJAGLSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // If the decoder was replaced or released before the event ran, it is left
                // untouched and the waiter is released.
                if (decoder != mHWDecoder) {
                    lock.set(true);
                    return;
                }
                if (reInit) decoder.release();
                decoder.initSurface();
                try {
                    decoder.init(width, height, isKeyFrame);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                lock.set(true);
            }
        });
        int count = 0;
        while (!lock.get()) {
            try {
                Thread.sleep(1);
                if (++count > 1000) {
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseHardwareDecoder() {
        // Turns the hardware property off before the decoder is removed.
        onHardwareDisabled();
        // The decoder is removed from the shared map, so the next hardware frame on this view
        // creates a new one.
        HWDecoder decoder = (HWDecoder) sCodecs.get(mJAGLSurfaceView.hashCode());
        if (decoder != null) {
            sCodecs.remove(mJAGLSurfaceView.hashCode());
            if (decoder.isInited()) decoder.release();
        }
        mHWDecoder = null;
    }

    @Override
    public RenderPipe getCurrentRender() {
        // The result of super is discarded, and this player's render helper is returned.
        super.getCurrentRender();
        return mRenderHelper;
    }

    /**
     * Before each draw, when hardware is active and ready, the latest decoded image is latched if
     * updated. It is then drawn into the decoder's offscreen texture, and that texture and its
     * size are handed to the helper.
     */
    private final RenderListener mRenderListener = new RenderListener() {
        @Override
        public void beforeDraw() {
            if (mIsStopped || !isHardwareOn() || mHWDecoder == null || !mHWDecoder.isInited()) {
                return;
            }
            if (mHWDecoder.GetUpdateSurface()) {
                mHWDecoder.UpdateSurfaceImage();
            }
            mHWDecoder.Draw(null);
            mRenderHelper.setHardwareTexture(mHWDecoder.getWidth(), mHWDecoder.getHeight(), mHWDecoder.mOffscreenTexture, 0);// 此处把所持有的 mOffscreenTexture 复制过去
        }
    };

}
