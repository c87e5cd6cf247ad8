/*
 * Bottom popup with two switches for horizontal and vertical image flip, encoded together as one
 * mode where 1 is left-right, 2 is up-down and 3 is both. initView sets the switches from the mode
 * passed in, and each switch's listener rebuilds the full mode and sends it through
 * IResultCallback.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elderix.shix.databinding.DialogSetReversalBinding;

/**
 * @desc 画面翻转
 **/
public class ReversalSettingPopup extends CustomBottomPopupView {
    private DialogSetReversalBinding mViewBinding;
    private Context mContext;
    private final int mReversalMode;
    private IResultCallback mCallback;

    public ReversalSettingPopup(@NonNull Context context, int reversalMode, IResultCallback callback) {
        super(context);
        this.mContext = context;
        this.mReversalMode = reversalMode;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public Object setLayout() {
        mViewBinding = DialogSetReversalBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        //画面翻转
        mViewBinding.stiReversalLeftRight.mSwitchRight.setChecked(mReversalMode == 1 || mReversalMode == 3);
        mViewBinding.stiReversalUpDown.mSwitchRight.setChecked(mReversalMode == 2 || mReversalMode == 3);
    }

    @Override
    public void initListener() {
        // Combines this switch's new state with the other switch's current one: turning left-right
        // on while up-down is on gives 1 + 2 = 3, and turning both off reports 0.
        mViewBinding.stiReversalLeftRight.mSwitchRight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //1:左右翻转 2：上下翻转 3：左右和上下
            int mode = 0;
            mode += isChecked ? 1 : 0;
            mode += mViewBinding.stiReversalUpDown.mSwitchRight.isChecked() ? 2 : 0;

            if (mCallback != null) {
                mCallback.onChangedReversalMode(mode);
            }
        });

        // Mirrors the left-right handler with the weights swapped, so this switch adds 2 and the
        // other adds 1.
        mViewBinding.stiReversalUpDown.mSwitchRight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //1:左右翻转 2：上下翻转 3：左右和上下
            int mode = 0;
            mode += isChecked ? 2 : 0;
            mode += mViewBinding.stiReversalLeftRight.mSwitchRight.isChecked() ? 1 : 0;

            if (mCallback != null) {
                mCallback.onChangedReversalMode(mode);
            }
        });
    }

    @Override
    public void initData() {

    }

    public interface IResultCallback {
        void onChangedReversalMode(int mode);
    }
}
