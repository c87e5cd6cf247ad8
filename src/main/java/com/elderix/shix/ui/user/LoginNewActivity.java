/*
 * Runs the login screen. Each resume prefills the fields from "user_info" preferences; the fields
 * are checked locally before UserApi.login. A successful login stores id, name, password, email
 * and a login flag, then opens the device search or the main screen. Forgot-password looks up the
 * account's email, asks the user to bind one if it is missing, then confirms a masked address
 * before requesting a reset. Registration goes through the privacy policy screen first. The
 * mUserName, mPassWord and mUserId fields are shared across these flows; the verify methods and
 * the lookups refresh them.
 */
package com.elderix.shix.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.UserApi;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.bean.BindEmailBean;
import com.elderix.shix.bean.ResetPasswordBean;
import com.elderix.shix.bean.UserBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.listener.ResultCallback;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.elderix.shix.ui.SearchDeviceActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;

import java.util.Locale;

public class LoginNewActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.ed_username)
    EditText mEdUsername;

    @BindView(R.id.ed_password)
    EditText mEdPassword;

    @BindView(R.id.img_password_see)
    ImageView mImgPwdSee;

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_registers)
    Button mBtnRegister;

    /**
     * Holds the last values read from the fields or preferences; asynchronous callbacks read them
     * later, e.g. login success stores mUserName.
     */
    private String mUserName;
    private String mPassWord;
    /**
     * Loaded from preferences with default 0 and overwritten by the bound-email lookup;
     * changeEmail sends this value, so binding uses the id from that lookup.
     */
    private int mUserId;
    /**
     * The request code that onActivityResult compares to accept returned registration credentials.
     */
    private int REGISTER_BACK_CODE = 0;
    private boolean mIsShowPwd = false;

    @Override
    public Object setLayout() {
        return R.layout.activity_login_bell;
    }

    @Override
    protected void initData() {
        // Loads the saved user id; onResume reads it again, so the later value wins.
        final SPUtils spUtils = SPUtils.getInstance("user_info");
        mUserId = spUtils.getInt("user_id", 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        // The right title shows the version, e.g. "V1.2.3" for version name "1.2.3".
        mTitleBar.mTxtRight.setText(String.format(Locale.getDefault(), "V%s", AppUtils.getAppVersionName()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading preferences on every resume restores saved, non-empty credentials into the
        // fields, replacing text typed before leaving the screen.
        final SPUtils spUtils = SPUtils.getInstance("user_info");
        mUserName = spUtils.getString("user_name", "");
        mPassWord = spUtils.getString("password", "");
        mUserId = spUtils.getInt("user_id", 0);

        if (!TextUtils.isEmpty(mUserName)) {
            mEdUsername.setText(mUserName);
        }

        if (!TextUtils.isEmpty(mPassWord)) {
            mEdPassword.setText(mPassWord);
        }
    }

    private void login() {
        // verifyUser reads both fields; short-circuiting means only the first failing check shows
        // its toast.
        if (!verifyUser() || !verifyPassword()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        UserApi.login(this, mUserName, mPassWord, new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean beans) {
                // The preferences are written before navigating, so the next screens see the
                // account and the login flag.
                SPUtils.getInstance("user_info").put("user_id", beans.data.id);
                SPUtils.getInstance("user_info").put("user_name", mUserName);
                SPUtils.getInstance("user_info").put("password", mPassWord);
                SPUtils.getInstance("user_info").put("bind_email", beans.data.email);
                SPUtils.getInstance("user_info").put("is_login", true);

                // When ConnectUtil.isDeviceWifi() is true, the global Constants.IS_HOST_POT flag
                // is set and SearchDeviceActivity opens; otherwise DeviceMainActivity opens.
                // Finishing removes the login screen from the back stack.
                if (ConnectUtil.isDeviceWifi()) {
                    Constants.IS_HOST_POT = true;
                    startActivity(new Intent(LoginNewActivity.this, SearchDeviceActivity.class));
                } else {
                    startActivity(new Intent(LoginNewActivity.this, DeviceMainActivity.class));
                }
                LoginNewActivity.this.finish();
            }

            @Override
            public void onBefore() {
                // The button is disabled when the request starts and re-enabled in onComplete,
                // which blocks repeated taps while a login is in flight.
                mBtnLogin.setEnabled(false);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onComplete() {
                mBtnLogin.setEnabled(true);
            }
        });
    }

    private boolean verifyUser() {
        mUserName = mEdUsername.getText().toString().trim();
        mPassWord = mEdPassword.getText().toString().trim();

        // The trimmed username must have at least 5 characters, so "abcd" is rejected; "admin" in
        // any case, e.g. "Admin", is rejected with its own hint.
        if (TextUtils.isEmpty(mUserName) || mUserName.length() < 5) {
            ToastUtils.showShort(R.string.biz_add_show_user);
            return false;
        }

        if (mUserName.equalsIgnoreCase("admin")) {
            ToastUtils.showShort(R.string.admin_hint);
            return false;
        }

        return true;
    }

    private boolean verifyPassword() {
        mPassWord = mEdPassword.getText().toString().trim();

        // The trimmed password must have at least 6 characters; "12345" fails.
        if (TextUtils.isEmpty(mPassWord) || mPassWord.length() < 6) {
            ToastUtils.showShort(R.string.biz_add_edit_show1);
            return false;
        }
        return true;
    }

    private void handleResetPassword() {
        mUserName = mEdUsername.getText().toString().trim();

        // Only the username is checked here, because a reset does not need the password.
        if (!verifyUser()) {
            return;
        }

        UserApi.queryBindEmail(this, mUserName, new ResultCallbackImpl<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                // A successful call with null data does nothing and shows no message.
                if (userBean.isSuccess() && userBean.data != null) {
                    mUserId = userBean.data.id;
                    // The id goes to both the field and preferences so that bindEmail's
                    // changeEmail call targets this account.
                    SPUtils.getInstance("user_info").put("user_id", userBean.data.id);

                    // An account with no email is asked to bind one first; otherwise the confirm
                    // dialog opens directly.
                    if (TextUtils.isEmpty(userBean.data.email)) {
                        bindEmail();
                    } else {
                        showSendEmailDialog(userBean.data.email);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void bindEmail() {
        OneInputDialog.create(this, EvteNor.getString(R.string.binding_email),
                        EvteNor.getString(R.string.please_enter_your_email_address),
                        EvteNor.getString(R.string.str_cancel),
                        EvteNor.getString(R.string.str_ok),
                        new OneInputDialog.SimpleClickListener() {
                            @Override
                            public void onRightBtnClick(OneInputDialog dialog, EditText editText) {
                                // The dialog closes before the input is checked, so an empty
                                // address shows a toast and the user must start the flow again.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                final String email = editText.getText().toString().trim();
                                if (TextUtils.isEmpty(email)) {
                                    ToastUtils.showShort(R.string.input_email_empty);
                                    return;
                                }

                                UserApi.changeEmail(LoginNewActivity.this, mUserId, email, new ResultCallbackImpl<BindEmailBean>() {
                                    @Override
                                    public void onSuccess(BindEmailBean data) {
                                        // The new address is saved to preferences, then the
                                        // confirm dialog opens with it.
                                        SPUtils.getInstance("user_info").put("bind_email", email);

                                        showSendEmailDialog(email);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                    }
                                });
                            }
                        })
                .show();
    }

    private void showSendEmailDialog(String email) {
        // Mask part of the address before showing it
        if (email.length() > 7) {
            String substring = email.substring(3, 7);
            email = email.replace(substring, "****");
        }

        String message = EvteNor.getStringBuilder().append(EvteNor.getString(R.string.are_you_sure_to_use_this_email))
                .append(" ")
                .append(email)
                .append(" ?")
                .toString();

        TwoBtnDialog dialog = TwoBtnDialog.create(LoginNewActivity.this,
                EvteNor.getString(R.string.reset_user_password_title),
                message,
                EvteNor.getString(R.string.str_cancel),
                EvteNor.getString(R.string.str_ok),
                new TwoBtnDialog.SimpleClickListener() {
                    @Override
                    public void onRightBtnClick(View dialog) {
                        // The reset request sends mUserName as verified by handleResetPassword;
                        // the email only appears in the message.
                        UserApi.resetPassword(LoginNewActivity.this, mUserName, new ResultCallbackImpl<ResetPasswordBean>() {
                            @Override
                            public void onSuccess(ResetPasswordBean data) {
                                ToastUtils.showLong(R.string.please_login_in_to_reset_password);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showLong(errorMsg);
                            }
                        });
                    }
                });
        dialog.mTxtMessage.setGravity(Gravity.START);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Copies the returned registration credentials into both the fields and the shared state,
        // so the next login uses them.
        if (requestCode == REGISTER_BACK_CODE && resultCode == RESULT_OK) {
            mUserName = data.getStringExtra("registerUserName");
            mPassWord = data.getStringExtra("registerPassword");

            mEdUsername.setText(mUserName);
            mEdPassword.setText(mPassWord);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of running the default handling.
        finish();
    }

    @OnClick({R.id.btn_login, R.id.btn_registers, R.id.img_password_see, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_password_see:
                mIsShowPwd = !mIsShowPwd;
                mImgPwdSee.setImageResource(mIsShowPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
                // HideReturnsTransformationMethod shows the password as plain text, and
                // PasswordTransformationMethod masks it again.
                TransformationMethod method = mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
                mEdPassword.setTransformationMethod(method);
                // Moves the cursor back to the end of the text after the transformation changes.
                mEdPassword.setSelection(mEdPassword.getText().toString().length());
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_registers:
                // Registration starts at the privacy policy screen, which opens RegisterActivity
                // only after acceptance.
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.tv_forget_password:
                handleResetPassword();
                break;
            default:
                break;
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
