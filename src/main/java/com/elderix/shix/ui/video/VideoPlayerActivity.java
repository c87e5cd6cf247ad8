/*
 * Plays one video, given by URL, with WlMedia drawing onto a WlSurfaceView, and lays tap-toggled
 * controls over it. play() starts the activity with a "url" extra, and initView builds the player
 * from it. When the surface reports it is ready, initSuccess prepares the player; onPrepared then
 * starts playback, and onTimeInfo keeps the time label and the 0–100 seek bar current. A single
 * shared handler hides the controls after a delay, the fullscreen button changes the requested
 * orientation, and onConfigurationChanged resizes the surface for that orientation. The title-bar
 * back, the back key and destroy each stop the player.
 */
package com.elderix.shix.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlCodecType;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlSourceType;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;
import com.ywl5320.wlmedia.surface.WlSurfaceView;
import com.ywl5320.wlmedia.util.WlTimeUtil;

/**
 * @des: 视频播放activity
 */
public class VideoPlayerActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        WlOnVideoViewListener,
        SeekBar.OnSeekBarChangeListener,
        WlOnMediaInfoListener{
    /**
     * Fields are filled by VideoPlayerActivity_ViewBinding, which assigns them directly, so they
     * must stay non-private.
     */
    @BindView(R.id.tb_video_player)
    TitleBar mTitleBar;
    @BindView(R.id.wl_surface_view)
    WlSurfaceView mWlSurfaceView;
    @BindView(R.id.txt_video_play_time)
    TextView mTxtPlayTime;
    @BindView(R.id.sb_seek_bar_progress)
    AppCompatSeekBar mSeekBarProgress;
    @BindView(R.id.txt_video_play_time_total)
    TextView mTxtPlayTimeTotal;
    @BindView(R.id.img_play_full)
    ImageView mImgPlayFull;
    @BindView(R.id.img_play_state)
    ImageView mImgPlayState;
    @Override
    public Object setLayout() {
        return R.layout.activity_video_player;
    }

    /**
     * Created in initView; every player callback and control handler below assumes it is non-null.
     */
    private WlMedia mWlMedia;
    private String mUrl;

    /**
     * Tracks whether the overlay is shown; showHideControlUi flips it, so callers set it to false
     * first when they want the controls shown.
     */
    private boolean mIsShowControlUi = false;
    /**
     * Milliseconds the controls stay visible before the posted runnable hides them.
     */
    private final int mHideControlUiTime=5000;


    /**
     * Returns without launching anything for a null or empty URL; the "url" key must match the one
     * read in initView.
     */
    public static void play(Context mContext, String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Null when the activity is started without the extra, since play() is the only place
        // shown that sets it.
        mUrl=getIntent().getStringExtra("url");
        //初始化播放组件
        mWlMedia=new WlMedia();
        mWlMedia.setSource(mUrl);    //设置视频数据源
        mWlMedia.setCodecType(WlCodecType.CODEC_SOFT);   //选择软解
        mWlMedia.setSourceType(WlSourceType.NORMAL); //选择普通视频
        mWlMedia.setClearLastPicture(false);
        mWlSurfaceView.setWlMedia(mWlMedia);
        // With this listener, initSuccess prepares the player only once the surface exists.
        mWlSurfaceView.setOnVideoViewListener(this);
        mWlMedia.setOnMediaInfoListener(this);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
    }

    /**
     * Hides only if the controls are still shown, because showHideControlUi toggles and would
     * otherwise reveal them.
     */
    private Runnable mHideControlUiRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsShowControlUi) {
                showHideControlUi();
            }
        }
    };

    /**
     * Example: hidden controls become visible; in portrait the title bar stays visible regardless,
     * in landscape it follows the other controls. Each call cancels any pending hide and re-arms
     * it only while playing and not paused, so paused video keeps its controls.
     */
    private void showHideControlUi() {
        int visibility;
        mIsShowControlUi = !mIsShowControlUi;
        if (mIsShowControlUi) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        mTxtPlayTime.setVisibility(visibility);
        mTxtPlayTimeTotal.setVisibility(visibility);
        mSeekBarProgress.setVisibility(visibility);
        mImgPlayFull.setVisibility(visibility);
        mImgPlayState.setVisibility(visibility);
        if (ScreenUtils.isPortrait()) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(visibility);
        }
        // 移除"之前"发送的隐藏消息
        EvteNor.getHandler().removeCallbacks(mHideControlUiRunnable);
        // 需要重新发送"隐藏控制UI"的消息
        if (mIsShowControlUi && mWlMedia.isPlaying() && !mWlMedia.isPause() ) {
            EvteNor.getHandler().postDelayed(mHideControlUiRunnable, mHideControlUiTime);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void switchFullscreen(boolean isFullscreen) {
        if (isFullscreen) {
            // 切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenUtils.isPortrait()) {
            // 竖屏
            mTitleBar.setParentBackgroundColor(EvteNor.getColor(R.color.app_theme_color));
            // Cast assumes the surface's parent is a ConstraintLayout. Portrait gives a 220dp-tall
            // view under a 50dp top margin for the title bar.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWlSurfaceView.getLayoutParams();
            params.topMargin = ConvertUtils.dp2px(50);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ConvertUtils.dp2px(220);
            mWlSurfaceView.setLayoutParams(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // 横屏
            mTitleBar.setParentBackgroundColor(EvteNor.getColor(R.color.gray_transparent));
            // Landscape fills the parent with no top margin and sets the window fullscreen.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWlSurfaceView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
            mWlSurfaceView.setLayoutParams(params);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    //初始化视频播放组件
    @Override
    public void initSuccess() {
        // Surface ready, so prepare; the player answers with onPrepared.
        mWlMedia.prepared();

    }

    @Override
    public void onSurfaceChange(int w, int h) {

    }

    @Override
    public void moveX(double length, int total) {

    }

    @Override
    public void onSingleClick() {
        showHideControlUi();
    }

    @Override
    public void onDoubleClick() {

    }

    @Override
    public void moveLeft(double length, int total) {

    }

    @Override
    public void moveRight(double length, int total) {

    }

    @Override
    public void onPrepared() {
        // 获取总时长
        if(mWlMedia.getDuration()>0){
            mTxtPlayTimeTotal.setText(WlTimeUtil.secdsToDateFormat((int) Math.floor(mWlMedia.getDuration())));
            mImgPlayState.setImageResource(R.drawable.icon_video_resume);
        }
        //开始播放视频
        mWlMedia.start();
        // Forced to false so the toggle shows the controls and arms the auto-hide timer.
        mIsShowControlUi=false;
        showHideControlUi();
    }

    @Override
    public void onTimeInfo(double currentTime, double totalTime) {
        mTxtPlayTime.setText(WlTimeUtil.secdsToDateFormat((int) Math.floor(currentTime)));
        if(mWlMedia.getDuration()>0){
            // Percent of duration, e.g. 30s of 120s gives 25; min caps it at 100 if the reported
            // time overshoots.
            mSeekBarProgress.setProgress((int) Math.min((currentTime*100)/mWlMedia.getDuration(),100));
        }
    }

    @Override
    public void onSeekFinish() {

    }

    @Override
    public void onLoopPlay(int loopCount) {

    }

    @Override
    public void onLoad(boolean load) {

    }

    @Override
    public byte[] decryptBuffer(byte[] buffer) {
        return new byte[0];
    }

    @Override
    public byte[] readBuffer(int len) {
        return new byte[0];
    }


    @Override
    public void onPause(boolean pause) {


    }

    @Override
    public void onError(int code, String msg) {
        // Flips the overlay from its current state and shows the pause icon.
        ByoneLogger.e(TAG,"onError: %s",msg);
        showHideControlUi();
        mImgPlayState.setImageResource(R.drawable.icon_video_pause);
    }

    @Override
    public void onComplete(WlComplete complete, String msg) {
        ByoneLogger.e(TAG,"onComplete %s",msg);
        // Reset so the toggle shows the controls; the hide timer is re-armed only if the player
        // still reports playing.
        mIsShowControlUi=false;
        showHideControlUi();
        mImgPlayState.setImageResource(R.drawable.icon_video_pause);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Seeks only during active playback, so dragging while paused or stopped moves the bar
        // alone. Example: duration 200s and progress 40 seeks to 80s.
        if(mWlMedia.isPlaying() && mWlMedia.getDuration() > 0 && !mWlMedia.isPause())
        {
            //拖动进度条将视频跳转到指定位置
            mWlMedia.seek(mWlMedia.getDuration() * seekBar.getProgress() / 100);
        }
    }

    @Override
    public void leftTitleBarClick() {
        // Stops playback before the activity closes.
        mWlMedia.stop();
        finish();
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mWlMedia.stop();
    }

    @OnClick({R.id.img_play_full, R.id.img_play_state})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id==R.id.img_play_full){
            // Portrait requests landscape, anything else requests portrait.
            switchFullscreen(ScreenUtils.isPortrait());
        }else if (id==R.id.img_play_state){
            // When the player is not playing, for example after completion or an error, the same
            // URL is reloaded and started again with next().
            if(!mWlMedia.isPlaying()){
                mWlMedia.setSource(mUrl);
                mWlMedia.next();
                mImgPlayState.setImageResource(R.drawable.icon_video_resume);
                return;
            }
            // Toggles pause; the resume icon marks playback running and the pause icon marks it
            // paused.
            if(mWlMedia.isPlaying()){
                if(mWlMedia.isPause()){
                    mWlMedia.resume();
                    mImgPlayState.setImageResource(R.drawable.icon_video_resume);
                }else{
                    mWlMedia.pause();
                    mImgPlayState.setImageResource(R.drawable.icon_video_pause);
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is shared and outlives this activity, so the pending hide is removed here.
        EvteNor.getHandler().removeCallbacks(mHideControlUiRunnable);
        // Playback is stopped on every destroy path, not only back key or title bar.
        mWlMedia.stop();
    }

}
