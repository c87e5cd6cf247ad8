/*
 * Runs the doorbell app's home screen: it lists the devices held in the shared
 * Constants.DEVICE_LIST, keeps their P2P connections alive and opens the per-device and
 * drawer-menu screens. Control starts in initView, which initializes P2P and then connects every
 * device. A device that reports ON_LINE is not marked online at once; an auth request goes out
 * first, and only a successful Bell2CheckUserBean event sets ON_LINE and refreshes the list.
 * Snapshot, call-alarm and transfer-message callbacks update thumbnails, open the listening screen
 * or hand data to a parser. Static fields on Constants (DEVICE_LIST, SELECTED_DEVICE, IS_PLAY_RUN,
 * APP_ON_FOREGROUND) are state shared with other screens, and onDestroy clears the list and
 * sessions it set up.
 */
package com.elderix.shix.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.AlexaApi;
import com.elderix.shix.api.DeviceApi;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.bean.AlexaSkillBean;
import com.elderix.shix.bean.Bell2CheckUserBean;
import com.elderix.shix.bean.Bell2ForegroundBean;
import com.elderix.shix.bean.DeviceNameBean;
import com.elderix.shix.bean.DeviceStateBean;
import com.elderix.shix.bean.SnapshotBean;
import com.elderix.shix.constant.CallType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.constant.UserType;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.dialog.WifiConnectDialog;
import com.elderix.shix.listener.IItemClickListener;
import com.elderix.shix.ui.add.AddDeviceActivity;
import com.elderix.shix.ui.picture.Bell2PictureActivity;
import com.elderix.shix.ui.record.Bell2RecordActivity;
import com.elderix.shix.ui.record.LocalRecordActivity;
import com.elderix.shix.ui.record.RemoteRecordActivity;
import com.elderix.shix.ui.setting.AboutActivity;
import com.elderix.shix.ui.setting.AppSettingActivity;
import com.elderix.shix.ui.setting.SelectSoundActivity;
import com.elderix.shix.ui.support.SupportActivity;
import com.elderix.shix.ui.user.UserActivity;
import com.elderix.shix.ui.web.CommonWebActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.Bell2P2PHelper;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.util.BellNotificationManager;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.util.ImageHelper;
import com.elderix.shix.widget.SettingItemView;
import com.elderix.shix.widget.SwipeMenuLayout;
import com.p2p.caller.P2PCallerApi;
import com.p2p.caller.callback.ICallAlarmCallback;
import com.p2p.caller.callback.IConnectStateCallback;
import com.p2p.caller.callback.ISnapshotCallback;
import com.p2p.caller.callback.ITransferMessageCallback;
import com.p2p.caller.callback.P2PCallbackManager;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.ByoneLoader;
import com.evtenor.lib.ui.viewgroup.VGUtil;
import com.evtenor.lib.util.callback.CallbackManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for its own title bar, drawer items, device rows and swipe refresh, and for
 * all four P2P callback types it registers in initListener.
 */
