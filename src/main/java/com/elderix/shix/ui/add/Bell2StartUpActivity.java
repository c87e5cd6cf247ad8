/*
 * Runs the start-up step of adding a doorbell. The device image, description and next hint all
 * come from Bell2DeviceType, keyed by Constants.ADD_DEVICE_TYPE. Devices that BellHelper reports
 * as low power get a disabled voice image, which also makes playVoice do nothing. All other
 * devices get the hint dialog 300 ms after initView. Tapping the voice image plays a sound with a
 * matching frame animation, and the checkbox image or hint text toggles whether Next is enabled.
 * Next opens Bell2ResetActivity, and the right title button jumps to DeviceMainActivity and closes
 * this screen.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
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

public class Bell2StartUpActivity extends BaseActivity implements View.OnClickListener, TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_start_up)
    TitleBar mTitleBar;
    @BindView(R.id.img_start_up_voice)
    ImageView mImgVoice;
    @BindView(R.id.img_start_up)
    ImageView mImgDevice;
    @BindView(R.id.txt_start_up_desc)
    TextView mTxtDesc;
    @BindView(R.id.txt_start_up_already)
    TextView mTxtNextHint;
    @BindView(R.id.btn_start_up_next)
    Button mBtnNext;
    @BindView(R.id.img_start_up_state)
    ImageView mImgState;

    /**
     * Each dialog is created the first time it is shown and then reused, so later shows keep the
     * content it was built with.
     */
    private Bell2AddDeviceDialog mHintDialog;
    private Bell2AddDeviceDialog mHelpDialog;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Tracks the checkbox. Each click on the state image or the hint text flips it and sets the
     * Next button's enabled state to match, so two clicks bring it back to where it started.
     */
    private boolean mNextEnable = false;

    /**
     * The same drawable and sound are handed to the hint dialog and used by playVoice. The
     * drawable must be an animation-list, because playVoice casts it to AnimationDrawable.
     */
    private int mVoiceDrawableId = R.drawable.play_voice;
    private int mVoiceResId = R.raw.startup;


    @Override
    public Object setLayout() {
        return R.layout.activity_start_up_bell2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        mImgDevice.setImageResource(Bell2DeviceType.getDeviceStartUpIcon(Constants.ADD_DEVICE_TYPE));
        mTxtDesc.setText(Bell2DeviceType.getDeviceStartUpDesc(Constants.ADD_DEVICE_TYPE));
        mTxtNextHint.setText(Bell2DeviceType.getDeviceStartUpNextHint(Constants.ADD_DEVICE_TYPE));
        if (BellHelper.isLowPowerDevice(Constants.ADD_DEVICE_TYPE)) {
            mImgVoice.setEnabled(false);
            mImgVoice.setImageResource(R.drawable.icon_light_blue);
        } else {
            // Posted through the shared handler with a delay so the dialog appears after the
            // screen is built. onDestroy removes this task, so it cannot fire on a closed
            // activity.
            EvteNor.getHandler().postDelayed(mShowHintTask, 300);
        }
    }

    private final Runnable mShowHintTask = new Runnable() {
        @Override
        public void run() {
            showHintDialog();
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending task first means an activity closed within 300 ms never shows the
        // hint dialog after destruction.
        EvteNor.getHandler().removeCallbacks(mShowHintTask);
        if (mHintDialog != null) {
            mHintDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any sound and animation when the screen leaves view. For low-power devices this
        // does nothing, because the voice image is disabled.
        playVoice(false);
    }

    private void showHintDialog() {
        if (mHintDialog == null) {
            mHintDialog = Bell2AddDeviceDialog.create(this,
                    EvteNor.getString(R.string.start_up2),
                    mVoiceDrawableId,
                    mVoiceResId);
        }
        mHintDialog.show();
    }

    private void showHelpDialog() {
        if (mHelpDialog == null) {
            mHelpDialog = Bell2AddDeviceDialog.create(this,
                    EvteNor.getString(Bell2DeviceType.getDeviceStartUpHelpText(Constants.ADD_DEVICE_TYPE)));
        }
        mHelpDialog.show();
    }

    private void playVoice(boolean isPlay) {
        // A disabled voice image marks a low-power device, so neither play nor stop touches the
        // media player for it.
        if (!mImgVoice.isEnabled()) {
            return;
        }

        if (!isPlay) {
            if (mAnimationDrawable != null)
                mAnimationDrawable.stop();

            mImgVoice.setImageResource(R.drawable.laba_2);
            MediaPlayHelper.getInstance().stop();
            return;
        }

        // Loaded once and reused, so repeated taps restart the same animation instead of inflating
        // a new one.
        if (mAnimationDrawable == null)
            mAnimationDrawable = (AnimationDrawable) EvteNor.getDrawable(mVoiceDrawableId);
        mImgVoice.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();

        MediaPlayHelper.getInstance().play(mVoiceResId, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The null checks cover completion arriving after unbinding has cleared the view
                // fields.
                if (mAnimationDrawable != null)
                    mAnimationDrawable.stop();

                if (mImgVoice != null)
                    mImgVoice.setImageResource(R.drawable.laba_2);
            }
        });
    }


    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        startActivity(new Intent(this, DeviceMainActivity.class));
        finish();
    }

    @OnClick({R.id.img_start_up_voice, R.id.btn_start_up_help, R.id.btn_start_up_next, R.id.img_start_up_state, R.id.txt_start_up_already})
    public void onViewClicked(View view) {
        int id = view.getId();
        // These ids must match the @OnClick list and the listeners the binding class attaches, or
        // a click will reach no branch.
        if (id == R.id.img_start_up_voice) {
            playVoice(true);

        } else if (id == R.id.btn_start_up_help) {
            showHelpDialog();

        } else if (id == R.id.btn_start_up_next) {
            Intent intent = new Intent(Bell2StartUpActivity.this, Bell2ResetActivity.class);
            startActivity(intent);
        } else if (id == R.id.img_start_up_state || id == R.id.txt_start_up_already) {
            mNextEnable = !mNextEnable;
            mImgState.setImageResource(mNextEnable ? R.drawable.icon_box_selected_bell2 : R.drawable.icon_box_unselected_bell2);
            mBtnNext.setEnabled(mNextEnable);
        }
    }
}
