/*
 * Shows a three-button radio group for one curtain device and turns each user tap into a JsonUtils
 * parameter-set request. After each tap a countdown clears the selection again, so the buttons act
 * as momentary controls rather than showing state. The device comes from the "Device" argument,
 * read in setTitle or onNewBundle, and the top-right button hands it on to the device info screen.
 * init wires the radio listener and both timers, asks for the service connection, and shows toast
 * warnings about the network, gateway or device. Once connected, onSmartServiceDataCallback swaps
 * in an updated device, or closes the screen when this device is unbound.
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

/**
 * 窗帘开关
 */
public class CurtainSwitchFragment extends BaseTaskSupportFragment {

    /**
     * Read from the "Device" argument. The tap handler and the reply handler call its getters
     * without a null check, so it must be set before either of them runs.
     */
    private Device mDevice;

    /**
     * Bound by CurtainSwitchFragment_ViewBinding and set back to null on unbind, which is why the
     * timer callbacks check it before clearing.
     */
    @BindView(R.id.rgCurtainSwitch)
    RadioGroup rgCurtainSwitch;

    /***点击状态自动消失，倒计时**/
    private ControlCountDown countDownTimer = new ControlCountDown();
    /***暂停倒计时，不倒计时**/
    private ControlCountDown pauseTimer = new ControlCountDown();

    /**
     * One shared instance per process: every call returns the same fragment and only swaps its
     * arguments while it is not added; a curtain screen still open keeps its own fragment and
     * device, and the next call gets a new one.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * Besides an added fragment, one whose state is already saved is replaced too, because
     * androidx setArguments throws on a fragment whose state has been saved.
     */
    public synchronized static BaseTaskSupportFragment newInstance(Bundle bundle){
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()){
            baseFragment = new CurtainSwitchFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // The reused fragment gets its new device here, so later taps and reply checks use that
        // device's id. A bundle without "Device" leaves mDevice null.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_curtain_sw;
    }

