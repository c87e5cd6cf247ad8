/*
 * Shows a central control panel device page with two tabs, a scene page and a device page, held in
 * a NoScrollViewPager. setTitle loads the Device from the arguments, pops the page when
 * DeviceUtils rejects it, and adds a button that opens the device info page. init asks for the
 * gateway's online status and wires the radio group and the pager so each follows the other. Both
 * child fragments receive the same Device bundle. A successful updateDevice callback for this
 * device refreshes the stored device and the title; unboundDevice results go to the inherited
 * handler.
 */
package com.evtenor.smt.ui.fragment.gateway;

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
import com.evtenor.smt.ui.fragment.music.MusicDeviceFragment;
import com.evtenor.smt.ui.fragment.music.MusicSceneFragment;
import com.evtenor.smt.ui.view.NoScrollViewPager;
import com.evtenor.smt.utils.DeviceUtils;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class CenterPanelFragment extends ABaseTaskSupportFragment {
    @BindView(R.id.rgMusicTab)
    RadioGroup rgMusicTab;

    @BindView(R.id.musicfragsContainer)
    NoScrollViewPager musicfragsContainer;

    @Override
    protected int getContentView() {
        return R.layout.fragment_center_panel;
    }

    @Override
    public String setTitle() {
        // Without arguments no device is loaded here, and the title falls back to a fixed text
        // with no top-right button.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                // When the device fails the check, the page pops itself and returns an empty
                // title, so no top-right button is installed.
                pop();
                return "";
            }
            //右上角：跳转到其他页
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });

            return mDevice.getDevName();
        } else {
            return "中控面板";
        }
    }

    /**
     * Maps a pager index to its tab: 0 checks the scene button, 1 checks the device button, and
     * any other index changes nothing.
     */
    private void lastRadioChecked(int index) {
        switch (index) {
            case 0:
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnScene)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnDevice)).setChecked(true);
                break;
        }

    }

    @Override
    protected void init() {


        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        //radioGroup点击监听
        rgMusicTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab clicks move the pager, and onPageSelected checks the matching tab, which
                // keeps the tabs and the pages in step.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbtnScene:
                        musicfragsContainer.setCurrentItem(0);
                        break;
                    case R.id.rbtnDevice:
                        musicfragsContainer.setCurrentItem(1);
                        break;
                }
            }
        });
        //创建fragment
        SupportFragment[] frags = new SupportFragment[]{createFragment(0), createFragment(1)};
        //设置ViewPger适配器
        ViewPagerSupperFragmentAdpater vpfAdpater = new ViewPagerSupperFragmentAdpater(getChildFragmentManager(), frags);
        // A limit of 2 covers both pages, so switching tabs keeps the other child page alive.
        musicfragsContainer.setOffscreenPageLimit(2);
        musicfragsContainer.setAdapter(vpfAdpater);
        musicfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //state的状态有三个，0表示什么都没做，1正在滑动，2滑动完毕
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //页面滑动时调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastRadioChecked(position);
            }
        });
        // The page opens on the scene tab, index 0.
        musicfragsContainer.setCurrentItem(0);
    }

    /**
     * 创建fragment
     */
    private SupportFragment createFragment(int position) {
        // Both children get a bundle holding the mDevice value at the moment init runs.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        switch (position) {
            case 0: {
                // An existing child instance found by findFragment is reused and given fresh
                // arguments, instead of creating a second one.
                MusicSceneFragment musicSceneFragment = findFragment(MusicSceneFragment.class);
                if (musicSceneFragment == null) musicSceneFragment = new MusicSceneFragment();
                musicSceneFragment.setArguments(bundle);
                return musicSceneFragment;
            }
            case 1: {
                MusicDeviceFragment musicDeviceFragment = findFragment(MusicDeviceFragment.class);
                if (musicDeviceFragment == null) musicDeviceFragment = new MusicDeviceFragment();
                musicDeviceFragment.setArguments(bundle);
                return musicDeviceFragment;
            }
        }
        // Any index other than 0 or 1 returns null; init asks only for 0 and 1.
        return null;
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            // Only code 1 is handled; other codes leave the device and the title as they are.
            if (code == 1) {

                try {
                    Device updatedDevice = GsonUtils.fromJson(data, Device.class);
                    // The update applies only when both devices have ids and the ids are equal, so
                    // an update for another devId is ignored. A clone is stored, not the parsed
                    // object.
                    if (updatedDevice != null && updatedDevice.getDevId() != null && mDevice != null && mDevice.getDevId() != null) {
                        if (mDevice.getDevId().equals(updatedDevice.getDevId())) {
                            mDevice = updatedDevice.clone();
                            mTitleView.setText(updatedDevice.getDevName());
                        }
                    }
                } catch (Exception e) {
                    // If the data cannot be parsed, the error is printed and the stored device and
                    // title stay unchanged.
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Passes the current device along with the result code and data to the inherited
            // unbind handler.
            unboundDevice(code, data, mDevice);
        }
    }
}
