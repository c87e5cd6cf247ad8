/*
 * Shows the live readings and on/off state of an air switch from its hex status string, and lets
 * the user toggle it. setTitle loads the Device from the intent. init draws it once if the status
 * has 22 hex characters and wires the power button, and updateUI decodes the status into
 * dataStatus and the text views. A toggle publishes svrDevParameterSet and restarts a countdown
 * whose finish redraws from mDevice; svrDevControl replies with a matching devId replace the
 * status and redraw. dataStatus is shared between updateUI and the power button, which does
 * nothing until a valid 11-byte status has been decoded.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

import java.util.Locale;

/**
 * 智能空开
 */
@BindEventBus
public class AirSwitchActivity extends ABaseActivity {

    //电压
    @BindView(R.id.air_v)
    TextView air_v;
    //电流
    @BindView(R.id.air_a)
    TextView air_a;
    @BindView(R.id.air_power)
    ImageView air_power;
    @BindView(R.id.tv_power)
    TextView tv_power;
    //温度
    @BindView(R.id.air_temperature)
    TextView air_temperature;
    //功率
    @BindView(R.id.air_w)
    TextView air_w;

    //月
    @BindView(R.id.num_month)
    TextView num_month;
    //日
    @BindView(R.id.num_day)
    TextView num_day;

    @BindView(R.id.r1)
    RelativeLayout voltageRow;
    @BindView(R.id.r2)
    RelativeLayout currentRow;
    @BindView(R.id.r3)
    RelativeLayout wattRow;
    @BindView(R.id.r4)
    RelativeLayout temperatureRow;
    @BindView(R.id.r5)
    RelativeLayout monthRow;
    @BindView(R.id.r6)
    ConstraintLayout todayRow;
    @BindView(R.id.r7)
    ConstraintLayout switchStateRow;

    /**
     * Bytes of the last status decoded by updateUI; the power button acts only when it holds
     * exactly 11 bytes.
     */
    private byte[] dataStatus;

    /**
     * Created in init with 4000 ms and a 1000 ms step, and restarted on each toggle.
     */
    private ControlCountDown countDown;

