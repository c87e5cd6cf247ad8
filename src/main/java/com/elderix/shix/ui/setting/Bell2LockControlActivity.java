/*
 * Edits door-lock settings for the selected device: the unlock-without-password switch, a stored
 * unlock password and the lock delay. The switch and the password are kept in SharedPreferences
 * keyed by the device ID. The delay is read from and written to the device through
 * Bell2JsonHelper. initView requests the lock info, and onLockInfoEvent fills mLockInfoBean; the
 * dialogs and the switch change only in-memory fields. Nothing is saved until the right title
 * button runs handleDone; the left button leaves without saving.
 */
package com.elderix.shix.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.elderix.shix.bean.LockInfoBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.LockDelayLevelDialog;
import com.elderix.shix.dialog.LockPwdSettingDialog;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2LockControlActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,SettingItemView.IClickListener {

    @BindView(R2.id.tb_setting_lock)
    TitleBar        mTitleBar;
    @BindView(R2.id.sti_lock_time)
    SettingItemView mStiLockTime;
    @BindView(R2.id.sti_lock_no_password)
    SettingItemView mStiLockNoPassword;
    @BindView(R2.id.sti_lock_password_setting)
    SettingItemView mStiLockPasswordSetting;

    private String mUser;
    private String mPwd;
    private String mDid;
    private String mDeviceName;

    private LockPwdSettingDialog mLockPwdSettingDialog;
    private LockDelayLevelDialog mDelayLevelDialog;

    /**
     * Starts as a new bean so the delay dialog and handleDone work before the device answers; an
     * arriving event replaces the whole object.
     */
    private LockInfoBean mLockInfoBean = new LockInfoBean();
    private String mUnlockPwd;
    private boolean mIsUnlockNoPwd;

    @Override
    public Object setLayout() {
        return R.layout.activity_lock_control;
    }

    @Override
    protected void initData() {
        // Constants.SELECTED_DEVICE must be set before this screen opens, since each line calls a
        // method on it.
        mDid = Constants.SELECTED_DEVICE.getDid();
        mDeviceName = Constants.SELECTED_DEVICE.getName();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();


        // The defaults apply when nothing is stored for this device: the switch starts on and the
        // password starts as a fixed string.
        mIsUnlockNoPwd = SPUtils.getInstance("unlock_no_password").getBoolean(mDid, true);
        mUnlockPwd = SPUtils.getInstance("unlock_password").getString(mDid, "123456");

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bell2JsonHelper.getLockInfoProtocol(mDid, mUser, mPwd);
        mStiLockNoPassword.mSwitchRight.setChecked(mIsUnlockNoPwd);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mStiLockPasswordSetting.setClickListener(this);
        mStiLockTime.setClickListener(this);

        mStiLockNoPassword.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the field changes here; the preference is written in handleDone.
                mIsUnlockNoPwd = isChecked;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockInfoEvent(LockInfoBean bean) {
        if(bean != null){
            mLockInfoBean = bean;
            // The delay is shown as a bare number, with no unit.
            mStiLockTime.mTxtRight.setText(String.valueOf(bean.delayTime));
        }
    }

    @SuppressLint("CheckResult")
    private void handleDone() {
        SPUtils.getInstance("unlock_no_password").put(mDid, mIsUnlockNoPwd);
        // An empty new password leaves the stored one as it was; the dialog is null if it was
        // never opened.
        if (mLockPwdSettingDialog != null && !TextUtils.isEmpty(mLockPwdSettingDialog.getNewPwd())) {
            mUnlockPwd = mLockPwdSettingDialog.getNewPwd();
            SPUtils.getInstance("unlock_password").put(mDid, mUnlockPwd);
        }
        //下发锁延时设置
        Bell2JsonHelper.setLockInfoProtocol(mDid, mUser, mPwd, mLockInfoBean.delayTime);

        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    private void showLockDelayLevelDialog() {
        if (mDelayLevelDialog == null) {
            mDelayLevelDialog = LockDelayLevelDialog.create(this, new LockDelayLevelDialog.IClickListener() {
                @Override
                public void onItemClick(LockDelayLevelDialog dialog, int level) {
                    mLockInfoBean.delayTime = level;
                    mStiLockTime.mTxtRight.setText(String.valueOf(level));
                }
            });
        }
        // Passes the current delay so the dialog can start from it.
        mDelayLevelDialog.show(mLockInfoBean.delayTime);
    }

    private void showLockPwdSettingDialog() {
        if (mLockPwdSettingDialog == null) {
            // Created only once, holding the password known at that moment.
            mLockPwdSettingDialog = LockPwdSettingDialog.create(this, mUnlockPwd);
        }
        mLockPwdSettingDialog.show();
    }

    @Override
    public void onItemClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.sti_lock_time) {
            showLockDelayLevelDialog();
        } else if (viewId == R.id.sti_lock_password_setting) {
            showLockPwdSettingDialog();
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        handleDone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
