/*
 * Base player state machine and listener registry that concrete players extend. A SurfaceView must
 * be bound before the first start. After that, start, pause, resume and stop move the player
 * between running, paused and stopped using three flags, and start can run again after a stop.
 * Properties live in a typed map seeded by initProperty. Callers edit them through the
 * PlayProperty from getProperty, whose operator sends commits to onPropertyChanged and reads to
 * getProperty(String, int). release drops the view and every listener.
 */
package com.zenmevan.basemodule.player;

import android.view.SurfaceView;

import com.zenmevan.basemodule.geometry.Size;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RecordCallback;
import com.zenmevan.basemodule.player.listener.FrameResultListener;
import com.zenmevan.basemodule.player.listener.OnPlayCompletionListener;
import com.zenmevan.basemodule.player.listener.OnPlayErrorListener;
import com.zenmevan.basemodule.player.listener.OnPlayStateListener;
import com.zenmevan.basemodule.player.listener.OnRenderedFirstFrameListener;
import com.zenmevan.basemodule.player.listener.PlayPropertyOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**播放器基类*/
public abstract class Player {

    /**
     * Volatile, so other threads see stop and start without locking; it starts true, so a fresh
     * player counts as stopped.
     */
    protected volatile boolean mIsStopped = true;
    protected boolean mIsPaused = false;
    /**
     * Set by the first start and never cleared in this class; it gates view binding and the pause,
     * resume and stop transitions.
     */
    protected boolean mIsStarted;
    protected boolean mAudioEnabled;
    protected SurfaceView mSurfaceView;

    protected OnPlayStateListener mOnPlayStateListener;

    protected FrameResultListener mFrameResultListener;

    protected OnRenderedFirstFrameListener mOnRenderedFirstFrameListener;

    protected List<CaptureCallback> mCaptureCallbackList;

    protected RecordCallback mRecordCallback;

    protected OnPlayErrorListener mOnPlayErrorListener;

    protected OnPlayCompletionListener mOnPlayCompletionListener;

    private PlayProperty mPlayProperty;
    protected Map<String, Object> mPropertyValue;

    /**屏幕是否点亮*/
    public static final String PROP_SCREEN_ON = "PROP_SCREEN_ON";

    /**硬解码开关*/
    public static final String PROP_HARDWARE_ON = "PROP_HARDWARE_ON";


    /**直播模式*/
    public static final int TYPE_LIVE = 0;
    /**录像回放模式*/
    public static final int TYPE_PLAYBACK = 1;
    /**云录回放模式*/
    public static final int TYPE_HLS = 2;

    public static final int TYPE_CLOUD = 3;

    //Media.player 状态
    /**空闲状态*/
    public static final int STATE_IDLE = 1;
    /**缓冲状态*/
    public static final int STATE_BUFFERING = 0x2;
    /**准备状态*/
    public static final int STATE_READY = 3;
    /**播放结束*/
    public static final int STATE_ENDED = 4;

    public Player() {
        this.mCaptureCallbackList = new ArrayList<>();
        initProperty();
    }

    /**
     * After start the call is ignored and the old view stays bound; the base always returns null.
     */
    public RenderPipe bindSurfaceView(SurfaceView view) {
        if (!mIsStarted) {
            this.mSurfaceView = view;
        }
        return null;
    }

    /**
     * Only checks that a view is bound; the base render is null.
     */
    public RenderPipe getCurrentRender() {
        if (mSurfaceView == null)
            throw new IllegalArgumentException("Exec bindSurfaceView() before!");
        return null;
    }

    public abstract int getType();

    /**
     * The capture list becomes null, so addCaptureCallback must not be called after release.
     */
    public void release() {
        this.mSurfaceView = null;
        this.mOnPlayStateListener = null;
        this.mOnRenderedFirstFrameListener = null;
        this.mCaptureCallbackList = null;
        mRecordCallback = null;
        mFrameResultListener = null;
        this.mOnPlayErrorListener = null;
        this.mOnPlayCompletionListener = null;
    }

    public final boolean isStopped() {
        return mIsStopped;
    }

    public final boolean isPaused() {
        return mIsPaused;
    }

