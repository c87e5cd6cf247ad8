/*
 * Reads and changes a device's sleep (low-power) settings: the switch turns sleep on or off and
 * the edit field holds the sleep timeout. initData takes the device id, user and password from the
 * intent, and initView uses them to request the current device info through Bell2JsonHelper.
 * onDeviceInfoEvent fills the switch and the field from any DeviceInfoBean posted on the default
 * EventBus. The switch shows or hides the timeout rows, and the right title-bar button checks the
 * input, sends the new settings and closes the screen. The EventBus registration made in initView
 * is released in onDestroy.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.DeviceInfoBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.Bell2OneButtonDialog;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置低功耗
 */
public class SettingSystemLowPowerActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tb_setting_system) TitleBar mTitleBar;
    @BindView(R.id.iev_sleep_duration) ItemEditView mItemEditView;
    @BindView(R.id.txt_sleep_duration_message) TextView mTxtSleepDuration;
    @BindView(R.id.sti_sleep_state) SettingItemView mStiSleepState;

    private String mUser,mPwd,mDid;
    /**
     * Timeout used until device info arrives, and the value sent whenever sleep is off and the
     * entered timeout is empty or below 15.
     */
    private int mDevSleepTimeout = 30;
    private Bell2OneButtonDialog mHintDialog;
    private DeviceInfoBean mDeviceInfoBean = null;

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_system_low_power;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must happen before the request on the last line of this method so the answering event
        // can be received; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mItemEditView.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only and at most 8 of them, so the largest input, 99999999, still fits in an int
        // when rightTitleBarClick parses it.
        mItemEditView.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        mStiSleepState.setSwitchChangeListener(this);

        Bell2JsonHelper.getDeviceInfoProtocol(mDid,mUser,mPwd);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
    }

    /**
     * Runs on the main thread, so it can touch the views directly. A null bean is ignored. When
     * devSleepEnable is not 1 the visibility of the timeout rows is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean deviceInfoBean){
        if (deviceInfoBean != null){
            mDevSleepTimeout = deviceInfoBean.devSleepTimeout;
            // Changing the checked state also calls onCheckedChanged, which sets the timeout rows'
            // visibility to match.
            mStiSleepState.mSwitchRight.setChecked(deviceInfoBean.devSleepEnable == 1 ? true : false);
            mItemEditView.mEdRightText.setText(String.valueOf(deviceInfoBean.devSleepTimeout));
            if (deviceInfoBean.devSleepEnable == 1){
                mItemEditView.setVisibility(View.VISIBLE);
                mTxtSleepDuration.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The timeout field and its message are visible only while the switch is on. Turning the
     * switch off shows a hint dialog.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mItemEditView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mTxtSleepDuration.setVisibility(!isChecked ? View.GONE : View.VISIBLE);

        if (!isChecked){
            // The dialog is built on the first switch-off and reused for every later one.
            if (mHintDialog == null){
                mHintDialog = Bell2OneButtonDialog.create(this, EvteNor.getString(R.string.device_sleep_close_hint));
                if (mDeviceInfoBean != null && mDeviceInfoBean.devSleepEnable == 0){
                    return;
                }
            }
            mHintDialog.show();
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell,R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // Example: with the switch on, "10" gives a timeout below 15, so a toast is shown and the
        // screen stays open. With the switch off, "10" or an empty field sends 30. With the switch
        // on, "20" sends 20.
        String trim = mItemEditView.mEdRightText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)){
            mDevSleepTimeout = Integer.parseInt(trim);
        }
        int devSleepEnable = mStiSleepState.mSwitchRight.isChecked() ? 1 : 0;
        // An empty field fails this check even when the stored timeout is valid, because trim is
        // tested directly.
        if (mDevSleepTimeout < 15 || TextUtils.isEmpty(trim)){
            if (devSleepEnable == 1){
                ToastUtils.showShort(R.string.device_sleep_time_err);
                return;
            }
            mDevSleepTimeout = 30;
        }
        Bell2JsonHelper.setDeviceInfoProtocol(mDid,mUser,mPwd,devSleepEnable, mDevSleepTimeout);
        // Keeps the shared selected-device record in line with the enable flag just sent, when
        // such a device is set.
        if (Constants.SELECTED_DEVICE != null){
            Constants.SELECTED_DEVICE.setDevSleepEnable(devSleepEnable);
        }
        finish();
        overridePendingTransition(R.anim.out_to_right_bell,R.anim.in_from_left_bell);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
