/*
 * Base activity for network screens. It binds the parent's network callback to ResultInfo
 * responses, shows a loading dialog and toasts, and registers each instance in ActivityList during
 * onCreate. On each resume it makes sure the Linphone service and core are running, restarting
 * them on delayed timers when needed. It also sends SIP text messages through a chat room. A
 * non-OK response with code 401 clears local user and Linphone data and opens the login screen. A
 * key accepted by LinphoneUtils.onKeyBackGoHome shuts the whole process down.
 */
package com.evtenor.open_door.coomBase;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.utils.ActivityList;
import com.evtenor.smt.ui.dlg.LoadingDialog;

import common.base.activitys.BaseNetCallActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.linphone.LinphoneManager;
import org.linphone.LinphoneService;
import org.linphone.LinphoneUtils;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.mediastream.Log;
import org.linphone.toast.CustomToastUtils;

public abstract class BaseNetActivity extends BaseNetCallActivity<ResultInfo> {
    /**
     * Created lazily by initLoadDialog and reused after that; it stays null until showDialog is
     * first called.
     */
    protected LoadingDialog loadingDialog = null;
    /**
     * Set to this in onCreate; initLoadDialog builds the dialog from it, so the dialog must not be
     * created before onCreate.
     */
    protected Context context;

    protected void initLoadDialog() {
        // Builds the dialog only once. It cannot be dismissed with back or by touching outside, so
        // only cancel() hides it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(false).setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These steps run before super.onCreate, so context, the parent flag and the network
        // listener are already in place while the parent's onCreate runs.
        context = this;
        needCancelAllNetRequestWhenExit = false;
        initOkgoNetDataListener();
        ActivityList.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    public void showError(String errorInfo) {
        // Hides any loading dialog first. A non-empty errorInfo shows a fixed network-failure
        // string rather than errorInfo itself; a null or empty one only hides the dialog.
        cancel();
        if (errorInfo != null && !errorInfo.equals("")) {
            showShortToast(MyApplication.getAppContext().getString(R.string.failed_please_check_network_hint));
        }
    }

    //显示加载进度
    public void showDialog(String info) {
        initLoadDialog();
        // The dialog is reused, so its message is replaced every time it is shown.
        loadingDialog.setMsg(info);
        loadingDialog.show();
    }

    //取消加载进度
    public void cancel() {
        // Does nothing if the dialog was never created or is already hidden; the message is
        // cleared on dismiss so stale text is not shown next time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.setMsg("");
        }
    }

    public void showShortToast(String msg) {
        CustomToastUtils.show(msg);
    }

    /**
     * Holds the room that the last initChatRoom resolved; sendTextMessage resets it to null before
     * each send.
     */
    private ChatRoom chatRoom;

    @Override
    protected void onResume() {
        super.onResume();
        // Service not ready: stop it, start it again after 1000 ms, and at 3000 ms restart the
        // core if it is still missing. Example: resume at t=0 gives stopService at 0, startService
        // at 1000 ms and the core check at 3000 ms.
        if (!LinphoneService.isReady()) {
            serviceIntent = new Intent(this, LinphoneService.class);
            stopService(serviceIntent);
            sendDelayThreadMsg(MSG_DELAY_START_SERVICE, 1000);
            sendDelayThreadMsg(MSG_DELAY_START_CORE_SERVICE, 1000 * 3);
        } else {
            // Service ready: if the manager exists but its core is null, the core is restarted at
            // once; any exception is only logged.
            try {
                Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
                if (lc == null && LinphoneManager.getInstance() != null) {
                    LinphoneManager.getInstance().restartCore();
                }
            } catch (Exception ex) {
                org.linphone.mediastream.Log.e("onKeyBackGoHome", "onKeyBackGoHome-callback" + ex.toString());
            }

        }
    }

    /**
     * Set only in onResume's not-ready branch; while it is null, the delayed start message does
     * nothing.
     */
    private Intent serviceIntent;
    private final int MSG_DELAY_START_SERVICE = 1301011;//延时处理消息
    private final int MSG_DELAY_START_CORE_SERVICE = 1301012;//延时处理消息

