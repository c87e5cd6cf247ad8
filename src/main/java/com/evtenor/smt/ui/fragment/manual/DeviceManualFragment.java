/*
 * Hosts a radio-button tab bar and a ViewPager of eight device-manual pages and keeps the two in
 * step. init first wires a checked-change listener that moves the pager when the user taps a
 * button. It then fills the fragments array through createFragment with each page type's shared
 * instance and hands the array to ViewPagerFragmentAdpater. Finally it listens for page selection
 * so that lastRadioChecked checks the matching button. The index mapping 0 to 7 must agree in
 * three places: the listener's branches, createFragment and lastRadioChecked. getInstance and
 * onDestroy keep one shared instance under the class lock.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseFragment;
import com.evtenor.smt.base.LazyLoadBaseFragment;
import com.evtenor.smt.ui.adapter.ViewPagerFragmentAdpater;
import com.evtenor.smt.utils.ViewUtils;

public class DeviceManualFragment extends LazyLoadBaseFragment {

    /**
     * There is one shared instance, returned by getInstance until it is destroyed. Its fields and
     * view state persist for as long as it lives.
     */
    private static volatile LazyLoadBaseFragment baseFragment;
    @BindView(R.id.rgDevice)
    RadioGroup rgDevice;
    @BindView(R.id.fragmentsViewPager)
    ViewPager fragmentsViewPager;
    /**
     * Fixed at eight slots, one per page index 0 to 7; init fills every slot before the adapter
     * receives the array.
     */
    private BaseFragment[] fragments = new BaseFragment[8];

    private ViewPagerFragmentAdpater viewPagerFragmentAdpater;

    /**
     * Static synchronized, so two callers cannot both see null and create separate instances; the
     * same object comes back until onDestroy clears it.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new DeviceManualFragment();
        }
        return baseFragment;
    }

    public DeviceManualFragment() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual;
    }

    @Override
    protected void init() {
        rgDevice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View autoView = group.findViewById(checkedId);
                // Only a button the user is pressing gets past this check. A check made from code,
                // such as lastRadioChecked after a swipe, finds the view not pressed and returns
                // here, which stops the pager and the radio group from driving each other in a
                // loop. When no view matches checkedId, the method falls through to the id checks
                // below.
                if (autoView != null && !autoView.isPressed()) {
                    return;
                }
                // Each branch sends the pager to one fixed index with no scroll animation; for
                // example, a tap on rbtnLock moves to page 5. An id that matches no branch leaves
                // the pager where it is.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rbtnGateway) {
                    //网关
                    fragmentsViewPager.setCurrentItem(0, false);
                } else if (id == R.id.rbtnJack) {
                    //智能插座
                    fragmentsViewPager.setCurrentItem(1, false);
                } else if (id == R.id.rbtnSensor) {
                    //门磁、卡排
                    fragmentsViewPager.setCurrentItem(2, false);
                } else if (id == R.id.rbtnWireless) {
                    //无线开关
                    fragmentsViewPager.setCurrentItem(3, false);
                } else if (id == R.id.rbtnLamp) {
                    //灯具
                    fragmentsViewPager.setCurrentItem(4, false);
                } else if (id == R.id.rbtnLock) {
                    //门锁
                    fragmentsViewPager.setCurrentItem(5, false);
                } else if (id == R.id.rbtnCurtain) {
                    //窗帘
                    fragmentsViewPager.setCurrentItem(6, false);
                } else if (id == R.id.rbtnAirControl) {
                    //空调
                    fragmentsViewPager.setCurrentItem(7, false);
                }
            }
        });

        // Each slot gets that page type's shared instance, so reopening this screen reuses the
        // same page objects for as long as they live.
        fragments[0] = createFragment(0);
        fragments[1] = createFragment(1);
        fragments[2] = createFragment(2);
        fragments[3] = createFragment(3);
        fragments[4] = createFragment(4);
        fragments[5] = createFragment(5);
        fragments[6] = createFragment(6);
        fragments[7] = createFragment(7);

        viewPagerFragmentAdpater = new ViewPagerFragmentAdpater(getChildFragmentManager(), fragments);
        // A limit of 8 covers all seven neighbours of any page, so no page is torn down while the
        // user switches between them.
        fragmentsViewPager.setOffscreenPageLimit(8);
        fragmentsViewPager.setAdapter(viewPagerFragmentAdpater);
        // This is the pager-to-radio direction: a swipe or setCurrentItem selects a page, and
        // lastRadioChecked checks the button for that index.
        fragmentsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Comes after setAdapter, since setCurrentItem can only move to pages an adapter supplies;
        // it shows page 0 without animation.
        fragmentsViewPager.setCurrentItem(0, false);

        ViewUtils.setRadioButton(rgDevice);
    }

    /**
     * Maps a page index to that page type's getInstance result; any index outside 0 to 7 yields
     * null.
     */
    private BaseFragment createFragment(int position) {
        BaseFragment baseFragment = null;
        switch (position) {
            case 0:
                baseFragment = DeviceManualFragment_Gateway.getInstance();
                break;
            case 1:
                baseFragment = DeviceManualFragment_Jack.getInstance();
                break;
            case 2:
                baseFragment = DeviceManualFragment_Sensor.getInstance();
                break;
            case 3:
                baseFragment = DeviceManualFragment_Wireless.getInstance();
                break;
            case 4:
                baseFragment = DeviceManualFragment_Lamp.getInstance();
                break;
            case 5:
                baseFragment = DeviceManualFragment_Lock.getInstance();
                break;
            case 6:
                baseFragment = DeviceManualFragment_Curtain.getInstance();
                break;
            case 7:
                baseFragment = DeviceManualFragment_AirControl.getInstance();
                break;
        }
        return baseFragment;
    }

    /**
     * Reverses the listener's mapping, turning a page index into a radio id. setChecked here fires
     * onCheckedChanged, which ignores the change because the button is not pressed. An index
     * outside 0 to 7 changes nothing.
     */
    private void lastRadioChecked(int id) {
        switch (id) {
            case 0:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnGateway)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnJack)).setChecked(true);
                break;
            case 2:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnSensor)).setChecked(true);
                break;
            case 3:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnWireless)).setChecked(true);
                break;
            case 4:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnLamp)).setChecked(true);
                break;
            case 5:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnLock)).setChecked(true);
                break;
            case 6:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnCurtain)).setChecked(true);
                break;
            case 7:
                ((RadioButton) rgDevice.findViewById(R.id.rbtnAirControl)).setChecked(true);
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onConnectedServicComplete() {

    }

    /**
     * Clears the shared reference only when it still points at this object, so destroying an older
     * instance does not drop a newer one that getInstance has since made. It locks on the class,
     * the same lock the static synchronized getInstance holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (DeviceManualFragment.class) {
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
