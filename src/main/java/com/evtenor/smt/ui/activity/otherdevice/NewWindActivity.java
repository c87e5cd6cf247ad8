/*
 * Shows and controls one device whose state arrives as a 24-character hex status string, decoded
 * into the 12-byte buffer dataStatus. setTitle takes the Device from the intent. init sets feature
 * visibility from the first status byte and calls updateUI, which fills the switch, air-quality,
 * temperature and speed views from the buffer. onClick edits the buffer, and svrDevParameterSet
 * publishes all of it as hex. Service callbacks store the device's reply status in mDevice and
 * rerun updateUI, so dataStatus is the state shared by every step.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

/**
 * @describe 新风模块类
 **/
@BindEventBus
public class NewWindActivity extends ABaseActivity {

    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.swLayout)
    LinearLayout swLayout;
    @BindView(R.id.tv_air)
    TextView tv_air;
    @BindView(R.id.rbtnACOn)
    CustomRadioButton rbtnACOn;
    @BindView(R.id.rbtnACOff)
    CustomRadioButton rbtnACOff;
    @BindView(R.id.degrees)
    TextView degrees;

    @BindView(R.id.rgSwingSpeed)
    RadioGroup rgSwingSpeed;

    @BindView(R.id.rbtnSwingHigh)
    CustomRadioButton rbtnSwingHigh;
    @BindView(R.id.rbtnSwingMid)
    CustomRadioButton rbtnSwingMid;
    @BindView(R.id.rbtnSwingLow)
    CustomRadioButton rbtnSwingLow;
    @BindView(R.id.addTimer)
    ConstraintLayout addTimer;
    /**
     * Working copy of the device status. It is rebuilt from mDevice on every updateUI, edited in
     * place by onClick and sent whole by svrDevParameterSet. It is null before the first parse and
     * after onDestroy.
     */
    private byte[] dataStatus;

    /**
     * 按钮响应事件
     */
    @OnClick({R.id.rbtnACOn,R.id.rbtnACOff,R.id.rbtnSwingHigh,
            R.id.rbtnSwingMid,R.id.rbtnSwingLow})
    void onClick(View v) {
        // Every branch needs a 12-byte buffer. Otherwise it only logs and sends nothing, which is
        // what happens before the first valid status and after onDestroy.
        switch (v.getId()) {
            case R.id.rbtnACOn:
                // Byte 1 is written before the unchanged-state check, so clicking On while byte 2
                // is already 1 still leaves byte 1 at 1, without sending anything. Byte 2 is the
                // switch value that updateUI reads.
                if (dataStatus!=null&&dataStatus.length==12){
                    dataStatus[1]=1;
                    if (dataStatus[2]==1){
                        return;
                    }
                    // The button is checked and the controls enabled locally before any reply. An
                    // updateUI that runs before the device answers re-parses mDevice's stored
                    // status and shows the earlier state again.
                    rbtnACOn.setChecked(true);
                    setViewEnable(true);
                    dataStatus[2]=1;
                    svrDevParameterSet();
                }else {
                    showLog("-----");
                }
                break;
            case R.id.rbtnACOff://开关断开
                if (dataStatus!=null&&dataStatus.length==12){
                    dataStatus[1]=1;
                    if (dataStatus[2]==0){
                        return;
                    }
                    rbtnACOff.setChecked(true);
                    setViewEnable(false);
                    dataStatus[2]=0;
                    svrDevParameterSet();
                }else {
                    showLog("-----");
                }
                break;
            // Each speed button writes 3, 2 or 1 into byte 8, which updateUI maps back to High,
            // Mid and Low. Byte 1 becomes 3. Here byte 1 is set only after the unchanged check,
            // unlike the switch branches.
            case R.id.rbtnSwingHigh://风速高
                if (dataStatus!=null&&dataStatus.length==12){
                    if (dataStatus[8]==3){
                        return;
                    }
                    dataStatus[1]=3;
                    dataStatus[8]=3;
                    svrDevParameterSet();
                }else {
                    showLog("-----");
                }
                break;
            case R.id.rbtnSwingMid://风速中
                if (dataStatus!=null&&dataStatus.length==12){
                    if (dataStatus[8]==2){
                        return;
                    }
                    dataStatus[1]=3;
                    dataStatus[8]=2;
                    svrDevParameterSet();
                }else {
                    showLog("-----");
                }
                break;
            case R.id.rbtnSwingLow://风速小
                if (dataStatus!=null&&dataStatus.length==12){
                    if (dataStatus[8]==1){
                        return;
                    }
                    dataStatus[1]=3;
                    dataStatus[8]=1;
                    svrDevParameterSet();
                }else {
                    showLog("-----");
                }
                break;
            default:
                break;
        }


    }

    /**
     * 设置参数
     */
    private void svrDevParameterSet() {
        try {
            // The whole buffer is hex-encoded and sent, so bytes this screen never edits go back
            // exactly as last parsed.
            String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
            showLog("svrDevParameterSet cmd:" + cmd);
            //设置最大响应时间
            setControlCountDown();
            // mDevice and request come from the base class. Any exception from encoding or
            // publishing is printed and dropped, leaving the local buffer already changed.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_wind;
    }

    @Override
    public String setTitle() {
        // mDevice is assigned here, and init, updateUI and the service callback all read it. If
        // the intent holds no usable device, the screen finishes and returns an empty title.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }
        // The top-right button opens DeviceInfosActivity with the current device object.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfosActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });

        if (mDevice.getDevName() != null)
            return mDevice.getDevName();
        return "新风";
    }

    @Override
    public void init(Bundle saveInstanceState) {
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        String status = mDevice.getDevStatus();
        showLog("--status---"+status);
        // Only a 24-character status is decoded; any other length leaves the views as the layout
        // set them and skips updateUI.
        if (status!=null&&status.length()==24){
            // The first byte is turned into a binary string. For example, "C2" parses to 194 and
            // gives "11000010": character 1 is '1', so tv_air shows, and character 6 is '1', so
            // addTimer shows.
            String property_b = Integer.toBinaryString(Integer.parseInt(status.substring(0,2),16));
            // toBinaryString drops leading zeros, so the length is 8 only when the first byte is
            // 0x80 or more. Below that, neither visibility changes.
            if (property_b.length()==8){
                if ((property_b.substring(1,2)).equals("0")){
                    tv_air.setVisibility(View.INVISIBLE);
                }else {
                    tv_air.setVisibility(View.VISIBLE);
                }
                if ((property_b.substring(6,7)).equals("0")){
                    addTimer.setVisibility(View.INVISIBLE);
                }else {
                    addTimer.setVisibility(View.VISIBLE);
                }
            }
            updateUI();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the buffer sends any click that arrives after destruction to the log branch
        // instead of publishing.
        dataStatus=null;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        try {
            // Re-parses from mDevice each time, so local edits made by onClick are replaced by
            // whatever status mDevice holds.
            dataStatus=TripleDesHelper.hexStringToByteArray(mDevice.getDevStatus());
            if (dataStatus!=null&&dataStatus.length==12){
                //开闭状态、空气质量、温度、风速
                int mSwitch = TripleDesHelper.convertByteToInt(dataStatus[2]);
                int air_quality = TripleDesHelper.convertByteToInt(dataStatus[3]);
                // Temperature is read from hex characters 8 to 11, which are bytes 4 and 5, with
                // integer division. For example, "0A28" is 2600, which shows as 26, and any
                // fraction is cut off.
                int temper = Integer.parseInt(mDevice.getDevStatus().substring(8,12),16)/100;
                int wind_speed = TripleDesHelper.convertByteToInt(dataStatus[8]);
                degrees.setText(temper+"");
                tv_air.setText("空气质量:"+air_quality);
                // Any nonzero switch byte counts as on.
                if (mSwitch==0){
                    rbtnACOff.setChecked(true);
                    setViewEnable(false);
                }else {
                    rbtnACOn.setChecked(true);
                    setViewEnable(true);
                }
                // Speed 1 checks Low and 3 checks High; every other value, including 0, checks
                // Mid.
                if (wind_speed==1){
                    rbtnSwingLow.setChecked(true);
                }else if (wind_speed==3){
                    rbtnSwingHigh.setChecked(true);
                }else {
                    rbtnSwingMid.setChecked(true);
                }
            }else {
                // A status that decodes to any length but 12 shows a toast; exceptions raised
                // while parsing or setting views are printed and swallowed.
                showShortToast("返回的状态数据不正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 界面状态更新
     */
    private void setViewEnable(boolean isEnable) {
        // When off, the layout is dimmed to 70% and the icon swapped. Disabling the speed buttons
        // and making addTimer unclickable keeps speed changes and timers out of reach until the
        // device is on again.
        if (isEnable){
            swLayout.setAlpha(1f);
            iv_status.setBackgroundResource(R.mipmap.wind_open);
        }else {
            swLayout.setAlpha(0.7f);
            iv_status.setBackgroundResource(R.mipmap.wind_close);
        }
        setEnableRadioGroup(rgSwingSpeed,isEnable);
        addTimer.setClickable(isEnable);
    }

    public void setEnableRadioGroup(RadioGroup radioGroup, boolean enable) {
        // Only direct children are enabled or disabled; a button nested inside another container
        // in the group is left as it was.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enable);
        }
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // A control reply changes the screen only when code is 1, the device id matches, and the
        // status has 24 characters. That status then becomes mDevice's stored status, which
        // updateUI decodes.
        if ("svrDevControl".equals(api)) {//设备控制
            if (code == 1) {
                try {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    if (deviceStatus != null) {
                        String devId = deviceStatus.getDevId();
                        String status = deviceStatus.getDevStatus();
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (status != null && status.length() == 24) {
                                showLog("json:"+json);
                                mDevice.setDevStatus(status);
                                updateUI();
                            }
                        }
                    }
                } catch (Exception e) {
                    showLog(e.getMessage()+"----");
                }

            }
        } else if ("updateDevice".equals(api)) {//更新设备信息 ，如 更新设备名称
            if (code == 1) {
                // The received object replaces mDevice as a whole, so later commands and status
                // decoding use its id and status.
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device != null && device.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device;
                    mTitleView.setText(device.getDevName());
                }
            }
        }else if ("unboundDevice".equals(api)) {//解绑设备，如果解绑的是当前设备，则需要返回到设备列表界面
            // An unbind event is acted on without checking code. It matches by MAC rather than id,
            // and both MACs must be non-null.
            Device device = GsonUtils.fromJson(data, Device.class);
            if (device != null &&device.getDevMac()!=null&&mDevice.getDevMac()!=null&& mDevice.getDevMac().equals(device.getDevMac())) {
                finishSelf();
            }
        }

    }
}
