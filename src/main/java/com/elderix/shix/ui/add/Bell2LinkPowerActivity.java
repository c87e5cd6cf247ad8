/*
 * Shows the "connect power" step of adding a device, with content chosen by
 * Constants.ADD_DEVICE_TYPE. BellHelper.isLowPowerDevice picks between two layouts: low-power
 * types get a voice prompt icon and low-power hints, other types hide the icon and show centred
 * text. Tapping the icon runs playVoice, which animates the icon while MediaPlayHelper plays the
 * startup sound; onStop halts both. A checkbox-style toggle enables the next button, which opens
 * the reset step for low-power devices and the start-up step otherwise.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.Bell2AddDeviceDialog;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.util.MediaPlayHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class Bell2LinkPowerActivity extends BaseActivity implements TitleBar.ITitleBarClickListener{
    @BindView(R.id.tb_link_power)
    TitleBar mTitleBar;
    @BindView(R.id.img_link_power)
    ImageView mImgLinkPower;
    @BindView(R.id.img_link_power_voice)
    ImageView mImgVoice;
    @BindView(R.id.txt_link_power_desc)
    TextView mTxtVoice;
    @BindView(R.id.btn_link_power_next)
    Button mBtnNext;
    @BindView(R.id.img_link_power_state)
    ImageView mImgState;
    @BindView(R.id.txt_link_power_already)
    TextView mTxtAlready;

    /**
     * Confirmation flag flipped by the state image or the "already" text and copied onto the next
     * button's enabled state, so the button follows the toggle.
     */
    private boolean mNextEnable = false;
    private Bell2AddDeviceDialog mHelpDialog;
    /**
     * Created on the first play and reused afterwards, so each play restarts the same animation
     * object.
     */
    private AnimationDrawable mAnimationDrawable;
    private final int mVoiceDrawableId = R.drawable.play_voice;
    private final int mVoiceResId = R.raw.startup;

    @Override
    public Object setLayout() {
        return R.layout.activity_link_power_bell2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mImgLinkPower.setImageResource(Bell2DeviceType.getDevicePowerIcon(Constants.ADD_DEVICE_TYPE));
        if (BellHelper.isLowPowerDevice(Constants.ADD_DEVICE_TYPE)){
            mImgVoice.setVisibility(View.VISIBLE);
            mTxtVoice.setText(R.string.link_power_low_hint);
            mTxtVoice.setGravity(Gravity.START);
            mTxtAlready.setText(R.string.bell2_link_power_low_voice_hint);
            // For type value 1 the icon becomes a static image and is disabled; playVoice then
            // returns at once, so tapping it or stopping the activity never plays or resets audio
            // for this type.
            if (Constants.ADD_DEVICE_TYPE == 1){
                mImgVoice.setImageResource(R.drawable.icon_light_blue);
                mImgVoice.setEnabled(false);
            }
        } else {
            mImgVoice.setVisibility(View.GONE);
            mTxtVoice.setText(EvteNor.getString(R.string.bell2_link_power_hint));
            mTxtVoice.setGravity(Gravity.CENTER);
            mTxtAlready.setText(EvteNor.getString(R.string.bell2_link_power_already));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback and the animation when the screen leaves the foreground, so the sound
        // does not continue on the next screen.
        playVoice(false);
    }

    private void playVoice(boolean isPlay){
        // A disabled icon means no voice prompt is offered, so neither starting nor stopping
        // touches the player or the icon.
        if (!mImgVoice.isEnabled()) return;
        if (!isPlay){
            if (mAnimationDrawable != null) mAnimationDrawable.stop();
            mImgVoice.setImageResource(R.drawable.laba_2);
            MediaPlayHelper.getInstance().stop();
        } else {
            if (mAnimationDrawable == null) {
                // The cast expects the play_voice resource to be an AnimationDrawable; any other
                // drawable type would throw here.
                mAnimationDrawable = (AnimationDrawable) EvteNor.getDrawable(mVoiceDrawableId);
            }
            mImgVoice.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
            // When the sound ends on its own, the listener stops the animation and puts back the
            // static speaker icon; mImgVoice is null-checked because unbinding can clear the field
            // before playback finishes.
            MediaPlayHelper.getInstance().play(mVoiceResId, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAnimationDrawable != null) mAnimationDrawable.stop();
                    if (mImgVoice != null) mImgVoice.setImageResource(R.drawable.laba_2);
                }
            });
        }
    }

    private void showHelpDialog(){
        // The dialog is built once and shown again on later taps.
        if (mHelpDialog == null) {
            mHelpDialog = Bell2AddDeviceDialog.create(this, EvteNor.getString(R.string.please_view_instructions));
        }
        mHelpDialog.show();
    }


    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        // The right title button abandons the add flow: it opens the device main screen and
        // finishes this one.
        startActivity(new Intent(this, DeviceMainActivity.class));
        finish();
    }

    @OnClick({R.id.img_link_power_voice, R.id.btn_link_power_help, R.id.btn_link_power_next, R.id.img_link_power_state, R.id.txt_link_power_already})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_link_power_voice) {
            playVoice(true);
        } else if (id == R.id.btn_link_power_help) {
            showHelpDialog();
        } else if (id == R.id.btn_link_power_next) {
            // Uses the same low-power test as initView, so the next screen matches the layout
            // shown: reset step for low-power types, start-up step for the rest.
            Intent intent = new Intent(this, BellHelper.isLowPowerDevice(Constants.ADD_DEVICE_TYPE) ? Bell2ResetActivity.class : Bell2StartUpActivity.class);
            startActivity(intent);
        } else if (id == R.id.img_link_power_state || id == R.id.txt_link_power_already) {
            mNextEnable = !mNextEnable;
            mImgState.setImageResource(mNextEnable ? R.drawable.icon_box_selected_bell2 : R.drawable.icon_box_unselected_bell2);
            mBtnNext.setEnabled(mNextEnable);
        }
    }
}
