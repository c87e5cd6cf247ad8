/*
 * Validates the old and new passwords, sends an updatePwd request through the smart service and
 * handles the reply. Submitting from the Done key or from onConfirm both go through doChangePwd.
 * The reply arrives in onSmartServiceDataCallback. On success it clears the saved login and the
 * static session state, finishes all activities and opens the login screen in a new task. The
 * checkbox shows or hides all three fields together.
 */
package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.SharedPreferencesUtils;
import com.evtenor.smt.utils.StringUtil;

import org.json.JSONObject;

/****
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etOldPassword)
    EditText etOldPassword;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.etPassword2)
    EditText etPassword2;
    @BindView(R.id.cbPwd)
    CheckBox cbPwd;


    @OnCheckedChanged({R.id.cbPwd})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbPwd:
                // Checked shows plain text; unchecked masks all three fields again.
                if (isChecked) {
                    etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }




    @Override
    public void init(Bundle saveInstanceState) {
        initLoadDialog();
        etPassword2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the confirm field submits, like the confirm button; other actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doChangePwd();
                    return true;
                }
                return false;
            }
        });

        // The reply handler works only after the service connects and onConnectedServicComplete
        // registers the callback.
        needConnectServcie();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        return "修改密码";
    }


    public void onConfirm(View view) {
        doChangePwd();
    }

    private void doChangePwd() {
        String strOldPwd = etOldPassword.getText().toString();


        // Checks run in order: network, old length, new length, allowed characters, match. The
        // first failure shows a toast and stops. For example, an old password "abc12" (5
        // characters) is rejected before the new one is read.
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("请先连接网络");
            return;
        }

        // The allowed length is 6 to 16 characters inclusive, for both old and new passwords.
        if(strOldPwd.length() < 6 || strOldPwd.length() > 16){
            showShortToast("旧密码不少于6位且不多于16位");
            return;
        }


        String strPwd = etPassword.getText().toString();
        if(strPwd.length() < 6 || strPwd.length() > 16){
            showShortToast("新密码不少于6位且不多于16位");
            return;
        }

        // 判断密码是否合法
        if(!StringUtil.isPassword(strPwd)){
            showShortToast("新密码不能含有特殊字符");
            return;
        }



        String strPwd2 = etPassword2.getText().toString();
        // Exact, case-sensitive comparison of the two new entries.
        if(! strPwd.equals(strPwd2)){
            showShortToast("两次输入密码不一致");
            return;
        }


        // 字段值经转义后拼入JSON
        String updataJson="{\n" +
                "    \"api\": \"updatePwd\",\n" +
                "    \"data\": {\n" +
                "        \"username\": "+JSONObject.quote(BaseApplication.getLoginInfo().getUsername())+",\n" +
                "        \"password\": "+JSONObject.quote(strOldPwd)+"\n" +
                ", \"newPassword\": "+JSONObject.quote(strPwd)+"\n" +
                "    },\n" +
                "    \"ver\":\"1001\"\n" +
                "   ,\"clientId\":\""+BaseApplication.getLoginInfo().getId()+"\"\n" +
                "}";
        // Needs a logged-in user, since the JSON above reads getLoginInfo(). The loading dialog is
        // shown after sending and closed when the reply arrives.
        sendMessage(updataJson);
        showLoadingDialog("正在连接","连接超时");


    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        // Replies for other APIs are ignored here.
        if ("updatePwd".equals(api)) {//修改密码

            hideLoadingDialog();

            // Code 1 is success, 5 an invalid password, 8 a wrong old password, 10 a missing
            // parameter and 12 an unknown user; any other code shows a generic failure.
            if(1 == code){
                showShortToast("密码修改成功");

                // 清空登录信息，跳转到登录界面
                SharedPreferencesUtils.setParam(ChangePasswordActivity.this, "user_name", "");
                // The saved username, login info and login marker are cleared, then the static
                // selections, before every activity is finished.
                SPUtils.getInstance(context).setParam("LoginInfo", null);
                SPUtils.getInstance(context).setParam("LoginMarker", false);
                BaseApplication.selectGateway=null;
                BaseApplication.selectHouseId=-1;
                BaseApplication.loginInfo=null;
                BaseApplication application = (BaseApplication) getApplication();
                application.finishAllActivity();
                try {
                    Intent intent = new Intent(context,
                            Class.forName("com.evtenor.open_door.activity.LoginActivity"));
                    // NEW_TASK with CLEAR_TASK starts the login screen as the root of a fresh task
                    // with no back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    launcher(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if(5 == code){
                showShortToast("密码不合法");
            } else if(8 == code){
                showShortToast("旧密码错误");
            } else if(10 == code){
                showShortToast(getString(R.string.str_param_null));
            } else if(12 == code){
                showShortToast(getString(R.string.str_user_notexist));
            } else{
                showShortToast("修改失败");
            }
        }
    }


}
