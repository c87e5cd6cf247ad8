/*
 * Changes the account password in two server steps and then forces a fresh login. A click on the
 * change button checks connectivity, validates the form with checkInfo, shows a wait dialog and
 * sends the first request. When that succeeds, dealWithResponse removes the Linphone chat rooms,
 * call logs, proxy configs and auth info, then sends a second request to update the alarm
 * password. Only when that second request succeeds are the saved user name and login type reset
 * and the login screen started in a new task. Three checkboxes switch their password fields
 * between masked and plain text.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.evtenor.open_door.utils.AppUtil;
import com.evtenor.smt.utils.NetworkUtil;

import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.ChatRoom;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_new_pwd)
    EditText editNewPwd;
    @BindView(R.id.edit_again_pwd)
    EditText editAgainPwd;
    @BindView(R.id.checkbox0)
    CheckBox checkbox0;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.btn_change)
    Button btnChange;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_change_pwd;
    }

    /**
     * checkInfo fills both fields, and dealWithResponse reads them again when the first reply
     * arrives, so they carry the old and new passwords across both requests.
     */
    private String oldPwd;
    private String againPwd;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.alert_psw));
        ivBack.setVisibility(View.VISIBLE);
        // The three listeners are identical apart from the field each one controls: checkbox for
        // the new password, checkbox0 for the old one, checkbox2 for the confirmation.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    editNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则隐藏密码
                    editNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the current text after the display mode
                // changes, so typing continues after the existing characters.
                editNewPwd.setSelection(editNewPwd.getText().toString().length());
            }
        });
        checkbox0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    editOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则隐藏密码
                    editOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                editOldPwd.setSelection(editOldPwd.getText().toString().length());
            }
        });
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    editAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则隐藏密码
                    editAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                editAgainPwd.setSelection(editAgainPwd.getText().toString().length());
            }
        });
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing that failure's
     * toast; it returns true only when every check passes. It also stores the old and confirmation
     * passwords in fields, even when a check fails.
     */
    private boolean checkInfo() {
        oldPwd = editOldPwd.getText().toString();
        String newPwd = editNewPwd.getText().toString();
        againPwd = editAgainPwd.getText().toString();

        if (oldPwd.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_original_password_hint));
            return false;
        }

        // Compares with the password saved under "user_pwd", which defaults to an empty string.
        // Because an empty entry was already rejected above, nothing saved means any typed old
        // password fails here.
        if (!oldPwd.equals(SharedPreferencesUtils.getParam(this, "user_pwd", ""))) {
            showShortToast(MyApplication.getAppContext().getString(R.string.original_password_is_incorrect_hint));
            return false;
        }

        if (newPwd.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.enter_new_password_hint));
            return false;
        }

        // Sets a minimum of six characters: "12345" is rejected here, while "123456" goes on to
        // the next check.
        if (newPwd.length() < 6) {
            showShortToast(MyApplication.getAppContext().getString(R.string.password_with_more_than_hint));
            return false;
        }
        // A true result from AppUtil.isMatches rejects the new password with the special-character
        // message.
        if (AppUtil.isMatches(newPwd)) {
            showShortToast(MyApplication.getAppContext().getString(R.string.password_cannot_contain_special_hint));
            return false;
        }

        // The confirmation is checked last, so by the time this passes, againPwd is known to equal
        // the new password that has met the length and character rules.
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

    /**
     * Handles the replies to both steps, told apart by requestDataType. cancel runs before every
     * check, including after the first step, which starts the second request without opening a new
     * dialog.
     */
    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();

        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_LOCK_CHANGE_PWD:
                    // The array is fetched a second time for the loop, and each chat room in it is
                    // deleted from the core.
                    int len = LinphoneManager.getLc().getChatRooms().length;
                    ChatRoom[] chatRooms = LinphoneManager.getLc().getChatRooms();
                    for (int i = 0; i < len; i++) {
                        LinphoneManager.getLc().deleteChatRoom(chatRooms[i]);
                    }

                    LinphoneManager.getLc().clearCallLogs();
                    // Clearing proxy configs and auth info removes the SIP accounts and their
                    // stored credentials from the Linphone core.
                    LinphoneManager.getLc().clearProxyConfig();
                    LinphoneManager.getLc().clearAllAuthInfo();

                    // Second step: it sends the same user name, the old password and the confirmed
                    // new password. Its reply comes back into this method as
                    // TYPE_ALARM_UP_DATE_PWD.
                    OpenDoorApi.updateAlarmPwd(
                            (String) SharedPreferencesUtils.getParam(
                                    ChangePwdActivity.this, "user_name", ""),
                            oldPwd, againPwd, okgoRequestCallback);
                    break;
                case OpenDoorApi.TYPE_ALARM_UP_DATE_PWD:
                    showShortToast(MyApplication.getAppContext().getString(R.string.please_log_in_again_hint));
                    // Empties the saved user name and sets the login type to "exit" before leaving
                    // this screen.
                    SharedPreferencesUtils.setParam(this, "user_name", "");
                    SharedPreferencesUtils.setParam(this, "build_login_type", "exit");
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                    // Back cannot return here from the login screen.
                    Intent intent = new Intent(this, LoginActivity.class).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    break;
            }
        } else {
            // A failed result at either step shows the server's message and stops the chain; if
            // the first step fails, no Linphone data is cleared.
            showShortToast(result.msg);
        }

    }

    @OnClick({R.id.iv_back, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
                // The network check runs before validation, so no form errors are shown while
                // offline.
                if (!NetworkUtil.isNetConnected(this)) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.network_disconnected_hint));
                    return;
                }
                if (checkInfo()) {
                    showDialog(MyApplication.getAppContext().getString(R.string.please_wait_hint));
                    // againPwd is sent as the new password; checkInfo has just confirmed it equals
                    // the new-password field.
                    OpenDoorApi.changePwd(this,
                            (String) SharedPreferencesUtils.getParam(this, "user_name", ""),
                            oldPwd, againPwd, okgoRequestCallback);
                }
                break;
        }
    }
}
