/*
 * Lets a user change their password, phone number and email, each through a dialog whose confirm
 * button checks the input locally and then passes the request to a DAO together with the shared
 * handler. onCreate binds the base views, loads the user name, phone, email and password from
 * "user_config" and the numeric user id from "userId_config", then shows phone and email
 * read-only. The DAOs report back as Messages to handler. Its cases toast the outcome and, on a
 * success code, save the new value to "user_config", update the screen and dismiss the dialog that
 * sent the request. Because the handler reads newPass, newEmail, newPhone and the dialog fields,
 * these must be set before each request is sent.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.ModifyPasswordOuter;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.ChangeEmailDao;
import com.brivaza.smarthome.dao.ChangePhoneDao;
import com.brivaza.smarthome.dao.ModifyPasswordDao;
import com.brivaza.smarthome.utils.Constant;
import com.evtenor.lib.R;

public class UserSettingsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private RelativeLayout rlModifyPassword;
    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmPassword;
    private EditText etPhoneNumber;
    private EditText etEmail;
    private EditText etPhone;
    private EditText etPasswordPhone;
    private EditText etChangeEmail;
    private EditText etUserPasswordEmail;
    private TextView tvModifyPassword;
    private TextView tvCancle;
    private TextView tvDatermine;
    private TextView tvChangePhone;
    private TextView tvChangeEmail;
    /**
     * 修改密码弹窗
     */
    private AlertDialog modifyPassword;
    private View dialogView;
    //确定修改密码获得输入的值
    private String oldPass;
    private String newPass;
    private String confirmPass;
    private SharedPreferences sp;
    private String userName, mobile, email, userPassword;
    /**
     * Built without a Looper, so it delivers on the thread that creates the activity, which is the
     * main thread; that lets the cases touch views directly. msg.what selects the operation, and
     * for the success cases msg.obj carries the response object.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.MODIFY_PASSWORD_CONNECT_FAILUE://假的
                    Toast.makeText(UserSettingsActivity.this, com.evtenor.open_door.R.string.fail, Toast.LENGTH_SHORT).show();
                    break;
                case Constant.MODIFY_PASSWORD_CONNECT_SUCCESS://真的
                    outers = (ModifyPasswordOuter) msg.obj;
                    // Only RETURN_SUCCESS stores newPass under "pass_word" and closes the dialog.
                    // RETURN_PASSWD_ERROR clears the old-password box so it can be typed again.
                    // Any other code shows nothing and leaves the dialog open.
                    if (outers.getCode() == Constant.RETURN_SUCCESS) {
                        sp.edit().putString("pass_word", newPass).commit();
                        Toast.makeText(UserSettingsActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        modifyPassword.dismiss();
                    } else if (outers.getCode() == Constant.RETURN_PASSWD_ERROR) {
                        Toast.makeText(UserSettingsActivity.this, R.string.old_password_error, Toast.LENGTH_SHORT).show();
                        etOldPassword.setText("");
                    }
                    break;
                case Constant.CHANGE_EMAIL_FAIL://假的
                    Toast.makeText(UserSettingsActivity.this, com.evtenor.open_door.R.string.fail, Toast.LENGTH_SHORT).show();
                    break;
                case Constant.CHANGE_EMAIL_SUCCESS://真的
                    Result emailRes = (Result) msg.obj;
                    // newEmail is the field the confirm button set just before sending, so it is
                    // the value shown and saved. A non-success status leaves the dialog open and
                    // the stored email unchanged.
                    if (emailRes.getStatusCode() == Constant.RETURN_SUCCESS) {
                        Toast.makeText(UserSettingsActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        etEmail.setText(newEmail);
                        changeEmailDialog.dismiss();
                        sp.edit().putString("email", newEmail).commit();
                    }
                    break;
                case Constant.CHANGE_PHONE_FAIL://假的
                    Toast.makeText(UserSettingsActivity.this, com.evtenor.open_door.R.string.fail, Toast.LENGTH_SHORT).show();
                    break;
                case Constant.CHANGE_PHONE_SUCCESS://真的
                    Result phoneRes = (Result) msg.obj;
                    // Same as the email case: newPhone is set by the phone dialog's confirm
                    // button, and it is saved under "mobile" only when the status is
                    // RETURN_SUCCESS.
                    if (phoneRes.getStatusCode() == Constant.RETURN_SUCCESS) {
                        Toast.makeText(UserSettingsActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        etPhoneNumber.setText(newPhone);
                        changePhoneDialog.dismiss();
                        sp.edit().putString("mobile", newPhone).commit();
                    }
                    break;
            }
        }

        ;
    };
    /**
     * The user id from "userId_config", or 0 when none was saved. It is passed to the email and
     * phone DAOs.
     */
    private long id;
    private String newPhone;
    private String newEmail;
    private ModifyPasswordOuter outers;
    private SharedPreferences usp;
    private AlertDialog changePhoneDialog;
    private AlertDialog changeEmailDialog;
    private View phoneDialog;
    private View emailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evtenor.open_door.R.layout.activity_user_settings);
        // initView runs before the preference reads and before getPhoneAndEmail, which writes into
        // the EditTexts that initView binds.
        initView();
        sp = getSharedPreferences("user_config", MODE_PRIVATE);
        // The defaults are the fields' own initial null values, so a missing key leaves the field
        // null.
        userName = sp.getString("user_name", userName);
        mobile = sp.getString("mobile", mobile);
        email = sp.getString("email", email);
        // userPassword is read once here, and it is the value the phone and email dialogs compare
        // the typed password against.
        userPassword = sp.getString("pass_word", null);
        usp = getSharedPreferences("userId_config", MODE_PRIVATE);
        id = usp.getLong("userId", 0);
        getPhoneAndEmail();
    }

    /**
     * 获取保存的电话跟邮箱
     */
    private void getPhoneAndEmail() {

        // Null and empty both show the not_filled text. In every case the field is made
        // non-focusable, so it acts as a display only, and changes go through the dialogs.
        if (mobile != null && !"".equals(mobile)) {
            etPhoneNumber.setText(mobile);
            etPhoneNumber.setFocusable(false);
        } else {
            etPhoneNumber.setText(com.evtenor.open_door.R.string.not_filled);
            etPhoneNumber.setFocusable(false);
        }
        if (email != null && !"".equals(email)) {
            etEmail.setText(email);
            etEmail.setFocusable(false);
        } else {
            etEmail.setText(com.evtenor.open_door.R.string.not_filled);
            etEmail.setFocusable(false);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rlModifyPassword = (RelativeLayout) findViewById(com.evtenor.open_door.R.id.rl_modify_password_context);
        tvModifyPassword = (TextView) findViewById(com.evtenor.open_door.R.id.tv_modify_password_content);
        tvChangePhone = (TextView) findViewById(com.evtenor.open_door.R.id.tv_change_phone_number);
        tvChangeEmail = (TextView) findViewById(com.evtenor.open_door.R.id.tv_change_email);
        etPhoneNumber = (EditText) findViewById(com.evtenor.open_door.R.id.et_phone_number);
        etEmail = (EditText) findViewById(com.evtenor.open_door.R.id.et_email);
        ivBack = (ImageView) findViewById(com.evtenor.open_door.R.id.iv_back);
        rlModifyPassword.setOnClickListener(this);
        tvChangePhone.setOnClickListener(this);
        tvChangeEmail.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tv_datermine and tv_cancel belong to the password dialog and only reach this switch
        // after modifyPassword registers this activity as their listener. The cancel id comes from
        // a different R class, and initDialog looks the view up with that same id, so the two must
        // stay in step.
        switch (v.getId()) {
            case com.evtenor.open_door.R.id.iv_back://返回
                UserSettingsActivity.this.finish();
                break;
            case com.evtenor.open_door.R.id.rl_modify_password_context:
                modifyPassword();
                break;
            case com.evtenor.open_door.R.id.tv_datermine://确定修改密码
                setPassword();
                break;
            case com.elderix.shix.R.id.tv_cancel://取消 取消修改密码
                modifyPassword.dismiss();
                break;
            case com.evtenor.open_door.R.id.tv_change_phone_number:
                changePhone();
                break;
            case com.evtenor.open_door.R.id.tv_change_email:
                changeEmail();
                break;
        }
    }

    /**
     * 更换邮箱
     */
    private void changeEmail() {
        // Every call builds and inflates a fresh dialog and overwrites changeEmailDialog and the
        // EditText fields. The handler therefore dismisses whichever dialog was opened last.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        changeEmailDialog = builder.create();
        emailDialog = View.inflate(this, com.evtenor.open_door.R.layout.center_change_emails, null);
        etChangeEmail = (EditText) emailDialog.findViewById(com.evtenor.open_door.R.id.et_email);
        etUserPasswordEmail = (EditText) emailDialog.findViewById(com.evtenor.open_door.R.id.et_email_user_password_proving);
        TextView tvOk = (TextView) emailDialog.findViewById(com.evtenor.open_door.R.id.tv_datermine_email);
        TextView tvCancelEmail = (TextView) emailDialog.findViewById(com.evtenor.open_door.R.id.tv_cancel_email);
        changeEmailDialog.setView(emailDialog, 0, 0, 0, 0);
        changeEmailDialog.show();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取更换的邮箱
                newEmail = etChangeEmail.getText().toString();
                String userPass = etUserPasswordEmail.getText().toString();
                // Both boxes must be non-empty, and the typed password must equal the stored
                // userPassword. If no password was stored, userPassword is null, equals always
                // fails, and the request is never sent. The result of the request itself is
                // handled in handler.
                if (!TextUtils.isEmpty(newEmail) && !userPass.isEmpty()) {
                    if (!userPass.equals(userPassword)) {
                        Toast.makeText(UserSettingsActivity.this, R.string.password_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    new ChangeEmailDao().getData(handler, id, newEmail);
                } else {
                    Toast.makeText(UserSettingsActivity.this, R.string.input_box_can_not_be_empty, Toast.LENGTH_SHORT).show();
                }

            }
        });
        tvCancelEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeEmailDialog.dismiss();
            }
        });
    }

    /**
     * 更换手机号
     */
    private void changePhone() {
        // Mirrors changeEmail: a new dialog is built on each call, and newPhone is kept in a field
        // so the handler can show and store it after CHANGE_PHONE_SUCCESS.
        AlertDialog.Builder builderPhone = new AlertDialog.Builder(this);
        changePhoneDialog = builderPhone.create();
        phoneDialog = View.inflate(this, com.evtenor.open_door.R.layout.center_change_phones, null);
        etPhone = (EditText) phoneDialog.findViewById(com.evtenor.open_door.R.id.et_phones);
        etPasswordPhone = (EditText) phoneDialog.findViewById(com.evtenor.open_door.R.id.et_proving_user_password);
        TextView tvOkPhone = (TextView) phoneDialog.findViewById(com.evtenor.open_door.R.id.tv_datermine_phone);
        TextView tvCanclePhone = (TextView) phoneDialog.findViewById(com.evtenor.open_door.R.id.tv_cancel_phone);
        changePhoneDialog.setView(phoneDialog, 0, 0, 0, 0);
        changePhoneDialog.show();
        tvOkPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取更换的手机号
                newPhone = etPhone.getText().toString();
                String passPhone = etPasswordPhone.getText().toString();
                if (!TextUtils.isEmpty(newPhone) && !passPhone.isEmpty()) {
                    if (!passPhone.equals(userPassword)) {
                        Toast.makeText(UserSettingsActivity.this, R.string.password_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //修改手机号
                    new ChangePhoneDao().getData(handler, id, newPhone);
                } else {
                    Toast.makeText(UserSettingsActivity.this, R.string.input_box_can_not_be_empty, Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvCanclePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePhoneDialog.dismiss();
            }
        });
    }

    /**
     * 修改密码
     */
    private void setPassword() {
        // Reads the boxes of the dialog most recently built by modifyPassword. It is reached only
        // from that dialog's confirm button.
        oldPass = etOldPassword.getText().toString();
        newPass = etNewPassword.getText().toString();
        confirmPass = etConfirmPassword.getText().toString();
        // The checks run in this order and stop at the first failure: all three boxes filled, new
        // password format, new differs from old, new matches the confirmation, at least 6
        // characters. For example, old "abc123" with new and confirm "ab_12" passes the format,
        // differs and matches, then fails the length check. New "ab 1234" fails the format at once
        // because of the space, which clears the new and confirm boxes.
        if (!(TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(confirmPass))) {
            //正则表达式判断匹配格式
            if (!newPass.matches("^[0-9a-zA-Z_]{1,}$")) {
                Toast.makeText(this, R.string.input_format_in_English_or_letters, Toast.LENGTH_SHORT).show();
                etNewPassword.setText("");
                etConfirmPassword.setText("");
                return;
            } else {
                //当旧密码跟新密码一致时
                if (oldPass.equals(newPass)) {
                    etOldPassword.setText("");
                    etNewPassword.setText("");
                    etConfirmPassword.setText("");
                    Toast.makeText(this, R.string.newpass_and_oldpass_difference, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!newPass.equals(confirmPass)) {
                    Toast.makeText(this, R.string.two_passwords_are_not_consistent, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //密码小于指定位数
                    if (newPass.length() < 6) {
                        Toast.makeText(this, R.string.please_enter_more_than_6_bit_password, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        //修改密码
                        ModifyPasswordDao modifyPasswordDao = new ModifyPasswordDao();
                        // The request identifies the user by userName from "user_config", not by
                        // id. The reply arrives as MODIFY_PASSWORD_CONNECT_SUCCESS or
                        // MODIFY_PASSWORD_CONNECT_FAILUE.
                        modifyPasswordDao.getData(handler, userName, oldPass, newPass);
                    }

                }
            }
        } else {
            Toast.makeText(this, R.string.input_box_can_not_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 修改密码
     */
    private void modifyPassword() {
        // initDialog must run after the view is inflated and before the listeners are attached,
        // because tvCancle and tvDatermine are looked up in this dialogView. Each call rebinds
        // them and the three password boxes to the new dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        modifyPassword = builder.create();
        dialogView = View.inflate(this, com.evtenor.open_door.R.layout.center_modify_password, null);
        initDialog();
        modifyPassword.setView(dialogView, 0, 0, 0, 0);
        modifyPassword.show();
        tvCancle.setOnClickListener(this);
        tvDatermine.setOnClickListener(this);
    }

    /**
     * 初始化Dailog
     */
    private void initDialog() {
        tvCancle = (TextView) dialogView.findViewById(com.elderix.shix.R.id.tv_cancel);
        tvDatermine = (TextView) dialogView.findViewById(com.evtenor.open_door.R.id.tv_datermine);
        etConfirmPassword = (EditText) dialogView.findViewById(com.evtenor.open_door.R.id.et_confirm_password);
        etOldPassword = (EditText) dialogView.findViewById(com.evtenor.open_door.R.id.et_old_password);
        etNewPassword = (EditText) dialogView.findViewById(com.evtenor.open_door.R.id.et_new_password);
    }
}
