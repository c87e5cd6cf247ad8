/*
 * Shows the Wi-Fi network name passed as "wifi_name" and asks for its password. The eye icon
 * switches the field between masked and plain text. The right title-bar button returns the trimmed
 * password to the caller as the extra "wifi_pwd" with RESULT_OK. The left button closes the screen
 * without setting a result.
 */
package com.elderix.shix.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elderix.shix.R;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

/**
 * 设置wifi密码
 */
public class WifiPwdActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_wifi_pwd) TitleBar mTitleBar;
    @BindView(R.id.txt_wifi_name) TextView mTxtWifiName;
    @BindView(R.id.et_wifi_pwd) EditText mEtWifiPwd;
    @BindView(R.id.img_password_see) ImageView mImgPasswordSee;

    private boolean mIsShowPwd = false;
    private String mWifiName;

    @Override
    public Object setLayout() {
        return R.layout.activity_wifi_pwd;
    }

    @Override
    protected void initData() {
        mWifiName = getIntent().getStringExtra("wifi_name");
        // A missing extra becomes an empty name, so the title text is blank instead of null.
        if (mWifiName == null){
            mWifiName = "";
        }
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        mTitleBar.setClickListener(this);
        mTxtWifiName.setText(mWifiName);

        // Posting delays the keyboard request until the field has been attached to the window, so
        // the keyboard opens with the screen.
        mEtWifiPwd.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEtWifiPwd);
            }
        });
    }


    @OnClick(R.id.img_password_see)
    public void onViewClicked() {
        // mIsShowPwd starts false, so the first tap reveals the text with the open-eye icon and
        // the second tap masks it again.
        mIsShowPwd = !mIsShowPwd;
        mImgPasswordSee.setImageResource( mIsShowPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
        mEtWifiPwd.setTransformationMethod(mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Switching the transformation method can move the cursor, so it is put back at the end of
        // the text.
        mEtWifiPwd.setSelection(mEtWifiPwd.getText().toString().length());
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell,R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // Leading and trailing spaces are removed, so " abc " is returned as "abc".
        String wifiPwd = mEtWifiPwd.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("wifi_pwd",wifiPwd);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

}
