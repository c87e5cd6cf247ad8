/*
 * Main screen after login. init reads the saved login info and sends the user to the login
 * activity when it is missing or incomplete. Otherwise it binds the smart-home service, loads
 * MainFragment and registers itself as the application's notify callback. In the open_door package
 * it also logs the device in over HTTP and starts LinphoneService, and a ServiceWaitThread waits
 * for that service before applying the returned SIP data. onResume restarts the service or its
 * core through delayed timer messages when they are not ready. Delayed dialogs offer notification
 * settings and version updates, and pushed messages appear in one reused dialog.
 */
package com.evtenor.smt.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.callback.NotifyCallback;
import com.evtenor.smt.curlnative.CallSipInfo;
import com.evtenor.smt.curlnative.CommonUtils;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.model.version.BuildVersion;
import com.evtenor.smt.network.RetrofitUtils;
import com.evtenor.smt.network.delagate.DataCallback;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dialog.CommonDialog;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.MediaPlayHelper;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.PhoneVoiceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;

import common.base.api.ApiGlobalURL;
import common.base.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.json.JSONObject;
import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.LinphoneService;
import org.linphone.core.Core;

@BindEventBus
public class MainSupportActivity extends ABaseSupportActivity implements NotifyCallback {

    /**
     * Reused from the fragment manager when one is already attached, so a recreated activity does
     * not load a second MainFragment. Key events and activity results are also forwarded to it.
     */
    private MainFragment mainFragment;
    /**
     * Set by ServiceWaitThread just before the SIP data is applied, because that step passes it
     * on. It is null until then.
     */
    private PhoneVoiceUtils mPhoneVoiceUtils;
    private RetrofitUtils mRetrofitUtils;
    /**
     * SIP data parsed from a successful device login. disposeSipInfoData uses it once
     * LinphoneService is ready.
     */
    private CallSipInfo gCallSipInfo;

    /**
     * Parsed in init from the saved JSON. tenementDeviceLogin sends its username, password and
     * token.
     */
    private LoginInfo loginInfo;
    /**
     * Assigned only when onResume finds LinphoneService not ready. The delayed restart message
     * checks it for null before starting the service.
     */
    private Intent serviceIntent;
    private LinphonePreferences mPrefs;
    /**
     * Created once in init and started after a successful device login. The thread clears this
     * field itself when it finishes.
     */
    private ServiceWaitThread mServiceThread;

