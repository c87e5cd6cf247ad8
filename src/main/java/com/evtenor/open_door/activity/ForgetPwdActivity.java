/*
 * Runs a two-step password recovery: the user enters an 11-character phone number and asks for an
 * SMS code, then submits phone and code for checking, and on success moves to ResetPwdActivity.
 * Both requests go through OpenDoorApi with the inherited okgoRequestCallback, and replies come
 * back in dealWithResponse, which branches on the request type. A successful send-code reply
 * starts a 60-second TimeCount that greys out and disables the resend link until it ends. The
 * userName and sms fields are set by checkInfo and read again when the code check succeeds.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

/**
 * 找回密码
 */
public class ForgetPwdActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_sms)
    EditText editSms;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.btn_sure)
    Button btnSure;

    //倒计时器
    private TimeCount time;

    String userName;
    String sms;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_forget_pwd;
    }

    @Override
    protected void initViews() {

        // Binding must happen before the views below are touched, or every @BindView field is
        // still null.
        ButterKnife.bind(this);


        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.retrieve_password_hint));


        // Created once with a 60000 ms total and 1000 ms ticks, but only started after a
        // successful send-code reply.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象


    }

    /**
     * Trims both inputs into the fields and checks them in order: empty phone, phone length not
     * 11, then empty code; the first failure shows its toast and returns false. Only the length is
     * checked, so any 11 characters pass, while " 1381234567 " trims to 10 and is rejected.
     */
    private boolean checkInfo() {
        userName = editName.getText().toString().trim();
        sms = editSms.getText().toString().trim();

        if (userName.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_enter_phone_number_hint));
            return false;
        }
        if (userName.length() != 11) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_valid_phone_number_hint));
            return false;
        }
        if (sms.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_verification_code_hint));
            return false;
        }
        return true;
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }


    @Override
    protected void dealWithResponse(int dataRealType, ResultInfo info) {
        super.dealWithResponse(dataRealType, info);
        cancel();

        // Read once before the switch so every branch uses the same outcome.
        boolean rspIsSuccess = info.isResponseOk();

        switch (dataRealType) {
            case OpenDoorApi.TYPE_SENDCODE: // 发送验证码

                if (rspIsSuccess) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.obtain_verification_code_hint));
                    // The countdown starts only here, so a failed send leaves the link clickable
                    // for another try.
                    time.start();
                } else {
                    showShortToast(info.msg);
                }
                break;
            case OpenDoorApi.TYPE_CHECKCODE: // 校验验证码

                if (rspIsSuccess) {
                    Intent intent = new Intent(this, ResetPwdActivity.class);
                    // userName holds the value checkInfo stored when the code was submitted, not a
                    // fresh read of the field.
                    intent.putExtra("userName", userName);
                    startActivity(intent);
                    // Closing this screen keeps the user from returning to it with the Back button
                    // after moving on.
                    finish();
                } else {
                    showShortToast(info.msg);
                }
                break;
            // Other request types show only failure messages; success is silent.
            default:
                if (!rspIsSuccess) {
                    showShortToast(info.msg);
                }
                break;

        }
    }

    @OnClick({R.id.tv_sms, R.id.btn_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sms:
                String phone = editName.getText().toString().trim();
                int phoneLength = phone.length();
                // This path does only a length check, so an empty field and a 10-character number
                // both get the same hint.
                if (phoneLength == 11) {
                    OpenDoorApi.sendCode(this, phone, okgoRequestCallback);
                } else {
                    showShortToast(MyApplication.getAppContext().getString(R.string.valid_phone_number_hint));

                }
                break;
            case R.id.btn_sure:
                if (checkInfo()) {
                    OpenDoorApi.checkCode(this, userName, sms, okgoRequestCallback);
                }
                break;
        }
    }


    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvSms.setTextColor(getResources().getColor(R.color.color_999999));
            // Disabling the link while counting blocks repeated send requests; onFinish makes it
            // clickable again.
            tvSms.setClickable(false);
            // Integer division drops the fraction, so 42700 ms left shows as "(42)".
            tvSms.setText("(" + millisUntilFinished / 1000 + ")" + MyApplication.getAppContext().getString(R.string.resend_in_seconds_hint));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvSms.setText(MyApplication.getAppContext().getString(R.string.verification_code_again_hint));
            tvSms.setClickable(true);
            tvSms.setTextColor(getResources().getColor(R.color.color_2BC1E6));
        }
    }
}
