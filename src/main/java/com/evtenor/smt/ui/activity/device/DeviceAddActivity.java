/*
 * Shows one of two tabs, chosen by a radio group, and keeps at most one fragment per tab in a
 * fixed array. A switch hides the fragment that was showing and then shows the next one, or adds
 * it if it is new, all in one transaction. selectorIndex records the visible slot, and it is -1
 * until the first switch. Each fragment is added under a tag ending in its index, so after
 * recreation init can find the restored fragments, hide them and show tab 0.
 */
package com.evtenor.smt.ui.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.LazyLoadBaseFragment;
import com.evtenor.smt.ui.fragment.DeviceAutoFragment;
import com.evtenor.smt.ui.fragment.manual.DeviceManualFragment;

import timber.log.Timber;

public class DeviceAddActivity extends BaseActivity {

    @BindView(R.id.rgAddDevcieTab)
    RadioGroup rgAddDevcieTab;

    /**
     * 当前选中的索引
     */
    private int selectorIndex = -1;

    /**
     * Slot 0 holds the automatic fragment and slot 1 the manual one. A slot stays null until its
     * tab is first shown.
     */
    private Fragment[] fragments = new Fragment[2];

    /**
     * Tag prefix for tab fragments, followed by the tab index.
     */
    private static final String FRAGMENT_TAG = "device_add_tab_";

    @Override
    protected int getContentView() {
        return R.layout.activity_device_add;
    }

    @Override
    public void onConnectedServicComplete() {
    }

    @Override
    public String setTitle() {
        setTopRightButton(R.mipmap.sweep_code, new OnClickListener(){
            @Override
            public void onClick() {
            }
        });
        return "添加设备";
    }

    @Override
    public void init(Bundle saveInstanceState) {

        rgAddDevcieTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // 只响应用户点击引起的切换
                View rb = group.findViewById(checkedId);
                // setChecked calls from code, such as the one from lastRadioChecked in init, also
                // reach this listener; the isPressed check drops them so that only a touch
                // switches fragments.
                if (rb != null && !rb.isPressed()) {
                    return;
                }
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rbtnAuto) {
                    showFragment(0);
                } else if (checkedRadioButtonId == R.id.rbtnManual) {
                    showFragment(1);
                }
            }
        });

        // On recreation the array starts empty while the manager has already restored the old
        // fragments. Each fragment found by its tag is hidden first; otherwise showFragment would
        // add a second copy beside the visible old one.
        if (saveInstanceState != null) {
            FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG + i);
                if (fragments[i] != null) {
                    restoreFt.hide(fragments[i]);
                }
            }
            restoreFt.commitAllowingStateLoss();
        }

        // selectorIndex is still -1 here, so this call never returns early.
        showFragment(0);

        // Checks the auto button to match the shown tab; the pressed check keeps this from calling
        // showFragment again.
        lastRadioChecked(0);
    }


    /**
     * 隐藏显示fragment
     */
    private void showFragment(int index) {
        // Selecting the visible tab again does nothing.
        if (index == selectorIndex) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // On the first call there is no visible tab to hide.
        if (selectorIndex != -1) {
            ft.hide(fragments[selectorIndex]);
        }//如果位置不是开始的位置
        if (fragments[index] != null) {
            ft.show(fragments[index]);
        } else {
            LazyLoadBaseFragment fragment = createFragment(index);
            ft.add(R.id.deviceAddFragmentsContainer, fragment, FRAGMENT_TAG + index);
            fragments[index] = fragment;
        }

        selectorIndex = index;
        // commitAllowingStateLoss applies the switch even after state has been saved, though the
        // change may then not survive a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 创建Fragment
     *
     * @param index 当前位置
     * @return 返回当前的Fragment
     */
    private LazyLoadBaseFragment createFragment(int index) {
        switch (index) {
            case 0:
                return DeviceAutoFragment.getInstance();

            case 1:
                return DeviceManualFragment.getInstance();
        }
        return null;
    }

    /**
     * Only updates the radio button; the fragment switch is left to showFragment.
     */
    private void lastRadioChecked(int fragIndex) {

        switch (fragIndex) {
            case 0:
                ((RadioButton) rgAddDevcieTab.findViewById(R.id.rbtnAuto)).setChecked(true);
                break;
            case 1:
                ((RadioButton) rgAddDevcieTab.findViewById(R.id.rbtnManual)).setChecked(true);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
    }
}
