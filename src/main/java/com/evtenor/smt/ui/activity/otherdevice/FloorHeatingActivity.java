/*
 * Shows and controls a floor-heating or air-conditioner style device whose state is a 24-character
 * hex status of 12 bytes. setTitle reads the Device from the intent and picks one of two modes. In
 * action mode the screen edits a stored action, and the top-right Save button sends it out by
 * broadcast. In live mode each change is published to SmartHomeManager at once. init sizes the
 * temperature seek bar and picks which control groups to show, then updateUI parses the status
 * into dataStatus and the widgets. Clicks and seek-bar drags edit dataStatus in place, and
 * svrDevParameterSet sends it and restarts a countdown whose end redraws the screen from the
 * device's stored status.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

import java.util.Locale;

/**
 * 地暖
 * 外设空调
 */
@BindEventBus
public class FloorHeatingActivity extends ABaseActivity {

    @BindView(R.id.rbtnACOn)
    CustomRadioButton rbtnACOn;
    @BindView(R.id.rbtnACOff)
    CustomRadioButton rbtnACOff;
    @BindView(R.id.rbtnSwingHigh)
    CustomRadioButton rbtnSwingHigh;
    @BindView(R.id.rbtnSwingLow)
    CustomRadioButton rbtnSwingLow;
    @BindView(R.id.rbtnSwingMid)
    CustomRadioButton rbtnSwingMid;
    @BindView(R.id.tvACTemperature)
    TextView tvACTemperature;
    @BindView(R.id.rgSwingSpeed)
    RadioGroup rgSwingSpeed;
    @BindView(R.id.sbTemperature)
    SeekBar sbTemperature;
    @BindView(R.id.acMsgLayout)
    LinearLayout acMsgLayout;
    @BindView(R.id.swLayout)
    LinearLayout swLayout;
    @BindView(R.id.rbt_wind)
    CustomRadioButton rbt_wind;
    @BindView(R.id.rbt_cold)
    CustomRadioButton rbt_cold;
    @BindView(R.id.rbt_warm)
    CustomRadioButton rbt_warm;
    @BindView(R.id.rbt_humidity)
    CustomRadioButton rbt_humidity;
    /**
     * c_wind, c_mode and c_set_temperature are the groups that init hides per device type in
     * action mode; in live mode c_wind and c_mode follow flag bits of status byte 0.
     */
    @BindView(R.id.c_wind)
    androidx.constraintlayout.widget.ConstraintLayout c_wind;
    @BindView(R.id.c_mode)
    androidx.constraintlayout.widget.ConstraintLayout c_mode;
    @BindView(R.id.c_set_temperature)
    androidx.constraintlayout.widget.ConstraintLayout c_set_temperature;
    @BindView(R.id.rgSwitch)
    RadioGroup rgSwitch;
    @BindView(R.id.tvACMsg)
    TextView tvACMsg;
    @BindView(R.id.rg_mode)
    RadioGroup rg_mode;
    /**
     * True when opened with the is_device_action extra. Edits then stay in dataStatus until Save
     * stores them, and wind, mode and temperature changes are not published.
     */
    private boolean isAction;
    /**
     * Working copy of the 12 status bytes. updateUI rebuilds it from mDevice's status string, so a
     * click or seek-bar edit only lasts until the next updateUI, unless it is saved or the device
     * confirms it.
     */
    private byte[] dataStatus;
    /**
     * Created in init with 4 s total and 1 s ticks and restarted on every send; when it ends, the
     * screen redraws from mDevice's status. It is null after onDestroy.
     */
    private ControlCountDown controlCountDown;
    /**
     * Hidden in action mode, and in live mode when flag index 6 of byte 0 is 0; it is made
     * unclickable while the device is switched off.
     */
    @BindView(R.id.addTimer)
    androidx.constraintlayout.widget.ConstraintLayout addTimer;
    @BindView(R.id.tvMinTemp)
    TextView tvMinTemp;
    @BindView(R.id.tvMaxTemp)
    TextView tvMaxTemp;

    @Override
    protected int getContentView() {
        return R.layout.activity_floor_heating;
    }

    /**
     * Index of the action being edited, from the Position extra. The default of -1 means a new
     * action is being added, which changes the broadcast sent on save.
     */
    private int position = -1;

