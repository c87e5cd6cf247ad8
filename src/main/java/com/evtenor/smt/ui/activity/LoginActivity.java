/*
 * Runs the sign-in screen: it closes every other live activity, fills in the last saved user name,
 * asks for the storage, camera and phone permission groups, and validates the phone number and
 * password before building a login request. The request goes over MQTT through the inherited
 * smartManager. If a connection already exists, the request is sent at once. Otherwise a
 * connection is opened, and the request is sent once the per-user reply topic subscription
 * succeeds. A "login" reply with code 1 saves the user info, resets the application's version
 * counters and subscribes to the account's id topic, and that subscription's success registers the
 * push token and opens MainSupportActivity. The fields loginData and isWaitSubscribe carry state
 * between these callbacks.
 */
package com.evtenor.smt.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.log.MyLogger;
import com.evtenor.smt.model.request.Login;
import com.evtenor.smt.model.request.LoginData;
import com.evtenor.smt.permission.PermissionUtils;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.dlg.DialogHelper;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.FileUtils;
import com.evtenor.smt.utils.GetDeviceId;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.evtenor.smt.utils.SharedPreferencesUtils;
import com.evtenor.smt.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Relies on inherited members it does not declare, such as context, smartManager, isAtyShow, the
 * toast and loading-dialog helpers, and the service hooks overridden below.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.cbPsd)
    CheckBox cbPsd;
    @BindView(R.id.cbDocument)
    CheckBox cbDocument;

    @BindView(R.id.tvDocument)
    TextView tvDocument;


    /**
     * Set true only after a successful login reply; while true, the next successful subscription
     * registers the push token and leaves for the main screen. Each new MQTT connection resets it
     * to false.
     */
    boolean isWaitSubscribe = false;

    /**
     * Login request waiting to be sent; onSubscribeCallback sends it whenever it is non-null, and
     * the success branch clears it so it is not sent again.
     */
    private LoginData loginData = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void init(Bundle saveInstanceState) {

        /**
         * 跳转到登录页面,则检查所有Activity是否存在未关闭的,如果有,则自动关闭之
         */
        BaseApplication application = (BaseApplication) getApplication();
        // The loop walks a copy of the application's activity list, so removing entries from the
        // original inside the loop cannot disturb the iteration; every activity that is not a
        // LoginActivity is removed and finished.
        List<Activity> atys = new ArrayList<>();
        atys.addAll(application.getCurrentAliveAtys());
        for (Activity aty:atys) {
            if (!(aty instanceof LoginActivity)) {
                application.removeActivity(aty);
                aty.finish();
            }
        }

        initDocument();

        // The keyboard's Done action on the password field submits, the same as the login button;
        // other actions return false so default handling goes on.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Timber.d("onEditorAction actionId:" + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                } else {
                    return false;
                }
            }
        });

        needConnectServcie();

        // Prefills the name saved under "UserName" by the last successful login; the empty default
        // leaves the field blank.
        String lastUsername = SPUtils.getInstance(context).getParam("UserName", "");
        etUsername.setText(lastUsername);

        // A transparent drawable replaces the checkbox's standard box, so the password toggle
        // shows none of the default check graphic.
        cbPsd.setButtonDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        initLoadDialog();

        // Log directory set-up happens only after this permission step succeeds.
        requestPermission();
    }

    /**
     *  请求权限
     */
    public void requestPermission(){

        // On API 21 and below the runtime check is skipped and set-up runs straight away; above
        // it, the three permission groups are checked first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission-group.PHONE")) {
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission-group.PHONE").rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        Timber.d("onDenied: 权限被拒绝后弹框提示");
                        // The ShouldRequest handle is passed with this activity to DialogHelper's
                        // rationale dialog.
                        DialogHelper.showRationaleDialog(shouldRequest,LoginActivity.this);
                    }

                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        onPermissionChecked();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        Timber.d("onDenied: 权限被拒绝");
                        // The settings dialog appears only when at least one group is denied for
                        // good; an ordinary denial shows nothing. In either case configLogger is
                        // not run.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog(LoginActivity.this);
                        }
                    }

                }).request();
            } else {
                onPermissionChecked();
            }
        } else {
            onPermissionChecked();
        }
    }

    /**
     * Any exception from directory set-up is caught and printed, so a storage failure does not
     * stop the login screen.
     */
    private void onPermissionChecked() {
        try {
            configLogger();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPermissionDenied() {

    }

    public  void configLogger() {
        // The root directory is made first, then the log directory; mkdirs creates missing parents
        // and signals failure by returning false rather than throwing.
        final File rootDir = new File(Constant.ROOT_PATH) ;
        Log.d("app","rootDir:"+rootDir.getAbsolutePath());
        if(!rootDir.exists()){//如果不存在SD目录，创建SD目录
            try {
                rootDir.mkdirs();//创建SD根目录
            } catch (Exception e) {
                System.out.println(""+e);
            }
        }

        final File dir = new File(Constant.LOG_PATH) ;
        if(!dir.exists()){//如果不存在日志目录，创建日志目录
            // This marker is written only when the log directory was missing; the one at the end
            // is written every time.
            MyLogger.getLogger().info("------>>>> initLogDir()   1111111");
            try {
                dir.mkdirs();
            } catch (Exception e) {
                System.out.println(""+e);
            }
        }

        MyLogger.getLogger().info("------>>>> initLogDir()   2222222");
    }

    @OnCheckedChanged(R.id.cbPsd)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void initDocument() {
        // The 12-character text gets two clickable spans: indexes 3 to 6 (用户协议) use TextViewSpan1,
        // and 8 to 11 (隐私政策) use TextViewSpan2, leaving index 7 (与) plain. Changing the text means
        // recounting these offsets.
        String agreementText = "我同意用户协议与隐私政策";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(agreementText);
        TextViewSpan1 span1 = new TextViewSpan1();
        stringBuilder.setSpan(span1, 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewSpan2 span2 = new TextViewSpan2();
        stringBuilder.setSpan(span2, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (tvDocument != null) {
            tvDocument.setText(stringBuilder);
            // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
            tvDocument.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private void gotoOpenDoor() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Hands control to the open_door package: with no saved "user_name" its login activity
            // is started, otherwise its main activity. The activity is started in a new task
            // because of FLAG_ACTIVITY_NEW_TASK.
            String userName = (String) SharedPreferencesUtils.getParam(LoginActivity.this, "user_name", "");
            if ("".equals(userName)) {
                intent.setClassName("com.evtenor.open_door","com.evtenor.open_door.activity.LoginActivity");
            } else {
                intent.setClassName("com.evtenor.open_door", "com.evtenor.open_door.activity.MainActivity");
            }

            startActivity(intent);
            finishSelf();
        } catch (Exception e) {
            // If starting fails, for example when startActivity throws because no such activity
            // exists, this screen still calls finishSelf.
            finishSelf();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to gotoOpenDoor, and returning true keeps the superclass from also
        // handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoOpenDoor();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btnLogin, R.id.cbDocument, R.id.tvDocument, R.id.tvBack})
    void onClick(View v) {
        int id = v.getId();
        // Only the login and back controls act here; taps on the agreement checkbox and text take
        // no extra step, the checkbox toggling itself and the text relying on its spans.
        if (id == R.id.btnLogin) {
            login();
        } else if (id == R.id.cbDocument) {
        } else if (id == R.id.tvDocument) {
        } else if (id == R.id.tvBack) {
            gotoOpenDoor();
        }
    }

    private void login() {
        // Checks run in this order and stop at the first failure with a toast: agreement accepted,
        // network connected, an 11-character user name, a password of 6 to 16 characters, then
        // StringUtil.isPassword. For example, a 5-character password is rejected before the
        // character check runs.
        if (!cbDocument.isChecked()) {
            showShortToast("请先同意用户协议与隐私政策");
            return;
        }
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("请先连接网络");
            return;
        }
        String strName = etUsername.getText().toString();
        if (null == strName || strName.length() != 11) {
            showShortToast("请输入正确的手机号码");
            return;
        }
        String  strPwd = etPassword.getText().toString();
        if (strPwd.length() < 6 || strPwd.length() > 16) {
            showShortToast("密码不少于6位且不多于16位");
            return;
        }

        if (!StringUtil.isPassword(strPwd)) {
            showShortToast("密码不能含有特殊字符");
            return;
        }

        Login login = new Login();
        login.setUsername(strName);
        login.setPassword(strPwd);

        // When no device id is stored, one is made from a random UUID. Its 8-4-4-4-12 form has the
        // hyphens cut out, giving 32 hex digits, and the first 12 are kept; for example
        // 123e4567-e89b-... becomes 123e4567e89b. The result is then saved through GetDeviceId.
        String  imei  = GetDeviceId.readDeviceID(context);
        if(imei == null){
            imei = UUID.randomUUID().toString();
            imei = (imei.substring(0, 8) + imei.substring(9, 13) + imei.substring(14, 18) + imei.substring(19, 23) + imei
                    .substring(24)).substring(0, 12);
            GetDeviceId.saveDeviceID(imei, context);
        }

        // Example: user 12345678901 with id 123e4567e89b gives QU_APP-AN-12345678901-123e4567e89b.
        String  phoneUuid = "QU_APP-AN-" + strName + "-" + imei;
        login.setDevUuid(phoneUuid);

        // Kept in loginData so onSubscribeCallback can send it later when a connection has to be
        // made first.
        loginData = new LoginData(login);
        loginData.setApi("login");
        loginData.setClientId(strName);

        // When connected, the request is sent now. When not connected, a connection opens with
        // client id name-deviceId, and the request waits for the listener's subscription to
        // succeed. With a null smartManager nothing is sent, but the loading dialog still appears.
        if (null != smartManager) {
            if (smartManager.isConnectMqtt()) {
                sendMessage(loginData);
            } else {
                smartManager.connectMqtt(strName + "-" + imei, false);
            }
        }
        // The dialog is hidden when any "login" reply reaches onSmartServiceDataCallback.
        showLoadingDialog("正在登陆", "连接超时");
    }

    public void doRegisterClick(View v) {
        //注册
        launcher(RegisterActivity.class);
    }

    public void doForgetPwdClick(View v) {
        // Publishes the raw contents of the bundled register.json asset without parsing it;
        // nothing happens when smartManager is null.
        String json = FileUtils.readAssetsJsonFile( context , "register.json");
        if (null != smartManager) {
            smartManager.publish(json);
        }
    }

    /**
     * Link style for the user-agreement span is docu_color text with an underline; a tap only
     * shows a long toast.
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.docu_color));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            showLongToast("用户协议");
        }
    }

    /**
     * Uses the same link style; a tap opens the privacy-policy dialog.
     */
    private class TextViewSpan2 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.docu_color));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            privacyPolicyDialog();
        }
    }

    /**
     * Builds a centred dialog from dialog_ios whose two buttons both just dismiss it; touching
     * outside also closes it.
     */
    private void privacyPolicyDialog() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        View view = View.inflate(this, R.layout.dialog_ios, null);
        TextView mCancel = view.findViewById(R.id.cancel_tv);
        TextView mConfirm = view.findViewById(R.id.confirm_tv);
        mCancel.setText("取消");
        mConfirm.setText("确定");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of screen height, truncated, so a 1920 px screen gives 441 px.
        // Width is screen width minus 50 dp converted by DensityUtil, and height wraps content.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenSizeUtils.getInstance(this).getScreenWidth() - DensityUtil.dp2px(context, 50);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onConnectedServicComplete() {
        // Registers for service data, then drops any existing MQTT connection so a following
        // login() connects afresh and goes through this listener.
        registerSmtServiceDataCallback();
        if(smartManager.isConnectMqtt()){
            smartManager.disConnectMqtt();
        }
        smartManager.setOnConnectMqttListener(new SmartManager.OnConnectMqttListener() {
            @Override
            public void onConnectMqttSuccess(boolean reconnect, String serverUri) {
                Timber.d("onConnectMqttSuccess reconnect:" + reconnect+", serverUri:"+serverUri);
                // Clearing the flag means only a login reply received on this connection can lead
                // to the main screen.
                isWaitSubscribe = false;
                // The reply topic digihome/app/reglogin/<name> is subscribed only while the screen
                // is shown, using whatever name is currently in the field.
                if (isAtyShow) {
                    String strName = etUsername.getText().toString();
                    String topic = "digihome/app/reglogin/" + strName;
                    smartManager.subscribeRegisterOrLogin(topic, 1);
                }
            }

            @Override
            public void onConnectMqttFail() {
                Timber.d("onConnectMqttFail");
            }

            @Override
            public void onSubscribeCallback(String topic, boolean success) {
                Timber.d("onSubscribeCallback topic:" + topic+", success:"+success);
                // A successful subscription does two separate things. It resends any pending
                // loginData. After a successful login has set isWaitSubscribe, it also passes the
                // saved push token and type to JsonUtils.addMsgToken, stores MainFlag 0, opens
                // MainSupportActivity and finishes this screen. A failed subscription only logs.
                if (success) {
                    if (null != loginData) {
                        sendMessage(loginData);
                    }
                    if (isWaitSubscribe) {
                        String token = (String) SharedPreferencesUtils.getParam(context, "push_token", "");
                        String type = (String) SharedPreferencesUtils.getParam(context, "push_type", "");

                        JsonUtils.addMsgToken(smartManager,token,type);

                        SPUtils.getInstance(context).setParam("MainFlag", 0);
                        Intent intent = new Intent(LoginActivity.this.context, MainSupportActivity.class);
                        intent.putExtra("MainFlag", 0);
                        launcher(intent);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * 获取数据后的回调
     *
     * @param api      请求的接口名称
     * @param ver      请求的接口版本
     * @param json     请求的接口完整的JSON数据
     * @param code     回调的状态码
     * @param msg      回调的提示信息
     * @param data     回调的json数据包
     */
    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        // The superclass handles the callback first; only the "login" api is acted on here.
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        Timber.d("onSmartServiceDataCallback api:" + api + ", code:" + code + ", data:" + data);
        if ("login".equals(api)) {
                hideLoadingDialog();
                // Codes 10, 8 and 12 show specific errors, and 1 is success. Any other code shows
                // a generic failure toast.
                switch (code) {
                    case 10:
                        showShortToast(getString(R.string.str_param_null));
                        break;
                    case 8:
                        showShortToast("用户名或密码错误");
                        break;
                    case 12:
                        showShortToast(getString(R.string.str_user_notexist));
                        break;
                    case 1:
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // A code-1 reply with a null "data" field, or one that fails to
                                // parse, ends with no message: the loading dialog is already gone,
                                // and a parse failure only prints a stack trace.
                                if (!jsonObject.isNull("data")) {
                                    String userInfoData = jsonObject.getString("data");
                                    // The whole reply is parsed with Gson into LoginResult, while
                                    // the raw "data" string is stored under "LoginInfo" and
                                    // "LoginMarker" is set true.
                                    com.evtenor.smt.model.respone.LoginResult jsonResult = new Gson().fromJson(json, com.evtenor.smt.model.respone.LoginResult.class);

                                    SPUtils.getInstance(context).setParam("LoginMarker", true);
                                    SPUtils.getInstance(context).setParam("LoginInfo", userInfoData);

                                    com.evtenor.smt.model.respone.LoginInfo loginInfo = jsonResult.getData();

                                    // Every static version counter listed here is set back to 0
                                    // for this login.
                                    com.evtenor.smt.base.BaseApplication.houseListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.roomListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.deviceListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.scenesListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.automationListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.devBindListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.securityModeVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.memberListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.vcListVersion = 0;
                                    com.evtenor.smt.base.BaseApplication.ktblScenceListVer = 0;
                                    com.evtenor.smt.base.BaseApplication.speakVer = 0;

                                    com.evtenor.smt.base.BaseApplication.devTypeListVer = 0;

                                    // The saved name comes from BaseApplication.getLoginInfo()
                                    // rather than the text field, and it is what init prefills
                                    // next time.
                                    SPUtils.getInstance(context).setParam("UserName", BaseApplication.getLoginInfo().getUsername());

                                    // Clearing loginData stops onSubscribeCallback from sending
                                    // the request again, and isWaitSubscribe makes the next
                                    // successful subscription complete the login.
                                    loginData = null;
                                    isWaitSubscribe = true;
                                    // The per-name reply topic is cleared and the account's own
                                    // digihome/app/<id> topic is subscribed; that subscription's
                                    // callback leads to the main screen.
                                    String topic_old = "digihome/app/reglogin/" + loginInfo.getUsername();
                                    smartManager.cleanTopic(topic_old);
                                    String topic = "digihome/app/" + loginInfo.getId();
                                    smartManager.subscribe(topic, 1, true);

                                    // Removing the data callback stops later service data from
                                    // reaching this activity.
                                    if (null != smartManager) {
                                        smartManager.setOnSmartServiceDataCallback(null);
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        showShortToast("登录失败");
                }
        }
    }

}
