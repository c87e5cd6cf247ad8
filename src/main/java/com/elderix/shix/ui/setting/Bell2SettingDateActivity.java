/*
 * Shows and edits a doorbell's clock: time zone, daylight saving and device time. The device is
 * queried when the view is built, and its reply arrives through EventBus as a Bell2DateBean that
 * replaces mDateBean and fills in the rows. The time-zone row opens a separate picker whose choice
 * comes back as another event, while the switch edits the bean directly. Either the phone-time row
 * or the right title button sends the bean back and closes the page.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2DateBean;
import com.elderix.shix.bean.Bell2TimeZoneBean;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 铃铛日期及时区设置页面
 */
public class Bell2SettingDateActivity extends BaseActivity implements SettingItemView.IClickListener, TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_setting_date)
    TitleBar mTitleBar;
    @BindView(R.id.sti_device_date)
    SettingItemView mStiDeviceDate;
    @BindView(R.id.sti_time_zone)
    SettingItemView mStiTimeZone;
    @BindView(R.id.sti_summer_time)
    SettingItemView mStiSummerTime;
    @BindView(R.id.sti_time_use_phone)
    SettingItemView mStiTimeUsePhone;
    private int position = 0;
    /**
     * Replaced wholesale by the device's reply; until then, sending would carry the default
     * values.
     */
    private Bell2DateBean mDateBean = new Bell2DateBean();
    private String mUser;
    private String mPwd;
    private String mDid;

    @Override
    public Object setLayout() {
        return R.layout.activity_setting_date;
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
        //注册EvenBus
        EventBus.getDefault().register(this);
        //获取设备时区和时间信息
        Bell2JsonHelper.getDateInfoProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mStiTimeZone.setClickListener(this);
        mStiDeviceDate.setClickListener(this);
        mStiTimeUsePhone.setClickListener(this);
        mTitleBar.setClickListener(this);
        mStiSummerTime.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the bean changes; the device time shown is not recomputed with the new
                // offset.
                mDateBean.dstSwitch = isChecked ? 1 : 0;
            }
        });
    }


    /**
     * 获取到具体的时区时间信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(Bell2DateBean dateBean) {
        if (dateBean != null) {
            mDateBean = dateBean;

            //时区初始化逻辑
            String[] timeZone = EvteNor.getApplicationContext().getResources().getStringArray(R.array.time_zone);
            //设备时区加11即为时区数组中的位置
            int sourcePosition = dateBean.timeZone + 11;
            //UI初始化
            mStiSummerTime.mSwitchRight.setChecked(mDateBean.dstSwitch == 1);
            // The index is the device zone plus 11, so zone -11 is entry 0 and zone 8 is entry 19.
            // A zone out of range leaves the row's text unchanged.
            if (sourcePosition < timeZone.length && sourcePosition >= 0) {
                mStiTimeZone.mTxtRight.setText(timeZone[sourcePosition]);
            }

            //时间初始化逻辑
            //如果有夏令时--那么时区+1
            int displayTimeZone = dateBean.timeZone;
            if (mDateBean.dstSwitch == 1) {
                // For example, zone 8 with daylight saving on shows the time at offset 9.
                displayTimeZone += 1;
            }

            // dateBean.time is passed as received, together with the adjusted offset.
            mStiDeviceDate.mTxtRight.setText(DateUtil.longTime2Bell2TimeZoneString(dateBean.time, displayTimeZone));
        }
    }


    //时区信息选择完毕返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeZoneEvent(Bell2TimeZoneBean timeZoneBean) {
        if (timeZoneBean != null) {
            mStiTimeZone.mTxtRight.setText(timeZoneBean.timeText);
            // Reverses the +11 mapping, so picker entry 19 stores zone 8. The row text comes
            // straight from the picker.
            mDateBean.timeZone = timeZoneBean.position - 11;
        }
    }

    @Override
    public void onItemClick(View v) {
        int id = v.getId();
        if (id == R.id.sti_time_zone) {
            // Uses the same +11 mapping and hands it to the picker as the initial selection. The
            // choice returns through onSelectTimeZoneEvent while this page stays registered.
            int position = mDateBean.timeZone + 11;
            Intent intent = new Intent(this, Bell2TimeZoneActivity.class);
            intent.putExtra("selected_position", position);
            startActivity(intent);
            //页面切换动画
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (id == R.id.sti_time_use_phone) {
            //通过手机获取时区 获取到的是毫秒值需要/3600000转成小时。
            TimeZone timeZone = TimeZone.getDefault();
            Calendar calendar = Calendar.getInstance();
            // Integer division truncates, so an offset of +5:30 becomes 5 and -3:30 becomes -3.
            // getRawOffset also leaves out daylight saving.
            int tz = timeZone.getRawOffset() / 3600000;
            // Seconds since the epoch, narrowed to int.
            int nowSeconds = (int) (calendar.getTimeInMillis() / 1000);
            mDateBean.timeZone = tz;
            mDateBean.time = nowSeconds;
            //直接发送到设备
            Bell2JsonHelper.setDateInfoProtocol(mDid, mUser, mPwd, mDateBean);
            ByoneLogger.e(TAG, String.format(Locale.getDefault(), "nowLong = %d; tz = %d", nowSeconds, tz));
            finish();
        }
    }


    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // The time read from the device is replaced by DateUtil.getLongTime() divided by 1000 just
        // before sending. The zone and daylight-saving values come from the edits on this page.
        mDateBean.time = (int) (DateUtil.getLongTime() / 1000);
        Bell2JsonHelper.setDateInfoProtocol(mDid, mUser, mPwd, mDateBean);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the page subscribed while the picker is open on
        // top of it, so the chosen zone still arrives.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
