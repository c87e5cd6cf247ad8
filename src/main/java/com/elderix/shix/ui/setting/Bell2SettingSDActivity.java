/*
 * Shows a doorbell device's SD card sizes and recording schedule, lets the user pick a daily start
 * and end hour or format the card, and sends the edited schedule back. Requests go out through
 * Bell2JsonHelper with the device ID and credentials read from the launching Intent. Replies
 * arrive as EventBus events on the main thread and fill the views and mVideoInfoBean. The hour
 * pickers keep mStartTime and mEndTime as whole hours, which setSDCardSchedule turns into seconds
 * before sending. The subscriber is registered in initView and unregistered in onDestroy.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2SDCardBean;
import com.elderix.shix.bean.Bell2VideoInfoBean;
import com.elderix.shix.bean.CmdResultBean;
import com.elderix.shix.constant.Bell2CmdCode;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.dialog.Bell2OneButtonDialog;
import com.elderix.shix.dialog.SelectTimeDialog;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.ByoneLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2SettingSDActivity extends BaseActivity implements SettingItemView.IClickListener, TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_setting_sd)
    TitleBar mTitleBar;
    @BindView(R.id.sti_sd_total)
    SettingItemView mStiSdTotal;
    @BindView(R.id.sti_sd_residue)
    SettingItemView mStiSdResidue;
    @BindView(R.id.sti_record_overwrite)
    SettingItemView mStiRecordOverwrite;
    @BindView(R.id.iev_sd_record_time)
    ItemEditView mIevRecordTime;
    @BindView(R.id.sti_record_timer)
    SettingItemView mStiRecordTimer;
    @BindView(R.id.sti_sd_time_start)
    SettingItemView mStiTimeStart;
    @BindView(R.id.sti_sd_time_end)
    SettingItemView mStiTimeEnd;
    @BindView(R.id.sti_sd_format)
    SettingItemView mStiSdFormat;

    /**
     * Both pickers are built on their first tap and reused after that, keeping their listeners.
     */
    private SelectTimeDialog mStartTimeDialog;
    private SelectTimeDialog mEndTimeDialog;
    private String mDid;
    private String mUser;
    private String mPwd;
    private int mDeviceType;

    /**
     * mStartTime is an hour from 0 to 23 and is also its index in mStartTimeList; mEndTime is an
     * hour from 1 to 24 and sits at index mEndTime - 1 in mEndTimeList. The defaults cover the
     * whole day.
     */
    private int mStartTime = 0;
    private int mEndTime = 24;
    private List<String> mStartTimeList = new ArrayList<>();
    private List<String> mEndTimeList = new ArrayList<>();
    private TwoBtnDialog mFormatDialog;
    /**
     * Until the first video info reply arrives this is an empty bean. onVideoInfoEvent replaces it
     * with the reply object, which the switches and the save step then edit in place.
     */
    private Bell2VideoInfoBean mVideoInfoBean = new Bell2VideoInfoBean();
    private Bell2OneButtonDialog mVideoRecordDialog;

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_sd;
    }

    @Override
    protected void initData() {
        final Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mPwd = intent.getStringExtra("camera_pwd");
        // Falls back to HC_001 when the launcher passed no type.
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_001);

        // Builds 24 labels per list, with end labels one hour ahead: i = 9 gives start "09:00" and
        // end "10:00" (9 is not below 9, so no zero is added), and i = 23 gives "23:00" and
        // "24:00".
        for (int i = 0; i < 24; i++) {
            String startTime = EvteNor.getStringBuilder().append(i < 10 ? "0" : "").append(i).append(":00").toString();
            mStartTimeList.add(startTime);
            String endTime = EvteNor.getStringBuilder().append(i < 9 ? "0" : "").append(i + 1).append(":00").toString();
            mEndTimeList.add(endTime);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers before the two requests below so their replies reach the @Subscribe methods.
        EventBus.getDefault().register(this);
        mIevRecordTime.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // At most three digits, enough for the 120-minute upper limit checked in
        // setSDCardSchedule.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(3);
        mIevRecordTime.mEdRightText.setFilters(new InputFilter[]{lengthFilter});
        Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.getVideoInfoProtocol(mDid, mUser, mPwd);
        // Format stays hidden until onSDInfoEvent reports a total above zero. The record time and
        // overwrite rows stay hidden, but their values are still validated and sent on save.
        mStiSdFormat.setVisibility(View.GONE);
        mIevRecordTime.setVisibility(View.GONE);
        mStiRecordOverwrite.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mStiTimeStart.setClickListener(this);
        mStiTimeEnd.setClickListener(this);
        mStiSdFormat.setClickListener(this);
        mStiRecordOverwrite.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes the bean; nothing reaches the device until the title bar's save
                // button is pressed.
                if (mVideoInfoBean != null) {
                    mVideoInfoBean.recordcov = isChecked ? 1 : 0;
                }
            }
        });

        mStiRecordTimer.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mVideoInfoBean != null) {
                    mVideoInfoBean.timerecord = isChecked ? 1 : 0;
                    // The start and end rows are visible only while timer recording is on.
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    mStiTimeStart.setVisibility(visibility);
                    mStiTimeEnd.setVisibility(visibility);
                }
                // A low-power device with sleep enabled cannot turn timer recording on. The switch
                // is turned back off, the bean and rows are reset, and a hint dialog is shown;
                // that dialog is created once and reused.
                if ((isChecked) && (BellHelper.isLowPowerDevice(mDeviceType))) {
                    if (Constants.SELECTED_DEVICE != null && Constants.SELECTED_DEVICE.getDevSleepEnable() == 1) {
                        mStiRecordTimer.mSwitchRight.setChecked(false);
                        if (mVideoInfoBean != null) {
                            mVideoInfoBean.timerecord = 0;
                            mStiTimeStart.setVisibility(View.GONE);
                            mStiTimeEnd.setVisibility(View.GONE);
                        }

                        if (mVideoRecordDialog == null) {
                            mVideoRecordDialog = Bell2OneButtonDialog.create(Bell2SettingSDActivity.this, EvteNor.getString(R.string.low_device_video_record_hint));
                        }
                        mVideoRecordDialog.show();
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSDInfoEvent(Bell2SDCardBean sdCardBean) {
        if (sdCardBean == null) return;
        if (sdCardBean.isSuccess()) {
            // Shows the reported totals as they are, with an "MB" suffix.
            mStiSdTotal.mTxtRight.setText(String.format("%s MB", sdCardBean.total));
            mStiSdResidue.mTxtRight.setText(String.format("%s MB", sdCardBean.free));
            if (sdCardBean.total > 0) {
                mStiSdFormat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfoEvent(Bell2VideoInfoBean videoInfoBean) {
        // Replies for any other command are ignored.
        if (videoInfoBean == null || videoInfoBean.cmd != Bell2CmdCode.GET_VIDEO_INFO) return;
        // The bean is replaced even when the reply failed, so later edits and the save act on this
        // reply object.
        mVideoInfoBean = videoInfoBean;

        if (videoInfoBean.isSuccess()) {
            // Converts seconds to whole hours: a start_time of 7200 gives hour 2, shown as
            // "02:00". An end_time of 86400 gives 24, shown from index 23 as "24:00"; an end hour
            // of 0 is clamped to index 0.
            mStartTime = videoInfoBean.start_time / 3600;
            mEndTime = videoInfoBean.end_time / 3600;
            mStiRecordOverwrite.mSwitchRight.setChecked(videoInfoBean.recordcov == 1);
            mStiRecordTimer.mSwitchRight.setChecked(videoInfoBean.timerecord == 1);
            // Converts seconds to minutes with a floor of 5, so a record_time of 180 s becomes 3
            // and is shown as 5.
            int recordTime = videoInfoBean.record_time / 60;
            recordTime = recordTime < 5 ? 5 : recordTime;
            mIevRecordTime.mEdRightText.setText(String.valueOf(recordTime));
            int visibility = videoInfoBean.timerecord == 1 ? View.VISIBLE : View.GONE;

            mStiTimeStart.mTxtRight.setText(mStartTimeList.get(mStartTime));
            mStiTimeEnd.mTxtRight.setText(mEndTimeList.get(mEndTime > 0 ? mEndTime - 1 : 0));
            mStiTimeStart.setVisibility(visibility);
            mStiTimeEnd.setVisibility(visibility);
        }
    }

    /**
     * 接收设置结果
     *
     * @param resultBean 返回参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetResultEvent(CmdResultBean resultBean) {
        if (resultBean == null) return;
        // After a format reply, stops the spinner and asks for SD info again so the sizes refresh.
        if (resultBean.cmd == Bell2CmdCode.SET_SD) {
            ByoneLoader.stopLoading();
            Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);
            ToastUtils.showShort(resultBean.isSuccess() ? R.string.success_text : R.string.fail_text);
        }

        // Reports the outcome of the schedule sent by setSDCardSchedule.
        if (resultBean.cmd == Bell2CmdCode.SET_VIDEO_INFO) {
            if (resultBean.isSuccess()) {
                ToastUtils.showShort(R.string.sdcard_set_success);
            } else {
                ToastUtils.showShort(R.string.sdcard_set_failed);
            }
        }
    }

    /**
     * 设置SD卡录像计划
     */
    private void setSDCardSchedule() {
        // The online check comes first, so an offline device gets no validation messages.
        if (Constants.SELECTED_DEVICE.getStatus() != DeviceStatus.ON_LINE) {//未在线
            ToastUtils.showShort(R.string.device_not_on_line);
            return;
        }
        String time = mIevRecordTime.mEdRightText.getText().toString().trim();
        // The field is empty if no video info reply has filled it yet.
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort(R.string.sdcard_range);
            return;
        }
        int recordTime = Integer.parseInt(time);
        // Accepts 5 to 120 minutes inclusive.
        if (recordTime > 120 || recordTime < 5) {
            ToastUtils.showShort(R.string.sdcard_range);
            return;
        }
        // With timer recording on, the end must come after the start, so start 8 with end 8 is
        // rejected.
        if (mVideoInfoBean.timerecord == 1 && mEndTime <= mStartTime) {
            ToastUtils.showShort(R.string.start_end_time_err);
            return;
        }
        mVideoInfoBean.record_time = recordTime * 60;

        // With timer recording off, an empty or reversed window is replaced by the whole day, 0 to
        // 24, instead of being rejected.
        if (mVideoInfoBean.timerecord == 0 && mEndTime <= mStartTime) {
            mStartTime = 0;
            mEndTime = 24;
        }
        // Hours go back to seconds for the protocol, so hour 8 becomes 28800.
        mVideoInfoBean.start_time = mStartTime * 3600;
        mVideoInfoBean.end_time = mEndTime * 3600;
        // Sends the schedule and closes the screen without waiting for the SET_VIDEO_INFO result.
        Bell2JsonHelper.setVideoInfoProtocol(mDid, mUser, mPwd, mVideoInfoBean);
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.sti_sd_time_start) {//开始时间
            if (mStartTimeDialog == null) {
                mStartTimeDialog = SelectTimeDialog.create(this, mStartTimeList, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The start list starts at "00:00", so the position is the hour.
                        mStartTime = position;
                        mStiTimeStart.mTxtRight.setText(mStartTimeList.get(position));
                        mStartTimeDialog.dismiss();
                    }
                });
            }
            mStartTimeDialog.show(mStartTime);
            return;
        }
        if (id == R.id.sti_sd_time_end) {//结束时间
            if (mEndTimeDialog == null) {
                mEndTimeDialog = SelectTimeDialog.create(this, mEndTimeList, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position 0 is "01:00", so the stored end hour is position + 1.
                        mEndTime = position + 1;
                        mStiTimeEnd.mTxtRight.setText(mEndTimeList.get(position));
                        mEndTimeDialog.dismiss();
                    }
                });
            }
            // Turns the stored end hour back into its list index to preselect it.
            mEndTimeDialog.show(mEndTime - 1);
            return;
        }
        if (id == R.id.sti_sd_format) { // 格式化
            if (mFormatDialog == null) {
                mFormatDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.set_sd_format), new TwoBtnDialog.SimpleClickListener() {

                    @Override
                    public void onRightBtnClick(View v) {
                        // The spinner stays up until onSetResultEvent gets the SET_SD reply.
                        ByoneLoader.showLoading(Bell2SettingSDActivity.this);
                        Bell2JsonHelper.setSdInfoProtocol(mDid, mUser, mPwd, 1);
                    }

                });
            }
            mFormatDialog.show();
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        setSDCardSchedule();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a closed screen gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
