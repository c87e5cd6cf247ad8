/*
 * Edits one device's colour and brightness setting and hands the result back by broadcast.
 * setTitle and onNewBundle read the Device and Position arguments. init parses the device's stored
 * hex status into the colour swatch, switch icon and brightness bar. The colour picker, five
 * preset buttons and seek bar then change mColor and brightnessPer, and server pushes for the same
 * device go through changeUIData too. The save button packs mColor and brightnessPer into a "0b"
 * status string and broadcasts the device, either as an edit at its position or as a new action.
 */
package com.evtenor.smt.ui.fragment.device;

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
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.ColorPickView;
import com.evtenor.smt.utils.ColorUtil;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CCTRGB2CtrFragment extends BaseTaskSupportFragment {

    @BindView(R.id.color_picker_view)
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
    @BindView(R.id.tvWhiteLevel)
    TextView tvWhiteLevel;
    @BindView(R.id.sbWhiteBrightness)
    SeekBar sbWhiteBrightness;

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


    private static final String TAG = "CCTRGB2Ctr";
    /**
     * Single shared instance: newInstance creates it on the first call and returns the same object
     * on every later call.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    public static synchronized BaseTaskSupportFragment newInstance(Bundle args) {
        if (baseFragment == null) {
            baseFragment = new CCTRGB2CtrFragment();
        }
        // Arguments are replaced on every call, so the latest caller's Device and Position are
        // what setTitle reads.
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb2;
    }

    private Device mDevice;
    /**
     * -1 means no list position; save then broadcasts an add-action instead of an edit.
     */
    private int position = -1;

    /***
     * 从新传入的参数中读取设备和位置
     * @param newBundle
     */
    @Override
    public void onNewBundle(Bundle newBundle) {
        super.onNewBundle(newBundle);
        mDevice = (Device) newBundle.getSerializable("Device");
        position = newBundle.getInt("Position", -1);
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        // The save handler builds the status from the current mColor and brightnessPer only, not
        // from the device's previous status.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {

                int[] colors = ColorUtil.int2Rgb(mColor);

                String red = String.format("%02x", colors[0]);
                String green = String.format("%02x", colors[1]);
                String blue = String.format("%02x", colors[2]);
                // brightnessPer stays within 1 to 100, so it always formats as two hex digits, 01
                // to 64.
                String bri = String.format("%02x", brightnessPer);

                // Example: mColor 0xE62C49 with brightness 50 gives "0be62c4932", ten characters;
                // init later expands this form back to the 24-character layout.
                String status = "0b" + red + green + blue + bri;

                mDevice.setDevStatus(status);

                Timber.tag(TAG).d("save position:" + position + ", status:" + status);

                // A known position means an existing entry is being edited, so the broadcast
                // carries the position back. Otherwise the device is sent as a new action with
                // DoType 1, and a different count is passed to removeLastActivity.
                if (position >= 0) {
                    Intent intentMain = new Intent("com.action.edit_device");
                    intentMain.putExtra("Position", position);
                    intentMain.putExtra("Device", mDevice);
                    context.sendBroadcast(intentMain);
                    BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                    baseApplication.removeLastActivity(1);
                } else {
                    //添加动作处理
                    Intent intentMain = new Intent("com.action.add_action");
                    intentMain.putExtra("DoType", 1);
                    intentMain.putExtra("Device", mDevice);
                    context.sendBroadcast(intentMain);

                    BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
                    baseApplication.removeLastActivity(3);
                }
                getActivity().finish();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
            // Without a Device there is nothing to show or save, so the fragment is popped.
            if (mDevice == null) {
                pop();
            }
        }

        return "开到指定亮度RGB状态";
    }


    /**
     * Enables or greys out (alpha 0.7) the colour and brightness controls together; the picker
     * also stops taking touches while disabled.
     */
    private void setUIEnable(boolean enable) {
        if (enable) {
            sbBrightness.setEnabled(true);
            colorPickerView.setCanTouch(true);
            colorLayout.setAlpha(1f);
            barLayout.setAlpha(1f);

            effect1.setEnabled(true);
            effect2.setEnabled(true);
            effect3.setEnabled(true);
            effect4.setEnabled(true);
            effect5.setEnabled(true);

        } else {
            sbBrightness.setEnabled(false);
            colorPickerView.setCanTouch(false);
            colorLayout.setAlpha(0.7f);
            barLayout.setAlpha(0.7f);

            effect1.setEnabled(false);
            effect2.setEnabled(false);
            effect3.setEnabled(false);
            effect4.setEnabled(false);
            effect5.setEnabled(false);
        }
    }

    /**
     * Only swaps the switch icon; whether the controls are enabled is set separately by
     * setUIEnable.
     */
    private void setSwitchUI(boolean on) {
        if (on) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
        } else {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
        }
    }

    @Override
    protected void init() {

        // Resets mColor to its field default on each init, since the same instance can be handed
        // out again by newInstance.
        mColor = 0xffffff;

        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {
            @Override
            public void onColorChange(int color) {
                Timber.d("onColorChange color:" + ColorUtil.int2Hex(color));

                // Only a changed colour repaints the swatch; the preset buttons and changeUIData
                // use the same check.
                if (mColor != color) {
                    mColor = color;
                    view_color.setBackgroundColor(color);
                }

            }
        });

        sbBrightness.setEnabled(false);
        // Progress 0 to 99 maps to 1 to 100 percent, so brightness can never be zero.
        sbBrightness.setMax(99);


        if (mDevice != null) {
            Timber.d("mDevice devStatus:" + mDevice.getDevStatus());
            // Any status that is neither 24 characters nor saved by this screen ("0b" prefix) is
            // replaced with a default.
            if (mDevice.getDevStatus() == null || (mDevice.getDevStatus().length() != 24
                    && !mDevice.getDevStatus().startsWith("0b"))) {
                mDevice.setDevStatus("0064006400FFFFFF64006400");
            }
            String tempStatus = mDevice.getDevStatus();

            if (tempStatus != null) {
                if (tempStatus.startsWith("0b")) {
                    // A ten-character "0b" status is padded to 24. For example, "0bff000064"
                    // becomes "0064006401ff000064006400", so changeUIData reads switch 01, RGB
                    // ff0000 and brightness 0x64 = 100.
                    tempStatus = "0064006401"+tempStatus.substring(2)+"006400";
                } else if (tempStatus.length() > 18) {
                    // Any other status here is 24 characters long. Only its characters 10 to 18
                    // (RGB and brightness) are kept, with switch forced to 01 and fixed fields
                    // around them; the default becomes "0064006401FFFFFF64006400".
                    tempStatus = "0064006401"+tempStatus.substring(10, 18)+"006400";
                }

                // The UI is loaded from the padded copy, so a "0b…" status is parsed with the
                // full-layout offsets after padding.
                if (tempStatus.length() == 24) {
                    changeUIData(tempStatus);
                } else if (tempStatus.length() == 26) {
                    // A 26-character result can only come from a twelve-character "0b" status. In
                    // that case the stored status without its first two characters is parsed
                    // instead.
                    tempStatus = mDevice.getDevStatus().substring(2);
                    changeUIData(tempStatus);
                } else {
                    // Only "0b" statuses of other sizes get here. They fall back to white, switch
                    // off and greyed controls; progress 100 exceeds the bar's max of 99 and
                    // SeekBar clamps it.
                    switchStr = "00";
                    mColor = 0xffffff;
                    view_color.setBackgroundColor(mColor);

                    setSwitchUI(false);
                    sbBrightness.setEnabled(false);
                    sbBrightness.setProgress(100);

                    colorPickerView.setCanTouch(false);
                    colorLayout.setAlpha(0.7f);
                    barLayout.setAlpha(0.7f);
                }
            }

            // Runs after every branch, so the icon shows on and the controls are enabled even if
            // changeUIData or the fallback just disabled them.
            setSwitchUI(true);
            setUIEnable(true);

            // The listener is attached after the initial setProgress calls, so loading the status
            // does not trigger it.
            sbBrightness.setOnSeekBarChangeListener(onSeekBarChangeListener);

        } else {
            pop();
        }

    }

    /**
     * Two-character switch field from the last parsed status; "01" means on.
     */
    private String switchStr = "00";
    private int powerSwitch = 0;
    /**
     * Colour as a packed int from the picker, Color.parseColor or the parsed status; save splits
     * it into red, green and blue bytes.
     */
    private int mColor = 0xffffff;
    /**
     * Brightness percent from 1 to 100, set when the seek bar is released and by changeUIData.
     */
    private int brightnessPer = 100;

    @OnClick({R.id.swClick, R.id.cbSwtich, R.id.effect1, R.id.effect2,
            R.id.effect3, R.id.effect4,
            R.id.effect5})
    void onClick(View view) {
        // The switch row and its icon share this branch. It sets powerSwitch to 0 when switchStr
        // is "01" and to 1 otherwise, and leaves switchStr and the icon as they are.
        if (view.getId() == R.id.swClick || view.getId() == R.id.cbSwtich) {
            if ("01".equals(switchStr)) {
                powerSwitch = 0;
            } else {
                powerSwitch = 1;
            }
        } else if (view.getId() == R.id.effect1) {
            // Each preset sets a fixed opaque colour and, like the picker, repaints only when
            // mColor differs.
            int color = Color.parseColor("#E62C49");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        } else if (view.getId() == R.id.effect2) {
            int color = Color.parseColor("#E1CB35");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        } else if (view.getId() == R.id.effect3) {
            int color = Color.parseColor("#2924C1");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        } else if (view.getId() == R.id.effect4) {
            int color = Color.parseColor("#6FD7DF");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        } else if (view.getId() == R.id.effect5) {
            int color = Color.parseColor("#EF8DF4");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);
            }
        }
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Timber.d("onProgressChanged brightness:" + progress);
            // Shows progress plus one, e.g. progress 0 reads 1% and 99 reads 100%, matching what
            // brightnessPer will become.
            tvLevel.setText((progress + 1) + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            // brightnessPer is committed only when the user lets go, so intermediate drag
            // positions change the label but not the saved value.
            brightnessPer = progress + 1;

        }
    };

    /**
     * Cool/warm and white slices, [2,8) and [20,24), copied from the last parsed status.
     */
    private String cwStr = "640064", wStr = "6400";

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Timber.tag(TAG).d("onSupportVisible");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Timber.tag(TAG).d("onSupportInvisible");
    }


    /***
     * 服务连接完成后注册数据回调
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    /***
     * 监听服务器返回的数据
     */
    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Only successful svrDevControl replies are handled; data is a JSON object expected to
        // hold devId and devStatus.
        if ("svrDevControl".equals(api) && code==1) {
            try {
                JSONObject jsonData = new JSONObject(data);
                if (!jsonData.isNull("devId") && !jsonData.isNull("devStatus")) {
                    String retDevId = jsonData.getString("devId");
                    String retDevStatus = jsonData.getString("devStatus");
                    // Applied only for this fragment's device and only for a full 24-character
                    // status, which reaches changeUIData without the padding init uses.
                    if (retDevId !=null && retDevId.equals(mDevice.getDevId()) && retDevStatus!=null &&retDevStatus.length()==24) {
                        Timber.tag(TAG).d("svrDevControl devStatus:" + retDevStatus);
                        //接收来自其他地方对本设备状态的改变
                        changeUIData(retDevStatus);
                    }
                }
            } catch (JSONException e) {
                //ignore
            }

        }
    }

    /***
     * 状态格式：[2,8) 冷暖值，[8,10) 开关，[10,16) RGB，[16,18) 亮度，[20,24) 白光值
     */
    private void changeUIData(String status) {
        Timber.d("changeUIData devStatus:" + status);
        try {
            // Offsets assume the 24-character layout. A shorter string throws and is caught below,
            // and any field assigned before the failure keeps its new value.
            cwStr = status.substring(2, 8);
            String tswitchStr = status.substring(8, 10);
            String rgbStr = status.substring(10, 16);
            String briPer = status.substring(16, 18);
            wStr = status.substring(20, 24);

            int[] rgbs = ColorUtil.hex2Rgb("#" + rgbStr);
            // Two hex digits, e.g. "64" gives 100 and then progress 99.
            int tbrightnessPer = Integer.parseInt(briPer, 16);
            int tColor = ColorUtil.rgb2Int(rgbs);

            Timber.d("init dev status, R:" + rgbs[0] + ", G:" + rgbs[1] + ",B:" + rgbs[2]);
            Timber.d("changeUIData tbrightnessPer:" + tbrightnessPer);
            Timber.d("init dev status, tswitchStr:" + tswitchStr + ", tColor:" + ColorUtil.int2Hex(tColor) + ",tbrightnessPer:" + tbrightnessPer);

            // Only "01" counts as on; any other code disables the controls.
            if ("01".equals(tswitchStr.trim())) {
                setUIEnable(true);
                setSwitchUI(true);
                Timber.d("changeUIData setChecked true");
            } else {
                setUIEnable(false);
                setSwitchUI(false);
                Timber.d("changeUIData setChecked false");
            }

            switchStr = tswitchStr;

            if (tColor != mColor) {
                mColor = tColor;
                view_color.setBackgroundColor(mColor);
            }

            brightnessPer = tbrightnessPer;
            // Progress is percent minus one, the inverse of the listener's progress plus one.
            sbBrightness.setProgress(brightnessPer - 1);
            tvLevel.setText(brightnessPer + "%");

            Timber.d("init finish ");
        } catch (Exception e) {
            //ignore
        }
    }
}
