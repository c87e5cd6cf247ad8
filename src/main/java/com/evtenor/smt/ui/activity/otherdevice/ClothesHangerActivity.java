/*
 * Shows and controls a clothes-hanger device whose state is an 11-byte status held in mDevice as a
 * 22-digit hex string. updateUI decodes that string into dataStatus and restyles the lamp icon and
 * the disinfect, fan and heater buttons. onClick edits dataStatus in place and stamps a command
 * code into byte 0. svrDevParameterSet then publishes all 11 bytes. The screen redraws only when
 * an svrDevControl callback for this device returns a new status; updateDevice and unboundDevice
 * callbacks rename or close the screen.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

/**
 * 智能晾衣架
 */
@BindEventBus
public class ClothesHangerActivity extends ABaseActivity {

    @BindView(R.id.iv_clothes)
    ImageButton iv_clothes;

    @BindView(R.id.c_up)
    ConstraintLayout c_up;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.tv_up)
    TextView tv_up;

    @BindView(R.id.c_pause)
    ConstraintLayout c_pause;
    @BindView(R.id.iv_pause)
    ImageView iv_pause;
    @BindView(R.id.tv_pause)
    TextView tv_pause;


    @BindView(R.id.c_down)
    ConstraintLayout c_down;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_down)
    TextView tv_down;

    @BindView(R.id.c_disinfect)
    ConstraintLayout c_disinfect;
    @BindView(R.id.iv_disinfect)
    ImageView iv_disinfect;
    @BindView(R.id.tv_iv_disinfect)
    TextView tv_iv_disinfect;

    @BindView(R.id.c_windy)
    ConstraintLayout c_windy;
    @BindView(R.id.iv_windy)
    ImageView iv_windy;
    @BindView(R.id.tv_windy)
    TextView tv_windy;

    @BindView(R.id.c_heat)
    ConstraintLayout c_heat;
    @BindView(R.id.iv_heat)
    ImageView iv_heat;
    @BindView(R.id.tv_heat)
    TextView tv_heat;


    /**
     * Decoded status bytes, assigned only in updateUI and null until the first decode. Taps change
     * it directly, so an edit stays until the next decoded status replaces it.
     */
    private byte[] dataStatus;

    @Override
    protected int getContentView() {
        return R.layout.activity_clothes_hanger;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // mDevice is assigned in this class only by setTitle, which must therefore run first. A
        // null status or one not exactly 22 characters long, e.g. "01", is replaced by the default
        // and written back into mDevice, so the decode yields 11 bytes.
        showLog("Status:" + mDevice.getDevStatus());
        String status = mDevice.getDevStatus();
        if (status == null || status.length() != 22){
            status = "0100000000000000000000";
            mDevice.setDevStatus(status);
        }
        updateUI();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Any exception from decoding or view updates is only logged, leaving the previous styling
        // in place.
        try {
            byte[] bs = TripleDesHelper.hexStringToByteArray(mDevice.getDevStatus());
            // dataStatus is replaced before the length check, so a wrong-length decode also
            // reaches onClick, whose own length test then blocks sending.
            dataStatus = bs;
            if (dataStatus != null && dataStatus.length == 11) {

                // Byte 1 drives the lamp icon, byte 2 the disinfect button, byte 3 the fan and
                // byte 5 the heater; only a value of exactly 1 shows as on, so e.g. 2 shows the
                // off styling.
                int lightState = TripleDesHelper.convertByteToInt(dataStatus[1]);
                int disinfectDryState = TripleDesHelper.convertByteToInt(dataStatus[2]);
                int fanState = TripleDesHelper.convertByteToInt(dataStatus[3]);
                int heaterState = TripleDesHelper.convertByteToInt(dataStatus[5]);

                if (lightState == 1){
                    iv_clothes.setImageResource(R.mipmap.ic_pa_o);
                }else {
                    iv_clothes.setImageResource(R.mipmap.ic_pa_c);
                }

                if (disinfectDryState == 1){
                    c_disinfect.setBackgroundResource(R.drawable.btn_click_blue_to_white);
                }else {
                    c_disinfect.setBackgroundResource(R.drawable.btn_click_white_to_blue);
                }

                if (fanState == 1){
                    c_windy.setBackgroundResource(R.drawable.btn_click_blue_to_white);
                }else {
                    c_windy.setBackgroundResource(R.drawable.btn_click_white_to_blue);
                }

                if (heaterState == 1){
                    c_heat.setBackgroundResource(R.drawable.btn_click_blue_to_white);
                }else {
                    c_heat.setBackgroundResource(R.drawable.btn_click_white_to_blue);
                }

            }else {
                showShortToast("返回的状态数据不正确");
            }
        }catch (Exception e){
            showLog("--" + e.getMessage());
        }
    }

    /**
     * Toggles flip one byte and put its index in byte 0 as the command code: lamp 0x01, disinfect
     * 0x02, fan 0x03, heater 0x05. Up, pause and down all use code 0x08 and set byte 10 to 0x01,
     * 0x00 or 0x02. Other bytes are sent unchanged. A missing or wrong-length dataStatus is only
     * logged.
     */
    @OnClick({R.id.iv_clothes, R.id.c_up, R.id.c_pause, R.id.c_down, R.id.c_disinfect, R.id.c_windy, R.id.c_heat})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clothes) {
            //0x01(晾衣架灯控制)
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x01;
                // 0x00 becomes 0x01 and any other value 0x00; a second tap before a status
                // callback arrives sends 0x00 again.
                if (dataStatus[1] == 0x00) {
                    dataStatus[1] = 0x01;
                } else {
                    dataStatus[1] = 0x00;
                }
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_up) {
            //(0x08），则变为上升
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x08;
                dataStatus[10] = 0x01;
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_pause) {
            //(0x08），则变为停止
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x08;
                dataStatus[10] = 0x00;
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_down) {
            //(0x08），则变为下降
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x08;
                dataStatus[10] = 0x02;
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_disinfect) {
            //0x02(消毒烘干开关)
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x02;
                if (dataStatus[2] == 0x00) {
                    dataStatus[2] = 0x01;
                } else {
                    dataStatus[2] = 0x00;
                }

                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_windy) {
            //0x03（风扇开关）
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x03;

                if (dataStatus[3] == 0x00) {
                    dataStatus[3] = 0x01;
                } else {
                    dataStatus[3] = 0x00;
                }
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        } else if (id == R.id.c_heat) {
            //0x05(加热模块开关)
            if (dataStatus != null && dataStatus.length == 11) {
                dataStatus[0] = 0x05;
                if (dataStatus[5] == 0x00) {
                    dataStatus[5] = 0x01;
                } else {
                    dataStatus[5] = 0x00;
                }
                svrDevParameterSet();
            } else {
                showLog("-----");
            }
        }
    }

    /**
     * Hex-encodes all 11 bytes, e.g. the default status after a lamp tap gives 0x01, 0x01 and nine
     * 0x00 bytes. It calls setControlCountDown, then publishes the JSON of
     * request.svrDevParameterSet for this device id. Exceptions are only printed.
     */
    private void svrDevParameterSet() {
        try {
            String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
            showLog("svrDevParameterSet cmd:" + cmd);
            setControlCountDown();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only code-1 replies whose devId matches and whose status is non-null are applied;
        // storing the status and calling updateUI is how tapped changes become visible.
        if ("svrDevControl".equals(api)) {
            try { //控制命令
                if (code == 1) {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    if (deviceStatus != null) {
                        String devId = deviceStatus.getDevId();
                        String devStatus = deviceStatus.getDevStatus();
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (devStatus != null) {
                                showLog("json:" + json);
                                mDevice.setDevStatus(devStatus);
                                updateUI();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                showLog(e.getMessage() + "----");
            }

        } else if ("updateDevice".equals(api)) {
            // A matching code-1 update replaces mDevice with the received object, status included,
            // and retitles the screen without calling updateUI.
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device != null) {
                    if (device.getDevId() != null) {
                        if (mDevice.getDevId().equals(device.getDevId())) {
                            this.mDevice = device;
                            mTitleView.setText(device.getDevName());
                        }
                    }
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Unlike the other branches, no code check: the screen closes when both MAC addresses
            // are non-null and equal.
            Device device = GsonUtils.fromJson(data, Device.class);
            if (device != null) {
                if (device.getDevMac() != null && mDevice.getDevMac() != null) {
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        finishSelf();
                    }
                }
            }
        }
    }

    @Override
    public String setTitle() {
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // If DeviceUtils rejects the "Device" extra, the activity finishes and the title is empty.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        } else {
            // The click reads mDevice at that moment, so an object swapped in by updateDevice is
            // passed on.
            setTopRightButton("更多", new ABaseActivity.OnClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(ClothesHangerActivity.this.context, DeviceInfosActivity.class);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            });
            if (mDevice.getDevName() != null) {
                return mDevice.getDevName();
            }
            // Used when the device has no name.
            return getString(R.string.clothes_smart);
        }
    }
}
