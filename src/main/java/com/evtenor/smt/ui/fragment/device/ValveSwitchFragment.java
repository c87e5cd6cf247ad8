/*
 * Sends open, pause and close commands for one device from a three-button radio group, then clears
 * the selection after a delay. init sets two ControlCountDown timers, 5 s after open or close and
 * 1 s after pause, whose finish callbacks clear the group. It also warns about network, gateway
 * and device-offline states and then asks for the service connection, and
 * onConnectedServicComplete registers the data callback. Replies are routed by api name: device
 * updates refresh mDevice and unbind replies close the page, while onPause cancels both timers.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ValveSwitchFragment extends BaseTaskSupportFragment {
    private Device mDevice;
    private static volatile BaseTaskSupportFragment baseFragment;
    @BindView(R.id.rgCurtainSwitch)
    RadioGroup rgCurtainSwitch;

    private ControlCountDown countDownTimer = new ControlCountDown();//开关操作后5秒清除选中状态
    private ControlCountDown pauseTimer = new ControlCountDown();//暂停操作后1秒清除选中状态


    /**
     * One shared instance per process; each call only swaps its arguments, and a new one is built
     * while the shared one is added.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new ValveSwitchFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Takes the device from the new bundle when the shared instance is shown again.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_valve_sw;
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                // Opens the device info screen as an Activity and passes the device as the Device
                // extra.
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }
        if (mDevice != null) {
            return mDevice.getDevName();
        }
        return "阀门开关";
    }

    @Override
    protected void init() {
        // Values are in milliseconds: 5000 with 1000 ticks for open and close, and 1000 for pause;
        // they set how long the tapped button stays checked.
        countDownTimer.setTimer(5000, 1000);
        pauseTimer.setTimer(1000, 1000);
        rgCurtainSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                //如果view为null说明不是选中操作，直接返回；如果view.isPressed()为false说明是被动选中的，也直接返回
                if (radioButton != null && !radioButton.isPressed()) {
                    return;
                }
                // After a timer's clearCheck the id is -1, findViewById gives null so the guard
                // lets the call through, and none of the branches below match, so no command is
                // sent.
                checkedId = group.getCheckedRadioButtonId();
                if (checkedId == R.id.rbtnSWOpen) {//开
                    // Each button sends its own code: "0101" open, "0200" pause, "0100" close, the
                    // same codes setRadioChecked maps.
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0101");
                    countDownTimer.reStart();
                } else if (checkedId == R.id.rbtnSWPause) {//暂停
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0200");
                    pauseTimer.reStart();
                } else if (checkedId == R.id.rbtnSWClose) {//关
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0100");
                    countDownTimer.reStart();
                }
            }
        });
        countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long time) {

            }

            @Override
            public void onTick(long time) {

            }

            @Override
            public void onFinish() {
                // Unbinding sets this field to null, so a timer that finishes after the view is
                // gone must not touch it.
                if (rgCurtainSwitch != null) {
                    rgCurtainSwitch.clearCheck();
                }
            }
        });
        pauseTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long time) {

            }

            @Override
            public void onTick(long time) {

            }

            @Override
            public void onFinish() {
                if (rgCurtainSwitch != null) {
                    rgCurtainSwitch.clearCheck();
                }
            }
        });
        if (mDevice != null) {
            String devStatus = mDevice.getDevStatus();
        }

        //检查网络
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }
        // 检查网关
        if ((BaseApplication.selectGateway != null)
                && !"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
            showShortToast("网关离线，请检查网关!");
        }
        // 检查设备
        if (!"01".equals(mDevice.getIsOnline())) {
            showShortToast("设备离线，请检查设备!");
        }
        // None of these warnings stop setup; the service connection is requested in every case.
        needConnectServcie();
    }

    /**
     * Maps a status code to its button, and any other code leaves the group as it is. Because
     * setChecked from code leaves the button unpressed, the listener in init returns early and
     * sends no command.
     */
    private void setRadioChecked(String devStatus) {
        int index = -1;
        switch (devStatus) {
            case "0101":
                index = 0;
                break;
            case "0200":
                index = 1;
                break;
            case "0100":
                index = 2;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0://开
                RadioButton openRb = rgCurtainSwitch.findViewById(R.id.rbtnSWOpen);
                openRb.setChecked(true);
                break;
            case 1://暂停
                RadioButton pauseRb = rgCurtainSwitch.findViewById(R.id.rbtnSWPause);
                pauseRb.setChecked(true);
                break;
            case 2://关
                RadioButton closeRb = rgCurtainSwitch.findViewById(R.id.rbtnSWClose);
                closeRb.setChecked(true);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels both countdowns when the page is paused.
        countDownTimer.cancel(true);
        pauseTimer.cancel(true);
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver,
                                           String requestJson, int errcode, String errmsg, String data) {
        super.onSmartServiceDataCallback(api, ver, requestJson, errcode, errmsg, data);
        if ("svrDevControl".equals(api)) {// 设备状态改变
            if (errcode == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Reads devId and devStatus only when both keys are present and non-null.
                    if (!jsonObject.isNull("devId") && !jsonObject.isNull("devStatus")) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            //回调过来的是当前界面的设备，才处理
                            if (devStatus != null && devStatus.length() == 4) {

                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }
        } else if ("updateDevice".equals(api)) {//设备信息更新
            Device device = new Gson().fromJson(data, Device.class);
            // mDevice is replaced only by an update for the same devId.
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
            }
        } else if ("unboundDevice".equals(api)) {
            // An unbind from this user closes the page on success; one from another client closes
            // it only when the MAC matches this device.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (errcode == 1) {
                    pop();
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    //删除设备成功，返回
                    if (errcode == 1) {
                        pop();
                    }
                }
            }
        }
    }
}