    @Override
    public void onConnectedServicComplete() {
        // Registers for service replies, so onSmartServiceDataCallback below starts receiving
        // them.
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {

        // The click passes the current mDevice under the same "Device" key this fragment reads.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {

                Intent intent = new Intent(context, DeviceInfoActivity.class);
                intent.putExtra("Device",mDevice);
                launcher(intent);
            }
        });

        // mDevice is also loaded here from the arguments. With no bundle, the value set earlier by
        // onNewBundle stays.
        Bundle bundle = getArguments();
        if (bundle != null){
            mDevice = (Device) bundle.getSerializable("Device");
        }
        // With no device, the fixed curtain-switch label is used as the title.
        return mDevice != null ? mDevice.getDevName() : "窗帘开关";
    }

    @Override
    protected void init() {

        rgCurtainSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // setChecked and clearCheck fire this listener too, so only a checked button that
                // is pressed, meaning a real tap, goes on. After clearCheck, checkedId is -1 and
                // findViewById returns null; that case falls through, and checkId is -1, which
                // matches no branch.
                View checkedView = group.findViewById(checkedId);
                if (checkedView != null && !checkedView.isPressed())
                    return;

                // Reads the group's current checked id, which here equals checkedId.
                int checkId = group.getCheckedRadioButtonId();
                if (checkId == R.id.rbtnSWOpen){
                    //控制开
                    JsonUtils.svrDevParameterSet(smartManager,mDevice.getDevId(),"0101");
                    // Open and close restart the 5-second timer, whose onFinish clears the group.
                    countDownTimer.reStart();
                }else if (checkId == R.id.rbtnSWPause){
                    //控制暂停
                    JsonUtils.svrDevParameterSet(smartManager,mDevice.getDevId(),"0200");
                    // Pause restarts the 1-second timer instead, so its highlight clears sooner.
                    pauseTimer.reStart();
                }else if (checkId == R.id.rbtnSWClose){
                    //控制关
                    JsonUtils.svrDevParameterSet(smartManager,mDevice.getDevId(),"0100");
                    countDownTimer.reStart();
                }
            }
        });

        /***点击状态自动消失，倒计时**/
        countDownTimer.setTimer(5*1000, 1000);
        // Set to 5000 ms with 1000 ms ticks. Only onFinish acts; onBegin and onTick do nothing.
        countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long allTime) {}

            @Override
            public void onTick(long ticker) {
            }

            @Override
            public void onFinish() {
                // The views may already be unbound when the timer ends, leaving the field null.
                if (rgCurtainSwitch != null) rgCurtainSwitch.clearCheck();
            }
        });

        /***暂停倒计时，不倒计时**/
        pauseTimer.setTimer(1000, 1000);
        // Same as above, for the 1000 ms run: a single tick, then the clear.
        pauseTimer.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long allTime) {

            }

            @Override
            public void onTick(long ticker) {
            }

            @Override
            public void onFinish() {
                if (rgCurtainSwitch != null) rgCurtainSwitch.clearCheck();
            }
        });

        // Starts with no button checked. This clearCheck also reaches the listener, where the null
        // checked view lets it fall through without sending a request.
        rgCurtainSwitch.clearCheck();

        needConnectServcie();

        if (mDevice != null){
            mDevice.getDevStatus();
        }

        // The network, gateway and device checks only warn with toasts; the buttons stay usable
        // either way.
        if (!NetworkUtil.isNetConnected(context)){
            showShortToast(getString(R.string.str_network_error));
        }

        //判断网关状态
        if (BaseApplication.selectGateway != null){
            // Any gateway status other than "01", null included, shows the gateway-offline toast.
            if (!"01".equals(BaseApplication.selectGateway.getGatewayStatus())){
                showShortToast("网关离线，请检查网关!");
            }
        }

        //判断设备状态
        if (mDevice != null && !"01".equals(mDevice.getIsOnline())){
            // Same "01" rule for the device's online flag.
            showShortToast("设备离线，请检查设备!");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling both timers on pause keeps a pending clearCheck from firing while the screen
        // is hidden.
        countDownTimer.cancel(true);
        pauseTimer.cancel(true);
    }

    /**
     * 设置RadioButton选中状态
     */
    private void setRadioChecked(String devStatus){

        int checkType = -1;
        switch (devStatus){

            case "0100":
                //关
                checkType = 2;
                break;
            case "0101":
                //开
                checkType = 0;
                break;

            case "0200":
                //暂停
                checkType = 1;
                break;
        }

        switch (checkType){
            case 0:
                //打开
                RadioButton rbtnSWOpen = rgCurtainSwitch.findViewById(R.id.rbtnSWOpen);
                rbtnSWOpen.setChecked(true);
                break;

            case 1:
                //暂停
                RadioButton rbtnSWPause = rgCurtainSwitch.findViewById(R.id.rbtnSWPause);
                rbtnSWPause.setChecked(true);
                break;

            case 2:
                //关闭
                RadioButton rbtnSWClose = rgCurtainSwitch.findViewById(R.id.rbtnSWClose);
                rbtnSWClose.setChecked(true);
                break;
        }
    }


    @Override
    public void onSmartServiceDataCallback(String api, String ver, String requestJson, int code, String message, String data) {
        super.onSmartServiceDataCallback(api, ver, requestJson, code, message, data);

        //控制设备回复
        if ("svrDevControl".equals(api)){

            if (code == 1){
                //成功
                //解析data
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("devId") && !jsonObject.isNull("devStatus")){
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devId.equals(mDevice.getDevId())){
                           if (devStatus != null && devStatus.length() > 0) {
                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }else if ("svrDevParameterSet".equals(api)){

            if (code == 0){
            }else if (code == 1){
                //成功

            }
        }else if ("updateDevice".equals(api)){

            //更新设备回复
            Gson gson = new Gson();
            // Gson maps the reply data onto a Device. Only a reply with this devId replaces
            // mDevice, and it is stored as a clone.
            Device device = gson.fromJson(data,Device.class);
            if (device != null && mDevice.getDevId().equals(device.getDevId())){
                //如果是设备回复
                mDevice = device.clone();
            }
        }else if ("unboundDevice".equals(api)){

            // When the reply's client id equals the logged-in user's id, the unbind came from this
            // app, and code 1 closes the screen. Otherwise, the screen closes only when the
            // unbound device's MAC equals this one's and code is 1.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())){

                //此次对应UI请求的解绑设备
                if (code == 1){
                    pop();
                }else{

                }

            }else{
                Gson gson = new Gson();
                Device device = gson.fromJson(data,Device.class);
                if (device != null){
                    //解绑成功
                    if (mDevice.getDevMac().equals(device.getDevMac()) && code == 1){
                        //如果是设备回复
                        pop();
                    }else{

                    }
                }
            }
        }
    }
}
