/*
 * Shows pan/tilt controls for the camera in the hosting Bell2ListeningPlayActivity and sends every
 * command through Bell2JsonHelper with that activity's mDid, mUser and mPwd. initView registers
 * with EventBus and captures the activity. initListener reads mActivity directly, so it needs
 * initView to have run first. The current move parameters arrive as a Bell2StepXYBean in
 * onMoveStepXYEvent on the main thread. That bean is the shared state for the auto-rotate toggle,
 * which does nothing until it exists.
 */
package com.elderix.shix.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2StepXYBean;
import com.elderix.shix.databinding.PlayMenuPortMoveBinding;
import com.elderix.shix.util.Bell2JsonHelper;
import com.evtenor.lib.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellMoveFragment extends BaseFragment {

    /**
     * Supplies the device id and credentials for every command; the arrow clicks check it for null
     * before use.
     */
    private Bell2ListeningPlayActivity mActivity;
    PlayMenuPortMoveBinding mViewBinding;


    @Override
    public Object setLayout() {
        // Inflated without a parent view; the root is what setLayout hands back as the fragment's
        // layout.
        mViewBinding = PlayMenuPortMoveBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull View mRootView) {
        // Paired with the unregister in onDestroyView, so a recreated view can register again
        // without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().register(this);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = (Bell2ListeningPlayActivity) getActivity();
    }

    @Override
    protected void initListener() {
        // Fires a request and gets nothing back here; mStepXYBean is only ever filled by
        // onMoveStepXYEvent.
        Bell2JsonHelper.getMoveParamsProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd);

        // Vertical moves pass a step of 15, while the horizontal ones below pass 25.
        mViewBinding.imgMoveUp.setOnClickListener(view -> {
            if (mActivity != null) {
                Bell2JsonHelper.setMoveUpProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, 15);
            }
        });
        mViewBinding.imgMoveDown.setOnClickListener(view -> {
            if (mActivity != null) {
                Bell2JsonHelper.setMoveDownProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, 15);
            }
        });
        mViewBinding.imgMoveLeft.setOnClickListener(view -> {
            if (mActivity != null) {
                Bell2JsonHelper.setMoveLeftProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, 25);
            }
        });
        mViewBinding.imgMoveRight.setOnClickListener(view -> {
            if (mActivity != null) {
                Bell2JsonHelper.setMoveRightProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, 25);
            }
        });

        // The background and the icon below run the same toggle. Example: with left_right_cruise 0
        // the call sends true, the field becomes 1 and the open icon shows. The flip is local and
        // does not wait for the device to confirm.
        mViewBinding.viewMoveAutoBg.setOnClickListener(view -> {
            if (mStepXYBean != null) {
                //设置左右旋转
                Bell2JsonHelper.setMoveLeftRightRotateProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, mStepXYBean.left_right_cruise == 0);
                mStepXYBean.left_right_cruise = mStepXYBean.left_right_cruise == 0 ? 1 : 0;
                mViewBinding.imgMoveAuto.setImageResource(mStepXYBean.left_right_cruise == 0 ? R.drawable.icon_move_auto_close : R.drawable.icon_move_auto_open);
            }
        });

        mViewBinding.imgMoveAuto.setOnClickListener(view -> {
            if (mStepXYBean != null) {
                //设置左右旋转
                Bell2JsonHelper.setMoveLeftRightRotateProtocol(mActivity.mDid, mActivity.mUser, mActivity.mPwd, mStepXYBean.left_right_cruise == 0);
                mStepXYBean.left_right_cruise = mStepXYBean.left_right_cruise == 0 ? 1 : 0;
                mViewBinding.imgMoveAuto.setImageResource(mStepXYBean.left_right_cruise == 0 ? R.drawable.icon_move_auto_close : R.drawable.icon_move_auto_open);
            }
        });
    }

    /**
     * Null until the first event, which makes the auto toggle a no-op; each later event replaces
     * it wholesale.
     */
    private Bell2StepXYBean mStepXYBean;

    /**
     * 获取转动机器的步进，并更新左右旋转图标
     * 0-关闭 1-打开
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveStepXYEvent(Bell2StepXYBean event) {
        // The posted event object itself is kept, so later toggles mutate that same instance.
        mStepXYBean = event;
        mViewBinding.imgMoveAuto.setImageResource(mStepXYBean.left_right_cruise == 0 ? R.drawable.icon_move_auto_close : R.drawable.icon_move_auto_open);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view and its binding are gone, since the handler touches
        // mViewBinding.
        EventBus.getDefault().unregister(this);
    }
}
