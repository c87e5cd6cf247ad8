/*
 * Drives a settings screen for a light's on-time duration and its timed on/off schedule. initView
 * asks Bell2JsonHelper for the current parameters, and onLightInfoEvent fills the rows from the
 * Bell2LightBean that arrives through EventBus. Switches, time pickers and repeat pickers then
 * edit the shared mLightBean in place. rightTitleBarClick checks the duration and time order, then
 * sends the whole bean back with setLightParamProtocol. Two dialogs are reused for both the on and
 * off rows, and boolean flags choose which side a result updates.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2LightBean;
import com.elderix.shix.dialog.SelectDateDialog;
import com.elderix.shix.dialog.SelectRepeatDialog;
import com.elderix.shix.listener.ISuccessCallBack;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title bar taps go to leftTitleBarClick/rightTitleBarClick, and row taps from the four
 * time/repeat items go to onItemClick.
 */
public class Bell2SettingSystemActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, SettingItemView.IClickListener{

    /**
     * These views are filled by the generated binding class from the layout ids. mIevDuration
     * edits lightTime and the rest edit the timed on/off settings.
     */
    @BindView(R.id.tb_setting_system)
    TitleBar mTitleBar;
    @BindView(R.id.iev_light_duration)
    ItemEditView mIevDuration;
    @BindView(R.id.sti_light_open_switch)
    SettingItemView mStiOpenSwitch;
    @BindView(R.id.sti_light_open_time)
    SettingItemView mStiOpenTime;
    @BindView(R.id.sti_light_open_repeat)
    SettingItemView mStiOpenRepeat;
    @BindView(R.id.sti_light_close_switch)
    SettingItemView mStiCloseSwitch;
    @BindView(R.id.sti_light_close_time)
    SettingItemView mStiCloseTime;
    @BindView(R.id.sti_light_close_repeat)
    SettingItemView mStiCloseRepeat;

    /**
     * Created on first use and reused afterwards, so their listeners must read the flags below to
     * know which row they serve.
     */
    private SelectDateDialog mSelectDateDialog;
    private SelectRepeatDialog mSelectRepeatDialog;

    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * Set in onItemClick just before a dialog is shown. A dialog result goes to the on side when
     * true and to the off side when false.
     */
    private boolean mIsSelectOpenTime = false;
    private boolean mIsSelectOpenRepeat = false;

