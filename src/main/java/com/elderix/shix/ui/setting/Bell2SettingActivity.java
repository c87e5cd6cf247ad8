/*
 * Settings screen for one device, built from the device id, name, credentials and type in the
 * launching intent. initData resolves the shared Constants.SELECTED_DEVICE, which decides admin
 * rights, before initView registers on EventBus, asks the device for its info and shows or hides
 * rows by admin rights and device type. Device replies come back as EventBus events on the main
 * thread and update the firmware row, the loading indicator and the upgrade dialog. Most rows open
 * a sub-screen with the same id and credentials; the firmware row instead sends a version check
 * whose reply drives the upgrade prompt, and the title bar's right button saves a new name.
 */
package com.elderix.shix.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.DeviceApi;
import com.elderix.shix.bean.CmdResultBean;
import com.elderix.shix.bean.DeviceInfoBean;
import com.elderix.shix.bean.DeviceStateBean;
import com.elderix.shix.bean.DeviceVersionBean;
import com.elderix.shix.constant.Bell2CmdCode;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.video.Bell2UserManagerActivity;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.Bell2UpgradeHelper;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.util.SortUtil;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.ByoneLoader;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2SettingActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, SettingItemView.IClickListener {

    @BindView(R.id.tb_setting)
    TitleBar mTitleBar;
    @BindView(R.id.et_dev_name)
    EditText mEditName;
    @BindView(R.id.sti_setting_system)
    SettingItemView mStiSettingSystem;
    @BindView(R.id.sti_setting_user)
    SettingItemView mStiSettingUser;
    @BindView(R.id.sti_setting_alarm)
    SettingItemView mStiSettingAlarm;
    @BindView(R.id.sti_setting_time)
    SettingItemView mStiSettingTime;
    @BindView(R.id.sti_setting_push)
    SettingItemView mStiSettingPush;
    @BindView(R.id.sti_setting_lock)
    SettingItemView mStiSettingLock;
    @BindView(R.id.sti_setting_wifi)
    SettingItemView mStiSettingWifi;
    @BindView(R.id.sti_setting_sd)
    SettingItemView mStiSettingSd;
    @BindView(R.id.sti_setting_video)
    SettingItemView mStiSettingVideo;
    @BindView(R.id.sti_setting_firmware)
    SettingItemView mStiSettingFirmware;
    @BindView(R.id.sti_setting_share)
    SettingItemView mStiSettingShare;
    /**
     * Device id and login values from the launching intent; every protocol call and every
     * sub-screen intent passes them on unchanged.
     */
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    /**
     * Set only in initData from the selected device's user type; it gates the share row, the save
     * button and the name field.
     */
    private boolean mIsAdminUser = false;
    private Bell2UpgradeHelper mUpgradeHelper;
    private TwoBtnDialog mUpdateDialog;
    /**
     * Kept in a field because the dialog listener is built once, and it must send the version from
     * the latest showUpdateDialog call, not the one from when the dialog was created.
     */
    private String mNewVersion = "";
    private boolean mPushStatue;
    /**
     * Drives row visibility in initView and the system-screen choice in onItemClick; defaults to
     * HC_001 when the intent has no device_type.
     */
    private int mDeviceType;
    private TwoBtnDialog mUpdateDilog;

    @Override
    public Object setLayout() {

        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_001);

        // Reuses the shared selected device only when its id matches this one; otherwise it is
        // looked up again, which can still leave it null.
        if (Constants.SELECTED_DEVICE == null || !Constants.SELECTED_DEVICE.getDid().equals(mDid)) {
            Constants.SELECTED_DEVICE = BellHelper.getDevice(mDid);
        }
        // With no device found, mIsAdminUser stays false, so the screen opens without rename or
        // sharing.
        if (Constants.SELECTED_DEVICE != null) {
            mIsAdminUser = BellHelper.isAdminUser( Constants.SELECTED_DEVICE.getUserType());
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered before the info request, so the DeviceInfoBean reply can reach
        // onDeviceInfoEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // 获取版本号
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
        mTitleBar.mTxtTitle.setText(mDeviceName);
        mEditName.setText(mDeviceName);
        mEditName.clearFocus();
        // Non-admin users get no share row and no save button, and the name field is locked.
        mStiSettingShare.setVisibility(mIsAdminUser ? View.VISIBLE : View.GONE);
        mTitleBar.mTxtRight.setVisibility(mIsAdminUser ? View.VISIBLE : View.GONE);
        mEditName.setEnabled(mIsAdminUser);
        // HC_003 hides the alarm row; only HC_010 shows the lock row, and HC_010 also hides the
        // system row.
        mStiSettingAlarm.setVisibility(mDeviceType == Bell2DeviceType.HC_003 ? View.GONE : View.VISIBLE);
        mStiSettingLock.setVisibility(mDeviceType == Bell2DeviceType.HC_010 ? View.VISIBLE : View.GONE);
        if (mDeviceType == Bell2DeviceType.HC_010) {
            mStiSettingSystem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

        mTitleBar.setClickListener(this);
        mStiSettingSystem.setClickListener(this);
        mStiSettingUser.setClickListener(this);
        mStiSettingAlarm.setClickListener(this);
        mStiSettingTime.setClickListener(this);
        mStiSettingPush.setClickListener(this);
        mStiSettingLock.setClickListener(this);
        mStiSettingWifi.setClickListener(this);
        mStiSettingSd.setClickListener(this);
        mStiSettingFirmware.setClickListener(this);
        mStiSettingShare.setClickListener(this);
        mStiSettingVideo.setClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean deviceInfoBean) {

        // Writes the reported firmware version into the shared Constants.SELECTED_DEVICE_VERSION
        // and the sleep flag onto the selected device. The null check on the firmware row skips
        // the label once the view fields have been cleared.
        if (deviceInfoBean != null) {
            Constants.SELECTED_DEVICE_VERSION = deviceInfoBean.sysver;
            if (Constants.SELECTED_DEVICE != null) {
                //获取是否可以休眠
                Constants.SELECTED_DEVICE.setDevSleepEnable(deviceInfoBean.devSleepEnable);
            }
            if (mStiSettingFirmware != null) {
                mStiSettingFirmware.mTxtRight.setText(deviceInfoBean.sysver);
            }
        }
    }

    /**
     * 版本检查结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceVersionEvent(DeviceVersionBean versionBean) {

        // Stops the spinner started by the firmware row. An upgrade is offered only when both
        // versions are present and extractNumber gives the new version a larger value. For
        // example, if the two values come out 12 and 12, the no-upgrade toast shows and the dialog
        // stays closed.
        ByoneLoader.stopLoading();
        if (versionBean != null ) {
            if (TextUtils.isEmpty(versionBean.newVersion) ||
                    TextUtils.isEmpty(versionBean.currVersion) ||
                    SortUtil.extractNumber(versionBean.newVersion) <= SortUtil.extractNumber(versionBean.currVersion)
            ) {
                ToastUtils.showLong(R.string.no_upgrade);
                return;
            }

            showUpdateDialog(versionBean.currVersion, versionBean.newVersion);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResultEvent(CmdResultBean cmdResultBean) {

        // Every CmdResultBean stops the loader, but only the reply to the upgrade command shows a
        // toast: a result of -1 reads as failure and any other value as success.
        ByoneLoader.stopLoading();
        if (cmdResultBean != null) {
            if (cmdResultBean.cmd == Bell2CmdCode.SET_UPGRADE_CONFIG) {
                ToastUtils.showLong(cmdResultBean.result == -1 ? R.string.fail_text : R.string.success_text);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean deviceState) {

        if (deviceState != null) {
            // Only a non-online state for this device counts; it stops the loader so a pending
            // version check or upgrade does not leave the spinner up while the device is gone.
            if (deviceState.did.equals(mDid) && deviceState.state != DeviceStatus.ON_LINE) {
                ByoneLogger.e(TAG, "onDeviceStateEvent: 接收到断开状态*************");
                ByoneLoader.stopLoading();
            }
        }
    }

    private void showUpdateDialog(String currVersion, String newVersion) {

        // Stored before the equality check so the dialog's right button sends this version.
        mNewVersion = newVersion;
        // An exact string match is a second no-upgrade check, on top of the numeric comparison in
        // onDeviceVersionEvent.
        if (currVersion.equals(newVersion)) {
            ToastUtils.showLong(R.string.no_upgrade);
            return;
        }
        // The dialog is built once and reused; only its message text changes on each call.
        if (mUpdateDialog == null) {

            mUpdateDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.update_hint_title),
                    "", EvteNor.getString(R.string.str_cancel),
                    EvteNor.getString(R.string.update), new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View v) {

                            // The loader stays up until onUpdateResultEvent or an offline state
                            // event stops it.
                            ByoneLoader.showLoading(Bell2SettingActivity.this);
                            // 更新设备
                            Bell2JsonHelper.setUpgradeConfigProtocol(mDid, mUser, mPwd, mNewVersion);
                        }
                    });
        }

        // The message has two lines: the current-version label, ": " and currVersion, then the
        // new-version label, ": " and newVersion.
        String updateHint = EvteNor.getStringBuilder().append(EvteNor.getString(R.string.current_version)).append(": ")
                .append(currVersion).append("\n")
                .append(EvteNor.getString(R.string.new_version)).append(": ").append(newVersion).toString();

        mUpdateDialog.mTxtMessage.setText(updateHint);
        mUpdateDialog.show();
    }


    @SuppressLint("CheckResult")
    private void handleDone() {


        String newDeviceName = mEditName.getText().toString();
        // Whitespace-only names are rejected, but an accepted name is sent untrimmed, surrounding
        // spaces included.
        if (TextUtils.isEmpty(newDeviceName.trim())) {
            ToastUtils.showShort(R.string.input_camera_name);
            return;
        }

        if (newDeviceName.equals(mDeviceName)) {
            finish();
        }

        // 同步名称至服务器
        DeviceApi.updateAlexaDevice(mDid, newDeviceName);

        // 同步名称至设备
        Bell2JsonHelper.setDeviceInfoProtocol(mDid, mUser, mPwd, newDeviceName);


        // The home screen is told to refresh through IS_CHANGE_DEVICE, and the activity finishes
        // once the database update emits its result.
        if (Constants.SELECTED_DEVICE != null) {
            // 告诉首页要更新数据
            Constants.IS_CHANGE_DEVICE = true;
            Constants.SELECTED_DEVICE.setName(newDeviceName);
            // The returned subscription is not kept, which is why the method suppresses
            // CheckResult.
            DeviceRecordsDBHelper.update(Constants.SELECTED_DEVICE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {

                    finish();
                }
            });
        }
    }


    @Override
    public void onItemClick(View view) {
        // Dispatches on the clicked row's id. Most branches start a sub-screen with the id and
        // credentials, and some also add the device name or type.
        int id = view.getId();
        if (id == R.id.sti_setting_system) {
            Class cls;
            // Low-power device types get a separate system settings screen.
            if (BellHelper.isLowPowerDevice(mDeviceType)) {
                cls = SettingSystemLowPowerActivity.class;
            } else {
                cls = Bell2SettingSystemActivity.class;
            }
            Intent intent = new Intent(this, cls);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_user) {
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2UserManagerActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_alarm) {
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingAlarmActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_time) {

            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingDateActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_push) {
            // The push screen is opened without any device extras.
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingPushActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_lock) {
            Intent intent = new Intent(this, Bell2LockControlActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_wifi) {
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingWifiActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_sd) {
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingSDActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_video) {
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2SettingVideoActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_setting_firmware) {
            // No screen opens here. The loader shows until onDeviceVersionEvent or an offline
            // onDeviceStateEvent stops it.
            ByoneLoader.showLoading(this);
            // 检查新版本
            Bell2JsonHelper.getUpgradeConfigProtocol(mDid, mUser, mPwd);
        } else if (id == R.id.sti_setting_share) {
            // The share screen opens without the slide animation the other rows use.
            Intent intent = new Intent(Bell2SettingActivity.this, Bell2CodeShareActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        }
    }

    @Override
    public void leftTitleBarClick() {

        // Finishes with the reverse of the slide used when opening sub-screens.
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {

        // Reachable only by admins, since initView hides this button for other users.
        handleDone();
    }

    @Override
    public void onDestroy() {

        // The helper is released only if it was set; EventBus is unregistered before the base
        // class tears down.
        if (mUpgradeHelper != null) {
            mUpgradeHelper.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
