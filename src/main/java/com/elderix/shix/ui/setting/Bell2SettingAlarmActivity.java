/*
 * Shows and edits a doorbell's motion alarm settings: the on/off switch, the sensitivity level and
 * the alert actions (the pirVoice, pirLight and pirRf433 flags). It asks the device for its
 * current settings when the view is built. The reply arrives on the main thread through EventBus,
 * replaces the shared mAlarmBean and redraws the page. The switch and the two dialogs then edit
 * that same bean in place, and the right title button sends it back before closing. The device
 * type from the launching intent decides which rows and hints appear and whether sensitivity is
 * forced on send.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2AlarmBean;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.dialog.Bell2AlarmActionDialog;
import com.elderix.shix.dialog.Bell2AlarmLevelDialog;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 铃铛报警主页
 */
public class Bell2SettingAlarmActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TitleBar.ITitleBarClickListener, SettingItemView.IClickListener {

    @BindView(R.id.tb_setting_alarm)
    TitleBar mTitleBar;
    @BindView(R.id.sti_alarm_state)
    SettingItemView mStiAlarmState;
    @BindView(R.id.sti_alarm_sensibility)
    SettingItemView mStiSensibility;
    @BindView(R.id.sti_alarm_action)
    SettingItemView mStiAction;
    @BindView(R.id.txt_alarm_message)
    TextView mTxtStateMsg;
    @BindView(R.id.txt_sensibility_hint)
    TextView mTxtSensibility;
    @BindView(R.id.txt_action_hint)
    TextView mTxtAction;

    /**
     * Each dialog is created on first use and then reused, so it keeps the listener bound to this
     * activity and is reopened with the bean's current values.
     */
    private Bell2AlarmLevelDialog mAlarmLevelDialog;
    private Bell2AlarmActionDialog mAlarmActionDialog;

    /**
     * Holds the settings being edited. It starts as a default instance and is replaced by the
     * device's reply in onAlarmInfoEvent. After that, the switch, both dialogs and the send in
     * rightTitleBarClick all read and write this one object.
     */
    private Bell2AlarmBean mAlarmBean = new Bell2AlarmBean();

