package com.elderix.shix.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.CallType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.databinding.ActivityListenerBell2Binding;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.MediaPlayHelper;
import com.elderix.shix.util.SoundHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;

/**
 * A doorbell's call or alarm: shows the device, the time and the kind of call, and rings until it
 * is answered, closed, or MEDIA_PLAY_PUSH_TIME passes. Answering opens the live view as the call's
 * answer; closing refuses the call.
 */
public class Bell2ListeningActivity extends BaseActivity {

    private ActivityListenerBell2Binding mViewBinding;
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private int mDeviceType;
    private int mCallType;
    private String mDateTime;

    /**
     * An unanswered call closes itself when the ring time runs out.
     */
    private final Runnable mTimeoutRunnable = this::finish;

    @Override
    public Object setLayout() {
        mViewBinding = ActivityListenerBell2Binding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_002);
        mCallType = intent.getIntExtra("call_type", CallType.ALARM_CODE);
        mDateTime = intent.getStringExtra("date_time");

        mViewBinding.txtListenerDeviceName.setText(mDeviceName);
        mViewBinding.txtListenerTime.setText(mDateTime);
        mViewBinding.txtListenerType.setText(mCallType == CallType.CALL_CODE ? R.string.doorbell_fangke : R.string.doorbell_alerm);

        MediaPlayHelper.getInstance().play(mCallType == CallType.CALL_CODE ? SoundHelper.getInstance().getSoundCallRawId()
                : SoundHelper.getInstance().getSoundAlarmRawId(), true, Constants.MEDIA_PLAY_PUSH_TIME);
        EvteNor.getHandler().postDelayed(mTimeoutRunnable, Constants.MEDIA_PLAY_PUSH_TIME);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        mViewBinding.btnListenerAnswer.setOnClickListener(this);
        mViewBinding.btnListenerClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_listener_answer) {
            Intent intent = new Intent(this, Bell2ListeningPlayActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            intent.putExtra("device_type", mDeviceType);
            intent.putExtra("call_type", mCallType);
            startActivity(intent);
            finish();
        } else if (id == R.id.btn_listener_close) {
            Bell2JsonHelper.setAlarmCallRefuseAnswerProtocol(mDid, mUser, mPwd);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
        MediaPlayHelper.getInstance().stop();
        super.onDestroy();
    }
}
