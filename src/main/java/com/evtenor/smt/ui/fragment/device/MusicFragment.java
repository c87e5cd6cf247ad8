/*
 * Shows one background-music device as three tabs (playback control, bound scenes and music
 * devices) in a pager that cannot be swiped, kept in step with a radio group. The device comes
 * from the "Device" argument and names the title. A top-right button opens the device info screen.
 * Once the service connection is reported, it listens for unbind results and closes itself when
 * this device, or any device unbound by the logged-in user, was unbound successfully.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.ViewUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MusicFragment extends BaseTaskSupportFragment {

    private static final String TAG = "MusicFragment";
    /**
     * Process-wide slot reused by newInstance; volatile so a write from one thread is seen by
     * others.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    @BindView(R.id.rgMusicTab)
    RadioGroup rgMusicTab;
    @BindView(R.id.musicfragsContainer)
    NoSlidingViewPager musicfragsContainer;

    private BaseTaskSupportFragment[] fragments;
    private ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater;

    private Device mDevice;

    /**
     * Returns one shared instance for the whole process, or a new one while the shared one is
     * added; each call replaces its arguments with the given bundle.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        // A fresh fragment is built whenever the stored one is already in a fragment manager or
        // has saved state, so one instance is never placed twice.
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new MusicFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Re-reads the device when the fragment is handed a new bundle; the key "Device" matches
        // the one read in setTitle and in the top-right button.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_music_main;
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without a device closes the page at once; when there is no bundle at all,
            // mDevice keeps its previous value and the page stays.
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice == null) {
                pop();
            }
        }

        // The "More" button reads the device from the arguments again when clicked rather than
        // using mDevice, so it passes whatever bundle the fragment holds at that moment.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                Device device = (Device) getArguments().getSerializable("Device");
                intent.putExtra("Device", device);
                launcher(intent);
            }
        });

        // The title falls back to the fixed label "background music" when there is no device or it
        // has no name.
        if (mDevice != null && mDevice.getDevName() != null) {
            return mDevice.getDevName();
        } else {
            return "背景音乐";
        }
    }

    /**
     * Maps a pager index back to its radio button, the reverse of the checked-change listener in
     * init; indexes 0 to 2 follow the order of the fragments array, and any other value is
     * ignored.
     */
    private void lastRadioChecked(int fragIndex) {
        switch (fragIndex) {
            case 0://背景音乐
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnMusic)).setChecked(true);
                break;
            case 1://背景音乐场景
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnScene)).setChecked(true);
                break;
            case 2://背景音乐设备
                ((RadioButton) rgMusicTab.findViewById(R.id.rbtnDevice)).setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        // Radio selection drives the pager, and onPageSelected drives the radio back, so adding a
        // tab means extending both mappings and the fragments array.
        rgMusicTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rbtnMusic) {
                    musicfragsContainer.setCurrentItem(0);
                } else if (id == R.id.rbtnScene) {
                    musicfragsContainer.setCurrentItem(1);
                } else if (id == R.id.rbtnDevice) {
                    musicfragsContainer.setCurrentItem(2);
                }
            }
        });

        // All three children get the same argument bundle, so each sees the same "Device"; array
        // position is the page index used by both listeners.
        fragments = new BaseTaskSupportFragment[3];
        fragments[0] = MusicControlFragment.newInstance(getArguments());
        fragments[1] = MusicSceneFragment.newInstance(getArguments());
        fragments[2] = MusicDeviceFragment.newInstance(getArguments());

        viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(getChildFragmentManager(), fragments);
        // A limit of 3 is more than three pages need, so every child stays alive when the user
        // switches tabs.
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
        // Swiping is turned off, so pages change only through the radio group.
        musicfragsContainer.setScrollable(false);
        OverScrollDecoratorHelper.setUpOverScroll(musicfragsContainer);
        ViewUtils.setRadioButton(rgMusicTab);
        needConnectServcie();
    }

    /**
     * Registration for service data happens only here, so unboundDevice results are handled only
     * after the connection requested in init completes.
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        if ("unboundDevice".equals(api)) {
            // Compares the logged-in user's id, turned into a string, with the client id of the
            // incoming message. For example, user 42 and client id "42" means this user issued the
            // unbind, and any success closes the page.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (code == 1) {
                    pop();
                }
            } else {
                // For another client's unbind, the data is parsed as a Device, and the page closes
                // only on success when its MAC equals this device's MAC.
                Device resultD = new Gson().fromJson(data, Device.class);
                if (resultD != null && mDevice.getDevMac().equals(resultD.getDevMac())) {
                    if (code == 1) {
                        pop();
                    }
                }
            }
        }

    }
}
