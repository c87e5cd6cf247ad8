/*
 * Runs the app's main screen: a two-page vertical pager, a house picker that drops down from the
 * title, and an icon showing the SIP registration state. On creation it asks OpenDoorApi for the
 * latest version and performs a device login. Both replies arrive in dealWithResponse. At the same
 * time a background RegisterDao call reports to registerHandler, which chains into LoginDao and
 * then uploads push tokens. A successful device login caches the SIP list in shared preferences,
 * starts ServiceWaitThread so every account is synced into linphone once its service is ready, and
 * restores the stored house through showCheckHouseName. Linphone call events reach
 * onLinPhoneCallback. Together with the "ring_state" preference they decide whether onResume opens
 * the incoming-call screen.
 */
package com.evtenor.open_door.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.ble.utils.ToastUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.brivaza.smarthome.bean.LoginUserOuter;
import com.brivaza.smarthome.bean.RegisterUserOuter;
import com.brivaza.smarthome.dao.LoginDao;
import com.brivaza.smarthome.dao.RegisterDao;
import com.brivaza.smarthome.dao.SendJpushTokenDao;
import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.utils.Constant;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.PopuAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.OldSipInfo;
import com.evtenor.open_door.bean.QurayVesionInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.fragment.MeFragment;
import com.evtenor.open_door.fragment.SmartXQFragment;
import com.evtenor.open_door.fragment.SmartXQFragment2;
import com.evtenor.open_door.utils.AppUtil;
import com.evtenor.open_door.utils.DoorNotificationManager;
import com.evtenor.open_door.utils.ProgressUtils;
import com.evtenor.smt.utils.PhoneVoiceUtils;

import common.base.api.ApiGlobalURL;
import common.base.utils.JsonUtil;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.linphone.Constants;
import org.linphone.EventRequestMsg;
import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.linphone.call.CallIncomingActivity;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.PayloadType;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;

public class MainActivity extends BaseNetActivity implements EventRequestMsg.Event {

    @BindView(R.id.verticalviewpager)
    VerticalViewPager verticalviewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    /**
     * Single-account credentials from the last login reply. setSyncAccount uses them only when the
     * cached SIP list is empty.
     */
    private String sipId;
    private String sipPwd;
    /**
     * Latest device-login result. Until it is non-null, tapping the title does not open the house
     * popup.
     */
    private OldSipInfo info;
    /**
     * Created with no data. setAdapter refills it from sipInfo each time the popup opens, and
     * initViews attaches its item click listener once.
     */
    private PopuAdapter adapter = new PopuAdapter(this, R.layout.pop_item, null);
    private RecyclerView recyclerView;
    private PopupWindow mPopupWindow;

    private RegisterDao mRegisterDao;
    private RegisterUserOuter registerOuter;
    private List<Fragment> fragments;
    private SmartXQFragment2 smartXQFragment2;
    private LinphonePreferences mPrefs;
    private DownloadBuilder builder;
    private PhoneVoiceUtils mPhoneVoiceUtils;
    private SharedPreferences userIdPref;
    private SharedPreferences userConfigPref;

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    private MessageReceiver mMessageReceiver;

    /**
     * Set to 1 by an "IncomingReceived" event and to 0 by "End". disposeCallState reads it on
     * every resume.
     */
    private int callEndState = 0;
    /**
     * Parsed on first use from the "sip_list" preference by showCheckHouseName or setSyncAccount.
     * The popup list and its click handler read it inside try blocks, so they tolerate it still
     * being null.
     */
    private OldSipInfo sipInfo;

    /**
     * One instance is created with the activity. Only the TYPE_LOGIN branch of dealWithResponse
     * starts it, and the thread clears this field after posting its work.
     */
    ServiceWaitThread mThread = new ServiceWaitThread();
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Polls LinphoneService.isReady() every 30 ms, then posts setSyncAccount to registerHandler so
     * the account sync runs on the main thread.
     */
    private class ServiceWaitThread extends Thread {
        public void run() {
            while (!LinphoneService.isReady()) {
                try {
                    sleep(30);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait with an unchecked exception, so setSyncAccount is
                    // never posted.
                    throw new RuntimeException("waiting thread sleep() has been interrupted");
                }
            }
            registerHandler.post(() -> setSyncAccount());
            mThread = null;
        }
    }

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Must come before any use of the @BindView fields below, because they are null until it
        // runs.
        ButterKnife.bind(this);

