/*
 * Lets the user choose a curtain opening percentage and hands it back by broadcast instead of
 * sending it to the device. Saving writes the percentage into the device's status, then either
 * edits the entry at the given position or adds a new action, depending on whether a position was
 * passed, and finally closes the current activity.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.ScrollableSeekBar;

import java.util.Locale;

@BindEventBus
public class CurtainOpenPerFragment extends ASupportFragment {

    @BindView(R.id.sbPercent)
    ScrollableSeekBar sbPercent;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    private Device device;
    /**
     * -1 means no existing entry to edit; it is overwritten by the "Position" argument, which also
     * defaults to -1.
     */
    private int position = -1;

    /**
     * 设置沉浸式状态
     * 本界面不使用沉浸式
     * @param isI 是否需要沉浸式状态
     */
    @Override
    protected boolean setImmerse(boolean isI) {
        // Ignores the argument, so this screen is never immersive.
        return super.setImmerse(false);
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        if (args!=null){
            device = (Device) args.getSerializable("Device");
            if (device == null || TextUtils.isEmpty(device.getDevId())) {
                pop();
            }
            position = args.getInt("Position", -1);
        }
        sbPercent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, whether it comes from the user or from code.
                tvPercent.setText("窗帘开至" + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_curtain_openper;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                int progress = sbPercent.getProgress();
                showLog("progress:"+progress);
                // The status is "05" followed by the progress as two lowercase hex digits, so 50%
                // becomes "0532".
                device.setDevStatus(String.format(Locale.getDefault(),"05%02x",progress));
                // Editing broadcasts the position with the device and calls removeLastActivity
                // with 1; adding broadcasts DoType 1 with the device and calls it with 3.
                if (position >= 0) {
                    Intent intent = new Intent("com.action.edit_device");
                    intent.putExtra("Position", position);
                    intent.putExtra("Device", device);
                    context.sendBroadcast(intent);
                    BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                    baseApplication.removeLastActivity(1);
                } else {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", 1);
                    intent.putExtra("Device", device);
                    context.sendBroadcast(intent);
                    BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                    baseApplication.removeLastActivity(3);
                }

                getActivity().finish();
            }
        });
        return "窗帘开至指定位置";
    }
}
