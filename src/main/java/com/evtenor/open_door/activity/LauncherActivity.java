/*
 * Startup screen that chooses where the app goes next. onCreate goes fullscreen, closes a
 * duplicate launcher instance that is not the task root, and calls showPrivacyPolicy, which shows
 * a privacy dialog on first run and otherwise calls initData directly. initData starts a Huawei
 * push token fetch where it applies, then goes to LoginActivity if no login is saved, to
 * MainSupportActivity after 1.5 s for login type 0, or else to onPermissionChecked. That path
 * starts LinphoneService if needed, polls on ServiceWaitThread until it is ready, and then
 * onServiceReady opens remote provisioning or MainActivity. All delayed and cross-thread steps are
 * posted through mHandler.
 */
package com.evtenor.open_door.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.utils.ProgressUtils;
import com.evtenor.open_door.utils.RomUtils;
import com.evtenor.open_door.view.PrivacyDialog2;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.utils.SPUtils;
import com.smarx.notchlib.NotchScreenManager;

import common.base.utils.A_static_function;

import java.io.File;

import org.linphone.LinphonePreferences;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.linphone.assistant.RemoteProvisioningActivity;

public class LauncherActivity extends AppCompatActivity {
    PrivacyDialog2 privacyDialog2;

    /**
     * Polls LinphoneService.isReady every 30 ms on its own thread, then posts onServiceReady to
     * mHandler so it runs on the main thread. An interrupt is turned into a RuntimeException,
     * which ends the thread without posting.
     */
    private class ServiceWaitThread extends Thread {
        public void run() {
            while (!LinphoneService.isReady()) {
                try {
                    sleep(30);
                } catch (InterruptedException e) {
                    throw new RuntimeException("waiting thread sleep() has been interrupted");
                }
            }
            mHandler.post(LauncherActivity.this::onServiceReady);
            mThread = null;
        }
    }
    /**
     * Created on the main thread in onCreate, so every runnable posted to it, delayed navigation
     * included, runs on the UI thread.
     */
    private Handler mHandler;
    private ServiceWaitThread mThread;
    private static final String TAG = "LauncherActivity";

