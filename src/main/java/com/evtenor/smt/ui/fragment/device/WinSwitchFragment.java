/*
 * Controls one device through a three-button radio group (open, pause, close). A user tap sends a
 * parameter string to the smart service and restarts a timer. When the timer finishes it clears
 * the selection, so the buttons act like momentary keys. The device comes from the "Device"
 * argument, read in setTitle and onNewBundle, and is replaced when a matching updateDevice
 * callback arrives. A successful unbind of this device pops the screen. Both timers are cancelled
 * in onPause.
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

public class WinSwitchFragment extends BaseTaskSupportFragment {
    /**
     * Shared single instance, reused by newInstance with fresh arguments while it is not added.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * Comes from the "Device" argument and is later swapped for a clone from updateDevice; it
     * stays null when no such argument was given.
     */
    private Device mDevice;

    /**
     * countDownTimer follows open and close commands and pauseTimer follows pause; both only clear
     * the radio selection when they finish.
     */
    private ControlCountDown countDownTimer = new ControlCountDown();
    private ControlCountDown pauseTimer = new ControlCountDown();
    @BindView(R.id.rgCurtainSwitch)
    RadioGroup rgCurtainSwitch;

    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        // A fragment that is added or whose state is saved gets replaced, since AndroidX refuses
        // setArguments once state has been saved.
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new WinSwitchFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Picks up the device from a bundle delivered to an existing instance.
        this.mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_win_sw;
    }

    @Override
    public void onConnectedServicComplete() {
        // Registering here is what lets onSmartServiceDataCallback receive service results for
        // this screen.
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        // Reads mDevice from the arguments here as well; when the arguments are absent, the title
        // falls back to the fixed default and the top-right button passes whatever mDevice
        // currently holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });
        return mDevice != null ? mDevice.getDevName() : "推窗开关";
    }

    @Override
    protected void init() {
        // countDownTimer is given 5000 and 1000 and pauseTimer 1000 and 1000, so a pause clears
        // sooner than an open or close.
        countDownTimer.setTimer(5000, 1000);
        pauseTimer.setTimer(1000, 1000);

        rgCurtainSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //判断是用户点击的才触发
                final View viewChecked = group.findViewById(checkedId);
                // Only a pressed button passes, so a programmatic setChecked does not send a
                // command; clearCheck reports checkedId -1, findViewById then returns null, and
                // the code falls through to getCheckedRadioButtonId, which is also -1 and matches
                // no branch.
                if(viewChecked != null && !viewChecked.isPressed())
                    return;
                int idChcked = group.getCheckedRadioButtonId();
                if (idChcked == R.id.rbtnSWOpen) {
                    // Open sends "0101", pause "0200" and close "0100" for this device's id.
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0101");
                    countDownTimer.reStart();
                } else if (idChcked == R.id.rbtnSWPause) {
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0200");
                    pauseTimer.reStart();
                } else if (idChcked == R.id.rbtnSWClose) {
                    JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), "0100");
                    countDownTimer.reStart();
                }

            }
        });

        countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long totalTime) {

            }

            @Override
            public void onTick(long secondsUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The binding nulls rgCurtainSwitch on unbind, and a timer can still finish after
                // that, so the view is checked first.
                if(rgCurtainSwitch!=null){
                    rgCurtainSwitch.clearCheck();

                }

            }
        });
        pauseTimer.setOnCallback(new ControlCountDown.OnCallback() {

            @Override
            public void onBegin(long totalTime) {

            }

            @Override
            public void onTick(long secondsUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(rgCurtainSwitch!=null){
                    rgCurtainSwitch.clearCheck();

                }
            }
        });

        String devStatus = mDevice!=null ? mDevice.getDevStatus() : null;
        // These checks only show toasts; the screen still starts and the service connection is
        // requested below.
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }
        if (BaseApplication.selectGateway != null) {
            // Any gateway status other than "01", including null, shows the gateway-offline toast.
            if (!"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                showShortToast("网关离线，请检查网关!");
            }
        }
        // Like the status read above, this skips the check when no "Device" argument was
        // passed.
        if (mDevice != null && !"01".equals(mDevice.getIsOnline())) {
            showShortToast("设备离线，请检查设备!");
        }
        needConnectServcie();
    }

    private void setRadioChecked(String paramater) {
        switch (paramater) {
            case "0000":
                RadioButton rbtnSWClose = rgCurtainSwitch.findViewById(R.id.rbtnSWClose);
                rbtnSWClose.setChecked(true);
                break;
            case "0101":
                RadioButton rbtnSWOpen = rgCurtainSwitch.findViewById(R.id.rbtnSWOpen);
                rbtnSWOpen.setChecked(true);
                break;
            case "0200":
                RadioButton rbtnSWPause = rgCurtainSwitch.findViewById(R.id.rbtnSWPause);
                rbtnSWPause.setChecked(true);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping both timers keeps onFinish from firing while the fragment is not in front.
        countDownTimer.cancel(true);
        pauseTimer.cancel(true);
    }

    @Override
    public void onSmartServiceDataCallback(String api, String jsonStr, String aesKeyStr, int errcode, String errmsg, String data) {
        super.onSmartServiceDataCallback(api, jsonStr, aesKeyStr, errcode, errmsg, data);
        if ("svrDevControl".equals(api)) {
            if (errcode == 1) {
                try {
                    JSONObject jobj = new JSONObject(data);
                    if(!jobj.isNull("devId") && !jobj.isNull("devStatus")){
                        String devId = jobj.getString("devId");
                        String devStatus = jobj.getString("devStatus");
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (devStatus != null && devStatus.length() >= 4) {
                            }
                        }
                    }

                } catch (JSONException e) {
                }
            }
        } else if ("updateDevice".equals(api)) {
            // An updateDevice payload replaces mDevice only when its devId matches, and a clone is
            // stored.
            Device device = new Gson().fromJson(data, Device.class);
            if (device != null) {
                if (mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device.clone();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // When the logged-in user's id, as a string (id 42 gives "42"), equals the callback's
            // client id, this client made the request and a success code of 1 pops the screen;
            // otherwise the payload's device MAC must match mDevice before a success pops it.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                //解绑成功
                if (errcode == 1) {
                    pop();
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null) {
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        if (errcode == 1) {
                            pop();
                        }
                    }
                }
            }
        }
    }
}
