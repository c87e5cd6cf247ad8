/*
 * Drives one colour light from a colour picker, five preset colour views, a brightness bar and a
 * power toggle. Each control updates powerSwitch, mColor or brightnessPer and then sends a full
 * status command through svrDevParameterSet. init loads the device's stored status string into the
 * UI through changeUIData. Once the service connection completes, svrDevControl replies for the
 * same device run changeUIData again, so the UI follows what the device reports. A power click
 * sends the opposite of the last reported switch field, but the switch icon only changes when a
 * status is parsed.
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
import com.evtenor.smt.constant.LocalGlobalUtil;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.view.ColorPickView;
import com.evtenor.smt.utils.ColorUtil;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CCTRGB2Fragment extends BaseTaskSupportFragment {

    /**
     * Shared across calls, so every newInstance call after the first hands back the same fragment
     * object.
     */
    private static volatile BaseTaskSupportFragment baseFragment = null;
    private static final String TAG = "cctrgb2";


    /**
     * Creates the fragment on the first call and afterwards returns that same instance with the
     * new arguments set. Being synchronized, concurrent first calls create at most one instance.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle arg) {
        if (baseFragment == null) {
            baseFragment = new CCTRGB2Fragment();
        }
        baseFragment.setArguments(arg);
        return baseFragment;
    }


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

    private Device mDevice;
    /**
     * Two-character switch field from the last parsed status, where "01" means on; onClick reads
     * it to pick the direction of the toggle.
     */
    private String switchStr = "00";
    private int powerSwitch = 0;//0 关，1开
    /**
     * Packed RGB of the current colour; it starts white and is compared with each new colour so
     * that an unchanged pick sends nothing.
     */
    private int mColor = 0xffffff;
    /**
     * From the bar this is progress + 1, so 1 to 100; from a parsed status it is whatever decimal
     * slot 8 holds.
     */
    private int brightnessPer = 100;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb2;
    }


    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Later commands are built from mDevice, so they go to the device in the new arguments.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    public String setTitle() {
        // Returns null (no title, no button) when nested inside CCTRGBFragment; otherwise it adds
        // a "更多" button that opens DeviceInfoActivity for the Device in the arguments and returns
        // the device name.
        Bundle extras = getArguments();
        if (extras != null) {
            mDevice = (Device) extras.getSerializable("Device");
            // Leaves the page when the arguments carry no Device.
            if (mDevice == null) pop();
        }
        BaseTaskSupportFragment baseFragment = (BaseTaskSupportFragment) getParentFragment();
        if (baseFragment != null && baseFragment instanceof CCTRGBFragment) {

            return null;
        } else {
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, DeviceInfoActivity.class);
                    Device device = (Device) getArguments().getSerializable("Device");
                    intent.putExtra("Device", device);
                    launcher(intent);
                }
            });

            return mDevice.getDevName();

        }

    }


    //设为可用
    private void setUIEnable(boolean isEnable) {
        // Only the colour bar, picker and presets are switched; disabled state also dims both
        // layouts to alpha 0.7.
        if (isEnable) {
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


    private void setSwitchUI(boolean isOn) {
        if (isOn) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
        } else {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
        }
    }


    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Timber.d("onProgressChanged brightness:" + progress);
            // Progress runs 0 to 99 because init sets the max to 99, so it is shown shifted by
            // one; progress 49 reads "50%".
            tvLevel.setText((progress + 1) + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Sends only when the finger lifts, so a drag produces one command instead of one per
            // step.
            int progress = seekBar.getProgress();
            brightnessPer = progress + 1;
            svrDevParameterSet();
        }
    };

    //下发指令 brightnessPer 1-100
    private void svrDevParameterSet() {

        // Does nothing when the service is not connected; any failure while building or sending is
        // only printed.
        if (smartManager != null && smartManager.isConnectService()) {
            try {
                String cmd = initCmd();
                Timber.d("svrDevParameterSet cmd:" + cmd);

                JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), cmd);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @NotNull
    private String initCmd() {
        // Writes the current fields into the device's decimal slot list and serializes the whole
        // list, so slots not set here keep the values from the last parsed status. Slots 0 and 9
        // are zeroed, and 02 is an int literal equal to 2.
        mDevice.setDecimalByIndex(0, 0);
        mDevice.setDecimalByIndex(4, powerSwitch);//开关状态
        int rgb[] = ColorUtil.int2Rgb(mColor);
        mDevice.setDecimalByIndex(5, rgb[0]);//红
        mDevice.setDecimalByIndex(6, rgb[1]);//绿
        mDevice.setDecimalByIndex(7, rgb[2]);//蓝
        mDevice.setDecimalByIndex(8, brightnessPer);//亮度
        mDevice.setDecimalByIndex(9, 0);
        mDevice.setDecimalByIndex(11, 02);
        return mDevice.statusCmdToString();
    }


    @Override
    protected void init() {
        // Reset on every init because newInstance can hand back a fragment that was used before.
        mColor = 0xffffff;
        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {
            @Override
            public void onColorChange(int color) {
                Timber.d("onColorChange color:" + ColorUtil.int2Hex(color));
                //当不一样的时候发指令
                if (mColor != color) {
                    mColor = color;
                    view_color.setBackgroundColor(mColor);
                    svrDevParameterSet();
                }

            }
        });

        // Everything starts disabled and off; changeUIData re-enables the controls only when the
        // parsed switch field is "01".
        sbBrightness.setEnabled(false);
        // A max of 99 lets progress 0..99 map to brightness 1..100.
        sbBrightness.setMax(99);
        setSwitchUI(false);
        setUIEnable(false);

        if (mDevice != null) {
            Timber.d("mDevice devStatus:" + mDevice.getDevStatus());
            // A status that is missing or neither 24 nor 26 characters long is replaced with a default frame.
            // A 26-character status is kept and handled by the branch below.
            if (mDevice.getDevStatus() == null || (mDevice.getDevStatus().length() != 24 && mDevice.getDevStatus().length() != 26)) {
                mDevice.setDevStatus("0064006400FFFFFF64006400");
            }
        }

        //刷新
        if (mDevice != null && mDevice.getDevStatus() != null && mDevice.getDevStatus().length() == 24) {
            // A 24-character status is parsed as it is.
            changeUIData(mDevice.getDevStatus());
        } else if (mDevice != null && mDevice.getDevStatus() != null && mDevice.getDevStatus().length() == 26) {
            //26位时去掉前两个字符
            String status = mDevice.getDevStatus().substring(2);
            // The remaining 24 characters are parsed with the same layout as a 24-character
            // status.
            changeUIData(status);
        } else {
            //初始化UI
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

        // Network, gateway and device checks only show toasts; the controls are not blocked.
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }


        // A gateway status other than "01" is reported as offline.
        if (BaseApplication.selectGateway != null && !"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
            showShortToast("网关离线，请检查网关!");
        }

        if (!"01".equals(mDevice.getIsOnline())) {
            showShortToast("设备离线，请检查设备!");
        }

        // The data callback and the brightness listener are attached in onConnectedServicComplete,
        // not here.
        needConnectServcie();
    }


    @OnClick({R.id.swClick, R.id.cbSwtich, R.id.effect1, R.id.effect2, R.id.effect3, R.id.effect4, R.id.effect5,})
    void onClick(View v) {
        if (v.getId() == R.id.swClick || v.getId() == R.id.cbSwtich) {
            // Sets the shared IS_CTT flag before every power command.
            LocalGlobalUtil.IS_CTT = 1;
            if ("01".equals(switchStr)) {//开改成关
                powerSwitch = 0;
            } else {
                powerSwitch = 1;
            }
            // switchStr is left unchanged here, so a second click before a reply sends the same
            // switch value again.
            svrDevParameterSet();
        } else if (v.getId() == R.id.effect1) {
            // Each preset parses a fixed colour and, like the picker, sends only when it differs
            // from mColor.
            int color = Color.parseColor("#E62C49");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(mColor);
                svrDevParameterSet();
            }

        } else if (v.getId() == R.id.effect2) {
            int color = Color.parseColor("#E1CB35");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(mColor);
                svrDevParameterSet();
            }
        } else if (v.getId() == R.id.effect3) {
            int color = Color.parseColor("#2924C1");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(mColor);
                svrDevParameterSet();
            }

        } else if (v.getId() == R.id.effect4) {
            int color = Color.parseColor("#6FD7DF");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(mColor);
                svrDevParameterSet();
            }

        } else if (v.getId() == R.id.effect5) {
            int color = Color.parseColor("#EF8DF4");
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(mColor);
                svrDevParameterSet();
            }

        }


    }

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

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        sbBrightness.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }


    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Only successful svrDevControl replies (code 1) whose data has both devId and devStatus
        // are used. Replies for other devices, statuses that are not 24 characters long (including
        // the 26-character form init accepts) and malformed JSON are all ignored.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("devId") && !jsonObject.isNull("devStatus")) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devId.equals(mDevice.getDevId())) {

                            if (devStatus != null && devStatus.length() == 24) {
                                Timber.tag(TAG).d("svrDevControl devStatus:" + devStatus);
                                changeUIData(devStatus);
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }
        }
    }


    /**
     * Loads the status into the device's slot list, then reads slot 4 as the switch string and
     * slots 5 to 8 as red, green, blue and brightness.
     */
    private void changeUIData(String devStatus) {
        Timber.d("changeUIData devStatus:" + devStatus);
        try {
            mDevice.setStatusToList(devStatus);
            String tswitchStr = mDevice.getStatusStrByIndex(4);
            int r = mDevice.getDecimalByIndex(5);
            int g = mDevice.getDecimalByIndex(6);
            int b = mDevice.getDecimalByIndex(7);
            int[] trgb = {r, g, b};
            int tColor = ColorUtil.rgb2Int(trgb);
            int tbrightnessPer = mDevice.getDecimalByIndex(8);

            // Whitespace is trimmed, so the field " 01" still counts as on.
            if ("01".equals(tswitchStr.trim())) {
                setUIEnable(true);
                setSwitchUI(true);
            } else {
                setUIEnable(false);
                setSwitchUI(false);
            }

            switchStr = tswitchStr;
            // Keeps the value sent by initCmd equal to the parsed switch state.
            powerSwitch = "01".equals(tswitchStr.trim()) ? 1 : 0;

            if (tColor != mColor) {
                mColor = tColor;
                view_color.setBackgroundColor(mColor);
            }
            brightnessPer = tbrightnessPer;


            // Brightness B becomes progress B - 1, so 100 gives 99; 0 or less gives 0.
            if (tbrightnessPer > 0) {
                sbBrightness.setProgress(tbrightnessPer - 1);
            } else {
                sbBrightness.setProgress(0);
            }

            // Set after the progress change so this label, showing the raw brightness, replaces
            // the progress + 1 text from the bar listener.
            tvLevel.setText(brightnessPer + "%");

            Timber.d("init finish ");
        } catch (Exception e) {

        }
    }


}
