/*
 * Builds a bottom-anchored settings dialog with seven slider rows: mic, voice, light, luminance,
 * contrast, hue and saturation. Each row pairs a title label with a BubbleSeekBar. The constructor
 * looks up every view before it attaches any listener. show() then fills labels and sliders from
 * the caller's current values and opens the dialog. While a slider is dragged, its label is
 * rewritten with the live number. The final value goes to IResultCallback only when the finger
 * lifts. The device type decides once, at construction, whether the light row exists; show()
 * decides on each call whether the four picture rows are hidden.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.xw.repo.BubbleSeekBar;

import java.util.Locale;

public class SelectMicVoiceLightDialog {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Fixed per instance; initDialog compares it with Bell2DeviceType.HC_002 to decide whether the
     * light row stays visible.
     */
    private int mDeviceType;
    private CustomDialog mDialog;

    private TextView mTxtMicTitle;
    private TextView mTxtVoiceTitle;
    private TextView mTxtLightTitle;


    private BubbleSeekBar mSeekBarMic;
    private BubbleSeekBar mSeekBarVoice;
    private BubbleSeekBar mSeekBarLight;
    private View mLightLineView;


    private TextView mTxtLuminanceTitle;
    private TextView mTxtContrastTitle;
    private TextView mTxtHueTitle;
    private TextView mTxtSatuatureTitle;
    private BubbleSeekBar mSeekBarLuminance;
    private BubbleSeekBar mSeekBarContrast;
    private BubbleSeekBar mSeekBarHue;
    private BubbleSeekBar mSeekBarSatuature;
    private View mLuminanceLineView;
    private View mContrastLineView;
    private View mHueLineView;
    private View mSatuatureLineView;

    /**
     * Optional receiver of released slider values; every listener checks it for null, so a dialog
     * created with null still updates its labels but reports nothing.
     */
    private IResultCallback mCallback = null;

    /**
     * Private so instances come only from create(); initDialog must run before initListener
     * because the listeners are attached to the views initDialog looks up, which are null until
     * then.
     */
    private SelectMicVoiceLightDialog(Context context, int deviceType, IResultCallback callback) {
        mContext = context;
        mDeviceType = deviceType;
        mCallback = callback;
        initDialog();
        initListener();
    }

    public static SelectMicVoiceLightDialog create(Context context, int deviceType, IResultCallback callback) {
        return new SelectMicVoiceLightDialog(context, deviceType, callback);
    }

    private void initDialog() {
        // Width is the shorter screen side, so the sheet is equally wide in portrait and
        // landscape; for example, a 1080 x 2340 screen gives 1080 in both orientations.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 0.0)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog_white)
                .setView(R.layout.dialog_set_vol_light)
                .build();
        // The view lookups below depend on ids in dialog_set_vol_light; a missing id would leave a
        // field null and fail later in initListener or show.
        mTxtMicTitle = mDialog.getView(R.id.txt_mic_title);
        mTxtVoiceTitle = mDialog.getView(R.id.txt_voice_title);
        mTxtLightTitle = mDialog.getView(R.id.txt_light_title);

        mSeekBarMic = mDialog.getView(R.id.txt_seek_bar_mic);
        mSeekBarVoice = mDialog.getView(R.id.txt_seek_bar_voice);
        mSeekBarLight = mDialog.getView(R.id.txt_seek_bar_light);
        mLightLineView = mDialog.getView(R.id.view_light_line);

        mTxtLuminanceTitle = mDialog.getView(R.id.txt_luminance_title);
        mTxtContrastTitle = mDialog.getView(R.id.txt_contrast_title);
        mTxtHueTitle = mDialog.getView(R.id.txt_hue_title);
        mTxtSatuatureTitle = mDialog.getView(R.id.txt_satuature_title);
        mSeekBarLuminance = mDialog.getView(R.id.txt_seek_bar_luminance);
        mSeekBarContrast = mDialog.getView(R.id.txt_seek_bar_contrast);
        mSeekBarHue = mDialog.getView(R.id.txt_seek_bar_hue);
        mSeekBarSatuature = mDialog.getView(R.id.txt_seek_bar_satuature);
        mLuminanceLineView = mDialog.getView(R.id.view_luminance_line);
        mContrastLineView = mDialog.getView(R.id.view_contrast_line);
        mHueLineView = mDialog.getView(R.id.view_hue_line);
        mSatuatureLineView = mDialog.getView(R.id.view_satuature_line);

        // The light control is only shown for device type 2
        if (mDeviceType != Bell2DeviceType.HC_002) {
            // The title, slider and divider line are hidden together so no blank row or stray
            // divider is left in the sheet.
            mTxtLightTitle.setVisibility(View.GONE);
            mSeekBarLight.setVisibility(View.GONE);
            mLightLineView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // All seven sliders share the same two-part pattern: onProgressChanged only refreshes that
        // row's title, while getProgressOnActionUp sends one value per touch release instead of
        // one per step.
        mSeekBarMic.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The title is the localized label, a space and the integer progress, so progress
                // 40 shows as the label followed by " 40".
                mTxtMicTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.mic_text), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Reporting happens only on action up, so a callback that sends commands to a
                // device is not flooded during a drag.
                if (mCallback != null) {
                    mCallback.onProgressChangedMic(progress);
                }
            }
        });


        mSeekBarVoice.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtVoiceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.voice_text), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedVoice(progress);
                }
            }
        });


        mSeekBarLight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtLightTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.light_text), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedLight(progress);
                }
            }
        });

        // The luminance, contrast, hue and saturation listeners below repeat the same wiring for
        // the picture rows, each to its own callback method.
        mSeekBarLuminance.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtLuminanceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.luminance_txt), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedLuminance(progress);
                }
            }
        });

        mSeekBarContrast.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtContrastTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.contrast_txt), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedContrast(progress);
                }
            }
        });


        mSeekBarHue.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtHueTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.hue_txt), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedHue(progress);
                }
            }
        });


        mSeekBarSatuature.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mTxtSatuatureTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.satuature_txt), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mCallback != null) {
                    mCallback.onProgressChangedSatuature(progress);
                }
            }
        });
    }

    /**
     * Safe to call even when the dialog is not showing; it only forwards to CustomDialog.dismiss.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show(int mic, int voice, int brightness, int luminance, int contrast, int hue, int satuature) {
        // Ignored while the dialog is already open, so calling show again does not overwrite
        // values the user is adjusting.
        if (mDialog != null && !mDialog.isShowing()) {
            // Titles are written directly rather than left to the slider listeners, so each label
            // shows the passed value as soon as the dialog opens.
            mTxtMicTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.mic_text), mic));
            mTxtVoiceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.voice_text), voice));
            mTxtLightTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.light_text), brightness));

            mTxtLuminanceTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.luminance_txt), luminance));
            mTxtContrastTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.contrast_txt), contrast));
            mTxtHueTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.hue_txt), hue));
            mTxtSatuatureTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.satuature_txt), satuature));

            // Seeding the sliders makes the user's first drag start from the device's current
            // setting rather than the bar's default.
            mSeekBarMic.setProgress(mic);
            mSeekBarVoice.setProgress(voice);
            mSeekBarLight.setProgress(brightness);
            mSeekBarLuminance.setProgress(luminance);
            mSeekBarContrast.setProgress(contrast);
            mSeekBarHue.setProgress(hue);
            mSeekBarSatuature.setProgress(satuature);

            // All four picture values being 0 is treated as the device not offering those
            // settings. For example, (0,0,0,0) hides all four rows, while (0,50,0,0) keeps them
            // all. In this method the rows are only set to GONE, never back to VISIBLE.
            if (luminance == 0 && contrast == 0 && hue == 0 && satuature == 0) {
                mTxtLuminanceTitle.setVisibility(View.GONE);
                mLuminanceLineView.setVisibility(View.GONE);
                mSeekBarLuminance.setVisibility(View.GONE);

                mTxtContrastTitle.setVisibility(View.GONE);
                mContrastLineView.setVisibility(View.GONE);
                mSeekBarContrast.setVisibility(View.GONE);

                mTxtHueTitle.setVisibility(View.GONE);
                mHueLineView.setVisibility(View.GONE);
                mSeekBarHue.setVisibility(View.GONE);

                mTxtSatuatureTitle.setVisibility(View.GONE);
                mSatuatureLineView.setVisibility(View.GONE);
                mSeekBarSatuature.setVisibility(View.GONE);
            }
            // Opened only after every label and slider holds its value, so the user never sees
            // stale numbers.
            mDialog.show();
        }
    }

    /**
     * One method per slider, each given the integer progress at release; the light method can fire
     * only when the light row is visible.
     */
    public interface IResultCallback {
        void onProgressChangedMic(int progress);

        void onProgressChangedVoice(int progress);

        void onProgressChangedLight(int progress);

        void onProgressChangedLuminance(int progress);

        void onProgressChangedContrast(int progress);

        void onProgressChangedHue(int progress);

        void onProgressChangedSatuature(int progress);
    }
}
