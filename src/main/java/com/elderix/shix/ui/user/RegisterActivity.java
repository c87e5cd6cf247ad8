/*
 * Collects a new account's user name, password, repeated password and email, checks them locally,
 * and sends them through UserApi.register with this activity as the ResultCallback. On a
 * successful reply, the name and email from the response and the password kept from the request
 * are written to the "user_info" preferences. The login screen then opens and this one closes. Two
 * eye icons switch each password field between masked and plain text, and the title bar's left
 * button closes the screen.
 */
package com.elderix.shix.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.UserApi;
import com.elderix.shix.bean.UserBean;
import com.elderix.shix.listener.ResultCallback;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class RegisterActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, ResultCallback<UserBean> {
    /**
     * Holds the password of the most recent request so that onSuccess can save it, because only
     * name and email are taken from the response.
     */
    private String REGISTER_PASSWORD = "";
    @BindView(R.id.ed_user_name)
    EditText mEdUserName;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.ed_repeat_password)
    EditText mEdRepeatPassword;
    @BindView(R.id.ed_email)
    EditText mEdEmail;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.img_password_see)
    ImageView mImgPwdSee;
    @BindView(R.id.img_password_confirm_see)
    ImageView mImgPwdConfirmSee;

    private boolean mIsShowPwd = false;
    private boolean mIsShowPwdConfirm = false;

    @Override
    public Object setLayout() {
        return R.layout.activity_register_tilvision;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
    }

    /**
     * A reply that reaches here is still checked with isSuccess. One carrying code 7 gets the
     * account-exists message, and every other failure gets the generic register-fail message.
     */
    @Override
    public void onSuccess(UserBean userBean) {
        if (userBean.isSuccess()) {
            ToastUtils.showShort(R.string.register_success);
            UserBean.DataBean dataBean = userBean.data;
            // These three keys go to the same "user_info" store that UserActivity reads back as
            // user_name, password and bind_email.
            SPUtils.getInstance("user_info").put("user_name", dataBean.username);
            SPUtils.getInstance("user_info").put("password", REGISTER_PASSWORD);
            SPUtils.getInstance("user_info").put("bind_email", dataBean.email);
            ActivityUtils.startActivity(this, LoginNewActivity.class);
            finish();
        } else if (userBean.code == 7) {
            ToastUtils.showShort(R.string.account_already_exists);
        } else {
            ToastUtils.showShort(R.string.register_fail);
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Scans one char at a time and returns at the first char that isEmoJiCharacter flags. An empty
     * string never enters the loop and returns false.
     */
    private boolean isContainsEmoJi(String content) {
        int len = content.length();
        for (int i = 0; i < len; i++) {
            char character = content.charAt(i);
            if (isEmoJiCharacter(character)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any char outside the listed ranges. For example, 'A' (0x41) lies in
     * 0x20–0xD7FF and gives false, while a surrogate half such as 0xD83D or a control char such as
     * 0x1 falls in none of the ranges and gives true.
     */
    private boolean isEmoJiCharacter(char c) {
        return !(c == 0x0 ||
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                (c >= 0x10000 && c <= 0x10FFFF));
    }

    private void handleRegister() {
        String userName = mEdUserName.getText().toString();
        String password = mEdPassword.getText().toString();
        String repeatPassword = mEdRepeatPassword.getText().toString();
        String email = mEdEmail.getText().toString();
        // Checks run in this order and only the first failure is shown. "abc" gets the user-name
        // length message even though its characters are valid, while "ab_cd1" passes the length
        // check and then fails the letters-and-digits pattern, which also clears the field.
        if (TextUtils.isEmpty(userName) || userName.length() < 5) {
            ToastUtils.showShort(R.string.biz_add_show_user);
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showShort(R.string.biz_add_show_pwd);
        } else if (!userName.matches("^[0-9a-zA-Z]{1,}$")) {
            mEdUserName.setText("");
            ToastUtils.showShort(R.string.input_format_in_English_or_letters);
        } else if (userName.equalsIgnoreCase("admin")) {
            ToastUtils.showShort(R.string.admin_hint);
        } else if (!password.equals(repeatPassword)) {
            ToastUtils.showShort(R.string.two_passwords_are_not_consistent);
        } else {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.please_open_network);
            }
            // Set before the call because the result arrives later in onSuccess. It is overwritten
            // on every attempt, so it always matches the latest request.
            REGISTER_PASSWORD = password;
            UserApi.register(this, userName, password, email, this);

        }
    }


    @OnClick({R.id.img_password_see, R.id.img_password_confirm_see, R.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_password_see) {
            // Flag and icon flip together. HideReturnsTransformationMethod shows the text plainly
            // and PasswordTransformationMethod masks it.
            mIsShowPwd = !mIsShowPwd;
            mImgPwdSee.setImageResource(mIsShowPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            mEdPassword.setTransformationMethod(mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the caret back at the end of the text after the transformation changes.
            mEdPassword.setSelection(mEdPassword.getText().toString().length());
        } else if (id == R.id.img_password_confirm_see) {
            // Same toggle for the repeat field, with its own flag so the two fields switch
            // independently.
            mIsShowPwdConfirm = !mIsShowPwdConfirm;
            mImgPwdConfirmSee.setImageResource(mIsShowPwdConfirm ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            mEdRepeatPassword.setTransformationMethod(mIsShowPwdConfirm ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            mEdRepeatPassword.setSelection(mEdRepeatPassword.getText().toString().length());
        } else if (id == R.id.btn_submit) {
            // 注册
            handleRegister();
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
    }
}
