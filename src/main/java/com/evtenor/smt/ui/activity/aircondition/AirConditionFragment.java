/*
 * Shows one air-conditioner device as a page with three tabs (remote, scene and TV), each hosted
 * as a child fragment in R.id.container. setTitle reads the Device from the arguments into
 * mDevice. If DeviceUtils rejects it, the page is popped; otherwise a top-right button is added
 * that leads to the device info page. initView then gives that device to every child through one
 * Bundle and wires the RadioGroup that switches the visible child. Service callbacks keep mDevice
 * and the title in step with updates for the same device id, and pass unbinding on to the base
 * class.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.utils.DeviceUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 空调场景页
 */
@BindEventBus
public class AirConditionFragment extends ABaseTaskSupportFragment {
    /**
     * Tab bar whose checked button picks which child fragment is shown; its listener is set in
     * initView.
     */
    @BindView(R.id.rgSceneTab)
    RadioGroup rgSceneTab;
    @BindView(R.id.rbtnNotification)
    RadioButton rbtnNotification;
    @BindView(R.id.rbtnSecurity)
    RadioButton rbtnSecurity;
    @BindView(R.id.rbtnTV)
    RadioButton rbtnTV;
    @Override
    protected int getContentView() {
        return R.layout.fragment_air_condition;
    }

    @Override
    public String setTitle() {
        // Without arguments, mDevice is left untouched, no top-right button is added and the title
        // is blank.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if(!DeviceUtils.getInstance().isDevice(mDevice)) {
                // pop() closes this page when the device fails the check, and an empty title is
                // still returned.
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    // The listener reads the field when clicked, so it passes the device stored by
                    // the latest matching updateDevice callback.
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });

            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        showLog("init");
        initView();
    }

    private void initView() {
        try {

            // All three children share this one Bundle, so each receives the same "Device" entry.
            Bundle bundle = new Bundle();
            bundle.putSerializable("Device",mDevice);
            SupportFragment[] mFragments = new SupportFragment[3];
            // A child found among the existing children is reused instead of being built again, so
            // the container does not get a second fragment of that class.
            Fra_AC_Remote_New fraACRemoteFragment=findChildFragment(Fra_AC_Remote_New.class);
            if (fraACRemoteFragment == null) {
                mFragments[0] =new Fra_AC_Remote_New();
            } else {
                mFragments[0] = fraACRemoteFragment;
            }
            mFragments[0].setArguments(bundle);
            // The scene tab's class depends on the device type: "0602" uses Fra_AC_Scene and
            // "0604" uses Fra_AC_Scene_New.
            if (mDevice.getDevType().equals("0602")) {
                Fra_AC_Scene fraACSceneFragment=findChildFragment(Fra_AC_Scene.class);
                if (fraACSceneFragment == null) {
                    mFragments[1]= new Fra_AC_Scene();
                } else {
                    mFragments[1] = fraACSceneFragment;
                }
            }else if(mDevice.getDevType().equals("0604")) {
                Fra_AC_Scene_New fraNewACSceneFragment=findChildFragment(Fra_AC_Scene_New.class);
                if (fraNewACSceneFragment == null) {
                    mFragments[1]= new Fra_AC_Scene_New();
                } else {
                    mFragments[1] = fraNewACSceneFragment;
                }
            }
            mFragments[1].setArguments(bundle);
            Fra_TV fraTVFragment=findChildFragment(Fra_TV.class);
            if (fraTVFragment == null) {
                mFragments[2] = new Fra_TV();
            } else {
                mFragments[2] = fraTVFragment;
            }
            mFragments[2].setArguments(bundle);

            // Whether the remote child was found decides for all three: if it was, the children
            // are taken as already loaded and are only re-wired to the tabs. Index 0, the remote,
            // is shown first.
            if (fraACRemoteFragment == null) {
                loadMultipleRootFragment(R.id.container, 0, mFragments[0], mFragments[1], mFragments[2]);
            }

            rgSceneTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = group.findViewById(checkedId);
                    // 非用户点击触发的切换不处理
                    if (radioButton != null && !radioButton.isPressed()) {
                        return;
                    }
                    // When the group is cleared, the id is -1, which matches no branch, so the
                    // shown child stays as it is.
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.rbtnNotification) {
                        showHideFragment(mFragments[0]);
                    } else if (checkedRadioButtonId == R.id.rbtnSecurity) {
                        showHideFragment(mFragments[1]);
                    } else if (checkedRadioButtonId == R.id.rbtnTV) {
                        showHideFragment(mFragments[2]);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building the tabs is only printed; it does not leave this method.
            e.printStackTrace();
        }
    }



    /**
     * 设备回调
     */
    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            //设备信息发生变化
            if (code == 1){
                try {

                    // data carries the updated device as JSON, and a parse failure lands in the
                    // catch below.
                    Device device= GsonUtils.fromJson(data, Device.class);
                    // Updates whose devId differs from the current device, or where either id is
                    // null, are ignored.
                    if (device!=null && device.getDevId()!=null && mDevice != null && mDevice.getDevId() !=null &&mDevice.getDevId().equals(device.getDevId())){
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if ("unboundDevice".equals(api)) {
            //解绑设备
            unboundDevice(code,data, mDevice);
        }

    }

}
