/*
 * Startup screen that goes fullscreen and closes itself when relaunched from the launcher into an
 * existing task. Otherwise it registers with the application's activity list and checks the
 * storage, camera and phone permission groups. It then creates the log directories and starts a
 * two-second countdown whose finish opens the main screen or the login screen, depending on a
 * saved "LoginMarker" flag. needConnectServcie holds a separate path: it binds SmartManager,
 * restores the selected house and the cached list versions from preferences, and opens an MQTT
 * connection identified by a persisted device number.
 */
package com.evtenor.smt.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.db.manager.ListVersionManager;
import com.evtenor.smt.log.MyLogger;
import com.evtenor.smt.permission.PermissionUtils;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.dlg.DialogHelper;
import com.evtenor.smt.utils.CountDownTimer;
import com.evtenor.smt.utils.GetDeviceId;
import com.evtenor.smt.utils.SPUtils;
import com.smarx.notchlib.NotchScreenManager;

import common.base.utils.A_static_function;
import common.base.utils.Eyes;

import java.io.File;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity implements SmartManager.OnSmartServiceDataCallback {
    private Unbinder mBind;
    private Context context;
    private JumpCountDown jumpCountDown;

    protected SmartManager smartManager;

    private ListVersionManager listVersionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.main_theme_color2));//修改状态栏颜色
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent arriving at an activity that is not the task root means the app's
        // task already exists, so finishing brings that task forward instead of stacking a second
        // splash. The early return skips init, which leaves jumpCountDown and mBind null.
        if (!isTaskRoot()) {
            final Intent launchIntent = getIntent();
            final String action = launchIntent.getAction();
            if (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        A_static_function.hideSystemUI(this);
        /**
         * 设置页面全屏显示
         */
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        setContentView(R.layout.activity_splash);
        context = this;
        mBind = ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors what init and onCreate set up. Each field is null-checked because an
        // early finish in onCreate skips init, and smartManager is only created by
        // needConnectServcie.
        super.onDestroy();
        BaseApplication application = (BaseApplication) getApplication();
        application.removeActivity(this);
        // Cancelling the pending countdown keeps a destroyed splash from later opening the main or
        // login screen.
        if (jumpCountDown != null)
            jumpCountDown.cancel(false);
        if (mBind != null) {
            mBind.unbind();
            mBind = null;
        }
        if(smartManager!=null)
            smartManager.disconnectService();
    }

    public void init(Bundle saveInstanceState) {
        BaseApplication application = (BaseApplication) getApplication();
        application.addActivity(this);
        // The countdown runs 2000 ms in 1000 ms ticks. It is only created here and is started in
        // onPermissionChecked, so navigation waits for the permission outcome.
        jumpCountDown = new JumpCountDown(2000, 1000);
        requestPermission();
    }

    private class JumpCountDown extends CountDownTimer {

        public JumpCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onBegin(long millisInFuture) {

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The flag defaults to false, so a device with no saved flag is sent to LoginActivity.
            // The splash itself is not finished after startActivity.
            boolean loginMarker = SPUtils.getInstance(context).getParam("LoginMarker", false);
            Timber.d("Splash onFinish loginMarker:" + loginMarker);
            if (loginMarker) {
                Intent intent = new Intent(context, MainSupportActivity.class);
                startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
            }
        }

    }

    public void requestPermission() {
        // At or below API level LOLLIPOP there is no runtime request, and the flow goes straight
        // to onPermissionChecked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 这里进行权限申请
            if (!PermissionUtils.isGranted(
                    "android.permission-group.STORAGE"//储存
                    , "android.permission-group.CAMERA" // 拍照
                    , "android.permission-group.PHONE"  // 电话
            )) {
                // All three groups are requested whenever isGranted reports false for the set. A
                // rationale dialog is shown when the library asks for one.
                PermissionUtils.permission("android.permission-group.STORAGE"
                        , "android.permission-group.CAMERA"
                        , "android.permission-group.PHONE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(ShouldRequest shouldRequest) {
                                Timber.d("onDenied: 权限被拒绝后弹框提示");
                                DialogHelper.showRationaleDialog(shouldRequest, SplashActivity.this);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                onPermissionChecked();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                Timber.d("onDenied: 权限被拒绝");
                                // When any permission is denied forever, only the app-settings
                                // dialog is shown and onPermissionChecked is not called from here,
                                // so the countdown never starts. Ordinary denials still continue
                                // to the countdown.
                                if (!permissionsDeniedForever.isEmpty()) {
                                    DialogHelper.showOpenAppSettingDialog(SplashActivity.this);
                                } else {
                                    onPermissionChecked();
                                }
                            }
                        })
                        .request();
            } else {
                onPermissionChecked();
            }
        } else {
            onPermissionChecked();
        }
    }

    private void onPermissionChecked() {
        // Failures in creating the log directories are caught so that the countdown still starts.
        try {
            configLogger();
        } catch (Exception e) {
            e.printStackTrace();
        }
        jumpCountDown.start();
    }

    private void onPermissionDenied() {

    }

    /**
     * 当前方法body用于创建log路径
     */
    public void configLogger() {
        /**    创建根目录 */
        File rootDir = new File(Constant.ROOT_PATH);
        Log.d("app", "rootDir:" + rootDir.getAbsolutePath());
        // mkdirs reports failure by returning false, which is ignored here; the catch only covers
        // thrown exceptions such as SecurityException. The root is created first so that LOG_PATH
        // below has its parent.
        if (!rootDir.exists()) {
            try {
                rootDir.mkdirs();
            } catch (Exception e) {
                System.out.println("" + e);
            }
        }

        /**    创建log路径  */
        File dir = new File(Constant.LOG_PATH);
        if (!dir.exists()) {
            MyLogger.getLogger().info("------>>>> initLogDir()   1111111");
            try {
                dir.mkdirs();
            } catch (Exception e) {
                System.out.println("" + e);
            }
        }
        // This message is logged whether or not the log directory had to be created.
        MyLogger.getLogger().info("------>>>> initLogDir()   2222222");
    }

    public BaseApplication getApp() {
        Application application = getApplication();
        return (BaseApplication) application;
    }


    protected void needConnectServcie() {
        // The null guard makes repeated calls reuse the first SmartManager and its listeners
        // instead of binding the service again.
        if (smartManager == null) {
            smartManager = new SmartManager(context, getClass().getCanonicalName());
            smartManager.setOnServiceConnectComplete(new SmartManager.IOnServiceConnectListener() {
                @Override
                public void onServiceConnectComplete() {
                    Timber.d("Splash  onServiceConnectComplete");
                    // -1 marks "no house saved"; in that case BaseApplication.selectHouseId and
                    // userType keep their current values. A saved house restores the user type
                    // with 1 as the default.
                    Long selectHouseId = SPUtils.getInstance(context).getParamLong("SelectHouseId", -1L);
                    if (selectHouseId != -1L) {
                        BaseApplication.selectHouseId = selectHouseId;
                        int currentUserType = SPUtils.getInstance(context).getParam("CurrentUserType", 1);
                        BaseApplication.userType = currentUserType;
                        Timber.d("Splash  userType:" + BaseApplication.userType + ", selectHouseId:" + selectHouseId);
                    }
                    // The MQTT listener is registered before connectMqtt is called further down in
                    // this callback, so the first success callback already subscribes the user's
                    // and the family's topics.
                    smartManager.setOnConnectMqttListener(new SmartManager.OnConnectMqttListener() {
                        @Override
                        public void onConnectMqttSuccess(boolean reconnect, String serverURI) {
                            Timber.d("Splash  onConnectMqttSuccess");
                            // 订阅用户特定消息
                            if (BaseApplication.getLoginInfo() != null) {
                                // The per-user topic is "digihome/app/" followed by the login id,
                                // for example "digihome/app/42" for id 42.
                                String topic = "digihome/app/" + BaseApplication.getLoginInfo().getId();
                                smartManager.subscribe(topic, 1, false);
                            }
                            // The family subscription runs even without login info, using whatever
                            // selectHouseId currently holds.
                            smartManager.subTopicByFamilyId(BaseApplication.selectHouseId, false);
                        }

                        @Override
                        public void onConnectMqttFail() {
                            getApp().showShortToast("服务器连接失败");
                        }

                        @Override
                        public void onSubscribeCallback(String topic, boolean res) {
                            Timber.d("Splash  onSubscribeCallback topic:" + topic + ", res:" + res);
                        }
                    });

                    if (BaseApplication.getLoginInfo() != null) {
                        // The house list version is keyed per user, while the others are keyed per
                        // user and house, for example "roomListVersion-u_42-h_7". Each defaults to
                        // 0 when unsaved. All are narrowed to int except deviceListVersion, which
                        // stays long.
                        BaseApplication.houseListVersion = (int) SPUtils.getInstance(context).getParamLong("houseListVersion-u_" + BaseApplication.getLoginInfo().getId(), 0L);
                        BaseApplication.roomListVersion = (int) SPUtils.getInstance(context).getParamLong("roomListVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);
                        BaseApplication.deviceListVersion = SPUtils.getInstance(context).getParamLong("devListVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);
                        BaseApplication.scenesListVersion = (int) SPUtils.getInstance(context).getParamLong("scenesListVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);
                        BaseApplication.automationListVersion = (int) SPUtils.getInstance(context).getParamLong("automationListVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);
                        BaseApplication.devBindListVersion = (int) SPUtils.getInstance(context).getParamLong("devBindListVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);
                        BaseApplication.securityModeVersion = (int) SPUtils.getInstance(context).getParamLong("securityModeVersion-u_" + BaseApplication.getLoginInfo().getId() + "-h_" + BaseApplication.selectHouseId, 0L);

                        // 连接MQTT.
                        if (smartManager != null) {
                            // Any existing MQTT session is dropped before a new connection is
                            // opened.
                            if (smartManager.isConnectMqtt()) {
                                smartManager.disConnectMqtt();
                            }
                            String deviceNo = GetDeviceId.readDeviceID(context);
                            // With no stored device number, a new one is derived from a random
                            // UUID. Its 36 characters carry hyphens at positions 8, 13, 18 and 23;
                            // the substrings skip those to give 32 hex characters, and the first
                            // 12 are kept. For example, 123e4567-e89b-12d3-… becomes 123e4567e89b.
                            // The number is saved so later launches reuse it.
                            if (deviceNo == null) {
                                String id = UUID.randomUUID().toString();
                                deviceNo = (id.substring(0, 8)
                                        + id.substring(9, 13) + id.substring(14, 18)
                                        + id.substring(19, 23) + id.substring(24));
                                deviceNo = deviceNo.substring(0, 12);
                                GetDeviceId.saveDeviceID(deviceNo, context);
                            }
                            Timber.d("deviceNo:" + deviceNo);
                            // The MQTT client id is the username and the device number joined by
                            // "-".
                            smartManager.connectMqtt(BaseApplication.getLoginInfo().getUsername()+"-"+deviceNo,true);
                        }
                    }
                }

                @Override
                public void onServiceConnectFail() {
                    // A service bind failure is only logged, so no house data is restored and no
                    // MQTT connection is made.
                    Timber.v("onServiceConnectFail");
                }
            });
            smartManager.connectService();
        }
    }

    @Override
    public void onSmartServiceDataCallback(AidlData aidlData) {
        // The AidlData fields are unpacked into the six-argument overload, which does nothing in
        // this class.
        String api = aidlData.getApi();
        String ver = aidlData.getVer();
        String json = aidlData.getJson();
        int resultCode = aidlData.getResultCode();
        String resultMsg = aidlData.getResultMsg();
        String data = aidlData.getData();
        onSmartServiceDataCallback(api, ver, json, resultCode, resultMsg, data);
    }

    public void onSmartServiceDataCallback(String api, String ver, String json, int resultCode, String resultMsg, String data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK keeps the user on the splash until the countdown navigates away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }
}
