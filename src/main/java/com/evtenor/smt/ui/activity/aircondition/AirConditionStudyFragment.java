/*
 * Shows one air-conditioner device as a page with four tabs, each a child fragment in
 * R.id.container: the remote, a scene page, a TV page and a second scene page opened with
 * "isSelfStudy" set. setTitle reads the Device from the arguments into mDevice. If DeviceUtils
 * rejects it, the page is popped; otherwise a top-right info button is added. initView builds or
 * reuses the children, passes the device to each, loads them once and wires the RadioGroup tabs.
 * Service callbacks refresh mDevice and the title for updates to the same device, and pass
 * unbinding on to the base class.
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
 * 空调遥控学习
 */
@BindEventBus
public class AirConditionStudyFragment extends ABaseTaskSupportFragment {
    @BindView(R.id.ac)
    RadioGroup ac;
    @BindView(R.id.ac_container)
    RadioButton ac_container;
    @BindView(R.id.command)
    RadioButton command;
    @BindView(R.id.tv)
    RadioButton tv;
    @BindView(R.id.command_study)
    RadioButton command_study;

    @Override
    protected int getContentView() {
        return R.layout.fragment_air_condition_study;
    }

    @Override
    public String setTitle() {
        // Without arguments, mDevice is left untouched, no button is added and the title is blank.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if(!DeviceUtils.getInstance().isDevice(mDevice)) {
                // pop() closes this page when the device fails the check, and an empty title is
                // still returned.
                pop();
                return "";
            }
            setTopRightButton(getString(R.string.info_title), new OnClickListener() {
                @Override
                public void onClick() {
                    // mDevice is read at click time, so a device stored by a later updateDevice
                    // callback is the one passed on.
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });

            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        try {

            // This Bundle is shared by slots 0 to 2, so they all receive the same "Device" entry.
            Bundle bundle = new Bundle();
            bundle.putSerializable("Device",mDevice);
            SupportFragment[] mFragments = new SupportFragment[4];
            // An existing child is reused instead of being built again, so the container does not
            // gain a duplicate of that class.
            Fra_AC_Remote_New fraACRemoteFragment=findChildFragment(Fra_AC_Remote_New.class);
            if (fraACRemoteFragment == null) {
                mFragments[0] =new Fra_AC_Remote_New();
            } else {
                mFragments[0] = fraACRemoteFragment;
            }
            mFragments[0].setArguments(bundle);
            Fra_AC_Scene_New fraNewACSceneFragment=findChildFragment(Fra_AC_Scene_New.class);
            if (fraNewACSceneFragment == null) {
                mFragments[1]= new Fra_AC_Scene_New();
            } else {
                // Slots 1 and 3 hold the same class; the children keep the order they were
                // loaded in.
                mFragments[1] = (SupportFragment) getChildFragmentManager().getFragments().get(1);
            }
            mFragments[1].setArguments(bundle);
            Fra_TV fraTVFragment=findChildFragment(Fra_TV.class);
            if (fraTVFragment == null) {
                mFragments[2] = new Fra_TV();
            } else {
                mFragments[2] = fraTVFragment;
            }
            mFragments[2].setArguments(bundle);
            // This looks up the same class as slot 1; the lookup returns the last one loaded,
            // which is this slot's.
            Fra_AC_Scene_New fraNewClearACSceneFragment=findChildFragment(Fra_AC_Scene_New.class);
            // Slot 3 gets its own Bundle, holding the same device.
            Bundle selfStudyBundle = new Bundle();
            selfStudyBundle.putSerializable("Device",mDevice);
            if (fraNewClearACSceneFragment == null) {
                mFragments[3]= new Fra_AC_Scene_New();
            } else {
                mFragments[3] = fraNewClearACSceneFragment;
            }
            // The "isSelfStudy" entry set to true is the only difference between slot 3's
            // arguments and slot 1's.
            selfStudyBundle.putBoolean("isSelfStudy",true);

            // selfStudyBundle is separate from bundle so the self-study flag stays off for slot 1.
            mFragments[3].setArguments(selfStudyBundle);
            // A found remote child is taken to mean that all four children are already loaded, so
            // they are only re-wired to the tabs.
            if (fraACRemoteFragment == null) {
                // Loads the four children in slot order, with index 0, the remote, shown first.
                loadMultipleRootFragment(R.id.container, 0, mFragments[0], mFragments[1],mFragments[2],mFragments[3]);
            }

            ac.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    View radioButton = group.findViewById(checkedId);
                    // 非用户点击触发的切换不处理
                    if (radioButton != null && !radioButton.isPressed()) {
                        return;
                    }
                    // A cleared group reports -1, which matches no branch, so the visible child
                    // does not change.
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.ac_container) {
                        showHideFragment(mFragments[0]);
                    } else if (checkedRadioButtonId == R.id.command) {
                        showHideFragment(mFragments[1]);
                    } else if (checkedRadioButtonId == R.id.tv) {
                        showHideFragment(mFragments[2]);
                    } else if (checkedRadioButtonId == R.id.command_study) {
                        showHideFragment(mFragments[3]);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building the tabs, including an exception from a child lookup, is
            // only printed.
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

                    // data carries the updated device as JSON, and a parse failure is caught
                    // below.
                    Device device= GsonUtils.fromJson(data, Device.class);
                    // Only an update whose devId equals the current device's replaces mDevice and
                    // the title; others are ignored.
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
