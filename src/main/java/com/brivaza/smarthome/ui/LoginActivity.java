/*
 * Logs a user in and walks them through the forgotten-password flow, all tied together by one
 * Handler. The login button, the username dialog and the reset confirmation each pass that handler
 * to a DAO call, and handleMessage dispatches on msg.what to finish the matching step. On a
 * successful login it saves the user data to two preference files, sends the push registration
 * token, starts EvtenorService and closes with a result. The reset flow runs in a fixed order: a
 * username dialog, then a user-info query, then a confirmation dialog showing the masked email,
 * then the reset request.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.brivaza.smarthome.bean.LoginUserOuter;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.LoginDao;
import com.brivaza.smarthome.dao.QueryUserInfoDao;
import com.brivaza.smarthome.dao.ResetUserPasswordDao;
import com.brivaza.smarthome.dao.SendJpushTokenDao;
import com.brivaza.smarthome.service.EvtenorService;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.NetworkUtils;
import com.evtenor.open_door.R;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 用户名
     */
    private EditText etUsername;
    /**
     * 密码
     */
    private EditText etPassword;
    /**
     * 登陆
     */
    private Button btnLogin;
    /**
     * 注册账号
     */
    private TextView tvRegisterNewUser;
    /**
     * 忘记密码
     */
    private TextView tvForgetPassword;
    /**
     * Assigned inline when RegisterActivity is launched for a result.
     */
    private Intent intent;
    /**
     * 用户账号
     */
    private String username;
    /**
     * 用户密码
     */
    private String password;

    /**
     * Holds the last parsed server reply; both the login and the user-info cases overwrite it, and
     * loginSuccessfullyReturnedData reads it.
     */
    private LoginUserOuter outers;
    /**
     * Set only on a successful login and then checked before the push token is sent.
     */
    private Long userId;
    /**
     * Backed by the "userId_config" file, which holds only the logged-in user id.
     */
    private SharedPreferences userIdPref;
    /**
     * Backed by the "user_config" file, which holds the saved credentials, status, contact data
     * and push token.
     */
    private SharedPreferences userConfigPref;

    /**
     * Every DAO call in this class gets this handler, so each server outcome lands here and is
     * matched by msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //登陆请求返回数据
                case Constant.LOGIN_CONNECT_SUCCESS:

                    outers = (LoginUserOuter) msg.obj;
                    // Only RETURN_SUCCESS saves data and closes the screen; every other recognised
                    // code just shows a toast, and an unrecognised code shows nothing.
                    if (outers.getCode() == Constant.RETURN_SUCCESS) {
                        // Runs first so userId is filled in before the token check below reads it.
                        loginSuccessfullyReturnedData();

                        //获取手机token并发送到服务器中进行保存
                        String jPushtoken = JPushInterface.getRegistrationID(getApplicationContext());
                        Log.i("token", jPushtoken);
                        // The token is sent and cached under "token_fcm" only when it is non-empty
                        // and a non-zero userId came back from the login.
                        if (!"".equals(jPushtoken) && jPushtoken != null && userId != 0) {
                            SendJpushTokenDao sendJpushTokenDao = new SendJpushTokenDao();
                            sendJpushTokenDao.sendJpushTokenDao(userId, jPushtoken, 6);
                            userConfigPref.edit().putString("token_fcm", jPushtoken).commit();
                        } else {
                            Log.i("登陆时获取的token为空或userId为0", "token:" + jPushtoken + ",userId:" + userId);
                        }


                        // Started only after the user id has been written to preferences by
                        // loginSuccessfullyReturnedData.
                        Intent intent = new Intent(LoginActivity.this, EvtenorService.class);
                        startService(intent);

                        Toast.makeText(LoginActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                        // Closing here hands back the RESULT_OK intent set in
                        // loginSuccessfullyReturnedData.
                        finish();

                    } else if (outers.getCode() == Constant.RETURN_PASSWD_ERROR) {
                        Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.password_error, Toast.LENGTH_SHORT).show();


                    } else if (outers.getCode() == Constant.RETURN_USER_OR_PASSWD_ERROR) {
                        Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.username_or_password_error, Toast.LENGTH_SHORT).show();

                    } else if (outers.getCode() == Constant.RETURN_INPUT_IS_NULL) {
                        Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.input_value_is_null, Toast.LENGTH_SHORT).show();

                    } else if (outers.getCode() == Constant.RETURN_USERNAME_NOT_EXIST) {
                        Toast.makeText(LoginActivity.this, R.string.user_does_not_exist, Toast.LENGTH_SHORT).show();

                    }
                    // Re-enabled whatever code came back, so the user can retry after the toast.
                    btnLogin.setEnabled(true);
                    break;
                //登陆请求失败
                case Constant.LOGIN_CONNECT_FAILUE:
                    Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.login_fail, Toast.LENGTH_SHORT).show();
                    btnLogin.setEnabled(true);
                    break;
                //网络错误
                case Constant.MSG_NETWORK_EXCEPTION:
                    Toast.makeText(LoginActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    break;

                //查询用户信息返回数据
                case Constant.MSG_QUERY_USERINFO:
                    outers = (LoginUserOuter) msg.obj;
                    // A null reply or a non-success code means the username was not found, so the
                    // username dialog stays open for another try.
                    if (outers != null && outers.getCode() == Constant.RETURN_SUCCESS) {
                        String email = outers.getData().getEmail();
                        // The username dialog is closed before the email confirmation dialog
                        // replaces it.
                        resetPasswordDialog.dismiss();
                        showAreYouSureToResetYourPasswordThroughThisEmialDialog(email);
                    } else {
                        Toast.makeText(LoginActivity.this, R.string.please_check_your_username, Toast.LENGTH_SHORT).show();
                    }

                    break;

                //重置密码邮件发送结果
                case Constant.MSG_RESET_USER_PASSWORD:
                    Result resetMailResult = (Result) msg.obj;
                    if (resetMailResult.getStatusCode() == Constant.RETURN_SUCCESS) {
                        Toast.makeText(
                                LoginActivity.this, com.evtenor.lib.R.string.please_login_in_to_reset_password,
                                Toast.LENGTH_LONG).show();
                        // The confirmation dialog is closed on both outcomes, and the username
                        // dialog after it.
                        readyToResetDialog.dismiss();
                    } else {
                        Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.email_sent_fail, Toast.LENGTH_LONG).show();
                        readyToResetDialog.dismiss();
                    }

                    resetPasswordDialog.dismiss();
                    break;
            }
        }

    };
    /**
     * Created anew on each "forgot password" click and dismissed from the handler once the user
     * query or the reset finishes.
     */
    private AlertDialog resetPasswordDialog;
    /**
     * The trimmed name from the reset dialog, reused later as the reset request's account; it is
     * separate from the login field.
     */
    private String resetEdituserName;
    /**
     * Created when the user query succeeds and dismissed by its cancel button or by the reset
     * reply.
     */
    private AlertDialog readyToResetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center_login);
        initViews();

        userIdPref = getSharedPreferences("userId_config", MODE_PRIVATE);
        userConfigPref = getSharedPreferences("user_config", MODE_PRIVATE);
        // Prefills the last saved credentials; the fallbacks are the still-unset username and
        // password fields.
        etUsername.setText(userConfigPref.getString("user_name", username));
        etPassword.setText(userConfigPref.getString("pass_word", password));

    }

    /**
     * 登陆成功应该做的事
     */
    protected void loginSuccessfullyReturnedData() {
        userId = outers.getData().getId();
        String username = outers.getData().getUsername();
        int status = outers.getData().getStatus();
        String mobile = outers.getData().getMobile();
        String email = outers.getData().getEmail();

        // The user id goes to its own preference file, apart from the other user settings.
        userIdPref.edit().putLong("userId", userId).commit();
        // Marks auto-login as checked together with the account status.
        userConfigPref.edit().putInt("status", status).putBoolean("AUTO_ISCHECK", true).commit();
        // The password saved is the one typed in login(), not a value from the server reply.
        userConfigPref.edit().putString("user_name", username).putString("pass_word", password).commit();
        // Mobile and email are written only when present, so an earlier stored value survives a
        // reply without them.
        if (mobile != null) {
            userConfigPref.edit().putString("mobile", mobile).commit();
        }
        if (email != null) {
            userConfigPref.edit().putString("email", email).commit();
        }
        Intent intent = new Intent();
        intent.putExtra("userName", username);
        // Returns the server-side username to the caller; the activity closes with this result
        // once the handler calls finish.
        LoginActivity.this.setResult(RESULT_OK, intent);
    }

    /**
     * 点击忘记密码，是否使用该邮箱来验证
     *
     * @param data 用户邮箱
     */
    protected void showAreYouSureToResetYourPasswordThroughThisEmialDialog(String data) {
        String replace = data != null && data.length() >= 7 ? data.substring(3, 7) : null;
        // String.replace swaps every occurrence of that four-character run, not just the first.
        final String email = replace != null ? data.replace(replace, "****") : (data == null ? "" : data);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        readyToResetDialog = builder.create();
        View readyToResetDialogView = View.inflate(this, R.layout.ready_to_reset_user_password, null);
        readyToResetDialog.setView(readyToResetDialogView, 0, 0, 0, 0);
        // Touching outside the dialog does not close it, so it ends only through cancel or the
        // reset reply.
        readyToResetDialog.setCanceledOnTouchOutside(false);
        readyToResetDialog.show();

        //初始化控件
        TextView tvCancle = (TextView) readyToResetDialogView.findViewById(R.id.tv_ready_cancel);
        final TextView tvOk = (TextView) readyToResetDialogView.findViewById(R.id.tv_ready_datermine);
        final TextView tvShowEmail = (TextView) readyToResetDialogView.findViewById(R.id.tv_show_email);
        final RelativeLayout relativeLayout = (RelativeLayout) readyToResetDialogView.findViewById(R.id.rl);

        //显示使用的是那一个用户邮箱
        tvShowEmail.setText(getResources().getString(com.evtenor.lib.R.string.are_you_sure_to_use_this_email) + "\n" + email);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyToResetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将提示确定使用同一邮箱部分隐藏，显示取而代之的正在发送邮件进度条
                tvShowEmail.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                // Blocks a second reset request while the first is pending; the dialog is rebuilt
                // on each query.
                tvOk.setClickable(false);
                //发送邮件
                ResetUserPasswordDao resetUserPasswordDao = new ResetUserPasswordDao();
                // Uses the name typed in the username dialog, not the masked email shown in this
                // dialog.
                resetUserPasswordDao.getData(handler, resetEdituserName);
            }
        });

    }


    /**
     * 设置控件
     */
    private void initViews() {
        etUsername = (EditText) findViewById(com.evtenor.smt.R.id.tv_username);
        etPassword = (EditText) findViewById(com.evtenor.smt.R.id.tv_password);
        tvForgetPassword = (TextView) findViewById(com.evtenor.smt.R.id.tv_forget_password);
        btnLogin = (Button) findViewById(com.evtenor.smt.R.id.btn_login);
        // The register button's id comes from a different R class than the other login views.
        tvRegisterNewUser = (TextView) findViewById(R.id.btn_register);

        btnLogin.setOnClickListener(this);
        tvRegisterNewUser.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                startActivityForResult(intent = new Intent(LoginActivity.this,
                        RegisterActivity.class), Constant.REQUST_CODE_REGISTER);
                break;
            case com.evtenor.smt.R.id.btn_login:
                login();
                break;
            case com.evtenor.smt.R.id.tv_forget_password:
                sendUsenameToFindPassword();
                break;
        }
    }

    /**
     * 忘记密码，找回密码
     */
    private void sendUsenameToFindPassword() {
        //查询用户的邮册时发送用户名
        queryUserEmail();
    }

    /**
     * 查询用户的邮册地址
     */
    private void queryUserEmail() {
        showEditUsernameDialog();
    }

    /**
     * 弹出输入用户名的对话框
     */
    private void showEditUsernameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        resetPasswordDialog = builder.create();
        View resetPasswordView = View.inflate(this, R.layout.reset_user_password, null);
        resetPasswordDialog.setView(resetPasswordView, 0, 0, 0, 0);
        resetPasswordDialog.setCanceledOnTouchOutside(false);
        resetPasswordDialog.show();
        initEditUserNameDialogView(resetPasswordView);
    }

    /**
     * Looks up the dialog's own views, then hands them to setEditUserNameListener.
     */
    private void initEditUserNameDialogView(View changeUsernameView) {
        EditText etUsername = (EditText) changeUsernameView.findViewById(R.id.et_username);
        TextView tvCancel = (TextView) changeUsernameView.findViewById(com.elderix.shix.R.id.tv_cancel);
        TextView tvOk = (TextView) changeUsernameView.findViewById(R.id.tv_datermine);
        setEditUserNameListener(etUsername, tvCancel, tvOk);

    }

    /**
     * The etUsername parameter shadows the login field, so the dialog reads its own input box.
     */
    private void setEditUserNameListener(final EditText etUsername, TextView tvCancel, TextView tvOk) {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPasswordDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEdituserName = etUsername.getText().toString().trim();

                //判断输入的用户名称是否合法
                if (TextUtils.isEmpty(resetEdituserName)) {
                    Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.please_enter_username, Toast.LENGTH_LONG).show();
                } else {
                    QueryUserInfoDao queryUserInfoDao = new QueryUserInfoDao();
                    queryUserInfoDao.getData(handler, resetEdituserName);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constant.REQUST_CODE_REGISTER:
                if (resultCode == RESULT_OK) {
                    // Fills the login form with the new account's credentials so the user can log
                    // in straight away.
                    String registerUserName = data.getStringExtra("registerUserName");
                    String registerPassword = data.getStringExtra("registerPassword");
                    etUsername.setText(registerUserName);
                    etPassword.setText(registerPassword);
                }
        }
    }

    private void login() {
        // With no network, no request is made and the button stays enabled.
        if (NetworkUtils.isNetNorkAvailable(LoginActivity.this)) {
            username = etUsername.getText().toString();
            password = etPassword.getText().toString();

            LoginDao loginDao = new LoginDao();
            loginDao.getData(handler, username, password);
            // Disabled until the handler gets a login reply, so repeated taps cannot send
            // duplicate requests.
            btnLogin.setEnabled(false);
        } else {
            Toast.makeText(LoginActivity.this, com.evtenor.lib.R.string.please_open_network, Toast.LENGTH_LONG).show();
        }
    }
}
