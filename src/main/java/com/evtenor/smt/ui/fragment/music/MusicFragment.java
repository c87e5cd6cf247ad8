/*
 * Hosts three tabs for the device passed in "Device" (MusicControlFragment, MusicSceneFragment,
 * MusicDeviceFragment) in a pager that cannot be swiped. A radio group drives the pager, and the
 * pager's page change checks the matching radio button, keeping the two in step. setTitle reads
 * the device into the inherited mDevice, closes the screen when DeviceUtils rejects it, and
 * otherwise adds a "更多" top-right button that opens device info. Service replies are watched for
 * updateDevice, to refresh the stored device and title, and for unboundDevice, which is handed to
 * the base class together with the current device.
 */
package com.evtenor.smt.ui.fragment.music;

import android.os.Bundle;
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
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.ViewUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class MusicFragment extends ABaseTaskSupportFragment {


    @BindView(R.id.rgMusicTab)
    RadioGroup rgMusicTab;

    @BindView(R.id.musicfragsContainer)
    NoSlidingViewPager musicfragsContainer;

    @Override
    protected int getContentView() {
        return R.layout.fragment_music_main;
    }

    @Override
    public String setTitle() {
        // Without arguments the title is the fixed "背景音乐" text and no top-right button is added; a
        // rejected device pops the screen and returns an empty title.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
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
            return "背景音乐";
        }
    }

    /**
     * Maps page index 0, 1 or 2 to its radio button; other indices change nothing. Checking a
     * button fires the group listener, which selects the same page again.
     */
    private void lastRadioChecked(int page) {
        switch (page) {
            case 0:
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnMusic)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnScene)).setChecked(true);
                break;
            case 2:
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnDevice)).setChecked(true);
                break;
        }
    }

    @Override
    protected void init() {
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // The checked button id picks page 0, 1 or 2; this, together with onPageSelected below,
        // keeps tab and page in step in both directions.
        rgMusicTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rbtnMusic) {
                    musicfragsContainer.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == R.id.rbtnScene) {
                    musicfragsContainer.setCurrentItem(1);
                } else if (group.getCheckedRadioButtonId() == R.id.rbtnDevice) {
                    musicfragsContainer.setCurrentItem(2);
                }
            }
        });
        // Each position reuses a fragment already found by findFragment, if there is one, and
        // every fragment gets the same "Device" bundle.
        SupportFragment[] fragments = new SupportFragment[]{createFragment(0), createFragment(1), createFragment(2)};
        ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(getChildFragmentManager(), fragments);
        // With a limit of 3 and only three pages, none of the pages is torn down when another tab
        // is shown.
        musicfragsContainer.setOffscreenPageLimit(3);
        musicfragsContainer.setAdapter(viewPagerFragmentAdpater);
        musicfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        musicfragsContainer.setCurrentItem(0);
        // Swiping is turned off, so the radio buttons are the only way to change page, and the
        // pager does not save its own state.
        musicfragsContainer.setScrollable(false);
        musicfragsContainer.setSaveEnabled(false);
        OverScrollDecoratorHelper.setUpOverScroll(musicfragsContainer);

        ViewUtils.setRadioButton(rgMusicTab);
    }

    /**
     * Positions 0 to 2 map to the control, scene and device fragments; any other position returns
     * null.
     */
    private SupportFragment createFragment(int position) {
        SupportFragment supportFragment = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        switch (position) {
            case 0: {
                MusicControlFragment itemFragment = findFragment(MusicControlFragment.class);
                if (itemFragment == null) {
                    itemFragment = new MusicControlFragment();
                }
                supportFragment = itemFragment;
                supportFragment.setArguments(bundle);
            }
            break;
            case 1: {
                MusicSceneFragment itemFragment = findFragment(MusicSceneFragment.class);
                if (itemFragment == null) {
                    itemFragment = new MusicSceneFragment();
                }
                supportFragment = itemFragment;
                supportFragment.setArguments(bundle);
            }
            break;
            case 2: {
                MusicDeviceFragment itemFragment = findFragment(MusicDeviceFragment.class);
                if (itemFragment == null) {
                    itemFragment = new MusicDeviceFragment();
                }
                supportFragment = itemFragment;
                supportFragment.setArguments(bundle);
            }
            break;
        }

        return supportFragment;
    }


    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String body, String from, int result, String errorCode, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, body, from, result, errorCode, data);
        // A successful updateDevice whose devId equals mDevice's id replaces mDevice with a clone
        // of the reply and puts the new name in the title; updates for other devices are ignored.
        if ("updateDevice".equals(api)) {
            if (result == 1) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (null != device && null != device.getDevId() && mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Unbinding is handled by the base class, which receives the reply code, data and
            // current device.
            this.unboundDevice(result, data, mDevice);
        }
    }
}