    @Override
    public String setTitle() {
        // Besides returning the title, this is the only place here that loads mDevice from the
        // intent, so init relies on it having run first.
        Intent intent = getIntent();
        mDevice = (Device) intent.getSerializableExtra("Device");

        // If the extra is not a usable device, the screen closes and the title is empty.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }

        isAction = intent.getBooleanExtra("is_device_action", false);
        position = intent.getIntExtra("Position", -1);

        if (isAction) {
            setTopRightButton("保存", new OnClickListener() {
                @Override
                public void onClick() {
                    // Save only acts when dataStatus holds all 12 bytes; otherwise the click does
                    // nothing and the screen stays open.
                    if (mDevice != null && dataStatus != null && dataStatus.length == 12) {

                        // Byte 1 normally carries the kind of the last change; for a stored action
                        // it is replaced by this fixed value before hex encoding.
                        dataStatus[1] = -43;//0xd5
                        String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
                        showLog("cmd:" + cmd);
                        mDevice.setDevStatus(cmd);

                        // A non-negative position means an existing action is edited in place, so
                        // the edit_device broadcast carries that index. A new action goes out as
                        // add_action with DoType 1. The two branches pass different counts to
                        // removeLastActivity.
                        if (position >= 0) {
                            Intent intent = new Intent("com.action.edit_device");
                            intent.putExtra("Position", position);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            ((BaseApplication) getApplication()).removeLastActivity(2);
                        } else {
                            Intent intent = new Intent("com.action.add_action");
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            ((BaseApplication) getApplication()).removeLastActivity(3);
                        }
                        finish();
                    }
                }
            });
        } else {
            setTopRightButton("更多", new OnClickListener() {

                @Override
                public void onClick() {
                    // More opens the device info screen for the current Device.
                    Intent mIntent = new Intent(context, DeviceInfosActivity.class);
                    mIntent.putExtra("Device", mDevice);
                    launcher(mIntent);
                }
            });
        }

        // The action-mode title follows the device type: 0801 sets wind speed, 0802 sets
        // temperature, and 0803 and 0804 set state. Any other type leaves states at -1 and falls
        // through to the final fallback, as does a live-mode device without a name.
        if (isAction) {
            String type = mDevice.getDevType();
            int states = -1;
            switch (type) {
                case "0802":
                    states = 1;
                    break;
                case "0803":
                    states = 2;
                    break;
                case "0804":
                    states = 3;
                    break;
                case "0801":
                    states = 0;
                    break;
            }
            if (states == 0) {
                return "指定风速";
            } else if (states == 1) {
                return "指定温度";
            } else if (states == 2 || states == 3) {
                return "指定状态";
            }
        } else {
            if (mDevice.getDevName() != null) {
                return mDevice.getDevName();
            }
        }
        return "gg";
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // 4000 ms in total with 1000 ms ticks; this is how long the screen waits after a send
        // before it redraws from the stored status.
        controlCountDown = new ControlCountDown(4 * 1000L, 1 * 1000);

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        // Widgets are only filled when the status is exactly 24 hex characters (12 bytes). Any
        // other status leaves the default layout and dataStatus stays null, so every click handler
        // then only logs and Save does nothing.
        String status = mDevice.getDevStatus();

        // initTemp must run before updateUI: the seek bar's max has to be set before updateUI sets
        // its progress relative to the range minimum.
        initTemp();
        showLog("--status---" + status);
        if (status != null && status.length() == 24) {
            if (isAction) {

                // In action mode the switch, the timer and the room-temperature message are
                // hidden; the remaining controls describe what the action will set.
                rgSwitch.setVisibility(View.INVISIBLE);
                addTimer.setVisibility(View.INVISIBLE);
                tvACMsg.setVisibility(View.INVISIBLE);


                if (mDevice.getDevType().equals("0801")) {//空气能
                    acMsgLayout.setVisibility(View.INVISIBLE);
                    c_mode.setVisibility(View.INVISIBLE);
                    c_set_temperature.setVisibility(View.INVISIBLE);

                } else if (mDevice.getDevType().equals("0802")) {//地暖
                    c_wind.setVisibility(View.INVISIBLE);
                    c_mode.setVisibility(View.INVISIBLE);

                } else if (mDevice.getDevType().equals("0803")) {//单冷单热空调
                    // For 0803 the incoming status is replaced by a fixed preset chosen by icon
                    // type, so the action editor starts from that state rather than from the
                    // device's current one.
                    if (mDevice.getDevIconType().startsWith("a")) {
                        status = "bcd501000a8c076c02030000";
                    } else {
                        status = "bcd501000a8c064002030000";
                    }
                }

                // Writing the status back is required because updateUI parses mDevice's status,
                // not this local variable.
                mDevice.setDevStatus(status);
                updateUI();
            } else {


                // Byte 0 is a flag byte. Integer.toBinaryString drops leading zeros, so the string
                // has 8 digits only when the value is 0x80 or more; otherwise nothing is shown or
                // hidden here. Index 4 is bit 3, index 5 is bit 2 and index 6 is bit 1. Example:
                // "e8" is 232, binary 11101000, so index 4 is 1 (wind group shown), index 5 is 0
                // (mode hidden) and index 6 is 0 (timer hidden).
                String property_a = status.substring(0, 2);
                String property_b = Integer.toBinaryString(Integer.parseInt(property_a, 16));//转换为2进制
                if (property_b.length() == 8) {

                    if (property_b.substring(4, 5).equals("0")) {
                        c_wind.setVisibility(View.INVISIBLE);
                    } else {
                        c_wind.setVisibility(View.VISIBLE);
                    }

                    if (property_b.substring(5, 6).equals("0")) {
                        c_mode.setVisibility(View.INVISIBLE);
                    } else {
                        c_mode.setVisibility(View.VISIBLE);
                    }

                    // The timer is only ever hidden here, never made visible, so when the bit is 1
                    // it keeps its layout visibility.
                    if (property_b.substring(6, 7).equals("0")) {
                        addTimer.setVisibility(View.INVISIBLE);
                    }
                }

                updateUI();
            }
        }

        // updateUI posts its setProgress call, so that call runs after this listener is attached
        // and onProgressChanged fires for it too.
        sbTemperature.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showLog("onDestroy");
        // Clearing dataStatus makes any later handler treat the state as missing. If the countdown
        // is still running, its onFinish is called directly; the callback set in
        // setControlCountDown1 checks isFinishing() before it redraws.
        dataStatus = null;

        if (controlCountDown.isRunning()) {
            controlCountDown.onFinish();
        }
        controlCountDown = null;
    }