    /**
     * One-shot timer: after delay ms it completes on the main thread and passes msgType to
     * disposeDelayThreadMsg; the subscription is not kept.
     */
    public void sendDelayThreadMsg(final int msgType, final long delay) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> disposeDelayThreadMsg(msgType))
                .subscribe();
    }

    /**
     * Any msgType other than the two constants is ignored.
     */
    private void disposeDelayThreadMsg(int msgType) {
        switch (msgType) {
            case MSG_DELAY_START_SERVICE:
                if (serviceIntent != null)
                    startService(serviceIntent);
                break;
            case MSG_DELAY_START_CORE_SERVICE:
                // Checked again when the timer fires, so the core is restarted only if it is still
                // missing 3 s after resume.
                if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() == null && LinphoneManager.getInstance() != null) {
                    LinphoneManager.getInstance().restartCore();
                }
                break;
        }
    }

    /**
     * Tells the parent class to parse responses as ResultInfo.
     */
    @Override
    protected Class<ResultInfo> getSubClasGenericsParamClass() {
        return ResultInfo.class;
    }

    /**
     * Synchronized on this activity. The message is sent only when the address resolves to a room,
     * the message is non-empty and the network is reachable. When the network is unreachable a
     * toast is shown; any other failure, such as an empty message or an address that does not
     * resolve, is dropped silently.
     */
    public synchronized void sendTextMessage(String message, String address) {
        chatRoom = null;
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        // A null core counts as unreachable.
        boolean isNetworkReachable = lc == null ? false : lc.isNetworkReachable();

        if (chatRoom == null) {
            if (address != null && !address.equals("")) {
                android.util.Log.e("address", address + "   " + message);
                initChatRoom(address);
            }
        }
        if (chatRoom != null && message != null && message.length() > 0 && isNetworkReachable) {
            ChatMessage chatMessage = chatRoom.createMessage(message);
            chatRoom.sendChatMessage(chatMessage);
        } else if (!isNetworkReachable) {
            // Posted with runOnUiThread because callers may not be on the main thread.
            runOnUiThread(() -> showShortToast(getString(R.string.error_network_unreachable)));
        }
    }

    /**
     * Parses sipUri with the core and, on success, takes that address's chat room and marks it
     * read. Any exception while parsing, including a NullPointerException when the core is null,
     * is caught and leaves chatRoom unchanged.
     */
    public void initChatRoom(String sipUri) {
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        Address lAddress = null;
        try {
            lAddress = lc.interpretUrl(sipUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != lAddress) {
            chatRoom = lc.getChatRoom(lAddress);
            chatRoom.markAsRead();
        }
    }


    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo resultInfo) {
        // Only failed responses are inspected; 401 logs the user out, and every other failure is
        // ignored here.
        boolean isOk = resultInfo.isResponseOk();
        if (!isOk) {
            if (resultInfo.code == 401) {
                offlineExitLogin();
            }
        }
    }

    /**
     * Clears stored user fields, all chat rooms, call logs, proxy configs and auth info, then
     * opens the login screen. Any exception in the cleanup, such as a null core, skips the rest of
     * the cleanup; the login screen is still opened.
     */
    private void offlineExitLogin() {
        try {
            // 清空本地用户信息
            SharedPreferencesUtils.setParam(this, "user_name", "");
            SharedPreferencesUtils.setParam(this, "house_name", "");
            SharedPreferencesUtils.setParam(this, "build_login_type", "exit");
            int len = LinphoneManager.getLc().getChatRooms().length;
            ChatRoom[] chatRooms = LinphoneManager.getLc().getChatRooms();
            for (int i = 0; i < len; i++) {
                LinphoneManager.getLc().deleteChatRoom(chatRooms[i]);
            }
            LinphoneManager.getLc().clearCallLogs();
            LinphoneManager.getLc().clearProxyConfig();
            LinphoneManager.getLc().clearAllAuthInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showShortToast(MyApplication.getAppContext().getString(R.string.account_remote_login_hint));
            // CLEAR_TASK together with NEW_TASK clears the existing task, so the login screen
            // becomes its only activity and back cannot return to the old screens.
            Intent intent = new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: finish, stop LinphoneService, destroy the manager, kill background processes
     * for the package named by R.string.sync_account_type, then kill this process, after which
     * nothing more runs.
     */
    public void quit() {
        finish();
        stopService(new Intent(Intent.ACTION_MAIN).setClass(this, LinphoneService.class));
        LinphoneManager.destroy();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(getString(R.string.sync_account_type));
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Quits only when the key is not BACK and LinphoneUtils.onKeyBackGoHome returns true;
        // otherwise default key handling applies.
        if (keyCode != KeyEvent.KEYCODE_BACK && LinphoneUtils.onKeyBackGoHome(this, keyCode, event)) {
            Log.e("onKeyBackGoHome", "123456");
            quit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*1.改方法主要设置状态栏和中间内容（非actionBar和bottomBar），使其沉浸式行为
    * 2.若有多个的Activity需要，则需要每个Activity自己调用，或者自己设置Activity父类，然后子类继承父类*/
    public void immersiveStatusBarSetting() {
        // Runs only on API 21 or higher: it turns off the translucent bars, lays content out
        // behind the status and navigation bars, and paints the status bar with R.color.blue. On
        // older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            int statusBarColor = getResources().getColor(R.color.blue);
            getWindow().setStatusBarColor(statusBarColor);

        }
    }
}
