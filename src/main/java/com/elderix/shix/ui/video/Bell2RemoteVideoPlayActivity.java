/*
 * Plays a recorded video file from a remote device. The device is identified and authenticated by
 * Intent extras. Frames and audio chunks from a P2P playback stream are fed to the GL renderer and
 * to an audio buffer read by an AudioPlayer. initView opens the stream, starts audio and asks the
 * device to send the file; onDestroy reverses each of those steps. A five-second watchdog finishes
 * the screen if no frame arrives in time. The screen also finishes if the device reports any state
 * other than online.
 */
package com.elderix.shix.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.DeviceStateBean;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.util.Bell2JsonHelper;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.IPlaybackStreamCallback;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.xw.repo.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2RemoteVideoPlayActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, IPlaybackStreamCallback {
    /**
     * Stamped as the start code on every audio chunk header queued in callbackAudioStreamData.
     */
    private static final int AUDIO_BUFFER_START_CODE = 0x00FF00FF;

    @BindView(R.id.tb_video_play)
    TitleBar mTitleBar;
    @BindView(R.id.gls_play_view)
    GLSurfaceView mGlsPlayView;
    @BindView(R.id.sb_seek_bar_progress)
    BubbleSeekBar mBubbleSeekBar;
    @BindView(R.id.btn_screen_switching_port)
    Button mBtnSwitchingPort;

    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private String mFileName;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Holds the most recent frame and its size, overwritten on every video callback.
     */
    private byte[] mVideoBuffer = null;
    private MyRender mMyRender = null;
    private AudioPlayer mAudioPlayer = null;
    private CustomBuffer mAudioBuffer = null;
    private boolean mIsFullscreen = false;
    private boolean mIsShowTitleBar = false;
    /**
     * Watchdog that closes the screen. It is first posted in initView and re-posted after each
     * frame, so it only runs after five seconds with no video.
     */
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };


    @Override
    public Object setLayout() {
        //保持屏幕常亮
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_remote_video_play_bell2;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mFileName = intent.getStringExtra("fileName");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(mDeviceName);
        // The renderer must be set on the GLSurfaceView before the stream opens, because incoming
        // frames are written straight into mMyRender.
        mMyRender = new MyRender(mGlsPlayView);
        mGlsPlayView.setRenderer(mMyRender);
        mAudioBuffer = new CustomBuffer();
        mAudioPlayer = new AudioPlayer(mAudioBuffer);
        // The order matters: the callback is registered and audio is started before the device is
        // asked to send, so early chunks are not dropped by the isAudioPlaying check.
        P2PCallerApi.openVideoPlaybackStream(mDid, this);
        startAudio();
        //让设备开始发送流
        Bell2JsonHelper.getDeviceVideoStreamProtocol(mDid, mUser, mPwd, mFileName, 1);
        EvteNor.getHandler().postDelayed(mTimeOutRunnable, 5000);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void switchFullscreen(boolean isFullscreen) {
        mIsFullscreen = isFullscreen;
        if (mIsFullscreen) {
            //切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Both audio methods lock on the activity so that clearing the buffer and starting or stopping
     * the player are not interleaved. Starting clears stale data first.
     */
    private void startAudio() {
        synchronized (this) {
            mAudioBuffer.ClearAll();
            if (mAudioPlayer != null) {
                mAudioPlayer.AudioPlayStart();
            }
        }
    }


    /**
     * Stops the player before clearing, so no chunk read after the clear is played.
     */
    private void stopAudio() {
        synchronized (this) {
            if (mAudioPlayer != null) {
                mAudioPlayer.AudioPlayStop();
            }
            mAudioBuffer.ClearAll();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //屏幕旋转，横竖切换时View分布的调整在这里实现
        super.onConfigurationChanged(newConfig);
        ByoneLogger.e(TAG, "onConfigurationChanged********************");
        //竖屏
        if (ScreenUtils.isPortrait()) {
            mBtnSwitchingPort.setVisibility(View.VISIBLE);
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setBackgroundResource(R.color.app_theme_color);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGlsPlayView.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // Portrait gives the video a 4:3 box sized from the screen width. For example, a width
            // of 1080 px gives a height of 810 px.
            layoutParams.height = ScreenUtils.getScreenWidth() * 3 / 4;
            mGlsPlayView.setLayoutParams(layoutParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //横屏
            mBtnSwitchingPort.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
            mTitleBar.setBackgroundResource(R.color.text_black_3d);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGlsPlayView.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            mGlsPlayView.setLayoutParams(layoutParams);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 订阅设备状态 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean deviceStateBean) {
        // Events for other devices are ignored. Any non-online state for this device closes the
        // player.
        if (deviceStateBean != null && deviceStateBean.did.equals(mDid)) {
            if (deviceStateBean.state != DeviceStatus.ON_LINE) {
                finish();
            }
        }
    }

    @Override
    public void callbackVideoStreamData(String did, byte[] buffer, int flag, int width, int height, int time, int no, int total) {

        mVideoBuffer = buffer;
        mVideoWidth = width;
        mVideoHeight = height;
        // Removing before re-posting keeps a single pending timeout, always five seconds after the
        // newest frame.
        EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
        if (mMyRender != null) {
            mMyRender.writeSample(mVideoBuffer, mVideoWidth, mVideoHeight);
        }
        EvteNor.getHandler().postDelayed(mTimeOutRunnable, 5000);
        if (no % 10 == 0 || no == total) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The posted task can run after the activity has begun closing, so it does
                    // nothing in that case.
                    if (isDestroying() || isFinishing()) {
                        return;
                    }
                    if (mBubbleSeekBar != null) {
                        // Progress is a percentage of frames received. For example, no = 30 and
                        // total = 200 gives 15.
                        mBubbleSeekBar.setProgress((100.0f * no) / total);
                    }
                    //视频结束
                    if (no == (total - 1)) {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void callbackAudioStreamData(String did, byte[] buffer, int len) {
        if (mAudioPlayer != null && mAudioPlayer.isAudioPlaying()) {
            CustomBufferHead tmpHead = new CustomBufferHead();
            CustomBufferData tmpData = new CustomBufferData();

            tmpHead.length = len;
            tmpHead.startcode = AUDIO_BUFFER_START_CODE;
            tmpData.head = tmpHead;
            tmpData.data = buffer;
            //将数据放到缓冲区
            mAudioBuffer.addData(tmpData);
        }
    }

    @OnClick({R.id.btn_screen_switching_port, R.id.gls_play_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_screen_switching_port:
                switchFullscreen(!mIsFullscreen);
                break;
            case R.id.gls_play_view:
                // Tapping the video toggles the title bar and the orientation button together, but
                // only in fullscreen; in portrait the tap is ignored.
                if (mIsFullscreen) {
                    mIsShowTitleBar = !mIsShowTitleBar;
                    mTitleBar.setVisibility(mIsShowTitleBar ? View.VISIBLE : View.GONE);
                    mBtnSwitchingPort.setVisibility(mIsShowTitleBar ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The runnable is nulled after removal, so this cleanup runs once.
        if (mTimeOutRunnable != null) {
            EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
            mTimeOutRunnable = null;
        }
        //让设备停止发送流
        Bell2JsonHelper.getDeviceVideoStreamProtocol(mDid, mUser, mPwd, null, 0);
        // The device is told to stop sending before the local stream closes and audio stops;
        // EventBus is unregistered before the base class tears down.
        P2PCallerApi.closeVideoPlaybackStream();
        stopAudio();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {

    }
}
