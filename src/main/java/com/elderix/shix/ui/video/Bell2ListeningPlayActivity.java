/*
 * Runs a live-view screen for one P2P doorbell or camera device, identified by the did and
 * credentials passed in the Intent. Video frames arrive through callbackVideoStreamData and are
 * drawn by MyRender. Audio frames arrive through callbackAudioStreamData and go to the shared
 * SHIXAudioPlayerOrRecorder, while microphone data flows back out through AudioEchoData only while
 * talk is on. Device replies, connection state and battery reports come in as EventBus events on
 * the main thread and update the portrait and landscape control layouts. Every exit path goes
 * through quitRelease, which runs the teardown in release at most once and then finishes the
 * activity.
 */
package com.elderix.shix.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.media.MediaJni;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2StepXYBean;
import com.elderix.shix.bean.CmdResultBean;
import com.elderix.shix.bean.DeviceInfoBean;
import com.elderix.shix.bean.DeviceStateBean;
import com.elderix.shix.bean.PowerBean;
import com.elderix.shix.constant.Bell2CmdCode;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.databinding.ActivityListeningPlayBinding;
import com.elderix.shix.dialog.Bell2OneButtonDialog;
import com.elderix.shix.dialog.ImageSettingPopup;
import com.elderix.shix.dialog.PictureSettingPopup;
import com.elderix.shix.dialog.ReversalSettingPopup;
import com.elderix.shix.dialog.UnlockPwdInputDialog;
import com.elderix.shix.dialog.VoiceSettingPopup;
import com.elderix.shix.ui.setting.Bell2SettingActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.Bell2P2PHelper;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.util.BellPowerUtil;
import com.elderix.shix.util.DateUtil;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.IAudioStreamCallback;
import com.p2p.caller.callback.IVideoStreamCallback;
import com.p2p.task.WriteRecordDateTask;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.elneren.echo.SHIXAudioPlayerOrRecorder;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2ListeningPlayActivity extends BaseActivity implements IVideoStreamCallback,
        IAudioStreamCallback, VoiceSettingPopup.IResultCallback
                , ReversalSettingPopup.IResultCallback, ImageSettingPopup.IResultCallback
        , PictureSettingPopup.IResultCallback, SHIXAudioPlayerOrRecorder.AudioEchoResult{

    /**
     * Connection parameters for the one device this screen shows, read from the Intent in
     * initData. Every outgoing protocol call passes them, and the stream, state and power
     * callbacks drop data whose did differs from mDid.
     */
    public String mDid;            //
    public String mDeviceName;            //
    public String mUser;            //
    public String mPwd;            //
    public int mDeviceType;            //

    /**
     * Tracks the layout currently applied. switchOrientationLayout sets it, and the image-switch
     * click flips it before requesting the new orientation. The touch handler reads it to decide
     * whether a tap toggles the landscape buttons.
     */
    private boolean mIsFullscreen = false;          //是否全屏
    /**
     * Set once by the first quitRelease call and never cleared. Later calls from onStop, back
     * press, buttons or the busy dialog return without doing anything. It also stops the
     * busy-stream dialog from appearing during teardown.
     */
    private boolean mIsQuitRelease = false;          //是否退出了
    /**
     * One-shot flag shared by onDeviceInfoEvent and onPowerDataEvent. Whichever first sees power
     * at or below 10 shows the low-battery dialog, so it appears at most once per screen.
     */
    private boolean mIsShowLowBatteryDialog = true;     //是否显示低电量弹窗

    /**
     * True once the current gesture has already sent a move command. It is reset on ACTION_DOWN,
     * so each touch sequence sends at most one pan or tilt command.
     */
    private boolean mIsMove = false;
    private float mMoveX,mMoveY;
    /**
     * Size of the most recent frame, 0 until the first frame arrives. handleTakeVideo passes these
     * values to the recorder, so a recording started before any frame is given 0 by 0.
     */
    private int mVideoWidth = 0,mVideoHeight = 0;
    public boolean mIsTalking = false; //语音对讲
    public boolean mIsTakeVideo = false; //录像
    public boolean mIsTakePicture = false;          //拍照
    public boolean mIsAudioPlay = true;       //扬声器开关

    /**
     * When false, a disconnect no longer triggers startPPPP. The one-minute timeout clears it; it
     * is set again when the device comes online or when the user taps retry.
     */
    public boolean mIsReconnect = true;    //是否重连标识

    /**
     * Prevents stacking more than one pending mConnectTimeOutRunnable. It is cleared when the
     * runnable fires or when the device reports online.
     */
    public boolean mHasConnectTimeoutCallback = false;  //判断是否有超时回调在执行

    private String mTimeText = "";      //录制视频时的时长变化显示
    private SHIXAudioPlayerOrRecorder mShixAudioPlayerOrRecorder;
    private MyRender mMyRender;                 //OpenGLES第三方库相关类
    private byte[] mVideoBuffer = null;         //视频帧数组

    private DeviceInfoBean mDeviceInfoBean = null;      //设备信息
    private String mTakeVideoFilePath;                  //录像文件地址
    private AlphaAnimation mTakeVideoAnimation = null;  //闪烁动画
    /**
     * Stream resolution code sent in setStreamInfoProtocol: 1 shows the video_hd label, 2 shows
     * video_sd. initView picks 2 when resolution switching is enabled and 1 otherwise. The
     * resolution click toggles between the two values, and teardown sends 0.
     */
    private int mCurrentVideoResolution = 1;
    private Disposable mDisposable;             //倒计时发射
    /**
     * Last battery level shown on the bar, 0 until the first throttled power update. The value 0
     * selects the initial calculation rather than the update calculation in onPowerDataEvent.
     */
    private int mPowerNum = 0;
    private int mCallType;              //呼叫类型
    private final int VIDEO_TIME_MIN = 6;     //录像5s，允许停止录制
    private final int VIDEO_TIME_MAX = 122;     //录像超过该时长时，停止录制
    private ActivityListeningPlayBinding mViewBinding;
    private UnlockPwdInputDialog mUnlockPwdInputDialog;
    /**
     * Latest counter value emitted by startCountDown, not wall-clock seconds. handleTakeVideo
     * compares it with VIDEO_TIME_MIN to decide whether to keep or delete the file.
     */
    private long mTakeVideoTime = 0;
    private BellControlFragment mControlFragment;
    /**
     * Initialised when the activity object is created. The first power report can therefore
     * refresh the bar only once 4000 ms have passed since then, and after that at most once every
     * 4000 ms.
     */
    private long mRefreshBatterTime = DateUtil.getLongTime();//最后一次刷新时间 + 时间间隔，才能刷新
    private final long REFRESH_BATTER_INTERVAL_TIME = 4000;//时间间隔
    /**
     * 图片加载选项
     */
    private RequestOptions mSharedOptions = new RequestOptions()
            .error(R.drawable.icon_device_default)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));

    /**
     * Sets keep-screen-on before the view is inflated and returns the binding root as the content
     * view. mViewBinding is assigned here, so the other lifecycle methods depend on this running
     * first.
     */
    @Override
    public Object setLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewBinding = ActivityListeningPlayBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    /**
     * Reads the Intent extras. A missing device_type falls back to HC_002, and a missing call_type
     * becomes -1, which disables both the answer and hang-up protocol calls since these need a
     * value above 0.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_002);

        mCallType = intent.getIntExtra("call_type", -1);

        mIsFullscreen = intent.getBooleanExtra("orientation_landscape", false);
    }

    /**
     * Registers for EventBus before any protocol request goes out, so replies such as
     * DeviceInfoBean reach the subscribers below. The setup order is: labels and control pager,
     * renderer and audio player, video stream, stream and info requests, audio stream, then
     * gesture and layout setup.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Constants.IS_PLAY_RUN = true;

        mViewBinding.txtPlayDevice.setText(mDeviceName);
        initPortControlView();

        //设置动态显示的麦克风图标
        Glide.with(EvteNor.getApplicationContext())
                .applyDefaultRequestOptions(mSharedOptions)
                .load(R.drawable.icon_mic_running)
                .into(mViewBinding.clPlayMenuRootLand.imgMicRunningLand);

        // isEnableSwitchResolution decides both the starting resolution code and whether the
        // resolution label is shown at all.
        mCurrentVideoResolution = BellHelper.isEnableSwitchResolution(mDid) ? 2 : 1;

        mViewBinding.txtPlayResolution.setVisibility(BellHelper.isEnableSwitchResolution(mDid) ? View.VISIBLE : View.GONE);
        mViewBinding.txtPlayResolution.setText(
                mCurrentVideoResolution == 1 ? R.string.video_hd : R.string.video_sd);

        // The renderer is bound to the GL view before the video stream opens, so the first
        // callbackVideoStreamData already has somewhere to draw.
        mMyRender = new MyRender(mViewBinding.glsPlayView);
        mViewBinding.glsPlayView.setRenderer(mMyRender);
        // The player starts before openAudioStream in startAudio, so incoming audio buffers have a
        // running player to go to.
        mShixAudioPlayerOrRecorder = SHIXAudioPlayerOrRecorder.getInstance(this, 320, 320, 8000);
        mShixAudioPlayerOrRecorder.startPlay();

        // The loading spinner stays up until the first matching video frame calls
        // hideVideoLoadingView.
        showVideoLoadingView();
        P2PCallerApi.openVideoStream(mDid, this);
        Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, mCurrentVideoResolution, 1);
        // An Intent with call_type above 0 also sends the answer protocol. release later sends the
        // matching hang-up only in this same case.
        if (mCallType > 0) {
            Bell2JsonHelper.setAlarmCallAnswerProtocol(mDid, mUser, mPwd);
        }
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, mCurrentVideoResolution, 1);

        // Opens the P2P audio stream with this activity as the callback. Incoming audio is then
        // handled by callbackAudioStreamData.
        startAudio();

        initAnim();

        initMoveTouchListener();

        switchOrientationLayout(mIsFullscreen);
    }

    /**
     * Builds the portrait control pager. Page 0 is always the single mControlFragment instance;
     * keeping one instance lets the activity reach its binding for icon updates. Rotating devices
     * get a second page with BellMoveFragment, and the page dots are shown only for them.
     */
    private void initPortControlView() {
        mControlFragment = new BellControlFragment();
        mViewBinding.clPlayMenuRootPort.vp2Control.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 1 returns the shared control fragment. With one page
                // this is always position 0.
                if (position == 1) {
                    return new BellMoveFragment();
                } else {
                    return mControlFragment;
                }
            }

            @Override
            public int getItemCount() {
                return BellHelper.isRotateDevice(mDeviceType) ? 2 : 1;
            }
        });
        // A limit of 2 keeps both pages alive, so the control fragment's binding stays available
        // while the move page is shown.
        mViewBinding.clPlayMenuRootPort.vp2Control.setOffscreenPageLimit(2);
        mViewBinding.clPlayMenuRootPort.clControlPoint.setVisibility(BellHelper.isRotateDevice(mDeviceType) ? View.VISIBLE : View.GONE);
    }

    /**
     * All clicks go to onClick in this class. Press-to-talk is wired separately through a touch
     * listener that overrides the talk button's click for some device types.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        mViewBinding.txtPlayDevice.setOnClickListener(this);            //点击设备标题
        mViewBinding.txtPlayResolution.setOnClickListener(this);            //切换分辨率


        //横屏界面
        mViewBinding.clPlayMenuRootLand.getRoot().setOnClickListener(this);          //点击显示、隐藏控制布局
        mViewBinding.imgScreenSwitchingPort.setOnClickListener(this);           //切换横竖屏
        mViewBinding.clPlayMenuRootLand.btnDoorbellPicLand.setOnClickListener(this);    //横屏拍照
        mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setOnClickListener(this);  //横屏录像
        mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setOnClickListener(this);    //横屏对讲
        mViewBinding.clPlayMenuRootLand.btnMenuOffLand.setOnClickListener(this);        //横屏退出 - 结束播放返回

        //竖屏界面
        mViewBinding.clPlayMenuRootPort.txtReversalSetting.setOnClickListener(this);           //点击翻转设置文字
        mViewBinding.clPlayMenuRootPort.imgReversalSetting.setOnClickListener(this);           //点击翻转设置图片
        mViewBinding.clPlayMenuRootPort.txtImageSetting.setOnClickListener(this);           //点击图像设置文字
        mViewBinding.clPlayMenuRootPort.imgImageSetting.setOnClickListener(this);           //点击图像设置图片
        mViewBinding.clPlayMenuRootPort.txtVolumeSetting.setOnClickListener(this);            //点击音量设置文字
        mViewBinding.clPlayMenuRootPort.imgVolumeSetting.setOnClickListener(this);            //点击音量设置图片
        mViewBinding.clPlayMenuRootPort.txtPictureSetting.setOnClickListener(this);             //点击画面设置文字
        mViewBinding.clPlayMenuRootPort.imgPictureSetting.setOnClickListener(this);

        //点击重试
        mViewBinding.clPlayMenuOffline.txtLoadErrorRetry.setOnClickListener(this);

        // Keeps the two indicator dots in step with the pager. The page shown gets the blue dot
        // and the other gets the gray one.
        mViewBinding.clPlayMenuRootPort.vp2Control.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mViewBinding.clPlayMenuRootPort.viewControlPoint.setBackgroundResource(
                        position == 0 ? R.drawable.point_blue : R.drawable.point_gray);
                mViewBinding.clPlayMenuRootPort.viewMovePoint.setBackgroundResource(
                        position == 1 ? R.drawable.point_blue : R.drawable.point_gray);
            }
        });

        //长按对讲
        mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setOnTouchListener((v, event) -> {
            // For device types other than HC_007, HC_012B and HC_200, returning false lets the
            // normal click reach onClick, which toggles talk on each tap. For these three types
            // the listener consumes the events, so talk lasts only while the button is held.
            if (mDeviceType != Bell2DeviceType.HC_007 &&
                    mDeviceType != Bell2DeviceType.HC_012B &&
                    mDeviceType != Bell2DeviceType.HC_200)
                return false;

            // CANCEL is handled like UP, so talk stops when the gesture is taken away from the
            // button, for example by a parent view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talkVoice(true);
                mViewBinding.clPlayMenuRootLand.imgMicRunningLand.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                talkVoice(false);
                mViewBinding.clPlayMenuRootLand.imgMicRunningLand.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                talkVoice(false);
                mViewBinding.clPlayMenuRootLand.imgMicRunningLand.setVisibility(View.GONE);
            }
            return true;
        });
    }



    /**
     * The record dot fades from fully visible to hidden over 500 ms, reverses and repeats forever
     * until showTakeVideoTimeTips clears it.
     */
    private void initAnim() {
        mTakeVideoAnimation = new AlphaAnimation(1, 0);
        mTakeVideoAnimation.setDuration(500);
        mTakeVideoAnimation.setRepeatMode(Animation.REVERSE);
        mTakeVideoAnimation.setRepeatCount(Animation.INFINITE);
    }


    /**
     * 设置屏幕横竖屏
     *
     * @param isFullscreen
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void switchFullscreen(boolean isFullscreen) {
        // Only requests the orientation. The layout itself changes in switchOrientationLayout,
        // when the new configuration is delivered to onConfigurationChanged.
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 播放语音
     */
    private void startAudio() {
        // startAudio and stopAudio synchronise on the activity, so an open and a close of the
        // audio stream never overlap.
        synchronized (this) {
            P2PCallerApi.openAudioStream(mDid, this);
        }
    }

    /**
     * 关闭语音
     */
    private void stopAudio() {
        synchronized (this) {
            P2PCallerApi.closeAudioStream();
        }
    }

    /**
     * 语音对讲
     */
    public void talkVoice(boolean isTalking) {
        // Updates the landscape talk icon and, when the control fragment's view exists, the
        // portrait icon, and then starts or stops talk. It is called from the talk touch listener,
        // from onClick, from the fragment, and from release to stop a running talk.
        mIsTalking = isTalking;
        if (isTalking) {
            mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setImageResource(R.drawable.icon_mic_white);
            if (mControlFragment.mViewBinding != null) {
                mControlFragment.mViewBinding.btnDoorbellSay.setImageResource(R.drawable.icon_mic_normal);
            }
            startTalk();
        } else {
            mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setImageResource(R.drawable.icon_mic_white_close);
            if (mControlFragment.mViewBinding != null) {
                mControlFragment.mViewBinding.btnDoorbellSay.setImageResource(R.drawable.icon_mic_close);
            }
            stopTalk();
        }
    }


    /**
     * 开始语音对讲
     */
    private void startTalk() {
        // Local capture starts before the P2P talk session. Captured microphone data then comes
        // back through AudioEchoData, which forwards it only while mIsTalking is true.
        mIsTalking = true;
        mShixAudioPlayerOrRecorder.startTalk();
        P2PCallerApi.startTalk(mDid);
    }

    /**
     * 语音对讲结束
     */
    private void stopTalk() {
        mShixAudioPlayerOrRecorder.stopTalk();
        P2PCallerApi.stopTalk();
    }


    /**
     * Leaving the screen in any way that stops it, such as pressing home, ends the whole session.
     * The stream, audio and recording are released and the activity finishes; there is no resume
     * path.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (!mIsQuitRelease) {
            quitRelease();
        }
    }

    /**
     * 摇头设备的手势控制
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMoveTouchListener() {
        // Only rotating devices get swipe-to-move. Other devices keep the GL view without a touch
        // listener.
        if (!BellHelper.isRotateDevice(mDeviceType)) {
            return;
        }

        //手动控制
        mViewBinding.glsPlayView.setOnTouchListener((view, event) -> {
            // Gesture rule: the first move that travels more than 100 px on either axis from the
            // down point sends one command. The axis with the larger travel decides the direction.
            // For example, from (200,300) to (260,420) the vertical travel is 120 and the
            // horizontal travel is 60, so one move-down command is sent. A later move in the same
            // gesture sends nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mIsMove = false;
                    mMoveX = event.getX();
                    mMoveY = event.getY();
                    ByoneLogger.e("setOnTouchListener", " ACTION_DOWN: " + mMoveX + " , " + mMoveY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    float moveY = event.getY();
                    if (!mIsMove &&
                            (Math.abs(mMoveX - moveX) > 100 ||
                                    Math.abs(mMoveY - moveY) > 100)) {
                        mIsMove = true;
                        // Compares travel along the two axes: larger vertical travel selects up or
                        // down, and otherwise left or right.
                        if (Math.abs(moveY - mMoveY) > Math.abs(moveX - mMoveX)) {
                            if (moveY - mMoveY > 100) {
                                //向下操作
                                Bell2JsonHelper.setMoveDownProtocol(mDid, mUser, mPwd, 50);
                            } else if (mMoveY - moveY > 100) {
                                //向上操作
                                Bell2JsonHelper.setMoveUpProtocol(mDid, mUser, mPwd, 50);
                            }
                        } else {
                            if (moveX - mMoveX > 100) {
                                //向右操作
                                Bell2JsonHelper.setMoveRightProtocol(mDid, mUser, mPwd, 50);
                            } else if (mMoveX - moveX > 100) {
                                //向左操作
                                Bell2JsonHelper.setMoveLeftProtocol(mDid, mUser, mPwd, 50);
                            } else {
                                mMoveX = event.getX();
                                mMoveY = event.getY();
                                ByoneLogger.e("setOnTouchListener", " ACTION_MOVE: " + mMoveX + " , " + mMoveY);
                            }
                        }
                    }
                    break;
                // A release with no move command counts as a tap. In fullscreen it shows or hides
                // the landscape buttons. Returning true consumes every event, so the view gets no
                // separate click.
                case MotionEvent.ACTION_UP:
                    if (!mIsMove && mIsFullscreen) {
                        switchLandMenuViewVisibility();
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Applies the matching layout whenever the configuration change is delivered here, whether it
     * came from switchFullscreen or from rotating the device.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switchOrientationLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }


    /**
     * 切换横竖屏
     *
     * @param isLandscape 是否横屏
     */
    private void switchOrientationLayout(boolean isLandscape) {
        // Landscape hides the title and portrait panel and lets the video fill the screen.
        // Portrait restores them and sizes the video to width times 3/4; for example, a 1080 px
        // wide screen gives an 810 px tall video. The window fullscreen flag follows the same
        // choice.
        if (isLandscape) {
            //横屏
            mIsFullscreen = true;
            mViewBinding.imgScreenSwitchingPort.setImageResource(R.drawable.icon_switch_port);
            mViewBinding.clPlayMenuRootLand.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootPort.getRoot().setVisibility(View.GONE);
            mViewBinding.txtPlayDevice.setVisibility(View.GONE);
            mViewBinding.imgScreenSwitchingPort.setVisibility(View.VISIBLE);


            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewBinding.glsPlayView.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            mViewBinding.glsPlayView.setLayoutParams(params);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //竖屏
            mIsFullscreen = false;
            mViewBinding.imgScreenSwitchingPort.setImageResource(R.drawable.icon_switch_land);
            mViewBinding.txtPlayDevice.setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootPort.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootLand.getRoot().setVisibility(View.GONE);
            mViewBinding.imgScreenSwitchingPort.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewBinding.glsPlayView.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.getScreenWidth() * 3 / 4;
            mViewBinding.glsPlayView.setLayoutParams(params);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Uses the talk button's visibility as the current state and flips all four landscape buttons
     * together. For HC_200 the whole landscape panel is hidden or shown as well.
     */
    private void switchLandMenuViewVisibility() {
        //显示、隐藏快捷操作按钮
        if (mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.getVisibility() == View.VISIBLE) {
            if (mDeviceType == Bell2DeviceType.HC_200){
                mViewBinding.clPlayMenuRootLand.getRoot().setVisibility(View.GONE);
            }
            mViewBinding.clPlayMenuRootLand.btnMenuOffLand.setVisibility(View.GONE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setVisibility(View.GONE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setVisibility(View.GONE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellPicLand.setVisibility(View.GONE);
        } else {
            if (mDeviceType == Bell2DeviceType.HC_200){
                mViewBinding.clPlayMenuRootLand.getRoot().setVisibility(View.VISIBLE);
            }
            mViewBinding.clPlayMenuRootLand.btnMenuOffLand.setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellSayLand.setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setVisibility(View.VISIBLE);
            mViewBinding.clPlayMenuRootLand.btnDoorbellPicLand.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设备信息
     *
     * @param deviceInfoBean：设备信息 - json
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean deviceInfoBean) {
        // Caches the latest info, which the settings popups and the slider callbacks read and
        // change. The event is not filtered by did here. Battery views are shown only for
        // low-power devices and for HC_007 and HC_012B.
        if (deviceInfoBean != null) {
            this.mDeviceInfoBean = deviceInfoBean;
            if (BellHelper.isLowPowerDevice(mDeviceType) ||
                    mDeviceType == Bell2DeviceType.HC_007 || mDeviceType == Bell2DeviceType.HC_012B) {
                mViewBinding.imgPlayBatteryCharge.setVisibility(deviceInfoBean.charging == 1 ? View.VISIBLE : View.INVISIBLE);
                mViewBinding.pbvPlayBattery.setVisibility(View.VISIBLE);
                mViewBinding.pbvPlayBattery.setLevel(deviceInfoBean.power);
                mViewBinding.txtPlayBattery.setText(String.format(Locale.getDefault(), "%d%%", deviceInfoBean.power));
                mViewBinding.txtPlayBattery.setTextColor(EvteNor.getColor(deviceInfoBean.power > 20 ? R.color.white : R.color.red));

                mViewBinding.txtPlayBattery.setVisibility(View.GONE);
                // Uses the shared one-shot flag, so this dialog and the one in onPowerDataEvent
                // never both appear.
                if (mIsShowLowBatteryDialog && deviceInfoBean.power <= 10) {
                    mIsShowLowBatteryDialog = false;
                    Bell2OneButtonDialog.create(this,
                            String.format(Locale.getDefault(), EvteNor.getString(R.string.power_battery_low), 10),
                            EvteNor.getString(R.string.confirm)).show();
                }
            }
            // For HC_002 this reads the control fragment's binding directly to show the light
            // state.
            if (Bell2DeviceType.HC_002 == mDeviceType) {
                mControlFragment.mViewBinding.btnDoorbellLight.setImageResource(mDeviceInfoBean.lightSwitch == 1 ?
                        R.drawable.icon_light_open : R.drawable.icon_light_close);
            }

            //设置画面设置的状态值
            mViewBinding.clPlayMenuRootPort.imgPictureSetting.setVisibility(mDeviceInfoBean.ircut == -1
                    && mDeviceInfoBean.lightBrightness <= 0 ? View.GONE : View.VISIBLE);
            // A value of -1 hides a setting entry. The picture entry is hidden only when ircut is
            // -1 and brightness is also at or below 0. HC_200 always hides the image entry,
            // whatever luminance is.
            mViewBinding.clPlayMenuRootPort.txtPictureSetting.setVisibility(mDeviceInfoBean.ircut == -1
                    && mDeviceInfoBean.lightBrightness <= 0 ? View.GONE : View.VISIBLE);

            //设置图像翻转的状态值
            mViewBinding.clPlayMenuRootPort.imgReversalSetting.setVisibility(mDeviceInfoBean.rotmir == -1 ? View.GONE : View.VISIBLE);
            mViewBinding.clPlayMenuRootPort.txtReversalSetting.setVisibility(mDeviceInfoBean.rotmir == -1 ? View.GONE : View.VISIBLE);

            //设置图像设置的状态值
            mViewBinding.clPlayMenuRootPort.imgImageSetting.setVisibility(mDeviceInfoBean.luminance == -1 ? View.GONE : View.VISIBLE);
            mViewBinding.clPlayMenuRootPort.txtImageSetting.setVisibility(mDeviceInfoBean.luminance == -1 ? View.GONE : View.VISIBLE);

            if (Bell2DeviceType.HC_200 == mDeviceType) {
                //图像设置隐藏
                mViewBinding.clPlayMenuRootPort.imgImageSetting.setVisibility(View.GONE);
                mViewBinding.clPlayMenuRootPort.txtImageSetting.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设备状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean deviceStateBean) {
        // Handles state changes for this device only. Online cancels the pending timeout, hides
        // the retry panel and re-requests the info and the stream. Any state other than online and
        // connecting restarts P2P while mIsReconnect allows it. Every state other than online
        // starts the one-minute timeout if none is pending.
        if (deviceStateBean != null && deviceStateBean.did.equals(mDid)) {
            ByoneLogger.e(TAG, "onDeviceStateEvent: %d", deviceStateBean.state);
            if (deviceStateBean.state == DeviceStatus.ON_LINE) {
                EvteNor.getHandler().removeCallbacks(mConnectTimeOutRunnable);
                mHasConnectTimeoutCallback = false;
                ByoneLogger.e(TAG, "设备已重新在线....");
                mIsReconnect = true;
                //隐藏重试
                mViewBinding.clPlayMenuOffline.getRoot().setVisibility(View.GONE);
                Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
                Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, mCurrentVideoResolution, 1);
                return;
            }
            // A report of connecting skips the restart, so an attempt already in progress is not
            // started again. It still arms the timeout below.
            if (deviceStateBean.state != DeviceStatus.CONNECTING) {
                ByoneLogger.e(TAG, "设备已断线，是否重新连接：%b....", mIsReconnect);
                if (mIsReconnect) {
                    showVideoLoadingView();
                    Bell2P2PHelper.startPPPP(mDid);
                }
            }
            // Since the timeout is armed only when none is pending, it counts from the first state
            // that was not online. Later disconnect reports do not push it back.
            if (!mHasConnectTimeoutCallback) {
                mHasConnectTimeoutCallback = true;
                EvteNor.getHandler().postDelayed(mConnectTimeOutRunnable, DateUtils.MINUTE_IN_MILLIS);
            }
        }
    }

    /**
     * Fires one minute after the device stopped reporting online without it coming back. It stops
     * further automatic reconnects and replaces the spinner with the offline retry panel. It does
     * nothing once the activity is being destroyed.
     */
    private final Runnable mConnectTimeOutRunnable = () -> {
        if (!isDestroying()) {
            mIsReconnect = false;
            mHasConnectTimeoutCallback = false;
            hideVideoLoadingView();
            mViewBinding.clPlayMenuOffline.getRoot().setVisibility(View.VISIBLE);
        }
    };

    /**
     * 获取流状态结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStreamResultEvent(CmdResultBean cmdResultBean) {
        // Applies only to the reply to SET_STREAM on HC_083 while the screen is still live. A
        // result of -1 shows a dialog that cannot be dismissed, and its button ends the session
        // through quitRelease.
        if (cmdResultBean == null)
            return;

        if (cmdResultBean.cmd == Bell2CmdCode.SET_STREAM && mDeviceType == Bell2DeviceType.HC_083 && !mIsQuitRelease) {
            if (cmdResultBean.result != -1) {
                return;
            }
            Bell2OneButtonDialog.create(this, "System is busy", v ->
                    quitRelease()).setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    /**
     * 电量信息
     *
     * @param powerBean:电量信息 - json
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPowerDataEvent(PowerBean powerBean) {
        // Filters by did and applies only to low-power devices. The charge icon and the one-shot
        // low-battery dialog update on every report, while the bar and the text are throttled.
        if (powerBean != null && mDid.equals(powerBean.did) && BellHelper.isLowPowerDevice(mDeviceType)) {
            mViewBinding.imgPlayBatteryCharge.setVisibility(powerBean.charging == 1 ? View.VISIBLE : View.INVISIBLE);
            if (mIsShowLowBatteryDialog && powerBean.power <= 10) {
                mIsShowLowBatteryDialog = false;
                Bell2OneButtonDialog.create(this,
                        String.format(Locale.getDefault(), EvteNor.getString(R.string.power_battery_low), powerBean.power),
                        EvteNor.getString(R.string.confirm)).show();
            }
            // Math.abs lets the refresh through when the clock moves backwards as well as
            // forwards. For example, reports at 4.5 s and 6 s after the last refresh: the first
            // refreshes the bar, and the second is skipped because only 1.5 s has passed since
            // then.
            long differTime = DateUtil.getLongTime() - mRefreshBatterTime;
            if(Math.abs(differTime) >= REFRESH_BATTER_INTERVAL_TIME){
                mRefreshBatterTime = DateUtil.getLongTime();
                int powerNum = 0;
                // The first refresh computes a level from the reported power alone. Later
                // refreshes pass the previously shown level as well.
                if (mPowerNum == 0) {
                    powerNum = BellPowerUtil.calculatePowerNormalInterval(powerBean.power);
                } else {
                    powerNum = BellPowerUtil.calculatePowerUpdateInterval(mPowerNum, powerBean.power);
                }
                this.mPowerNum = powerNum;
                mViewBinding.pbvPlayBattery.setLevel(powerNum);
                mViewBinding.txtPlayBattery.setText(String.format(Locale.getDefault(), "%d%%", powerBean.power));
                mViewBinding.txtPlayBattery.setTextColor(EvteNor.getColor(powerBean.power > 20 ? R.color.white : R.color.red));

                mViewBinding.pbvPlayBattery.setVisibility(View.VISIBLE);
                mViewBinding.txtPlayBattery.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveStepXYEvent(Bell2StepXYBean bell2StepXYBean) {

    }
    /**
     * Saves a JPEG named after the current time into the picture folder through the native capture
     * call. It then asks Bell2FileHelper to refresh the media file so the picture can be found. It
     * runs from callbackVideoStreamData after a frame has been written to the renderer.
     */
    private void handleTakePicture() {
        ToastUtils.showShort(R.string.ptz_takepic_ok);
        String fileName = DateUtil.date2FileName() + ".jpg";
        String filePathName = Bell2FileHelper.getTakePicFilePath(fileName);
        MediaJni.capture(filePathName);
        Bell2FileHelper.refreshMediaFile(this, filePathName);
    }

    //=============视频数据操作===================================================================

    /**
     * 获取最新的视频帧
     *
     * @param buffer
     * @param width
     * @param height
     */
    @Override
    public void callbackVideoStreamData(String did, byte[] buffer, int frameType, int width, int height, int time) {
        // Frames for any other did are dropped. For this device, the frame's buffer and size are
        // stored, the spinner is hidden and the frame is passed to the renderer.
        if (!mDid.equals(did)) {
            return;
        }
        // Keeps a reference to the latest buffer; no copy is made here.
        mVideoBuffer = buffer;
        hideVideoLoadingView();
        mVideoWidth = width;
        mVideoHeight = height;

        //显示图像数据
        mMyRender.writeSample(mVideoBuffer, width, height);
        // A snapshot request only sets mIsTakePicture, and the capture happens on the next frame.
        // If no further frame arrives, no picture is taken. The flag is cleared after the capture,
        // so one tap gives one picture.
        if (mIsTakePicture) {
            handleTakePicture();
            mIsTakePicture = false;
        }
    }

    //=============音频数据操作===================================================================
    @Override
    public void callbackAudioStreamData(String did, byte[] data, int len) {
        // For HC_007 and HC_200, incoming audio is dropped while talk is on. For every device it
        // plays only while mIsAudioPlay is true.
        if( mDeviceType == Bell2DeviceType.HC_007
                || mDeviceType == Bell2DeviceType.HC_200){
            //对讲时不播放声音
            if(!mIsTalking){
                if (mIsAudioPlay) {
                    mShixAudioPlayerOrRecorder.addAudioPlayBuffer(data, len);
                }
            }
        }else {
            //播放声音
            if (mIsAudioPlay) {
                mShixAudioPlayerOrRecorder.addAudioPlayBuffer(data, len);
            }
        }
    }

    //=============录制相关操作====================================================================

    /**
     * 是否录像
     */
    public void handleTakeVideo() {
        // Toggles recording and updates both the portrait and landscape record icons. When
        // stopping, the recorder is stopped, the timer hidden and the file kept or deleted. When
        // starting, it checks storage, locks the record buttons, starts the timer and the
        // recorder. release also calls this to stop a running recording.
        mIsTakeVideo = !mIsTakeVideo;
        mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setImageResource(
                mIsTakeVideo ? R.drawable.icon_video_recording_blue : R.drawable.icon_video_white);
        mControlFragment.mViewBinding.btnDoorbellVideo.setImageResource(
                mIsTakeVideo ? R.drawable.icon_video_recording : R.drawable.icon_video_normal);
        if (!mIsTakeVideo) {
            WriteRecordDateTask.getInstance().stopRecord(mDid);
            showTakeVideoTimeTips(mIsTakeVideo);
            //录像时长超过VIDEO_TIME_MIN才保存，否则删除
            if (!TextUtils.isEmpty(mTakeVideoFilePath) && mTakeVideoTime > VIDEO_TIME_MIN) {
                // The file is kept only when the counter went past VIDEO_TIME_MIN, and a success
                // toast is shown. Otherwise the file is deleted. This includes recordings cut
                // short by release.
                Bell2FileHelper.refreshMediaFile(this, mTakeVideoFilePath);
                ToastUtils.showShort(R.string.success);
            } else {
                ByoneLogger.e(TAG, "mTakeVideoTime: %d; 录像太短进行删除", mTakeVideoTime);
                FileUtils.delete(mTakeVideoFilePath);
            }
        } else {
            //录制视频内存判断
            if (!SDCardUtils.isSDCardEnableByEnvironment()) {
                // Without usable storage, the flag and both icons are put back and nothing is
                // recorded.
                ToastUtils.showLong(R.string.not_storage_hint);
                mIsTakeVideo = false;
                mControlFragment.mViewBinding.btnDoorbellVideo.setImageResource(R.drawable.icon_video_normal);
                mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setImageResource(R.drawable.icon_video_white);
                return;
            }
            //开始录像
            mControlFragment.mViewBinding.btnDoorbellVideo.setEnabled(false);
            // Both record buttons stay disabled until the counter passes VIDEO_TIME_MIN. Until
            // then the user cannot stop the recording, though the max-length stop and release
            // still can.
            mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setEnabled(false);
            showTakeVideoTimeTips(mIsTakeVideo);
            //录像块文件路径
            mTakeVideoFilePath = Bell2FileHelper.getNewRecordVideoFilePath();
            //录像类型
            int videoType = 0;
            // The recording type is chosen in order: 1 when resolution switching is enabled,
            // otherwise 2 for HC_007, otherwise 0.
            if (BellHelper.isEnableSwitchResolution(mDid)) {
                videoType = 1;
            } else {
                if ((mDeviceType == Bell2DeviceType.HC_007)) {
                    videoType = 2;
                }
            }
            // Uses the size of the last frame seen, so the recording depends on at least one frame
            // having arrived first.
            WriteRecordDateTask.getInstance().startRecord(mDid, mTakeVideoFilePath, videoType, 15, mVideoWidth, mVideoHeight, 8000, 1);
        }
    }

    /**
     * 显示 录制时间的view动画;隐藏
     *
     * @param isTakeVideo 是否录像
     */
    private void showTakeVideoTimeTips(boolean isTakeVideo) {
        // Starting shows the timer row, starts the counter and starts the blinking dot. Stopping
        // does the same steps in reverse.
        if (isTakeVideo) {
            mViewBinding.llPlayTakeVideoRoot.setVisibility(View.VISIBLE);
            startCountDown(true);
            mViewBinding.imgPlayTakeVideoDotRed.startAnimation(mTakeVideoAnimation);
        } else {
            mViewBinding.imgPlayTakeVideoDotRed.clearAnimation();
            startCountDown(false);
            mViewBinding.llPlayTakeVideoRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Any existing counter is disposed first, so at most one counter runs at a time. A call with
     * false just stops it.
     */
    public void startCountDown(boolean isStartCount) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (!isStartCount) return;

        mViewBinding.imgPlayTakeVideoTime.setText(DateUtil.second2HourMinuteSecond(0));
        // intervalRange emits 0, 1, 2 and so on once per second, with the first value after a 1 s
        // delay, so each value lags elapsed time by about one second. observeOn comes before
        // doOnNext, so the callback runs on the main thread and may touch the views.
        mDisposable = Flowable.intervalRange(0, 2147483647, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // The value 7 is the first to pass VIDEO_TIME_MIN, about 8 s in, and it
                        // unlocks the buttons. The value 123 is the first to pass VIDEO_TIME_MAX,
                        // about 124 s in. At that point handleTakeVideo stops the recording, and
                        // that call disposes this counter from inside its own callback.
                        mTakeVideoTime = time;
                        mViewBinding.imgPlayTakeVideoTime.setText(DateUtil.second2HourMinuteSecond(time));
                        //录像达到临界值
                        if (time > VIDEO_TIME_MIN) {
                            ByoneLogger.e(TAG, "mTakeVideoTime: %d; 录像达到5秒，允许停止录像", mTakeVideoTime);
                            mControlFragment.mViewBinding.btnDoorbellVideo.setEnabled(true);
                            mViewBinding.clPlayMenuRootLand.btnDoorbellVideoLand.setEnabled(true);
                        }
                        //录像达到最大值
                        if (time > VIDEO_TIME_MAX) {
                            ByoneLogger.e(TAG, "mTakeVideoTime: %d; 录像达到120秒，停止录像", mTakeVideoTime);
                            handleTakeVideo();
                        }
                    }
                })
                .subscribe();
    }

    //=============视频开启和显示隐藏相关操作=======================================================

    /**
     * 显示视频加载视图
     */
    private void showVideoLoadingView() {
        // Shows the spinner directly on the calling thread, so callers need to be on the UI
        // thread. All the current callers are lifecycle, click or main-thread event handlers.
        mViewBinding.viewVideoLoading.setVisibility(View.VISIBLE);
        mViewBinding.viewVideoLoading.show();
    }

    /**
     * 隐藏视频加载视图
     */
    private void hideVideoLoadingView() {
        // The visibility check runs on the calling thread, but the hide is passed through
        // runOnUiThread. This lets callbackVideoStreamData call it from whatever thread delivers
        // frames.
        if (mViewBinding.viewVideoLoading.getVisibility() == View.VISIBLE) {
            runOnUiThread(() -> {
                mViewBinding.viewVideoLoading.hide();
                mViewBinding.viewVideoLoading.setVisibility(View.GONE);
            });
        }
    }

    //=============各种点击事件处理===============================================================
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Handles every click registered in initListener and in the control fragment. Opening
        // settings also ends this session through quitRelease, so the settings screen replaces
        // this one.
        switch (v.getId()) {
            case R.id.txt_play_device:
                Intent intent = new Intent(this, Bell2SettingActivity.class);
                intent.putExtra("device_did", mDid);
                intent.putExtra("device_name", mDeviceName);
                intent.putExtra("camera_user", mUser);
                intent.putExtra("camera_pwd", mPwd);
                intent.putExtra("device_type", mDeviceType);
                startActivity(intent);
                quitRelease();
                break;

            case R.id.txt_play_resolution:
                //更改分辨率大小
                mCurrentVideoResolution = mCurrentVideoResolution == 1 ? 2 : 1;
                // Toggles the code between 1 and 2, updates the label, and asks the device for the
                // new stream.
                mViewBinding.txtPlayResolution.setText(mCurrentVideoResolution == 1 ?
                        R.string.video_hd : R.string.video_sd);
                Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, mCurrentVideoResolution, 1);
                break;

            case R.id.img_screen_switching_port: //切换横竖屏
                // Only requests the new orientation. The layout follows when
                // onConfigurationChanged applies it.
                mIsFullscreen = !mIsFullscreen;
                switchFullscreen(mIsFullscreen);
                break;

            case R.id.btn_doorbell_pic:            //拍照
            case R.id.btn_doorbell_pic_land:        //横屏拍照
                // Only sets a flag; the capture happens on the next video frame.
                mIsTakePicture = true;
                break;

            case R.id.btn_doorbell_video:          //录像
            case R.id.btn_doorbell_video_land:      //横屏录像
                handleTakeVideo();
                break;

            case R.id.btn_menu_off_land:     //横屏界面退出按钮
                quitRelease();
                break;

            case R.id.btn_doorbell_say_land:            //横屏对讲
                // For HC_007, HC_012B and HC_200 the touch listener consumes the events, so this
                // toggle runs only for the other device types.
                talkVoice(!mIsTalking);
                break;

            case R.id.cl_play_menu_root_land:          //点击显示、隐藏控制控件
                switchLandMenuViewVisibility();
                break;

            case R.id.txt_reversal_setting:           //点击翻转设置文字
            case R.id.img_reversal_setting:           //点击翻转设置图片
                //点击翻转设置
                new XPopup.Builder(this)
                        .asCustom(new ReversalSettingPopup(this, mDeviceInfoBean != null ?
                                mDeviceInfoBean.rotmir : 0, this))
                        .show();
                break;

            case R.id.txt_volume_setting:               //点击音量设置文字
            case R.id.img_volume_setting:               //点击音量设置图片
                //点击音量设置
                new XPopup.Builder(this)
                        .asCustom(new VoiceSettingPopup(this, mDeviceInfoBean == null ? 0 : mDeviceInfoBean.mic,
                                mDeviceInfoBean == null ? 0 : mDeviceInfoBean.spk,
                                this))
                        .show();
                break;

            case R.id.txt_image_setting:               //点击图像设置文字
            case R.id.img_image_setting:               //点击图像设置图片
                //点击图像处理
                showImageSettingDialog();
                break;

            case R.id.txt_picture_setting:            //点击画面设置文字
            case R.id.img_picture_setting:            //点击画面设置图片
                //点击画面设置
                new XPopup.Builder(this)
                        .asCustom(new PictureSettingPopup(this, mDeviceInfoBean == null ? 0 : mDeviceInfoBean.ircut, mDeviceInfoBean == null ? 0 : mDeviceInfoBean.lightBrightness, this))
                        .show();
                break;

            case R.id.txt_load_error_retry://点击重试
                //重试
                Bell2P2PHelper.startPPPP(mDid);
                // A manual retry restarts P2P, shows the spinner, hides the offline panel and
                // re-enables automatic reconnects after a timeout.
                showVideoLoadingView();
                mViewBinding.clPlayMenuOffline.getRoot().setVisibility(View.GONE);
                mIsReconnect = true;
                break;
        }
    }
    /**
     * The action of the extra control-fragment button depends on the device type. HC_002 toggles
     * the light, which needs the cached device info. HC_010 sends unlock, either directly or after
     * a password dialog. Every other type sends the alarm-sound command.
     */
    public void handleLightVoiceClick(){
        if (mDeviceType == Bell2DeviceType.HC_002) {
            //控制灯光
            if (mDeviceInfoBean != null) {
                mDeviceInfoBean.lightSwitch = mDeviceInfoBean.lightSwitch == 1 ? 0 : 1;
                mControlFragment.mViewBinding.btnDoorbellLight.setImageResource(mDeviceInfoBean.lightSwitch == 1 ?
                        R.drawable.icon_light_open : R.drawable.icon_light_close);
                Bell2JsonHelper.setLightSwitchProtocol(mDid, mUser, mPwd, mDeviceInfoBean.lightSwitch);
            }
        } else if (Bell2DeviceType.HC_010 == mDeviceType) {

            // Unlock without a password is the default when nothing is stored for this did.
            boolean isUnlockNoPwd = SPUtils.getInstance("unlock_no_password").getBoolean(mDid, true);
            if (isUnlockNoPwd) {
                Bell2JsonHelper.setUnlockProtocol(mDid, mUser, mPwd);
            } else {
                // The password dialog is built once with the stored password, or a default when
                // none is stored, and is then reused. A password saved after the first build is
                // not picked up until the screen is opened again.
                if (mUnlockPwdInputDialog == null) {
                    String password = SPUtils.getInstance("unlock_password").getString(mDid, "123456");
                    mUnlockPwdInputDialog = UnlockPwdInputDialog.create(this,
                            password, new UnlockPwdInputDialog.IClickListener() {
                                @Override
                                public void onUnlockClick(UnlockPwdInputDialog dialog) {
                                    Bell2JsonHelper.setUnlockProtocol(mDid, mUser, mPwd);
                                }
                            });
                }
                mUnlockPwdInputDialog.show();
            }
        } else {
            Bell2JsonHelper.setPlayAlarmSoundProtocol(mDid, mUser, mPwd, 1);
        }

    }

    /**
     * 图像设置
     */
    private void showImageSettingDialog() {
        // Returns without opening when the device reports luminance as -1. Before any device info
        // arrives, the popup opens with all four values set to 0.
        if (mDeviceInfoBean != null && mDeviceInfoBean.luminance == -1) return;

        new XPopup.Builder(this)
                .asCustom(new ImageSettingPopup(this, mDeviceInfoBean == null ? 0 : mDeviceInfoBean.luminance,
                        mDeviceInfoBean == null ? 0 : mDeviceInfoBean.contrast,
                        mDeviceInfoBean == null ? 0 : mDeviceInfoBean.hue,
                        mDeviceInfoBean == null ? 0 : mDeviceInfoBean.satuature, this))
                .show();
    }


    //=============音量和画面设置结果返回处理======================================================
    /*语音*/
    @Override
    public void onProgressChangedMic(int mic) {
        // Each slider callback changes the cached info and sends the matching command. The mic and
        // speaker callbacks send both levels together. With no cached info yet, these callbacks
        // send nothing.
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.mic = mic;
            Bell2JsonHelper.setVolInfoProtocol(mDid, mUser, mPwd, mDeviceInfoBean.mic, mDeviceInfoBean.spk);
        }
    }
    /*播放器*/
    @Override
    public void onProgressChangedVoice(int volume) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.spk = volume;
            Bell2JsonHelper.setVolInfoProtocol(mDid, mUser, mPwd, mDeviceInfoBean.mic, mDeviceInfoBean.spk);
        }
    }
    /*灯光*/
    @Override
    public void onProgressChangedLight(int light) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.lightBrightness = light;
            Bell2JsonHelper.setLightBrightnessProtocol(mDid, mUser, mPwd, light);
        }
    }
    /*亮度*/
    @Override
    public void onProgressChangedLuminance(int luminance) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.luminance = luminance;
            Bell2JsonHelper.setVideoLuminanceProtocol(mDid, mUser, mPwd, luminance);
        }
    }
    /*对比度*/
    @Override
    public void onProgressChangedContrast(int contrast) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.contrast = contrast;
            Bell2JsonHelper.setVideoContrastProtocol(mDid, mUser, mPwd, contrast);
        }
    }
    /*色度*/
    @Override
    public void onProgressChangedHue(int hue) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.hue = hue;
            Bell2JsonHelper.setVideoHueProtocol(mDid, mUser, mPwd, hue);
        }
    }
    /*饱和度*/
    @Override
    public void onProgressChangedSatuature(int satuature) {
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.satuature = satuature;
            Bell2JsonHelper.setVideoSatuatureProtocol(mDid, mUser, mPwd, satuature);
        }
    }
    /*图像属性重置*/
    @Override
    public void onProgressChangedReset() {
        // Local values are reset to 50 only when info is cached, but the reset command is sent in
        // every case, so the device resets even before any info has arrived.
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.luminance = 50;
            mDeviceInfoBean.contrast = 50;
            mDeviceInfoBean.hue = 50;
            mDeviceInfoBean.satuature = 50;
        }
        Bell2JsonHelper.setImageParamsRestProtocol(mDid, mUser, mPwd);
    }
    /*图像翻转*/
    @Override
    public void onChangedReversalMode(int rotmir) {
        // The flip and infrared callbacks send their command even when no info is cached, and
        // update the cache only if it exists.
        Bell2JsonHelper.setVideoReversalProtocol(mDid, mUser, mPwd, rotmir);
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.rotmir = rotmir;
        }
    }
    /*红外开启*/
    @Override
    public void onInfraredLightModeChange(int mode) {
        Bell2JsonHelper.setInfraredLightProtocol(mDid, mUser, mPwd, mode);
        if (mDeviceInfoBean != null) {
            mDeviceInfoBean.ircut = mode;
        }
    }

    /**
     * 退出页面释放
     */
    public void quitRelease() {
        // The single-argument form always sends the stop-stream request, and the hang-up too when
        // the screen was opened by a call.
        quitRelease(true);
    }

    /**
     * Any number of callers can reach this; only the first starts teardown. The activity stays on
     * screen until saveDevicePic finishes either way, because release and finish run from
     * onComplete or onError.
     */
    @SuppressLint("CheckResult")
    public void quitRelease(boolean isSendStopStream) {
        ByoneLogger.e(TAG, "quitRelease mDid:" + mDid);
        // 退出保存图片
        if (!mIsQuitRelease) {
            mIsQuitRelease = true;
            // Runs once per screen. It saves a device picture first, and release (stream stop,
            // audio, recording, finish) runs when that save completes or fails.
            Bell2P2PHelper.saveDevicePic(mDid).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(@NonNull Boolean result) {
                    // A successful save marks the selected device's image time and sets
                    // IS_CHANGE_DEVICE. A failed save skips this but still releases in onComplete.
                    if (result) {
                        if (Constants.SELECTED_DEVICE != null) {
                            Constants.SELECTED_DEVICE.setImageUpdateTime(System.currentTimeMillis());
                            Constants.IS_CHANGE_DEVICE = true;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    release(isSendStopStream);
                }

                @Override
                public void onComplete() {
                    release(isSendStopStream);
                }
            });
        }
    }

    /**
     * Stops things in this order: play flag and hang-up, the device stream request, talk, audio
     * stream, recording, spinner, video stream, then the audio player, and finally finish. Talk
     * and recording are stopped before the player is released because both use
     * mShixAudioPlayerOrRecorder or the control fragment views.
     */
    private void release(boolean isSendStopStream) {

        // Cleared here rather than in onDestroy, so IS_PLAY_RUN turns false as soon as teardown
        // starts.
        Constants.IS_PLAY_RUN = false;
        if (mCallType > 0 && isSendStopStream) {
            //发送挂断
            Bell2JsonHelper.setAlarmCallHangupProtocol(mDid, mUser, mPwd);
        }

        // Stream code 0 with last argument 0 asks the device to stop streaming. It is skipped when
        // the caller passes false.
        if (isSendStopStream) {
            Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, 0, 0);
        }

        //停止对讲，视频，语音
        if (mIsTalking) {
            talkVoice(false);
        }

        stopAudio();

        // Stopping through handleTakeVideo keeps or deletes the file under the same length rule as
        // a manual stop.
        if (mIsTakeVideo) {
            handleTakeVideo();
        }

        hideVideoLoadingView();

        P2PCallerApi.closeVideoStream();

        // 关闭释放资源
        if (mShixAudioPlayerOrRecorder != null){
            // Released and set to null last. After this, AudioEchoData and callbackAudioStreamData
            // must not be reached, since audio and talk are already closed above.
            mShixAudioPlayerOrRecorder.release();
            mShixAudioPlayerOrRecorder = null;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly. It goes through quitRelease, so the picture save and
        // stream shutdown happen first.
        quitRelease();
    }

    @Override
    public void onDestroy() {
        // Unregistering and removing the pending timeout stop events and the one-minute runnable
        // from reaching a destroyed activity. The GL shaders are freed only if the renderer was
        // created.
        EventBus.getDefault().unregister(this);
        EvteNor.getHandler().removeCallbacks(mConnectTimeOutRunnable);
        //释放所有的OpenGLES第三方库
        if (mMyRender != null)
            mMyRender.destroyShaders();
        super.onDestroy();
    }

    @Override
    public void AudioEchoData(byte[] data, int size) {

        // Recorder callback with microphone data. It is forwarded to the device only while talk is
        // on, and otherwise discarded.
        if( mIsTalking){
            ByoneLogger.e(TAG, "sendTalkAudioData：" + data.length);
            P2PCallerApi.sendTalkAudioData(data);
        }
    }

}
