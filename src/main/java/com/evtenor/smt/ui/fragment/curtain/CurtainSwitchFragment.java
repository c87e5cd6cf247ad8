/*
 * Shows three radio buttons that each publish a parameter-set command for the device passed in the
 * "Device" argument, then use a countdown to clear the radio selection after a delay. setTitle
 * loads that argument into mDevice and leaves the screen if the device or its id is missing. init
 * then checks the gateway's online status, builds the countdown and wires the buttons, in that
 * order, because the click handlers use both mDevice and the countdown. Cloud callbacks replace
 * mDevice and the title when an update arrives for the same device id, and pass unbind events to
 * the base class.
 */
package com.evtenor.smt.ui.fragment.curtain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.utils.DeviceUtils;

/**
 * <pre>
 *     desc   : 窗帘开关
 * </pre>
 */
@BindEventBus
public class CurtainSwitchFragment extends ABaseTaskSupportFragment {


    /**
     * Its selection is cleared when the countdown finishes, so a pressed button stays checked only
     * while that command's countdown runs.
     */
    @BindView(R2.id.rgCurtainSwitch)
    RadioGroup rgCurtainSwitch;
    @BindView(R2.id.rbtnSWOpen)
    RadioButton rbtnSWOpen;
    @BindView(R2.id.rbtnSWPause)
    RadioButton rbtnSWPause;
    @BindView(R2.id.rbtnSWClose)
    RadioButton rbtnSWClose;


    /**
     * Created in setCountDown and shared by all three click handlers; each click resets its
     * duration and restarts it.
     */
    private ControlCountDown countDown;

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_curtain_sw;
    }

    /**
     * Besides returning the title, this sets mDevice from the arguments. It returns an empty
     * string after pop() when the device or its id is null. With no arguments it falls back to the
     * curtain_switch string.
     */
    @Override
    public String setTitle() {

        if(getArguments() !=null) {

            mDevice = (Device) getArguments().getSerializable("Device");

            if(null==mDevice ||mDevice.getDevId()==null ){
                pop();
                return "";
            }

            // The listener reads the field at click time, so after an updateDevice callback it
            // opens the info screen for the updated device.
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);

                }
            });
          return    mDevice.getDevName();

        }

           return   getString(R.string.curtain_switch);

    }

    @Override
    protected void init() {

        showLog("-init--");
        // Relies on mDevice having been set by setTitle first.
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // Must run before initView, since every click handler calls countDown without a null
        // check.
        setCountDown();
        initView();

    }

    private void initView() {

        rbtnSWOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLog("点击了open");
                // Open and close keep the selection for 5 s (5*1000 ms, ticking every 1000 ms);
                // pause keeps it for only 1000 ms.
                countDown.setTimer(5*1000,1000);//设置倒计时
                countDown.reStart();
                // The request built from the device id and parameter "0101" is turned into JSON by
                // Gson and published through the SmartHomeManager singleton.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(),"0101")));
            }
        });

        rbtnSWPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                countDown.setTimer(1000,1000);//设置倒计时
                countDown.reStart();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(),"0200")));

            }
        });

        rbtnSWClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                countDown.setTimer(5*1000,1000);//设置倒计时
                countDown.reStart();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(),"0100")));

            }
        });


    }

    /**
     * 设置倒计时
     */
    private void setCountDown() {

        countDown = new ControlCountDown(5 * 1000, 1000);//默认5S倒计时
        countDown.setOnCallback(new ControlCountDown.OnCallback() {

            @Override
            public void onBegin(long duration) {
                showLog( "onBegin");

            }

            @Override
            public void onTick(long duration) {
               showLog( "onTick");
            }

            @Override
            public void onFinish() {
                showLog("onFinish");

                // The null check is needed because unbinding sets the view fields to null, and the
                // countdown can finish after that.
                if(rgCurtainSwitch!=null){
                    rgCurtainSwitch.clearCheck();

                }

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showLog("onDestroyView");
        if(rgCurtainSwitch!=null){
            showLog("onDestroyView------initView");
            rgCurtainSwitch.clearCheck();
        }

        // Only a running countdown is finished and dropped here; an idle one keeps its reference.
        if(countDown!=null && countDown.isRunning()){
            countDown.onFinish();
            countDown=null;
        }


    }



    /**
     * ==========================================云端返回数据接收==================================================================
     **/
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // An update is applied only if code is 1, the data parses, and both device ids are
        // non-null and equal. For example, an update for a different device id leaves mDevice and
        // the title unchanged. Parse errors are caught and printed.
        if ("updateDevice".equals(api)) {
            //修改设备信息--自动上报
            if (code == 1) {
                try {
                    Device updateDevice = GsonUtils.fromJson(data, Device.class);
                    if(updateDevice!=null && updateDevice.getDevId()!=null && mDevice!=null && mDevice.getDevId()!=null && mDevice.getDevId().equals(updateDevice.getDevId())) {

                        // Later commands and the "more" button read the replaced mDevice.
                        mDevice = updateDevice.clone();
                        mTitleView.setText(updateDevice.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Any other api value gets only the superclass handling above.
            unboundDevice(code,data,mDevice);
        }
    }

}
