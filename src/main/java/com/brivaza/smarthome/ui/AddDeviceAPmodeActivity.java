/*
 * Runs the access-point setup flow for adding a device: the user confirms the phone's current
 * Wi-Fi SSID and password, the phone joins the device's fixed open hotspot, sends the home network
 * credentials to it over UDP, waits for a reply carrying the device MAC, rejoins the home network
 * and then polls a binding service once a second until the device is bound. Worker threads and a
 * Timer do the blocking work and report each stage by message code to the main-thread handler,
 * which updates the progress dialog or ends the flow. The static code string, the cancelled,
 * isSending and isReceiving flags and the shared ucastSock tie the threads together, and
 * stopConfiguration is the common teardown. onCreate must first fill the SSID and auth mode; the
 * Next button then starts configurationModeOfAPpattern, and each later stage is started by the
 * previous stage's success.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.SearchBoundDao;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.PreferenceUtil;
import com.brivaza.smarthome.utils.VersionUpdateUtils;
import com.brivaza.smarthome.utils.WifiAutoConnectManager;
import com.brivaza.smarthome.utils.WifiTools;
import com.evtenor.lib.R;
import com.evtenor.open_door.utils.ActivityList;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields below are written by worker threads and read by the main-thread handler or by other
 * workers; only cancelled is volatile, so the others are plain flags whose changes are seen by the
 * loops that poll them between blocking calls.
 */
public class AddDeviceAPmodeActivity extends BaseActivity {

    /**
     * Only sizes the buffer field; replies from the device are read into a separate 100-byte array
     * inside sendBroadCastToCenter.
     */
    private static final int MAX_DATA_PACKET_LENGTH = 40;
    private static final String TAG = null;
    public static AddDeviceAPmodeActivity instance = null;
    /**
     * Step marker appended in brackets to every progress message: "1" while joining the hotspot,
     * "3" while sending, "4" while waiting for the reply, "5" after the MAC arrives and "6" while
     * binding. It is static, so it is shared by every instance of this activity.
     */
    private static String code = "";
    private SharedPreferences mPref;
    private PreferenceUtil mPreferenceUtil;
    private List<ScanResult> ScanResultlist;// 扫描的wifi热点
    private View reminderView;
    private ImageView tvBack, ivHintPsd;
    private EditText etWifiName, etPassword;
    private String password;
    private int dev_type;
    private Button btnNext;
    private long current_time_search;
    private Thread thread;

    /***
     * 请求udp
     */

    private byte[] buffer = new byte[MAX_DATA_PACKET_LENGTH];// 存放请求的数据包

    private AlertDialog reminderDialog;

    /***
     * 定义所有的全局变量
     */
    private boolean isSearchSuccess = false;
    /**
     * Created anew by showProgressDialog; the handler cases and dismissProgressDialog call it
     * without a null check, so showProgressDialog has to run before any worker posts a message.
     */
    private ProgressDialog mProgressDialog;
    private boolean is_yes;
    /***
     * 定义 UDP的套接字,广播的IP
     */
    private MulticastSocket ms;
    private Timer timer;
    private long start_configure_process;
    private long stop_configure_process;
    private DatagramSocket ucastSock = null;

