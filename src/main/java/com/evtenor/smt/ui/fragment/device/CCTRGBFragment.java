/*
 * Shows one device's page as two tabs, each backed by a child fragment in a pager that cannot be
 * swiped, and keeps the tab buttons and the visible page in step. setTitle loads the device from
 * the arguments and closes the page if there is none; init then builds both children with that
 * device and wires the radio group and the pager to each other. Once the service connects, the
 * fragment registers for data callbacks. It replaces its device on a matching update and closes
 * the page on an unbind for the same MAC that carries code 1 and whose client id differs from the
 * logged-in id.
 */
package com.evtenor.smt.ui.fragment.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.ViewUtils;

import timber.log.Timber;

public class CCTRGBFragment extends BaseTaskSupportFragment {

    private static final String TAG = "cctrgb";

    /**
     * Every call hands back a new instance carrying the given arguments, so two callers
     * always get separate fragments.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        BaseTaskSupportFragment fragment = new CCTRGBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled by CCTRGBFragment_ViewBinding from the layout and set back to null when that binding
     * is unbound.
     */
    @BindView(R2.id.rgDimmingTab)
    RadioGroup rgDimmingTab;

    @BindView(R2.id.rbtnCCT)
    RadioButton rbtnCCT;

    @BindView(R2.id.rbtnRGB)
    RadioButton rbtnRGB;

    /**
     * Pager positions 0 and 1 hold the CCT and RGB children, in the same order as the fragments
     * array and the two radio buttons.
     */
    private ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater;
    // Fragment 数组
    private BaseTaskSupportFragment[] fragments;

    @BindView(R2.id.startfragsContainer)
    NoSlidingViewPager startfragsContainer;

