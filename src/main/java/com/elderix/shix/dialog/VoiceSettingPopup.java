/*
 * Bottom popup with two seek bars, one for microphone level and one for speaker level, preset from
 * the values given to the constructor. While a bar moves, its title is rewritten as its label
 * followed by the current value. The final value is reported through IResultCallback only when the
 * finger is lifted, with one callback method per bar. initView and initListener use mViewBinding,
 * which exists only after setLayout has run.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elderix.shix.R;
import com.elderix.shix.databinding.DialogSetVolBinding;
import com.evtenor.lib.app.EvteNor;
import com.xw.repo.BubbleSeekBar;

import java.util.Locale;

public class VoiceSettingPopup extends CustomBottomPopupView implements BubbleSeekBar.OnProgressChangedListener {
    private DialogSetVolBinding mViewBinding;

    private IResultCallback mCallback;
    /**
     * These hold only the starting levels and are not updated as the bars move.
     */
    private final int mMic;
    private final int mSpk;

    private Context mContext;

    public VoiceSettingPopup(@NonNull Context context,int mic, int spk, IResultCallback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        this.mMic = mic;
        this.mSpk = spk;
    }

    @NonNull
    @Override
    public Object setLayout() {
        mViewBinding = DialogSetVolBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mViewBinding.seekBarMic.setProgress(this.mMic);
        mViewBinding.seekBarVoice.setProgress(this.mSpk);
        // For example, with spk 5 the voice title reads the voice label, a space, then 5.
        mViewBinding.txtVoiceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.voice_text), this.mSpk));
        mViewBinding.txtMicTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.mic_text), this.mMic));
    }

    @Override
    public void initListener() {
        mViewBinding.seekBarMic.setOnProgressChangedListener(this);
        mViewBinding.seekBarVoice.setOnProgressChangedListener(this);
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // One listener serves both bars, and the bar instance is compared by reference to pick
        // which title to rewrite.
        if (bubbleSeekBar == mViewBinding.seekBarVoice) {
            mViewBinding.txtVoiceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.voice_text), progress));
        } else if (bubbleSeekBar == mViewBinding.seekBarMic) {
            mViewBinding.txtMicTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.mic_text), progress));
        }
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Without a callback the final values are dropped, but the titles still update while
        // dragging.
        if (mCallback == null) {
            return;
        }
        if (bubbleSeekBar == mViewBinding.seekBarVoice) {
            mCallback.onProgressChangedVoice(progress);
        } else if (bubbleSeekBar == mViewBinding.seekBarMic) {
            mCallback.onProgressChangedMic(progress);
        }
    }

    public interface IResultCallback {
        void onProgressChangedVoice(int progress);

        void onProgressChangedMic(int progress);
    }
}
