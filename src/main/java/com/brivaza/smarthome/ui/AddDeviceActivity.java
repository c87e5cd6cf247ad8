/*
 * Delivers the home Wi-Fi name and password to a new smart device, finds the device on the network
 * and binds it to the logged-in user. The device_type extra picks the path: 0 runs startOZTSend,
 * where connectWifiPwd and startToConfigure broadcast the profile through sCLib while startSearch
 * polls for a joined station; 1 runs EsptouchAsyncTask3. A found device gets the server address
 * over UDP port 8989 in sendServerIpToWifi. Then boudDevice polls the binding service each second
 * until a success status reaches bindingResultSettle. Worker threads report through
 * sCLib.TreadMsgHandler, whose MsgHandler shows the step held in code, and shared flags let cancel
 * paths stop the loops.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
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

import com.esp_touch.EsptouchTask;
import com.esp_touch.IEsptouchListener;
import com.esp_touch.IEsptouchResult;
import com.esp_touch.IEsptouchTask;
import com.brivaza.smarthome.bean.WiFiModuleInfo;
import com.brivaza.smarthome.dao.SearchBoundDao;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.PreferenceUtil;
import com.brivaza.smarthome.utils.VersionUpdateUtils;
import com.brivaza.smarthome.utils.WifiTools;
import com.evtenor.open_door.R;
import com.evtenor.open_door.utils.ActivityList;
import com.realtek.simpleconfiglib.SCLibrary;
import com.rtk.simpleconfig_wizard.DeviceInfo;
import com.rtk.simpleconfig_wizard.SCCtlOps;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AddDeviceActivity extends BaseActivity {

    /**
     * Size of the scratch buffer. SendM30UDPDataPack and M30Brocast rebuild their packets around
     * their own payload bytes, so this length does not limit what is sent.
     */
    private static final int MAX_DATA_PACKET_LENGTH = 40;
    private Button btnNext;
    private ImageView tvBack;
    private WifiManager mWifiManager;
    private EditText etWifiName;
    private EditText etPassword;
    private boolean isClick = true;
    private ImageView ivHintPsd;
    private int device_type ;
    private AlertDialog reminderDialog;
    private View reminderView;
    private boolean is_yes;
    private PreferenceUtil mPreferenceUtil;
    private String password;
    private String mConnectedSsid;
    private byte mAuthMode;
    /**
     * Auth-mode codes that getSsidAndAuthMode picks from the capability string of the scanned
     * network whose name matches the connected SSID.
     */
    private byte AuthModeOpen = 0;
    private byte AuthModeWPA = 3,
            AuthModeWPAPSK = 4,
            AuthModeWPA2 = 6,
            AuthModeWPA2PSK = 7,
            AuthModeWPA1WPA2 = 8,
            AuthModeWPA1PSKWPA2PSK = 9;
    private String mConnectedBSSID;
    private EsptouchAsyncTask3 esp_async_task;
    private List<ScanResult> ScanResultlist;
    /**
     * 120000 ms. Configure_action's watch loop sleeps one second per round, so it stops after 120
     * rounds unless TimesupFlag_cfg turns true first.
     */
    private static final int CONFIGTIMEOUT = 1000 * 120; // Device Config Time
    DeviceInfo[] APInfo;
    DeviceInfo SelectedAPInfo;
    private MulticastSocket ms;
    private DatagramPacket pack;
    private DatagramPacket dataPacket;
    private byte[] buffer = new byte[MAX_DATA_PACKET_LENGTH];
    private byte[] DataReceive;
    private SharedPreferences mPref;
    private String deviceMac;
    Thread mSearchModuleTimeout;
    private String addrIP;
    private String udpresult;
    private boolean isSearchTimeout;
    private boolean isSearchSuccess = false;
    private long current_time_search;
    private Thread thread;
    private Timer timer;
    private ProgressDialog mProgressDialog;
    private long start_configure_process;
    private long stop_configure_process;
    /**
     * Created when the activity object is constructed, which is after the static block below has
     * loaded the native simpleconfiglib library.
     */
    private SCLibrary sCLib = new SCLibrary();
    /**
     * Guards the creation of mEsptouchTask in the background task and its interrupt from the
     * reminder dialog's cancel button, so the cancel sees either no task or a fully set-up one.
     */
    private final Object mLock = new Object();
    private IEsptouchTask mEsptouchTask;
    private WiFiModuleInfo wifiModuleInfo;
    private boolean cancel_again;
    private boolean cancel_try = false;
    private String ip_back;
    private String mac_back;
    private boolean oztWifi = true;
    DeviceInfo[] configuredDevices;
    /**
     * Step marker shared by every thread. Each stage writes a digit ("1" start, "2" search, "3" AP
     * connected, "4" config ack, "5" device found, "6" sending, "7" receiving, "8" binding), and
     * MsgHandler appends it in brackets to the progress message. Because it is static, it keeps
     * its last value across instances of this activity.
     */
    private static String code = "";
    Thread connectAPThread = null;
    private Thread startConnectOZTThread;
    private static final String TAG = null;
    /**
     * Loop flag for startSearch. The progress dialog's cancel button and any key pressed on that
     * dialog clear it, which ends the polling at its next check.
     */
    private boolean isSearchingDeviceSuccess = true;
    /**
     * Together with isReceiving, this stops the two UDP threads of sendServerIpToWifi. Both are
     * cleared on a valid device reply, after the fiftieth send, or by the back key.
     */
    private boolean isSending = true;
    private boolean isReceiving = true;
    private boolean isSearchOZTSuccess = false;
    private boolean WifiConnected = false;
    /**
     * Raised while the home-AP connect step may run. The progress dialog's cancel clears it, so
     * connect_action returns false at its next wait round and the connect-failure dialog is
     * skipped.
     */
    private boolean ConnectAPProFlag = false;
    /**
     * True once configuration has finished or timed out. connect_action and Configure_action clear
     * it when they start, and MsgHandler sets it on finish (6) or timeout (-1). The connect and
     * soft-AP wait loops break out as soon as it is true.
     */
    private boolean TimesupFlag_cfg = true;
    /**
     * Raised by startToConfigure. When it is false, handler message 0 adds the "device not found"
     * toast after closing the progress dialog.
     */
    private boolean ConfigureAPProFlag = false;
    private boolean DiscovEnable = false;
    private boolean ShowCfgSteptwo = false;
    /**
     * Site-survey text written by MsgHandler case 240. Configure_softAP_action clears it first and
     * then waits for it to become non-empty.
     */
    private String allSSID = "";
    private String pinCodeText = "";
    /**
     * Device count handed to the library both when building the broadcast profile and when
     * starting soft-AP mode.
     */
    private static int cfgDeviceNumber = 1;

    /**
     * Posted to the UI thread when MsgHandler gets message 0, which it logs as the config
     * acknowledgement. It moves the step marker to "4" and resends MSG_START_SMART_CONFIG so the
     * dialog text shows the new step.
     */
    private Runnable Cfg_changeMessage = new Runnable() {
        @Override
        public void run() {
            code = "4";
            sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_START_SMART_CONFIG);
        }
    };


    /**
     * The order of steps matters. wifiTools must exist before judgeWifi uses it, and
     * TreadMsgHandler must be set before rtk_sc_init so library messages reach MsgHandler. setview
     * binds the views before getSsidAndAuthMode writes the SSID into etWifiName. setListener then
     * reads mConnectedSsid to prefill the saved password.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_2);
        wifiTools = new WifiTools((this));
        immersiveStatusBarSetting();
        judgeWifi();
        mPreferenceUtil = PreferenceUtil.getInstance();
        mPreferenceUtil.init(this);
        // The handler is created here on the main thread, so every message that worker threads or
        // the library send to TreadMsgHandler is handled on the main thread, where it may update
        // the dialog.
        sCLib.TreadMsgHandler = new MsgHandler();
        sCLib.rtk_sc_init();
        sCLib.WifiInit(this);
        mPref = getSharedPreferences("userId_config", MODE_PRIVATE);
        //init view
        setview();
        //get connected wifi SSID and AuthMode
        getSsidAndAuthMode();
        //get view listener
        setListener();
    }

    //Get current ssid
    public String getSSID(Context context) {
        String ssid = null;
        // On API 26 and above the name comes from the active Wi-Fi network's extra info when one exists;
        // otherwise, and below 26, it comes from WifiInfo. Both may be quoted, and callers strip
        // the quotes. Returns "" when Wi-Fi is off on the second path.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            ConnectivityManager ctm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
            if (null != ctm) {
                NetworkInfo networkInfo = ctm.getActiveNetworkInfo();
                if (null != networkInfo && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    Log.e("isDeviceWifi", "isDeviceWifi: " + networkInfo.toString());
                    ssid = networkInfo.getExtraInfo();
                }
            }
        }
        if (TextUtils.isEmpty(ssid)) {
            WifiManager wifiManager = (WifiManager) this.getSystemService(this.WIFI_SERVICE);
            if (null == wifiManager || !wifiManager.isWifiEnabled()) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (null != wifiInfo) {
                Log.e("isDeviceWifi", "wifiInfo: " + wifiInfo.toString());
                ssid = wifiInfo.getSSID();
            }
        }
        return ssid;
    }

    //Get the BSSID of the current connected wifi
    public static String getWifiBSSID(Context context) {
        // Returns null only when no WifiManager is available; otherwise it returns whatever BSSID
        // the current connection info reports.
        WifiManager wm = (WifiManager) context.getSystemService(WIFI_SERVICE);
        if (wm != null) {
            WifiInfo winfo = wm.getConnectionInfo();
            return winfo.getBSSID();
        }
        return null;
    }

    WifiTools wifiTools;
    private DeviceInfo deviceInfo;

    /**
     * connect the Wi-Fi
     */
    protected void connectIsavailableWifi() {
        // With Wi-Fi on, a saved configuration for mConnectedSsid is reused through addNetworks.
        // Otherwise a new one is built from the typed password with wifiTools type 3 and the
        // manager reconnects. With Wi-Fi off, the method only turns it on, so a second call is
        // needed to connect.
        if (wifiTools.isWifeEnabled()) {
            WifiConfiguration ssid_before = wifiTools.IsExsits(mConnectedSsid);
            if (ssid_before != null) {
                wifiTools.addNetworks(ssid_before);
            } else {
                wifiTools.createWifiInfo(mConnectedSsid, password, 3);
                mWifiManager.reconnect();
            }
        } else {
            wifiTools.openWifi();
        }
    }

    /**
     * Called from MsgHandler on binding status 1 or 7. The flag it sets follows oztWifi:
     * isSearchOZTSuccess on the broadcast path, otherwise isSearchSuccess, which ends
     * configDevice's polling loop. For device_type 0 it also closes the earlier setup screens,
     * plus the retry screen if an earlier cancel stored cancel_try. It then clears that preference
     * so the next run starts fresh.
     */
    public void bindingResultSettle() {
        if (oztWifi) {
            isSearchOZTSuccess = true;
        } else {
            isSearchSuccess = true;
        }
        // cancel_try is written by the progress dialog's cancel button just before it opens
        // RetryConfiguration. Reading it here tells whether that screen was opened and still needs
        // closing.
        cancel_again = mPref.getBoolean("cancel_try", false);
        dismissProgressDialog();
        AddDeviceActivity.this.finish();
        if (device_type == 0) {
            ActivityList.getInstance().finishActivity(WifiSmartAPNoActivity.class);
            ActivityList.getInstance().finishActivity(NextSmartConfigActivity.class);
            ActivityList.getInstance().finishActivity(DeviceSmartconfigApActivity.class);
            if (cancel_again) {
                ActivityList.getInstance().finishActivity(RetryConfiguration.class);
                cancel_again = false;
                mPref.edit().putBoolean("cancel_try", cancel_again).commit();
            }
        }
    }

    /**
     * Only warns and never blocks the screen: a toast when Wi-Fi is disabled, or wifiIsConn's
     * toast when Wi-Fi is on but not connected.
     */
    private void judgeWifi() {
        //Check that wifi is enabled and connected
        if (!wifiTools.isWifeEnabled()) {
            Toast.makeText(AddDeviceActivity.this, R.string.wifi_enabled, Toast.LENGTH_SHORT).show();
        } else {
            wifiIsConn();
        }
    }

    /**
     * Runs on startConnectOZTThread after connectWifiPwd has spawned the connect thread, so it
     * polls while connection and configuration are still in progress. Every 200 ms it asks the
     * library how many stations have connected. It stops when one appears, when a cancel clears
     * isSearchingDeviceSuccess, or after 80 seconds, which allows roughly 400 polls.
     */
    protected void startSearch() {
        code = "2";
        isSearchingDeviceSuccess = true;
        ShowCfgSteptwo = false;
        ConfigureAPProFlag = false;
        sCLib.rtk_sc_stop();
        System.out.println("开始搜索");
        List<HashMap<String, Object>> InfoList = new ArrayList<HashMap<String, Object>>();
        int itemNum = 0;
        long startSearchTime = System.currentTimeMillis();
        long endSearchTime = 0;
        Log.i("isSearchingDeviceSuccess", isSearchingDeviceSuccess + "");
        int searchCount = 0;
        while (isSearchingDeviceSuccess) {
            itemNum = sCLib.rtk_sc_get_connected_sta_num();
            Log.e("搜索设备", "searchCount:" + searchCount + ",itemNum:" + itemNum);
            sCLib.rtk_sc_get_connected_sta_info(InfoList);
            if (itemNum > 0) {
                isSearchingDeviceSuccess = false;
                break;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            endSearchTime = System.currentTimeMillis();
            // The 80000 ms limit is measured from startSearchTime. On expiry, MsgHandler's -1 case
            // stops the library, sets TimesupFlag_cfg and posts handler message 0 to close the
            // dialog.
            if (endSearchTime - startSearchTime > 80000) {
                sCLib.TreadMsgHandler.sendEmptyMessage(-1);
                break;
            }
            searchCount++;
        }
        long total = endSearchTime - startSearchTime;
        Log.i("搜索设备所用的时间", "total:" + total);
        // Only the first station in InfoList is used. Its "MAC" and "IP" entries fill deviceInfo,
        // which sendServerIpToWifi and its receive thread read later, and also mac_back and
        // ip_back, which the found-device message shows.
        if (itemNum > 0) {
            code = "5";
            oztWifi = true;
            deviceInfo = new DeviceInfo();
            deviceInfo.setmacAdrress((String) InfoList.get(0).get("MAC"));
            deviceInfo.setIP((String) InfoList.get(0).get("IP"));
            System.out.println("---------------------------mac:" + (String) InfoList.get(0).get("MAC"));
            System.out.println("---------------------------IP:" + (String) InfoList.get(0).get("IP"));
            System.out.println("找到设备");
            mac_back = (String) InfoList.get(0).get("MAC");
            ip_back = (String) InfoList.get(0).get("IP");
            // Because oztWifi was just set true, MsgHandler answers this message by calling
            // sendServerIpToWifi.
            sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_SERCHED_DEVICE);
            return;
        }else {
            // The timeout dialog appears only when TimesupFlag_cfg is set, that is after the
            // library reported finish or timeout. In every case handler message 0 below closes the
            // progress dialog if it is still showing.
            if (TimesupFlag_cfg) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder alert_timeout = new AlertDialog.Builder(AddDeviceActivity.this);
                        alert_timeout.setCancelable(false);
                        alert_timeout.setTitle("Configure Timeout");
                        alert_timeout.setCancelable(false);
                        alert_timeout
                                .setPositiveButton(
                                        "OK",
                                        null);
                        alert_timeout.show();
                    }
                });
            }
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * 将设备需要的服务器ip和心跳时间发送给控制设备
     */
    private DatagramSocket ucastSock = null;

    /**
     * Binds one UDP socket on local port 8989, which stays in ucastSock until a thread, the cancel
     * button or onDestroy closes it. It sends deviceInfo's IP text of the form
     * {"svrip":"...","heartbeat":"20"} with Constant.SERVER_IP, and listens on the same socket for
     * the answer. deviceInfo must already be set, either by startSearch or by the Esptouch result.
     * Setup errors are only printed.
     */
    private void sendServerIpToWifi() {
        try {
            if (ucastSock == null) {
                ucastSock = new DatagramSocket(8989);
            }
            String number = Constant.SERVER_IP;
            int heartbeat = 20;
            StringBuffer sb = new StringBuffer();
            sb.append("{\"svrip\":\"").append(number).append("\",");
            sb.append("\"heartbeat\":\"").append(heartbeat).append("\"}");
            String serverConfig = sb.toString();
            byte[] buf = serverConfig.getBytes();
            String currentControlIP = deviceInfo.getIP();
            Log.e("-----currentControlIP------", currentControlIP);
            InetAddress uAddress = InetAddress.getByName(currentControlIP);
            System.out.println("str:"+serverConfig);
           // Both flags are raised before either thread starts, because each thread's loop ends as
           // soon as its flag is false.
           isReceiving = true;
            isSending = true;
            receiceThread = new Thread() {
                public void run() {
                    try {
                        code = "7";
                        sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_RESTART_DEVICE);
                        byte[] recvBuf = new byte[100];
                        Log.e("isReceiving:", isReceiving + "");
                        // Blocking receive loop. A datagram counts as the reply only if its text
                        // contains "code", "ip" and "mac"; any other datagram is ignored and the
                        // loop waits again. A close from elsewhere makes receive throw, which ends
                        // the thread through the catch.
                        while (isReceiving) {
                            DatagramPacket dgPacket = new DatagramPacket(recvBuf, recvBuf.length);
                            if (ucastSock != null && !ucastSock.isClosed()) {
                                ucastSock.receive(dgPacket);
                                Log.e("receive:", "receiveData");
                                // The four-argument byte constructor makes one character per byte
                                // with a zero high byte, covering bytes 0 up to the packet length.
                                String message = new String(dgPacket.getData(), 0, 0, dgPacket.getLength());
                                if (message.contains("code") && message.contains("ip") && message.contains("mac")) {
                                    if (ucastSock != null) {
                                        // Closing and nulling the socket before binding makes the
                                        // send thread see a null socket at its next check and stop
                                        // resending.
                                        ucastSock.close();
                                        ucastSock = null;
                                    }
                                    Log.e("receive udp:", message);
                                    // The binding service gets the MAC without separators; for
                                    // example "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                                    String deviceCode = deviceInfo.getmacAdrress().replace(":","");
                                    boudDevice(deviceCode);
                                            isSending = false;
                                            isReceiving = false;
                                            this.interrupt();
                                            return;
                                }
                            }
                        }
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            receiceThread.start();
            // Waits 5 s, then sends the same datagram once a second, up to 50 times. Before each
            // send it checks that isSending is set and the socket still exists. Reaching 50 sends
            // without a reply posts 315 (device not found), clears both flags, interrupts the
            // receive thread and closes the socket, about 55 s after start.
            sendThread = new Thread() {
                public void run() {
                    super.run();
                    try {
                        code = "6";
                        sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_RESTART_DEVICE);
                        sleep(5000);
                        int sendDataCount = 0;
                        Log.e("isSending", isSending + "");
                        while (sendDataCount != 50) {
                            // Copies the field to a local so that a close by the receive thread
                            // between the check and the send cannot null the reference mid-step. A
                            // closed socket then throws on send, which ends this thread through
                            // the catch.
                            DatagramSocket sock = ucastSock;
                            if ((!isSending) || (sock == null)) {
                                return;
                            }
                            Log.e("sendDataCount:", sendDataCount + "");
                            DatagramPacket dgPkt = new DatagramPacket(buf, buf.length, uAddress, 8989);
                            Log.e("send udp:",  new String(dgPkt.getData()));
                            sock.send(dgPkt);
                            Thread.sleep(1000);
                            sendDataCount++;
                        }
                        sCLib.TreadMsgHandler.sendEmptyMessage(315);
                        isSending = false;
                        isReceiving = false;
                        receiceThread.interrupt();
                        if (!(ucastSock == null) && !ucastSock.isClosed()) {
                            ucastSock.close();
                            ucastSock = null;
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

    /**
     * 调用接口绑定设备
     *
     * @param mac       设备mac地址
     */
    private void boudDevice(String mac) {
        // Moves the step marker to "8" and starts the once-per-second binding poll for this MAC.
        // userId is 0 when no login has been stored.
        try {
            code = "8";
            sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_RESTART_DEVICE);
            System.out.println("绑定设备");
            SearchBoundDao sbd = new SearchBoundDao();
            long userId = mPref.getLong("userId", 0);
            timerTask(mac, sbd, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a Timer that calls SearchBoundDao.getData with MsgHandler after 1 s and then every
     * second. MsgHandler case 300 stops it on status 1, 7 or 0, or on status 6 once 40 s have
     * passed since current_time_search. Any other status leaves it polling. Each call replaces
     * timer, so endOfTheTimer cancels only the most recent one.
     */
    private void timerTask(final String mac, final SearchBoundDao sbd, final long userId) {
        timer = new Timer();
        current_time_search = System.currentTimeMillis();
        final TimerTask timer_task = new TimerTask() {
            @Override
            public void run() {
                sbd.getData(sCLib.TreadMsgHandler, mac, userId);
            }
        };
        timer.schedule(timer_task, 1000, 1000);
    }

    /**
     * Does nothing when no timer is stored. Nulling the field makes repeated calls from cancel,
     * onDestroy and MsgHandler harmless.
     */
    private void endOfTheTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Fills etWifiName with the current SSID and picks mAuthMode from the scan entry with the same
     * name. When Wi-Fi is off, the field is left editable with a hint and mConnectedSsid stays
     * null, so no scan entry matches.
     */
    private void getSsidAndAuthMode() {
        //get connected wifi SSID and AuthMode
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (mWifiManager.isWifiEnabled()) {
            //获取Ssid
            mConnectedSsid = getSSID(this);
            //获取bssid
            mConnectedBSSID = getWifiBSSID(this);
            int iLen = mConnectedSsid.length();
            // getSSID may return the name wrapped in double quotes, so "\"HomeNet\"" becomes
            // HomeNet; an unquoted name is kept as it is.
            if (mConnectedSsid.startsWith("\"") && mConnectedSsid.endsWith("\"")) {
                mConnectedSsid = mConnectedSsid.substring(1, iLen - 1);
            }
            etWifiName.setText(mConnectedSsid);
        } else {
            etWifiName.setEnabled(true);
            etWifiName.setHint("请输入wifi名称");
        }

        Log.e("mConnectedBSSID", "mConnectedBSSID=" + mConnectedBSSID);
        ScanResultlist = mWifiManager.getScanResults();
        Log.d("ScanResultlist", ScanResultlist.toString());
        WifiConnected = true;
        //connect Wifi SSID and AUTHMODE
        Log.e("ScanResultlist", ScanResultlist.toString());
        int len = ScanResultlist.size();
        for (int i = 0; i < len; ++i) {
            ScanResult AccessPoint = ScanResultlist.get(i);
            if (AccessPoint.SSID.equals(mConnectedSsid)) {
                // The checks run from WEP, through the two PSK kinds, down to the single EAP
                // kinds, and the first match breaks the loop. For capabilities
                // "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]" both PSK flags are true, so mAuthMode
                // becomes AuthModeWPA1PSKWPA2PSK (9). An entry matching none of them is set to
                // open without a break, so a later entry with the same name can still override it.
                boolean WpaPsk = AccessPoint.capabilities.contains("WPA-PSK");
                boolean Wpa2Psk = AccessPoint.capabilities.contains("WPA2-PSK");
                boolean Wpa = AccessPoint.capabilities.contains("WPA-EAP");
                boolean Wpa2 = AccessPoint.capabilities.contains("WPA2-EAP");
                if (AccessPoint.capabilities.contains("WEP")) {
                    mAuthMode = AuthModeOpen;
                    break;
                } else if (WpaPsk && Wpa2Psk) {
                    mAuthMode = AuthModeWPA1PSKWPA2PSK;
                    break;
                } else if (Wpa2Psk) {
                    mAuthMode = AuthModeWPA2PSK;
                    break;
                } else if (WpaPsk) {
                    mAuthMode = AuthModeWPAPSK;
                    break;
                } else if (Wpa && Wpa2) {
                    mAuthMode = AuthModeWPA1WPA2;
                    break;
                } else if (Wpa2) {
                    mAuthMode = AuthModeWPA2;
                    break;
                } else if (Wpa) {
                    mAuthMode = AuthModeWPA;
                    break;
                }
                mAuthMode = AuthModeOpen;
            }
        }
    }

    /**
     * Prefills the password that nullPasswordShow stored under the current SSID as the preference
     * key.
     */
    private void setListener() {
        //get psw record
        String pwd = mPreferenceUtil.getString(mConnectedSsid);
        if (!isEmpty(pwd)) {
            etPassword.setText(pwd);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish only schedules the close, so wifiIsConn can still show its toast
                // afterwards.
                wifiIsConn();
            }
        });

        //Check that the user is logged in, then read the password and start config
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Next button goes on only when a positive userId is stored in
                // "userId_config", the same value the binding poll sends; otherwise it asks the
                // user to log in.
                SharedPreferences mPref = getSharedPreferences("userId_config", MODE_PRIVATE);
                long userId = mPref.getLong("userId", 0);
                if (userId > 0) {
                    password = etPassword.getText().toString();
                    nullPasswordShow(TextUtils.isEmpty(password));
                } else {
                    Toast.makeText(AddDeviceActivity.this, R.string.please_login, Toast.LENGTH_SHORT).show();
                }
            }

        });

        //Show/Hide password
        ivHintPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isClick starts true, so the first tap masks the password and each later tap
                // flips the mode.
                String password = etPassword.getText().toString().trim();
                if (password != null) {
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
     * An empty password must be confirmed in a dialog before startConfigDevice runs, while a
     * non-empty one starts at once. The password is saved under the SSID key in both cases, before
     * the user answers the dialog.
     */
    protected void nullPasswordShow(boolean isNullPassword) {
        if (isNullPassword) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(AddDeviceActivity.this);
            dialog.create();
            dialog.setMessage(getResources().getString(R.string.password_is_empty));
            dialog.setNegativeButton(com.evtenor.lib.R.string.cancel, null).setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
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
        mPreferenceUtil.putString(mConnectedSsid, password);
    }

    /**
     * show reminder dialog;this is the method that bind the elements of the dialog.
     *
     * @param isNullPassword
     */
    protected void checkDeviceStatus(boolean isNullPassword) {
        // Shows a reminder dialog whose OK button starts configuration and whose cancel button
        // stops every running part; the hint text depends on device_type.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDeviceActivity.this);
        reminderDialog = builder.create();
        reminderView = View.inflate(AddDeviceActivity.this, R.layout.reminder_dialog, null);
        reminderDialog.setView(reminderView, 0, 0, 0, 0);
        reminderDialog.show();
        checkDialogInit(reminderView, isNullPassword);
    }

    /**
     * set vew listener
     */
    private void checkDialogInit(View reminderView, boolean isNullPassword) {
        // Only device_type 0 or 1 replaces the hint; any other type keeps the layout's text.
        // Cancel stops the library and clears its stored SSID and password, then closes ms and
        // ucastSock. It also interrupts the Esptouch task under mLock and cancels the binding
        // timer.
        TextView ok = (TextView) reminderView.findViewById(R.id.tv_datermine_dialog);
        TextView tvCance = (TextView) reminderView.findViewById(R.id.tv_cancel_dialog);
        TextView tv_hint = (TextView) reminderView.findViewById(R.id.tv_check_matter);
        if (device_type == 0) {
            tv_hint.setText(getResources().getString(R.string.add_device_prompt));
        } else if (device_type == 1) {
            tv_hint.setText(getResources().getString(R.string.config_hint_socket));
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderDialog.dismiss();
                startConfigDevice();
            }
        });
        tvCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderDialog.dismiss();
                if (sCLib != null) {
                    sCLib.rtk_sc_stop();
                    sCLib.rtk_sc_exit();
                    SCCtlOps.ConnectedSSID = null;
                    SCCtlOps.ConnectedPasswd = null;
                    if (startConnectOZTThread != null) {
                        startConnectOZTThread.interrupt();
                    }
                }
                if (ms != null) {
                    ms.close();
                }
                if (ucastSock != null){
                    ucastSock.close();
                }
                synchronized (mLock) {
                    Log.i(TAG, "progress dialog is canceled");
                    if (mEsptouchTask != null) {
                        mEsptouchTask.interrupt();
                    }
                }
                endOfTheTimer();
            }
        });
    }

    /**
     * Main-thread handler for the activity's own end-of-attempt messages. Case 0 acts only while
     * the progress dialog shows: it closes it, interrupts the connect thread when TimesupFlag_cfg
     * is set, and toasts unless ConfigureAPProFlag holds. Case 336 cancels a running Esptouch task
     * and closes the dialog. Message 0 must not arrive before showProgressDialog has created
     * mProgressDialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        if (TimesupFlag_cfg) {
                            startConnectOZTThread.interrupt();
                        }
                        if (!ConfigureAPProFlag) {
                            Toast.makeText(AddDeviceActivity.this, R.string.device_not_found_please_reset_device, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 336:
                    if (esp_async_task != null
                            && esp_async_task.getStatus() == AsyncTask.Status.RUNNING) {
                        esp_async_task.cancel(true);
                    }
                    mProgressDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * start send data;
     */
    private void startConfigDevice() {
        // The progress dialog is shown first because both paths and MsgHandler update it, and
        // start_configure_process records the start time. A device_type other than 0 or 1 shows
        // the dialog but starts nothing.
        showProgressDialog();
        start_configure_process = System.currentTimeMillis();
        if (device_type == 0) {
            startOZTSend();

        } else if (device_type == 1) {

            startSocketConfigure();
        }
    }

    static {// 加载simpleconfig_lib库
        // Loads the native library when the class is first initialised, before the SCLibrary
        // instance in sCLib is constructed.
        System.loadLibrary("simpleconfiglib");
    }

    /**
     * start configure
     */
    protected void startSocketConfigure() {
        // Passes SSID, BSSID, password and "1", the number of device results to wait for, to
        // EsptouchAsyncTask3.
        esp_async_task = new EsptouchAsyncTask3();
        esp_async_task.execute(mConnectedSsid, mConnectedBSSID, password, "1");
    }

    /**
     * send configuration of data
     */
    protected void startOZTSend() {
        // Worker thread for device_type 0. connectWifiPwd returns as soon as it has started
        // connectAPThread. After a 1 s pause, startSearch polls for the device on this thread
        // while connection and configuration go on in other threads. The cancel, back and
        // onDestroy paths interrupt this thread.
        startConnectOZTThread = new Thread() {
            public void run() {
                try {
                    System.out.println("开始连接wifi");
                    code = "1";
                    sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_START_SMART_CONFIG);
                    connectWifiPwd();
                    Thread.sleep(1000);
                    sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_START_SERCH_DEVICE);
                    startSearch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        startConnectOZTThread.start();
    }

    /**
     * ConnectAPProFlag is raised before the thread starts so that connect_action does not stop at
     * its first check. On success, the step becomes "3" and startToConfigure launches the
     * broadcast. On failure, the error dialog appears only if no cancel has cleared the flag, and
     * handler message 0 closes the progress dialog.
     */
    protected void connectWifiPwd() {
        ConnectAPProFlag = true;

        connectAPThread = new Thread() {
            public void run() {
                try {
                    if (connect_action()) {
                        code = "3";
                        sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_START_SERCH_DEVICE);
                        Log.d(TAG, "connect AP: " + mWifiManager.getConnectionInfo().getSSID() + "success");
                        startToConfigure();
                    } else {
                        if (ConnectAPProFlag) {
                            Log.e(TAG, "connect AP:" + mConnectedSsid + "fail");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    AlertDialog.Builder errorAlert = new AlertDialog.Builder(AddDeviceActivity.this);
                                    errorAlert.setTitle("Connect the AP Fail");
                                    errorAlert
                                            .setMessage("Please check the password or other problem."
                                                    + "\nYou can go to System Settings/Wi-Fi, select the Wi-Fi network!");
                                    errorAlert.setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    dialog.dismiss();
                                                    ConnectAPProFlag = false;

                                                }

                                            });
                                    errorAlert.show();
                                }
                            });
                        }
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        connectAPThread.start();
    }

    /**
     * Runs Configure_action on its own thread. A negative result clears the configure flags and
     * posts handler message 0, and -11 also posts 315. Afterwards it waits in 500 ms steps, for at
     * most 21 checks, while no station is connected and ConfigureAPProFlag holds. It leaves early
     * when TimesupFlag_cfg is false after a sleep.
     */
    public void startToConfigure() {
        ConfigureAPProFlag = true;

        Thread ConfigDeviceThread = new Thread() {
            public void run() {
                // Cleared before configuration so that only MsgHandler's later finish or timeout,
                // or Configure_action's end, sets it again.
                TimesupFlag_cfg = false;
                Log.w(TAG, "Connect finish");

                int ret = Configure_action();
                if (ret < 0) {
                    DiscovEnable = true;
                    ShowCfgSteptwo = false;
                    ConfigureAPProFlag = false;
                    handler.sendEmptyMessage(0);
                    if (ret == -99) {
                        sCLib.rtk_sc_stop();
                        ConfigureAPProFlag = false;
                        DiscovEnable = true;
                        ShowCfgSteptwo = false;
                        ConfigureAPProFlag = false;
                        handler.sendEmptyMessage(0);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                AlertDialog.Builder infoAlert = new AlertDialog.Builder(AddDeviceActivity.this);
                                infoAlert.setTitle("Warning!");
                                infoAlert.setMessage("Error");
                                infoAlert.setPositiveButton("OK", null);
                                infoAlert.show();
                            }
                        });
                    } else if (ret == -11) {
                        Log.e(TAG, "Your Speaker is not Found!");
                        sCLib.TreadMsgHandler.sendEmptyMessage(315);
                    }
                }
                Log.d(TAG, "ReadyCount Finish!!!");
                int ReadyCount = 0;

                while (sCLib.rtk_sc_get_connected_sta_num() == 0 && ConfigureAPProFlag) {
                    if (ReadyCount++ >= 20) {
                        break;
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!TimesupFlag_cfg) {
                        break;
                    }
                }

                Log.d(TAG, "----------------------------------------");
                Log.d(TAG, "----------------------------------------");
            }
        };
        ConfigDeviceThread.start();
    }

    /**
     * Checks that the phone is on the home network before the broadcast. Up to 30 calls of
     * connect_specific_SSID, with 15 rounds each, wait for a join. A 500 ms loop then waits for
     * supplicant COMPLETED or a connected Wi-Fi network, and a DHCP loop follows. The result is
     * true when an attempt succeeded, or Wi-Fi was re-enabled in the wait, and the final SSID
     * equals the starting one. mConnectedSsid is then replaced by the reported SSID, which may
     * keep its quotes.
     */
    protected boolean connect_action() throws InterruptedException {
        int count_recount = 0;
        Long startTime = System.currentTimeMillis();
        Long spentTime;
        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi;
        DhcpInfo dhcp = null;
        int retry;
        int i = 0;
        // Cleared so that connect_specific_SSID runs its wait loop, which exits at once while this
        // flag is true.
        TimesupFlag_cfg = false;
        WifiInfo scan_result = mWifiManager.getConnectionInfo();

        String scanSSID = scan_result.getSSID();
        if (scanSSID.indexOf("\"") == 0) {
            scanSSID = scanSSID.substring(1, scanSSID.length() - 1);
        }
        Log.e(TAG, "连接的wifi结构体" + mWifiManager.getConnectionInfo() + "scanSSID=" + scanSSID);
        boolean active = false;
        for (; i < 30; i++) {
            //connect home AP
            if (connect_specific_SSID(scan_result, password, 15, true, i + 1)) {
                active = true;
                break;
            }
            Log.d(TAG, "retry (" + (i + 1) + ") to connect remote AP:" + scan_result.getSSID());
        }
        // the wait below keeps counting on from the connect attempts
        retry = i + 1;

        // Example: success on the first attempt leaves retry at 1, so this loop can run 60 times
        // at 500 ms, about 30 s. After 30 failed attempts retry starts at 31, leaving 30 rounds.
        // Rounds with retry from 10 to 15 turn Wi-Fi on when it is not already enabling. A cleared
        // ConnectAPProFlag returns false at once.
        do {
            Thread.sleep(500);
            mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            retry++;
            Log.d(TAG, "=======connect AP======= wait" + String.valueOf(60 - retry) + " mWifi State: " + mWifi.getState());


            if (!ConnectAPProFlag) {
                return false;
            }

            if (retry >= 10 && retry <= 15) {
                if(mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING){
                    mWifiManager.setWifiEnabled(true);
                    active = true;
                    Log.w(TAG, "mWifiManager.setWifiEnabled(true)");
                }
            }
            scan_result = mWifiManager.getConnectionInfo();

        } while ((scan_result.getSupplicantState() != SupplicantState.COMPLETED && !mWifi.isConnected()) && (retry <= 60));

        WifiConnected = false;
        // Each outer round polls isWiFiConnect up to 101 times at 100 ms, about 10 s, and then
        // reads DHCP. A zero DNS, gateway, server or own address triggers reconnect and another
        // round, up to 100 rounds.
        while (count_recount < 100) {
            count_recount++;
            int count = 0;
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isWiFiConnect()) {
                    break;
                }
                if (count++ >= 100) {
                    break;
                }
            }
            int checkConnected = count;
            Log.d(TAG, "connect ation=>checkConnected: " + count_recount + "-" + checkConnected);
            dhcp = mWifiManager.getDhcpInfo();
            if (dhcp.dns1 == 0
                    || dhcp.gateway == 0
                    || dhcp.serverAddress == 0
                    || dhcp.ipAddress == 0)
                mWifiManager.reconnect();
            else {
                break;
            }
        }

        Log.i(TAG, "(target AP)DNS 1: " + IntegerLE2IPStr(dhcp.dns1));
        Log.i(TAG, "(target AP)Server IP: " + IntegerLE2IPStr(dhcp.serverAddress));
        Log.i(TAG, "(target AP)Default Gateway: " + IntegerLE2IPStr(dhcp.gateway));
        Log.i(TAG, "(target AP)IP Address: " + IntegerLE2IPStr(dhcp.ipAddress));
        Log.i(TAG, "(target AP)Subnet Mask: " + IntegerLE2IPStr(dhcp.netmask));

        if (mWifiManager.getConnectionInfo().getSSID() != null) {
            String s_SSID = mWifiManager.getConnectionInfo().getSSID();
            if (s_SSID.indexOf("\"") == 0) {
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            }

            if (!scanSSID.equals(s_SSID)) {
                active = false;
            }
            Log.d(TAG, "Home AP's SSID is " + mWifiManager.getConnectionInfo().getSSID() + " ("
                    + mWifiManager.getConnectionInfo().getBSSID() + ")");
        }

        if (active) {
            WifiConnected = true;
            mConnectedSsid = scan_result.getSSID();
        } else {
            WifiConnected = false;
        }
        // Handles the clock stepping back between the two readings; the result is only logged.
        Long nowTime = System.currentTimeMillis();
        if (nowTime >= startTime) {
            spentTime = nowTime - startTime;
        } else {
            spentTime = Long.MAX_VALUE - (startTime - nowTime);
        }
        Log.d(TAG, "connect_action END: " + spentTime + " ms");
        return WifiConnected;
    }


    /**
     * Waits in 1 s rounds for the phone to join the network named in scan_result, without issuing
     * a connect request itself. The loop ends on supplicant COMPLETED or TimesupFlag_cfg, or after
     * 3 scanning or 3 disconnected rounds. It also ends after more than 20 connecting rounds, once
     * isWiFiConnect is true, or when retry reaches timeout. It returns true when the last
     * connection info shows COMPLETED and the final SSID equals the target.
     */
    private boolean connect_specific_SSID(WifiInfo scan_result, String password, int timeout, boolean checkPWD, int retryCount) {
        //Check IP and connection time
        NetworkInfo.DetailedState networkStateTmp, networkStateNow;
        SupplicantState splctTmp, splctNow;
        String scanSSID = scan_result.getSSID();
        if (scanSSID.indexOf("\"") == 0) {
            scanSSID = scanSSID.substring(1, scanSSID.length() - 1);
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        String s_SSID = "";
        boolean active = false;
        int isConnectChanceOne = 0;
        int retry = 0;
        int getIPretry = 0;
        int probeReqCount = 0;
        int disconnection_count = 0;
        int spendTime = 0;

        if (sCLib.getConnectedWifiSSID() != null) {
            s_SSID = sCLib.getConnectedWifiSSID();
            if (s_SSID != null && s_SSID.length() > 0) {
                if (s_SSID.indexOf("\"") == 0) {
                    s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                }
                // connect_action passes checkPWD as true, so this early return is skipped on that
                // path and the wait loop always runs.
                if (scanSSID.equals(s_SSID) && s_SSID.indexOf("@RSC") != 0 && (true != checkPWD)) {
                    Log.d(TAG, "The " + s_SSID + " is connected.");
                    return true;
                }
            }

        }
        if (active == false){
            Log.d(TAG, "=======connect_specific_AP======= enableNetwork: " + String.valueOf(active));
        }

        networkStateNow = networkStateTmp = NetworkInfo.DetailedState.IDLE;
        splctNow = splctTmp = SupplicantState.UNINITIALIZED;

        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            spendTime++;

            if (TimesupFlag_cfg) {
                break;
            }
            if(!mWifiManager.isWifiEnabled()) {
                Log.w(TAG, "wifiManager.setWifiEnabled(true)");
                mWifiManager.setWifiEnabled(true);
            }

            wifiInfo = mWifiManager.getConnectionInfo();

            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                break;
            }

            networkStateNow = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getDetailedState();
            splctNow = mWifiManager.getConnectionInfo().getSupplicantState();

            if (networkStateTmp != networkStateNow || splctTmp != splctNow) {
                Log.d(TAG, "connect AP=== wait" + String.valueOf(spendTime) + " mWifi State: " + networkStateNow + " " + splctNow + " " + WifiInfo.getDetailedStateOf(splctNow));
                splctTmp = splctNow;
                networkStateTmp = networkStateNow;
            }

			if ((splctNow == SupplicantState.SCANNING || WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.SCANNING)) {
				// detect the AP
				if (mWifiManager.pingSupplicant() == false) {
			    		Log.e(TAG, "wifiManager.pingSupplicant():"+mWifiManager.pingSupplicant());
				}
				probeReqCount++;
				if (probeReqCount >= 3)
					break;
			}

		if (networkStateNow == NetworkInfo.DetailedState.DISCONNECTED) {
				disconnection_count++;
				if (disconnection_count >= 3) {
					break;
				}
			}

			// Each round outside the combined disconnected-and-scanning state counts towards
			// isConnectChanceOne, and during the first two such rounds retry is reset, giving the
			// join extra time.
			if (
		(networkStateNow == NetworkInfo.DetailedState.DISCONNECTED && splctNow == SupplicantState.SCANNING && WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.SCANNING) == false) {

				isConnectChanceOne++;
				if (isConnectChanceOne < 3) {
					retry = 0;
				}
			}

			// Association or IP acquisition also resets retry, so timeout counts only rounds
			// without such progress, while getIPretry caps these progress rounds at 20.
			if (networkStateNow == NetworkInfo.DetailedState.OBTAINING_IPADDR
					|| splctNow == SupplicantState.ASSOCIATING
					|| WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.OBTAINING_IPADDR
					|| WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.CONNECTING) {
				Log.d(TAG, "getIPretry:"+getIPretry + " networkStateNow:"+networkStateNow + " "+WifiInfo.getDetailedStateOf(splctNow));
				getIPretry++;
				if (getIPretry > 20)
					break;
				retry = 0;
			}
			// Example: with timeout 15 and no progress states, the loop ends after 15 one-second
			// rounds, plus the up to two rounds reset above.
			retry++;

        } while (isWiFiConnect() == false && retry < timeout);

        if (mWifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = mWifiManager.getConnectionInfo().getSSID();
	    		Log.e(TAG, "s_SSID=:"+s_SSID);
            if (s_SSID.indexOf("\"") == 0) {
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            }

            if (!scanSSID.equals(s_SSID)) {
                Log.e(TAG, "scanSSID:"+scanSSID+" v.s. s_SSID:"+ s_SSID);
                active = false;
            }
        }
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (active && mWifi.isConnected()) {
            Log.d(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s");
            return true;
        } else if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED && true == scanSSID.equals(s_SSID)) {
            Log.d(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s !!");
            return true;
        } else {
            Log.e(TAG, "active:"+active+ " mWifi.isConnected():"+mWifi.isConnected());
            Log.e(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s xxxxxxxxxx");
            return false;
        }
    }

    /*
        Here is the interface for detecting the state of the network
     */
    protected void wifiIsConn() {
        // Only shows a toast when the Wi-Fi network is not connected; it returns nothing, so
        // callers cannot branch on the result.
        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (!mWifi.isConnected()) {
            Toast.makeText(AddDeviceActivity.this, R.string.wifi_not_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * judge wifi connection
     */
    protected boolean judgeWifiPasswordIsRight(int wifiType) {
        // Turns Wi-Fi on, then blocks for up to about 10 s in 500 ms steps. When
        // VersionUpdateUtils reports 23 or higher it re-adds the network through
        // addNetWorkAndConnectOnAndroidM each round. Below that, it re-adds one configuration
        // built with the given wifiType each round. It returns true as soon as the Wi-Fi network
        // reports connected, and false after 10 s.
        boolean passwordIsRight;
        wifiTools.openWifi();
        int version = VersionUpdateUtils.getAndroidOSVersion();
        Log.e("-------------version------------",version+"");
        if (version >= 23) {
            long startCheckTime = System.currentTimeMillis();
            while (true) {
                wifiTools.addNetWorkAndConnectOnAndroidM(mConnectedSsid, password);
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifi.isConnected()) {
                    passwordIsRight = true;
                    break;
                } else {
                    long endCheckTime = System.currentTimeMillis();
                    long total = endCheckTime - startCheckTime;
                    if (total >= 10000) {
                        passwordIsRight = false;
                        break;
                    }
                }
            }
            Log.e("passwordIsRight==",passwordIsRight+"");
            return passwordIsRight;
        }else {
            WifiConfiguration wcg = wifiTools.CreateWifiInfo(mConnectedSsid, password, wifiType);
            long startCheckTime = System.currentTimeMillis();
            int count = 0;
            while (true) {
                Log.e("judgeWifiPasswordIsRight",count+"");
                wifiTools.addNetwork(wcg);
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifi.isConnected()) {
                    passwordIsRight = true;
                    break;
                } else {
                    long endCheckTime = System.currentTimeMillis();
                    long total = endCheckTime - startCheckTime;
                    if (total >= 10000) {
                        passwordIsRight = false;
                        break;
                    }
                }
                count++;
            }
            Log.e("passwordIsRight==",passwordIsRight+"");
            return passwordIsRight;
        }
    }
    /**
     * judge wifi, trying the security types one after another
     */
    protected boolean checkWIFI(boolean isNullPassword) {
        // An empty password tries type 1 only. Otherwise type 3 is tried first and type 2 only if
        // that fails, so a failing non-empty password blocks for about 20 s.
        if (isNullPassword) {
            return judgeWifiPasswordIsRight(1);
        } else {
            boolean passwordRightResult1 = judgeWifiPasswordIsRight(3);
            if (!passwordRightResult1) {
                boolean passwordRightResult2 = judgeWifiPasswordIsRight(2);
                if (!passwordRightResult2){
                    return false;
                }else {
                    return true;
                }
            }else {
                return true;
            }
        }
    }

    /**
     * hide password
     */
    protected void hidePSW(String psw) {
        ivHintPsd.setImageResource(R.mipmap.hint_pwd);
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * show password
     */
    protected void showPSW(String psw) {
        ivHintPsd.setImageResource(R.mipmap.show_pwd);
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    /**
     * show ProgressDialog
     */
    protected void showProgressDialog() {
        // Creates a new dialog on each call and stores it in mProgressDialog, which MsgHandler and
        // handler later update and close. Its cancel button stops the search loop, the connect
        // chain and the multicast thread, and records cancel_try so that bindingResultSettle can
        // close the retry screen later. It then opens RetryConfiguration with the same device_type
        // and is_yes.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);       //Set style to spinner
        mProgressDialog.setTitle(R.string.configure);       //Set title
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait_for_configure));          //Set message
        mProgressDialog.setIndeterminate(false);        //Set uncertainty
        mProgressDialog.setProgress(30);                //Set the current progress
        mProgressDialog.setCancelable(true);            //Set it to be canceled
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(com.evtenor.lib.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isSearchingDeviceSuccess) {
                    isSearchingDeviceSuccess = false;
                }
                //Close the connection and disconnect from AP
                if (startConnectOZTThread != null) {
                    // Clearing ConnectAPProFlag makes connect_action return false at its next wait
                    // round. The library's broadcast and soft-AP socket are shut only while the
                    // worker thread is still alive.
                    ConnectAPProFlag = false;
                    if (startConnectOZTThread.isAlive()) {
                        sCLib.rtk_sc_stop();
                        sCLib.SoftAP_ss_close();  //Close the SoftAP socket
                        startConnectOZTThread.interrupt();
                    }
                }

                if (thread != null && thread.isAlive()) {
                    if (ms != null) {
                        ms.close();
                    }
                    thread.interrupt();
                }
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                cancel_try = true;
                mPref.edit().putBoolean("cancel_try", cancel_try).commit();
                Intent intent = new Intent(AddDeviceActivity.this, RetryConfiguration.class);
                intent.putExtra("device_type", device_type);
                intent.putExtra("is_yes", is_yes);
                startActivity(intent);
            }
        });
        mProgressDialog.show();
        // The key listener returns true for every key, so the dialog's own back handling never
        // runs. Any key event also ends startSearch's loop. Only BACK stops the workers and closes
        // the dialog, and it does not open the retry screen.
        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (isSearchingDeviceSuccess) {
                    isSearchingDeviceSuccess = false;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //Close the connection and disconnect from AP
                    if (startConnectOZTThread != null) {
                        if (startConnectOZTThread.isAlive()) {
                            sCLib.rtk_sc_stop();
                            startConnectOZTThread.interrupt();
                        }
                    }
                    if (thread != null) {
                        if (thread.isAlive()) {
                            if (ms != null) {
                                ms.close();
                            }
                            thread.interrupt();
                        }
                    }
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Assumes showProgressDialog has already run, because mProgressDialog is null before that.
     */
    public void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * The intent must carry extras; device_type falls back to 0 and is_yes to false when their
     * keys are missing.
     */
    private void setview() {
        tvBack = (ImageView) findViewById(R.id.iv_add_device_back);
        etWifiName = (EditText) findViewById(R.id.et_add_device_ssid);
        etPassword = (EditText) findViewById(R.id.et_add_device_pwd);
        btnNext = (Button) findViewById(R.id.btn_next);
        ivHintPsd = (ImageView) findViewById(R.id.iv_hint);
        Bundle data = getIntent().getExtras();
        device_type = data.getInt("device_type");
        is_yes = data.getBoolean("is_yes");
    }

    //Judging the password is not empty
    public static boolean isEmpty(String s) {
        // Whitespace-only text also counts as empty, so "  " is empty here while TextUtils.isEmpty
        // would not treat it so.
        return (s == null || "".equals(s.trim()));
    }

    /**
     * Send UDP broadcast to query device IP
     */
    public void SendM30UDPDataPack() {
        // Sends a fixed query datagram to port 988 at the .255 address of the phone's current
        // subnet, reusing ms or creating it. The int from getIpAddress holds the first octet in
        // its low byte, so 0x0A01A8C0 gives 192.168.1.255.
        String strip = "";
        String query;

        if (mWifiManager.isWifiEnabled()) {
            System.out.println("WIFI是打开的");
            try {
                WifiInfo wifiinfo = mWifiManager.getConnectionInfo();
                int ipAddress = wifiinfo.getIpAddress();
                if (ipAddress != 0) {
                    strip = (ipAddress & 0xff) + "."
                            + (ipAddress >> 8 & 0xff) + "."
                            + (ipAddress >> 16 & 0xff) + "." + "255";
                }
                if (ms == null)
                    ms = new MulticastSocket();
            } catch (Exception e) {
                System.out.println("创建ms出现错误");
                e.printStackTrace();
            }
            // This buffer-backed packet is replaced by the addressed packet below, and only the
            // addressed one is sent.
            dataPacket = new DatagramPacket(buffer, MAX_DATA_PACKET_LENGTH);
            query = new String("hlk2");
            byte[] out = query.getBytes();
            dataPacket.setData(out);
            dataPacket.setLength(out.length);
            try {
                InetAddress address = InetAddress.getByName(strip);
                dataPacket = new DatagramPacket(out, out.length, address, 988);
                ms.send(dataPacket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the information from device
     *
     * @return
     */
    private boolean SearchModule() {
        // Reads replies on ms with a 2 s receive timeout until one contains "HLK", isSearchTimeout
        // is set, or ms is closed. A timeout throws SocketTimeoutException, which is an
        // IOException, so the method returns false. A matching reply goes to MsgHandler as
        // SEARCH_MODULE with the sender address appended after "+".
        System.out.println("正在搜索......");
        DataReceive = new byte[512];
        pack = new DatagramPacket(DataReceive, DataReceive.length);
        try {
            while (!isSearchTimeout && ms != null && !ms.isClosed()) {
                ms.setSoTimeout(2000);// Set receiving data timeout
                ms.receive(pack);// Receiving data
                udpresult = new String(pack.getData(), pack.getOffset(), pack.getLength());
                udpresult = new String(udpresult.getBytes(), "utf-8");
                System.out.println("udpresult" + udpresult);
                if (udpresult.indexOf("HLK") != -1) {
                    Message mes = sCLib.TreadMsgHandler.obtainMessage();
                    mes.what = Constant.SEARCH_MODULE;
                    mes.obj = udpresult + "+" + pack.getAddress();
                    String reply = (String) mes.obj;
                    // reply looks like "name(...)(mac...)+/ip"
                    if (!"".equals(reply) && reply != null && reply.contains("/")) {
                        String pos = ")(";
                        String ipAddress = reply.substring(reply.indexOf("+/") + 2);
                        addrIP = ipAddress;
                        String wifiModuleName = reply.substring(0, reply.indexOf("("));
                        deviceMac = reply.substring(reply.indexOf(pos) + pos.length(),
                                reply.indexOf(")(") + 17 + pos.length());
                        System.out.println("ipAddress:" + ipAddress);
                        System.out.println("deviceMac:" + deviceMac);
                        System.out.println("wifiModuleName:" + wifiModuleName);
                    }
                    sCLib.TreadMsgHandler.sendMessage(mes);

                    System.out.println("搜索成功");
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("搜索失败");
        return false;
    }

    /**
     * The search device timeout
     */
    public void SearchModuleTimeout() {
        // Starts at most one timer thread at a time. The thread resets isSearchTimeout, sleeps 7
        // s, then sets the flag and posts SEARCH_TIMEOUT unless it was already set; SearchModule's
        // loop checks the flag. The finally clears the field so a later call can start a new
        // timer, including after an interrupt.
        if (mSearchModuleTimeout == null) {
            mSearchModuleTimeout = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        isSearchTimeout = false;
                        Thread.sleep(7000);  //Update time
                        if (!isSearchTimeout) {
                            isSearchTimeout = true;
                            System.out.println("延时结束");
                            sCLib.TreadMsgHandler.sendEmptyMessage(Constant.SEARCH_TIMEOUT);
                        }
                    } catch (InterruptedException e) {
                        System.out.println("timeout thread is Interrupted");
                    } finally {
                        mSearchModuleTimeout = null;
                    }
                }
            });
            mSearchModuleTimeout.start();
        }
    }

    /**
     * M30 send multicast
     *
     * @param UDPData
     */
    public void M30Brocast(String addr, String UDPData) {
        // Each call opens a new MulticastSocket, sends one datagram with UDPData to addr on port
        // 988 and closes the socket. The commands in configDevice therefore go out one at a time
        // in call order.
        dataPacket = new DatagramPacket(buffer, MAX_DATA_PACKET_LENGTH);
        byte[] out = UDPData.getBytes();

        dataPacket.setData(out);
        dataPacket.setLength(out.length);
        MulticastSocket ms = null;
        try {
            ms = new MulticastSocket();
            InetAddress address = InetAddress.getByName(addr);
            dataPacket = new DatagramPacket(out, out.length, address, 988);
            ms.send(dataPacket);
            System.out.println("ms接收结束");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ms.close();
        }
    }

    /**
     * Stops the connect thread and the library, clearing the library's stored SSID and password,
     * then closes both sockets. It also cancels the binding timer and a running Esptouch task
     * before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        if (startConnectOZTThread != null && startConnectOZTThread.isAlive()) {
            sCLib.rtk_sc_stop();
            startConnectOZTThread.interrupt();
        }
        if (sCLib != null) {
            sCLib.rtk_sc_exit();
            SCCtlOps.ConnectedSSID = null;
            SCCtlOps.ConnectedPasswd = null;
        }
        if (ms != null)
            ms.close();
        if (ucastSock != null)
            ucastSock.close();
        endOfTheTimer();
        if (null != esp_async_task && esp_async_task.getStatus() == AsyncTask.Status.RUNNING) {
            esp_async_task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Configure device
     *
     * @param ip
     * @throws Exception
     */
    public void configDevice(String ip) throws Exception {
        // Blocking method. It sends the eight command strings to ip in the order written, ending
        // with "hlkATat+Rb=1\r\n", waits 2 s and reports MSG_RESTART_DEVICE. It then queries the
        // binding service up to 15 times, one second apart. It returns early once
        // bindingResultSettle sets isSearchSuccess, which happens when oztWifi is false. deviceMac
        // must already be set by SearchModule, and a null or empty ip does nothing.
        if (ip != null && !"".equals(ip)) {
            System.out.println("你现在选择的是STA模式");
            Log.i("SET", "STA:" + ip);
            String sGongzuomoshi1 = "hlkATat+WM=2\r";/*设置设备ＳＴＡ模式*/
            String sGongzuomoshi2 = "hlkATat+WA=0\r";/*选择ＷＩＮＦＩ认证模式*/
            String remoteip = Constant.SERVER_IP;
            String sWangluoxieyi = "hlkATat+UType=2\r\n";/*设置网络协议*/
            String sRemoteip = "hlkATat+UIp=" + remoteip + "\r";/*设置参数：远程服务器IP*/
            String sRemoteport = "hlkATat+URPort=8765\r\n";/*设置ＩＯＴ服务器端口号*/
            String sDHCP = "hlkATat+dhcp=1\r";
            String sLocalport = "hlkATat+ULPort=0\r\n";/*参数：本地端口号*/
            M30Brocast(ip, sGongzuomoshi1);
            M30Brocast(ip, sGongzuomoshi2);
            M30Brocast(ip, sWangluoxieyi);
            M30Brocast(ip, sRemoteip);
            M30Brocast(ip, sRemoteport);
            M30Brocast(ip, sLocalport);
            M30Brocast(ip, sDHCP);
            M30Brocast(ip, "hlkATat+Rb=1\r\n");
            Thread.sleep(2000);
            Message msg = new Message(); // 发送消息等待绑定设备
            msg.what = Constant.MSG_RESTART_DEVICE;
            sCLib.TreadMsgHandler.sendMessage(msg);
            SearchBoundDao sbd = new SearchBoundDao();

            for (int i = 0; i < 15; i++) {
                Thread.sleep(1000);
                String deviceCode = deviceMac.replace(":", "");
                long userId = mPref.getLong("userId", 0);
                sbd.getData(sCLib.TreadMsgHandler, deviceCode, userId);
                if (isSearchSuccess) {
                    return;
                }
            }
        }
    }

    /**
     * Back stops the library and both UDP threads, then still passes the key to the base class, so
     * the normal back behaviour follows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sCLib.rtk_sc_stop();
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
        return super.onKeyDown(keyCode, event);
    }

    /**
     * receiceThread and sendThread are kept in fields so the back key can interrupt them.
     */
    private Thread receiceThread;
    private Thread sendThread;
    /**
     * Change IP format
     */
    private static String IntegerLE2IPStr(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * Counts as connected when ConnectivityManager reports the Wi-Fi network connected, or,
     * failing that, when the supplicant state is COMPLETED.
     */
    private boolean isWiFiConnect() {
        boolean ret = false;

        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        ret = mWifi.isConnected();
        if (!ret) {
            WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
            wifiManager.getConnectionInfo();
            if (wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED)
                ret = true;
        }
        return ret;
    }

    /**
     * Converts a Wi-Fi centre frequency in MHz to a channel number: 2412 gives (2412-2407)/5 = 1,
     * 2484 is the special case 14, and 5180 gives 5180/5-1000 = 36.
     */
    int ieee80211_frequency_to_channel(int freq) {
        if (freq == 2484)
            return 14;
        else if (freq < 2484)
            return (freq - 2407) / 5;
        else
            return freq / 5 - 1000;
    }

    /**
     * Soft-AP variant of configuration. It waits up to 10 s for Wi-Fi, starts the library's
     * soft-AP mode with the home IP, then waits up to 30 s (300 × 100 ms) for MsgHandler case 240
     * to fill allSSID. It returns -11 if allSSID stays empty, is "ERROR", or no device AP is
     * found. Otherwise it makes up to 10 attempts to join the device AP and send the profile,
     * returning 1 on a non-empty reply and -1 otherwise.
     */
    protected int Configure_softAP_action() {
        Log.w(TAG, "====================Configure_softAP Start====================");
        int ret = -1;
        int siteSurvey_retry = 300;
        DhcpInfo d = null;
        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi;
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        Long startTime = System.currentTimeMillis();
        Long nowTime;
        Long spentTime;
        Long DebugTime;

        /* Reset site survey flag */
        allSSID = "";

        Log.d(TAG, "cfgDeviceNumber: " + cfgDeviceNumber);
        sCLib.rtk_sc_reset();
        Log.d(TAG, "!!!!!!!!!!!!!!!0. check if wifi is connected");
        int retry = 0;
        while (retry < 10 && TimesupFlag_cfg == false) {
            ++retry;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi.getState() == NetworkInfo.State.CONNECTED && mWifi.isConnected())
                break;
        }

        Log.e(TAG, "!!!!!!0. cfgDeviceNumber==" + cfgDeviceNumber);
        int ip_by_homeAP = wifiManager.getConnectionInfo().getIpAddress();
        String origin_bssid = wifiManager.getConnectionInfo().getBSSID();
        sCLib.SoftAPInit(cfgDeviceNumber, ip_by_homeAP);
        Log.e(TAG, "!!!!!!0. origin_bssid==" + origin_bssid);
        Log.e(TAG, "!!!!!0. ip_by_homeAP==" + ip_by_homeAP);

        Log.e(TAG, "!!!!!!!!!!!!!!!1. search DUT AP");
        while (TimesupFlag_cfg == false) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // allSSID is filled by MsgHandler on the main thread; this loop only watches it,
            // giving up after 300 checks.
            if (allSSID.length() !=0  || --siteSurvey_retry <= 0)
                break;
        }
        if (allSSID.equals("ERROR") || allSSID.length() == 0) {
            Log.e(TAG, "try to get scanResults fail");
            return -11;
        }

        ScanResult DUT_softAP = sCLib.getDUT_by_scanResults();
        Log.e(TAG, "DUT_softAP=" + DUT_softAP);
        if (DUT_softAP == null)
            return -11;

        /* Connect DUT's soft AP */
        Log.d(TAG, "!!!!!!!!!!!!!!!2. connect soft AP");
        int retry_connect = 0;
        String softAp_bssid = "";
        while (retry_connect++ < 10 && TimesupFlag_cfg == false) {
            Log.w(TAG, ">>> CONNECT Count: " + retry_connect);

            if (TimesupFlag_cfg == true)
                break;

            // Joins the device AP with a fixed passphrase, allowing 20 rounds.
            if (connect_specific_SSID_DUT_softAP(DUT_softAP, "12345678", 20, true, retry_connect)) {
                // Connected DUT's SoftAP
                int count_reconnect = 0;
                int checkConnected = 0;
                // After a join, up to 20 check rounds each poll the connection for about 8 s and
                // then read DHCP. They stop once every DHCP value is non-zero, the BSSID differs
                // from the home BSSID and the address differs from the home address. Every second
                // round calls reconnect to renew the lease.
                while (count_reconnect < 20) {
                    ++count_reconnect;
                    checkConnected = 0;
                    while (checkConnected++ < 30) {
                        if (isWiFiConnect())
                            break;
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d(TAG, "===========(soft AP)checkConnected: " + count_reconnect + "-" + checkConnected + " ===========");

                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
                    d = wifiManager.getDhcpInfo();
                    softAp_bssid = wifiManager.getConnectionInfo().getBSSID();
                    Log.e(TAG, "softAp bssid: " + softAp_bssid);

                    if (softAp_bssid != null) {
                        if (d.dns1 != 0
                                && d.gateway != 0
                                && d.serverAddress != 0
                                && d.ipAddress != 0
                                && (softAp_bssid.length() > 0)
                                && !softAp_bssid.equals("00:00:00:00:00:00")) {
                            Log.i(TAG, "DNS 1: " + IntegerLE2IPStr(d.dns1));
                            Log.i(TAG, "Server IP: " + IntegerLE2IPStr(d.serverAddress));
                            Log.i(TAG, "Default Gateway: " + IntegerLE2IPStr(d.gateway));
                            Log.i(TAG, "IP Address: " + IntegerLE2IPStr(d.ipAddress));
                            Log.i(TAG, "Subnet Mask: " + IntegerLE2IPStr(d.netmask));
                            if (origin_bssid.equals(softAp_bssid) == false && ip_by_homeAP != d.ipAddress) {
                                break;
                            }
                            if (origin_bssid.equals(softAp_bssid) == false && ip_by_homeAP == d.ipAddress) {
                                Log.d(TAG, "check renew IP!!!!!");
                            }
                        } else {
                            Log.w(TAG, "Default Gateway: " + IntegerLE2IPStr(d.gateway));
                            Log.w(TAG, "IP Address: " + IntegerLE2IPStr(d.ipAddress));
                            Log.w(TAG, "softAp_bssid:" + softAp_bssid + "(" + softAp_bssid.length() + ")");
                        }
                    } else {
                        Log.e(TAG, "softAp_bssid is null");
                    }
                    if ((count_reconnect % 2) == 0) {
                        wifiManager.reconnect();
                        Log.e(TAG, "reconnect for DHCP lease IP");
                    }

                }

                String softSSID = wifiManager.getConnectionInfo().getSSID();
                if (softSSID.indexOf("\"") == 0) {
                    softSSID = softSSID.substring(1, softSSID.length() - 1);
                }

                // Still being on the home BSSID, or on an SSID not starting with "@RSC", means the
                // phone is not on the device AP. The attempt is dropped and the outer loop tries
                // again.
                if (mConnectedBSSID.equals(softAp_bssid) || softSSID.indexOf("@RSC") != 0) {
                    Log.e(TAG, "The connected AP is remote AP(" + wifiManager.getConnectionInfo().getSSID() + ")!!! " + SCCtlOps.ConnectedBSSID + " v.s. " + softAp_bssid);
                    continue;
                }

                if (softAp_bssid != null) {
                    Log.d(TAG, "Soft AP:" + wifiManager.getConnectionInfo().getSSID());
                    Log.d(TAG, "DNS 1: " + IntegerLE2IPStr(d.dns1));
                    Log.d(TAG, "DNS 2: " + IntegerLE2IPStr(d.dns2));
                    Log.d(TAG, "Default Gateway: " + IntegerLE2IPStr(d.gateway));
                    Log.d(TAG, "IP Address: " + IntegerLE2IPStr(d.ipAddress));
                    Log.d(TAG, "Lease Time: " + d.leaseDuration);
                    Log.d(TAG, "Subnet Mask: " + IntegerLE2IPStr(d.netmask));
                    Log.d(TAG, "Server IP: " + IntegerLE2IPStr(d.serverAddress));
                    Log.d(TAG, "softAp bssid: " + softAp_bssid);

                    // When DHCP reports no server address, the fixed fallback below is used as the
                    // target of the profile.
                    int softAP_serverIP = d.serverAddress;
                    if (softAP_serverIP == 0)
                        softAP_serverIP = 0x0FF4A8C0; // 192.168.244.15, little-endian

                    Log.d(TAG, "!!!!!!!!!!!!!!!3. send profile");
                    Log.i(TAG, "Send: " + SCCtlOps.ConnectedSSID + " BSSID:" + SCCtlOps.ConnectedBSSID);
                    String sData =
                            sCLib.softAP_cmd_send(mConnectedSsid, password, mConnectedBSSID, pinCodeText, softAP_serverIP, softAp_bssid);
                    Log.e(TAG, "!!!!!!!!!!!!!!!3. SCCtlOps.ConnectedSSID=" + SCCtlOps.ConnectedSSID + "SCCtlOps.ConnectedBSSID=" + SCCtlOps.ConnectedBSSID + "pinCodeText=" + pinCodeText + "softAP_serverIP=" + softAP_serverIP + "softAp_bssid=" + softAp_bssid);

                    // Any non-empty reply text from softAP_cmd_send counts as success and ends the
                    // attempts with 1.
                    if (sData.length() > 0) {
                        ret = 1;
                        break;
                    } else
                        Log.e(TAG, "softAP_cmd_send FAIL !!!");

                } else
                    Log.e(TAG, "softAp BSSID is null");
            } else
                Log.e(TAG, "retry (" + retry_connect + ") to connect soft AP: " + DUT_softAP.SSID);
        }

        nowTime = System.currentTimeMillis();
        if (nowTime >= startTime) {
            spentTime = nowTime - startTime;
        } else {
            spentTime = Long.MAX_VALUE - (startTime - nowTime);
        }

        DebugTime = spentTime / 1000;
        Log.w(TAG, "====================Configure_softAP End================ spend " + DebugTime);
        return ret;
    }

    /**
     * Same wait logic as connect_specific_SSID, applied to the device's soft AP. retryMax bounds
     * the rounds, connecting states are capped at 10 instead of 20, and isConnectChanceTwo is the
     * round counter. It returns true when the final connection shows COMPLETED on s_result.SSID.
     */
    private boolean connect_specific_SSID_DUT_softAP(ScanResult s_result, String password,
                                                     int retryMax, boolean checkPWD, int retryCount) {
        Log.w(TAG, "connect_specific_SSID " + s_result.frequency + " (" + ieee80211_frequency_to_channel(s_result.frequency) + ") "
                + s_result.SSID + " BSSID:" + s_result.BSSID + " retryCount: " + retryCount + " timeout:" + retryMax);
        NetworkInfo.DetailedState networkStateNow, networkStateTmp;
        SupplicantState splctNow, splctTmp;

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        String s_SSID = "";
        boolean active = false;
        int isConnectChanceOne = 0;
        int isConnectChanceTwo = 0;
        int getIPretry = 0;
        int probeReqCount = 0;
        int disconnection_count = 0;
        int spendTime = 0;

        if (sCLib.getConnectedWifiSSID() != null) {
            s_SSID = sCLib.getConnectedWifiSSID();
            Log.e(TAG, "The " + s_SSID + " is connected.");
            if (s_SSID != null && s_SSID.length() > 0) {
                if (s_SSID.indexOf("\"") == 0) {
                    s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                }
                if (s_result.SSID.equals(s_SSID) && s_SSID.indexOf("@RSC") != 0 && (true != checkPWD)) {
                    Log.d(TAG, "The " + s_SSID + " is connected.");
                    return true;
                }
            }
        }

        // look for a saved configuration matching the soft AP
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (int i_conf = 0; i_conf < configuredNetworks.size(); i_conf++) {
                WifiConfiguration wifiConfig = configuredNetworks.get(i_conf);
                if (wifiConfig.SSID != null) {
                    if (wifiConfig.SSID.indexOf("\"") == 0) {
                        s_SSID = wifiConfig.SSID.substring(1, wifiConfig.SSID.length() - 1);
                    } else
                        s_SSID = wifiConfig.SSID;
                }
                // A saved entry with a specific BSSID must match the AP's BSSID, and its SSID too
                // when it has one; entries without a BSSID, or with "any", match on SSID alone.
                // The loop stops at the first match, and s_SSID keeps that name until it is
                // overwritten after the wait loop.
                if (wifiConfig.BSSID != null && !wifiConfig.BSSID.equalsIgnoreCase("any")) {
                    if (wifiConfig.BSSID.equalsIgnoreCase(s_result.BSSID) && (s_SSID.length() <= 0 ? true : s_SSID.equals(s_result.SSID))) {
                        break;
                    }
                } else if (s_SSID.length() > 0 && s_SSID.equals(s_result.SSID)) {
                    break;
                }
            }
        }
        if (false == active) {
            Log.d(TAG, "=======connect_specific_AP======= enableNetwork: " + String.valueOf(active));
        }

        networkStateNow = networkStateTmp = NetworkInfo.DetailedState.IDLE;
        splctNow = splctTmp = SupplicantState.UNINITIALIZED;
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ++spendTime;

            if (TimesupFlag_cfg)
                break;
            if(!wifiManager.isWifiEnabled()) {
                Log.w(TAG, "wifiManager.setWifiEnabled(true)");
                wifiManager.setWifiEnabled(true);
            }

            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED)
                break;

            networkStateNow = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getDetailedState();
            splctNow = wifiManager.getConnectionInfo().getSupplicantState();
            if (networkStateTmp != networkStateNow || splctTmp != splctNow) {
                Log.d(TAG, "connect AP=== wait" + String.valueOf(spendTime) + " mWifi State: " + networkStateNow + " " + splctNow + " " + WifiInfo.getDetailedStateOf(splctNow));
                splctTmp = splctNow;
                networkStateTmp = networkStateNow;
            }

            if ((splctNow == SupplicantState.SCANNING || WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.SCANNING)) {
                // detect the AP
                if (wifiManager.pingSupplicant() == false) {
                    Log.e(TAG, "wifiManager.pingSupplicant():" + wifiManager.pingSupplicant());
                }
                if (++probeReqCount >= 3)
                    break;
            }

            if (networkStateNow == NetworkInfo.DetailedState.DISCONNECTED) {
                if (++disconnection_count >= 3)
                    break;
            }

            if ((networkStateNow == NetworkInfo.DetailedState.DISCONNECTED && splctNow == SupplicantState.SCANNING && WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.SCANNING) == false) {
                if (++isConnectChanceOne < 3)
                    isConnectChanceTwo = 0;
            }

            if (networkStateNow == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    || splctNow == SupplicantState.ASSOCIATING
                    || WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    || WifiInfo.getDetailedStateOf(splctNow) == NetworkInfo.DetailedState.CONNECTING) {
                Log.d(TAG, "getIPretry:" + getIPretry + " networkStateNow:" + networkStateNow + " " + WifiInfo.getDetailedStateOf(splctNow));
                if (++getIPretry > 10)
                    break;
                isConnectChanceTwo = 0;
            }
            ++isConnectChanceTwo;

        } while (isWiFiConnect() == false && isConnectChanceTwo < retryMax);

        if (wifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = wifiManager.getConnectionInfo().getSSID();
            if (s_SSID.indexOf("\"") == 0) {
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            }

            if (!s_result.SSID.equals(s_SSID)) {
                Log.e(TAG, "s_result.SSID:" + s_result.SSID + " v.s. s_SSID:" + s_SSID);
                active = false;
            }
        }

        mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (active && mWifi.isConnected()) {
            Log.d(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s");
            return true;
        } else if ((wifiInfo.getSupplicantState() == SupplicantState.COMPLETED
                && true == s_result.SSID.equals(s_SSID))) {
            Log.d(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s !!");
            return true;
        } else {
            Log.e(TAG, "active:" + active + " mWifi.isConnected():" + mWifi.isConnected());
            Log.e(TAG, "SSID is " + s_SSID + " connection spend(" + spendTime + ")s xxxxxxxxxx");
            return false;
        }
    }

    /**
     * Runs the library's profile broadcast for the home network. It strips quotes from
     * mConnectedSsid and waits up to 20 s (200 × 100 ms) for the phone's IP, returning -2 with a
     * toast if none arrives. It then loads SSID, BSSID, password, device count and IP, builds the
     * profile and starts sending. It watches once a second until TimesupFlag_cfg is true or 120
     * rounds pass, then returns 1 with TimesupFlag_cfg set.
     */
    private int Configure_action() {
        Log.w(TAG, "====================Configure_action normal method Start====================");
        String s;
        if (mConnectedSsid.indexOf("\"") == 0)
            s = mConnectedSsid.substring(1, mConnectedSsid.length() - 1);
        else
            s = mConnectedSsid;
        mConnectedSsid = s;
        if (mConnectedSsid == null)
            return -1;


        int connect_count = 200;
        int wifiIP = sCLib.WifiGetIpInt();
        while (connect_count > 0) {
            if (wifiIP == 0) {
                wifiIP = sCLib.WifiGetIpInt();
                connect_count--;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else
                break;
        }
        if (wifiIP == 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(AddDeviceActivity.this, "Allocating IP, please wait a moment", Toast.LENGTH_SHORT).show();
                }
            });
            return -2;
        }
        sCLib.rtk_sc_reset();
        sCLib.rtk_sc_set_default_pin("");
        sCLib.rtk_sc_set_pin(null);

        sCLib.rtk_sc_set_ssid(mConnectedSsid);
        sCLib.rtk_sc_set_bssid(mConnectedBSSID);

        sCLib.rtk_sc_set_password(password);

        TimesupFlag_cfg = false;
        sCLib.rtk_sc_set_deviceNum(cfgDeviceNumber);
        sCLib.rtk_sc_set_ip(wifiIP);
        sCLib.rtk_sc_build_profile();
        // These are static fields, so the timings apply to every SCLibrary user: one profile
        // round, 600 ms between profile sends, 6 ms between packets, each packet sent once, 120 s
        // in total.
        SCLibrary.OldModeConfigTimeMs = 1000 * 120; //120 seconds
        //Total config time;
        SCLibrary.TotalConfigTimeMs = SCLibrary.OldModeConfigTimeMs;

        SCLibrary.ProfileSendRounds = 1;    //Set Rounds to send profile;
        SCLibrary.ProfileSendTimeIntervalMs = 600;
        SCLibrary.PacketSendTimeIntervalMs = 6;
        SCLibrary.EachPacketSendCounts = 1;
        Log.i(TAG, "Android v" + Build.VERSION.RELEASE + " Phone: " + Build.MANUFACTURER + " " + Build.MODEL);

        sCLib.rtk_sc_start();

        int watchCount = 0;
        int connectionTimoutCount = 0;
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ++watchCount;
            // A toast appears after 5 consecutive seconds without Wi-Fi and the counter restarts,
            // so it repeats every 5 s while the phone stays disconnected.
            if (!isWiFiConnect())
                connectionTimoutCount++;
            else
                connectionTimoutCount = 0;

            if (connectionTimoutCount >= 5) {
                connectionTimoutCount = 0;
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AddDeviceActivity.this, "Please check your wifi connection.", Toast.LENGTH_LONG).show();
                    }
                });


            }
        } while (TimesupFlag_cfg != true && (watchCount * 1000) < CONFIGTIMEOUT);
        TimesupFlag_cfg = true;
        Log.w(TAG, "====================Configure_action normal End====================");
        return 1;
    }

    /**
     * Runs the Esptouch exchange off the main thread. Its params are SSID, BSSID, password and
     * expected result count, in the order startSocketConfigure passes them.
     */
    private class EsptouchAsyncTask3 extends
            AsyncTask<String, Void, List<IEsptouchResult>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            int taskResultCount;
            // The task is built under mLock while executeForResults runs outside it, so the
            // reminder dialog's cancel can take the lock and interrupt a task that is blocked
            // waiting for results.
            synchronized (mLock) {
                String apSsid = wifiTools.getWifiConnectedSsidAscii(params[0]);
                String apBssid = params[1];
                String apPassword = params[2];
                String taskResultCountStr = params[3];
                taskResultCount = Integer.parseInt(taskResultCountStr);
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword,
                        AddDeviceActivity.this);
                mEsptouchTask.setEsptouchListener(myListener);
            }
            List<IEsptouchResult> resultList = mEsptouchTask
                    .executeForResults(taskResultCount);
            return resultList;
        }

        /**
         * Only the first result decides the outcome. On success, up to four results are copied
         * into deviceInfo and the last one wins, because the count check breaks before the fifth
         * copy. With one result, its BSSID becomes the MAC and its address, without the leading
         * "/", becomes the IP. MSG_SERCHED_DEVICE then leads MsgHandler to sendServerIpToWifi
         * while oztWifi is true. A failure that was not cancelled shows "Esptouch fail" and posts
         * 336.
         */
        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (!firstResult.isCancelled()) {
                int count = 0;
                // max results to be displayed, if it is more than maxDisplayCount,
                // just show the count of redundant ones
                final int maxDisplayCount = 5;
                // the task received some results including cancelled while
                // executing before receiving enough results
                if (firstResult.isSuc()) {
                    StringBuilder sb = new StringBuilder();
                    for (IEsptouchResult resultInList : result) {
                        sb.append("Esptouch success, bssid = "
                                + resultInList.getBssid() + ",InetAddress = "
                                + resultInList.getInetAddress()
                                .getHostAddress() + "\n");
                        count++;
                        if (count >= maxDisplayCount) {
                            break;
                        }
                        String back_ip = resultInList.getInetAddress().toString().substring(1);
                        String ip = resultInList.getBssid();
                        deviceInfo = new DeviceInfo();
                        deviceInfo.setmacAdrress(ip);
                        deviceInfo.setIP(back_ip);

                        System.out.println("back_ip=" + back_ip+"-----ip="+ip);
                    }
                    if (count < result.size()) {
                        sb.append("\nthere's " + (result.size() - count)
                                + " more result(s) without showing\n");
                    }
                    sCLib.TreadMsgHandler.sendEmptyMessage(Constant.MSG_SERCHED_DEVICE);
                    return;
                }
                mProgressDialog.setMessage("Esptouch fail");
                handler.sendEmptyMessage(336);
            }

        }
    }

    /**
     * Receives each device as Esptouch reports it and hands it to onEsptoucResultAddedPerform,
     * which moves the work to the UI thread.
     */
    private IEsptouchListener myListener = new IEsptouchListener() {

        @Override
        public void onEsptouchResultAdded(final IEsptouchResult result) {
            onEsptoucResultAddedPerform(result);
        }
    };

    private void onEsptoucResultAddedPerform(final IEsptouchResult result) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String text = result.getBssid() + " is connected to the wifi";
            }

        });
    }

    /**
     * Receives the library's codes, logged as ack (0), finish (6), timeout (-1) and site survey
     * (240), together with the activity's progress steps. Codes 101, 314, 315 and 318 toast and
     * close the dialog, with 314 and 315 also stopping the library.
     */
    private class MsgHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.d("MsgHandler", "Config SuccessACK");
                    runOnUiThread(Cfg_changeMessage);
                    break;
                case 6:
                    Log.d("MsgHandler", "Config Finish");
                    sCLib.rtk_sc_stop();
                    TimesupFlag_cfg = true;
                    break;
                case 101:
                    Toast.makeText(AddDeviceActivity.this, getResources().getString(R.string.please_check_network_and_password), Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                    break;
                case 240:
                    Log.d(TAG, "SiteSurveyFinish!!!!");
                    allSSID = (String) msg.obj;
                    break;
                case -1:   //超时
                    Log.e("MsgHandler", "Config Timeout");
                    sCLib.rtk_sc_stop();
                    TimesupFlag_cfg = true;
                    ConfigureAPProFlag = false;
                    handler.sendEmptyMessage(0);
                    break;
                case -2:   //错误
                    DiscovEnable = false;
                    break;
                case Constant.MSG_START_SERCH_DEVICE:
                    mProgressDialog.setMessage(getResources().getString(R.string.searching_for_device) + "[" + code + "]");
                    break;
                case Constant.MSG_SERCHED_DEVICE:
                    mProgressDialog.setMessage(getResources().getString(R.string.device_found) + "[" + code + "]retrun:" + mac_back + "----" + ip_back);
                    if (oztWifi) {
                        sendServerIpToWifi();
                    }
                    break;
                case Constant.MSG_START_SMART_CONFIG:
                    mProgressDialog.setMessage(getResources().getString(R.string.please_wait_for_configure) + "[" + code + "]");
                    break;
                case Constant.MSG_RESTART_DEVICE:
                    mProgressDialog.setMessage(getResources().getString(R.string.restart_device) + "[" + code + "]");
                    break;
                case 314:
                    sCLib.rtk_sc_stop();
                    Toast.makeText(AddDeviceActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                    break;
                case 315:
                    Toast.makeText(AddDeviceActivity.this, R.string.device_not_found_please_reset_device, Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                    sCLib.rtk_sc_stop();
                    break;
                case 318:
                    Toast.makeText(AddDeviceActivity.this, R.string.please_check_network_and_password, Toast.LENGTH_SHORT).show();
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    break;
                case 300: //Binding query result
                    com.brivaza.smarthome.bean.Result result = (com.brivaza.smarthome.bean.Result) msg.obj;
                    Log.e("搜索绑定的接口返回的result", result.toString());
                    // Statuses 1 and 7 both end in bindingResultSettle, and 0 only stops the poll
                    // and closes the dialog. Status 6 keeps polling until 40 s after
                    // current_time_search; for example, a status 6 at 41000 ms stops the timer and
                    // shows the elapsed milliseconds in the toast. Any other status changes
                    // nothing.
                    if (result.getStatusCode() == 1) {
                        endOfTheTimer();
                        bindingResultSettle();
                        stop_configure_process = System.currentTimeMillis();
                        long cha_stop_and_start = stop_configure_process - start_configure_process;
                    } else if (result.getStatusCode() == 7) { //The device has tied
                        endOfTheTimer();
                        bindingResultSettle();
                        stop_configure_process = System.currentTimeMillis();
                        long cha_stop_and_start = stop_configure_process - start_configure_process;
                    } else if (result.getStatusCode() == 0) {
                        endOfTheTimer();
                        dismissProgressDialog();
                        stop_configure_process = System.currentTimeMillis();
                        long cha_stop_and_start = stop_configure_process - start_configure_process;
                    } else if (result.getStatusCode() == 6) {
                        stop_configure_process = System.currentTimeMillis();
                        long total_search_current = stop_configure_process - current_time_search;
                        if (total_search_current > 1000 * 40) {
                            endOfTheTimer();
                            Toast.makeText(AddDeviceActivity.this, getResources().getString(R.string.device_not_found_please_reset_device) + "=" + total_search_current, Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        }
                    }
                    break;
            }
        }
    }

}
