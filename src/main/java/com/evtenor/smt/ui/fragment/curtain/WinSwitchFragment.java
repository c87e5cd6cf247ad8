/*
 * Drives a window switch device from three radio buttons for open, pause and close. Each tap
 * publishes a parameter-set request with the device id through SmartHomeManager and restarts a
 * countdown whose finish clears the radio selection, so the group returns to no choice. setTitle
 * takes the device from the fragment arguments and sets the title and top-right button, and init
 * then builds the countdown before attaching the listeners that use it. Service callbacks keep the
 * held device and the title in step with server updates and pass unbind events to unboundDevice.
 */
package com.evtenor.smt.ui.fragment.curtain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.DeviceUtils;

@BindEventBus
public class WinSwitchFragment extends ABaseTaskSupportFragment {

    /**
     * These views are assigned by WinSwitchFragment_ViewBinding and set back to null on unbind, so
     * code that may run after the view is gone checks for null, as onFinish and onDestroyView do.
     */
    @BindView(R.id.rgCurtainSwitch)
    RadioGroup rgCurtainSwitch;
    @BindView(R.id.rbtnSWOpen)
    RadioButton rbtnSWOpen;
    @BindView(R.id.rbtnSWPause)
    RadioButton rbtnSWPause;
    @BindView(R.id.rbtnSWClose)
    RadioButton rbtnSWClose;


    @Override
    protected int getContentView() {
        return R.layout.frag_sup_win_sw;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            // mDevice is set only here; every click handler dereferences it, so it must be
            // assigned before they run.
            mDevice = (Device) getArguments().getSerializable("Device");
            // If isDevice rejects the argument, the fragment pops itself and returns an empty
            // title without adding the top-right button.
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

        } else {
            // Without arguments this method leaves mDevice unassigned, and the title falls back to
            // a string resource.
            return getString(R.string.window_switch);
        }
    }

    @Override
    protected void init() {
        if (null != mDevice) {
            DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
            showLog("---" + mDevice.getDevStatus());
        }
        // setCountDown must run before initView, because every click listener calls setTimer and
        // reStart on countDown.
        setCountDown();
        initView();
    }

    private ControlCountDown countDown;

    private void setCountDown() {

        // 5000 ms in total with 1000 ms ticks; each click sets its own values again before
        // restarting.
        countDown = new ControlCountDown(5 * 1000, 1000);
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
                // Clearing the group unchecks whichever button was tapped once its timer runs out.
                showLog("onFinish");
                if (null != rgCurtainSwitch)
                    rgCurtainSwitch.clearCheck();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showLog("onDestroyView");
        if (null != rgCurtainSwitch)
            rgCurtainSwitch.clearCheck();
        // Only a running countdown is finished here, and the field is then cleared.
        if (null != countDown && countDown.isRunning()) {
            countDown.onFinish();
            countDown = null;
        }
    }

    private void initView() {

        rbtnSWOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLog("点击了open");
                // Example: tapping Open at t=0 restarts a 5 s timer, so the group clears near t=5
                // s; tapping Pause at t=2 s restarts with 1 s, so the clear comes near t=3 s
                // instead.
                countDown.setTimer(5 * 1000, 1000);
                countDown.reStart();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0101")));
            }
        });
        rbtnSWPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause uses a 1000 ms timer, shorter than the 5000 ms used by open and close.
                countDown.setTimer(1 * 1000, 1000);
                countDown.reStart();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0200")));
            }
        });
        rbtnSWClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDown.setTimer(5 * 1000, 1000);
                countDown.reStart();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0100")));
            }
        });
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String cmdId, String messageId, String reqTopic, String respTopic, int code, String msg, String addtionInfo) {
        super.onSmartHomeServiceDataCallback(cmdId, messageId, reqTopic, respTopic, code, msg, addtionInfo);
        if ("updateDevice".equals(cmdId)) {
            if (code == 1) {

                try {
                    // A parse failure is caught below and only printed, which leaves mDevice
                    // unchanged.
                    Device newDevice = GsonUtils.fromJson(addtionInfo, Device.class);
                    if (newDevice != null && newDevice.getDevId() != null && mDevice != null && mDevice.getDevId() != null) {
                        // 如果服务器上报的就是当前的这个设备,需要替换
                        if (mDevice.getDevId().equals(newDevice.getDevId())) {
                            // A clone of the parsed device replaces mDevice, so later clicks
                            // publish using the updated object.
                            mDevice = newDevice.clone();
                            mTitleView.setText(newDevice.getDevName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(cmdId)) {
            // The current mDevice is passed along, and it is null when the fragment had no
            // arguments.
            unboundDevice(code, addtionInfo, mDevice);
        }
    }
}