    @Override
    public void init(Bundle saveInstanceState) {
        // init reads mDevice, which setTitle assigns, so it must be set by this point.
        showLog("Status:" + mDevice.getDevStatus());
        String status = mDevice.getDevStatus();
        countDown = new ControlCountDown(4000L, 1000L);
        // 22 hex characters make the 11 bytes updateUI expects; any other status leaves the
        // readings undrawn and dataStatus null.
        if (status != null && status.length() == 22) {

            updateUI();
        }

        air_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("注意").setTitleColor(getResources().getColor(R.color.red))
                        .setText("请先检查好家里的家用电器")
                        .setPositive("已检查", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dataStatus != null && dataStatus.length == 11) {
                                    // The command follows the same states updateUI shows as OFF: 0
                                    // and 3 send 0101, and any other state sends 0100.
                                    if (dataStatus[1] == 0 || dataStatus[1] == 0x03) {
                                        // The countdown restarts before each publish; when it
                                        // finishes, updateUI redraws from whatever status mDevice
                                        // holds by then.
                                        setControlCountDown4();
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0101")));
                                    } else {
                                        setControlCountDown4();
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0100")));
                                    }

                                }
                            }
                        }).setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).configTitle(configTitle)
                        .setGravity(Gravity.CENTER);

                builder.create().show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataStatus = null;
        if (countDown.isRunning()) {
            countDown.onFinish();
        }
        countDown = null;
    }

    private void setControlCountDown4() {
        // Each call restarts the timer and installs a new callback; only onFinish does work,
        // redrawing unless the activity is finishing.
        countDown.reStart();
        countDown.setOnCallback(new ControlCountDown.OnCallback() {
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
                if (!isFinishing()) {
                    updateUI();
                } else {
                    showLog("activity is destroy");
                }

            }
        });
    }

    @Override
    public void updateUI() {
        super.updateUI();
        String data_status = mDevice.getDevStatus();

        // dataStatus is kept even when the length check below fails, so the power button then sees
        // the wrong length and does nothing.
        dataStatus = TripleDesHelper.hexStringToByteArray(data_status);
        if (dataStatus == null || dataStatus.length != 11) return;

        // Byte 0 selects the mode: 0 greys the controls out with a configure prompt, 1 enables
        // them and shows readings, and any other value leaves the screen as it was.
        int value = TripleDesHelper.convertByteToInt(dataStatus[0]);
        if (value == 0) {
            setControlsEnabled(false);
            tv_power.setText("当前无法控制，请配置空开");
        } else if (value == 1) {
            setControlsEnabled(true);

            int switchState = TripleDesHelper.convertByteToInt(dataStatus[1]);
            if (switchState == 0 || switchState == 0x03) {
                air_power.setImageResource(R.mipmap.air_close);
                tv_power.setText("OFF");
            } else {
                air_power.setImageResource(R.mipmap.air_open);
                tv_power.setText("ON");
            }

            // Readings come from hex character offsets of the string rather than from dataStatus:
            // characters 4–8 are volts, 8–12 watts, 12–16 current in tenths and 16–20 temperature
            // in tenths.
            int v = Integer.parseInt(data_status.substring(4, 8), 16);
            int w = Integer.parseInt(data_status.substring(8, 12), 16);
            float a = Integer.parseInt(data_status.substring(12, 16), 16);
            a = a / 10;
            // For example, 00fa at characters 16–20 is 250, shown as 25.0℃, and 0019 at characters
            // 12–16 is 25, shown as 2.50A.
            float t = Integer.parseInt(data_status.substring(16, 20), 16);
            t = t / 10;
            showLog("v:" + v + "  w:" + w + "   a:" + a + "  t:" + t);
            // Locale.getDefault() sets the decimal separator of the numbers shown.
            air_temperature.setText(String.format(Locale.getDefault(), "温度%.1f℃", t));
            air_w.setText(String.format(Locale.getDefault(), "功率%dW", w));
            air_v.setText(String.format(Locale.getDefault(), "电压%dV", v));
            air_a.setText(String.format(Locale.getDefault(), "电流%.2fA", a));
        }


    }

    /**
     * Only the voltage, current, wattage and temperature rows and the power button are dimmed to
     * 0.4 and the button disabled; the month, today and switch state rows keep their state.
     */
    private void setControlsEnabled(boolean enabled){
        if(enabled){
            voltageRow.setAlpha(1.0F);
            currentRow.setAlpha(1.0F);
            wattRow.setAlpha(1.0F);
            temperatureRow.setAlpha(1.0F);
            air_power.setAlpha(1.0F);
            air_power.setEnabled(true);
        }else{
            voltageRow.setAlpha(0.4F);
            currentRow.setAlpha(0.4F);
            wattRow.setAlpha(0.4F);
            temperatureRow.setAlpha(0.4F);
            air_power.setAlpha(0.4F);
            air_power.setEnabled(false);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_air_switch;
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only a successful svrDevControl for this device id stores the new status and redraws;
        // replies for other devices are ignored.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject != null) {
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId != null && devStatus != null && mDevice.getDevId() != null) {
                        if (mDevice.getDevId().equals(devId)) {
                            mDevice.setDevStatus(devStatus);
                            updateUI();
                        }
                    }
                }
            }
        } else if ("updateDevice".equals(api) || "svrDevAttributeSet".equals(api)) {
            if (code == 1) {
                try {
                    Device device = GsonUtils.fromJson(data,Device.class);
                    if (device != null && device.getDevId() != null && mDevice.getDevId() != null) {
                        if (mDevice.getDevId().equals(device.getDevId())) {
                            mTitleView.setText(device.getDevName());
                            mDevice = device;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            if (code == 1) {
                Device device = GsonUtils.fromJson(data,Device.class);
                if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null) {
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        finishSelf();
                    }
                }
            }
        }
    }


    @Override
    public String setTitle() {
        // The device is loaded here rather than in init; when DeviceUtils rejects it, the screen
        // finishes and the title is empty.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }
        // The top-right button opens DeviceInfosActivity with the current mDevice, so it carries
        // any device that an updateDevice reply swapped in.
        setTopRightButton("更多", new ABaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    showLog("name--->" + mDevice.getDevName());
                    showLog("room--->" + mDevice.getRoomName());
                    showLog("url--->" + mDevice.getIconUrl());
                    Intent intent = new Intent(context, DeviceInfosActivity.class);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });
        return "智能空开";
    }


}
