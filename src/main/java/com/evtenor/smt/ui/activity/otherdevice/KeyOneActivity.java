/*
 * Single-key switch screen. setTitle reads the Device from the launching Intent into mDevice, and
 * init relies on it to set the checkbox and online label and to toast network, gateway and device
 * warnings, skipping device steps when it is null. After the service connects, replies arrive in
 * onSmartServiceDataCallback. A user toggle sends "01" or "00" and restarts countDownTimer; a
 * matching svrDevControl reply cancels the timer and stores the reported status, while if the
 * timer finishes first the checkbox is reset to the stored status. Other replies hide the offline
 * label, replace mDevice, or close the screen once the device is unbound.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SoundPlayer;
import com.evtenor.smt.utils.TipHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开关(单键)
 */
public class KeyOneActivity extends BaseActivity {
    @BindView(R.id.cbOneKey)
    CheckBox cbOneKey;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    DeviceManager deviceManager;

    /**
     * Restarted on each user toggle and cancelled by a matching control reply; if onFinish runs
     * first, the checkbox is rolled back.
     */
    ControlCountDown countDownTimer = new ControlCountDown();

    /**
     * Filled from the Intent extra keyed by Device's simple class name; replaced by a clone when
     * an updateDevice reply matches its id.
     */
    private Device mDevice;

    @Override
    public void init(Bundle saveInstanceState) {
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();

        if (mDevice != null) {
            // Only "01" checks the box; any other status, null included, leaves it unchecked.
            if ("01".equals(mDevice.getDevStatus())) {
                cbOneKey.setChecked(true);
            } else {
                cbOneKey.setChecked(false);
            }
        }

        // A missing device or a null or non-numeric isOnline value leaves the offline label shown.
        int onlineType = 0;
        if (mDevice != null && mDevice.getIsOnline() != null) {
            try {
                onlineType = Integer.parseInt(mDevice.getIsOnline());
            } catch (NumberFormatException e) {
            }
        }
        // Any nonzero number hides the offline label, e.g. "01" parses to 1; "0" or "00" parse to
        // 0 and keep it shown.
        if (onlineType != 0) {
            tvOnline.setVisibility(View.INVISIBLE);
        }

        // onBegin and onTick do nothing; only the timeout has an effect.
        countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long allTime) {

            }

            @Override
            public void onTick(long allTime) {

            }

