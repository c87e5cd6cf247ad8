/*
 * Shows the "reset the device" step of adding a device, with the device picture and help text
 * chosen from Constants.ADD_DEVICE_TYPE through Bell2DeviceType. The speaker icon plays the
 * smart-config sound while an animation runs, and onStop ends both. The state image or "already"
 * text toggles whether the next button is enabled, and next opens the Wi-Fi description screen.
 * The title bar either goes back or leaves the flow for the device main screen.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.Bell2AddDeviceDialog;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.MediaPlayHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class Bell2ResetActivity extends BaseActivity implements View.OnClickListener, TitleBar.ITitleBarClickListener {
    @BindView(R.id.tb_reset)
    TitleBar mTitleBar;
    @BindView(R.id.img_reset_voice)
    ImageView mImgVoice;
    @BindView(R.id.img_reset_device)
    ImageView mImgDevice;
    @BindView(R.id.btn_reset_next)
    Button mBtnNext;
    @BindView(R.id.img_reset_state)
    ImageView mImgState;

    /**
     * Confirmation flag flipped on each tap of the state image or "already" text and copied onto
     * the next button's enabled state.
     */
    private boolean mNextEnable = false;
    private Bell2AddDeviceDialog mHelpDialog;
    /**
     * Loaded on the first play and reused, so later plays restart the same animation.
     */
    private AnimationDrawable mAnimationDrawable;
    private final int mVoiceDrawableId = R.drawable.play_voice;
    private final int mVoiceResId = R.raw.smartconfig;

    @Override
    public Object setLayout() {
        return R.layout.activity_reset_bell2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        // The reset picture depends on the device type chosen earlier in the flow.
        mImgDevice.setImageResource(Bell2DeviceType.getDeviceResetIcon(Constants.ADD_DEVICE_TYPE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        playVoice(false);
    }

    private void showHelpDialog(){
        // The dialog is created on first use, so the help text is fixed from the device type at
        // that time and is not reread on later taps.
        if (mHelpDialog == null) {
            mHelpDialog = Bell2AddDeviceDialog.create(
                    this,
                    EvteNor.getString(Bell2DeviceType.getDeviceResetHelpText(Constants.ADD_DEVICE_TYPE)));
        }
        mHelpDialog.show();
    }

    private void playVoice(boolean isPlay){
        // Stopping resets the icon and calls the player's stop whether or not anything was
        // playing; onStop relies on this.
        if (!isPlay){
            if (mAnimationDrawable != null) {
                mAnimationDrawable.stop();
            }
            mImgVoice.setImageResource(R.drawable.laba_2);
            MediaPlayHelper.getInstance().stop();
        } else {
            if (mAnimationDrawable == null) {
                // The cast expects play_voice to be an AnimationDrawable.
                mAnimationDrawable = (AnimationDrawable) EvteNor.getDrawable(mVoiceDrawableId);
            }
            mImgVoice.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
            // When playback finishes by itself, the animation stops and the static speaker icon
            // returns; mImgVoice is null-checked because unbinding can clear it first.
            MediaPlayHelper.getInstance().play(mVoiceResId, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAnimationDrawable != null) mAnimationDrawable.stop();
                    if (mImgVoice != null) {
                        mImgVoice.setImageResource(R.drawable.laba_2);
                    }
                }
            });
        }
    }


    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        // Leaves the add flow for the device main screen and finishes this activity.
        startActivity(new Intent(this, DeviceMainActivity.class));
        finish();
    }

    @OnClick({R.id.img_reset_voice, R.id.btn_reset_help, R.id.btn_reset_next, R.id.img_reset_state, R.id.txt_reset_already})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_reset_voice) {
            playVoice(true);
        } else if (id == R.id.btn_reset_help) {
            showHelpDialog();
        } else if (id == R.id.btn_reset_next) {
            // Opens the Wi-Fi description step without finishing this screen, so back returns
            // here.
            Intent intent = new Intent(this, Bell2WifiDescActivity.class);
            startActivity(intent);
        } else if (id == R.id.img_reset_state || id == R.id.txt_reset_already) {
            mNextEnable = !mNextEnable;
            mImgState.setImageResource(mNextEnable ? R.drawable.icon_box_selected_bell2 : R.drawable.icon_box_unselected_bell2);
            mBtnNext.setEnabled(mNextEnable);
        }
    }
}
