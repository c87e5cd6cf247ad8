/*
 * Shows one light device on a screen with two tabs: a radio group on top and a pager below that
 * cannot be swiped, holding child pages at indexes 0 and 1. setTitle reads the Device from the
 * arguments, pops the page when it is not valid, and installs the top-right button. init builds
 * the pages only when mDevice is set. The radio group and the pager keep each other in step, and
 * service callbacks refresh the device and the title.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.fragment.others.DeviceInfoGroupFragment;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.ViewUtils;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class CCTRGBFragment extends ABaseTaskSupportFragment {

    @BindView(R.id.rgDimmingTab)
    RadioGroup rgDimmingTab;
    @BindView(R.id.rbtnCCT)
    RadioButton rbtnCCT;
    @BindView(R.id.rbtnRGB)
    RadioButton rbtnRGB;
    @BindView(R.id.startfragsContainer)
    NoSlidingViewPager startfragsContainer;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            // The device comes from the "Device" argument, and isDevice decides whether the page
            // may stay; otherwise the page is popped and the title is empty.
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    // Ids starting with "qw_group" open the group info page, which also needs the
                    // "group_bind" argument passed on; any other id goes to the device info page
                    // through the base helper.
                    if (mDevice.getDevId().startsWith("qw_group")) {
                        // An instance already in the stack is reused and given the new arguments,
                        // and SINGLETASK launch brings it forward rather than pushing a second
                        // copy.
                        SupportFragment fragment = findFragment(DeviceInfoGroupFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Device", mDevice);
                        bundle.putSerializable("group_bind", getArguments().getSerializable("group_bind"));
                        if (fragment == null) {
                            fragment = new DeviceInfoGroupFragment();
                        }
                        fragment.setArguments(bundle);
                        start(fragment, SupportFragment.SINGLETASK);
                    } else {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                }
            });
            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        // setTitle has already popped a page without a device.
        if (null == mDevice) {
            return;
        }

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        // There are exactly two pages, and index 0 and index 1 mean the same page in the radio
        // buttons, createFragment and lastRadioChecked.
        ABaseTaskSupportFragment[] fragments = new ABaseTaskSupportFragment[2];

        showLog("DevStatus:" + mDevice.getDevStatus());

        rgDimmingTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // only react to changes made by the user's touch
                View radioButton = group.findViewById(checkedId);
                // A check set from code, such as lastRadioChecked after a page change, arrives
                // with the button not pressed and is dropped here, so the pager is not moved again
                // by its own change. If the id finds no view, the code goes on.
                if (radioButton != null && !radioButton.isPressed()) {
                    return;
                }
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rbtnCCT) {
                    // smoothScroll is false, so a tab tap jumps straight to the page without
                    // animation.
                    startfragsContainer.setCurrentItem(0, false);
                } else if (radioButtonId == R.id.rbtnRGB) {
                    startfragsContainer.setCurrentItem(1, false);
                }
            }
        });

        // createFragment reuses an instance already in the stack, and the empty bundle it sets is
        // replaced just below.
        fragments[0] = createFragment(0);
        fragments[1] = createFragment(1);
        // Both pages get this same Bundle object, holding the device and isOne set to 2.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        bundle.putInt("isOne", 2);
        fragments[0].setArguments(bundle);
        fragments[1].setArguments(bundle);
        ViewPagerSupperFragmentAdpater adpater = new ViewPagerSupperFragmentAdpater(
                getChildFragmentManager(),
                fragments
        );
        // A limit of 2 keeps the other page alive while one is shown, so neither is rebuilt on a
        // tab switch.
        startfragsContainer.setOffscreenPageLimit(2);
        startfragsContainer.setAdapter(adpater);
        startfragsContainer.setScrollable(false);
        startfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the radio group on the page shown; the listener above ignores the
                // check because it comes from code.
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The screen always opens on page 0.
        startfragsContainer.setCurrentItem(0, false);
        startfragsContainer.setScrollable(false);
        ViewUtils.setRadioButton(rgDimmingTab);
    }

    /**
     * Returns the page for index 0 or 1, reusing an instance found in the stack, and null for any
     * other index, so callers must pass only 0 or 1.
     */
    private ABaseTaskSupportFragment createFragment(int position) {
        Bundle bundle = new Bundle();
        ABaseTaskSupportFragment fragment;
        switch (position) {
            case 0:
                fragment = findFragment(CCTRGB1Fragment.class);
                if (fragment == null) {
                    fragment = new CCTRGB1Fragment();
                }
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = findFragment(CCTRGB2Fragment.class);
                if (fragment == null) {
                    fragment = new CCTRGB2Fragment();
                }
                fragment.setArguments(bundle);
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    /**
     * Checks the radio button for the given page; any other index leaves the group unchanged.
     */
    private void lastRadioChecked(int position) {
        switch (position) {
            case 0:
                ((RadioButton) rgDimmingTab.findViewById(R.id.rbtnCCT)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgDimmingTab.findViewById(R.id.rbtnRGB)).setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String path, String ver, String traceId, String uid, int resultCode, String resultMsg, String data) {
        super.onSmartHomeServiceDataCallback(path, ver, traceId, uid, resultCode, resultMsg, data);

        // mDevice is replaced only by a successful updateDevice reply (resultCode 1) whose JSON
        // gives a device with an id equal to the shown device's id. Failures, replies about other
        // devices, and bodies that parse to null or carry no id are ignored.
        if ("updateDevice".equals(path)) {
            if (resultCode == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device == null)
                    return;
                if (device.getDevId() == null)
                    return;
                if (mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device.clone();
                    // The title bar shows the new name at once.
                    mTitleView.setText(device.getDevName());
                }
            }
        } else if ("unboundDevice".equals(path)) {
            // Unbinding replies go to the base helper with the current device, whatever the result
            // code.
            unboundDevice(resultCode, data, mDevice);
        }

    }
}
