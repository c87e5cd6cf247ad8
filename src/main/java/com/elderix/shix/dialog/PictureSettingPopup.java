/*
 * Bottom popup that adjusts picture settings for Bell2ListeningPlayActivity: an infrared light
 * mode picked from a list, and a brightness slider shown only for HC_002 devices. The constructor
 * takes the starting values, and initView fills the widgets from them and registers listeners that
 * report changes through IResultCallback. The popup keeps no updated copy of either value, so each
 * change exists only in the widgets and in what the callback receives.
 */
package com.elderix.shix.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.databinding.DialogSetPictureBinding;
import com.elderix.shix.ui.video.Bell2ListeningPlayActivity;
import com.evtenor.lib.app.EvteNor;
import com.xw.repo.BubbleSeekBar;

import java.util.Locale;

/**
 * @desc 画面调节弹窗
 **/
public class PictureSettingPopup extends CustomBottomPopupView {
    /**
     * Typed as the activity rather than a plain Context because initView reads its mDeviceType
     * field.
     */
    private Bell2ListeningPlayActivity mContext;
    private DialogSetPictureBinding mViewBinding;
    private int mInfraredLightMode, mLight;
    private IResultCallback mCallback;

    /**
     * infraredLightMode uses the same scale the callback reports: 0 is off, 1 is on, and any other
     * value is labelled auto.
     */
    public PictureSettingPopup(@NonNull Bell2ListeningPlayActivity context, int infraredLightMode, int light, IResultCallback callback) {
        super(context);
        this.mContext = context;
        this.mInfraredLightMode = infraredLightMode;
        this.mLight = light;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public Object setLayout() {
        mViewBinding = DialogSetPictureBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        //设备类型为2时显示亮度调节
        mViewBinding.txtLightTitle.setVisibility(mContext.mDeviceType == Bell2DeviceType.HC_002 ? View.VISIBLE : View.GONE);
        mViewBinding.seekBarLight.setVisibility(mContext.mDeviceType == Bell2DeviceType.HC_002 ? View.VISIBLE : View.GONE);

        //亮度
        mViewBinding.txtLightTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.light_text), mLight));
        // The title and the slider both start from mLight; the slider is set up even when it is
        // hidden for other device types.
        mViewBinding.seekBarLight.setProgress(mLight);

        //红外灯模式
        int infraredLightModeStrId;

        if (mInfraredLightMode == 0) {
            infraredLightModeStrId = R.string.close;
        } else if (mInfraredLightMode == 1) {
            infraredLightModeStrId = R.string.open;
        } else {
            infraredLightModeStrId = R.string.auto;
        }

        mViewBinding.stiInfraredLight.mTxtRight.setText(infraredLightModeStrId);

        mViewBinding.stiInfraredLight.setClickListener(view -> {
            // Labels are built in mode order, so the tapped index (0 close, 1 open, 2 auto) goes
            // to the callback directly as the new mode.
            String[] infraredLights = new String[]{
                    EvteNor.getString(R.string.close),
                    EvteNor.getString(R.string.open),
                    EvteNor.getString(R.string.auto)
            };

            new XPopup.Builder(getContext())
                    .atView(view)
                    .asAttachList(infraredLights, null,
                            (index, text) -> {
                                // The label only changes when a callback is present; without one
                                // the choice is dropped and the old label stays.
                                if (mCallback != null) {
                                    mCallback.onInfraredLightModeChange(index);

                                    mViewBinding.stiInfraredLight.mTxtRight.setText(infraredLights[index]);
                                }
                            })
                    .show();
        });

        //亮度滑动事件监听
        mViewBinding.seekBarLight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Updates the title live while dragging, so progress 40 shows the light text
                // followed by 40; nothing is reported yet.
                mViewBinding.txtLightTitle.setText(String.format(Locale.getDefault(), "%s %d", EvteNor.getString(R.string.light_text), progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Brightness is reported once, when the finger lifts, and not on every
                // intermediate step.
                if (mCallback != null) {
                    mCallback.onProgressChangedLight(progress);
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @Override
    public void initData() {

    }

    public interface IResultCallback {
        void onInfraredLightModeChange(int mode);

        void onProgressChangedLight(int level);
    }
}