    /**
     * Starts as an empty bean so switch and picker edits have a target before any reply.
     * onLightInfoEvent replaces it as a whole.
     */
    private Bell2LightBean mLightBean = new Bell2LightBean();
    

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_system;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Keys must match the launching Intent. A missing extra leaves the field null and it is
        // passed on as is.
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Needed for onLightInfoEvent to be called, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mIevDuration.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Number input plus a three-character limit keeps the text within 0–999, so parseInt in
        // rightTitleBarClick sees short digit strings before the 5–600 check.
        mIevDuration.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        // Asks for the current light parameters using the credentials from the Intent.
        Bell2JsonHelper.getLightParamProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mStiOpenTime.setClickListener(this);
        mStiOpenRepeat.setClickListener(this);
        mStiCloseTime.setClickListener(this);
        mStiCloseRepeat.setClickListener(this);
        // Each switch writes 1 or 0 into whichever bean is current at toggle time.
        mStiOpenSwitch.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mLightBean != null) {
                    mLightBean.timedOnSwitch = isChecked ? 1 : 0;
                }
            }
        });
        mStiCloseSwitch.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mLightBean != null) {
                    mLightBean.timedOffSwitch = isChecked ? 1 : 0;
                }
            }
        });
    }

    /**
     * 返回灯信息
     *
     * @param lightBean 灯信息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightInfoEvent(Bell2LightBean lightBean) {
        // Null or unsuccessful beans are ignored and the rows keep their previous values.
        if (lightBean != null && lightBean.isSuccess()) {
            mLightBean = lightBean;

            // Times are held as counts that DateUtil turns into hour:minute text, and days are bit
            // masks rendered by handleSelectedRepeatText.
            mIevDuration.mEdRightText.setText(String.valueOf(mLightBean.lightTime));

            mStiOpenSwitch.mSwitchRight.setChecked(mLightBean.timedOnSwitch == 1);
            mStiOpenTime.mTxtRight.setText(DateUtil.second2HourMinute(mLightBean.timedOnTime));
            mStiOpenRepeat.mTxtRight.setText(handleSelectedRepeatText(mLightBean.timedOnDays));

            mStiCloseSwitch.mSwitchRight.setChecked(mLightBean.timedOffSwitch == 1);
            mStiCloseTime.mTxtRight.setText(DateUtil.second2HourMinute(mLightBean.timedOffTime));
            mStiCloseRepeat.mTxtRight.setText(handleSelectedRepeatText(mLightBean.timedOffDays));
        }
    }

    private void showSelectTimeDialog(String selectedTime){
        if(mSelectDateDialog == null){
            // The listener is built once. It formats the pick as "hour:min", shows it, and stores
            // the converted value on the side chosen by mIsSelectOpenTime at the moment of
            // selection.
            mSelectDateDialog = SelectDateDialog.init(this, selectedTime).listener(new SelectDateDialog.ISelectListener() {
                @Override
                public void onSelect(String hour, String min) {
                    String time = String.format("%s:%s", hour, min);

                    if(mIsSelectOpenTime){
                        mStiOpenTime.mTxtRight.setText(time);
                        mLightBean.timedOnTime = DateUtil.hourMinute2Second(time);
                    } else {
                        mStiCloseTime.mTxtRight.setText(time);
                        mLightBean.timedOffTime = DateUtil.hourMinute2Second(time);
                    }
                }
            });
        }

        // Called on every tap with the row's current value, so the reused dialog opens at that
        // time.
        mSelectDateDialog.show(selectedTime);
    }

    private void showSelectRepeatDialog(int selectedRepeat){
        if(mSelectRepeatDialog == null){
            // Same reuse pattern as the time dialog. The result mask is stored and displayed on
            // the side picked by mIsSelectOpenRepeat.
            mSelectRepeatDialog = SelectRepeatDialog.create(this, new ISuccessCallBack<Integer>() {
                @Override
                public void onSuccess(Integer repeatDays) {
                    if(mIsSelectOpenRepeat){
                        mLightBean.timedOnDays = repeatDays;
                        mStiOpenRepeat.mTxtRight.setText(handleSelectedRepeatText(repeatDays));
                    } else {
                        mLightBean.timedOffDays = repeatDays;
                        mStiCloseRepeat.mTxtRight.setText(handleSelectedRepeatText(repeatDays));
                    }
                }
            });
        }

        mSelectRepeatDialog.show(selectedRepeat);
    }

    /**
     * Turns a weekday bit mask into a list of day names: bit 0 (0x01) Sunday through bit 6 (0x40)
     * Saturday, always in that order. Higher bits are ignored. For example, 0x41 gives the Sunday
     * then Saturday strings.
     */
    private String handleSelectedRepeatText(int days){
        StringBuilder sb = EvteNor.getStringBuilder();

        // A zero mask means no repeat days and shows a blank row.
        if(days == 0x00){
            return "";
        }

        if(((days & 0x01) == 0x01)){
            sb.append(EvteNor.getString(R.string.sun));
        }

        if(((days & 0x02) >> 0x01) == 0x01){
            // A comma goes before a name only once the builder already holds more than one
            // character, so the first name gets none.
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.mon));
        }

        if(((days & 0x04) >> 0x02) == 0x01){
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.tue));
        }

        if(((days & 0x08) >> 0x03) == 0x01){
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.wed));
        }

        if(((days & 0x10) >> 0x04) == 0x01){
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.thu));
        }

        if(((days & 0x20) >> 0x05) == 0x01){
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.fri));
        }

        if(((days & 0x40) >> 0x06) == 0x01){
            if(sb.length() > 1)
                sb.append(",");

            sb.append(EvteNor.getString(R.string.sat));
        }

        return sb.toString();
    }

    @Override
    public void onItemClick(View v) {
        int id = v.getId();

        if(id == R.id.sti_light_open_time){
            // Hides the soft keyboard, which may be open from the duration field, before the time
            // picker appears. The repeat rows do not do this.
            KeyboardUtils.hideSoftInput(this);

            // Must be set before showing the dialog, because the shared listener reads it when the
            // user confirms.
            mIsSelectOpenTime = true;

            showSelectTimeDialog(DateUtil.second2HourMinute(mLightBean.timedOnTime));
        } else if(id == R.id.sti_light_open_repeat){
            mIsSelectOpenRepeat = true;

            showSelectRepeatDialog(mLightBean.timedOnDays);
        } else if(id == R.id.sti_light_close_time){
            KeyboardUtils.hideSoftInput(this);

            mIsSelectOpenTime = false;

            showSelectTimeDialog(DateUtil.second2HourMinute(mLightBean.timedOffTime));
        } else if(id == R.id.sti_light_close_repeat){
            mIsSelectOpenRepeat = false;

            showSelectRepeatDialog(mLightBean.timedOffDays);
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // Same exit animation as the save path below.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        String duration = mIevDuration.mEdRightText.getText().toString().trim();
        // An empty duration closes the screen without sending anything, so switch, time and day
        // edits are dropped.
        if(TextUtils.isEmpty(duration)){
            finish();
            overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
            return;
        }

        mLightBean.lightTime = Integer.parseInt(duration);
        // The range is 5–600 inclusive. For example, 4 or 601 shows a toast and keeps the screen
        // open, though lightTime has already been overwritten in the bean.
        if(mLightBean.lightTime > 600 || mLightBean.lightTime < 5){
            ToastUtils.showShort(R.string.light_time_range);
            return;
        }

        // Checked only when timed-on is enabled. The off time must be strictly after the on time,
        // so equal times are rejected too.
        if(mLightBean.timedOnSwitch == 1){
            if(mLightBean.timedOffTime <= mLightBean.timedOnTime){
                ToastUtils.showLong(R.string.start_end_time_err);
                return;
            }
        }

        // Sends the full bean, including fields this screen never showed or changed.
        Bell2JsonHelper.setLightParamProtocol(mDid, mUser, mPwd, mLightBean);

        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration made in initView so no more light events reach this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