    private String mUser;
    private String mPwd;
    private String mDid;
    //是否成功获取到报警信息--未获取到时不发送设置
    private boolean mIsGetAlarmInfoSuccess = false;
    //设备类型
    private int mDeviceType;

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_alarm_bell2;
    }

    @Override
    protected void initData() {
        //设备账户密码初始化
        Intent intent = getIntent();
        // getStringExtra gives null for an absent extra, and such a null is passed on unchanged to
        // the get and set protocol calls.
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        //设备类型
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_002);//默认为类型2
    }

    /**
     * The alarm info is only requested here. The reply arrives through onAlarmInfoEvent, and the
     * page is not filled in until then. Registration comes before the request so the reply cannot
     * arrive unheard (it comes on the P2P read thread, possibly before onStart); it is undone in
     * onDestroy.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        //获取信息
        Bell2JsonHelper.getAlarmInfoProtocol(mDid, mUser, mPwd);

        mTitleBar.setClickListener(this);
        mStiAlarmState.setSwitchChangeListener(this);

        mStiSensibility.setClickListener(this);
        mStiAction.setClickListener(this);

        //非类型2的设备使用另一套报警方式提示
        if (Bell2DeviceType.HC_002 != mDeviceType) {
            // Only the HC_002 type shows the action's current value on the right, so every other
            // type gets the alternative hint and an empty value.
            mTxtAction.setText(R.string.alarm_action_hint_low);
            mStiAction.mTxtRight.setText("");
        }

        //拼接状态说明文字
        String alarm_state_txt = EvteNor.getString(R.string.alarm_status_txt);
        String alarm_state_low_hint = EvteNor.getString(R.string.alarm_state_low_hint);
        // Two resource strings joined by a blank line form the explanation under the switch.
        mTxtStateMsg.setText(alarm_state_txt + "\n\n" + alarm_state_low_hint);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initView. Without it the bus would keep a reference to the
        // finished activity and keep delivering replies to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bean changes here; nothing reaches the device until rightTitleBarClick.
        mAlarmBean.pirenable = isChecked ? 1 : 0;
        //根据开关状态更新UI
        setAlarmStateView(mAlarmBean.pirenable);
    }

    //根据开关来更新UI
    private void setAlarmStateView(int alarmState) {
        // Any value other than 1 counts as off and hides the sensitivity and action rows with
        // their hints. GONE, rather than INVISIBLE, lets their space collapse.
        mStiAlarmState.mSwitchRight.setChecked(alarmState == 1);
        mStiSensibility.setVisibility(alarmState == 1 ? View.VISIBLE : View.GONE);
        mTxtSensibility.setVisibility(alarmState == 1 ? View.VISIBLE : View.GONE);
        mStiAction.setVisibility(alarmState == 1 ? View.VISIBLE : View.GONE);
        mTxtAction.setVisibility(alarmState == 1 ? View.VISIBLE : View.GONE);
        //非类型12的设备不显示灵敏度
        if (Bell2DeviceType.HC_012 != mDeviceType) {
            // The type check runs after the visibility lines, so it overrides them: for any type
            // but HC_012 sensitivity stays hidden even when the alarm is on.
            mStiSensibility.setVisibility(View.GONE);
            mTxtSensibility.setVisibility(View.GONE);
        }
    }

    //根据报警灵敏度--更新view
    private void setSensibilityView(int sensibility) {
        // Maps 2 to center and 3 to high; 1 and every other value, including 0, fall back to low.
        int txtRight = R.string.low;
        switch (sensibility) {
            case 2:
                txtRight = R.string.center;
                break;
            case 3:
                txtRight = R.string.high;
                break;
            case 1:
            default:
                txtRight = R.string.low;
                break;
        }
        mStiSensibility.mTxtRight.setText(txtRight);
    }

    /**
     * 主页信息获取完成--做相应初始化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfoEvent(Bell2AlarmBean alarmBean) {
        // A null or unsuccessful reply leaves the default bean and mIsGetAlarmInfoSuccess false.
        // The page then stays as built, and confirming sends nothing.
        if (alarmBean != null && alarmBean.isSuccess()) {

            mAlarmBean = alarmBean;
            //成功获取的标志
            mIsGetAlarmInfoSuccess = true;

            // An alarmSwitch of -1 skips the conversion and keeps the pir fields as received.
            // Otherwise the newer fields overwrite them, so the rest of the page only ever reads
            // the pir fields.
            if (alarmBean.alarmSwitch != -1) {
                //新协议字段转换为旧字段
                mAlarmBean.pirenable = mAlarmBean.alarmSwitch;
                // alarmLink is a bit mask: bit 1 is RF433, bit 2 light and bit 3 voice, each
                // shifted down to 0 or 1. For example, alarmLink 0x0C (12) gives pirLight 1,
                // pirRf433 0 and pirVoice 1.
                mAlarmBean.pirLight = (mAlarmBean.alarmLink & 0x04) >> 2;
                mAlarmBean.pirRf433 = (mAlarmBean.alarmLink & 0x2) >> 1;
                mAlarmBean.pirVoice = (mAlarmBean.alarmLink & 0x08) >> 3;

                mAlarmBean.pirsensitive = mAlarmBean.sensitivity;
                mAlarmBean.pirvideo = mAlarmBean.alarmRecord;
                mAlarmBean.pirvideotime = mAlarmBean.recordTime;
            }

            // Redrawing from the bean sets the switch and row visibility to match the device.
            setAlarmStateView(mAlarmBean.pirenable);

            setSensibilityView(mAlarmBean.pirsensitive);
        }
    }

    @Override
    public void onItemClick(View v) {
        int id = v.getId();
        if (id == R.id.sti_alarm_sensibility) {
            showAlarmLevelDialog();//显示灵敏度弹窗
        } else if (id == R.id.sti_alarm_action) {
            showSelectActionDialog();//显示报警方式弹窗
        }
    }

    //----------------------弹窗方法开始---------------------------------------------------------

    //显示报警灵敏度弹窗
    private void showAlarmLevelDialog() {
        if (null == mAlarmLevelDialog) {
            mAlarmLevelDialog = Bell2AlarmLevelDialog.create(this, new Bell2AlarmLevelDialog.IClickListener() {
                @Override
                public void onItemClick(Bell2AlarmLevelDialog dialog, int clicked) {
                    // clicked is stored as given; setSensibilityView shows low for any value other
                    // than 2 or 3.
                    mAlarmBean.pirsensitive = clicked;
                    //更新UI
                    setSensibilityView(clicked);
                }
            });
        }
        // The reused dialog is handed the value currently in the bean, so edits made since it was
        // last shown carry over.
        mAlarmLevelDialog.show(mAlarmBean.pirsensitive);
    }

    //显示报警方式弹窗
    private void showSelectActionDialog() {
        if (null == mAlarmActionDialog) {
            // The device type reaches the dialog only once, at creation; mDeviceType is set in
            // initData and not changed afterwards.
            mAlarmActionDialog = Bell2AlarmActionDialog.create(this, mDeviceType, new Bell2AlarmActionDialog.IConfirmListener() {
                @Override
                public void onSelectedClick(int voice, int light, int rf) {
                    mAlarmBean.pirVoice = voice;
                    mAlarmBean.pirLight = light;
                    mAlarmBean.pirRf433 = rf;
                }
            });
        }
        // The three flags are written back only through onSelectedClick, and the bean is not sent
        // until the title's right button.
        mAlarmActionDialog.show(mAlarmBean.pirVoice, mAlarmBean.pirLight, mAlarmBean.pirRf433);
    }


    //----------------------弹窗方法结束---------------------------------------------------------

    @Override
    public void leftTitleBarClick() {
        // Closes with the same slide-out animation as the right button; every edit is dropped
        // because nothing has been sent.
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // Until the reply has arrived, mAlarmBean is still the default instance, so sending it
        // would overwrite the device with defaults.
        if (mIsGetAlarmInfoSuccess) {
            //非类型12的设备--pirSensitive固定为“高”
            if (Bell2DeviceType.HC_012 != mDeviceType) {
                // Overwrites whatever the device reported or the user picked; the sensitivity row
                // is hidden for these types anyway.
                mAlarmBean.pirsensitive = 3;//“高灵敏度”
            }
            // Sends the whole bean, including pirenable and the action flags. The page then closes
            // whether or not the device accepts it.
            Bell2JsonHelper.setAlarmInfoProtocol(mDid, mUser, mPwd, mAlarmBean);
        }
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }
}