    // -------------------------------------------------------------------------------------
    /***
     * 处理配置过程中的各种状态消息
     */
    Handler handler = new Handler() {
        // Runs on the main thread because the Handler is built with the no-argument constructor
        // while the activity is being constructed, so the worker and Timer threads touch the
        // dialog only through the messages they post here.
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Closes the dialog only if it is still up, so a late message after the user
                // already dismissed it shows no toast.
                case 0:
                    // 关闭进度框并提示未找到设备
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        if (TimesupFlag_cfg) {
                            startConnectOZTThread.interrupt();
                        }
                        if (!ConfigureAPProFlag) {
                            Toast.makeText(AddDeviceAPmodeActivity.this, com.evtenor.open_door.R.string.device_not_found_please_reset_device,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // CONNECT_TIMEOUT, posted when the hotspot or home-network join gives up or the
                // join check fails; the dialog is closed only when code is "1", "5" or "6", and in
                // the "1" case the hotspot-join thread is interrupted too.
                case 2:
                    // Sorry configuration fail.
                    mProgressDialog.setMessage(getResources().getString(R.string.pppp_status_connect_timeout) + "[" + code + "]");
                    if (code.equals("1")) {
                        mProgressDialog.dismiss();
                        thread_send.interrupt();

                    } else if (code.equals("5")) {
                        mProgressDialog.dismiss();

                    } else if (code.equals("6")) {

                        mProgressDialog.dismiss();
                    }
                    // Names the hotspot the user should check, chosen the same way as
                    // FIXED_HOT_SSID: dev_type 0 gives Wifi_Alarm_AP, 1 and 2 give Wifi_Socket_AP,
                    // and any other value leaves the name empty.
                    String FIXED_HOT = "";
                    if (dev_type == 0) {
                        FIXED_HOT = FIXED_HOT_SSID_ALARM;
                    } else if (dev_type == 1) {
                        FIXED_HOT = FIXED_HOT_SSID_SOCKET;
                    } else if (dev_type == 2) {
                        FIXED_HOT = FIXED_HOT_SSID_SOCKET;
                    }
                    Toast.makeText(AddDeviceAPmodeActivity.this, "Please check whether the hot spot is open " + FIXED_HOT, Toast.LENGTH_SHORT).show();
                    break;

                // CONNECT_SPECIALLY_WIFI from specif_wifi_hint: the phone is on the device
                // hotspot, so the message shows the current SSID and the UDP exchange begins.
                case 1:
                    mProgressDialog
                            .setMessage(getResources().getString(com.evtenor.open_door.R.string.specially_wifi_connect_success) + "[" + code + "]" + specially_wifi_manager.getConnectionInfo().getSSID());
                    // Called here on the main thread; it only opens the socket and starts the
                    // sender and receiver threads, so the blocking receive and the timed sends
                    // stay off this thread.
                    sendBroadCastToCenter();
                    break;
                // UDP数据包发送次数超时
                case 4:

                    // The sender gave up after 100 packets with no MAC reply; closeUdpSend stops
                    // both UDP threads and the hotspot thread before the dialog closes.
                    mProgressDialog.setMessage(getResources().getString(R.string.pppp_status_connect_timeout) + "[" + code + "]");
                    closeUdpSend();
                    mProgressDialog.dismiss();
                    break;
                case 5:
                    mProgressDialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.specially_wifi_send) + "[" + code + "]");
                    break;
                case 6:

                    mProgressDialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.specially_wifi_receive) + "[" + code + "]");
                    break;
                case 7:
                    mProgressDialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.specially_wifi_receive_success) + "[" + code + "]");

                    break;
                case 8:
                    mProgressDialog.setMessage("Connecting hot spots[" + code + "]");
                    break;
                case 9:
                    mProgressDialog.setMessage("Get to the Mac address:" + data_result + "[" + code + "]");
                    break;

                // Result of one poll by the timer task; SearchBoundDao is handed this handler, and
                // this case expects a Result in msg.obj.
                case 300:
                    Result result = (Result) msg.obj;
                    Log.e("搜索绑定的接口返回的result", "" + result.toString());
                    // Statuses 1 and 7 are handled alike: polling stops and bindingResultSettle
                    // closes the dialog and finishes this screen.
                    if (result.getStatusCode() == 1) {
                        endOfTheTimer();
                        bindingResultSettle();

                        stop_configure_process = System.currentTimeMillis();
                        long value = stop_configure_process - start_configure_process;

                    } else if (result.getStatusCode() == 7) {
                        endOfTheTimer();
                        bindingResultSettle();

                        stop_configure_process = System.currentTimeMillis();
                        long value = stop_configure_process - start_configure_process;

                    } else if (result.getStatusCode() == 0) {
                        // Status 0 stops polling and closes the dialog but leaves this screen
                        // open.
                        endOfTheTimer();
                        dismissProgressDialog();

                        stop_configure_process = System.currentTimeMillis();
                        long value = stop_configure_process - start_configure_process;
                    }

                    else if (result.getStatusCode() == 6) {
                        // Status 6 keeps the timer running until the time since timerTask started
                        // exceeds the limit below, and only then stops polling and tells the user
                        // the device was not found.
                        stop_configure_process = System.currentTimeMillis();
                        long total_search_current = (stop_configure_process - current_time_search);
                        // 20 * 2 * 1000 = 40000 ms; with one poll per second from a 1 s start
                        // delay, about 39 status-6 replies pass before a reply comes in past the
                        // limit and the search stops.
                        long total_search = 20 * 2 * 1000;
                        if (total_search_current > total_search) {
                            endOfTheTimer();
                            Toast.makeText(AddDeviceAPmodeActivity.this,
                                    getResources().getString(com.evtenor.open_door.R.string.device_not_found_please_reset_device) + "=" + total_search_current, Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();

                        }
                    }

                    break;

                // Closes the dialog (and so the poll timer) with a hint to check the network and
                // password.
                case 101:
                    Toast.makeText(AddDeviceAPmodeActivity.this, getResources().getString(com.evtenor.open_door.R.string.please_check_network_and_password), Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                    break;
                // Posted by boudDevice once code is "6", just before polling starts.
                case Constant.MSG_RESTART_DEVICE:// 提示重启设备
                    mProgressDialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.restart_device) + "[" + code + "]");
                    break;

                default:
                    break;
            }
        }
    };
    private WifiManager mWifiManager;
    private WifiAutoConnectManager auto_connect;// 定义wifi连接
    private int count_connect;
    private Thread thread_send;
    // -------------------------------------------------------------------------------------

    Thread mSearchModuleTimeout;
    Thread connectAPThread = null;
    /**
     * Picks which success flag bindingResultSettle sets; it starts as true.
     */
    private boolean oztWifi = true;
    WifiTools wifiTools;
    private final String FIXED_HOT_SSID_ALARM = "Wifi_Alarm_AP"; // 警报默认热点
    private final String FIXED_HOT_SSID_SOCKET = "Wifi_Socket_AP"; // 插座默认热点

    /**
     * 指定连接的SSID
     */
    private String FIXED_HOT_SSID = null;
    /**
     * The device hotspot is joined as an open network, so this empty password is passed with the
     * no-password cipher type.
     */
    private String FIXED_HOT_PSW = "";// 默认的密码
    /**
     * Message codes shared by the worker threads and the handler; CONNECT_SPECIALLY_WIFI and
     * CONNECT_TIMEOUT are 1 and 2, matching the handler's case labels.
     */
    private final int CONNECT_SPECIALLY_WIFI = 0x01;// 连接成功
    private final int CONNECT_TIMEOUT = 0x02;// 超时提示
    private final int UDP_SENDCOUNT_TIMEOUT = 4;
    private final int UDP_SEND_SEVIP = 5;
    private final int UDP_RECEIVE = 6;
    private final int UDP_RECEIVE_MAC_SUCCESS = 7;
    private final int CONNECTING = 8;
    private final int GET_MAC = 9;
    private String data_result;
    /**
     * Password-eye state; true means the next tap masks the password.
     */
    private boolean isClick = true;

    /**
     * 加载布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before setview looks up its views.
        super.onCreate(savedInstanceState);

        setContentView(com.evtenor.open_door.R.layout.activity_add_device_2);
        // Writes the static instance, so the latest created activity replaces any earlier one.
        this.instance = this;
        wifiTools = new WifiTools(this);
        immersiveStatusBarSetting();
        mPreferenceUtil = PreferenceUtil.getInstance();
        mPreferenceUtil.init(this);

        // 判断手机的wifi是否开启
        judgeWifi();
        mPref = getSharedPreferences("userId_config", MODE_PRIVATE);
        // setview must run before getSsidAndAuthMode, which writes into etWifiName, and before
        // setListener, which attaches to the views; it also reads dev_type and is_yes from the
        // Intent.
        setview();

        // 获取连接的wifi的信息
        getSsidAndAuthMode();

        // Runs after getSsidAndAuthMode because it looks up the saved password by mConnectedSsid.
        setListener();

    }

    /**
     * Called on the UDP receive thread once the device has sent its MAC; it leaves the device
     * hotspot and keeps trying to rejoin the user's network until the Wi-Fi network reports
     * CONNECTED to something other than the hotspot, then starts binding with the colon-free MAC.
     */
    protected void connectIsavailableWifi(final String data_result) {

        WifiManager wifi_manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid_A = wifi_manager.getConnectionInfo().getSSID();
        Log.d("ssid_断开的热点名", ssid_A);

        // Drops the current network, which at this point is the device hotspot, so the phone can
        // move back to the home network.
        wifiTools.disconnectWifi(wifi_manager.getConnectionInfo().getNetworkId());
        int count = 0;
        // Each pass takes at least 500 ms, and 6.5 s when the connect call succeeds; cancelled is
        // checked at the top so stopConfiguration ends the loop between passes.
        while (true) {
            if (cancelled) {
                break;
            }
            Log.d("需要连接可上网的wifi", mConnectedSsid);
            // An empty password selects the open-network cipher type, anything else the WPA type.
            boolean connect_speciall = auto_connect.connect(mConnectedSsid, password, TextUtils.isEmpty(password) ? WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS : WifiAutoConnectManager.WifiCipherType.WIFICIPHER_WPA);
            System.out.println("连接可用的wifi：" + connect_speciall);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (connect_speciall) {
                ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connManager != null) {

                    NetworkInfo mWiFiNetworkInfo = null;
                    // 判断网络连接，
                    // 通过状态来判断连接是否成功
                    try {
                        // Gives the system 6 s to finish associating before the network state is
                        // read.
                        Thread.sleep(6000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mWiFiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    Log.e("connManager_连接可上网的wifi", connManager.toString());
                    if (mWiFiNetworkInfo != null) {
                        Log.e("mWiFiNetworkInfo不为null", mWiFiNetworkInfo.toString());
                        String cur_ssid = mWiFiNetworkInfo.getExtraInfo();
                        // If the Wi-Fi extra info still matches the hotspot SSID the phone has not
                        // left it yet, so the loop tries again.
                        if (cur_ssid != null && cur_ssid.equals(FIXED_HOT_SSID)) {
                            Log.e("热点还在连接状态：", connManager.toString());
                        } else {
                            if (mWiFiNetworkInfo != null) {
                                Log.e("mWiFiNetworkInfo：", "连接不为null");
                                if (mWiFiNetworkInfo.isAvailable() && mWiFiNetworkInfo.isConnectedOrConnecting()) {
                                    Log.e("网络可见：", (mWiFiNetworkInfo.isAvailable() && mWiFiNetworkInfo.isConnectedOrConnecting()) + "");
                                    if (mWiFiNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                        Log.e("网络连接状态：", NetworkInfo.State.CONNECTED + "");
                                        boudDevice(data_result);
                                        break;
                                    }
                                }
                            } else {
                                Log.e("mWiFiNetworkInfo：", "连接为null");
                            }
                        }
                    } else {
                        // A missing Wi-Fi NetworkInfo posts a timeout but does not leave the loop;
                        // the next pass tries again.
                        handler.sendEmptyMessage(CONNECT_TIMEOUT);
                    }
                }

            } else {
                System.out.println("一直再连接热点：" + connect_speciall);
            }
            // The check comes before the increment, so the timeout fires on the 32nd pass: count
            // is 31 there, after passes 1 to 31 raised it from 0.
            if (count > 30) {
                handler.sendEmptyMessage(CONNECT_TIMEOUT);
                break;
            }
            count++;
        }

    }

    /**
     * Final step after a successful bind: marks success, closes the dialog and timer, closes the
     * earlier setup screens for some device types and finishes this activity.
     */
    public void bindingResultSettle() {
        if (oztWifi) {
            isSearchOZTSuccess = true;
        } else {
            isSearchSuccess = true;
        }
        dismissProgressDialog();

        // Which earlier screens are closed depends on dev_type: type 0 closes four screens when
        // is_yes is false, and type 2 closes three screens when cancel_try is true.
        if (dev_type == 0) {
            if (!is_yes) {
                ActivityList.getInstance().finishActivity(WifiSmartAPNoActivity.class);
                ActivityList.getInstance().finishActivity(NextSmartConfigActivity.class);
                ActivityList.getInstance().finishActivity(DeviceSmartconfigApActivity.class);
                ActivityList.getInstance().finishActivity(GatewayActivity.class);
            }
        } else if (dev_type == 1) {
            if (cancel_try) {

            }

        } else if (dev_type == 2) {
            if (cancel_try) {
                ActivityList.getInstance().finishActivity(AddCarmeraFragmentYesOrNoActivity.class);
                ActivityList.getInstance().finishActivity(AddDoorBellActivity.class);
                ActivityList.getInstance().finishActivity(GatewayActivity.class);
            }
        }

        // Finishes this activity after the earlier screens are closed, for every dev_type.
        finish();

    }

    /***
     * 判断WiFi是否可用
     */
    private void judgeWifi() {
        // Only warns; when Wi-Fi is on it goes on to check whether it is connected, and neither
        // case stops setup.
        if (!wifiTools.isWifeEnabled()) {
            Toast.makeText(AddDeviceAPmodeActivity.this, com.evtenor.open_door.R.string.wifi_enabled, Toast.LENGTH_SHORT).show();
        } else {
            wifiIsConn();
        }

    }

    /**
     * Starts the binding stage for the device identified by the colon-free MAC; it returns at once
     * if the user has cancelled.
     */
    private void boudDevice(final String deviceCode) {
        try {
            if (cancelled) {
                return;
            }
            // Sets the step marker before posting, so the restart message shows "[6]".
            code = "6";
            handler.sendEmptyMessage(Constant.MSG_RESTART_DEVICE);
            System.out.println("绑定设备");
            final SearchBoundDao sbd = new SearchBoundDao();
            // A user ID of 0 means none was saved; the Next button already refuses to start setup
            // in that case.
            final long userId = mPref.getLong("userId", 0);

            timerTask(deviceCode, sbd, userId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 每秒重复调用搜索绑定接口，直到定时器被取消
     *
     * @param deviceCode
     * @param sbd
     * @param userId
     */
    private void timerTask(final String deviceCode, final SearchBoundDao sbd, final long userId) {
        // Records the start time that status 6 in the handler measures against, then polls on the
        // Timer's own thread; each run posts its Result back as message 300.
        timer = new Timer();
        current_time_search = System.currentTimeMillis();
        TimerTask timer_task = new TimerTask() {
            @Override
            public void run() {
                sbd.getData(handler, deviceCode, userId);

            }

        };
        // First poll after 1000 ms, then every 1000 ms until endOfTheTimer cancels the Timer.
        timer.schedule(timer_task, 1000, 1000);
    }

    /**
     * Cancels the Timer so no further polls run and clears the field, so calling it again is
     * harmless.
     */
    private void endOfTheTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取当前连接的wifi的SSID和加密方式
     */
    private void getSsidAndAuthMode() {

        // Reads the current SSID and BSSID, shows the SSID, and derives mAuthMode from the scan
        // result with the same SSID; if Wi-Fi is off or no scan result matches, mAuthMode keeps
        // its last value, initially 0.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启，是就获取WiFi的信息
        if (mWifiManager.isWifiEnabled()) {
            mWifiManager.getConnectionInfo();

            mConnectedSsid = getWIFISSID();
            mConnectedBSSID = getWifiBSSID(this);
            int iLen = mConnectedSsid.length();

            // Strips the surrounding quotes the platform puts around SSIDs, e.g. "\"HomeNet\""
            // becomes HomeNet, so it matches ScanResult.SSID and the password key.
            if (mConnectedSsid.startsWith("\"") && mConnectedSsid.endsWith("\"")) {
                mConnectedSsid = mConnectedSsid.substring(1, iLen - 1);
            }
        }
        Log.e("mConnectedBSSID", "mConnectedBSSID=" + mConnectedBSSID);
        etWifiName.setText(mConnectedSsid);

        // 得到热点
        ScanResultlist = mWifiManager.getScanResults();

        Log.d("ScanResultlist", ScanResultlist.toString());

        WifiConnected = true;

        Log.e("ScanResultlist", ScanResultlist.toString());

        // Scans every visible access point; the first match by SSID sets mAuthMode and returns.
        final int len = ScanResultlist.size();
        for (int i = 0; i < len; i++) {
            final ScanResult AccessPoint = ScanResultlist.get(i);

            if (AccessPoint.SSID.equals(mConnectedSsid)) {
                boolean WpaPsk = AccessPoint.capabilities.contains("WPA-PSK");
                boolean Wpa2Psk = AccessPoint.capabilities.contains("WPA2-PSK");
                boolean Wpa = AccessPoint.capabilities.contains("WPA-EAP");
                boolean Wpa2 = AccessPoint.capabilities.contains("WPA2-EAP");

                // A WEP network is recorded with the open code 0, and this test runs before all
                // the WPA tests.
                if (AccessPoint.capabilities.contains("WEP")) {
                    mAuthMode = AuthModeOpen;
                    return;
                }

                // Order matters: mixed WPA/WPA2-PSK (9) wins over WPA2-PSK (7) over WPA-PSK (4),
                // then mixed EAP (8) over WPA2-EAP (6) over WPA-EAP (3).
                if (WpaPsk && Wpa2Psk) {
                    mAuthMode = AuthModeWPA1PSKWPA2PSK;
                    return;
                }

                if (Wpa2Psk) {
                    mAuthMode = AuthModeWPA2PSK;
                    return;
                }

                if (WpaPsk) {
                    mAuthMode = AuthModeWPAPSK;
                    return;
                }

                if (Wpa && Wpa2) {
                    mAuthMode = AuthModeWPA1WPA2;
                    return;
                }

                if (Wpa2) {
                    mAuthMode = AuthModeWPA2;
                    return;
                }

                if (Wpa) {
                    mAuthMode = AuthModeWPA;
                    return;
                }

                // A matching network whose capabilities name none of these schemes is treated as
                // open.
                mAuthMode = AuthModeOpen;

            }
        }

    }

    /**
     * Filled by getSsidAndAuthMode; mConnectedSsid is the network the device is told to join and
     * the key for the saved password.
     */
    private String mConnectedSsid;
    private byte mAuthMode;
    private String mConnectedBSSID;

    /**
     * Byte codes for the security mode of the current network as set in getSsidAndAuthMode; they
     * are only assigned to mAuthMode in this class.
     */
    private byte AuthModeOpen = 0; // 开放系统认证
    private byte AuthModeWPA = 3;
    private byte AuthModeWPAPSK = 4;
    private byte AuthModeWPA2 = 6;
    private byte AuthModeWPA2PSK = 7;
    private byte AuthModeWPA1WPA2 = 8;
    private byte AuthModeWPA1PSKWPA2PSK = 9;

    /**
     * On Android O and later the active network's extra info is tried first; the WifiManager SSID
     * is the fallback, and "" is returned when Wi-Fi is off.
     */
    public String getWIFISSID() {
        /*获取当前连接的wifi名称*/
        String ssId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConnectivityManager ctm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (null != ctm) {
                NetworkInfo networkInfo = ctm.getActiveNetworkInfo();
                if (null != networkInfo) {
                    ssId = networkInfo.getExtraInfo();
                }
            }
        }

        // The fallback also covers the placeholder text containing "unknown" that may come back
        // instead of a real SSID.
        if (TextUtils.isEmpty(ssId) || ssId.contains("unknown")) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            if (null == wifiManager || !wifiManager.isWifiEnabled()) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (null != wifiInfo) {
                ssId = wifiInfo.getSSID();
            }
        }

        return ssId;

    }

    // 获取wifi 的BSSID
    public static String getWifiBSSID(Context context) {
        // Returns null when the Wi-Fi service is not available.
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo winfo = wm.getConnectionInfo();
            return winfo.getBSSID();
        } else {
            return null;
        }
    }

    /**
     * Treats null and whitespace-only text as empty, e.g. "  " gives true.
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Prefills the saved password for the current SSID and wires the back, Next and
     * show/hide-password controls.
     */
    private void setListener() {

        // Passwords are stored keyed by SSID, so each network recalls its own entry.
        String pwd = mPreferenceUtil.getString(mConnectedSsid);
        if (!isEmpty(pwd)) {
            etPassword.setText(pwd);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Wi-Fi connection toast is still shown after finish is requested.
                finish();
                wifiIsConn();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setup needs a logged-in user; a missing or zero userId only shows the login
                // hint.
                long userId = getSharedPreferences("userId_config", MODE_PRIVATE).getLong("userId", 0);
                if (userId > 0) {
                    password = etPassword.getText().toString();
                    nullPasswordShow(TextUtils.isEmpty(password));
                } else {
                    Toast.makeText(AddDeviceAPmodeActivity.this, com.evtenor.open_door.R.string.please_login, Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivHintPsd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // trim removes surrounding spaces only for this toggle; the password used for
                // setup is read again in the Next handler.
                String password = etPassword.getText().toString().trim();
                if (password != null) {
                    // Alternates between masking and revealing the text on each tap, starting with
                    // masking.
                    if (isClick) {
                        hidePSW(password);
                    } else {
                        showPSW(password);
                    }
                    isClick = !isClick;
                }
            }
        });

    }

    /**
     * 判断密码是否为空来提示
     *
     * @param isEmpty
     */
    protected void nullPasswordShow(boolean isEmpty) {
        // An empty password asks the user to confirm before setup starts; otherwise setup starts
        // at once.
        if (isEmpty) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.create();
            dialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.password_is_empty));
            dialog.setNegativeButton(R.string.cancel, null).setPositiveButton(com.evtenor.open_door.R.string.upgrade, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startConfigDevice();
                }
            });
            dialog.show();
            dialog.setCancelable(false);
        } else {

            startConfigDevice();
        }

        // Saves the password under the SSID right away, whether or not the confirm dialog is later
        // accepted.
        mPreferenceUtil.putString(mConnectedSsid, password);
    }

    /**
     * 开始配置
     */
    private void startConfigDevice() {
        // The dialog must exist before configurationModeOfAPpattern starts posting messages, and
        // the start time is taken first.
        showProgressDialog();
        start_configure_process = System.currentTimeMillis();
        configurationModeOfAPpattern();
    }

    /**
     * 检测设备状态
     *
     * @param isEmpty
     */
    protected void checkDeviceStatus(boolean isEmpty) {
        // Shows the reminder dialog; its OK button starts setup the same way startConfigDevice
        // does.
        reminderDialog = new android.app.AlertDialog.Builder(this).create();
        reminderView = View.inflate(this, com.evtenor.open_door.R.layout.reminder_dialog, null);

        reminderDialog.setView(reminderView, 0, 0, 0, 0);
        reminderDialog.show();
        checkDialogInit(reminderView, isEmpty);

    }

    /**
     * dialog 上的每个控件的处理事件
     *
     * @param reminderView2
     * @param isEmpty
     */

    private void checkDialogInit(View reminderView2, boolean isEmpty) {

        // The hint text is set only for dev_type 0 and 1; other types keep the layout's own text.
        TextView ok = (TextView) reminderView2.findViewById(com.evtenor.open_door.R.id.tv_datermine_dialog);
        TextView tv_hint = (TextView) reminderView2.findViewById(com.evtenor.open_door.R.id.tv_check_matter);
        // 现在选中的设备类型进行显示。
        if (dev_type == 0) {
            tv_hint.setText(getResources().getString(com.evtenor.open_door.R.string.ap_hint_alarm));
        } else if (dev_type == 1) {
            tv_hint.setText(getResources().getString(com.evtenor.open_door.R.string.ap_hint_socket));
        }
        TextView tvCance = (TextView) reminderView2.findViewById(com.evtenor.open_door.R.id.tv_cancel_dialog);

        // Same order as startConfigDevice: dialog first, then the start time, then the hotspot
        // thread.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderDialog.dismiss();
                showProgressDialog();
                start_configure_process = System.currentTimeMillis();
                configurationModeOfAPpattern();

            }
        });

        // Cancel closes any open sockets and the poll timer so no stage keeps running behind the
        // dismissed reminder.
        tvCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderDialog.dismiss();
                if (ms != null) {
                    ms.close();
                }
                if (ucastSock != null) {
                    ucastSock.close();
                }
                endOfTheTimer();

            }
        });
    }

    /**
     * 通过设备热点(AP模式)进行配置
     */
    protected void configurationModeOfAPpattern() {

        // Starts the first stage: a background thread repeatedly tries to join the device's open
        // hotspot and hands over to specif_wifi_hint once a connect call succeeds.
        auto_connect = new WifiAutoConnectManager(mWifiManager);
        code = "1";
        // Cleared here so a run that follows an earlier cancel is not stopped at once by the old
        // flag.
        cancelled = false;

        thread_send = new Thread() {
            public void run() {
                count_connect = 0;
                while (true) {

                    // 根据设备类型选择热点SSID
                    if (dev_type == 0) {
                        FIXED_HOT_SSID = FIXED_HOT_SSID_ALARM;
                    } else if (dev_type == 1) {
                        FIXED_HOT_SSID = FIXED_HOT_SSID_SOCKET;

                    } else if (dev_type == 2) {
                        FIXED_HOT_SSID = FIXED_HOT_SSID_SOCKET;

                    }
                    // The hotspot SSID is chosen on each pass from dev_type, and it is joined with
                    // the empty password as an open network.
                    boolean connect_speciall = auto_connect.connect(FIXED_HOT_SSID, FIXED_HOT_PSW, WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS);

                    try {
                        // Waits 5 s after each attempt before checking the result; an interrupt
                        // from closeUdpSend or stopConfiguration only cuts this wait short.
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Checked after the wait, so a cancel during the sleep ends the loop before
                    // the next attempt.
                    if (cancelled) {
                        break;
                    }
                    if (connect_speciall) {
                        specif_wifi_hint();
                        break;
                    } else {

                        System.out.println("一直再连接热点：" + connect_speciall);
                        handler.sendEmptyMessage(CONNECTING);

                    }
                    // The check follows the increment of the previous pass, so the timeout comes
                    // on the 22nd failed attempt, roughly 110 s of waiting in all.
                    if (count_connect > 20) {// 超过20次仍未连接上特定的热点
                        handler.sendEmptyMessage(CONNECT_TIMEOUT);
                        break;
                    } else {
                        count_connect++;
                    }
                }
            }

            ;
        };
        thread_send.start();
    }

    /***
     * 发送数据
     */
    private Thread receiceThread;

    private void sendBroadCastToCenter() {

        try {

            // Reuses an open socket; a closed or missing one is replaced by a new socket bound to
            // local port 8888, which both threads below share.
            if (ucastSock == null || ucastSock.isClosed()) {
                ucastSock = new DatagramSocket(8888);
            }

            String server_ip = Constant.SERVER_IP;

            String config_mode_ip = null;

            // 设置设备配置的IP地址
            if (dev_type == 0) {
                config_mode_ip = Constant.serverHost("192.168.1.1");
            } else if (dev_type == 1) {
                config_mode_ip = Constant.serverHost("192.168.4.1");

            } else if (dev_type == 2) {
                config_mode_ip = Constant.serverHost("192.168.4.1");
            }

            InetAddress server = InetAddress.getByName(config_mode_ip);

            // Sent as a string value in the JSON, so the device receives "20".
            int heartbeat = 20;// 心跳包


            // Builds the JSON the device expects with the home SSID, the password, the server IP
            // from Constant and the heartbeat, all inserted as typed.
            String message = "{\"ssid\":\"" + mConnectedSsid + "\",\"pwd\":\"" + password + "\",\"svrip\":\"" + server_ip + "\",\"heartbeat\":\"" + heartbeat + "\"}";

            // 获取要发送的数据
            final byte[] data = message.getBytes();

            // Both flags are set before the threads start, so neither loop exits at once.
            isReceiving = true;
            isSending = true;

            receiceThread = new Thread() {
                public void run() {

                    try {

                        // 接收服务器端的MAC地址
                        code = "4";
                        // The receiver reports first; its loop runs until a reply with a MAC
                        // arrives, isReceiving is cleared or the socket is closed.
                        handler.sendEmptyMessage(UDP_RECEIVE);

                        final byte[] recvBuf = new byte[100];
                        Log.e("isReceiving:", isReceiving + "");
                        // 接收服务器端信息的DatagramPacket对象
                        while (isReceiving) {

                            // A fresh packet wraps the shared 100-byte array on each pass, so a
                            // longer reply is cut at 100 bytes.
                            DatagramPacket dgPacket = new DatagramPacket(recvBuf, recvBuf.length);
                            if (ucastSock != null && ucastSock.isClosed() == false) {

                                ucastSock.receive(dgPacket); // 阻塞，接受服务器端的Mac地址
                                Log.e("receive:", "receiveData");
                                // This String constructor fills each char from one byte with a
                                // zero high byte, so each byte of the reply maps to one char.
                                final String data = new String(dgPacket.getData(), 0, 0, dgPacket.getLength());
                                Log.e("data", data);
                                // 接收到服务器端发过来的MAC地址并退出循环。
                                if (data.contains("mac")) {

                                    //客户端连接成功，返回的MAC地址信息
                                    code = "5";
                                    // A reply that contains "mac" but is not valid JSON gives an
                                    // empty MAC, and the flow still goes on with it.
                                    data_result = getMac(data);
                                    Log.e("data_result", data_result);
                                    handler.sendEmptyMessage(GET_MAC);
                                    // Removes the separators, e.g. "AA:BB:CC:DD:EE:FF" becomes
                                    // "AABBCCDDEEFF", which is the code used for binding.
                                    String device_Code = data_result.replace(":", "");
                                    // 在此关闭UDP数据报功能
                                    closeUdpSend();

                                    // Runs on this receive thread and blocks it until the home
                                    // network is back or the retry limit is reached.
                                    connectIsavailableWifi(device_Code);
                                    break;

                                }
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            receiceThread.start();

            sendThread = new Thread() {
                public void run() {
                    super.run();

                    try {
                        // 发送udp的数据包给服务器端
                        code = "3";
                        handler.sendEmptyMessage(UDP_SEND_SEVIP);
                        // Gives the receiver time to start before the first packet goes out.
                        sleep(5000);
                        int sendCount = 0;
                        Log.e("isSending", isSending + "");

                        // 区间，发送UDP数据包
                        while (true) {
                            if (isSending == false) { break; }
                            if (ucastSock == null) {
                                break;
                            }

                            Log.e("sendDataCount:", sendCount + "");

                            // Each packet carries the same JSON to port 8888 on the device address
                            // chosen above.
                            DatagramPacket dgPkt = new DatagramPacket(data, data.length, server, 8888);
                            Log.e("send udp:", dgPkt.getLength() + "");
                            ucastSock.send(dgPkt);

                            sleep(1000);
                            sendCount++;

                            // Sends at one-second intervals and stops after the 100th packet,
                            // about 105 s after the thread starts, posting UDP_SENDCOUNT_TIMEOUT.
                            if (sendCount == 100) {

                                handler.sendEmptyMessage(UDP_SENDCOUNT_TIMEOUT);
                                break;
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            };

            sendThread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 从设备返回的json串中解析MAC地址
     *
     * @param data
     * @return
     */
    protected String getMac(String data) {
        // Returns "" when the text is not JSON or has no "mac" key.
        String mac = "";
        try {
            // MAC地址
            mac = new JSONObject(data).getString("mac");
        } catch (JSONException e) {

            e.printStackTrace();

        }
        return mac;

    }

    /**
     * Ends the UDP stage: closing the socket is what ends a receive that is already blocked,
     * because a plain DatagramSocket does not react to Thread.interrupt, and the cleared flags
     * stop both loops.
     */
    protected void closeUdpSend() {

        if (ucastSock != null && ucastSock.isClosed() == false) {
            ucastSock.close();

            ucastSock = null;
        }
        isSending = false;
        isReceiving = false;

        // Also interrupts the hotspot-join thread, so the whole AP stage is stopped.
        receiceThread.interrupt();
        sendThread.interrupt();
        thread_send.interrupt();

    }

    private Thread sendThread;

    /**
     * Set when the user cancels from the progress dialog; bindingResultSettle reads it to decide
     * which screens to close for dev_types 1 and 2.
     */
    private boolean cancel_try = false;// 是否取消并重新配置
    /**
     * Volatile because it is set on the main thread and read by the hotspot-join and reconnect
     * loops on worker threads.
     */
    private volatile boolean cancelled = false;

    /**
     * 判断wifi是否连接
     */
    protected void wifiIsConn() {
        // Only shows a toast when the Wi-Fi network is not connected; it does not change any
        // state.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (!mWifi.isConnected()) {
            Toast.makeText(this, com.evtenor.open_door.R.string.wifi_not_connection, Toast.LENGTH_SHORT).show();

        }
    }

    private WifiManager specially_wifi_manager;// 连接特定的热点

    private boolean isSearchingDeviceSuccess = true;

    private boolean isSending = true;
    private boolean isReceiving = true;
    private boolean isSearchOZTSuccess = false;
    private Thread startConnectOZTThread;
    private boolean WifiConnected = false, TimesupFlag_cfg = true, ConfigureAPProFlag = false;
    private boolean DiscovEnable = false;

    /**
     * 开启配置之前要连接指定的wifi热点
     *
     * @param ssid  热点名称
     * @param psswd 热点密码
     * @return
     */
    private boolean connectTheSpecifiedWiFi(String ssid, String psswd) {

        // Drops the current network, then enables either the saved configuration for ssid or a new
        // one built with type 1; it returns false when no configuration could be built.
        wifiTools.disconnectWifi(mWifiManager.getConnectionInfo().getNetworkId());

        WifiConfiguration hot_ssid = wifiTools.IsExsits(ssid);
        if (hot_ssid != null) {
            int wcgID = mWifiManager.addNetwork(hot_ssid);
            return mWifiManager.enableNetwork(wcgID, true);
        } else {
            WifiConfiguration wifiConfig = wifiTools.createWifiInfo(ssid, psswd, 1);
            if (wifiConfig == null) {
                Log.v(TAG, "wifiConfig == null");
                return false;
            }
            int wcgID = mWifiManager.addNetwork(wifiConfig);
            return mWifiManager.enableNetwork(wcgID, true);
        }
    }

    // 判断是否连上热点
    private void specif_wifi_hint() {

        // Called from the hotspot-join thread once the connect call reports success; it checks
        // that the active network is really connected before moving to the UDP stage.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            Log.e("connManager", connManager.toString());
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            if (mWifi != null) {
                Log.e("mWifi", mWifi.toString());
                if (mWifi.isConnected()) {
                    Log.e("mWifi", mWifi.toString());
                    // Stops the auto-connect helper's work before the handler starts the UDP
                    // exchange.
                    auto_connect.closeThread();
                    // 连接成功
                    specially_wifi_manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);// 获取连接上的wifi热点
                    handler.sendEmptyMessage(CONNECT_SPECIALLY_WIFI);
                } else {
                    handler.sendEmptyMessage(CONNECT_TIMEOUT);
                }
            } else {
                handler.sendEmptyMessage(CONNECT_TIMEOUT);
            }
        }

    }

    /**
     * 连接特定的wifi的热点
     *
     * @param SSID
     * @return
     */
    private WifiConfiguration setWifiParamsNoPassword(String SSID) {
        // Builds an open-network configuration; the SSID is wrapped in quotes as WifiConfiguration
        // expects.
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + SSID + "\"";

        config.status = WifiConfiguration.Status.ENABLED;
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        return config;
    }


    /**
     * 检测wifi密码是否正确
     */
    protected boolean checkWIFI(boolean isEmpty) {
        // Tries the saved network with cipher type 1 when the password is empty; otherwise type 3
        // is tried first and type 2 only if that fails, so a wrong password can block for about 20
        // s.
        if (isEmpty) {
            return judgeWifiPasswordIsRight(1);
        } else {
            boolean isYes = judgeWifiPasswordIsRight(3);
            if (isYes) {
                return true;
            } else {
                return judgeWifiPasswordIsRight(2);
            }
        }
    }

    /**
     * 隐藏密码的时间处理
     */
    protected void hidePSW(String text) {
        // Masks the password field and switches the eye icon.
        ivHintPsd.setImageResource(com.evtenor.open_door.R.mipmap.hint_pwd);
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 显示密码的所有事件处理
     */
    protected void showPSW(String text) {
        // Shows the password in plain text and switches the eye icon.
        ivHintPsd.setImageResource(com.evtenor.open_door.R.mipmap.show_pwd);
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

    }

    /*****
     * 进度条
     */
    protected void showProgressDialog() {
        // A new dialog is built on each call and replaces the field; its Cancel button tears down
        // the flow and opens the retry screen.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setTitle(com.evtenor.open_door.R.string.configure);
        mProgressDialog.setMessage(getResources().getString(com.evtenor.open_door.R.string.please_wait_for_configure));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(30);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isSearchingDeviceSuccess) {
                    isSearchingDeviceSuccess = false;
                }

                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
                // Teardown runs before the retry screen opens, so no stage of this run keeps going
                // behind it.
                stopConfiguration();

                mProgressDialog.dismiss();

                // 重配操作。
                cancel_try = true;
                // Persists the cancel flag so the retry flow can read it, and passes dev_type and
                // is_yes through the Intent.
                mPref.edit().putBoolean("cancel_try", cancel_try).commit();
                Intent intent = new Intent(AddDeviceAPmodeActivity.this, RetryConfiguration.class);
                intent.putExtra("device_type", dev_type);
                intent.putExtra("is_yes", is_yes);
                startActivity(intent);

            }
        });

        mProgressDialog.show();

        // Consumes every key while the dialog is showing; Back closes the dialog but leaves the
        // setup threads and timer running.
        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (isSearchingDeviceSuccess) {
                    isSearchingDeviceSuccess = false;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (thread != null && thread.isAlive()) {
                        if (ms != null) {
                            ms.close();
                        }
                        thread.interrupt();
                    }
                    mProgressDialog.dismiss();
                }
                // Returning true for every key means no key reaches the dialog's default handling.
                return true;
            }
        });
    }

    /*****
     * 对话框的销毁事件
     */
    public void dismissProgressDialog() {
        // Always stops polling too, so every path that closes the dialog this way also ends the
        // binding stage.
        mProgressDialog.dismiss();
        endOfTheTimer();
    }

    /***
     * 初始化布局的命令
     */
    private void setview() {
        tvBack = (ImageView) findViewById(com.evtenor.open_door.R.id.iv_add_device_back);
        etWifiName = (EditText) findViewById(com.evtenor.open_door.R.id.et_add_device_ssid);
        etPassword = (EditText) findViewById(com.evtenor.open_door.R.id.et_add_device_pwd);
        btnNext = (Button) findViewById(com.evtenor.open_door.R.id.btn_next);
        ivHintPsd = (ImageView) findViewById(com.evtenor.open_door.R.id.iv_hint);

        Intent intents = getIntent();
        // dev_type defaults to 0 when the extra is missing, which selects the alarm hotspot and
        // address.
        dev_type = intents.getIntExtra("device_type", 0);
        is_yes = intents.getBooleanExtra("is_yes", false);

        System.out.println("dev_type=" + dev_type + " is_yes=" + is_yes);
    }

    /**
     * Common teardown: flags first so loops exit, then interrupts to cut their sleeps short, then
     * the socket close to end a blocked receive, and finally the poll timer.
     */
    private void stopConfiguration() {
        cancelled = true;
        isSending = false;
        isReceiving = false;
        if (thread_send != null) {
            thread_send.interrupt();
        }
        if (sendThread != null) {
            sendThread.interrupt();
        }
        // The field is kept after closing, so sendBroadCastToCenter will open a new socket on its
        // next call.
        if (ucastSock != null) {
            ucastSock.close();
        }
        endOfTheTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops every stage before the activity goes away; a second close on an already closed
        // socket has no effect.
        stopConfiguration();
        if (ucastSock != null) {
            ucastSock.close();
        }
        super.onDestroy();
    }

    // 返回键时停止UDP收发线程
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the UDP threads but not the hotspot-join thread or the poll timer; those are
        // stopped by onDestroy when the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            wifiIsConn();
            if (isReceiving) {
                isReceiving = false;
                if (receiceThread != null) {
                    receiceThread.interrupt();
                }
            }

            if (isSending) {
                isSending = false;
                if (sendThread != null) {
                    sendThread.interrupt();
                }
            }

        }

        // The default handling of Back finishes the activity.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Blocks for up to 10 s, retrying every 500 ms until the Wi-Fi network reports connected, so
     * it has to be called off the main thread.
     */
    protected boolean judgeWifiPasswordIsRight(int cipherType) {
        boolean passwordIsRight = false;
        wifiTools.openWifi();
        // On API 23 and later cipherType is not used; the helper joins with the SSID and password
        // directly.
        if (VersionUpdateUtils.getAndroidOSVersion() >= 23) {

            long startCheckTime = System.currentTimeMillis();
            while (true) {
                wifiTools.addNetWorkAndConnectOnAndroidM(mConnectedSsid, password);
                try {
                    Thread.sleep((long) 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (mWifi.isConnected()) {
                    passwordIsRight = true;
                    break;
                } else {
                    long endCheckTime = System.currentTimeMillis();
                    // 10 * 1000 ms with a 500 ms pause per attempt gives about 20 attempts before
                    // it returns false.
                    if (endCheckTime - startCheckTime >= 10 * 1000) {
                        passwordIsRight = false;
                        break;
                    }
                }

            }
            Log.e("passwordIsRight==", passwordIsRight + "");
            return passwordIsRight;

        }

        // Before API 23 the configuration is built once with the given cipher type and added again
        // on each attempt.
        WifiConfiguration wcg = wifiTools.CreateWifiInfo(mConnectedSsid, password, cipherType);

        long startCheckTime = System.currentTimeMillis();

        while (true) {
            wifiTools.addNetwork(wcg);

            try {
                Thread.sleep((long) 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mWifi.isConnected()) {
                passwordIsRight = true;
                break;
            } else {
                long endCheckTime = System.currentTimeMillis();
                if (endCheckTime - startCheckTime >= 10 * 1000) {
                    passwordIsRight = false;
                    break;
                }
            }

        }

        Log.e("passwordIsRight==", passwordIsRight + "");

        return passwordIsRight;
    }

}
