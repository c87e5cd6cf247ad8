/*
 * Call-control bar for Bell2ListeningPlayActivity. Each button acts on that activity: toggling its
 * audio flag, hanging up, flagging a picture to be taken, switching talk on or off, and starting
 * or stopping recording. On three device types the talk button also works as push-to-talk through
 * a touch listener, and a mic image is shown while held. The fragment needs that activity as its
 * host, because every handler goes through mActivity.
 */
package com.elderix.shix.ui.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.databinding.PlayMenuPortControlBinding;
import com.evtenor.lib.base.fragment.BaseFragment;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BellControlFragment extends BaseFragment {

    public PlayMenuPortControlBinding mViewBinding;

    public Bell2ListeningPlayActivity mActivity;

    @Override
    public Object setLayout() {
        mViewBinding = PlayMenuPortControlBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Leaves mActivity unset when hosted by any other activity; the button handlers all
        // dereference mActivity.
        if (getActivity() == null ||!(getActivity() instanceof Bell2ListeningPlayActivity)) {
            return;
        }

        mActivity = (Bell2ListeningPlayActivity) getActivity();

        // Shows the speaker-on image at start without reading mActivity.mIsAudioPlay.
        mViewBinding.btnDoorbellLight.setImageResource(R.drawable.icon_spk_normal);
        Glide.with(this).applyDefaultRequestOptions(mSharedOptions).load(R.drawable.icon_mic_running).into(mViewBinding.imgMicRunning);
    }
    
    /**
     * Corners are rounded by 6 dp converted to pixels, e.g. 18 px at density 3, with zero margin;
     * a load failure falls back to the same mic drawable.
     */
    private RequestOptions mSharedOptions = new RequestOptions().error(R.drawable.icon_mic_running)
    		.transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // SPK
        mViewBinding.btnDoorbellLight.setOnClickListener(v -> {
            // Flips the activity's audio flag, then picks the icon from the new value so image and
            // state stay matched.
            mActivity.mIsAudioPlay = !mActivity.mIsAudioPlay;
            mViewBinding.btnDoorbellLight.setImageResource(mActivity.mIsAudioPlay ? R.drawable.icon_spk_normal : R.drawable.icon_spk_disenable);
        });
        
        // 挂机
        mViewBinding.btnDoorbellOff.setOnClickListener(v -> mActivity.quitRelease());

        // 拍照
        mViewBinding.btnDoorbellPic.setOnClickListener(v -> mActivity.mIsTakePicture = true);

        // 切换对讲
        mViewBinding.btnDoorbellSay.setOnClickListener(v -> {
        	// Toggles talking by passing the opposite of the activity's current mIsTalking state.
        	mActivity.talkVoice(!mActivity.mIsTalking);
        });

        // 录像
        mViewBinding.btnDoorbellVideo.setOnClickListener(v -> mActivity.handleTakeVideo());

        // 说话
        mViewBinding.btnDoorbellSay.setOnTouchListener((v, event) -> {
        	// 仅这些设备类型支持按住说话
        	if (mActivity.mDeviceType != Bell2DeviceType.HC_007 && mActivity.mDeviceType != Bell2DeviceType.HC_012B &&
			        mActivity.mDeviceType != Bell2DeviceType.HC_200) {
        		// For other device types the touch is not consumed, so the tap reaches the click
        		// listener and toggles talk instead.
        		return false;
	        }
        	
        	// Not consuming the touch while being destroyed avoids starting or stopping talk on a
        	// fragment that is going away.
        	if (isDestroying()) {
        		return false;
	        }
        	
            // Down starts talking and shows the mic; up and cancel both stop it, so a finger
            // sliding off or an interrupted gesture still ends the talk.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
            	// 按下说话
                mViewBinding.imgMicRunning.setVisibility(View.VISIBLE);
                mActivity.talkVoice(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            	// 松开停止
            	mActivity.talkVoice(false);
                mViewBinding.imgMicRunning.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                mActivity.talkVoice(false);
                mViewBinding.imgMicRunning.setVisibility(View.GONE);
            }
            // Consuming every event on these device types means the click listener never fires for
            // them, so push-to-talk is not also toggled by a click.
            return true;
        });
    }
}
