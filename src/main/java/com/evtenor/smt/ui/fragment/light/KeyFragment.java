/*
 * Controls a one-key switch device. switchState is the on/off state the button shows, mDevice's
 * devStatus is the last reported status ("01" is on, anything else off), and isClick marks a press
 * still waiting for its reply. A press flips switchState and the icon at once, publishes a control
 * request with "01" or "00", and restarts the count-down, whose finish puts the button back to the
 * reported status. Server callbacks update the stored status for svrDevControl, replace the device
 * and title for updateDevice, and hand unboundDevice to the inherited handler.
 */
package com.evtenor.smt.ui.fragment.light;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TipHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 定时器到时间即切换即可
 */
@BindEventBus
public class KeyFragment extends ABaseTaskSupportFragment {

    @BindView(R.id.btnOneKey)
    Button btnOneKey;

    private ScheduledExecutorService scheduledExecutorService;

    private static final long WAIT_TIME = 600;
    private long TOUCH_TIME = 0;
    private int time = 0;
    /**
     * 1 means the button shows on, 0 off; set from devStatus in init and in the count-down finish,
     * and flipped by each press.
     */
    private Integer switchState;
    /**
     * True from a press until the next svrDevControl reply for this device; while true, that reply
     * stores the status without redrawing the icon.
     */
    private Boolean isClick;

    @Override
    protected void init() {
        showLog("------init---");
        isClick = false;
        switchState = 0;
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // With no device or no status, switchState stays 0 and the button keeps its layout
        // background.
        if (mDevice != null && mDevice.getDevStatus() != null) {
            if ("01".equals(mDevice.getDevStatus())) {
                switchState = 1;
                btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_on);
            } else {
                switchState = 0;
                btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_off);
            }
        }
        // One scheduled thread per init, stopped with shutdownNow in onDestroyView.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);

        checkBoxClick();
    }

    private void showUI() {
        if (mDevice != null && mDevice.getDevStatus() != null) {
            if ("01".equals(mDevice.getDevStatus())) {
                btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_on);
            } else {
                btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_off);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        switchState = null;
        isClick = null;
        if (scheduledExecutorService != null) {
            showLog("shutdownNow");
            scheduledExecutorService.shutdownNow();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_key_one;
    }

    @Override
    public String setTitle() {
        // Without arguments mDevice is left unchanged and the title is empty.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            // A device rejected by isDevice closes this screen right away with an empty title.
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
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
        return "";
    }

    /**
     * Returns true while less than WAIT_TIME has passed since the last accepted touch; only
     * accepted touches move TOUCH_TIME. For example, touches at t, t+400 and t+700 ms give false,
     * true, false, since 400 < 600 and 700 >= 600.
     */
    private boolean isClickTooFast() {
        if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
            return true;
        }
        TOUCH_TIME = System.currentTimeMillis();
        return false;
    }

    private void checkBoxClick() {
        btnOneKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next command is chosen from switchState, not devStatus, so quick repeated
                // presses alternate on and off before any reply arrives.
                if (switchState == 0) {
                    showLog("onClick====true\t" + System.currentTimeMillis());
                    switchState = 1;
                    btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_on);
                    //on
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(mDevice.getDevId(), "01")));
                } else {
                    showLog("onClick====false\t" + System.currentTimeMillis());
                    switchState = 0;
                    btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_off);
                    //off
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(mDevice.getDevId(), "00")));
                }
                // Marks the press as pending so the reply does not redraw the icon, and restarts
                // the count-down that restores the reported state if the reply never changes it.
                isClick = true;
                setControlCountDown();
                if (getActivity() != null)
                    TipHelper.Vibrate(getActivity(), 100);

            }
        });
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);


        // Only replies with code 1 are applied.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {


                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        // Only a reply for this device that carries a status is applied. The
                        // status is always stored, but the icon is redrawn only when no press is
                        // pending. For example, after a press from off, a reply of "01" stores the
                        // status, leaves the already-on icon alone and clears isClick.
                        if (devId != null && devId.equals(mDevice.getDevId()) && devStatus != null) {
                            mDevice.setDevStatus(devStatus);
                            if(!isClick){
                                if ("01".equals(mDevice.getDevStatus())) {
                                    btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_on);
                                } else {
                                    btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_off);
                                }
                            }

                            isClick = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("updateDevice".equals(api)) {
            if (code == 1) {
                try {
                    // When the ids match, the received device is cloned into mDevice and the title
                    // shows its new name.
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null && mDevice != null && mDevice.getDevId() != null) {
                        if (mDevice.getDevId().equals(device.getDevId())) {
                            mDevice = device.clone();
                            mTitleView.setText(device.getDevName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }  else if ("unboundDevice".equals(api)) {
            unboundDevice(code, data, mDevice);
        }
    }

    @Override
    protected void setControlCountDown() {
        try {
            // When the count-down finishes, switchState and the icon revert to the stored status. For
            // example, a press from off sets switchState to 1. If no reply has changed the status from
            // "00", onFinish puts switchState back to 0 and shows the off icon.
            controlCountDown.reStart();
            // The callback is set again on each press and replaces the previous one; only onFinish
            // acts.
            controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
                @Override
                public void onBegin(long millisInFuture) {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // isClick is not touched here, so a reply arriving after the count-down still
                    // skips its icon redraw once.
                    if (mDevice != null && mDevice.getDevStatus() != null) {
                        if ("01".equals(mDevice.getDevStatus())) {
                            switchState = 1;
                            btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_on);
                        } else {
                            switchState = 0;
                            btnOneKey.setBackgroundResource(R.mipmap.icon_onekey_off);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