    @Override
    protected int getContentView() {
        return R.layout.activity_support_main;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean setBartransparent() {
        return true;
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        showLog("--init-");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        mRetrofitUtils = RetrofitUtils.getInstance();
        mServiceThread = new ServiceWaitThread();
        mPrefs = LinphonePreferences.instance();
        // Any exception in the setup is caught and logged. The activity then stays open with
        // whatever steps completed before the failure.
        try {
            loginInfo = GsonUtils.fromJson(SPUtils.getInstance().getLoginInfo(), LoginInfo.class);
            // Login counts as missing when the JSON parses to null, the username is empty, or the
            // id is below 1 (for example, an id of 0).
            if (loginInfo == null || StringUtils.isEmpty(loginInfo.getUsername()) || loginInfo.getId() < 1) {
                try {
                    // The login activity is looked up by class name at runtime. The new-task and
                    // clear-task flags replace this task, so Back cannot return here.
                    Intent intent = new Intent(context, Class.forName("com.evtenor.open_door.activity.LoginActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    launcher(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    // Without that class there is nowhere to log in, so this screen closes itself.
                    finishSelf();
                }
                // Returning here skips all remaining setup for a user who is not logged in.
                return;
            }
            //去绑定服务
            SmartHomeManager.getInstance().bindSmartService();
            if ((mainFragment = findFragment(MainFragment.class)) == null) mainFragment = new MainFragment();
            //显示根布局
            loadRootFragment(R.id.mainActContainer, mainFragment);
            //设置切换动画

            setFragmentAnimator(new DefaultHorizontalAnimator());
            BaseApplication.initActionByType(0);
            BaseApplication.initActionByType(1);
            BaseApplication.initActionByType(2);

            // Device login and the SIP service run only in the com.evtenor.open_door package; other
            // packages skip them.
            if (AppUtils.getAppPackageName().equals("com.evtenor.open_door")){
                tenementDeviceLogin();
            }
            ((BaseApplication) getApplication()).setNotifyCallback(this);
            // Stores login type 0. onDestroy checks this value to decide whether to release media
            // playback and end the process.
            SPUtils.getInstance().setLoginType(0);

            // A launch intent with an "alert" extra shows that text at once. It then skips the
            // delayed version check and the notification prompt.
            String msg = getIntent().getStringExtra("alert");
            if (!TextUtils.isEmpty(msg)) {
                showNotifyMsgDialog(msg);
            } else {
                queryVersion();
                showNotifyDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showLog("---------------------------");
        }
    }

    /**
     * After a 5-second delay posted on mTitleView, asks the user to enable notifications, but only
     * when DeviceUtils reports them disabled. Sure opens the system settings and Cancel just
     * closes the dialog.
     */
    private void showNotifyDialog() {
        mTitleView.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!DeviceUtils.getInstance().isNotificationEnabled()) {
                    CircleDialog.Builder builder = getCommonCircleDialogBuilder(R.color.blue_edit,
                            getString(R.string.open_notify),
                            getString(R.string.open_notify_content));
                    builder.setPositive(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToSetNotification(context);
                        }
                    })
                            .setNegative(getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    builder.create().show(getSupportFragmentManager(), "");
                }
            }
        },5000);

    }

    /**
     * 跳转至系统通知设置
     */
    public void goToSetNotification(Context context) {
        // Picks the settings screen by API level. API 26 and up opens the app notification page
        // with the standard package extra. API 21 to 25 uses the same action with "app_package"
        // and "app_uid" extras. Older versions open the app details page.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // The new-task flag lets this start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Two seconds after init, posts the current version name (empty when unknown) to the version
     * endpoint, with status and type both "1". It shows an update dialog when the reply allows it.
     */
    private void queryVersion() {
        try {
            mTitleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String curVersion = AppUtils.getAppVersionName();
                        if (TextUtils.isEmpty(curVersion)) {
                            curVersion = "";
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("status", "1");
                        params.put("type", "1");
                        params.put("curVersion", curVersion);

                        mRetrofitUtils.post(params).url(ApiGlobalURL.BASE_HOST + "app/version/queryVersion")
                                .execute(new DataCallback() {
                                    @Override
                                    public void onError(String errmsg) {
                                        Log.d(TAG, "fail errcode:" + errmsg);
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        try {
                                            showLog("result:\n" + result.toString());
                                            JSONObject jobj = new JSONObject(result.toString());
                                            // Only code 1 counts as a reply with data. Any other
                                            // code, or a parse error, shows nothing.
                                            int code = jobj.getInt("code");
                                            if (1 == code) {
                                                String data = jobj.getString("data");
                                                showLog("data:" + data);
                                                if (data != null) {
                                                    BuildVersion buildVersion = GsonUtils.fromJson(data, BuildVersion.class);
                                                    if (buildVersion != null) {
                                                        String version = buildVersion.getLatestVersion();
                                                        String description = buildVersion.getDescription();
                                                        // A dialog needs both a latest version and a
                                                        // description. If either is empty, no dialog
                                                        // appears.
                                                        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(description)) {
                                                            // A description starting with "android", such as
                                                            // "android 2.1 fixes", is replaced by the localized
                                                            // update text.
                                                            if (description.startsWith("android")) {
                                                                description = getString(R.string.version_update_content);
                                                            }
                                                            CircleDialog.Builder builder = getCommonCircleDialogBuilder(R.color.red,
                                                                    getString(R.string.version_update),
                                                                    description);
                                                            builder.setPositive(getString(R.string.sure),
                                                                    new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                    // Sure opens the download page in a browser.
                                                                    openBrowser();
                                                                }
                                                            })
                                                                    .setNegative(getString(R.string.cancel),
                                                                            new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                }
                                                                            });
                                                            builder.create().show(getSupportFragmentManager(), "");
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a fixed download page with ACTION_VIEW. When no activity can handle it, startActivity
     * throws and a toast asks the user to install a browser.
     */
    public void openBrowser(){
        try {
            Uri webpage = Uri.parse("http://download.example/download/pages/intercom.html");
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(myIntent);
        } catch (Exception e) {
            showShortToast("请先下载浏览器");
        }

    }

    /**
     * Supplies a no-animation default to the fragment framework. init separately sets a horizontal
     * animator through setFragmentAnimator.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置无动画
        return new DefaultNoAnimator();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        showLog("onKeyDown");

        // MainFragment gets the key first. If it consumes the key, the activity's default
        // handling, such as Back closing the screen, is skipped.
        if (mainFragment != null && mainFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SIP service check runs on every resume, but only in the open_door package, which is
        // where init starts that service.
        if (AppUtils.getAppPackageName().equals("com.evtenor.open_door")){
            disposeServiceIsReady();
        }

    }

    /**
     * If LinphoneService is not ready, stops it and schedules a service restart after 1 s and a
     * core restart after 3 s. If it is ready, restarts the core at once when the manager exists
     * but has no core. In both cases CommonUtils then handles incoming calls.
     */
    private void disposeServiceIsReady() {
        try {
            if (!LinphoneService.isReady()) {
                serviceIntent = new Intent(this, LinphoneService.class);
                // Stopping first means the restart at 1 s begins from a stopped service.
                stopService(serviceIntent);
                sendDelayThreadMsg(1301011, 1000);        //延时执行
                sendDelayThreadMsg(1301012, 3000);
            }
            else {
                Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
                if (lc == null && LinphoneManager.getInstance() != null)
                    LinphoneManager.getInstance().restartCore();
            }

            CommonUtils.getInstance().disposeCallIncoming(MainSupportActivity.this);
        } catch (Exception e) {
            showLog("disposeServiceIsReady callback== " + e.toString());
        }
    }

    //执行错误重连延时等待
    public void sendDelayThreadMsg(int what, long delayMillis) {
        // Observable.timer emits once after the delay and then completes. observeOn moves the
        // completion to the main thread, so the message is handled there; for example, 1301011
        // with 1000 ms runs one second later.
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> disposeDelayThreadMsg(what))
                .subscribe();
    }


    /**
     * Message 1301011 restarts LinphoneService using the intent saved by disposeServiceIsReady.
     * Message 1301012 restarts the core only if the manager exists and has no core. Other values
     * are ignored.
     */
    private void disposeDelayThreadMsg(int msg) {
        switch (msg) {
            case 1301011:   //重启服务
                if (serviceIntent != null)
                    startService(serviceIntent);
                break;
            case 1301012:   //重启内核
                Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
                if (lc == null && LinphoneManager.getInstance() != null)
                    LinphoneManager.getInstance().restartCore();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions during cleanup are only logged.
        try {
            SmartHomeManager.getInstance().unbindSmartService();
            // When the login type is still 0, as init sets it, media playback is released and the
            // process ends. System.exit does not return, so the dialog cleanup below runs only for
            // other login types.
            if (0 == SPUtils.getInstance().getLoginType()) {
                MediaPlayHelper.getInstance().release();
                System.exit(0);
            }
            if (notifyMsgDialog != null) {
                if (notifyMsgDialog.isShowing()) {
                    notifyMsgDialog.dismiss();
                }
                notifyMsgDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to MainFragment so it can handle requests it started.
        if (mainFragment != null) mainFragment.onActivityResult(requestCode, resultCode, data);

    }

    //设备登录，成功后启动 SIP 服务
    private void tenementDeviceLogin() {
        // Without a network connection the login is skipped with a toast. It is not retried here.
        if (!NetworkUtil.isNetConnected(getApplication())) {
            showShortToast(getString(R.string.str_network_error));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("username", loginInfo.getUsername());
        params.put("password", loginInfo.getPassword());

        // Posts the saved username and password to the device login URL, with the saved token as a
        // header.
        mRetrofitUtils.post(params).url(CommonUtils.DEV_LOGIN_URL).header("token", loginInfo.getToken())
                .execute(new DataCallback() {
                    @Override
                    public void onError(String msg) {
                        showLog("code == " + msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        showLog("code == " + result);
                        try {
                            JSONObject gObject = new JSONObject(result.toString());
                            int code = gObject.getInt("code");
                            // Codes 200 and 1 both count as success. Any other code leaves the SIP
                            // service unstarted.
                            if (code == 200
                                    || code == 1) {
                                gCallSipInfo = JsonUtil.jsonStr2Object(gObject.optString("data"), CallSipInfo.class);
                                //已经登陆成功，然后线程等待
                                startService(new Intent(Intent.ACTION_MAIN).setClass(MainSupportActivity.this, LinphoneService.class));
                                // The wait thread applies the SIP data only after startService has
                                // made LinphoneService ready.
                                mServiceThread.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Applies the SIP data through CommonUtils, using the application context, the phone voice
     * helper and the Linphone preferences. Nothing happens when no login data arrived or its SIP
     * list is empty.
     */
    private void disposeSipInfoData() {
        if (gCallSipInfo != null) {
            if (gCallSipInfo.getSip().size() == 0)
                return;
            CommonUtils.getInstance().disposeSipInfoDataDetail(BaseApplication.getAppContext(),
                    gCallSipInfo, mPhoneVoiceUtils, mPrefs);
        }
    }
    /**
     * Created on first use and reused for every later message. onDestroy dismisses and clears it.
     */
    CommonDialog notifyMsgDialog;

    /**
     * Called through NotifyCallback, which init registers with BaseApplication.
     */
    @Override
    public void showNotifyContent(String msg) {
        showNotifyMsgDialog(msg);
    }

    /**
     * Shows msg in the single notify dialog unless the activity is finishing. If the dialog is
     * already showing, the new text is not applied, so a second message that arrives while the
     * first is open is dropped.
     */
    private void showNotifyMsgDialog(String msg) {
        try {
            if (!isFinishing()) {
                if (notifyMsgDialog == null) {
                    notifyMsgDialog = new CommonDialog(context, R.layout.dialog_notify_msg);
                    notifyMsgDialog.with()
                            .setCancelBtn(R.id.notify_ok);
                    // Touching outside cannot close the dialog. The user must press the OK button,
                    // which is set as its cancel button.
                    notifyMsgDialog.setCanceledOnTouchOutside(false);
                    notifyMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Dismissal stops MediaPlayHelper playback, so any sound started with
                            // the message ends when the dialog closes.
                            MediaPlayHelper.getInstance().stop();
                        }
                    });
                }
                if (notifyMsgDialog != null && !notifyMsgDialog.isShowing()) {
                    showLog("----------------------------------------------------");
                    notifyMsgDialog.with()
                            .setText(R.id.notify_msg, msg);
                    notifyMsgDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls LinphoneService.isReady every 30 ms on its own thread, then applies the SIP data. An
     * interrupt ends the wait with a RuntimeException.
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
            // Set before disposeSipInfoData because that call passes it on.
            mPhoneVoiceUtils = PhoneVoiceUtils.getInstance();
            disposeSipInfoData();
            mServiceThread = null;
        }
    }
}
