/*
 * Drives an air-conditioner remote screen for one device: taps on power, mode, fan speed, sweep,
 * temperature and an off-timer update int fields, which svrDevParameterSet packs into a
 * 16-hex-character command and sends as a svrDevParameterSet request. Status pushed back under
 * svrDevControl is decoded in setStatusData and, when it differs from the fields, redrawn through
 * initACMsg, which raises isSetAcData so the redraw doesn't trigger more commands. Each user
 * action sets cmdIdx and controlSend before calling svrDevParameterSet, which sends only while
 * controlSend is set and then clears it. onDestroy saves the values, and init reads them back as
 * defaults.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.ViewMode;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.adapter.ViewItemAdapter;
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.ui.view.DampScrollView;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TripleDesHelper;
import com.evtenor.smt.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Fra_AC_Remote extends BaseTaskSupportFragment {

    /**
     * Shared instance handed out by getInstance; it is volatile and read through a synchronized
     * getter, so every caller gets the same object.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * Creates the fragment only on the first call; later calls return that same object with its
     * arguments replaced by the new bundle, from which init reads the Device.
     */
    public static synchronized BaseTaskSupportFragment getInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new Fra_AC_Remote();
        }
        baseFragment.setArguments(bundle);

        return baseFragment;
    }

    /**
     * Device being controlled; its devId goes into every command and filters incoming status, and
     * its devStatus decides which layout init shows.
     */
    private Device mDevice;
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        mDevice = (Device) args.getSerializable("Device");
    }

    /**
     * Bound from the layout returned by getContentView; controlLayout and noRemoteLayout are shown
     * one at a time, never both.
     */
    @BindView(R2.id.controlLayout)
    LinearLayout controlLayout;
    @BindView(R2.id.noRemoteLayout)
    ConstraintLayout noRemoteLayout;
    @BindView(R2.id.addRemote)
    ConstraintLayout addRemote;
    @BindView(R2.id.tvMsg)
    TextView tvMsg;
    @BindView(R2.id.rbtnACOn)
    CustomRadioButton rbtnACOn;
    @BindView(R2.id.rbtnACOff)
    CustomRadioButton rbtnACOff;
    @BindView(R2.id.rgSwitch)
    RadioGroup rgSwitch;
    @BindView(R2.id.modeRecyclerView)
    EasyRecyclerView modeRecyclerView;
    @BindView(R2.id.cbSweep)
    CheckBox cbSweep;
    @BindView(R2.id.sbTemperature)
    SeekBar sbTemperature;
    @BindView(R2.id.rgSwingSpeed)
    RadioGroup rgSwingSpeed;
    @BindView(R2.id.rbtnSwingAuto)
    CustomRadioButton rbtnSwingAuto;
    @BindView(R2.id.rbtnSwingHigh)
    CustomRadioButton rbtnSwingHigh;
    @BindView(R2.id.rbtnSwingMid)
    CustomRadioButton rbtnSwingMid;
    @BindView(R2.id.rbtnSwingLow)
    CustomRadioButton rbtnSwingLow;
    @BindView(R2.id.addTimer)
    ConstraintLayout addTimer;
    @BindView(R2.id.tvACTemperature)
    TextView tvACTemperature;
    @BindView(R2.id.tvACMsg)
    TextView tvACMsg;
    @BindView(R2.id.swLayout)
    LinearLayout swLayout;
    @BindView(R2.id.ivTimer)
    ImageView ivTimer;
    @BindView(R2.id.acMsgLayout)
    LinearLayout acMsgLayout;
    @BindView(R2.id.controlScrollView)
    DampScrollView controlScrollView;
    @Override
    public String setTitle() {
        return null;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_ac_remote;
    }


    /**
     * Two-digit decimal tag appended last to each command: 1 power, 2 fan speed, 4 sweep, 5
     * temperature, 6 mode, 7 timer; each handler sets it just before sending.
     */
    private int cmdIdx = 1;

    /**
     * Labels joined by setShowMsg into the status line; they mirror acModeIdx, acWingSwtich and
     * acSwingSpeedIdx and are always set together with them.
     */
    private String modeStr = "自动";
    private String swingSwitchStr = "扫风关";
    private String swingSpeedStr = "自动";

    /**
     * Temperature in degrees, kept in step with the seek bar as progress plus 16.
     */
    private int acTemperature = 26; // 空调温度
    private int acSwitch = 0;    // 空调开关
    /**
     * UI mode index 0 to 4 in the grid order built in init; svrDevParameterSet and setStatusData
     * translate it to and from the device's mode code.
     */
    private int acModeIdx = 0;   // 空调模式
    private int acWingSwtich = 0; // 空调扫风
    /**
     * UI fan index: 0 auto, 1 high, 2 mid, 3 low, the reverse order of the device's 01 low to 03
     * high code.
     */
    private int acSwingSpeedIdx = 0; // 空调风速
    /**
     * True while power is on; mode and fan-speed handlers ignore taps when it is false.
     */
    private boolean isACEnable = false;
    /**
     * Raised by initACMsg while it pushes state into the views, so listeners that fire meanwhile
     * return without sending.
     */
    private boolean isSetAcData = false;
    /**
     * One-shot send permission: set by each user action, consumed and cleared by
     * svrDevParameterSet.
     */
    private boolean controlSend = false;
    /**
     * Off-timer length in whole hours, kept within 1 to 10 by the popup buttons and sent as
     * half-hours.
     */
    private int delayTime = 1;
    /**
     * True while an off-timer is running on the device; when false the command carries FE in the
     * delay slot.
     */
    private boolean acIsDelay = false;

    private ViewItemAdapter modeAdapter;

    @OnClick({R2.id.addRemote,R2.id.addTimer, R2.id.rbtnACOn,R2.id.rbtnACOff,R2.id.rbtnSwingAuto,R2.id.rbtnSwingHigh
            ,R2.id.rbtnSwingMid,R2.id.rbtnSwingLow})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addRemote) {
            // Opens the remote-matching screen, passing this device under the same "Device" key.
            Intent addRemoteActivity = new Intent(context, AirConditionRemoteActivity.class);
            addRemoteActivity.putExtra("Device", mDevice);
            launcher(addRemoteActivity);
        } else if (id == R.id.addTimer) { // 添加空调定时
            showDelayDialog(v);
        } else if (id == R.id.rbtnACOn) {
            if(isSetAcData){
                return ;
            }
            acSwitch = 1;
            setViewEnable(true);
            // Turning on re-enables the controls so isACEnable is true before the power command
            // goes out with cmdIdx 1.
            controlSend = true;
            cmdIdx = 1;
            rbtnACOn.setChecked(true);
            svrDevParameterSet(); //设置空调开关
        } else if (id == R.id.rbtnACOff) {
            if(isSetAcData){
                return ;
            }
            rbtnACOff.setChecked(true);
            acSwitch = 0;
            setViewEnable(false);
            controlSend = true;
            // Switching off drops the timer locally, refreshes an open timer popup and hides the
            // timer icon, so the command built below carries FE in its delay slot and the UI
            // matches the off state.
            acIsDelay = false;
            if(delayDialog!=null&&delayDialog.isShowing()){
                setDelayDialogData();
            }
            ivTimer.setVisibility(View.GONE);
            cmdIdx = 1;
            svrDevParameterSet(); //设置空调开关
        } else if (id == R.id.rbtnSwingAuto) {
            if(!isACEnable){
                return ;
            }
            if(isSetAcData){
                return ;
            }
            rbtnSwingAuto.setChecked(true);
            swingSpeedStr = "自动";
            // Index 0 is sent as wind code 00.
            acSwingSpeedIdx = 0;
            cmdIdx = 2;
            controlSend = true;
            svrDevParameterSet();
            setShowMsg();
        } else if (id == R.id.rbtnSwingHigh) {
            if(!isACEnable){
                return ;
            }
            if(isSetAcData){
                return ;
            }
            rbtnSwingHigh.setChecked(true);
            swingSpeedStr = "高速风";
            // Index 1 (high) is sent as wind code 03.
            acSwingSpeedIdx = 1;
            cmdIdx = 2;
            controlSend = true;
            svrDevParameterSet();
            setShowMsg();
        } else if (id == R.id.rbtnSwingMid) {
            if(!isACEnable){
                return ;
            }
            if(isSetAcData){
                return ;
            }
            rbtnSwingMid.setChecked(true);
            swingSpeedStr = "中速风";
            // Index 2 (mid) is sent as wind code 02.
            acSwingSpeedIdx = 2;
            cmdIdx = 2;
            controlSend = true;
            svrDevParameterSet();
            setShowMsg();
        } else if (id == R.id.rbtnSwingLow) {
            if(!isACEnable){
                return ;
            }
            if(isSetAcData){
                return ;
            }
            rbtnSwingLow.setChecked(true);
            swingSpeedStr = "低速风";
            // Index 3 (low) is sent as wind code 01.
            acSwingSpeedIdx = 3;
            cmdIdx = 2;
            controlSend = true;
            svrDevParameterSet();
            setShowMsg();
        }
    }


    @Override
    protected void init() {
        // Without a Device in the arguments there is nothing to control, so the host activity is
        // closed before any view is touched.
        mDevice = (Device) getArguments().getSerializable("Device");
        if (mDevice == null) {
            getActivity().finish();
            return;
        }
        Timber.d("init devId:" + mDevice.getDevId());
        Timber.d("init device devStatus:" + mDevice.getDevStatus());

        // A status of at least 14 hex characters carries the seven bytes setStatusData reads, up
        // to the delay byte; a shorter or null status shows the add-remote layout instead.
        if (mDevice.getDevStatus() != null && mDevice.getDevStatus().length() >= 14) {
            noRemoteLayout.setVisibility(View.GONE);
            controlLayout.setVisibility(View.VISIBLE);

        } else {
            noRemoteLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.GONE);
        }

        // Modes sit four to a row, so the five entries take two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        modeRecyclerView.setLayoutManager(gridLayoutManager);
        modeRecyclerView.getRecyclerView().setNestedScrollingEnabled(false);
        modeAdapter = new ViewItemAdapter(R.layout.item_radiobutton);

        // List order fixes acModeIdx: position 0 auto, 1 cooling, 2 heating, 3 dehumidify, 4 fan
        // only.
        List<ViewMode> viewItemList = new ArrayList<>();
        viewItemList.clear();
        viewItemList.add(new ViewMode(0, "自动", R.drawable.bg_ac_ma_selector));
        viewItemList.add(new ViewMode(1, "制冷", R.drawable.bg_ac_mc_selector));
        viewItemList.add(new ViewMode(2, "制热", R.drawable.bg_ac_mh_selector));
        viewItemList.add(new ViewMode(3, "除湿", R.drawable.bg_ac_md_selector));
        viewItemList.add(new ViewMode(4, "送风", R.drawable.bg_ac_ms_selector));
        modeRecyclerView.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mode taps are ignored while power is off; otherwise the tapped position becomes
                // acModeIdx and is sent with cmdIdx 6.
                if(!isACEnable){
                    return ;
                }
                modeAdapter.setSelectIndex(position);
                modeAdapter.notifyDataSetChanged();
                acModeIdx = position;
                switch (position){
                    case 0:
                        modeStr = "自动";
                        break;
                    case 1:
                        modeStr = "制冷";
                        break;
                    case 2:
                        modeStr = "制热";
                        break;
                    case 3:
                        modeStr = "除湿";
                        break;
                    case 4:
                        modeStr = "送风";
                        break;
                }
                cmdIdx = 6;
                controlSend = true;
                svrDevParameterSet();
                setShowMsg();
            }
        });
        modeAdapter.setNewData(viewItemList);
        modeAdapter.notifyDataSetChanged();

        cbSweep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isSetAcData){
                    return ;
                }
                // isPressed filters out changes made in code, such as initACMsg calling
                // setChecked, so only a finger on the box sends the sweep command with cmdIdx 4.
                if(!buttonView.isPressed()){
                   return ;
                }
                if(isChecked){
                    acWingSwtich=1;
                    swingSwitchStr = "扫风开";
                }else{
                    swingSwitchStr = "扫风关";
                    acWingSwtich=0;
                }
                cmdIdx = 4;
                controlSend = true;
                svrDevParameterSet();
                setShowMsg();
            }
        });

        sbTemperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to degrees by adding 16, e.g. progress 10 shows 26; the label
                // updates on every move but nothing is sent here.
                acTemperature = progress + 16;
                tvACTemperature.setText(String.valueOf(acTemperature));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Timber.d("sbTemperature  onStopTrackingTouch  <<<<<----------------");
                if(isSetAcData){
                    return ;
                }
                // The command goes out only when the finger lifts, with cmdIdx 5, so a drag sends
                // one command rather than one per step.
                cmdIdx = 5;
                controlSend = true;
                svrDevParameterSet();
            }
        });
        // Values saved by onDestroy are the starting point; a device status read below overrides
        // them when present.
        acSwitch = SPUtils.getInstance(context).getParam("AC_Switch", 0);
        acTemperature = SPUtils.getInstance(context).getParam("AC_Temperature", 26);
        acModeIdx = SPUtils.getInstance(context).getParam("AC_Mode", 0);
        acWingSwtich = SPUtils.getInstance(context).getParam("AC_SwingSwitch", 0);
        acSwingSpeedIdx = SPUtils.getInstance(context).getParam("AC_SwingSpeed", 0);
        ViewUtils.setRadioButton(rgSwitch);
        // setStatusData redraws only when something differs, so initACMsg is called here as well
        // to render the values in either case.
        if (mDevice.getDevStatus() != null && mDevice.getDevStatus().length() >= 14) {
            setStatusData(mDevice.getDevStatus());
            initACMsg();
        }

        // Connectivity, gateway and device-online checks only show toasts; the screen still opens.
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }
        if(BaseApplication.selectGateway != null && !"01".equals(BaseApplication.selectGateway.getGatewayStatus())){
            showShortToast("网关离线，请检查网关!");
        }

        if(!"01".equals(mDevice.getIsOnline())){
            showShortToast("设备离线，请检查设备!");
        }
        needConnectServcie();
    }
    /**
     * Pushes every field into its view and rebuilds the three labels; isSetAcData is held true
     * throughout so listeners fired by setChecked and setProgress do not send, and is cleared at
     * the end.
     */
    private void initACMsg(){
        Timber.d("UI show Data acSwitch:" +acSwitch + ", acTemperature:" + acTemperature + ", acModeIdx:" + acModeIdx + ", acWingSwtich:"+acWingSwtich + ", acSwingSpeedIdx:"+acSwingSpeedIdx);
        isSetAcData = true;
        tvACTemperature.setText(String.valueOf(acTemperature));
        // Inverse of the seek bar mapping: 26 degrees sets progress 10.
        sbTemperature.setProgress(acTemperature - 16);
        if (acSwitch == 1) {
            setViewEnable(true);
            rbtnACOn.setChecked(true);
        } else {
            setViewEnable(false);
            rbtnACOff.setChecked(true);
        }
        // Only indexes 0 to 4 select a grid item; any other value leaves the selection and label
        // as they were.
        switch (acModeIdx) {
            case 0:
                modeStr = "自动";
                modeAdapter.setSelectIndex(0);
                break;
            case 1:
                modeStr = "制冷";
                modeAdapter.setSelectIndex(1);
                break;
            case 2:
                modeStr = "制热";
                modeAdapter.setSelectIndex(2);
                break;
            case 3:
                modeStr = "除湿";
                modeAdapter.setSelectIndex(3);
                break;
            case 4:
                modeStr = "送风";
                modeAdapter.setSelectIndex(4);
                break;
        }
        modeAdapter.notifyDataSetChanged();

        if (acWingSwtich == 1) {
            cbSweep.setChecked(true);
            swingSwitchStr = "扫风开";
        } else {
            cbSweep.setChecked(false);
            swingSwitchStr = "扫风关";
        }
        // Indexes outside 0 to 3 leave the fan buttons and label unchanged.
        switch (acSwingSpeedIdx) {
            case 0:
                swingSpeedStr = "自动";
                rbtnSwingAuto.setChecked(true);
                break;
            case 1:
                swingSpeedStr = "高速风";
                rbtnSwingHigh.setChecked(true);
                break;
            case 2:
                swingSpeedStr = "中速风";
                rbtnSwingMid.setChecked(true);
                break;
            case 3:
                swingSpeedStr = "低速风";
                rbtnSwingLow.setChecked(true);
                break;
        }

        setShowMsg();
        isSetAcData = false;
    }

    /**
     * Sets isACEnable and enables or disables the temperature bar, sweep box, mode items, fan
     * buttons and timer entry; the power buttons are left alone so the user can switch back on.
     * When off, the panel is dimmed to 70 percent opacity.
     */
    private void setViewEnable(boolean enabled) {
        isACEnable = enabled;
        sbTemperature.setEnabled(enabled);
        acMsgLayout.setEnabled(enabled);
        cbSweep.setEnabled(enabled);

        // Mode items carry their own enable flag, so each one is updated and the adapter
        // refreshed.
        List<ViewMode> viewItems = modeAdapter.getData();
        for (ViewMode vm : viewItems) {
            vm.enable = enabled;
        }
        modeAdapter.notifyDataSetChanged();

        setEnableRadioGroup(rgSwingSpeed, enabled);
        addTimer.setEnabled(enabled);
        if (enabled) {
            controlLayout.setAlpha(1.0f);
        } else {
            controlLayout.setAlpha(0.7f);
        }
    }

    /**
     * Enables or disables each direct child of the group rather than the group itself.
     */
    public void setEnableRadioGroup(RadioGroup radioGroup, boolean enable) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enable);
        }
    }

    /**
     * The line is mode, sweep state and fan speed joined by " | ", with a trailing space.
     */
    private void setShowMsg() {
        tvACMsg.setText(modeStr + " | " + swingSwitchStr + " | " + swingSpeedStr + " ");

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * Builds eight bytes as 16 hex characters: power, wind speed, wind direction, sweep,
     * temperature, mode, delay, cmdIdx. Example: on, high fan, sweep on, 26 degrees, cooling, no
     * timer, cmdIdx 6 gives 01 03 00 01 1a 03 FE 06, i.e. "010300011a03FE06". It returns before
     * building when the service is missing or not connected.
     */
    private void svrDevParameterSet() {
        if(smartManager==null||!smartManager.isConnectService()){
            return ;
        }
        // Power 0 or 1 as two decimal digits.
        String swStr = String.format("%02d", acSwitch);
        String windSpeed = "00";
        //01 低风 02 中风 03 高风

        if(acSwingSpeedIdx==1){
            windSpeed = "03";
        }else if(acSwingSpeedIdx==2){
            windSpeed = "02";
        }else if(acSwingSpeedIdx==3){
            windSpeed = "01";
        }
		//风向不设置，固定为零。
        String windDirection = String.format("%02d", 0);
        String sweep = String.format("%02d", acWingSwtich);
        // Temperature is hex, unlike the decimal fields: 26 becomes "1a" and 16 becomes "10", two
        // characters for any value from 16 to 255.
        String temperature = Integer.toHexString(acTemperature);

		//【00：自动模式】【01：送风模式】【02：除湿模式】【03：制冷模式】【04：制热模式】
        String mode = String.format("%02d",0);
        // Maps the grid position to the device code listed above, e.g. cooling at position 1 is
        // sent as 03; setStatusData applies the reverse.
        switch (acModeIdx){
            case 0:
                mode = "00";
                break;
            case 1:
                mode = "03";
                break;
            case 2:
                mode = "04";
                break;
            case 3:
                mode = "02";
                break;
            case 4:
                mode = "01";
                break;
            case 5:
                mode = "05";
                break;
        }
        Timber.d("svrDevParameterSet delayTime: " + delayTime);
        String delay;
        // A running timer is sent as half-hours in two hex digits, e.g. 3 hours becomes 6, "06",
        // and 10 hours becomes 20, "14".
        if(acIsDelay){
            int halfHours = delayTime*2;
            delay = String.format("%02x", halfHours);
        }else{
            delay = "FE";
        }
        // cmdIdx is formatted in decimal, so 7 becomes "07".
        String idxStr = String.format("%02d", cmdIdx);
        Timber.d("svrDevParameterSet: " + swStr+"|"+windSpeed+"|"+windDirection+"|"+sweep+"|"+temperature+"|"+mode+"|"+delay+"|"+idxStr);
        String cmd = swStr+windSpeed+windDirection+sweep+temperature+mode+delay+idxStr;
        Timber.d("svrDevParameterSet cmd:" + cmd);
        // The request goes out only if a user action raised controlSend; clearing it afterwards
        // means a later call without a new action builds the string but sends nothing.
        if(controlSend){
            RequestBase requestBase = new RequestBase();
            requestBase.setApi("svrDevParameterSet");
            requestBase.setClientId(BaseApplication.getLoginInfo().getId());
            // devId and cmdContent are the data parameters; the client id comes from the logged-in
            // user.
            requestBase.setDataParams("devId", mDevice.getDevId());
            requestBase.setDataParams("cmdContent", cmd);
            sendMessage(new Gson().toJson(requestBase));
            controlSend = false;
        }
    }

    @Override
    public void onConnectedServicComplete() { // 连接上服务
        // 注册服务器消息回调
        registerSmtServiceDataCallback();
    }


    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("svrMatchAC".equals(api)) {
            // 匹配成功显示控制界面，否则显示未匹配界面
            Timber.d("svrMatchAC:" + code +", data:"+data);
            if (code == 1) {
                noRemoteLayout.setVisibility(View.GONE);
                controlLayout.setVisibility(View.VISIBLE);
            } else {
                noRemoteLayout.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(View.GONE);
            }
        } else if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("devId") && !jsonObject.isNull("devStatus")) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        // Status for other devices is ignored, and a status shorter than 14
                        // characters is skipped, matching the check in init.
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (devStatus != null && devStatus.length() >= 14) {
                                // Clears any pending send permission before the device's own state
                                // is applied.
                                controlSend = false;
                                setStatusData(devStatus);
                            }

                        }
                    }

                } catch (JSONException e) {

                }

            }


        }

    }

    /**
     * Decodes a status laid out like the command: byte 0 power, 1 wind speed, 3 sweep, 4
     * temperature, 5 mode, hex characters 12 to 13 the delay and 14 to 15 the tag, which is only
     * logged; byte 2 is not read. Values go into local copies and are applied, followed by
     * initACMsg, only if one differs. Example: "010300011a03FE06" yields power 1, fan index 1,
     * sweep 1, 26 degrees, mode index 1, no timer.
     */
    private void setStatusData( String devStatus){
        Timber.d("setStatusData:"+devStatus);
        byte[] dataStatus = TripleDesHelper.hexStringToByteArray(devStatus);
        if (dataStatus != null && dataStatus.length >= 7) {
            Timber.d("svrDevControl result devStatus:" + devStatus);
            int tacSwitch = dataStatus[0];
            int tacTemperature = 0;
            // Temperatures outside 16 to 30 fall back to 26; the mask reads the byte as unsigned.
            if ((dataStatus[4] & 0xff) <= 30 && (dataStatus[4] & 0xff) >= 16) {
                tacTemperature = dataStatus[4] & 0xff;
            } else {
                tacTemperature = 26;
            }

            int tacWingSwtich = 0;
            // Sweep values 0 to 3 are taken as they are; any other value leaves it 0.
            if ((dataStatus[3] & 0xff) <= 3 && (dataStatus[3] & 0xff) >= 0) {
                tacWingSwtich = dataStatus[3] & 0xff;
            }
            int tacSwingSpeedIdx = 0;
            // Device wind codes 1 low, 2 mid, 3 high map back to UI indexes 3, 2, 1; anything else
            // is auto, index 0.
            if (dataStatus[1] == 1) {// 低速
                tacSwingSpeedIdx = 3;
            } else if (dataStatus[1] == 2) {
                tacSwingSpeedIdx = 2;
            } else if (dataStatus[1] == 3) {
                tacSwingSpeedIdx = 1;
            }
			//【00：自动模式】【01：送风模式】【02：除湿模式】【03：制冷模式】【04：制热模式】
            int tacModeIdx = 0;
            // Reverse of the mode mapping in svrDevParameterSet; unknown codes give auto.
            switch (dataStatus[5]){
                case 0:
                    tacModeIdx = 0;
                    break;
                case 1:
                    tacModeIdx = 4;
                    break;
                case 2:
                    tacModeIdx = 3;
                    break;
                case 3:
                    tacModeIdx = 1;
                    break;
                case 4:
                    tacModeIdx = 2;
                    break;
            }
            boolean tacIsDelay = false;
            int tdelayTime = 1;
            // FE clears the timer and hides its icon; FF keeps the defaults of no timer and 1 hour
            // without touching the icon; other values are half-hours halved with a floor of 1,
            // e.g. 0c is 12, giving 6 hours, and 01 gives 1.
            if (devStatus.length() >= 14) {
                String delayStr = devStatus.substring(12, 14);
                Timber.d("svrDevControl result delayStr:" + delayStr);
                int delayByte = Integer.parseInt(delayStr, 16);
                Timber.d("svrDevControl result delayTime:" + delayByte);
                if(delayByte==0xFE){
                    tacIsDelay = false;
                    tdelayTime =1;
                    ivTimer.setVisibility(View.GONE);
                }else if(delayByte!=0xFF){
                    ivTimer.setVisibility(View.VISIBLE);
                    tacIsDelay = true;
                    int delayHours = delayByte/2;
                    tdelayTime = delayHours>1?delayHours:1;
                }
                // An open timer popup is refreshed so its text and buttons follow the device.
                if(delayDialog!=null&&delayDialog.isShowing()){
                    setDelayDialogData();
                }
            }
            if (devStatus.length() >= 16) {
                String idxStr = devStatus.substring(14, 16);
                Timber.d("svrDevControl result cmd index :" + idxStr);
            }
            // Redraws only when some value changed, so a status echoing the current state leaves
            // the views alone.
            if (acSwitch != tacSwitch
                    || tacTemperature != acTemperature
                    || tacWingSwtich != acWingSwtich
                    || tacSwingSpeedIdx != acSwingSpeedIdx
                    || tacModeIdx != acModeIdx
                    || tdelayTime!=delayTime
                    || tacIsDelay!=acIsDelay) {
                acSwitch = tacSwitch;
                acTemperature = tacTemperature;
                acWingSwtich = tacWingSwtich;
                acSwingSpeedIdx = tacSwingSpeedIdx;
                acModeIdx = tacModeIdx;
                delayTime = tdelayTime;
                acIsDelay = tacIsDelay;
                initACMsg();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        SPUtils.getInstance(context).setParam("AC_Switch", acSwitch);
        SPUtils.getInstance(context).setParam("AC_SwingSwitch", acWingSwtich);
        SPUtils.getInstance(context).setParam("AC_Mode", acModeIdx);
        SPUtils.getInstance(context).setParam("AC_SwingSpeed", acSwingSpeedIdx);
        SPUtils.getInstance(context).setParam("AC_Temperature", acTemperature);
        SPUtils.getInstance(context).setParam("AC_DelayTime", delayTime);
        SPUtils.getInstance(context).setParam("AC_IsDelay", acIsDelay);

        // Closes an open timer popup together with the fragment.
        if(delayDialog!=null&&delayDialog.isShowing()){
            delayDialog.dismiss();
        }
    }

    /**
     * Created once by initDelayDialog and reused; the five view fields at the end belong to its
     * layout and are set only once it exists, so setDelayDialogData needs the popup built first.
     */
    private PopupWindow delayDialog = null;
    /**
     * Builds the popup on first use, refreshes its contents, then shows it at the bottom of the
     * parent's window unless it is already open.
     */
    public void showDelayDialog(View parent) {
        initDelayDialog();
        try {
            if (delayDialog != null && !delayDialog.isShowing()) {
                delayDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Inflates the timer popup and wires its buttons only the first time; every call ends by
     * refreshing the popup text from delayTime and acIsDelay.
     */
    private void initDelayDialog() {
        try {
            if (delayDialog == null) {
                final View view = getLayoutInflater().inflate(R.layout.popupwin_ac_delay, null);
                tvAcTime = view.findViewById(R.id.tvAcTime);
                btnTimerMsg = view.findViewById(R.id.btnTimerMsg);
                btnConfirm = view.findViewById(R.id.btnConfirm);
                btnPlusTime = view.findViewById(R.id.btnPlusTime);
                btnMinusTime = view.findViewById(R.id.btnMinusTime);
                view.findViewById(R.id.btnMinusTime).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minus stops at 1 hour and plus at 10, updating both labels; nothing is
                        // sent until Confirm.
                        if (delayTime >= 2) {
                            delayTime = delayTime - 1;
                            tvAcTime.setText(delayTime + "小时");
                            btnTimerMsg.setText("将会在" + delayTime + "小时后关闭空调");
                        }
                    }
                });
                view.findViewById(R.id.btnPlusTime).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (delayTime < 10) {
                            delayTime = delayTime + 1;
                            tvAcTime.setText(delayTime + "小时");
                            btnTimerMsg.setText("将会在" + delayTime + "小时后关闭空调");
                        }
                    }
                });
                view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (delayDialog != null && delayDialog.isShowing()) {
                            delayDialog.dismiss();
                        }
                    }
                });
                view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm toggles the timer: a running one is cancelled and reset to 1
                        // hour, otherwise one starts with the shown length; either way it is sent
                        // with cmdIdx 7 and the popup closes.
                        if(acIsDelay){
                            acIsDelay = false;
                            ivTimer.setVisibility(View.GONE);
                            delayTime = 1;
                        }else{
                            acIsDelay = true;
                            ivTimer.setVisibility(View.VISIBLE);
                        }
                        cmdIdx = 7;
                        controlSend = true;
                        svrDevParameterSet();
                        if (delayDialog != null && delayDialog.isShowing()) {
                            delayDialog.dismiss();
                        }
                    }
                });
                // Not focusable and not closed by outside touches, so it closes through its
                // buttons or in onDestroy.
                delayDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                delayDialog.setOutsideTouchable(false);
                delayDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
        } catch (Exception e) {
        }
        setDelayDialogData();
    }

    /**
     * With a timer running, the confirm button offers to cancel it and plus and minus are
     * disabled; otherwise it offers to start one and both are enabled.
     */
    private void setDelayDialogData(){

        if(acIsDelay){
            btnConfirm.setText("关闭定时");
            btnPlusTime.setEnabled(false);
            btnMinusTime.setEnabled(false);
        }else{
            btnConfirm.setText("开启定时");
            btnPlusTime.setEnabled(true);
            btnMinusTime.setEnabled(true);
        }
        tvAcTime.setText(delayTime + "小时");
        btnTimerMsg.setText("将会在" + delayTime + "小时后关闭空调");
    }
    /**
     * Views inside the timer popup, assigned in initDelayDialog.
     */
    private EditText tvAcTime;
    private TextView btnTimerMsg;
    private Button btnConfirm;
    private ImageButton btnPlusTime;
    private ImageButton btnMinusTime;
}
