package com.evtenor.open_door.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.AppUtil;

/**
 * 重置密码: after the code check of ForgetPwdActivity, sets a new password for the phone number in
 * the "userName" extra, then goes back to login.
 */
public class ResetPwdActivity extends BaseNetActivity {
    private EditText editNewPwd;
    private EditText editAgainPwd;
    private String userName;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_reset_pwd;
    }

    @Override
    protected void initViews() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        editNewPwd = findViewById(R.id.edit_new_pwd);
        editAgainPwd = findViewById(R.id.edit_again_pwd);
        Button btnSure = findViewById(R.id.btn_sure);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.reset_password_hint));
        userName = getIntent().getStringExtra("userName");
        btnSure.setOnClickListener(v -> {
            if (checkInfo()) {
                showDialog(MyApplication.getAppContext().getString(R.string.please_wait_hint));
                OpenDoorApi.resetPwd(this, userName, editNewPwd.getText().toString().trim(), okgoRequestCallback);
            }
        });
    }

    /** The same password rules as ChangePwdActivity: 6 or more letters and digits, typed twice. */
    private boolean checkInfo() {
        String newPwd = editNewPwd.getText().toString().trim();
        String againPwd = editAgainPwd.getText().toString().trim();
        if (newPwd.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.enter_new_password_hint));
            return false;
        }
        if (newPwd.length() < 6) {
            showShortToast(MyApplication.getAppContext().getString(R.string.password_with_more_than_hint));
            return false;
        }
        if (AppUtil.isMatches(newPwd)) {
            showShortToast(MyApplication.getAppContext().getString(R.string.password_cannot_contain_special_hint));
            return false;
        }
        if (!newPwd.equals(againPwd)) {
            showShortToast(MyApplication.getAppContext().getString(R.string.two_passwords_inconsistent_hint));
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
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();
        if (requestDataType == OpenDoorApi.TYPE_RESETPWD) {
            if (result.isResponseOk()) {
                showShortToast(MyApplication.getAppContext().getString(R.string.reset_password_success_hint));
                startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                showShortToast(result.msg);
            }
        }
    }
}
