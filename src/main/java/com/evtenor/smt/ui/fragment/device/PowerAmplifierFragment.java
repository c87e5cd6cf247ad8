/*
 * Drives a live amplifier. It takes a Device from the arguments, shows its 12-character status as
 * power, mute, volume and source controls, and turns each tap or finished slider drag into a
 * control command published through SmartHomeManager. Taps do not redraw the icons; the screen
 * waits for an "svrDevControl" reply with the same device id, stores that status on mDevice and
 * redraws through updateUI. The toggles are computed from the last reported strSwtich and strMute.
 * "updateDevice" replies replace the device and title, and "unboundDevice" replies go to the base
 * class.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 功放
 */
@BindEventBus
public class PowerAmplifierFragment extends ABaseTaskSupportFragment {

    /**
     * Factory that attaches the caller's Bundle, which setTitle reads for the Device under the
     * "Device" key.
     */
    public static PowerAmplifierFragment newInstance(Bundle bundle) {
        PowerAmplifierFragment fragment = new PowerAmplifierFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ivVOLMute)
    ImageView ivVOLMute;
    @BindView(R.id.sbVolume)
    SeekBar sbVolume;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtich;
    @BindView(R.id.layoutNoClick1)
    FrameLayout layoutNoClick1;
    @BindView(R.id.layoutNoClick2)
    FrameLayout layoutNoClick2;
    @BindView(R.id.ivHdmi1)
    ImageView ivHdmi1;
    @BindView(R.id.ivHdmi2)
    ImageView ivHdmi2;
    @BindView(R.id.ivHdmi3)
    ImageView ivHdmi3;
    @BindView(R.id.ivHdmi4)
    ImageView ivHdmi4;
    @BindView(R.id.ivHdmi5)
    ImageView ivHdmi5;
    @BindView(R.id.ivBluetooth)
    ImageView ivBluetooth;

    private int volVal = 50;//音量值，0～100
    private int soundSource = 0;//0音源播放，1蓝牙，2～6(HDMI1～HDMI5)

    /**
     * Command index sent in field 1: 0 power, 1 mute, 2 volume, 3 source.
     */
    private int cmdIdx = 0;
    private String strSwtich = "00";//功放开关
    private int powerSwtich = 0;//0:表示功放的电源开关处于关闭状态；1:表示功放的电源开关处于开启状态。
    private String strMute = "00";//是否静音位
    private int mute = 0;//0:表示功放处于不静音状态；1:表示功放静音状态。

    @Override
    protected int getContentView() {
        return R.layout.fragment_power_amplifier;
    }