    //隐藏导航栏并全屏布局
    protected void setNavigationBar(int visibility){
        // Only View.GONE applies flags; any other value leaves the decor view as it is.
        View decorView = getWindow().getDecorView();
        if(View.GONE == visibility){
            int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOption);
        }
    }

    private void showLog(String message){
        // Logs at error level whatever the message is.
        Log.e(TAG,message);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window flags are set before super.onCreate, so the activity opens fullscreen from
        // the start.
        setNavigationBar(View.GONE);


        A_static_function.hideLauncherSystemUI(this);
        super.onCreate(savedInstanceState);
        showLog("--------onCreate----"+isTaskRoot());
        // isTaskRoot--->判断当前activity是否应用程序的根activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // A launcher MAIN intent reaching an instance that is not the task root finishes it at
            // once, before any layout or dialog is set up.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }


        NotchScreenManager.getInstance().setDisplayInNotch(this);

        // Portrait lock is decided by a boolean resource, not in code.
        if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        setContentView(R.layout.launch_screen);
        // Must be created before showPrivacyPolicy, because initData can post to it right away.
        mHandler = new Handler();
        showPrivacyPolicy();
    }

    private boolean isLogin() {
        String userInfo = SPUtils.getInstance().getLoginInfo();
        // A null parse result or an empty username both count as not logged in.
        LoginInfo loginInfo = GsonUtils.fromJson(userInfo, LoginInfo.class);
        if(loginInfo==null){
            return false;
        }else{
            return !TextUtils.isEmpty(loginInfo.getUsername());
        }
    }


    private void initData() {

        // isLogin is evaluated twice, here and in the branch below, and each call reads and parses
        // the stored JSON again.
        showLog("isLogin():"+isLogin());

        // The token fetch runs on its own thread and may finish after this activity has moved on.
        getToken();

        if (!isLogin()) {//用户是否登录
            showLog("去登陆页面");
            Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            //判断登录类型
            int type = SPUtils.getInstance().getLoginType();
            showLog("type:"+type);

            // Type 0 loads the target by class name at runtime; if the lookup fails, the exception
            // is printed and this activity stays open.
            if (type == 0) {//智能家居
                try {
                    mHandler.postDelayed(() -> {
                        try {
                            showLog("智能家居");
                            Class<?> mainSupportClass = Class.forName("com.evtenor.smt.ui.activity.MainSupportActivity");
                            jumpToActivity(mainSupportClass);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                postNextOption();
            }


        }

    }

    protected void jumpToActivity(Class<?> targetActivityClass) {
        Intent startIntent = new Intent(this,targetActivityClass);

        startActivity(startIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (privacyDialog2 != null && privacyDialog2.isShowing()) {
            privacyDialog2.dismiss();
            privacyDialog2 = null;
        }
    }

    private void showPrivacyPolicy() {
        // Both values empty means the privacy dialog has not been accepted yet and no user is
        // saved.
        String userName = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "").toString();
        String loginType = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "build_login_type", "").toString();
        showLog("userName:"+userName+"\nloginType:"+loginType);
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(loginType)) {
            // An existing dialog instance is reused rather than rebuilt.
            if (privacyDialog2 == null) {
                privacyDialog2 = new PrivacyDialog2(this, new PrivacyDialog2.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, int position) {
                        // Position 1 is acceptance: it navigates, then stores "exit" under
                        // build_login_type so the next launch skips the dialog, and only then
                        // starts push setup. Position 2 ends the process; position 3 opens the
                        // policy page.
                        if (position == 1) {
                            initData();

                            //用户同意才初始化推送SDK
                            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "build_login_type", "exit");
                            confirmInitSDK();
                        } else if (position == 2) {
                            System.exit(0);
                        } else if (position == 3) {
                            startActivity(new Intent(LauncherActivity.this, Policy2Activity.class));
                        }
                    }
                });
            }
            // Not cancelable, so Back cannot close the dialog without a choice.
            privacyDialog2.setCancelable(false);
            privacyDialog2.show();
        }else{
            initData();
        }
    }

    private void confirmInitSDK() {
        String mobileType = ProgressUtils.mobileMachineType();
        // JPush runs only when the device type is none of the five listed brands; its registration
        // ID is saved with push_type "1".
        if (!mobileType.equals("xiaomi") && !mobileType.equals("huawei") && !mobileType.equals("honor") && !mobileType.equals("oppo") && !mobileType.equals("vivo")) {
            JPushInterface.init(LauncherActivity.this);
            String token = JPushInterface.getRegistrationID(getApplicationContext());
            SharedPreferencesUtils.setParam(getApplicationContext(), "push_token", token);
            SharedPreferencesUtils.setParam(getApplicationContext(), "push_type", "1");
        }
    }

    private void sendRegTokenToServer(String token) {
        SharedPreferencesUtils.setParam(getApplicationContext(), "push_token", token);
        // Saved as push_type "11", which tells it apart from the "1" written on the JPush path.
        SharedPreferencesUtils.setParam(getApplicationContext(), "push_type", "11");
    }


    private void postNextOption() {
        // Posting defers the check to a later main-loop pass instead of calling it inside
        // initData.
        mHandler.post(()->onPermissionChecked());
    }


    private void getToken() {
        // Only this package on a Huawei ROM asks for an HMS token, and it runs on a separate
        // thread to keep the call off the main thread.
        if (AppUtils.getAppPackageName().equals("com.evtenor.open_door") && RomUtils.isHuawei()) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = "YOUR_HMS_APP_ID";
                        String token = HmsInstanceId.getInstance(LauncherActivity.this).getToken(appId, "HCM");
                        showLog("token obtained:"+!TextUtils.isEmpty(token));
                        // An empty token is logged but not saved.
                        if (!TextUtils.isEmpty(token)) {
                            sendRegTokenToServer(token);
                        }
                    } catch (ApiException e) {
                        showLog("get token failed, " + e);
                    }
                }
            }.start();

        }
    }

    protected void onServiceReady() {
        try {
            final Class<? extends Activity> classToStart;

            // Remote provisioning opens only when the resource flag is on and this is the first
            // provisioning; otherwise MainActivity opens.
            if (getResources().getBoolean(R.bool.display_sms_remote_provisioning_activity) && LinphonePreferences.instance().isFirstRemoteProvisioning()) {
                classToStart = RemoteProvisioningActivity.class;
            } else {
                classToStart = MainActivity.class;
            }

            mHandler.postDelayed(()->{
                // The launch intent's data URI is passed on, and finish() removes the launcher
                // from the back stack.
                startActivity(new Intent().setClass(LauncherActivity.this, classToStart).setData(getIntent().getData()));
                finish();
            },1500);

        } catch (Exception e) {
            showLog("-------->"+e.getMessage());
        }
    }

    private void onPermissionChecked() {
        try{
            // Logger setup failures are caught so the service start below still happens.
            configLogger();
        }catch (Exception e){
            e.printStackTrace();
        }

        // If the service is already up, polling is skipped and navigation starts at once.
        if (LinphoneService.isReady()) {
            onServiceReady();
        } else {
            // getIntent().setClass changes this activity's own intent object to target the
            // service. Its data URI stays the same, so onServiceReady still forwards it.
            startService(getIntent().setClass(this, LinphoneService.class));
            mThread = new ServiceWaitThread();
            mThread.start();
        }
    }


    /**
     * 配置日志
     */
    public void configLogger(){
        // The root folder is created first, then the log folder; mkdirs also creates any missing
        // parents, and its return value is ignored.
        File rootDir = new File(Constant.ROOT_PATH);

        if (!rootDir.exists()) {//文件夹不存在才要创建文件夹
            try{
                //按照指定的路径创建文件夹
                rootDir.mkdirs();
            }catch (Exception e){
                System.out.println(""+e);
            }
        }
        File logDir = new File(Constant.LOG_PATH);
        if (!logDir.exists()) {//文件夹不存在才要创建文件夹
            try{
                logDir.mkdirs();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