        iv_menu.setVisibility(View.VISIBLE);
        // Opens MeFragment only while ProgressUtils reports a connection; otherwise it shows a
        // toast and stays put.
        iv_menu.setOnClickListener(view -> {
            if (!ProgressUtils.isConnected()) {
                ToastUtil.show(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.network_disconnected_hint));
                return;
            }
            jumpToActivity(MeFragment.class);
        });
        tvTitle.setTextSize(16);
        tvTitle.setOnClickListener(view -> {
            if (info != null) {
                showPopupWindow(tvTitle);
            }
        });
        ivStatus.setVisibility(View.VISIBLE);
        // The event subscription and the local receiver are registered before any network request
        // is sent.
        initLinphoneCallback();
        registerMessageReceiver();

        // Both requests report back through createOkgoNetListener to dealWithResponse or
        // dealWithErrorResponse. The stored credentials default to empty strings when absent.
        if (ProgressUtils.isConnected()) {
            //查询最新版本
            OpenDoorApi.queryLatestVersion(this, createOkgoNetListener(), AppUtil.versionName(this));
            //设备登录
            OpenDoorApi.devLogin(this, (String) SharedPreferencesUtils.getParam(this, "user_name", ""),
                    (String) SharedPreferencesUtils.getParam(this, "user_pwd", ""), createOkgoNetListener());
        }
        mPhoneVoiceUtils = PhoneVoiceUtils.getInstance();
        mRegisterDao = new RegisterDao();
        // Page 0 is SmartXQFragment2, kept in a field so showCheckHouseName can call request() on
        // it. Page 1 is SmartXQFragment, which parseIntent selects for AtyCode intents.
        fragments = new ArrayList<>();
        smartXQFragment2 = new SmartXQFragment2();
        SmartXQFragment smartXQFragment = new SmartXQFragment();
        fragments.add(smartXQFragment2);
        fragments.add(smartXQFragment);
        verticalviewpager.setAdapter(new DummyAdapter(getSupportFragmentManager()));
        SharedPreferences serverIP = getSharedPreferences("server_ip", 0);
        // commit() writes synchronously, so the "serverIp" value is stored before the method goes
        // on.
        serverIP.edit().putString("serverIp", Constant.SERVER_IP).commit();//服务器ip地址初始化

        // These defaults are "0", unlike the empty-string defaults used elsewhere, and they are
        // what RegisterDao receives when nothing is stored.
        final String mUserName = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "0").toString();
        final String mPassword = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_pwd", "0").toString();
        // mPrefs must be set before showCheckHouseName or setSyncAccount can run, since both call
        // setDefaultAccount on it.
        mPrefs = LinphonePreferences.instance();
        try {
            // If the device lacks BLE, checkBLEFeature calls finish() but initViews carries on.
            // initViewData only builds mListener, which onResume later adds to the linphone core.
            checkBLEFeature();
            initViewData();

            // The position indexes sipInfo.getSip(), the same list setAdapter loaded into the
            // adapter. For example, tapping row 1 selects the second entry's house id and name.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                try {
                    String houseId = sipInfo.getSip().get(position).getHouseId();
                    showCheckHouseName(position, sipInfo.getSip().get(position).getSimpleName(), houseId);
                    mPopupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        (new Thread(() -> {
            mRegisterDao.getData(registerHandler, mUserName, mPassword, mUserName, "");
        })).start();
    }

    /**
     * Records the chosen house's id and name. When the cached list is non-empty it also records
     * the house's position, number and SIP id, refreshes page 0, and uses the position as the
     * default linphone account index. For example, position 2 stores house_pos=2 and default_sip =
     * the third entry's SIP id, then calls setDefaultAccount(2). This matches the order in which
     * setSyncAccount syncs the accounts.
     */
    private void showCheckHouseName(int position, String simpleName, String mHouseId) {
        tvTitle.setText(simpleName);
        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_id", mHouseId);
        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_name", simpleName);
        if (sipInfo == null) {
            sipInfo = JsonUtil.jsonStr2Obj((String) SharedPreferencesUtils.getParam(this, "sip_list", ""), OldSipInfo.class);
        }
        // With an empty or missing list, only the title, house_id and house_name change.
        if (sipInfo.getSip() != null && sipInfo.getSip().size() > 0) {
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_pos", position);
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_no", sipInfo.getSip().get(position).getHouseNo());
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "default_sip", sipInfo.getSip().get(position).getSipId());
            smartXQFragment2.request();
            mPrefs.setDefaultAccount(position);
        }
    }
    private CoreListenerStub mListener;

    /**
     * Only builds the listener. onResume adds it to the core, onPause removes it, and
     * setLinphoneCoreListener invokes it directly to replay the current state.
     */
    private void initViewData() {
        mListener = new CoreListenerStub() {
            @Override
            public void onRegistrationStateChanged(final Core lc, ProxyConfig cfg, final RegistrationState cstate, String message) {
                super.onRegistrationStateChanged(lc, cfg, cstate, message);
                // Events that arrive before the linphone service is ready leave the icon
                // untouched.
                if (!LinphoneService.isReady())
                    return;

                if (lc.getProxyConfigList() == null) {
                    ivStatus.setImageResource(R.drawable.led_disconnected);
                } else {
                    ivStatus.setVisibility(View.VISIBLE);
                }

                // The icon follows an event only when there is no default proxy or the event is
                // for the default proxy. State changes of the other synced accounts are ignored
                // here.
                if (lc.getDefaultProxyConfig() == null) {
                    ivStatus.setImageResource(getStatusIconResource(cstate, true));
                }

                if (lc.getDefaultProxyConfig() != null && lc.getDefaultProxyConfig().equals(cfg)) {
                    ivStatus.setImageResource(getStatusIconResource(cstate, true));
                }
                // Re-set on every event, so tapping the icon asks the core that sent the latest
                // event to refresh its registrations.
                ivStatus.setOnClickListener(v -> lc.refreshRegisters());
            }
        };
    }

    private boolean mPIDState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 监听linphone回调状态
     */
    private void initLinphoneCallback() {

        // Subscribes this activity under LIN_PHONE_MANAGE_EVENT; the events are delivered to
        // onLinPhoneCallback.
        EventRequestMsg.addRuestEvent(Constants.LIN_PHONE_MANAGE_EVENT, this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * Copies every extra, read as a string, into a JSON object and stores it as "lock_info". It
     * then routes the intent: to MyDeviceFragment for lock pushes, to login for AtyCode intents
     * without a stored user, and otherwise to page 1.
     */
    private void parseIntent(Intent intent) {
        Map<String, String> map = new HashMap<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                String value = intent.getStringExtra(key);
                map.put(key, value);
            }
            JSONObject extrasJson = new JSONObject(map);
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "lock_info", extrasJson.toString());
        }

        // Without extras the check string is empty, so the stored "lock_info" from an earlier
        // intent cannot trigger the lock jump. With extras it is the value just written.
        String lock = intent.getExtras() != null ? (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "lock_info", "") : "";
        // An intent whose extras carry pushType "lock" opens MyDeviceFragment and skips the
        // AtyCode handling.
        if (lock.contains("\"pushType\":\"lock\"")) {
            jumpToActivity(MyDeviceFragment.class);
            return;
        }
        int atyCode = intent.getIntExtra("AtyCode", 0);
        if (atyCode > 0) {
            String userName = (String) SharedPreferencesUtils.getParam(this, "user_name", "");
            int userId = (int) SharedPreferencesUtils.getParam(this, "user_id", 0);


            // An AtyCode intent with no stored user name, or a user id of 0 or less, clears
            // linphone's call logs, proxies and auth info and opens LoginActivity in a new cleared
            // task.
            if (userName == null || userName.length() == 0 ||
                    userId <= 0) {

                LinphoneManager.getLc().clearCallLogs();
                LinphoneManager.getLc().clearProxyConfig();
                LinphoneManager.getLc().clearAllAuthInfo();
                Intent intentLogin = new Intent(MainActivity.this, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Sets build_login_type to "exit" before leaving; onResume writes "login" back
                // whenever this screen is shown again.
                SharedPreferencesUtils.setParam(this, "build_login_type", "exit");
                startActivity(intentLogin);
                return;
            }
            // The null check covers an intent arriving before ButterKnife has bound the pager.
            if (verticalviewpager != null) {
                verticalviewpager.setCurrentItem(1, false);
            }
        }
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach it.
     * onDestroy unregisters it.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The message extra is only logged through setCostomMsg; nothing on screen
                // changes.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
                setCostomMsg(e.toString());
            }
        }
    }

    @Override
    public void onLinPhoneCallback(Object obj) {
        switch (obj.toString()) {
            case "End":
                callEndState = 0;
                SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "bell_state", "0");
                break;
            case "IncomingReceived":
                callEndState = 1;
                SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "bell_state", "1");
                // The incoming call only triggers the notification here. Switching to
                // CallIncomingActivity waits for the next onResume through disposeCallState.
                disposeSkipClass();
                break;
        }
    }

    /**
     * 来电时,非指定机型在 Android 10 及以上系统弹出来电通知
     */
    private void disposeSkipClass() {
        // Posts the call notification only when ProgressUtils.mobileMachineType() matches none of
        // the five listed names and the device runs API 29 or later. In every other case nothing
        // is shown.
        String notificationTitle = MyApplication.getAppContext().getString(R.string.app_name);
        String mobileType = ProgressUtils.mobileMachineType();
        if (!mobileType.equals("xiaomi") && !mobileType.equals("huawei") &&
                !mobileType.equals("honor") && !mobileType.equals("oppo") && !mobileType.equals("vivo")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DoorNotificationManager.getInstance().showAndroid10BackgroundCallAlarmNotificationDoor(this, notificationTitle,
                        MyApplication.getAppContext().getString(R.string.notification_title));
            }
        }
    }

    private void disposeSkipClassDetail() {
        // Opens CallIncomingActivity on the main thread 1000 ms after the resume that requested
        // it.
        registerHandler.postDelayed(() -> jumpToActivity(CallIncomingActivity.class), 1000);
    }

    private void setCostomMsg(String msg) {
        Log.e("msg------->", msg);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPIDState = ProgressUtils.isRunBackgroundState(this.getBaseContext());

        // Every resume marks the session as logged in, undoing an "exit" written by parseIntent.
        SharedPreferencesUtils.setParam(MainActivity.this, "build_login_type", "login");
        SharedPreferencesUtils.setParam(MainActivity.this, "record_login_this_type", 1);

        // The listener is added and registrations refreshed only while the linphone manager still
        // has a core; any exception from the core is only logged.
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            try {
                lc.addListener(mListener);
                lc.refreshRegisters();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Runs after the listener is attached, so a pending call is handled on every resume.
        disposeCallState();
    }

    private void disposeCallState() {
        // The call screen opens if an incoming call was seen in this instance (callEndState 1) or
        // if "ring_state" holds "1". "ring_state" is written outside this class.
        String ringState = SharedPreferencesUtils.getParam(MainActivity.this, "ring_state", "0").toString();
        if (callEndState == 1 || ringState.equals("1")) {
            disposeSkipClassDetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            // Removing the listener here means icon updates arrive only while the activity is
            // between onResume and onPause.
            lc.removeListener(mListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // "call_state" is "1" between onStart and onStop and "0" otherwise. Constants.COUUSE_STATE
        // holds the opposite value: false while started, true while stopped.
        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "call_state", "0");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        System.gc();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Constants.COUUSE_STATE = false;
        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "call_state", "1");
    }

    @Override
    protected void onStop() {
        super.onStop();

        Constants.COUUSE_STATE = true;
        SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "call_state", "0");
    }

    /**
     * Built during field initialisation on the main thread, so it handles DAO results and posted
     * runnables on that thread's looper.
     */
    private Handler registerHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.LOGIN_CONNECT_SUCCESS:
                    loginOuter = (LoginUserOuter) msg.obj;
                    // Only code 1 is acted on. It stores the user id, status and credentials, plus
                    // the mobile number and email when present, in the "userId_config" and
                    // "user_config" preference files.
                    if (loginOuter.getCode() == 1) {
                        userId = loginOuter.getData().getId();
                        int status = loginOuter.getData().getStatus();
                        String mobile = loginOuter.getData().getMobile();
                        String email = loginOuter.getData().getEmail();
                        userIdPref = getSharedPreferences("userId_config", MODE_PRIVATE);
                        userConfigPref = getSharedPreferences("user_config", MODE_PRIVATE);
                        userIdPref.edit().putLong("userId", userId).commit();
                        userConfigPref.edit().putInt("status", status).putBoolean("AUTO_ISCHECK", true).commit();
                        userConfigPref.edit().putString("user_name", (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_name", ""))
                                .putString("pass_word", (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_pwd", "")).commit();
                        if (mobile != null) {
                            userConfigPref.edit().putString("mobile", mobile).commit();
                        }
                        if (email != null) {
                            userConfigPref.edit().putString("email", email).commit();
                        }
                        String token = JPushInterface.getRegistrationID(getApplicationContext());
                        String fcmToken = FirebaseInstanceId.getInstance().getToken();
                        // Tokens are uploaded only when the push registration id is non-empty and
                        // the user id is non-zero. The registration id is sent with 6 and the
                        // Firebase token with 2.
                        if (!TextUtils.isEmpty(token) && userId != 0) {
                            new SendJpushTokenDao().sendJpushTokenDao(userId, token, 6);
                            new SendJpushTokenDao().sendJpushTokenDao(userId, fcmToken, 2);

                            userConfigPref.edit().putString("token_fcm", token).commit();
                        }
                    }

                    break;

                case Constant.REGISTER_CONNECT_SUCCESS:
                    registerOuter = (RegisterUserOuter) msg.obj;
                    // Codes 1, 7 and 13 all call LoginDao with the stored credentials and this
                    // handler, so its reply returns here. Any other code ends the chain.
                    if (registerOuter.getCode() == 1) {
                        new LoginDao().getData(registerHandler, (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_name", ""),
                                (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_pwd", ""));
                    } else if (registerOuter.getCode() == 7) {
                        new LoginDao().getData(registerHandler, (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_name", ""),
                                (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_pwd", ""));
                    } else if (registerOuter.getCode() == 13) {
                        new LoginDao().getData(registerHandler, (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_name", ""),
                                (String) SharedPreferencesUtils.getParam(MainActivity.this, "user_pwd", ""));
                    }
                    break;
            }

        }
    };

    /**
     * Written only by registerHandler's login branch; the handler can refer to them even though
     * they are declared below it.
     */
    private LoginUserOuter loginOuter;
    private Long userId;

// ***************************************** fragment adapter *******************************************

    /***
     * 主页面适配器
     */
    public class DummyAdapter extends FragmentPagerAdapter {

        /**
         * Serves the fragments list built in initViews. getCount is fixed at 2 to match the two
         * fragments added there, and no page titles are given.
         */
        DummyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

    }

    /**
     * A new full-width popup is built on every title tap, filled from sipInfo by setAdapter, and
     * shown below the title. Being focusable, it takes key input while open.
     */
    private void showPopupWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_view, null);
        inflate.setBackgroundColor(getResources().getColor(R.color.white));
        mPopupWindow = new PopupWindow(inflate);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        setAdapter();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);

        mPopupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
        mPopupWindow.update();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        try {
            // If sipInfo is still null, the exception is logged and the adapter keeps whatever
            // list it held before.
            adapter.setNewData(sipInfo.getSip());
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // The error text goes straight to showError for every request type.
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        // Failed responses are handled only by the superclass.
        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_LOGIN:
                    //处理sip账号信息
                    try {
                        info = result.convertData2Bean(OldSipInfo.class);
                        // An empty SIP list returns before anything is cached or the sync thread
                        // starts, so the title and picker stay inactive.
                        if (info.getSip().size() == 0) {
                            return;
                        }
                        // Compares the serialized account list with the cached "sip_list_id". Only
                        // a changed list wipes linphone's chat rooms, call logs, proxies and auth
                        // info, and resets the cached house to the first entry. An unchanged list
                        // keeps the user's earlier selection.
                        if (!JsonUtil.converObject2JsonStr(info.getSip()).equals(SharedPreferencesUtils.getParam(this, "sip_list_id", ""))) {
                            //注销原来的sip
                            if (LinphoneManager.getLc() != null) {
                                // The chat rooms are read into an array first, and each one is
                                // deleted from that array.
                                int len = LinphoneManager.getLc().getChatRooms().length;
                                ChatRoom[] chatRooms = LinphoneManager.getLc().getChatRooms();
                                for (int i = 0; i < len; i++) {
                                    LinphoneManager.getLc().deleteChatRoom(chatRooms[i]);
                                }
                                LinphoneManager.getLc().clearCallLogs();
                                LinphoneManager.getLc().clearProxyConfig();
                                LinphoneManager.getLc().clearAllAuthInfo();
                            }
                            // house_name takes the top-level simple name, while id and number come
                            // from the first SIP entry.
                            SharedPreferencesUtils.setParam(this, "house_name", info.getSimpleName());
                            SharedPreferencesUtils.setParam(this, "house_id", info.getSip().get(0).getHouseId());
                            SharedPreferencesUtils.setParam(this, "house_no", info.getSip().get(0).getHouseNo());
                            SharedPreferencesUtils.setParam(this, "house_pos", 0);
                            SharedPreferencesUtils.setParam(this, "sip_list", JsonUtil.converObject2JsonStr(info));
                            SharedPreferencesUtils.setParam(this, "sip_list_id", JsonUtil.converObject2JsonStr(info.getSip()));
                        }

                        sipId = info.getSipId();
                        sipPwd = info.getSipPassword();

                        //设置linphone回调函数
                        setLinphoneCoreListener();

                        //sip多账号注册
                        mThread.start();

                        Drawable drawable = getResources().getDrawable(R.mipmap.choice_wisdom_homepage);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set to its minimum size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitle.setCompoundDrawables(null, null, null, drawable);
                        // The house id comes from the stored "house_id", or from the first entry
                        // when none is stored.
                        String houseId = (String) SharedPreferencesUtils.getParam(this, "house_id", "");
                        if (TextUtils.isEmpty(houseId)) {
                            houseId = info.getSip().get(0).getHouseId();
                        }
                        // The stored position holds only while it is still the stored house's.
                        int housePos = (int) SharedPreferencesUtils.getParam(this, "house_pos", 0);
                        // Example: a stored house_pos of 3 with a two-entry list resets to 0,
                        // while a stored 1 whose entry still has the stored house id keeps 1.
                        if (housePos >= info.getSip().size() || !houseId.equals(info.getSip().get(housePos).getHouseId())) {
                            housePos = 0;
                        }

                        String houseName = (String) SharedPreferencesUtils.getParam(this, "house_name", "");
                        // An empty stored name falls back to the name of the entry at the resolved
                        // position.
                        if (TextUtils.isEmpty(houseName)) {
                            houseName = info.getSip().get(housePos).getSimpleName();
                        }
                        // Rewrites every house key and the default account from the resolved
                        // position.
                        showCheckHouseName(housePos, houseName, houseId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OpenDoorApi.TYPE_QUERY_LATEST_VERSION:
                    //版本更新弹框处理
                    try {
                        QurayVesionInfo mInfo = result.convertData2Bean(QurayVesionInfo.class);
                        if (mInfo != null) {
                            // Both branches show the same dialog data. A forced update finishes
                            // this activity through the force-update listener, while an optional
                            // one has a cancel listener that does nothing.
                            if (mInfo.isIsForce()) {
                                builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(
                                                crateUIData(mInfo.getDownloadUrl(), "新版本 V" + mInfo.getLatestVersion(), mInfo.getDescription())
                                        );
                                builder.setForceUpdateListener(() -> finish());
                                builder.executeMission(this);

                            } else {
                                builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(
                                                crateUIData(mInfo.getDownloadUrl(), "新版本 V" + mInfo.getLatestVersion(), mInfo.getDescription())
                                        );
                                builder.setOnCancelListener(() -> {

                                });
                                builder.executeMission(this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /***
     * 检测设备是否支持蓝牙
     */
    private void checkBLEFeature() {
        // finish() does not end this method, so the Bluetooth adapter lookup below still runs
        // after the toast.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showShortToast(MyApplication.getAppContext().getString(R.string.device_does_not_support_hint));
            finish();
        }
        //初始化蓝牙适配器
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter also shows a toast and finishes the activity.
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if(mBluetoothAdapter == null){
            showShortToast(MyApplication.getAppContext().getString(R.string.bluetooth_not_turned_hint));
            finish();
        }
    }

    /**
     * For the default account, Ok shows as connected only if the core's default proxy is also Ok.
     * For example, state Ok with the default proxy still in Progress gives led_disconnected.
     * Progress gives led_inprogress and Failed gives led_error. Any other state gives
     * led_disconnected, and an exception gives led_inprogress.
     */
    private int getStatusIconResource(RegistrationState state, boolean defaultAccount) {
        try {
            Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
            boolean defaultAccountConnected = true;
            if (defaultAccount && (lc == null || lc.getDefaultProxyConfig() == null
                    || lc.getDefaultProxyConfig().getState() != RegistrationState.Ok)) {
                defaultAccountConnected = false;
            }
            if (state == RegistrationState.Ok && defaultAccountConnected) {
                return R.drawable.led_connected;
            } else if (state == RegistrationState.Progress) {
                return R.drawable.led_inprogress;
            } else if (state == RegistrationState.Failed) {
                return R.drawable.led_error;
            } else {
                return R.drawable.led_disconnected;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return R.drawable.led_inprogress;
        }
    }

    /**
     * 多账号同步
     */
    private void setSyncAccount() {
        // Registers every cached SIP entry with linphone through PhoneVoiceUtils against
        // ApiGlobalURL.SIP_HOST, in list order. The entry whose id equals "default_sip" becomes
        // the default account by its index. For example, with entries [A, B, C] and default_sip B,
        // setDefaultAccount(1) is called.
        try {
            if (sipInfo == null) {
                sipInfo = JsonUtil.jsonStr2Obj((String) SharedPreferencesUtils.getParam(this, "sip_list", ""), OldSipInfo.class);
            }
            mPrefs.setDefaultAccount(8);
            if (sipInfo.getSip() != null && sipInfo.getSip().size() > 0) {

                for (OldSipInfo.SipBean mSipInfo : sipInfo.getSip()) {
                    mPhoneVoiceUtils.syncAccount(mPrefs, mSipInfo.getSipId(), mSipInfo.getSipPassword(), ApiGlobalURL.SIP_HOST);
                    // indexOf returns the index of the first element equal to this entry.
                    if (mSipInfo.getSipId().equals(SharedPreferencesUtils.getParam(this, "default_sip", "")))
                        mPrefs.setDefaultAccount(sipInfo.getSip().indexOf(mSipInfo));
                }
            } else {
                // An empty cached list falls back to the single account from the last login reply.
                mPhoneVoiceUtils.syncAccount(mPrefs, sipId, sipPwd, ApiGlobalURL.SIP_HOST);
            }
        } catch (Exception e) {
            // A missing or unparsable "sip_list" ends the sync here with only a logged stack
            // trace.
            e.printStackTrace();
        }
    }

    /**
     * linphone回调配置
     */
    public void setLinphoneCoreListener() {
        // Does nothing when the core or its default proxy is absent; otherwise it calls mListener
        // directly, with a null message.
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            ProxyConfig lpc = lc.getDefaultProxyConfig();
            if (lpc != null) {
                mListener.onRegistrationStateChanged(lc, lpc, lpc.getState(), null);
            }
        }
    }

    private void setVp8Enable(Core mLinphoneCore, boolean isVp8Enable) {
        if (mLinphoneCore == null) {
            return;
        }

        for (PayloadType payloadType : mLinphoneCore.getVideoPayloadTypes()) {
            if (!payloadType.getMimeType().equalsIgnoreCase("VP8")) {
                Log.e("VP8---->", "" + isVp8Enable);
                payloadType.enable(isVp8Enable);
            }
        }
    }

    /***
     * 版本更新框
     * @param url 更新的地址
     * @param title 标题
     * @param content 描述
     * @return 更新框数据
     */
    private UIData crateUIData(String url, String title, String content) {
        // Packs the title, download URL and description into UIData for AllenVersionChecker's
        // downloadOnly call in dealWithResponse.
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        return uiData;
    }
}
