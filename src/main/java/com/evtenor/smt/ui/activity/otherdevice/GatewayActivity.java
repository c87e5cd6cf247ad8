/*
 * Hosts two tab fragments under one radio group: index 0 is the child-device fragment and index 1
 * the automation fragment, both cached in fragments. init wires the radio listener, shows index 0
 * and then checks its button, and later user taps reach showFragment through that listener.
 * showFragment creates each fragment on first use and afterwards only hides and shows them, with
 * selectorIndex recording which one is visible. The title bar gets a button that opens
 * DeviceInfoActivity.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseFragment;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.fragment.GatewayAutomationFragment;
import com.evtenor.smt.ui.fragment.GatewayChildDeviceFragment;
import com.evtenor.smt.utils.ViewUtils;

import timber.log.Timber;

/**
 * 网关界面
 */
public class GatewayActivity extends BaseActivity {
    @BindView(R.id.rgGatewayTab)
    RadioGroup rgGatewayTab;
    /**
     * -1 means nothing has been shown yet, so the first showFragment call has no fragment to hide.
     */
    private int selectorIndex = -1;

    /**
     * Slots indexed like the tabs; a slot stays null until showFragment first adds that fragment.
     */
    private Fragment[] fragments = new Fragment[2];

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void init(Bundle saveInstanceState) {
        rgGatewayTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                View radioButton = radioGroup.findViewById(checkedId);
                // Checks made from code, such as lastRadioChecked in init, leave the button
                // unpressed and return here, so they never call showFragment a second time; a null
                // button still passes.
                if (radioButton != null && !radioButton.isPressed()) {
                    return;
                }
                final int vid = radioGroup.getCheckedRadioButtonId();
                if (vid == R.id.rbtnChildDevice) {//子设备
                    showFragment(0);
                } else if (vid == R.id.rbtnGatewayAutomation) {//网关自动化
                    showFragment(1);
                }
            }
        });
        // Shows the first tab directly, because the isPressed guard stops the following setChecked
        // from reaching showFragment.
        showFragment(0);
        lastRadioChecked(0);

        ViewUtils.setRadioButton(rgGatewayTab);
    }

    private void showFragment(int index) {
        // Reselecting the visible tab returns early, so the same fragment is never added twice.
        if (index == selectorIndex) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (selectorIndex != -1) {
            transaction.hide(fragments[selectorIndex]);
        }
        if (fragments[index] != null) {
            transaction.show(fragments[index]);
        } else {
            // On first visit the fragment is added to the container and cached; every later switch
            // to it only shows it.
            Fragment fragment = createFragment(index);
            transaction.add(R.id.gatewayFragmentsContainer, fragment);
            fragments[index] = fragment;
        }
        this.selectorIndex = index;
        // Commits even after the activity state has been saved, at the cost that the switch can be
        // lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    private BaseFragment createFragment(int index) {
        switch (index) {
            case 0:
                return GatewayChildDeviceFragment.getInstance();
            case 1:
                return GatewayAutomationFragment.getInstance();
        }
        // Only indexes 0 and 1 give a fragment; the callers pass only those.
        return null;
    }

    /**
     * Checks a tab's button from code; any index other than 0 or 1 does nothing.
     */
    private void lastRadioChecked(int index) {
        switch (index) {
            case 0:
                RadioButton childDeviceTab = rgGatewayTab.findViewById(R.id.rbtnChildDevice);
                childDeviceTab.setChecked(true);
                break;
            case 1:
                RadioButton automationTab = rgGatewayTab.findViewById(R.id.rbtnGatewayAutomation);
                automationTab.setChecked(true);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gateway;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
    }

    @Override
    public String setTitle() {
        // Installs the top-right button while the title is being supplied; it opens
        // DeviceInfoActivity without a device extra.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                launcher(DeviceInfoActivity.class);
            }
        });
        return "智慧网关";
    }
}