    /**
     * Reads mDevice, a field of the base class, and checks it with DeviceUtils; a failing device
     * pops the screen and gets an empty title. The "更多" button, which opens the device info
     * screen, is added only for a device that passes the check.
     */
    @Override
    public String setTitle() {

        //设备对象
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if(!DeviceUtils.getInstance().isDevice(mDevice)){
                pop();//关闭界面
                return "";
            }

            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        }
        // Reached only without arguments, in which case mDevice is not set by this method.
        return "功放机";
    }

    /**
     * Only a status of exactly 12 characters is drawn and wires the slider listener; with any
     * other length the controls keep their defaults and slider drags send nothing.
     */
    @Override
    protected void init() {
        //设备状态
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        sbVolume.setMax(100);
        String devStatus = mDevice.getDevStatus();
        if (devStatus != null) {
            if (devStatus.length() == 12) {
                updateUI();
                sbVolume.setOnSeekBarChangeListener(onSeekBarChangeListener);
            }
        }
    }


    /**
     * Clears the cached status strings; later checks put the "01" literal first, so null reads as
     * off and unmuted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        strMute = null;
        strSwtich = null;
    }

    /**
     * Redraws every control from mDevice's status. The status is split into its list, fields 2 and
     * 3 are kept as strings for the toggles, and fields 4 and 5 are read as numbers for volume and
     * source. An exception is printed and ends the redraw partway, leaving the later controls as
     * they were.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        try {
            mDevice.setStatusToList(mDevice.getDevStatus());
            strSwtich = mDevice.getStatusStrByIndex(2);//开关状态
            strMute = mDevice.getStatusStrByIndex(3);//静音状态

            //开关状态
            if ("01".equals(strSwtich)) {
                // Only "01" counts as on; on hides the two overlay layouts, and any other value
                // shows them.
                powerSwtich = 1;
                cbSwtich.setImageResource(R.drawable.bg_pa_o);

                layoutNoClick1.setVisibility(View.INVISIBLE);
                layoutNoClick2.setVisibility(View.INVISIBLE);
            } else {
                powerSwtich = 0;
                cbSwtich.setImageResource(R.drawable.bg_pa_c);

                layoutNoClick1.setVisibility(View.VISIBLE);
                layoutNoClick2.setVisibility(View.VISIBLE);
            }
            //静音状态
            if ("01".equals(strMute)) {
                // Only "01" counts as muted and selects the highlighted mute icon.
                mute = 1;
                ivVOLMute.setImageResource(R.drawable.bg_pa_vl_mute_s);
            } else {
                mute = 0;
                ivVOLMute.setImageResource(R.drawable.bg_pa_vl_mute);
            }
            //音量值
            volVal = mDevice.getDecimalByIndex(4);
            // The label is set here directly, because on the first draw from init the slider
            // listener is not yet attached.
            sbVolume.setProgress(volVal);
            tvLevel.setText(volVal + "%");

            // Source 0 shows no selection, 1 Bluetooth and 2..6 HDMI1..HDMI5; other values match
            // no case and keep the previous icons.
            soundSource = mDevice.getDecimalByIndex(5);
            //界面显示
            switch (soundSource) {
                case 0:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
                case 1:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl_s);
                    break;
                case 2:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_s);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
                case 3:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_s);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
                case 4:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_s);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
                case 5:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_s);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
                case 6:
                    ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                    ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_s);
                    ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dragging only updates the label; the command is sent once, when the drag ends, rather than
     * for every progress step.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            tvLevel.setText(progress + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int level = seekBar.getProgress();
            volVal = level;
            cmdIdx = 2;//音量调整

            svrDevParameterSet();
        }
    };


    /**
     * Each tap sets cmdIdx and the one field it changes, then sends the full six-field command;
     * the controls redraw only when the device's reply arrives.
     */
    @OnClick({R.id.cbSwtich, R.id.clickVOLMute, R.id.clickHdmi1, R.id.clickHdmi2, R.id.clickHdmi3,
            R.id.clickHdmi4, R.id.clickHdmi5, R.id.clickBluetooth})
    void onClick(View view) {
        if (view.getId() == R.id.cbSwtich) {
            cmdIdx = 0;
            // The target is the opposite of the last reported switch state, e.g. strSwtich "01"
            // sends powerSwtich 0; until a reply updates strSwtich, repeated taps send the same
            // target.
            if ("01".equals(strSwtich)) {
                powerSwtich = 0;
            } else {
                powerSwtich = 1;
            }
            svrDevParameterSet();

        } else if (view.getId() == R.id.clickVOLMute) {
            cmdIdx = 1;
            if ("01".equals(strMute)) {
                mute = 0;
            } else {
                mute = 1;
            }
            svrDevParameterSet();

        } else if (view.getId() == R.id.clickHdmi1) {
            // HDMI1..HDMI5 send sources 2..6 and Bluetooth sends 1, with cmdIdx 3 marking a source
            // change.
            cmdIdx = 3;
            soundSource = 2;
            svrDevParameterSet();
        } else if (view.getId() == R.id.clickHdmi2) {
            cmdIdx = 3;
            soundSource = 3;
            svrDevParameterSet();
        } else if (view.getId() == R.id.clickHdmi3) {
            cmdIdx = 3;
            soundSource = 4;
            svrDevParameterSet();
        } else if (view.getId() == R.id.clickHdmi4) {
            cmdIdx = 3;
            soundSource = 5;
            svrDevParameterSet();
        } else if (view.getId() == R.id.clickHdmi5) {
            cmdIdx = 3;
            soundSource = 6;
            svrDevParameterSet();
        } else if (view.getId() == R.id.clickBluetooth) {
            cmdIdx = 3;
            soundSource = 1;
            svrDevParameterSet();
        }
    }


    /**
     * Passes all six fields to mDevice by index before serializing: field 0 is always 5, then
     * cmdIdx, power, mute, volume and source. Every command therefore carries the full state; e.g.
     * volume 50 on HDMI1, powered on and unmuted, gives 5, 3, 1, 0, 50, 2 after a source tap.
     */
    @NotNull
    private String initCmd() {
        mDevice.setDecimalByIndex(0, 5);
        mDevice.setDecimalByIndex(1, cmdIdx);
        mDevice.setDecimalByIndex(2, powerSwtich);
        mDevice.setDecimalByIndex(3, mute);
        mDevice.setDecimalByIndex(4, volVal);
        mDevice.setDecimalByIndex(5, soundSource);
        return mDevice.statusCmdToString();
    }

    /**
     * Builds the command, starts the base class's control countdown, then publishes the request
     * JSON for this device id; an exception is printed and skips the remaining steps.
     */
    private void svrDevParameterSet() {
        try {
            String cmd = initCmd();
            showLog("svrDevParameterSet cmd:" + cmd);
            setControlCountDown();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Handles replies from the smart-home service after the base class has seen them; only code 1
     * replies for this device id change anything here.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String cmd, String uuid, String json, String messageId, int code, String error, String data) {
        super.onSmartHomeServiceDataCallback(cmd, uuid, json, messageId, code, error, data);
        if ("svrDevControl".equals(cmd)) {
            if (code == 1) {
                try {
                    // data is read as a JSON object with devId and devStatus; replies that lack
                    // either field or name another device are ignored.
                    JSONObject jo = JSONObject.parseObject(data);
                    if (jo != null) {
                        String devId = jo.getString("devId");
                        String devStatus = jo.getString("devStatus");
                        if (devId != null && devStatus != null) {
                            if (devId.equals(mDevice.getDevId())) {
                                // The reported status replaces the stored one and is redrawn,
                                // which is how a tap becomes visible on screen.
                                mDevice.setDevStatus(devStatus);
                                updateUI();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("updateDevice".equals(cmd)) {
            if (code == 1) {
                // Only a device with a matching non-null id replaces mDevice with its clone and
                // renames the title.
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device != null && device.getDevId() != null) {
                    if (mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }
                }
            }
        }else if("unboundDevice".equals(cmd)){
            // Unbinding is passed to the base class together with this screen's device.
            unboundDevice(code,data,mDevice);
        }
    }
}