    /**
     * The first call needs a bound view and returns true. Later calls return the previous stopped
     * flag: true after a stop, false while already running. mIsStopped is cleared before the view
     * check, so the IllegalStateException leaves it false.
     */
    public boolean start() {
        boolean oldStop = mIsStopped;
        mIsStopped = false;
        if (!this.mIsStarted) {
            if (this.mSurfaceView == null) {
                throw new IllegalStateException("view not bind!");
            }
            this.mIsStarted = true;
            return true;
        }
        return oldStop;
    }

    /**
     * Allowed only on a started, running, unpaused player; a second pause returns false.
     */
    public boolean pause() {
        if (mIsStarted && !mIsStopped && !this.mIsPaused) {
            mIsPaused = true;
            return true;
        }
        return false;
    }

    public boolean resume() {
        if (mIsStarted && !mIsStopped && this.mIsPaused) {
            mIsPaused = false;
            return true;
        }
        return false;
    }

    /**
     * Also clears the paused flag, so a stopped player that is restarted with start is not paused.
     */
    public boolean stop() {
        if (this.mIsStarted && !mIsStopped) {
            mIsStopped = true;
            mIsPaused = false;
            return true;
        }
        return false;
    }

    public abstract void startRecording(String path, int screen);

    public abstract boolean stopRecording(int screen, boolean compose);

    public abstract boolean isRecording(int screen);

    public abstract void capture(String path, int screen, int index);

    public abstract int getRecordingDuration(int screen);

    public abstract Size getFrameSize(int screen);

    /**
     * @return 获取各码流的网速，单位KB/S
     */
    public abstract int getAllStreamSpeed();

    /**
     * Called from the constructor, so a subclass override runs before the subclass's own field
     * initializers. Only keys seeded here or added by subclass constructors can be changed later.
     */
    protected void initProperty() {
        mPropertyValue = new HashMap<>();
        mPropertyValue.put(PROP_SCREEN_ON, false);
        mPropertyValue.put(PROP_HARDWARE_ON, false);
        mPlayProperty = new PlayProperty();
        // Connects PlayProperty to this player, so commit and get reach the overridable methods
        // below.
        mPlayProperty.setOnPropertyOperator(new PlayPropertyOperator() {

            @Override
            public void onPropertyChanged(Map<String, Object> properties) {
                Player.this.onPropertyChanged(properties);
            }

            @Override
            public Object get(String propName, int screen) {
                return Player.this.getProperty(propName, screen);
            }
        });
    }

    public PlayProperty getProperty() {
        return mPlayProperty;
    }

    public boolean isAudioEnabled() {
        return mAudioEnabled;
    }

    public void enableAudio(boolean enable) {
        mAudioEnabled = enable;
    }

    public final void setOnPlayerStateListener(OnPlayStateListener listener) {
        this.mOnPlayStateListener = listener;
    }

    public final void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener listener) {
        mOnRenderedFirstFrameListener = listener;
    }

    public void setFrameResultListener(FrameResultListener listener) {
        this.mFrameResultListener = listener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        this.mOnPlayErrorListener = listener;
    }

    /**
     * Duplicates are found with equals and skipped.
     */
    public void addCaptureCallback(CaptureCallback callback) {
        if (!this.mCaptureCallbackList.contains(callback)) {
            this.mCaptureCallbackList.add(callback);
        }
    }

    public final void setRecordCallback(RecordCallback callback) {
        mRecordCallback = callback;
    }

    public void setOnPlayCompletionListener(OnPlayCompletionListener listener) {
        this.mOnPlayCompletionListener = listener;
    }

    /**
     * Keys absent from mPropertyValue are skipped silently. A new value must have exactly the
     * class of the stored value: Integer 1 for PROP_SCREEN_ON, which holds a Boolean, throws
     * IllegalArgumentException. Keys handled earlier in the loop stay applied, and a null new
     * value fails at getClass.
     */
    public void onPropertyChanged(Map<String, Object> properties) {
        for (String new_key : properties.keySet()) {
            Object old_val = mPropertyValue.get(new_key);
            if (old_val == null) continue;
            Object new_val = properties.get(new_key);
            if (old_val.getClass() != new_val.getClass()) {
                throw new IllegalArgumentException("value of "
                        + new_key + " is illegal");
            }
            mPropertyValue.put(new_key, new_val);
        }
    }

    /**
     * Screen is ignored here, so every screen reads the same map.
     */
    protected Object getProperty(String propName, int screen) {
        return mPropertyValue.get(propName);
    }
}
