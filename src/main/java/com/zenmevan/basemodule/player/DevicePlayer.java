/*
 * Abstract camera player on top of Player that ties itself to a MonitorDevice and keeps per-screen
 * frame sizes and a replay mode limited to two values. It also keeps a per-instance reference
 * count for shared use. Each extra user calls reuse, and the owner asks shouldRelease before
 * releasing, so teardown happens only after every extra user has given the player back.
 */
package com.zenmevan.basemodule.player;

import android.util.SparseArray;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.geometry.Size;

import java.util.concurrent.atomic.AtomicInteger;

/**摄像头播放器*/
public abstract class DevicePlayer extends Player {

	/**主副码流属性*/
	public static final String PROP_STREAM_TYPE = "PROP_STREAM_TYPE";
	/**通道属性*/
	public static final String PROP_CHANNEL = "PROP_CHANNEL";
	/**码流状态属性*/
	public static final String PROP_STREAM_STATE = "PROP_STREAM_STATE";
	/**播放回放状态属性*/
	public static final String PROP_PLAYBACK_STATE = "PROP_PLAYBACK_STATE";
	/**回放属性*/
	public static final String PROP_PLAYBACK_TIME = "PROP_PLAYBACK_TIME";
	/**本地时间属性*/
	public static final String PROP_PLAYBACK_LOCAL_TIME = "PROP_PLAYBACK_LOCAL_TIME";
	/**连接失败*/
	public static final int ERR_FAILED = -10;
	/**账号密码错误*/
	public static final int ERR_AUTH_FAILED = -20;
	/**连接数目已满*/
	public static final int ERR_CONNECTION_FULL = -30;
	/**码流开启失败*/
	public static final int ERR_STREAM_DISABLED = -40;
	/**连接断开*/
	public static final int ERR_DISCONNECTED = -50;
	/**休眠中*/
	public static final int ERR_DORMANCY = -60;
	/**连接数据中断*/
	public static final int ERR_BROKEN = -70;
	/**电量过低*/
	public static final int ERR_BATTERY_5_LESS = -90;
	/**超过使用时间*/
	public static final int ERR_EXPIRED = -100;
	/**连接超时*/
	public static final int ERR_TIMEOUT = -110;
	/**连接被主动断开*/
	public static final int ERR_ACTIVECLOSE = -120;
	/**码流无法播放*/
	public static final int ERR_NOFLOW = -130;
	/**设备缓存失败*/
	public static final int ERR_CACHE_FAILED = -140;
	/**p2p连接数满*/
	public static final int ERR_P2P_CONNECTOR_FULL = -150;

	/**
	 * The only two values setReplayMode accepts.
	 */
	public static final int REPLAY_MODE_NORMAL = 0;
	public static final int REPLAY_MODE_FAST = 1;

	/**音频采样率*/
	protected int mAudioSampleRate = -1;

	protected int mCurrentReplayMode = REPLAY_MODE_NORMAL;

	protected MonitorDevice mMonitorDevice;

	/**每一路摄像头视频的SurfaceHolder列表*/
	protected static SparseArray<Object> sRenders = new SparseArray<>();

	/**
	 * Starts at 0 and the constructor raises it to 1, so mCreatedLockNum is always 1; each reuse
	 * adds one holder.
	 */
	private final AtomicInteger mLockNum = new AtomicInteger(0);
	private int mCreatedLockNum;

	/**
	 * Keyed by screen index; getFrameSize returns null for a screen with no entry.
	 */
	protected final SparseArray<Size> mFrameSizes;

	public DevicePlayer(MonitorDevice device) {
		if(device == null)throw new IllegalArgumentException("device is null!");
		mMonitorDevice = device;
		mFrameSizes = new SparseArray<>();
		mCreatedLockNum = mLockNum.incrementAndGet();
	}

	@Override
	public void release() {
		// After the first call the device is null, so repeated releases skip the detach.
		if(mMonitorDevice != null){
			// The bound view's hash is the detach key, so this must run before super.release()
			// clears mSurfaceView. A player never bound to a view has no key to detach.
			if(mSurfaceView != null){
				mMonitorDevice.detachPlayer(mSurfaceView.hashCode(), this);
			}
			mMonitorDevice = null;
		}
		super.release();
	}

	@Override
	public boolean start() {
		if(super.start()){
			// Checked after super.start has already cleared mIsStopped and set mIsStarted, so a
			// thrown exception leaves those flags changed.
			if(mMonitorDevice == null)throw new IllegalStateException("device not bind!");
			return true;
		}
		return false;
	}

	@Override
	public Size getFrameSize(int screen){
		return mFrameSizes.get(screen);
	}

	/**
	 * Returns true for every screen, whatever the playback state.
	 */
	public boolean isPlaying(int screen) {
		return true;
	}

	public void reuse(){
		mLockNum.incrementAndGet();
	}

	/**
	 * Example: after two reuse calls the count is 3. shouldRelease then returns false (count 2),
	 * false (count 1), then true, and the true result does not decrement.
	 */
	protected boolean shouldRelease(){
		if(mCreatedLockNum == mLockNum.get())return true;
		mLockNum.decrementAndGet();
		return false;
	}

	public void setReplayMode(int mode){
		// Any other value is ignored, e.g. 2 leaves the current mode unchanged.
		if(mode != REPLAY_MODE_NORMAL && mode != REPLAY_MODE_FAST)return;
		mCurrentReplayMode = mode;
	}

	public int getCurrentReplayMode() {
		return mCurrentReplayMode;
	}

	public boolean isHardwareOn() {
		return false;
	}

    /**切换流清晰度*/
    public void changeDefinition(int flw) {

    }
}
