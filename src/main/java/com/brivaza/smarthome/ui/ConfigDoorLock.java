/*
 * Sends the phone's current Wi-Fi SSID and a typed password to a door lock using the AirKiss
 * encoding, then links the lock to the stored house. Pressing next starts AirKissTask. It
 * broadcasts UDP packets whose lengths carry the encoded data, while one thread listens for the
 * lock's reply bytes and another polls the server about deviceNo every second. Server answers
 * arrive in dealWithResponse. When request type 321 succeeds, polling stops and bindLock is
 * requested; when 316 succeeds, success is reported and the screen closes. A full-screen popup
 * shows progress, and isBind is the shared flag that ends polling.
 */
package com.brivaza.smarthome.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.utils.AirKissEncoder;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

import org.linphone.SharedPreferencesUtils;

public class ConfigDoorLock extends BaseNetActivity implements View.OnClickListener {

    private ImageView back;
    private Button btn_next;
    private EditText et_add_device_ssid;
    private EditText et_add_device_pwd;
    private WifiManager mWifiManager;

    private String deviceNo;
    private LinearLayout m_llParent;
    @Override
    protected int getProvideContentViewResID() {
        return R.layout.activity_add_doorlock;
    }

    @Override
    protected void initViews() {
        immersiveStatusBarSetting();//沉浸式状态
        back = findViewById(R.id.iv_add_device_back);
        btn_next = findViewById(R.id.btn_next);
        et_add_device_ssid = findViewById(R.id.et_add_device_ssid);
        et_add_device_pwd = findViewById(R.id.et_add_device_pwd);
        m_llParent = (LinearLayout) findViewById(R.id.llParent);
        back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // Pre-fills the SSID field. deviceNo must arrive as a string extra, because the polling
        // and binding calls use it.
        getSsidAndAuthMode();
        deviceNo = getIntent().getStringExtra("deviceNo");
    }
    private void getSsidAndAuthMode() {
        // When Wi-Fi is off, mConnectedSsid stays null, and connect then refuses to start.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.isWifiEnabled()) {
            mWifiManager.getConnectionInfo();
            mConnectedSsid  = getWIFISSID();
            int iLen = mConnectedSsid.length();
            // Strips surrounding quotes, so "\"Home\"" becomes Home; a value without both quotes
            // is kept as it is.
            if (mConnectedSsid.startsWith("\"") && mConnectedSsid.endsWith("\"")) {
                mConnectedSsid = mConnectedSsid.substring(1, iLen - 1);
            }
        }
        et_add_device_ssid.setText(mConnectedSsid);
    }
    /**
     * Returns the SSID of the active connection, or "" when no name is found and Wi-Fi is off.
     */
    public String getWIFISSID(){
        String sSID = "";
        // From API 26 the active NetworkInfo's extra info is tried first. When it is empty or
        // contains "unknown", the WifiManager connection info is used instead.
        if (Build.VERSION.SDK_INT >= 26) {
            ConnectivityManager ctm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (ctm != null) {
                NetworkInfo networkInfo = ctm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    sSID = networkInfo.getExtraInfo();
                }
            }
        }

        if (TextUtils.isEmpty(sSID) || sSID.contains("unknown")) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                sSID = wifiInfo.getSSID();
            }
        }
        return sSID;
    }
    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        if (result.isResponseOk()) {
            switch (requestDataType) {
                case 321:
                    // Clearing isBind ends the polling loop after its current pass. bindLock is
                    // then requested with the saved house id, falling back to the default passed
                    // here.
                    isBind = false;
                    String houseId = (String) SharedPreferencesUtils.getParam(ConfigDoorLock.this, "house_id", "");
                    OpenDoorApi.bindLock(ConfigDoorLock.this, houseId, deviceNo, okgoRequestCallback);
                    break;
                case 316:
                    // A successful 316 closes the popup, shows a success toast and finishes the
                    // screen.
                    if (m_pwWifiSelect.isShowing()) {
                        m_pwWifiSelect.dismiss();
                    }
                    Toast.makeText(getApplicationContext(), "智能锁配网成功", Toast.LENGTH_LONG).show();
                    ConfigDoorLock.this.finish();
                    break;
                default:
                    break;
            }
        } else {
            switch (requestDataType) {
                case 321:
                    // A failed 321 answer with code 0 stays silent; any other code toasts the
                    // server message. Polling continues because isBind is still true.
                    if (result.code != 0) {
                        Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 316:
                    // Code 17 changes the popup text to say the device is already bound and should
                    // be unbound first, and the popup stays open.
                    if (result.code == 17) {
                        if (m_pwWifiSelect != null && m_pwWifiSelect.isShowing()) {
                            popupText.setText("该设备已绑定，请解绑重试");
                        }
                    } else {
                        Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    private String mConnectedSsid;

    /**
     * Both the SSID and the password must be non-empty; otherwise only a toast asking for the
     * password appears. Each press builds a fresh encoder and a fresh task.
     */
    public void connect() {
        String password = et_add_device_pwd.getText().toString();
        if (mConnectedSsid != null && mConnectedSsid.length() > 0
                && password.length() > 0) {
            showFind("正在配置，请稍后...");
            AirKissEncoder mAirKissEncoder = new AirKissEncoder(mConnectedSsid, password);
            new AirKissTask(this, mAirKissEncoder).execute();

        } else {
            Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_device_back:
                // Clears isBind so the poll thread stops before the screen closes.
                isBind = false;
                this.finish();
                break;
            case R.id.btn_next:
                this.connect();
                break;

        }
    }

    private class AirKissTask extends AsyncTask<Void, Void, Void> implements
            DialogInterface.OnDismissListener {
        /**
         * The lock's replies are listened for on this port, and the broadcasts are sent to it.
         */
        private static final int PORT = 10000;
        /**
         * A reply is confirmed once more than five bytes equal to the random char have been
         * counted.
         */
        private static final int REPLY_BYTE_CONFIRM_TIMES = 5;
        /**
         * Only the length of each packet carries data, so the content is a fixed zero-filled
         * buffer. DatagramPacket rejects any length above its 1500 bytes.
         */
        private final byte[] DUMMY_DATA = new byte[1500];
        private AirKissEncoder mAirKissEncoder;
        private DatagramSocket mSocket;
        /**
         * Written by the listener thread and read by doInBackground, onPostExecute and onDismiss,
         * hence volatile.
         */
        private volatile boolean mDone = false;
        private char mRandomChar;
        private Context mContext;

        public AirKissTask(Activity activity, AirKissEncoder encoder) {
            this.mContext = activity;
            // Shows the progress popup again; showFind reuses the same window and views.
            showFind("正在配置，请稍后...");
            mRandomChar = encoder.getRandomChar();
            mAirKissEncoder = encoder;
        }

        @Override
        protected void onPreExecute() {
            // Starts server polling alongside the broadcast, before doInBackground runs.
            checkIsBindStatus();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Listen for the device's UDP replies carrying the random char
                    byte[] buffer = new byte[1024];
                    DatagramSocket udpServerSocket = null;
                    try {
                        udpServerSocket = new DatagramSocket(null);
                        udpServerSocket.setReuseAddress(true);
                        // Reuse-address has to be set before binding, which is why the socket is
                        // created unbound.
                        udpServerSocket.bind(new InetSocketAddress(PORT));
                        int replyByteCounter = 0;
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        // Each receive waits at most 55 s. The timeout exception is swallowed, and
                        // the loop checks again whether the task has finished.
                        udpServerSocket.setSoTimeout(55000);
                        while (AirKissTask.this.getStatus() != Status.FINISHED) {
                            try {
                                udpServerSocket.receive(packet);
                                // getData returns the whole 1024-byte buffer, not just the
                                // received length, and the counter carries over between packets.
                                // For example, three matching bytes in each of two packets reach
                                // six and pass the threshold.
                                byte[] bytes = packet.getData();
                                for (int i = 0; i < bytes.length; i++) {
                                }
                                for (byte data : bytes) {

                                    if (data == mRandomChar) {
                                        replyByteCounter++;
                                    }
                                }
                                if (replyByteCounter > REPLY_BYTE_CONFIRM_TIMES) {
                                    // Setting mDone lets doInBackground stop at its next check and
                                    // makes onPostExecute skip the timeout path.
                                    mDone = true;
                                    break;
                                }
                            } catch (Exception ex) {
                            }
                        }
                        udpServerSocket.close();
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        private void sendPacketAndSleep(int length) {
            try {
                // The broadcast address reaches every host on the local network; the packet's
                // length, not its content, is one encoded value.
                DatagramPacket pkg = new DatagramPacket(DUMMY_DATA, length, InetAddress.getByName("255.255.255.255"), PORT
                );
                this.mSocket.send(pkg);
                // The 4 ms pause between packets paces the stream of lengths.
                Thread.sleep(4l);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                // If socket creation fails, each later send throws and is only logged, so the loop
                // still walks through all the data.
                this.mSocket = new DatagramSocket();
                this.mSocket.setBroadcast(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // broadcasting datagram packets
            int intervalTimes = 200;
            int[] encoded_data = mAirKissEncoder.getEncodedData();
            for (int i = 0; i < encoded_data.length; ++i) {

                sendPacketAndSleep(encoded_data[i]);
                // Cancellation and a reply are checked only at i = 0, 200, 400, …. Up to 199 more
                // packets, about 0.8 s of sleeps, can go out after either happens.
                if (i % intervalTimes == 0) {
                    if (isCancelled() || mDone) {
                        break;
                    }
                }
            }

            return null;
        }

        @Override
        protected void onCancelled(Void params) {
            // Cancelling the task ends configuration with a toast and closes the screen.
            Toast.makeText(getApplicationContext(), "取消配网", Toast.LENGTH_LONG).show();
            ConfigDoorLock.this.finish();
        }

        @Override
        protected void onPostExecute(Void params) {
            // Reaching this branch means the encoded data ran out without a reply, and the popup
            // closes. The timeout toast and finish happen only while isBind is still set, since a
            // successful 321 has already cleared it. When a reply was seen, nothing happens here
            // and completion comes from the 316 answer.
            if (!mDone) {
                // Airkiss config timeout
                if (m_pwWifiSelect.isShowing()) {
                    m_pwWifiSelect.dismiss();
                }
                if (isBind) {
                    String result = "配置超时，请重新操作";
                    isBind = false;
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    ConfigDoorLock.this.finish();
                }

            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // After a reply the dismissal is ignored, so a finished transfer isn't cancelled;
            // otherwise dismissing cancels the task.
            if (mDone) {
                return;
            }

            cancel(true);
        }
    }
    /**
     * True from creation. Cleared by back, by the popup's cancel, by a successful 321, by the
     * timeout and at destroy. The poll thread loops while it is true.
     */
    private volatile boolean isBind = true;

    private View popupWindowWifi = null;
    private TextView popupText = null;
    private TextView popupTime = null;
    private TextView popupCancel = null;
    private PopupWindow m_pwWifiSelect = null;

    /**
     * Inflates the popup view and creates the window only on the first call, so later calls just
     * change the text and show it again. The cancel link stops polling, shows a cancel toast and
     * closes the screen.
     */
    private void showFind(String sText) {

        if (popupWindowWifi == null) {
            popupWindowWifi = LayoutInflater.from(this).inflate(R.layout.popup_window_find_config_device, null);
            popupText = popupWindowWifi.findViewById(R.id.tvFindDeviceText);
            popupTime = popupWindowWifi.findViewById(R.id.tvTime);
            popupCancel = popupWindowWifi.findViewById(R.id.tvCancel);
        }

        if (m_pwWifiSelect == null) {
            // The window fills the whole screen and is anchored on llParent.
            m_pwWifiSelect = new PopupWindow(popupWindowWifi, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popupText.setText(sText);
        popupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_pwWifiSelect.dismiss();
                isBind = false;
                Toast.makeText(getApplicationContext(), "取消配网", Toast.LENGTH_LONG).show();
                ConfigDoorLock.this.finish();
            }
        });
        // Focusable so the popup takes input over the activity beneath it.
        m_pwWifiSelect.setFocusable(true);
        m_pwWifiSelect.showAtLocation(m_llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Polls once a second until isBind is cleared. Each pass sends its request through the shared
     * okgo callback, so the answers come back to dealWithResponse.
     */
    private void checkIsBindStatus() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isBind) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    OpenDoorApi.isBindLock(ConfigDoorLock.this, deviceNo, okgoRequestCallback);

                }

            }
        }).start();


    }

    @Override
    protected void onDestroy() {
        // Clearing isBind ends the poll thread, which would otherwise keep calling the server
        // after the screen is gone.
        isBind = false;
        super.onDestroy();
    }
}