            @Override
            public void onFinish() {
                // mDevice is non-null here because the timer only starts from a toggle that
                // requires a device; setChecked from code is not a press, so no new command is
                // sent.
                if ("01".equals(mDevice.getDevStatus())) {
                    cbOneKey.setChecked(true);
                } else {
                    cbOneKey.setChecked(false);
                }
            }
        });

        //无网络提示
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }

        //网关离线提示
        if (BaseApplication.selectGateway != null) {
            // Any gateway status other than "01" counts as offline.
            if (!"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                showShortToast(getString(R.string.str_gateway_unline));
            }
        }
        //设备离线
        if (mDevice != null && !"01".equals(mDevice.getIsOnline())) {
            // Here only the exact string "01" counts as online, whereas the label check above
            // accepts any nonzero number.
            showShortToast("设备离线，请检查设备!");
        }

        //服务连接
        needConnectServcie();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_key_one;
    }

    @Override
    public void onConnectedServicComplete() {
        // Registration waits for the service connection; after it, replies come to
        // onSmartServiceDataCallback.
        registerSmtServiceDataCallback();
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        //显示smartService的回调结果
        showLog("api:" + api + "\nver:" + ver + "\njson:" + json + "\ncode:" + code + "\nmsg:" + msg + "\ndata:" + data);

        // Dispatch on the api name; an api not listed below is only logged.
        if ("svrDevControl".equals(api)) {
            /*--------------------------------设备控制回调-----------------------------------------*/
            if (code == 1) {
                // Only code 1 replies reach here; a missing or null devId or devStatus, or
                // malformed JSON, leaves the screen unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.isNull("devId") || jsonObject.isNull("devStatus")) {
                        return;
                    }
                    String devId = jsonObject.getString("devId");     //设备id
                    String devStatus = jsonObject.getString("devStatus"); //设备当前状态（00:设备关闭 01：设备打开）

                    // Replies for another device are ignored.
                    if (mDevice != null && devId != null && devId.equals(mDevice.getDevId())) {
                        // The device answered, so the rollback timer stops; storing devStatus
                        // makes later rollbacks return to it.
                        countDownTimer.cancel(false);
                        mDevice.setDevStatus(devStatus);
                        if ("01".equals(devStatus)) {
                            cbOneKey.setChecked(true);
                        } else {
                            cbOneKey.setChecked(false);
                        }
                    }

                } catch (JSONException e) {
                }
            }
        } else if ("svrQueryDevInfo".equals(api)) {
        /*--------------------------------详情回调-----------------------------------------*/
            try {
                // Any exception here, including malformed JSON or parseInt on a non-numeric
                // isOnline, is swallowed by the catch.
                DevInfo info = new Gson().fromJson(data, DevInfo.class);
                // A devId of length 0 or 1 is treated as absent.
                if (info != null && info.getDevId() != null && info.getDevId().length() > 1) {
                    String devId = info.getDevId();//设备id
                    info.getBattery();//电池
                    info.getGatewayMac();//所属网关mac
                    String isOnline = info.getIsOnline();//设备在线状态
                    info.getZbSignal();//设备与网关的连接信号
                    if (mDevice != null && devId != null && devId.equals(mDevice.getDevId())) {
                        if (isOnline != null && isOnline.length() > 0) {
                            // Same rule as init: nonzero hides the offline label; zero leaves the
                            // label as it is.
                            int onlineType = Integer.parseInt(isOnline);
                            if (onlineType != 0) {
                                tvOnline.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else if ("updateDevice".equals(api)) {
        /*--------------------------------修改设备回调-----------------------------------------*/
            Device device = new Gson().fromJson(data, Device.class);
            // The stored device is replaced by a clone of the update when the ids match.
            if (device != null && mDevice != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
            }
        } else if ("unboundDevice".equals(api)) {
        /*--------------------------------删除设备的回调-----------------------------------------*/
            Device device = new Gson().fromJson(data, Device.class);
            // Matched by MAC rather than id; on a match the screen toasts and finishes itself.
            if (device != null && mDevice != null && mDevice.getDevMac().equals(device.getDevMac())) {
                showShortToast("此设备已被删除");
                finishSelf();
            }
        }
    }


    @OnCheckedChanged(R.id.cbOneKey)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out setChecked calls from init, replies and the timeout, so only a
        // user tap sends a command; with no device the box just toggles.
        if (buttonView.isPressed() && mDevice != null) {
            SoundPlayer.getInstance(context).playSwitch();
            TipHelper.Vibrate(this, 100);
            if (isChecked) {
                // Checked sends "01" and unchecked "00", the same codes a control reply reports.
                JsonUtils.svrDevControl(mDevice.getDevId(), "01", smartManager);
            } else {
                JsonUtils.svrDevControl(mDevice.getDevId(), "00", smartManager);
            }
            // Restarting on every command means the latest tap sets the deadline.
            countDownTimer.reStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause keeps onFinish from resetting the checkbox while the screen is in
        // the background.
        if (countDownTimer != null) {
            countDownTimer.cancel(false);
        }
    }

    @Override
    public String setTitle() {
        // The device is read here rather than in init; the top-right button passes it on to
        // DeviceInfoActivity and does nothing without one.
        mDevice = (Device) getIntent().getSerializableExtra(Device.class.getSimpleName());
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    Intent intent = new Intent(context, DeviceInfoActivity.class);
                    intent.putExtra(Device.class.getSimpleName(), mDevice);
                    launcher(intent);
                }
            }
        });
        // The title is the device name, or a fixed label when no device came with the Intent.
        if (mDevice != null) {
            return mDevice.getDevName();
        }
        return "开关(单键)";
    }


}
