/*
 * Shows and edits the video storage settings of the device named by the did, user and password
 * extras: SD card total and free space, timed recording with a whole-hour start and end, and an SD
 * format action. initView sends two queries, and the replies arrive as EventBus events on the main
 * thread that fill the views, with the video reply replacing mVideoInfoBean. Switch listeners and
 * the time dialogs then edit that bean and the mStartTime and mEndTime hours. The right title-bar
 * button checks these values, sends the bean back and closes. The activity stays registered on
 * EventBus from initView until onDestroy so it can receive the replies.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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

public class Bell2SettingVideoActivity extends BaseActivity implements SettingItemView.IClickListener, TitleBar.ITitleBarClickListener {

    /**
     * Storage choices held in mCurrentStorageType; only STORAGE_SD shows the SD menu and makes the
     * right title-bar button save.
     */
    private int STORAGE_CLOUD = 1;
    private int STORAGE_SD = 2;

    /**
     * Starts on SD; the cloud row is hidden in initView, so SD stays selected unless that row is
     * shown again.
     */
    private int mCurrentStorageType = STORAGE_SD;
    @BindView(R.id.tb_setting_video)
    TitleBar mTitleBar;
    @BindView(R.id.sti_video_cloud)
    SettingItemView mStiStorageCloud;
    @BindView(R.id.sti_video_sd)
    SettingItemView mStiStorageSd;
    @BindView(R.id.cl_sd_setting_menu)
    ConstraintLayout mClSdMenuRoot;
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
     * Selected schedule in whole hours: mStartTime indexes mStartTimeList directly, while mEndTime
     * is one past its index in mEndTimeList; the defaults cover the full day.
     */
    private int mStartTime = 0;
    private int mEndTime = 24;

    /**
     * Start labels "00:00" to "23:00", built in initData.
     */
    private List<String> mStartTimeList = new ArrayList<>();

    /**
     * End labels "01:00" to "24:00"; entry i stands for hour i + 1.
     */
    private List<String> mEndTimeList = new ArrayList<>();
    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * Working copy that is sent back on save; onVideoInfoEvent replaces it, so edits made before
     * that reply go into this default instance and are lost.
     */
    private Bell2VideoInfoBean mVideoInfoBean = new Bell2VideoInfoBean();

    /**
     * Each dialog is created on first use and then reused.
     */
    private SelectTimeDialog mStartTimeDialog, mEndTimeDialog;
    private TwoBtnDialog mFormatDialog;
    private Bell2OneButtonDialog mVideoRecordDialog;
    private int mDeviceType;

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_video;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mPwd = intent.getStringExtra("camera_pwd");
        // Falls back to HC_001 when no type is passed; the type feeds the low-power check in the
        // timer listener.
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_001);
        // Builds 24 entries in each list; the padding rules differ because end labels print i + 1:
        // i = 8 gives "09:00", i = 9 gives "10:00", i = 23 gives "24:00".
        for (int i = 0; i < 24; i++) {
            String startTime = EvteNor.getStringBuilder().append(i < 10 ? "0" : "").append(i).append(":00").toString();
            mStartTimeList.add(startTime);
            String endTime = EvteNor.getStringBuilder().append(i >= 9 ? "" : "0").append(i + 1).append(":00").toString();
            mEndTimeList.add(endTime);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers before the queries are sent so their replies are not missed.
        EventBus.getDefault().register(this);
        mIevRecordTime.mEdRightText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Record time is entered in minutes, limited to three characters.
        mIevRecordTime.mEdRightText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);//获取SD卡信息
        Bell2JsonHelper.getVideoInfoProtocol(mDid, mUser, mPwd);//获取视频配置信息

        // Hides the cloud, record length and overwrite rows, leaving the SD schedule and format
        // options.
        mStiStorageCloud.setVisibility(View.GONE);
        mIevRecordTime.setVisibility(View.GONE);
        mStiRecordOverwrite.setVisibility(View.GONE);
        switchStorageType(mCurrentStorageType);//根据默认的存储方式切换UI
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mStiTimeStart.setClickListener(this);
        mStiTimeEnd.setClickListener(this);
        mStiSdFormat.setClickListener(this);
        mStiStorageCloud.setClickListener(this);
        mStiStorageSd.setClickListener(this);

        // Switch changes only edit mVideoInfoBean; nothing is sent until the right title-bar
        // button saves.
        mStiRecordOverwrite.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mVideoInfoBean != null) {
                    mVideoInfoBean.recordcov = b ? 1 : 0;
                }
            }
        });

        mStiRecordTimer.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mVideoInfoBean != null) {
                    mVideoInfoBean.timerecord = b ? 1 : 0;
                    // The start and end rows are shown only while timed recording is on.
                    int visibility = b ? View.VISIBLE : View.GONE;
                    mStiTimeStart.setVisibility(visibility);
                    mStiTimeEnd.setVisibility(visibility);
                }
                // Timed recording is refused on a low-power device whose sleep mode is enabled.
                // setChecked(false) re-enters this listener with false, and the lines below then
                // reset the bean and rows again before the hint dialog is shown.
                if (b && BellHelper.isLowPowerDevice(mDeviceType) && Constants.SELECTED_DEVICE != null && Constants.SELECTED_DEVICE.getDevSleepEnable() == 1) {
                    mStiRecordTimer.mSwitchRight.setChecked(false);
                    if (mVideoInfoBean != null) {
                        mVideoInfoBean.timerecord = 0;
                        mStiTimeStart.setVisibility(View.GONE);
                        mStiTimeEnd.setVisibility(View.GONE);
                    }

                    if (mVideoRecordDialog == null) {
                        mVideoRecordDialog = Bell2OneButtonDialog.create(Bell2SettingVideoActivity.this, EvteNor.getString(R.string.low_device_video_record_hint));
                    }
                    mVideoRecordDialog.show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSDInfoEvent(Bell2SDCardBean cardBean) {
        // Sizes are shown as given, with an MB suffix. The format row appears only when the card
        // reports a total above zero, and nothing here hides it again.
        if (cardBean != null && cardBean.isSuccess()) {
            mStiSdTotal.mTxtRight.setText(String.format("%s MB", cardBean.total));
            mStiSdResidue.mTxtRight.setText(String.format("%s MB", cardBean.free));
            if (cardBean.total > 0) {
                mStiSdFormat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfoEvent(Bell2VideoInfoBean videoInfoBean) {
        // Ignores beans for other commands. The reply is stored even when it failed, but the views
        // change only on success.
        if (videoInfoBean == null || videoInfoBean.cmd != Bell2CmdCode.GET_VIDEO_INFO) return;
        mVideoInfoBean = videoInfoBean;
        if (videoInfoBean.isSuccess()) {
            // Converts seconds to hours and drops the remainder: 7200 gives 2, and 86400 gives 24.
            mStartTime = videoInfoBean.start_time/3600;//换算成小时
            mEndTime = videoInfoBean.end_time/3600;//换算成小时

            // setChecked fires the listeners from initListener, which write these values back into
            // the bean just stored and can trigger the low-power check.
            mStiRecordOverwrite.mSwitchRight.setChecked(videoInfoBean.recordcov == 1);
            mStiRecordTimer.mSwitchRight.setChecked(videoInfoBean.timerecord == 1);

            // Seconds become minutes, so 600 shows as 10.
            int recordTime = videoInfoBean.record_time/60;//换算成分钟
            mIevRecordTime.mEdRightText.setText(String.valueOf(recordTime));
            int visibility = videoInfoBean.timerecord == 1 ? View.VISIBLE : View.GONE;
            mStiTimeStart.mTxtRight.setText(mStartTimeList.get(mStartTime));
            // An end hour of 24 reads index 23, "24:00"; an end of 0 reads index 0 instead of -1.
            mStiTimeEnd.mTxtRight.setText(mEndTimeList.get(mEndTime > 0 ? mEndTime - 1 : 0));
            mStiTimeStart.setVisibility(visibility);
            mStiTimeEnd.setVisibility(visibility);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetResultEvent(CmdResultBean cmdResultBean) {
        if (cmdResultBean == null) return;
        // Format reply: closes the loader opened from the format dialog and queries the SD info
        // again so total and free space refresh.
        if (cmdResultBean.cmd == Bell2CmdCode.SET_SD) {
            ByoneLoader.stopLoading();
            Bell2JsonHelper.getSdInfoProtocol(mDid, mUser, mPwd);
            ToastUtils.showShort(cmdResultBean.isSuccess() ? R.string.success_text : R.string.fail_text);
        }


        if (cmdResultBean.cmd == Bell2CmdCode.SET_VIDEO_INFO) {
            if (cmdResultBean.isSuccess()) {
                ToastUtils.showShort(R.string.sdcard_set_success);
            } else {
                ToastUtils.showShort(R.string.sdcard_set_failed);
            }
        }
    }

    private void setSDCardSchedule() {
        // Saving requires four things: the device is online, the record field is not empty, the
        // minutes are 5–120 while that field is visible, and the end hour is after the start hour
        // when the timer is on. Any failure shows a toast and keeps the activity open.
        if (Constants.SELECTED_DEVICE.getStatus() != DeviceStatus.ON_LINE) {
            ToastUtils.showShort(R.string.device_not_on_line);
            return;
        }
        String strRecordTime = mIevRecordTime.mEdRightText.getText().toString().trim();
        if (TextUtils.isEmpty(strRecordTime)) {
            ToastUtils.showShort(R.string.sdcard_range);
            return;
        }

        int recordTime = Integer.parseInt(strRecordTime);

        // initView hides this field, so the range check is skipped and its number passes through.
        if (mIevRecordTime.getVisibility() == View.VISIBLE && (recordTime > 120 || recordTime < 5)) {// 该字段有效范围设置（5-120分钟）
            ToastUtils.showShort(R.string.sdcard_range);
            return;
        }
        if (mVideoInfoBean.timerecord == 1 && mEndTime <= mStartTime) {
            ToastUtils.showLong(R.string.start_end_time_err);
            return;
        }
        // Minutes become seconds, so 10 becomes 600.
        mVideoInfoBean.record_time = recordTime * 60;
        // With the timer off, an empty or reversed range is widened to the whole day, 0 to 86400
        // seconds.
        if (mVideoInfoBean.timerecord == 0 && mEndTime <= mStartTime) {
            mStartTime = 0;
            mEndTime = 24;
        }
        mVideoInfoBean.start_time = mStartTime*3600;//换算成秒
        mVideoInfoBean.end_time = mEndTime*3600;//换算成秒
        // Sends the request and closes without waiting for its reply.
        Bell2JsonHelper.setVideoInfoProtocol(mDid, mUser, mPwd, mVideoInfoBean);
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }


    @Override
    public void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.sti_video_cloud) {
            switchStorageType(STORAGE_CLOUD);
        } else if (id == R.id.sti_video_sd) {
            switchStorageType(STORAGE_SD);
        } else if (id == R.id.sti_sd_time_start) {
            showStartTimeDialog();
        } else if (id == R.id.sti_sd_time_end) {
            showEndTimeDialog();
        } else if (id == R.id.sti_sd_format) {
            // Only the dialog's right button sends the SD request. The loader it shows is closed
            // when the SET_SD result reaches onSetResultEvent.
            if (mFormatDialog == null) {
                mFormatDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.set_sd_format), new TwoBtnDialog.SimpleClickListener() {
                    @Override
                    public void onRightBtnClick(View v) {
                        ByoneLoader.showLoading(Bell2SettingVideoActivity.this);
                        Bell2JsonHelper.setSdInfoProtocol(mDid, mUser, mPwd, 1);
                    }
                });
            }
            mFormatDialog.show();
        }
    }

    private void showEndTimeDialog() {
        if (mEndTimeDialog == null) {
            mEndTimeDialog = SelectTimeDialog.create(this, mEndTimeList, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position p stands for hour p + 1, so picking "24:00" at position 23 stores
                    // 24.
                    mEndTime = position + 1;
                    mStiTimeEnd.mTxtRight.setText(mEndTimeList.get(position));
                    mEndTimeDialog.dismiss();
                }
            });
        }
        // Highlights the entry for the current end hour, which sits one below it.
        mEndTimeDialog.show(mEndTime - 1);
    }

    private void showStartTimeDialog() {
        if (mStartTimeDialog == null) {
            mStartTimeDialog = SelectTimeDialog.create(this, mStartTimeList, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The start position equals the hour.
                    mStartTime = position;
                    mStiTimeStart.mTxtRight.setText(mStartTimeList.get(position));
                    mStartTimeDialog.dismiss();
                }
            });
        }
        mStartTimeDialog.show(mStartTime);
    }

    private void switchStorageType(int type) {
        // Stored so that rightTitleBarClick knows whether to save.
        mCurrentStorageType = type;
        mStiStorageCloud.mImgRightIcon.setImageDrawable(getDrawable(type == STORAGE_CLOUD));
        mStiStorageSd.mImgRightIcon.setImageDrawable(getDrawable(type == STORAGE_SD));
        mClSdMenuRoot.setVisibility(type == STORAGE_SD ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the selected or unselected box icon for a storage row.
     */
    private Drawable getDrawable(boolean isSelected) {
        return EvteNor.getDrawable(isSelected
                ? R.drawable.icon_box_selected_bell2
                : R.drawable.icon_box_unselected_bell2);
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // Only the SD choice saves; the other path closes without sending anything.
        if (mCurrentStorageType == STORAGE_SD)
            setSDCardSchedule();
        else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
