package com.evtenor.smt.ui.fragment.cctrgb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.ColorPickView;
import com.evtenor.smt.utils.ColorUtil;

/**
 * Sets the RGB colour and brightness an action gives a device; on save the device is broadcast
 * with the encoded status, as an edit or as a new action. Nothing is sent to the device here.
 */
public class CCTRGB2CtrFragment extends ASupportFragment {

    @BindView(R.id.color_picker_view_1)
    ColorPickView colorPickerView;
    @BindView(R.id.txt_color)
    TextView txtColor;
    @BindView(R.id.view_color)
    View view_color;
    @BindView(R.id.swClick)
    LinearLayout swClick;
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtichState;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.sbBrightness)
    SeekBar sbBrightness;
    @BindView(R.id.colorLayout)
    FrameLayout colorLayout;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.swLayout)
    ConstraintLayout swLayout;
    @BindView(R.id.effect1)
    LinearLayout effect1;
    @BindView(R.id.effect2)
    LinearLayout effect2;
    @BindView(R.id.effect3)
    LinearLayout effect3;
    @BindView(R.id.effect4)
    LinearLayout effect4;
    @BindView(R.id.effect5)
    LinearLayout effect5;

    private Device mDevice;
    /**
     * -1 adds a new action; 0 or more edits the entry at that index.
     */
    private int position = -1;
    private String switchStr = "00";
    private int mColor = 0xffffff;
    private int brightnessPer = 100;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb_3;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                if (null != getActivity()) {
                    // "0b" plus two hex digits each for red, green, blue and brightness; red 255,
                    // green 128, blue 0 at 50% gives "0bff800032".
                    int[] colors = ColorUtil.int2Rgb(mColor);
                    String status = "0b" + String.format("%02x", colors[0]) + String.format("%02x", colors[1])
                            + String.format("%02x", colors[2]) + String.format("%02x", brightnessPer);
                    showLog("status:" + status);
                    mDevice.setDevStatus(status);

                    if (position >= 0) {
                        Intent intent = new Intent("com.action.edit_device");
                        intent.putExtra("Position", position);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                        baseApplication.removeLastActivity(1);
                    } else if (getArguments() != null) {
                        boolean isGroup = getArguments().getBoolean("is_group", false);
                        Intent intent = new Intent("com.action.add_action");
                        intent.putExtra("DoType", 1);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                        // Group flows remove four activities and others three, as the CCT screen.
                        if (isGroup) {
                            baseApplication.removeLastActivity(4);
                        } else {
                            baseApplication.removeLastActivity(3);
                        }
                    }
                    getActivity().finish();
                }
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
            if (mDevice == null) {
                pop();
            }
        }
        return "开到指定亮度RGB状态";
    }

    @Override
    protected void init() {
        if (null == mDevice) {
            pop();
            return;
        }
        swLayout.setVisibility(View.GONE);
        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {
            @Override
            public void onColorChange(int color, boolean isUp) {
                // The colour outside the wheel is not a choice.
                if (color == ColorPickView.INVALID_COLOR) {
                    return;
                }
                if (mColor != color) {
                    mColor = color;
                    view_color.setBackgroundColor(color);
                }
            }
        });
        // The bar runs 0..99; brightness is progress + 1, so 1..100%.
        sbBrightness.setMax(99);
        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvLevel.setText((progress + 1) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                brightnessPer = seekBar.getProgress() + 1;
            }
        });

        String status = mDevice.getDevStatus();
        // A status this screen saved ("0b" + 8 hex digits) is laid out as a full 24-character
        // status: [8,10) switch, [10,16) RGB, [16,18) brightness.
        if (status != null && status.startsWith("0b") && status.length() == 10) {
            status = "00640064" + "01" + status.substring(2) + "006400";
        }
        if (status != null && status.length() == 24) {
            changeUIData(status);
        } else {
            view_color.setBackgroundColor(mColor);
            sbBrightness.setProgress(brightnessPer - 1);
            tvLevel.setText(brightnessPer + "%");
        }
        // An action always sets the light on with the chosen colour.
        setSwitchUI(true);
        setUIEnable(true);
    }

    private void setUIEnable(boolean enable) {
        sbBrightness.setEnabled(enable);
        colorPickerView.setCanTouch(enable);
        colorLayout.setAlpha(enable ? 1f : 0.7f);
        barLayout.setAlpha(enable ? 1f : 0.7f);
        effect1.setEnabled(enable);
        effect2.setEnabled(enable);
        effect3.setEnabled(enable);
        effect4.setEnabled(enable);
        effect5.setEnabled(enable);
    }

    private void setSwitchUI(boolean on) {
        cbSwtichState.setImageResource(on ? R.mipmap.ic_ac_open : R.mipmap.ic_ac_off_d);
    }

    @OnClick({R.id.swClick, R.id.cbSwtich, R.id.effect1, R.id.effect2, R.id.effect3, R.id.effect4, R.id.effect5})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.effect1) { //热情红
            pickColor(getString(R.string.rgb_hot_red));
        } else if (id == R.id.effect2) { //活力橙
            pickColor(getString(R.string.rgb_active_orange));
        } else if (id == R.id.effect3) { //沉静蓝
            pickColor(getString(R.string.rgb_calm_blue));
        } else if (id == R.id.effect4) { //清新绿
            pickColor(getString(R.string.rgb_deserted_green));
        } else if (id == R.id.effect5) { //温情粉
            pickColor(getString(R.string.rgb_warm_pink));
        }
    }

    private void pickColor(String colorString) {
        try {
            int color = Color.parseColor(colorString);
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        } catch (Exception e) {
            showLog("pickColor:" + e.getMessage());
        }
    }

    /***
     * 状态格式：[8,10) 开关，[10,16) RGB，[16,18) 亮度
     */
    private void changeUIData(String status) {
        try {
            switchStr = status.substring(8, 10);
            int[] rgbs = ColorUtil.hex2Rgb("#" + status.substring(10, 16));
            mColor = ColorUtil.rgb2Int(rgbs);
            view_color.setBackgroundColor(mColor);
            brightnessPer = Integer.parseInt(status.substring(16, 18), 16);
            if (brightnessPer < 1) brightnessPer = 1;
            sbBrightness.setProgress(brightnessPer - 1);
            tvLevel.setText(brightnessPer + "%");
        } catch (Exception e) {
            showLog("changeUIData:" + e.getMessage());
        }
    }
}
