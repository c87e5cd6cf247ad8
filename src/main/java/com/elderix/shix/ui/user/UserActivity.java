/*
 * Shows the signed-in user's name and bound email from the "user_info" preferences and lets the
 * user bind or change the email, change the password, or log out. initData loads user_id,
 * user_name and bind_email into fields, and initView then puts them on screen. Tapping a settings
 * row opens one of three dialogs, each built on first use and only reshown after that. Their
 * confirm buttons validate the input and call UserApi. A successful change updates the field, the
 * row text and the preference together, so memory, screen and store agree.
 */
package com.elderix.shix.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.UserApi;
import com.elderix.shix.bean.BindEmailBean;
import com.elderix.shix.bean.ChangePasswordBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.EmailChangeDialog;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.dialog.PasswordChangeDialog;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class UserActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, SettingItemView.IClickListener {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.txt_user_name)
    TextView mTxtUserName;
    @BindView(R.id.sti_user_email)
    SettingItemView mStiUserEmail;
    @BindView(R.id.sti_user_password)
    SettingItemView mStiUserPassword;

    /**
     * Defaults to 0 when no user_id is stored, and is passed unchanged to every changeEmail call.
     */
    private int mUserId;
    private String mUserName;
    /**
     * Decides which email dialog opens: an empty value opens the bind dialog, anything else opens
     * the change dialog.
     */
    private String mUserEmail;
    private OneInputDialog mEmailBindDialog;
    private EmailChangeDialog mEmailChangeDialog;
    private PasswordChangeDialog mPasswordChangeDialog;

    @Override
    public Object setLayout() {
        return R.layout.activity_user;
    }

    @Override
    protected void initData() {
        // Reads the same keys that RegisterActivity writes for user_name and bind_email, so a
        // fresh registration shows up here.
        mUserId = SPUtils.getInstance("user_info").getInt("user_id", 0);
        mUserName = SPUtils.getInstance("user_info").getString("user_name", "");
        mUserEmail = SPUtils.getInstance("user_info").getString("bind_email", "");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTxtUserName.setText(mUserName);
        mStiUserEmail.mTxtRight.setText(mUserEmail);
        mTitleBar.setClickListener(this);
        mStiUserEmail.setClickListener(this);
        mStiUserPassword.setClickListener(this);
    }

    private void handleEmail() {
        // With no email bound, a single-field dialog is used. Once a bind succeeds, mUserEmail
        // becomes non-empty, so the next tap reaches the change dialog instead.
        if (TextUtils.isEmpty(mUserEmail)) {
            // The dialog object is created once and reused, and its listener keeps reading the
            // activity's current fields on each confirm.
            if(mEmailBindDialog!=null){
                mEmailBindDialog.show();
                return;
            }
            mEmailBindDialog = OneInputDialog.create(this, EvteNor.getString(R.string.binding_email),
                    EvteNor.getString(R.string.please_enter_your_email_address), new OneInputDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(OneInputDialog dialog, EditText editText) {
                            final String tempEmail = editText.getText().toString();
                            // Only emptiness is checked before the request is sent.
                            if (TextUtils.isEmpty(tempEmail)) {
                                ToastUtils.showShort(R.string.input_email_empty);
                            } else {
                                UserApi.changeEmail(UserActivity.this, mUserId, tempEmail, new ResultCallbackImpl<BindEmailBean>() {
                                    @Override
                                    public void onSuccess(BindEmailBean data) {
                                        // The dialog is dismissed and the email saved only when
                                        // the reply exists and reports success. Otherwise the
                                        // dialog stays open and no message is shown.
                                        if (data != null && data.isSuccess()) {
                                            mEmailBindDialog.dismiss();
                                            ToastUtils.showShort(R.string.success);
                                            // tempEmail is final so the nested callback can
                                            // capture it, and it becomes the new in-memory and
                                            // stored email.
                                            mUserEmail = tempEmail;
                                            mStiUserEmail.mTxtRight.setText(mUserEmail);
                                            SPUtils.getInstance("user_info").put("bind_email", mUserEmail);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        ToastUtils.showShort(R.string.fail_configs);
                                    }
                                });
                            }
                        }
                    }
            );
            mEmailBindDialog.show();
        } else {
            if (mEmailChangeDialog != null) {
                mEmailChangeDialog.show();
                return;
            }
            mEmailChangeDialog = EmailChangeDialog.create(this, new EmailChangeDialog.SimpleClickListener() {
                @Override
                public void onRightBtnClick(EmailChangeDialog dialog, EditText edEmail, EditText edPassword) {
                    final String tempEmail = edEmail.getText().toString();
                    final String tempPassword = edPassword.getText().toString();
                    // Both fields must be filled before the password comparison runs.
                    if (TextUtils.isEmpty(tempEmail) || tempPassword.isEmpty()) {
                        ToastUtils.showShort(R.string.input_box_can_not_be_empty);
                    } else {
                        // The typed password must equal the one kept in "user_info", which
                        // registration or a password change here stores. A mismatch stops before
                        // any request is sent.
                        String password = SPUtils.getInstance("user_info").getString("password", "");
                        if(!password.equals(tempPassword)){
                            ToastUtils.showShort(R.string.password_error);
                            return;
                        }
                        UserApi.changeEmail(UserActivity.this, mUserId, tempEmail, new ResultCallbackImpl<BindEmailBean>() {
                            @Override
                            public void onSuccess(BindEmailBean data) {
                                if (data != null && data.isSuccess()) {
                                    ToastUtils.showShort(R.string.success);
                                    mUserEmail = tempEmail;
                                    mStiUserEmail.mTxtRight.setText(mUserEmail);
                                    SPUtils.getInstance("user_info").put("bind_email", mUserEmail);
                                    // The dialog is dismissed last, after the new email is shown
                                    // and stored.
                                    mEmailChangeDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showShort(R.string.fail_configs);
                            }
                        });
                    }
                }
            });
            mEmailChangeDialog.show();
        }
    }

    private void handlePassword() {
        // Built lazily like the email dialogs, and reshown as is after the first time.
        if(mPasswordChangeDialog!=null){
            mPasswordChangeDialog.show();
            return;
        }
        mPasswordChangeDialog = PasswordChangeDialog.create(this, new PasswordChangeDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(PasswordChangeDialog dialog, EditText etOldPwd, EditText edNewPwd, EditText edConfirmPwd) {
                final String oldPwd = etOldPwd.getText().toString();
                final String newPwd = edNewPwd.getText().toString();
                final String confirmPwd = edConfirmPwd.getText().toString();

                // Only the first failing check is reported. For example, old "abc123" with new and
                // confirm "abc123" passes every length check and is refused as unchanged, while
                // new "abcdef" with confirm "abcdeg" gets the mismatch message.
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.showShort(R.string.input_box_can_not_be_empty);
                } else if (oldPwd.length() < 6) {
                    ToastUtils.showShort(R.string.biz_add_show_pwd);
                } else if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
                    ToastUtils.showShort(R.string.biz_add_show_pwd);
                } else if (TextUtils.isEmpty(confirmPwd) || confirmPwd.length() < 6) {
                    ToastUtils.showShort(R.string.biz_add_show_pwd);
                } else if (oldPwd.equals(newPwd)) {
                    ToastUtils.showShort(R.string.newpass_and_oldpass_difference);
                } else if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.showShort(R.string.two_passwords_are_not_consistent);
                } else {
                    // The request identifies the account by the user name loaded from preferences
                    // rather than by mUserId.
                    UserApi.changePassword(UserActivity.this, mUserName, oldPwd, newPwd, new ResultCallbackImpl<ChangePasswordBean>() {
                        @Override
                        public void onSuccess(ChangePasswordBean data) {
                            ToastUtils.showShort(R.string.success);
                            // Storing the new password keeps the email-change dialog's password
                            // comparison in step with the account.
                            SPUtils.getInstance("user_info").put("password", newPwd);
                            mPasswordChangeDialog.dismiss();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }
            }
        });
        mPasswordChangeDialog.show();
    }


    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        // Clears the two shared flags in Constants before the login screen opens. This activity
        // finishes, so pressing back does not return here.
        Constants.IS_PLAY_RUN = false;
        Constants.IS_HOST_POT = false;
        Intent intent = new Intent(this, LoginNewActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClick(View view) {
        // Both settings rows share this listener, so the view id tells them apart.
        int id = view.getId();
        if (id == R.id.sti_user_email) {
            // 邮箱
            handleEmail();
        } else if (id == R.id.sti_user_password) {
            // 密码
            handlePassword();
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
