/*
 * Shows a bottom popup with four sliders for saturation, luminance, hue and contrast, seeded from
 * the values given to the constructor. While a bar moves, only the text label above it is
 * refreshed. The new value is passed to the callback in getProgressOnActionUp, and the reset link
 * reports through its own callback method. setLayout creates the view binding that initView and
 * initListener both use.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elderix.shix.R;
import com.elderix.shix.databinding.DialogSetImageBinding;
import com.evtenor.lib.app.EvteNor;
import com.xw.repo.BubbleSeekBar;

import java.util.Locale;

public class ImageSettingPopup extends CustomBottomPopupView implements BubbleSeekBar.OnProgressChangedListener {

    private IResultCallback mCallback;

    private DialogSetImageBinding mViewBinding;

    /**
     * Starting values from the constructor. They seed the bars and labels in initView and are
     * never updated when a bar moves or a reset happens.
     */
    private int mSatuature;

    private int mLuminance;

    private int mHue;

    private int mContrast;

    private Context mContext;

    public ImageSettingPopup(@NonNull Context context,
                             int luminance, int contrast, int hue, int satuature,
                             IResultCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mLuminance = luminance;
        mContrast = contrast;
        mHue = hue;
        mSatuature = satuature;
    }

    @NonNull
    @Override
    public Object setLayout() {
        // mViewBinding is only assigned here, and initView and initListener both dereference it,
        // so this has to run before either of them.
        mViewBinding = DialogSetImageBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mViewBinding.seekBarSatuature.setProgress(mSatuature);
        mViewBinding.seekBarLuminance.setProgress(mLuminance);
        mViewBinding.seekBarHue.setProgress(mHue);
        mViewBinding.seekBarContrast.setProgress(mContrast);

        // Each label is the localized title, a space, then the value; for example, a saturation of
        // 50 shows as the title text followed by " 50", with digits formatted for the default
        // locale.
        mViewBinding.txtSatuatureTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.satuature_txt), mSatuature));
        mViewBinding.txtLuminanceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.luminance_txt), mLuminance));
        mViewBinding.txtHueTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.hue_txt), mHue));
        mViewBinding.txtContrastTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.contrast_txt), mContrast));


    }

    @Override
    public void initListener() {
        mViewBinding.seekBarContrast.setOnProgressChangedListener(this);
        mViewBinding.seekBarHue.setOnProgressChangedListener(this);
        mViewBinding.seekBarLuminance.setOnProgressChangedListener(this);
        mViewBinding.seekBarSatuature.setOnProgressChangedListener(this);

        // Reset moves all four bars to 50 and notifies the callback only through
        // onProgressChangedReset, not through the four per-value methods, so the receiver must
        // apply the reset itself.
        mViewBinding.txtReset.setOnClickListener(v->{
            mViewBinding.seekBarContrast.setProgress(50);
            mViewBinding.seekBarHue.setProgress(50);
            mViewBinding.seekBarLuminance.setProgress(50);
            mViewBinding.seekBarSatuature.setProgress(50);

            if(mCallback!=null){
                mCallback.onProgressChangedReset();
            }

        });

    }

    /**
     * Finds the bar that moved by comparing it with each bound bar and rewrites only that bar's
     * label with the same title-plus-value format as initView. No callback is made here, and a bar
     * that matches none of the four is ignored.
     */
    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        if(bubbleSeekBar.equals(mViewBinding.seekBarContrast)){
            mViewBinding.txtContrastTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.contrast_txt), progress));

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarHue)){
            mViewBinding.txtHueTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.hue_txt), progress));

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarLuminance)){
            mViewBinding.txtLuminanceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.luminance_txt), progress));

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarSatuature)){
            mViewBinding.txtSatuatureTitle.setText(String.format(Locale.getDefault(), "%s %d",EvteNor.getString( R.string.satuature_txt), progress));

        }

    }

    /**
     * The point where slider values leave the popup: one callback method per bar, picked the same
     * way as in onProgressChanged. Without a callback the value is dropped.
     */
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        if(mCallback==null){
            return;
        }
        if(bubbleSeekBar.equals(mViewBinding.seekBarContrast)){
            mCallback.onProgressChangedContrast(progress);

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarHue)){
            mCallback.onProgressChangedHue(progress);

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarLuminance)){
            mCallback.onProgressChangedLuminance(progress);

        }else if(bubbleSeekBar.equals(mViewBinding.seekBarSatuature)){
            mCallback.onProgressChangedSatuature(progress);

        }
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    /**
     * Each method carries a single value, so the receiver has to keep its own set of the four
     * current values.
     */
    public interface IResultCallback{

        void onProgressChangedLuminance( int progress);
        void onProgressChangedSatuature( int progress);
        void onProgressChangedContrast( int progress);
        void onProgressChangedHue( int progress);
        void onProgressChangedReset();
    }
}
