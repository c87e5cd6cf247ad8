/*
 * Shows and edits a dimmer module's state, held in a six-byte status array decoded from the
 * device's hex status: byte 0 is the on/off switch, bytes 1 to 3 a colour and byte 5 the
 * brightness. setTitle reads the arguments and picks one of two modes, and init wires the
 * listeners before updateUI fills the controls from the status. In live mode every change is
 * hex-encoded and published to the device at once, and a matching svrDevControl reply re-decodes
 * the status and redraws. In action mode changes stay local until the save button broadcasts the
 * device with its new status and closes the screen.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.view.ColorPickView;
import com.evtenor.smt.utils.ColorUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

@BindEventBus
public class DimmerModuleFragment extends ABaseTaskSupportFragment {

    /**
     * The bundle is read later in setTitle under the keys Device, OpenAction and Position.
     */
    public static DimmerModuleFragment newInstance(Bundle bundle) {
        DimmerModuleFragment fragment = new DimmerModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.color_picker_view)
    ColorPickView colorPickerView;
    @BindView(R.id.txt_color)
    TextView txtColor;
    @BindView(R.id.view_color)
    View view_color;
    /**
     * Both this button and the swClick row call powerOnOff, so either one toggles the switch.
     */
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtichState;
    @BindView(R.id.tvSwtich)
    TextView tvSwtich;
    @BindView(R.id.swClick)
    LinearLayout swClick;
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


    /**
     * Six bytes when valid: 0 is the switch (0 off, 1 on), 1 to 3 are red, green and blue, and 5
     * is the brightness percent, while byte 4 is carried through unchanged; every writer checks
     * the length first, and updateUI replaces the array from mDevice on each call.
     */
    private byte[] dataStatus;

    /**
     * When true, edits are kept local: svrDevParameterSet returns early and powerOnOff updates the
     * enable state itself.
     */
    private boolean isOpenAction = false;//是否从动作设置打开
    private int position = -1;//编辑的动作位置，-1为新增

    /**
     * Last brightness read from byte 5, read by the runnable posted in updateUI; it stays 100
     * until a valid status is decoded.
     */
    private int light = 100;


    @Override
    protected int getContentView() {
        return R.layout.frag_sup_dimmer_module;
    }

    @Override
    public String setTitle() {
        // With no arguments there is no device, so the title is empty and no top-right button is
        // set.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
            }
            // The defaults, OpenAction false and Position -1, give live mode and a new action.
            isOpenAction = bundle.getBoolean("OpenAction", false);
            showLog("isOpenAction:" + isOpenAction);
            position = bundle.getInt("Position", -1);
            if (!isOpenAction) {
                setImmerse(true);
                setTopRightButton("更多", new OnClickListener() {
                    @Override
                    public void onClick() {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                });

            } else {
                setImmerse(false);
                setTopRightButton("保存", new OnClickListener() {
                    @Override
                    public void onClick() {
                        // Saving needs a complete status; with any other array the click does
                        // nothing and the screen stays open.
                        if (mDevice != null && dataStatus != null && dataStatus.length == 6) {
                            // All six bytes are hex-encoded back into devStatus, so the receiver
                            // gets the edited switch, colour and brightness together.
                            String devStatus = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
                            showLog("DevStatus:" + devStatus);
                            mDevice.setDevStatus(devStatus);
                            // An existing action is replaced at its index with removeLastActivity
                            // given 1, while a new one is broadcast with DoType 1 and
                            // removeLastActivity given 3.
                            if (position >= 0) {
                                //更新已有动作
                                Intent broadcast = new Intent("com.action.edit_device");
                                broadcast.putExtra("Position", position);
                                broadcast.putExtra("Device", mDevice);
                                context.sendBroadcast(broadcast);

                                BaseApplication appContext = (BaseApplication) getActivity().getApplication();
                                appContext.removeLastActivity(1);

                            } else {
                                //添加新动作
                                Intent broadcast = new Intent("com.action.add_action");
                                broadcast.putExtra("DoType", 1);
                                broadcast.putExtra("Device", mDevice);
                                context.sendBroadcast(broadcast);

                                BaseApplication appContext = (BaseApplication) getActivity().getApplication();
                                appContext.removeLastActivity(3);
                            }
                            getActivity().finish();
                        }
                    }
                });
            }
            return mDevice.getDevName();
        } else {
            return "";
        }
    }

    private void initView() {
        // Each colour change writes its red, green and blue into bytes 1 to 3, repaints the swatch
        // and sends the status, except in action mode; the isup flag is not consulted, so every
        // callback sends. Touches are rejected while setUIEnable(false) holds, so colour can
        // change only with the switch on.
        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {

            @Override
            public void onColorChange(int color, boolean isup) {
                try {
                    if (dataStatus != null && dataStatus.length == 6) {
                        int[] rgb = ColorUtil.int2Rgb(color);
                        dataStatus[1] = (byte) rgb[0];
                        dataStatus[2] = (byte) rgb[1];
                        dataStatus[3] = (byte) rgb[2];
                        view_color.setBackgroundColor(color);
                        svrDevParameterSet();
                    }
                } catch (Exception e) {
                    showLog("onColorChange:" + e.getMessage());
                }
            }
        });

        swClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerOnOff();
            }
        });

        cbSwtichState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerOnOff();
            }
        });

        sbBrightness.setOnSeekBarChangeListener(onSeekBarChangeListener);


    }

    /**
     * Flips byte 0 between 0 and 1; any other value is left as it is.
     */
    private void powerOnOff() {
        if (dataStatus != null && dataStatus.length == 6) {
            // In action mode nothing is sent, so the controls are enabled or dimmed here right
            // away.
            if (isOpenAction) {
                if (dataStatus[0] == 0) {
                    dataStatus[0] = 1;
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
                    setUIEnable(true);
                } else if (dataStatus[0] == 1) {
                    dataStatus[0] = 0;
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
                    setUIEnable(false);
                }
            } else {
                if (dataStatus[0] == 0) {
                    dataStatus[0] = 1;
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
                } else if (dataStatus[0] == 1) {
                    dataStatus[0] = 0;
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
                }
                // In live mode only the icon changes here, and the status is sent even when byte 0
                // held neither 0 nor 1; the enable state follows when a matching svrDevControl
                // reply runs updateUI.
                svrDevParameterSet();
            }
        }
    }


    @Override
    protected void init() {

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        String status = mDevice.getDevStatus();
        showLog("status:" + status);
        // Listeners go on first, so the setProgress that updateUI posts also refreshes the level
        // label through onProgressChanged.
        initView();
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the array dropped, any later switch or seek-bar event fails the length guards and
        // does nothing.
        dataStatus = null;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-decoded from mDevice on every call, discarding local edits not yet written to
        // devStatus; a status that does not decode to six bytes leaves every control untouched.
        dataStatus = TripleDesHelper.hexStringToByteArray(mDevice.getDevStatus());
        if (dataStatus != null && dataStatus.length == 6) {
            int mSwitch = TripleDesHelper.convertByteToInt(dataStatus[0]);
            int red = TripleDesHelper.convertByteToInt(dataStatus[1]);
            int green = TripleDesHelper.convertByteToInt(dataStatus[2]);
            int blue = TripleDesHelper.convertByteToInt(dataStatus[3]);
            light = TripleDesHelper.convertByteToInt(dataStatus[5]);
            showLog("mSwitch:" + mSwitch + ",red:" + red + ",green:" + green + ",blue:" + blue + ",light:" + light);

            // Progress and label are set in a runnable posted to the switch button's queue, so
            // they run after the current pass on the UI thread, and light is read only when it
            // runs.
            cbSwtichState.post(new Runnable() {
                @Override
                public void run() {
                    sbBrightness.setProgress(light);
                    tvLevel.setText(light + "%");
                }
            });

            int[] trgb = {red, green, blue};
            int tColor = ColorUtil.rgb2Int(trgb);
            view_color.setBackgroundColor(tColor);

            // A switch byte other than 0 or 1 leaves the icon and the enable state as they were.
            if (mSwitch == 0) {
                cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
                setUIEnable(false);
            } else if (mSwitch == 1) {
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
                setUIEnable(true);
            }
        }
    }

    /**
     * Same icon mapping as powerOnOff and updateUI use.
     */
    private void setSwitchUI(boolean isOn) {
        if (isOn) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
        } else {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
        }
    }

    /**
     * Disabled means the seek bar ignores input and the colour picker rejects touches, with the
     * bar, its row and the colour area at 70% opacity; enabled restores full opacity.
     */
    private void setUIEnable(boolean isEnable) {
        if (isEnable) {
            sbBrightness.setClickable(true);
            sbBrightness.setEnabled(true);
            sbBrightness.setSelected(true);
            sbBrightness.setFocusable(true);
            sbBrightness.setAlpha(1.0f);
            colorPickerView.setCanTouch(true);
            colorLayout.setAlpha(1.0f);
            barLayout.setAlpha(1.0f);
        } else {
            sbBrightness.setClickable(false);
            sbBrightness.setEnabled(false);
            sbBrightness.setSelected(false);
            sbBrightness.setFocusable(false);
            sbBrightness.setAlpha(0.7f);
            colorPickerView.setCanTouch(false);
            colorLayout.setAlpha(0.7f);
            barLayout.setAlpha(0.7f);
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String action, String jsonrpc, String requestId, String clientId, int code, String message, String data) {
        super.onSmartHomeServiceDataCallback(action, jsonrpc, requestId, clientId, code, message, data);
        // Only code 1 is acted on; other codes and parse failures leave the screen unchanged.
        if ("svrDevControl".equals(action)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        // Replies for other devices are ignored; a match stores the new status and
                        // redraws from it, which is how live-mode controls get enabled or dimmed.
                        if (devId != null && devStatus != null && devId.equals(mDevice.getDevId())) {
                            mDevice.setDevStatus(devStatus);
                            updateUI();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if ("updateDevice".equals(action)) {
            if (code == 1) {
                try {
                    Device tempDevice = GsonUtils.fromJson(data, Device.class);
                    if (tempDevice != null && tempDevice.getDevId() != null && mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(tempDevice.getDevId())) {
                        // The device becomes a clone of the received one and the title is renamed,
                        // but the controls are not redrawn, so dataStatus keeps its value until
                        // the next updateUI.
                        mDevice = tempDevice.clone();
                        mTitleView.setText(tempDevice.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(action)) {
            // Unbinding is handled by the base class's unboundDevice with the current device.
            unboundDevice(code, data, mDevice);
        }

    }

    /**
     * Sends the whole six-byte status, hex-encoded, as one parameter-set request for this device;
     * in action mode it returns before anything is sent, and any exception is only logged.
     */
    private void svrDevParameterSet() {
        if (isOpenAction)
            return;
        try {
            String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
            showLog("svrDevParameterSet cmd:" + cmd);
            setControlCountDown();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        } catch (Exception e) {
            showLog("-->" + e.getMessage());
        }
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
            // Clamps to 1..100 for the label only, and nothing is sent while dragging; for
            // example, progress 0 shows 1%.
            int progress = newProgress;
            if (progress > 100) {
                progress = 100;
            } else if (progress < 1) {
                progress = 1;
            }
            tvLevel.setText(progress + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Sends once, on release: a progress of 0 is stored as brightness 1 and anything above
            // 100 as 100, so this bar never sends brightness 0. In action mode the byte is only
            // stored for the save button.
            int brightnessPer = seekBar.getProgress();
            showLog("onStopTrackingTouch---" + brightnessPer);
            int progress = brightnessPer;
            if (progress > 100) {
                progress = 100;
            } else if (progress < 1) {
                progress = 1;
            }
            tvLevel.setText(progress + "%");
            //发送亮度设置
            if (dataStatus != null && dataStatus.length == 6) {
                dataStatus[5] = (byte) progress;
                svrDevParameterSet();
            }
        }
    };


}