    private void setControlCountDown1() {
        //设置回调

        controlCountDown.reStart();

        controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long millisInFuture) {
                showLog("onBegin");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                showLog("onTick");
            }

            @Override
            public void onFinish() {
                showLog("onFinish");
                // No redraw once the activity is finishing.
                if (!isFinishing()) {
                    updateUI();
                } else {
                    showLog("activity is destroy");
                }
            }

        });
    }


    private void initTemp() {

        // Sets the range labels and the seek-bar max per type: 0802 covers 12–31 °C (max 19), 0803
        // with icon type starting "a" covers 19–30 (max 11), and other 0803 devices cover 16–32
        // (max 16). Progress is the temperature minus the range minimum; other types leave the
        // seek bar untouched.
        if (mDevice.getDevType().equals("0802")) {//地暖
            tvMinTemp.setText(String.format(Locale.getDefault(), "%d", 12));
            tvMaxTemp.setText(String.format(Locale.getDefault(), "%d", 31));
            sbTemperature.setMax(31 - 12);

        } else if (mDevice.getDevType().equals("0803")) {//单冷单热空调

            if (mDevice.getDevIconType().startsWith("a")) {
                tvMinTemp.setText(String.format(Locale.getDefault(), "%d", 19));
                tvMaxTemp.setText(String.format(Locale.getDefault(), "%d", 30));
                sbTemperature.setMax(30 - 19);
            } else {
                tvMinTemp.setText(String.format(Locale.getDefault(), "%d", 16));
                tvMaxTemp.setText(String.format(Locale.getDefault(), "%d", 32));
                sbTemperature.setMax(32 - 16);
            }
        }

    }

    @Override
    public void updateUI() {
        super.updateUI();
        try {
            // Byte layout as read here: byte 2 is the switch (0 is off). Bytes 4–5 hold the room
            // temperature and bytes 6–7 the set temperature, each big-endian in hundredths of a
            // degree. Byte 8 is wind speed and byte 9 is mode. Before each send, byte 1 is
            // overwritten with the kind of change: 1 switch, 2 temperature, 3 wind speed, 4 mode.
            dataStatus = TripleDesHelper.hexStringToByteArray(mDevice.getDevStatus());
            if (dataStatus != null && dataStatus.length == 12) {

                int mSwitch = TripleDesHelper.convertByteToInt(dataStatus[2]);
                // Example: room-temperature characters "0992" are 2450, which integer division
                // turns into 24, so fractions are dropped.
                int temper = Integer.parseInt(mDevice.getDevStatus().substring(8, 12), 16);
                temper = temper / 100;


                int setTemper = Integer.parseInt(mDevice.getDevStatus().substring(12, 16), 16);
                setTemper = setTemper / 100;

                int wind_speed = TripleDesHelper.convertByteToInt(dataStatus[8]);//8 （1：低；2：中；3：高 ）
                int mode = TripleDesHelper.convertByteToInt(dataStatus[9]);//（1：风机；2：除湿；3：制冷；4：制热）
                final int finalsetTemper = setTemper;
                tvACMsg.setText(String.format(Locale.getDefault(), "室内温度 | %d℃", temper));
                // Posting defers the seek bar and the set-temperature text to a later pass of the
                // UI thread. setProgress also triggers onProgressChanged, whose label is then
                // overwritten with the same value. For 0802, a set temperature of 25 gives
                // progress 13.
                tvACMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (mDevice.getDevType() != null) {
                                if (mDevice.getDevType().equals("0802")) {//地暖
                                    sbTemperature.setProgress((finalsetTemper - 12));
                                } else if (mDevice.getDevType().equals("0803")) {//单冷单热空调

                                    if (mDevice.getDevIconType().startsWith("a")) {
                                        sbTemperature.setProgress((finalsetTemper - 19));
                                    } else {
                                        sbTemperature.setProgress((finalsetTemper - 16));
                                    }
                                }
                                tvACTemperature.setText(String.valueOf(finalsetTemper));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                // The switch is applied first: off dims and disables the wind, mode, timer and
                // seek-bar controls.
                if (mSwitch == 0) {
                    rbtnACOff.setChecked(true);
                    setViewEnable(false);
                } else {
                    rbtnACOn.setChecked(true);
                    setViewEnable(true);
                }

                // 1 is low and 3 is high; any other value, including 0, shows mid.
                if (wind_speed == 1) {//风速
                    rbtnSwingLow.setChecked(true);
                } else if (wind_speed == 3) {
                    rbtnSwingHigh.setChecked(true);
                } else {
                    rbtnSwingMid.setChecked(true);
                }
                // Fan and dehumidify modes (1, 2) lock the seek bar even when switched on. Cooling
                // and heating (3, 4) leave it as setViewEnable set it, so it stays locked while
                // off. Any other value checks no mode button.
                if (mode == 3) {//模式
                    rbt_cold.setChecked(true);//制冷
                } else if (mode == 4) {
                    rbt_warm.setChecked(true);//制热
                } else if (mode == 1) {
                    rbt_wind.setChecked(true);//风机
                    setSeekBarClickable(false);
                } else if (mode == 2) {
                    rbt_humidity.setChecked(true);//除湿
                    setSeekBarClickable(false);
                }

            } else {
                // Shown when the status does not decode to 12 bytes; any parse exception below is
                // only logged.
                showShortToast("返回的状态数据不正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Off dims the text and switch layout to 0.7 alpha, disables the wind and mode buttons, makes
     * the timer unclickable and locks the seek bar; on reverses all of it.
     */
    private void setViewEnable(boolean isEnable) {
        if (isEnable) {
            tvACTemperature.setAlpha(1.0f);
            tvACMsg.setAlpha(1.0f);
            swLayout.setAlpha(1f);
        } else {
            tvACTemperature.setAlpha(0.7f);
            tvACMsg.setAlpha(0.7f);
            swLayout.setAlpha(0.7f);
        }

        setEnableRadioGroup(rgSwingSpeed, isEnable);
        setEnableRadioGroup(rg_mode, isEnable);
        addTimer.setClickable(isEnable);

        setSeekBarClickable(isEnable);

    }


    //遍历RadioGroup里面的radioButton
    public void setEnableRadioGroup(RadioGroup radioGroup, boolean enable) {
        // Only direct children change; the group itself stays enabled and nested views are not
        // touched.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enable);
        }
    }

    private void setSeekBarClickable(boolean isClickSeek) {
        showLog("setSeekBarClickable:" + isClickSeek);

        // Both clickable and enabled are changed, and the range labels are dimmed with the bar.
        if (isClickSeek) {
            sbTemperature.setClickable(true);
            sbTemperature.setSelected(true);
            sbTemperature.setFocusable(true);

            sbTemperature.setAlpha(1.0f);
            tvMinTemp.setAlpha(1.0f);
            tvMaxTemp.setAlpha(1.0f);
            sbTemperature.setEnabled(true);
        } else {
            sbTemperature.setClickable(false);   //设置成 false ，SeekBar就无法再拖动了
            sbTemperature.setSelected(false);
            sbTemperature.setFocusable(false);

            sbTemperature.setAlpha(0.7f);
            tvMinTemp.setAlpha(0.7f);
            tvMaxTemp.setAlpha(0.7f);
            sbTemperature.setEnabled(false);
        }

    }


    @OnClick({R.id.rbtnACOn, R.id.rbtnACOff, R.id.rbtnSwingHigh, R.id.rbtnSwingMid, R.id.rbtnSwingLow,
            R.id.rbt_wind, R.id.rbt_cold, R.id.rbt_warm, R.id.rbt_humidity})
    void onClick(View v) {
        // Every case follows one pattern. It does nothing when the target byte already holds the
        // new value. Otherwise it writes byte 1 with the change kind (1 switch, 3 wind speed, 4
        // mode) plus the target byte, then publishes. The wind and mode cases return early in
        // action mode, so the change stays local until Save.
        switch (v.getId()) {
            case R.id.rbtnACOn:

                // Byte 2 is the switch. Unlike the wind and mode cases, the switch cases publish
                // without checking isAction.
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[2] == 0x01) {
                        showLog("=======R.id.rbtnACOn=====");
                        return;
                    }

                    // The button is checked and setViewEnable applied at once, before the device
                    // replies; if no reply arrives, the countdown redraw restores the stored
                    // state.
                    rbtnACOn.setChecked(true);
                    setViewEnable(true);

                    dataStatus[1] = 1;
                    dataStatus[2] = 1;

                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;

            case R.id.rbtnACOff:

                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[2] == 0x00) {
                        showLog("=======rbtnACOff=====");
                        return;
                    }
                    rbtnACOff.setChecked(true);
                    setViewEnable(false);

                    dataStatus[1] = 1;
                    dataStatus[2] = 0;

                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;

            case R.id.rbtnSwingHigh:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[8] == 3) {
                        return;
                    }

                    dataStatus[1] = 3;
                    dataStatus[8] = 3;

                    // In action mode, any wind-speed choice re-enables the seek bar and nothing is
                    // published.
                    if (isAction) {
                        setSeekBarClickable(true);
                        return;
                    }

                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }

                break;
            case R.id.rbtnSwingMid:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[8] == 2) {
                        return;
                    }

                    dataStatus[1] = 3;
                    dataStatus[8] = 2;
                    if (isAction) {
                        setSeekBarClickable(true);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
            case R.id.rbtnSwingLow:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[8] == 1) {
                        return;
                    }

                    dataStatus[1] = 3;
                    dataStatus[8] = 1;
                    if (isAction) {
                        setSeekBarClickable(true);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
            case R.id.rbt_wind:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[9] == 1) {
                        return;
                    }

                    dataStatus[1] = 4;
                    dataStatus[9] = 1;//风机
                    // Fan mode locks the seek bar here, matching what updateUI does for mode 1.
                    if (isAction) {
                        setSeekBarClickable(false);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
            case R.id.rbt_cold:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[9] == 3) {
                        return;
                    }

                    dataStatus[1] = 4;
                    dataStatus[9] = 3;//制冷
                    if (isAction) {
                        setSeekBarClickable(true);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
            case R.id.rbt_warm:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[9] == 4) {
                        return;
                    }

                    dataStatus[1] = 4;
                    dataStatus[9] = 4;//制热
                    if (isAction) {
                        setSeekBarClickable(true);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
            case R.id.rbt_humidity:
                if (dataStatus != null && dataStatus.length == 12) {
                    if (dataStatus[9] == 2) {
                        return;
                    }

                    dataStatus[1] = 4;
                    dataStatus[9] = 2;//除湿
                    // Dehumidify locks the seek bar too, matching updateUI for mode 2.
                    if (isAction) {
                        setSeekBarClickable(false);
                        return;
                    }
                    svrDevParameterSet();
                } else {
                    showLog("-----");
                }
                break;
        }
    }

    private void svrDevParameterSet() {
        try {
            // Encodes all 12 bytes as hex, restarts the countdown, then publishes a JSON request
            // built from the device id and that hex. Any exception, including one from a null
            // dataStatus, is logged and the send is skipped.
            String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
            showLog("svrDevParameterSet cmd:" + cmd);
            setControlCountDown1();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onProgressChanged only relabels the temperature, and it also fires for programmatic
     * setProgress. The value is written into dataStatus and sent only when a drag ends.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            showLog("onProgressChanged---progress:" + progress);
            if (mDevice.getDevType().equals("0802")) {//地暖
                tvACTemperature.setText(String.valueOf((progress + 12)));
            } else if (mDevice.getDevType().equals("0803")) {//单冷单热空调
                if (mDevice.getDevIconType().startsWith("a")) {
                    tvACTemperature.setText(String.valueOf((progress + 19)));
                } else {
                    tvACTemperature.setText(String.valueOf((progress + 16)));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            showLog("onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Stays 0 for types other than 0802 and 0803, so those write zero into the set
            // temperature.
            int setTemp_int = 0;
            if (mDevice.getDevType().equals("0802")) {//地暖
                setTemp_int = (seekBar.getProgress() + 12);
            } else if (mDevice.getDevType().equals("0803")) {//单冷单热空调
                if (mDevice.getDevIconType().startsWith("a")) {
                    setTemp_int = (seekBar.getProgress() + 19);
                } else {
                    setTemp_int = (seekBar.getProgress() + 16);
                }
            }
            showLog("----onStopTrackingTouch--progress:" + seekBar.getProgress());

            tvACTemperature.setText(String.valueOf(setTemp_int));

            if (dataStatus != null && dataStatus.length == 12) {

                dataStatus[1] = 2;

                //温度数据为高8位在前
                String temp = String.format("%04x", 100 * setTemp_int);//温度
                // Example: 26 °C gives 2600, which is "0a28", so bytes 0x0A and 0x28 go into bytes
                // 6 and 7; updateUI reads them back as 2600/100 = 26. Bytes 6–7 change only if
                // exactly two bytes come back; otherwise only byte 1 has changed.
                byte[] bb = TripleDesHelper.hexStringToByteArray(temp);
                if (bb.length == 2) {
                    dataStatus[6] = bb[0];
                    dataStatus[7] = bb[1];
                } else
                    return;

                // In action mode the new temperature waits for Save.
                if (isAction) {
                    return;
                }
                svrDevParameterSet();

            } else {
                showLog("-----");
            }
        }
    };

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        // A successful (code 1) push for this device with a full 24-character status replaces
        // mDevice's status and redraws. That redraw also replaces dataStatus, discarding unsent
        // edits, including those made in action mode. Parse errors are only logged.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);

                    if (null != deviceStatus) {
                        String devId = deviceStatus.getDevId();
                        String devStatus = deviceStatus.getDevStatus();

                        if (devId != null && devId.equals(mDevice.getDevId())
                                && devStatus != null && devStatus.length() == 24) {
                            showLog("json:" + json);
                            mDevice.setDevStatus(devStatus);
                            updateUI();
                        }

                    }
                } catch (Exception e) {
                    showLog(e.getMessage() + "----");
                }
            }
        } else if ("updateDevice".equals(api)) {
            // A successful update for the same id replaces the whole Device, so later reads of
            // type and icon type use the new copy; only the title is refreshed here.
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);

                if (device != null && device.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device;
                    mTitleView.setText(device.getDevName());
                }
            }

        } else if ("unboundDevice".equals(api)) {
            // Unbinding closes the screen when both MACs are present and match; unlike the other
            // two APIs, no code check is made.
            Device device = GsonUtils.fromJson(data, Device.class);

            if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null && mDevice.getDevMac().equals(device.getDevMac())) {
                finishSelf();
            }
        }
    }
}
