/*
 * Signs a user in by phone number and password, saves the returned intercom, SIP and optional
 * home-account data in preferences, then loads the account's device list and opens a main screen.
 * A login tap passes local checks, clickBeingLogin sends commonLogin, and dealWithResponse handles
 * two replies in turn. The login reply saves credentials and fires addPushToken and
 * queryListBySip. The device-list reply saves the list and navigates. The fields name, nickName
 * and devIconUrlPrefix carry values from the login step to later calls, and ten taps on the title
 * open a dialog that rewrites the global server addresses.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.Digihome;
import com.evtenor.open_door.bean.Intercom;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.bean.SipInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.ui.activity.RegisterActivity;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;

import common.base.api.ApiGlobalURL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.linphone.SharedPreferencesUtils;
import org.linphone.api.LinphoneMkjInfo;

/**
 * 登录页面
 */
public class LoginActivity extends BaseNetActivity {
    /**
     * Sent with commonLogin and passed to registration; setClientId replaces it for known package
     * names, and any other package keeps "common".
     */
    String client_id = "common";
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_to_smarthome)
    TextView tv_to_smarthome;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.cb_policy)
    CheckBox cb_policy;
    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Filled from the trimmed inputs on a login tap and reused by clickBeingLogin and by
     * queryListBySip in the login reply.
     */
    private String name, pwd;
    /**
     * Taken from the home-account part of the login reply in initDigihoneLogin and passed as
     * extras when the device-list reply opens MainSupportActivity; they stay null when that part
     * is absent.
     */
    private String nickName, devIconUrlPrefix;
    /**
     * Replaced by the parsed device list on each device-list reply and saved as JSON under
     * "device_sip".
     */
    private List<LinphoneMkjInfo> mkjInfoList = new ArrayList<>();

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_login;
    }

    @Override
    protected void initViews() {
        // Binding must run first, because every view field used below is null until then.
        ButterKnife.bind(this);
        setClientId();
        tv_title.setText(MyApplication.getAppContext().getString(R.string.log_in_hint));
        tv_policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Pressing Done on the keyboard runs a normal login click, so the same policy, network and
        // length checks apply.
        editPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btnLogin.performClick();
                return true;
            }
            return false;
        });
        tv_policy.setOnClickListener(v -> jumpToActivity(PolicyActivity.class));
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the show/hide change, so typing
            // goes on where it left off.
            editPwd.setSelection(editPwd.getText().toString().length());
        });
        cb_policy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only user taps are saved; the setChecked call below fires this listener too, but the
            // view is not pressed then, so the stored value is not rewritten.
            if (buttonView.isPressed()) {
                SharedPreferencesUtils.setParam(mContext, "cb_policy", isChecked);
            }
        });
        // Restores the last consent choice; with nothing stored it defaults to false, which blocks
        // login until the box is ticked.
        boolean isPolicy = (boolean) SharedPreferencesUtils.getParam(this, "cb_policy", false);
        cb_policy.setChecked(isPolicy);
    }

    private void setClientId() {
        String appPackageName = AppUtils.getAppPackageName();
        // Maps the running app's package name to a client id; for an unlisted package no case
        // matches and client_id keeps its current value.
        switch (appPackageName) {
            case "com.evtenor.open_door":
                client_id = "common";
                break;
            case "com.xinzhian.quzhou.smarthome":
                client_id = "1001";
                break;
            case "com.fanshe.guangzhou.smarthome":
                client_id = "1002";
                break;
        }
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // Calls cancel() before showing the error, which pairs with the showDialog call made when
        // the login request started.
        cancel();
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        boolean isOk = result.isResponseOk();
        if (isOk) {
            // Second stage: this reply only arrives after a successful login reply has called
            // queryListBySip.
            if (requestDataType == OpenDoorApi.TYPE_QUERYLISTBYSIP) {//设备sip列表
                cancel();
                try {
                    // The list is reassigned on the next line, so this clear only empties the old
                    // list object.
                    mkjInfoList.clear();
                    mkjInfoList = result.convertData2List(LinphoneMkjInfo.class);
                    String json = new Gson().toJson(mkjInfoList);
                    SharedPreferencesUtils.setParam(this, "device_sip", json);
                    // Reads the login type stored in SPUtils; setLoginType, called in the login
                    // branch, is what writes it. A value of 0 opens the support main screen by
                    // class name with the home-account extras, and any other value opens
                    // MainActivity.
                    int loginType = SPUtils.getInstance().getLoginType();
                    if (loginType == 0) {
                        SharedPreferencesUtils.setParam(context, "record_login_this_type", 0);
                        Intent intent = new Intent(this, Class.forName("com.evtenor.smt.ui.activity.MainSupportActivity"));
                        intent.putExtra("devIconUrlPrefix", devIconUrlPrefix);
                        intent.putExtra("nickName", nickName);
                        startActivity(intent);
                    } else {
                        jumpToActivity(MainActivity.class);
                    }
                    // Closes the login screen once navigation has started, so Back does not return
                    // to it; any exception above skips both navigation and finish.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestDataType == OpenDoorApi.TYPE_COMMON_LOGIN) {//登录
                cancel();
                try {
                    // A reply with no intercom part counts as bad data: nothing is saved and no
                    // further request is sent.
                    SipInfo sipinfo = new Gson().fromJson(result.data.toString(), SipInfo.class);
                    if (sipinfo != null && sipinfo.getIntercom() != null) {
                        // Saves the raw field text. The requests below use the trimmed name field
                        // instead.
                        SharedPreferencesUtils.setParam(this, "user_name", editName.getText().toString());
                        SharedPreferencesUtils.setParam(this, "user_id", sipinfo.getIntercom().getUserId());
                        SharedPreferencesUtils.setParam(this, "user_pwd", editPwd.getText().toString());
                        SharedPreferencesUtils.setParam(this, "sip_id", sipinfo.getIntercom().getSipId());
                        SharedPreferencesUtils.setParam(this, "sip_pwd", sipinfo.getIntercom().getSipPassword());
                        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "build_login_type", "exit");
                        SharedPreferencesUtils.setParam(this, "session_key", sipinfo.getAccessToken());


                        // Reads the push token and type saved in preferences; with nothing saved,
                        // empty strings are sent.
                        String token = (String) SharedPreferencesUtils.getParam(this, "push_token", "");
                        String type = (String) SharedPreferencesUtils.getParam(this, "push_type", "");
                        Log.e(TAG, "type:" + type);
                        //提交token,方便云端推送
                        OpenDoorApi.addPushToken(this, sipinfo.getIntercom().getUserId() + "", token, type, editName.getText().toString(), createOkgoNetListener());
                        //查询账号绑定的设备列表
                        OpenDoorApi.queryListBySip(this, name, "", createOkgoNetListener());
                        //保存digiHome登录信息
                        initDigihoneLogin(sipinfo);
                        // Runs after initDigihoneLogin has decided, from the home-account part of
                        // the reply, which login record to store.
                        setLoginType(sipinfo);
                    } else {
                        showShortToast(MyApplication.getAppContext().getString(R.string.abnormal_data_hint));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast(MyApplication.getAppContext().getString(R.string.abnormal_data_hint));
                }
            }
        } else {
            cancel();
            showShortToast(result.msg);
        }
    }

    private void setLoginType(SipInfo sipinfo) {
        // The value is read once, so writing 0 for types 2 or 3 does not trigger the check below
        // in the same call. For example, stored 2 becomes 0 and stays 0, while stored 0 becomes 1
        // when the reply has no home-account part but has an intercom or video part.
        int loginType = SPUtils.getInstance().getLoginType();
        if (loginType == 2 || loginType == 3) {
            SPUtils.getInstance().setLoginType(0);
        }
        if (loginType == 0) {
            if (sipinfo.getDigihome() == null && (sipinfo.getIntercom() != null || sipinfo.getTilvision() != null)) {
                SPUtils.getInstance().setLoginType(1);
            }
        }
    }

    /**
     * 保存登录信息
     */
    private void initDigihoneLogin(SipInfo info) {
        try {
            Digihome digihome = info.getDigihome();
            // Clears the in-memory login and the stored marker first, so a reply with no usable
            // account data leaves the user logged out.
            BaseApplication.loginInfo = null;
            SPUtils.getInstance().setParam("LoginMarker", false);
            if (digihome != null) {
                devIconUrlPrefix = digihome.getDevIconUrlPrefix();
                nickName = digihome.getNickName();
                // The icon prefix is saved only when present; nickName is stored even if null.
                if (devIconUrlPrefix != null) {
                    SPUtils.getInstance().setIconUrlPrefix(devIconUrlPrefix);
                }
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setId(digihome.getUserId());
                loginInfo.setUsername(digihome.getUsername());
                loginInfo.setNickName(digihome.getNickName());
                loginInfo.setDevUuid(digihome.getDevUuid());
                loginInfo.setToken(info.getAccessToken());
                loginInfo.setPassword(editPwd.getText().toString());
                loginInfo.setTemperatureUnit(digihome.getTemperatureUnit());
                SPUtils.getInstance().setParam("LoginMarker", true);
                SPUtils.getInstance().setLoginInfo(new Gson().toJson(loginInfo));
                BaseApplication.loginInfo = loginInfo;
                SPUtils.getInstance().setParam("UserName", BaseApplication.loginInfo.getUsername());
                // Resets the stored house-list version for this user id to 0 (a long value), keyed
                // as "houseListVersion-u_" plus the id.
                SPUtils.getInstance().setParam("houseListVersion-u_" + digihome.getUserId(), 0l);
            } else {
                // When there is no home-account part, the intercom account is stored as the login
                // record instead. BaseApplication.loginInfo stays null on this path.
                saveIntercomInfo(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a smaller login record holding only id, username, token and password. It sets the
     * marker only when an intercom part exists.
     */
    private void saveIntercomInfo(SipInfo info) {
        try {
            Intercom intercom = info.getIntercom();
            if (intercom != null) {
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setId(intercom.getUserId());
                loginInfo.setUsername(intercom.getUsername());
                loginInfo.setToken(info.getAccessToken());
                loginInfo.setPassword(editPwd.getText().toString());
                SPUtils.getInstance().setParam("LoginMarker", true);
                SPUtils.getInstance().setLoginInfo(new Gson().toJson(loginInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the hidden tap count each time the screen comes back, so taps made before
        // leaving do not add up.
        clickCount = 0;
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpwd, R.id.tv_register, R.id.tv_title, R.id.tv_to_smarthome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks run in order: policy consent, network, an 11-character name, then a
                // password of at least 6 characters. The first one that fails shows its hint and
                // stops the login.
                if (!cb_policy.isChecked()) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.agree_privacy_policy_hint));
                    return;
                }
                if (!NetworkUtil.isNetConnected(context)) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.network_disconnected_hint));
                    return;
                }
                name = editName.getText().toString().trim();
                pwd = editPwd.getText().toString().trim();
                // Length is checked after trimming, so "13800000000 " with a trailing space passes
                // as 11 characters; the content itself is not checked.
                if (name.length() != 11) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.valid_phone_number_hint));
                    return;
                }
                if (pwd.length() < 6) {
                    showShortToast(MyApplication.getAppContext().getString(R.string.please_enter_password_hint));
                    return;
                }
                clickBeingLogin();
                break;
            case R.id.tv_forgetpwd://忘记密码
                jumpToActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_register://注册
                Intent startIntent = new Intent(mContext, RegisterActivity.class);
                startIntent.putExtra("client_id", client_id);
                this.jumpToActivity(startIntent, 0, false);
                overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                break;
            case R.id.tv_title://切换服务器
                // The dialog opens on the 10th tap, when the count first goes past 9, and the
                // count is then reset to 0.
                clickCount++;
                if (clickCount > 9) {
                    showIpSetDialog();
                    clickCount = 0;
                }
                break;
        }
    }

    private int clickCount = 0;

    /**
     * 点击登录
     */
    private void clickBeingLogin() {
        // Shows the progress dialog that cancel() ends in the response handlers; the reply comes
        // back through okgoRequestCallback into dealWithResponse.
        showDialog(MyApplication.getAppContext().getString(R.string.logging_in_hint));
        OpenDoorApi.commonLogin(this, name, pwd, client_id, okgoRequestCallback);
    }

    /**
     * 显示ip设置对话框
     */
    private void showIpSetDialog() {
        // Sets the dialog width to two thirds of the screen width, using integer arithmetic; a
        // 1080-pixel screen gives 720.
        ConfigDialog configDialog = params -> params.width = ScreenUtils.getScreenWidth() * 2 / 3;

        ConfigSubTitle subTitle = params -> params.isShowBottomDivider = true;
        ConfigItems configItems = params -> {
            params.textColor = getResources().getColor(R.color.main_theme_color1);
            params.dividerHeight = 1;
        };
        // The order of this list sets the position values handled below: 0, 1 and 2.
        List<String> strings = Arrays.asList(
                MyApplication.getAppContext().getString(R.string.public_net_hint),
                MyApplication.getAppContext().getString(R.string.intranet_hint),
                MyApplication.getAppContext().getString(R.string.pre_release_hint));
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(MyApplication.getAppContext().getString(R.string.switch_server_ip_hint))
                .setSubTitle(MyApplication.getAppContext().getString(R.string.again_switch_server_ip_hint))
                .setItems(strings, (view, position) -> {
                    // Saves the chosen position, then overwrites the static addresses in
                    // ApiGlobalURL. Requests built from those fields afterwards in this process
                    // use the new values.
                    SPUtils.getInstance().setParam("ServerNetwork", position);
                    switch (position) {
                        case 0: //0外网
                            ApiGlobalURL.SIP_HOST = "203.0.113.1"; //外网
                            ApiGlobalURL.BASE_HOST = "http://cloud.example:8089/smarthomeservice/api/";//外网
                            ApiGlobalURL.BASE_HOST2 = "http://cloud.example:8089/smarthomeauth/";//外网
                            ApiGlobalURL.BASE_URL_RELEASE = "http://203.0.113.52:8080";
                            ApiGlobalURL.SUPPORT_URL = "http://203.0.113.52:8089";
                            ApiGlobalURL.MQTT_HOST = "tcp://mqtt.example:1883";
                            ApiGlobalURL.MQTT_USERNAME = "<CLOUD_MQTT_USERNAME>";
                            ApiGlobalURL.MQTT_PASSWORD = "<CLOUD_MQTT_PASSWORD>";

                            break;
                        case 1: //1内网
                            ApiGlobalURL.SIP_HOST = "203.0.113.1"; //外网
                            ApiGlobalURL.BASE_HOST = "http://203.0.113.10:8089/smarthomeservice/api/";
                            ApiGlobalURL.BASE_HOST2 = "http://203.0.113.10:8089/smarthomeauth/";
                            ApiGlobalURL.BASE_URL_RELEASE = " http://203.0.113.10:8080";
                            ApiGlobalURL.SUPPORT_URL = "http://203.0.113.35:8089";
                            ApiGlobalURL.MQTT_HOST = "tcp://203.0.113.10:1883";
                            ApiGlobalURL.MQTT_USERNAME = "<MQTT_USERNAME>";
                            ApiGlobalURL.MQTT_PASSWORD = "<MQTT_PASSWORD>";
                            break;
                        case 2: //2预发
                            ApiGlobalURL.SIP_HOST = "203.0.113.1"; //外网
                            ApiGlobalURL.BASE_HOST = "http://203.0.113.11:8089/smarthomeservice/api/";
                            ApiGlobalURL.BASE_HOST2 = "http://203.0.113.11:8089/smarthomeauth/";
                            ApiGlobalURL.BASE_URL_RELEASE = " http://203.0.113.11:8080";
                            ApiGlobalURL.SUPPORT_URL = "http://203.0.113.35:8089";
                            ApiGlobalURL.MQTT_HOST = "tcp://203.0.113.11:1883";
                            ApiGlobalURL.MQTT_USERNAME = "<MQTT_USERNAME>";
                            ApiGlobalURL.MQTT_PASSWORD = "<MQTT_PASSWORD>";

                            break;
                    }

                    return true;
                })
                .configSubTitle(subTitle)
                .configItems(configItems)
                .configDialog(configDialog)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER);
        BaseCircleDialog dialog = builder.create();
        // Shown through the fragment manager with an empty tag. Touching outside does not close
        // it, because setCanceledOnTouchOutside(false) was set above.
        dialog.show(getSupportFragmentManager(), "");
    }

}
