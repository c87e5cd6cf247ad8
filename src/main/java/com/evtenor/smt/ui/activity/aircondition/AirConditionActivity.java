/*
 * Hosts one device's screen as three fixed tabs (a remote page, a scene page that depends on the
 * device type, and a TV page) inside a ViewPager that cannot be swiped, with a radio group kept in
 * step with the visible page. setTitle reads the Device from the launching intent, and init then
 * builds the pages around it, so init depends on setTitle having run first. Each page receives the
 * Device through its arguments. On start the activity publishes a list request chosen by device
 * type, and it reacts to service callbacks for this device by renaming the title or closing.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class AirConditionActivity extends ABaseSupportActivity {

    /**
     * Holds the device being shown. setTitle sets it from the intent, a matching updateDevice
     * callback replaces it, and onDestroy clears it; every other method dereferences it without a
     * null check.
     */
    private Device mDevice;
    @BindView(R.id.rgSceneTab)
    RadioGroup rgSceneTab;
    @BindView(R.id.rbtnNotification)
    RadioButton rbtnNotification;
    @BindView(R.id.rbtnSecurity)
    RadioButton rbtnSecurity;
    @BindView(R.id.rbtnTV)
    RadioButton rbtnTV;
    @BindView(R.id.startfragsContainer)
    NoSlidingViewPager startfragsContainer;


    @Override
    public void init(Bundle saveInstanceState) {


        // Array slot order must match the tab order used by the radio listener and by
        // lastRadioChecked: 0 is the remote, 1 is the scene and 2 is the TV.
        ABaseTaskSupportFragment[] fragments = new ABaseTaskSupportFragment[3];

        showLog("DevStatus:" + mDevice.getDevStatus());
        // When the user taps a tab, the pager jumps to that page without animation.
        rgSceneTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                View view = rg.findViewById(checkedId);
                if (view == null || view.isPressed()) {
                    // 当用户手动点击RadioButton的时候，才移动ViewPager
                    // 如果是自己setCheckedId的时候，不要去改动ViewPager
                    int currentId = rg.getCheckedRadioButtonId();
                    if (currentId == R.id.rbtnNotification) {
                        startfragsContainer.setCurrentItem(0, false);
                    } else if (currentId == R.id.rbtnSecurity) {
                        startfragsContainer.setCurrentItem(1, false);
                    } else if (currentId == R.id.rbtnTV) {
                        startfragsContainer.setCurrentItem(2, false);
                    }
                }
            }
        });

        // createFragment returns null for any position other than 0, 1 or 2, so only these three
        // indexes are safe to use before setArguments below.
        fragments[0] = createFragment(0);
        fragments[1] = createFragment(1);
        fragments[2] = createFragment(2);

        SupportFragment[] supportFragments = fragments;

        // One Bundle is shared by all three pages and replaces the bundle each createFragment call
        // already set.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);
        supportFragments[0].setArguments(bundle);
        supportFragments[1].setArguments(bundle);
        supportFragments[2].setArguments(bundle);

        ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(getSupportFragmentManager(), supportFragments);

        // With three pages, a limit of 3 keeps every page created, so switching tabs never
        // destroys one.
        startfragsContainer.setOffscreenPageLimit(3); // 设置预加载数
        startfragsContainer.setAdapter(viewPagerFragmentAdpater);
        startfragsContainer.setScrollable(false);
        // Keeps the radio group in step when the page changes from code, for example the
        // setCurrentItem call below.
        startfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // Opens on the remote page; lastRadioChecked(0) then checks the first tab.
        startfragsContainer.setCurrentItem(0, false);
        startfragsContainer.setScrollable(false);

        getVoiceData();
    }

    /**
     * For type "0602" the request passes 2 plus the version stored under "2"; for "0604" it passes
     * 4 plus the version stored under "4". Any other type publishes nothing.
     */
    private void getVoiceData() {

        if (mDevice.getDevType().equals("0602")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getVCList(2, SPUtils.getInstance().getVcListVersion("2"))));
        } else if (mDevice.getDevType().equals("0604")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getVCList(4, SPUtils.getInstance().getVcListVersion("4"))));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped only after super.onDestroy has run.
        mDevice = null;
    }

    /**
     * Returns a fragment the fragment manager already holds when one exists, for example after the
     * activity is recreated, so a second copy of the page is not added.
     */
    private ABaseTaskSupportFragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", mDevice);

        switch (position) {
            case 0:
                Fra_AC_Remote_New remote = findFragment(Fra_AC_Remote_New.class);
                if (remote == null) {
                    remote = new Fra_AC_Remote_New();
                }
                remote.setArguments(bundle);
                return remote;
            case 1:

                // The scene page class depends on the device type; "0602" and "0604" each get
                // their own class.
                if (mDevice.getDevType().equals("0602")) {
                    Fra_AC_Scene acScene = findFragment(Fra_AC_Scene.class);
                    if (acScene == null) {
                        acScene = new Fra_AC_Scene();
                    }
                    acScene.setArguments(bundle);
                    return acScene;
                } else if (mDevice.getDevType().equals("0604")) {
                    Fra_AC_Scene_New acScene = findFragment(Fra_AC_Scene_New.class);
                    if (acScene == null) {
                        acScene = new Fra_AC_Scene_New();
                    }
                    acScene.setArguments(bundle);
                    return acScene;
                }
                // other device types fall through to the TV page
            case 2:
                Fra_TV tv = findFragment(Fra_TV.class);
                if (tv == null) {
                    tv = new Fra_TV();
                }
                tv.setArguments(bundle);
                return tv;
            // Out-of-range positions end up here and return null.
            default:
                break;
        }
        return null;
    }

    /**
     * The argument is a page position, not a view id. Calling setChecked fires the group listener,
     * but the button is not pressed at that moment, so the pager is not moved again and no loop
     * forms.
     */
    private void lastRadioChecked(int checkedId) {
        switch (checkedId) {
            case 0:
                ((RadioButton) rgSceneTab.findViewById(R.id.rbtnNotification)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgSceneTab.findViewById(R.id.rbtnSecurity)).setChecked(true);
                break;
            case 2:
                ((RadioButton) rgSceneTab.findViewById(R.id.rbtnTV)).setChecked(true);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aircondition;
    }


    @Override
    public String setTitle() {
        // Besides returning the title, this assigns mDevice, which init and the other methods rely
        // on.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // An invalid device closes the screen at once and leaves the title empty.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }
        // Passes the current mDevice when tapped, so an update received earlier is what the info
        // screen gets.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {

                showLog("name--->" + mDevice.getDevName());
                showLog("room--->" + mDevice.getRoomName());
                showLog("url--->" + mDevice.getIconUrl());

                Intent intent = new Intent(context, DeviceInfosActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });
        return mDevice.getDevName();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            if (code == 1) {
                try {
                    Device tempDevice = GsonUtils.fromJson(data, Device.class);
                    // Updates for other devices, or updates with no id, are ignored; for example,
                    // id "A" on screen and "B" in the payload means return without change.
                    if (tempDevice == null || tempDevice.getDevId() == null || mDevice.getDevId() == null)
                        return;
                    if (!mDevice.getDevId().equals(tempDevice.getDevId())) return;
                    mTitleView.setText(tempDevice.getDevName());
                    // Only the activity's reference changes; the pages keep whatever Device their
                    // arguments were given in init.
                    mDevice = tempDevice;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            if (code == 1) {
                try {
                    Device tempDevice = GsonUtils.fromJson(data, Device.class);
                    // Unbinding is matched on MAC address, not device id, and closes the screen
                    // only for this device.
                    if (tempDevice == null || tempDevice.getDevMac() == null || mDevice.getDevMac() == null)
                        return;
                    if (!mDevice.getDevMac().equals(tempDevice.getDevMac())) return;
                    finishSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