public class DeviceMainActivity extends BaseActivity implements SettingItemView.IClickListener, SwipeRefreshLayout.OnRefreshListener,
        TitleBar.ITitleBarClickListener, IItemClickListener<DeviceRecords>, IConnectStateCallback, ISnapshotCallback, ICallAlarmCallback,
        ITransferMessageCallback {

    private static final long EXIT_TIME = 2000;
    private long TOUCH_TIME = 0;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    /*主页面*/
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.img_device_empty)
    ImageView mImgEmpty;
    @BindView(R.id.txt_device_empty)
    TextView mTxtEmpty;
    @BindView(R.id.item_ll)
    LinearLayout mItemLinearLayout;
    /**
     * Puts one view per mAdapter entry into mItemLinearLayout; list changes reach the screen only
     * through mAdapter.notifyDataSetChanged in notifyUi.
     */
    private VGUtil mItemVGUtil;

    /*侧滑菜单*/
    @BindView(R.id.sti_menu_user)
    SettingItemView mStiMenuUser;
    @BindView(R.id.sti_menu_record)
    SettingItemView mStiMenuRecord;  //云录像
    @BindView(R.id.sti_menu_local_record)
    SettingItemView mStiMenuLocalRecord; //本地录像
    @BindView(R.id.sti_menu_pic)
    SettingItemView mStiMenuPic;
    @BindView(R.id.sti_menu_video)
    SettingItemView mStiMenuVideo;
    @BindView(R.id.sti_menu_sound)
    SettingItemView mStiMenuSound;
    @BindView(R.id.sti_menu_support)
    SettingItemView mStiMenuSupport;
    @BindView(R.id.sti_menu_tips)
    SettingItemView mStiMenuTips;
    @BindView(R.id.sti_menu_alexa)
    SettingItemView mStiMenuAlexa;

    @BindView(R.id.sti_menu_alexa_link)
    SettingItemView mStiMenuAlexaLink;
    @BindView(R.id.sti_menu_about)
    SettingItemView mStiMenuAbout;

    /**
     * True only until the first onResume finishes, so that onResume skips the reconnect work
     * initView has just started.
     */
    private boolean mIsFirstCreate = true;

    /**
     * Built on Constants.DEVICE_LIST itself, so adding or removing a device in that list followed
     * by notifyUi changes the visible rows.
     */
    private DeviceHomeAdapter mAdapter;
    /**
     * Created on first use and reused; its confirm button deletes whatever
     * Constants.SELECTED_DEVICE points to at the moment of the click.
     */
    private TwoBtnDialog mDeleteDialog;
    private WifiConnectDialog mWifiSettingDialog;
    /**
     * Handle of the heartbeat timer; startTiming5sRunning disposes it before each restart so two
     * timers never run at once.
     */
    private Disposable mTiming5sDisposable;

    /*添加设备界面返回时，显示wifi对话框*/
    private DeviceRecords mAddDeviceRecords = null;
    /**
     * Formatted time of the last call alarm that was handled, compared in callbackCallAlarmNotify
     * to drop repeated notifications for the same moment.
     */
    private String mCallAlarmTime = "";
    /**
     * Cached skill state; it picks the dialog text and the enable or disable request in
     * handleAlexaSkillEnable.
     */
    private boolean mIsAlexaSkillEnable = false;

    @Override
    public Object setLayout() {
        return R.layout.activity_device_home;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the activity's current intent data and shows a non-empty linkstate query parameter
        // as a long toast; other data is ignored.
        super.onNewIntent(intent);
        ByoneLogger.e(TAG, "onNewIntent");
        Uri data = getIntent().getData();
        if (data != null) {
            String linkState = data.getQueryParameter("linkstate");
            if (!TextUtils.isEmpty(linkState)) {
                ToastUtils.showLong(linkState);
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView(@Nullable Bundle savedInstanceState) {
        // Runs once at creation: registers for EventBus, builds the list, starts P2P and the
        // heartbeat, and resubmits failed cloud deletions.
        ByoneLogger.e(TAG, "initView");
        // Must stay paired with the unregister in onDestroy, otherwise the bus keeps a reference
        // to a destroyed activity and keeps delivering events.
        EventBus.getDefault().register(this);
        // Set to false again in onDestroy, so other code can tell whether this home screen exists.
        Constants.BELL_IS_OPEN = true;
        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color);

        mAdapter = new DeviceHomeAdapter(this, Constants.DEVICE_LIST);
        mItemVGUtil = new VGUtil.Builder()
                .setParent(mItemLinearLayout)
                .setAdapter(mAdapter)
                .build()
                .bind();

        // Shows the empty image and text instead of the list when no device is stored.
        setDeviceEmptyView(Constants.DEVICE_LIST.isEmpty());

        //1.PPPP初始化
        Bell2P2PHelper.init().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //2.获取sessionID并初始化连接设备
                Constants.DEVICE_SESSION.clear();
                Bell2P2PHelper.startPPPPAllDevice();
            }
        });

        // Starts the low-power heartbeat right away; onForegroundEvent later stops or restarts it
        // as the app leaves or returns to the foreground.
        startTiming5sRunning(true);

        handleDeleteFailInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ByoneLogger.e(TAG, "onResume");
        if (!mIsFirstCreate) {
            if (Constants.IS_CHANGE_DEVICE) {
                Constants.IS_CHANGE_DEVICE = false;
                //更新列表界面
                notifyUi();
                setDeviceEmptyView(Constants.DEVICE_LIST.isEmpty());
            }

            Bell2P2PHelper.restartPPPPNotOnLineDevice();
        }

        // The flag is cleared on every resume, including the first, so a change flagged before
        // this screen existed does not cause a second refresh.
        Constants.IS_CHANGE_DEVICE = false;
        mIsFirstCreate = false;
    }

    @SuppressLint("CheckResult")
    private void getAlexaSkillState() {
        String user = SPUtils.getInstance("user_info").getString("user_name");
        String pwd = SPUtils.getInstance("user_info").getString("password");
        AlexaApi.getSkillState(user, pwd).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The reply may arrive after the activity started finishing; returning here avoids
                // touching released views.
                if (isDestroying()) {
                    return;
                }

                mIsAlexaSkillEnable = aBoolean;
                if (mStiMenuAlexaLink != null) {
                    mStiMenuAlexaLink.mTxtRight.setText(aBoolean ? R.string.bell2_open : R.string.bell2_close);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        P2PCallerApi.registerP2PConnectStateListener(this);
        P2PCallerApi.registerP2PSnapshotListener(this);
        P2PCallerApi.registerP2PCallAlarmListener(this);
        P2PCallerApi.registerTransferMessageListener(this);

        mTitleBar.setClickListener(this);
        mAdapter.setItemChildClick(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mStiMenuUser.setClickListener(this);
        mStiMenuRecord.setClickListener(this);
        mStiMenuPic.setClickListener(this);
        mStiMenuVideo.setClickListener(this);
        mStiMenuSound.setClickListener(this);
        mStiMenuSupport.setClickListener(this);
        mStiMenuTips.setClickListener(this);
        mStiMenuAlexa.setClickListener(this);
        mStiMenuAbout.setClickListener(this);
        mStiMenuLocalRecord.setClickListener(this);
        mStiMenuAlexaLink.setClickListener(this);
    }


    /**
     * Toggles the empty placeholder and the device list in opposite directions, so exactly one of
     * them is visible.
     */
    private void setDeviceEmptyView(boolean isEmpty) {
        mImgEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mTxtEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mItemLinearLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUserEvent(Bell2CheckUserBean checkUserBean) {
        if (checkUserBean == null) {
            return;
        }

        DeviceRecords deviceRecords = BellHelper.getDevice(checkUserBean.did);
        if (deviceRecords == null) {
            return;
        }

        // A result of zero or more means the login was accepted: the push mode and resolution are
        // stored, the device becomes ON_LINE, and other screens are told through a
        // DeviceStateBean.
        if (checkUserBean.result >= 0) {
            deviceRecords.setPushMode(checkUserBean.pushMode);
            deviceRecords.setSwitchResolution(checkUserBean.switchResolution);
            deviceRecords.setStatus(DeviceStatus.ON_LINE);
            Bell2P2PHelper.deviceConnected(this, deviceRecords);
            notifyUi();

            EventBus.getDefault().post(new DeviceStateBean(deviceRecords.getDid(), DeviceStatus.ON_LINE));

            //判断是否是配网后的身份认证
            String currWifi = ConnectUtil.getConnectedWifiName();
            // The Wi-Fi dialog is shown only for the device just added, and only when the phone is
            // still on the device's own network, or when the SSID cannot be read and the user is
            // the admin.
            if ((!TextUtils.isEmpty(Constants.ADD_DEVICE_DID) && deviceRecords.getDid().equals(Constants.ADD_DEVICE_DID))
                    && (ConnectUtil.isDeviceWifi(currWifi) || (ConnectUtil.isUnknownSSID(currWifi) && (checkUserBean.admin == UserType.ADMIN)))
            ) {
                mAddDeviceRecords = deviceRecords;
                // Clearing the pending add id keeps the dialog from reappearing on a later auth of
                // the same device.
                Constants.ADD_DEVICE_DID = null;
                showSettingWifiDialog();
            }

            //设备类型或用户类型变化时更新数据库
            int oldType = deviceRecords.getDeviceType();
            // Database writes happen only when the reported device type or user type differs from
            // the stored ones; a low-power device whose values changed also gets an immediate
            // heartbeat.
            if ((checkUserBean.type != oldType) || (checkUserBean.admin != deviceRecords.getUserType())) {
                deviceRecords.setDeviceType(checkUserBean.type);
                deviceRecords.setUserType(checkUserBean.admin);
                DeviceRecordsDBHelper.updateVoid(deviceRecords);
                if (BellHelper.isLowPowerDevice(checkUserBean.type)) {
                    Bell2JsonHelper.setHeartProtocol(deviceRecords.getDid(), deviceRecords.getUser(), deviceRecords.getPassword());
                }
            }
        } else if (checkUserBean.result == -1) {
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null)
                P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(deviceRecords.getDid(), DeviceStatus.USER_NO);
        } else if (checkUserBean.result == -3) {
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null)
                P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(deviceRecords.getDid(), DeviceStatus.PWD_ERROR);
        } else {
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null)
                P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(deviceRecords.getDid(), DeviceStatus.UNKNOWN);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForegroundEvent(Bell2ForegroundBean foregroundBean) {
        if (foregroundBean != null) {
            startTiming5sRunning(foregroundBean.isForeground);
        }
    }

    /**
     * 更新设备列表的设备名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameEvent(DeviceNameBean event) {
        if (event == null) {
            return;
        }

        DeviceRecords deviceRecords = BellHelper.getDevice(event.did);
        if (deviceRecords == null) {
            return;
        }

        if ((!TextUtils.isEmpty(event.deviceName)) && (!deviceRecords.getName().equals(event.deviceName))) {
            deviceRecords.setName(event.deviceName);
            DeviceRecordsDBHelper.updateVoid(deviceRecords);
            notifyUi();
        }

        //保存webrtc
        if (!TextUtils.isEmpty(event.webrtcSerno)) {
            SPUtils.getInstance("alexa_webRtcId").put(event.did, event.webrtcSerno);
            //添加设备
            DeviceApi.addAlexaDevice(event.webrtcSerno, deviceRecords.getUser(), event.did, event.deviceName);
        }
    }

    @Override
    public void callbackP2PState(String did, int state) {
        DeviceRecords deviceRecords = BellHelper.getDevice(did);
        if (deviceRecords == null) {
            ByoneLogger.e(TAG, "callbackP2PState deviceRecords: %s = null", did);
            return;
        }

        ByoneLogger.e(TAG, "callbackP2PState : did: %s; state: %d ", did, state);

        // A repeated state is dropped, so the list, the event bus and the reconnect logic react
        // only to real changes.
        if (deviceRecords.getStatus() == state) {
            return;
        }

        // ON_LINE is not stored here; an auth request is sent first, and the status is set only
        // when onCheckUserEvent receives a successful answer.
        if (state == DeviceStatus.ON_LINE) {
            Bell2JsonHelper.authProtocol(did, deviceRecords.getUser(), deviceRecords.getPassword());
        } else {
            deviceRecords.setStatus(state);
            notifyUi();

            EventBus.getDefault().post(new DeviceStateBean(did, state));

            // States other than PWD_ERROR, CONNECTING, UNKNOWN and INVALID_ID trigger extra
            // reconnect attempts, since the others show a wrong password, an attempt in progress
            // or an id that cannot connect.
            if (!((state == DeviceStatus.PWD_ERROR) || (state == DeviceStatus.CONNECTING) || (state == DeviceStatus.UNKNOWN) || (state == DeviceStatus.INVALID_ID))) {
                // Retries only while the app is in the foreground with this screen on top and no
                // pull-to-refresh is running, because a refresh already restarts every device.
                if (Constants.APP_ON_FOREGROUND && (ActivityUtils.getTopActivity() instanceof DeviceMainActivity)) {
                    if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                        ByoneLogger.e(TAG, "设备不在线状态时，再进行2次重连操作");
                        Bell2P2PHelper.restartPPPPCount(deviceRecords);
                    }
                }
            }
        }
    }

    /**
     * May be called from P2P callback threads; adapter updates are moved onto the main thread, or
     * run at once when already there.
     */
    public void notifyUi() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mAdapter.notifyDataSetChanged();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void callbackSnapshotData(String did, byte[] pictureBuf) {
        if (isDestroying()) {
            return;
        }

        DeviceRecords deviceRecords = null;
        // Finds the device by a linear scan of the shared list; an id not in the list leaves
        // deviceRecords null and the buffer is discarded.
        for (DeviceRecords device : Constants.DEVICE_LIST) {
            if (device.getDid().equals(did)) {
                deviceRecords = device;
                break;
            }
        }

        if (deviceRecords != null) {
            // With inJustDecodeBounds only the image header is parsed; an outWidth of -1 means the
            // bytes could not be decoded, so a new snapshot is requested from the device.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(pictureBuf, 0, pictureBuf.length, options);

            if (options.outWidth == -1) {
                Bell2JsonHelper.getSnapShotProtocol(deviceRecords.getDid(), deviceRecords.getUser(), deviceRecords.getPassword());
            } else {
                // A decodable buffer under 2000 bytes is ignored without asking for another
                // snapshot.
                if (pictureBuf.length < 2000) {
                    return;
                }

                // The bytes and the time of arrival are stored on the record, written to storage,
                // and sent through a SnapshotBean to any screen showing this device.
                deviceRecords.setImageBytes(pictureBuf);
                deviceRecords.setImageUpdateTime(System.currentTimeMillis());
                Bell2FileHelper.saveDeviceNewPic2SDCardVoid(deviceRecords.getDid(), ImageHelper.bytes2Bitmap(pictureBuf));

                EventBus.getDefault().post(new SnapshotBean(deviceRecords.getDid(), pictureBuf));
                notifyUi();
            }
        }
    }


    @Override
    public void callbackCallAlarmNotify(String did, String finalJson) {
        ByoneLogger.e(TAG, "CallBack_AlarmNotify: did:" + did + ";  callAlarmInfo:" + finalJson + "; Constants.IS_PLAY_RUN = " + Constants.IS_PLAY_RUN);
        // No incoming screen opens while video is playing or while a listening or remote-playback
        // screen is already on top.
        if (Constants.IS_PLAY_RUN ||
                (ActivityUtils.getTopActivity() instanceof Bell2ListeningPlayActivity) ||
                (ActivityUtils.getTopActivity() instanceof Bell2ListeningActivity) ||
                (ActivityUtils.getTopActivity() instanceof Bell2RemoteVideoPlayActivity)) {
            return;
        }

        //呼叫状态:1:Visitor;2:Alarm
        int callType = CallType.ALARM_CODE;
        // The message is split on "type=" and then ";": for "did=x;type=2;time=100;" the first
        // split leaves "2;time=100;" and the second leaves "2", so callType becomes 2.
        if (!TextUtils.isEmpty(finalJson) && finalJson.contains("type=")) {
            String tempTypeJson = finalJson.split("type=")[1];
            tempTypeJson = tempTypeJson.split(";")[0];
            try {
                callType = Integer.parseInt(tempTypeJson);
            } catch (Exception e) {

            }
        }

        // The current date string is used unless a numeric time field is present; that value is
        // taken as seconds and multiplied by 1000 before formatting.
        String dateString = DateUtil.getDateString();
        if (!TextUtils.isEmpty(finalJson) && finalJson.contains("time=")) {
            String tempTimeJson = finalJson.split("time=")[1];
            tempTimeJson = tempTimeJson.split(";")[0];
            try {
                long time = Long.parseLong(tempTimeJson);
                dateString = DateUtil.longTime2yearMonthDayTimeString(time * 1000);
            } catch (Exception e) {

            }
        }

        // Two alarms that format to the same time string count as one, so a device repeating its
        // notification opens only one screen.
        if (mCallAlarmTime.equalsIgnoreCase(dateString)) {
            ByoneLogger.e(TAG, "防止同个时间呼叫调用多次*****************");
            return;
        }
        mCallAlarmTime = dateString;

        DeviceRecords deviceRecords = BellHelper.getDevice(did);
        // Only devices in the list and currently ON_LINE raise a call; otherwise the alarm is
        // dropped after the time has been stored.
        if ((deviceRecords != null) && (deviceRecords.getStatus() == DeviceStatus.ON_LINE)) {
            // On Android 10 or later with the app in the background, a notification is shown
            // instead of starting an activity and this method returns.
            if (handAndroid10CallAlarmNotification(callType, deviceRecords.getName(), dateString)) {
                return;
            }

            Intent intent = new Intent(DeviceMainActivity.this, Bell2ListeningActivity.class);
            intent.putExtra("device_did", did);
            intent.putExtra("device_name", deviceRecords.getName());
            intent.putExtra("camera_user", deviceRecords.getUser());
            intent.putExtra("camera_pwd", deviceRecords.getPassword());
            intent.putExtra("device_type", deviceRecords.getDeviceType());
            intent.putExtra("call_type", callType);
            intent.putExtra("date_time", dateString);

            // The alarm callback may come from a non-UI thread, so the activity start is posted to
            // the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 处理来自设备的数据
     */
    @Override
    public void callbackTransferMessage(String did, String json) {
        ParseBell2JsonHelper.parseTransferMessage(did, json);
    }


    /**
     * SwipeRefreshLayout下拉刷新
     */
    @Override
    public void onRefresh() {
        Bell2P2PHelper.restartPPPPAllDevice();
        EvteNor.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 2000);
    }

    /**
     * 显示删除设备确认框
     */
    public void showDeleteDeviceDialog() {
        // Asks for confirmation before deleteDevice removes Constants.SELECTED_DEVICE; the cancel
        // button only closes the dialog.
        if (mDeleteDialog == null) {
            mDeleteDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.del_alert),
                    EvteNor.getString(R.string.str_cancel), EvteNor.getString(R.string.str_ok),
                    new TwoBtnDialog.SimpleClickListener() {

                        @Override
                        public void onRightBtnClick(View v) {
                            deleteDevice();
                        }
                    });
        }

        mDeleteDialog.show();
    }


    /**
     * 显示配网dialog
     */
    private void showSettingWifiDialog() {
        String wifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }

        if (mWifiSettingDialog == null) {
            mWifiSettingDialog = WifiConnectDialog.create(this, new WifiConnectDialog.IClickListener() {
                @Override
                public void onLeftBtnClick(WifiConnectDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(WifiConnectDialog dialog, String wifiName, String wifiPwd) {
                    ByoneLogger.e(TAG, "wifiName: %s", wifiName);
                    dialog.dismiss();

                    if (!TextUtils.isEmpty(wifiName)) {
                        if (mAddDeviceRecords != null) {
                            Bell2JsonHelper.setWifiInfoProtocol(mAddDeviceRecords.getDid(), mAddDeviceRecords.getUser(), mAddDeviceRecords.getPassword(), wifiName, wifiPwd);
                        }
                    } else {
                        ToastUtils.showLong(R.string.wifi_setting_empty_hint);
                    }
                }
            });
        }

        mWifiSettingDialog.show();
    }


    @SuppressLint("CheckResult")
    private void deleteDevice() {
        if (Constants.SELECTED_DEVICE == null) {
            return;
        }

        SPUtils.getInstance("user_info").getString("user_name");

        //删除云端已激活的设备
        DeviceApi.deleteDevice(Constants.SELECTED_DEVICE.getUser(), Constants.SELECTED_DEVICE.getDid(), null);

        DeviceApi.deleteAlexaDevice(Constants.SELECTED_DEVICE.getDid(), Constants.SELECTED_DEVICE.getUser());

        //恢复入户提示
        SPUtils.getInstance("push_enable").put(Constants.SELECTED_DEVICE.getDid(), 1);
        SPUtils.getInstance("unlock_no_password").put(Constants.SELECTED_DEVICE.getDid(), true);
        SPUtils.getInstance("unlock_password").put(Constants.SELECTED_DEVICE.getDid(), "123456");

        // The delete-push and delete-user messages travel over the device's P2P session, which is
        // why the disconnect further down is delayed.
        Bell2JsonHelper.deletePushProtocol(Constants.SELECTED_DEVICE.getDid(), Constants.SELECTED_DEVICE.getUser(), Constants.SELECTED_DEVICE.getPassword());
        //删除推送用户
        Bell2JsonHelper.deleteUserProtocol(Constants.SELECTED_DEVICE.getDid(), Constants.SELECTED_DEVICE.getUser(), Constants.SELECTED_DEVICE.getPassword(), Constants.SELECTED_DEVICE.getUser());

        //数据库删除
        DeviceRecordsDBHelper.deleteDevice(Constants.SELECTED_DEVICE.getDid()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Constants.DEVICE_LIST.remove(Constants.SELECTED_DEVICE);
                notifyUi();
                setDeviceEmptyView(Constants.DEVICE_LIST.isEmpty());
            }
        });

        //延迟3秒后断开连接
        EvteNor.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P2PCallerApi.disconnect(Constants.SELECTED_DEVICE.getDid(), false);
            }
        }, 3000);
    }


    /**
     * 3秒后开始，每4秒给在线的低功耗设备发送心跳包
     */
    public void startTiming5sRunning(boolean isStart) {
        if (mTiming5sDisposable != null) {
            mTiming5sDisposable.dispose();
        }

        if (!isStart) {
            return;
        }

        // intervalRange with a 3-second initial delay and a 4-second period fires at 3, 7, 11
        // seconds and so on, and effectively never runs out of counts.
        mTiming5sDisposable = Flowable.intervalRange(0, Integer.MAX_VALUE, 3, 4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        for (DeviceRecords deviceRecords : Constants.DEVICE_LIST) {
                            int deviceType = deviceRecords.getDeviceType();
                            int sleepType = deviceRecords.getDevSleepEnable();

                            // A heartbeat goes only to online low-power devices that either have
                            // sleep enabled or are the selected device while video is playing.
                            if ((deviceRecords.getStatus() == DeviceStatus.ON_LINE) && (BellHelper.isLowPowerDevice(deviceType) && ((sleepType == 1) || (Constants.IS_PLAY_RUN &&
                                    Constants.SELECTED_DEVICE != null && Constants.SELECTED_DEVICE.getDid().equals(deviceRecords.getDid()))))
                            ) {
                                ByoneLogger.e("startTiming5sRunning", deviceRecords.getDid() + "--- 5s发送心跳包");
                                Bell2JsonHelper.setHeartProtocol(deviceRecords.getDid(), deviceRecords.getUser(), deviceRecords.getPassword());
                            }
                        }
                    }
                }).subscribe();
    }


    /**
     * 处理Android 10,后台呼叫通知
     */
    private boolean handAndroid10CallAlarmNotification(int callType, String deviceName, String dateTime) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (!Constants.APP_ON_FOREGROUND)) {
            int typeRes = (callType == CallType.CALL_CODE) ? R.string.doorbell_fangke : R.string.doorbell_alerm;
            BellNotificationManager.getInstance().showAndroid10BackgroundCallAlarmNotification(this, deviceName, EvteNor.getString(typeRes));
            return true;
        }

        return false;
    }

    @OnClick({R.id.img_device_main_add, R.id.txt_menu_app_name})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_device_main_add) {
            Intent intent = new Intent(this, AddDeviceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (viewId == R.id.txt_menu_app_name) {
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawer(Gravity.START);
            }
        }
    }

    /**
     * 点击具体设备
     */
    @Override
    public void onItemClickListener(DeviceRecords deviceRecords, View view, int position) {
        if (deviceRecords == null) {
            return;
        }

        Constants.SELECTED_DEVICE = deviceRecords;
        int viewId = view.getId();
        if (viewId == R.id.cl_item_device) {
            handleGoListeningPlay(deviceRecords);
        } else if (viewId == R.id.txt_item_device_did || viewId == R.id.img_item_device_record) {
            Intent intent = new Intent(DeviceMainActivity.this, RemoteRecordActivity.class);
            intent.putExtra("device_did", deviceRecords.getDid());
            intent.putExtra("device_name", deviceRecords.getName());
            intent.putExtra("camera_user", deviceRecords.getUser());
            intent.putExtra("camera_pwd", deviceRecords.getPassword());
            intent.putExtra("device_type", deviceRecords.getDeviceType());
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else if (viewId == R.id.btn_item_device_delete) {
            // The delete button works only inside a SwipeMenuLayout; the menu is closed at once
            // before the confirmation dialog appears.
            if (view.getParent() instanceof SwipeMenuLayout) {
                SwipeMenuLayout swipeMenu = (SwipeMenuLayout) view.getParent();
                swipeMenu.quickClose();
                showDeleteDeviceDialog();
            }
        }
    }


    /**
     * Opens live view only for an ON_LINE device and does nothing while a pull-to-refresh is
     * running.
     */
    private void handleGoListeningPlay(DeviceRecords deviceRecords) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            return;
        }

        // A device that is neither connecting nor online gets a new connection attempt instead of
        // opening; one that is still connecting is left alone.
        if ((deviceRecords.getStatus() != DeviceStatus.CONNECTING) && (deviceRecords.getStatus() != DeviceStatus.ON_LINE)) {
            Bell2P2PHelper.startPPPP(deviceRecords);
            return;
        } else if (deviceRecords.getStatus() != DeviceStatus.ON_LINE) {
            return;
        }

        Intent in = new Intent(DeviceMainActivity.this, Bell2ListeningPlayActivity.class);
        in.putExtra("device_name", deviceRecords.getName());
        in.putExtra("device_did", deviceRecords.getDid());
        in.putExtra("camera_user", deviceRecords.getUser());
        in.putExtra("camera_pwd", deviceRecords.getPassword());
        in.putExtra("device_type", deviceRecords.getDeviceType());
        startActivity(in);
        overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
    }


    /**
     * 左侧菜单
     */
    @Override
    public void onItemClick(View view) {
        mDrawerLayout.closeDrawer(Gravity.START);
        Class clazzs = null;
        int viewId = view.getId();
        if (viewId == R.id.sti_menu_user) {
            clazzs = UserActivity.class;
        } else if (viewId == R.id.sti_menu_record) {
            clazzs = Bell2RecordActivity.class;
        } else if (viewId == R.id.sti_menu_local_record) {
            clazzs = LocalRecordActivity.class;
        } else if (viewId == R.id.sti_menu_pic) {
            clazzs = Bell2PictureActivity.class;
        } else if (viewId == R.id.sti_menu_video) {
            clazzs = Bell2VideoActivity.class;
        } else if (viewId == R.id.sti_menu_sound) {
            clazzs = SelectSoundActivity.class;
        } else if (viewId == R.id.sti_menu_support) {
            clazzs = SupportActivity.class;
        } else if (viewId == R.id.sti_menu_tips) {
            clazzs = AppSettingActivity.class;
        } else if (viewId == R.id.sti_menu_alexa) {
            clazzs = CommonWebActivity.class;
        } else if (viewId == R.id.sti_menu_alexa_link) {
            handleAlexaSkillEnable();
        } else if (viewId == R.id.sti_menu_about) {
            clazzs = AboutActivity.class;
        }

        if (clazzs == null) {
            return;
        }

        final Intent intent = new Intent(DeviceMainActivity.this, clazzs);
        if (clazzs.equals(CommonWebActivity.class)) {
            intent.putExtra("url", UrlManager.ALEXA_URL);
        }
        // The activity start waits 200 ms, so the drawer starts closing before the new screen
        // appears.
        mDrawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        }, 200);
    }


    @SuppressLint("CheckResult")
    private void handleAlexaSkillEnable() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        String user = SPUtils.getInstance("user_info").getString("user_name");
        String pwd = SPUtils.getInstance("user_info").getString("password");

        // The dialog text follows the cached state: one message when the skill is on and another
        // when it is off.
        int msgRes = mIsAlexaSkillEnable ? R.string.alexa_skill_enable_hint : R.string.alexa_skill_disenable;
        String msg = getString(msgRes);
        TwoBtnDialog.create(this, msg, new TwoBtnDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                ByoneLoader.showLoading(DeviceMainActivity.this);
                // Turning off changes the cached state and label only when the server confirms; a
                // failure just shows the fail toast.
                if (mIsAlexaSkillEnable) {
                    AlexaApi.disEnableSkill(user, pwd).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            ByoneLoader.stopLoading();
                            if (aBoolean) {
                                mIsAlexaSkillEnable = false;
                                mStiMenuAlexaLink.mTxtRight.setText(R.string.bell2_close);
                            }
                            ToastUtils.showShort(aBoolean ? R.string.success_text : R.string.fail_text);
                        }
                    });
                } else {
                    AlexaApi.loginEnableSkill(user, pwd).subscribe(new Consumer<AlexaSkillBean>() {
                        @Override
                        public void accept(AlexaSkillBean bean) throws Exception {
                            ByoneLoader.stopLoading();
                            if ((bean == null) || (!bean.isSuccess())) {
                                ToastUtils.showShort(R.string.fail_text);
                                return;
                            }

                            // A successful enable opens the Alexa app link when the app is
                            // installed, otherwise the login fallback page in the in-app browser.
                            if (AlexaApi.isInstallApp()) {
                                Uri uri = Uri.parse(bean.alexa_app_url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                CommonWebActivity.startActivity(DeviceMainActivity.this, bean.lwa_fallback_url);
                            }
                        }
                    });
                }
            }
        }).show();
    }


    /**
     * 找出删除失败的id，重新提交
     */
    private void handleDeleteFailInfo() {
        String failedDids = SPUtils.getInstance("alexa_delete_fail").getString("alexa_delete_did");
        if (!TextUtils.isEmpty(failedDids)) {
            // The preference holds ids joined by commas, so "a,b" becomes the array ["a","b"].
            String[] dids = failedDids.split(",");
            DeviceApi.deleteAlexaDevice(dids);
        }
    }

    @Override
    public void leftTitleBarClick() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        Constants.BELL_IS_OPEN = false;
        EventBus.getDefault().unregister(this);
        CallbackManager.getInstance().clear();
        // Pending posts on the shared handler, such as the delayed disconnect or spinner stop, are
        // dropped so none runs after destruction.
        EvteNor.getHandler().removeCallbacksAndMessages(null);

        startTiming5sRunning(false);

        // Registering null removes this activity as the listener for all four P2P callback types.
        P2PCallerApi.registerP2PConnectStateListener(null);
        P2PCallerApi.registerP2PSnapshotListener(null);
        P2PCallerApi.registerP2PCallAlarmListener(null);
        P2PCallerApi.registerTransferMessageListener(null);

        // P2P is freed before the shared device list and session map are cleared, so both start
        // empty the next time this screen is created.
        Bell2P2PHelper.free();
        Constants.DEVICE_LIST.clear();
        Constants.DEVICE_SESSION.clear();

        ByoneLogger.e(TAG, "onDestroy---");
        super.onDestroy();
    }
}