    /**
     * Comes from the "Device" argument in onNewBundle and setTitle, and is replaced by a clone
     * when a matching updateDevice callback arrives.
     */
    private Device mDevice;

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Assumes args is non-null and holds a Device under "Device".
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void notifyTheme() {
        super.notifyTheme();
        // Every theme id except 2 uses entry 0; theme 2 uses entry themeId - 1 = 1 of each
        // resource array.
        if (themeId != 2) {
            ColorStateList colorStateList = getResources().getColorStateList(ThemeType.RBTN_TXT_COLORS[0]);
            rbtnCCT.setTextColor(colorStateList);
            rbtnRGB.setTextColor(colorStateList);

            rbtnCCT.setBackgroundResource(ThemeType.RBTN_DRWABLE_L[0]);
            rbtnRGB.setBackgroundResource(ThemeType.RBTN_DRWABLE_R[0]);
        } else {
            ColorStateList colorStateList = getResources().getColorStateList(ThemeType.RBTN_TXT_COLORS[themeId - 1]);
            rbtnCCT.setTextColor(colorStateList);
            rbtnRGB.setTextColor(colorStateList);
            rbtnCCT.setBackgroundResource(ThemeType.RBTN_DRWABLE_L[themeId - 1]);
            rbtnRGB.setBackgroundResource(ThemeType.RBTN_DRWABLE_R[themeId - 1]);
        }
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }
        // A missing device closes the page and returns the fixed module title before mDevice is
        // read.
        if (null == mDevice) {
            pop();
            return "CCT+RGB模块";
        }
        // The click reads the device from the arguments at click time rather than from mDevice.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                Device device = (Device) getArguments().getSerializable("Device");
                intent.putExtra("Device", device);
                launcher(intent);
            }
        });

        // A device with a null name falls back to the fixed module title.
        return mDevice.getDevName() != null ? mDevice.getDevName() : "CCT+RGB模块";
    }

    @Override
    protected void init() {

        // setTitle has already popped a page without a device.
        if (null == mDevice) {
            return;
        }
        // Two slots, one for each tab, filled below by createFragment.
        fragments = new BaseTaskSupportFragment[2];
        Timber.d("DevStatus:" + mDevice.getDevStatus());
        rgDimmingTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View checkedView = group.findViewById(checkedId);
                // Programmatic checks, such as lastRadioChecked after a page change, arrive with
                // the view not pressed and return here, so only a user tap moves the pager. A null
                // view, as after a clear with id -1, falls through and matches neither branch.
                if (null != checkedView && !checkedView.isPressed()) {
                    return;
                }
                int id = group.getCheckedRadioButtonId();

                if (id == R.id.rbtnCCT) {
                    startfragsContainer.setCurrentItem(0, false);
                } else if (id == R.id.rbtnRGB) {
                    startfragsContainer.setCurrentItem(1, false);
                }

            }
        });
        fragments[0] = createFragment(0);
        fragments[1] = createFragment(1);
        // The children get this shared bundle, which replaces the one createFragment gave them.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        fragments[0].setArguments(bundle);
        fragments[1].setArguments(bundle);


        viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(getChildFragmentManager(), fragments);
        // A limit of 2 keeps both pages alive while the other is shown.
        startfragsContainer.setOffscreenPageLimit(2);
        startfragsContainer.setAdapter(viewPagerFragmentAdpater);
        startfragsContainer.setScrollable(false);
        startfragsContainer
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the radio button in step when the page changes.
                        lastRadioChecked(position);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        startfragsContainer.setCurrentItem(0, false);
        startfragsContainer.setScrollable(false);
        ViewUtils.setRadioButton(rgDimmingTab);
        //连接服务
        needConnectServcie();
    }


    /**
     * Reuses a child already held by the fragment manager, such as one restored after recreation,
     * by giving it a fresh bundle; otherwise it creates a new one. An index other than 0 or 1
     * returns null.
     */
    private BaseTaskSupportFragment createFragment(int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        BaseTaskSupportFragment baseTaskSupportFragment = null;
        switch (index) {
            case 0:
                CCTRGB1Fragment cctrgb1Fragment = findFragment(CCTRGB1Fragment.class);
                if (cctrgb1Fragment != null) {
                    cctrgb1Fragment.setArguments(bundle);
                    baseTaskSupportFragment = cctrgb1Fragment;
                } else {
                    baseTaskSupportFragment = CCTRGB1Fragment.newInstance(bundle);
                }
                break;
            case 1:
                CCTRGB2Fragment cctrgb2Fragment = findFragment(CCTRGB2Fragment.class);
                if (cctrgb2Fragment != null) {
                    cctrgb2Fragment.setArguments(bundle);
                    baseTaskSupportFragment = cctrgb2Fragment;
                } else {
                    baseTaskSupportFragment = CCTRGB2Fragment.newInstance(bundle);
                }
                break;
        }
        return baseTaskSupportFragment;
    }


    /**
     * Positions other than 0 and 1 leave the buttons unchanged.
     */
    private void lastRadioChecked(int fragIndex) {
        switch (fragIndex) {
            case 0:
                RadioButton rb = rgDimmingTab.findViewById(R.id.rbtnCCT);
                rb.setChecked(true);
                break;
            case 1:
                rb = rgDimmingTab.findViewById(R.id.rbtnRGB);
                rb.setChecked(true);
                break;
        }
    }


    /**
     * 加载服务完成
     */
    @Override
    public void onConnectedServicComplete() {
        // Callbacks are registered only after the service connection completes, so nothing arrives
        // before this.
        registerSmtServiceDataCallback();
    }


    /**
     * 接收回调数据
     */
    @Override
    protected void onSmartServiceDataCallback(String api, String ver,
                                              String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg,
                data);
        //区分不同的服务
        if ("updateDevice".equals(api)) {
            // Only an update whose devId equals the current device's replaces mDevice; this
            // requires mDevice to be non-null.
            Device device = new Gson().fromJson(data, Device.class);
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
            }
            return;
        }
        if ("unboundDevice".equals(api)) {
            // The page closes only when the unbind comes from a client other than the logged-in
            // user, matches this device's MAC, and has code 1.
            if (!String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                Device delDevice = new Gson().fromJson(data, Device.class);
                if (delDevice != null && mDevice.getDevMac().equals(delDevice.getDevMac())) {
                    if (code == 1) {
                        pop();
                    }

                }
            }
            return;
        }
    }
}
