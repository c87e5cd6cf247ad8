/*
 * Finds devices on the local Wi-Fi by UDP broadcast through one shared instance. startSearch binds
 * a socket on port 8600, starts a receive thread, then sends a short search packet five times from
 * that socket to the subnet broadcast address. Each reply with a non-empty did is parsed from
 * fixed byte offsets and posted to the listener on the EvteNor handler. A 4-second timer,
 * stopSearch or release closes the socket, which ends the receive thread, and that thread then
 * posts onSearchStop.
 */
package com.elderix.shix.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.elderix.shix.bean.SearchDeviceBean;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Locale;

public class SearchDeviceHelper {
    private final int TIME_OUT_NUM = 4 * 1000;

    /**
     * 是否正在查询设备
     */
    private boolean mIsSearching = false;
    private ISearchDeviceListener mListener = null;

    /**
     * The nested holder class is loaded on the first getInstance call, so the single instance is
     * created lazily and the JVM's class initialization creates it once.
     */
    private static class Holder {
        private static final SearchDeviceHelper INSTANCE = new SearchDeviceHelper();
    }

    private SearchDeviceHelper() {

    }

    public static SearchDeviceHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 开始搜索设备
     *
     * @param listener 搜索到设备回调
     */
    public void startSearch(ISearchDeviceListener listener) {
        // 防止重复查询
        if (mIsSearching) {
            return;
        }

        // 没有打开wifi，不做处理
        if (!NetworkUtils.getWifiEnabled()) {
            return;
        }

        // Assigned only after both guards pass, so a caller turned away while a search runs does
        // not replace the current listener and gets no callbacks.
        mListener = listener;
        searching();
    }

    /**
     * Bound to port 8600 for the running search and used both to send and to receive; null when no
     * search is running. stopSearch closes and clears it, which is what ends the receive thread.
     */
    private DatagramSocket mClient = null;

    /**
     * 发送数据
     */
    public void sendData() {
        String wifiConnectIP = getWifiConnectIP();

        byte[] searchPacket = new byte[4];
        searchPacket[0] = 0x44;
        searchPacket[1] = 0x48;
        searchPacket[2] = 0x01;
        searchPacket[3] = 0x01;

        Thread sendThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //广播ip地址
                    InetAddress ipbroadcast = InetAddress.getByName(wifiConnectIP);
                    // Sends five copies 200 ms apart, about one second in all, and stops early
                    // once stopSearch has cleared mClient; a send on a socket already closed
                    // throws and ends the loop through the catch.
                    for (int i = 0; i < 5; i++) {
                        if (mClient == null) {
                            return;
                        }
                        mClient.send(new DatagramPacket(searchPacket, searchPacket.length, ipbroadcast, 8600));
                        ByoneLogger.e("sendData", "sendData************");
                        Thread.sleep(200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "Read_Thread");
        sendThread.start();
    }


    /**
     * 主逻辑
     */
    @SuppressLint("CheckResult")
    private void searching() {
        mIsSearching = true;

        /**
         * 1.创建连接
         * 2.发送数据
         * 3.循环读数据
         */
        {
            // Armed before the socket is opened, so even if binding fails, stopSearch still runs
            // after 4 seconds and clears mIsSearching, letting a later startSearch proceed.
            EvteNor.getHandler().postDelayed(mRunnable, TIME_OUT_NUM);

            ByoneLogger.e("onSubscribe", "onSearchStart**************");
            if (mListener != null) {
                mListener.onSearchStart();
            }

            try {
                // The receive thread starts before the first packet is sent, so it is already
                // waiting when replies arrive; if binding throws, neither thread starts.
                mClient = new DatagramSocket(8600);
                readData();
                sendData();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
    }

    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            ByoneLogger.e("mRunnable", "时间到***************");
            stopSearch();
        }
    };

    /**
     * 读取数据
     */
    private void readData() {
        // Captured once so this thread keeps working on its own socket after stopSearch nulls
        // mClient or a new search assigns a different one.
        final DatagramSocket client = mClient;
        EvteNor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSearchStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] data = new byte[600];
                while (true) {
                    if (!mIsSearching) {
                        break;
                    }
                    try {
                        DatagramPacket dp = new DatagramPacket(data, data.length);
                        if (client == null) {
                            continue;
                        }
                        if (client.isClosed()) {
                            break;
                        }
                        // Blocks until a datagram arrives; closing the socket makes this throw,
                        // and the next pass leaves the loop because the socket is closed or
                        // mIsSearching is false.
                        client.receive(dp);
                        ByoneLogger.e("  ms.receive(dp)", "  ms.receive(dp)之后**********" + new String(data));
                        // deviceName comes from bytes 124 to 203 and did from bytes 92 to 115;
                        // String.trim also strips zero bytes, since they sort below the space
                        // character, so padded fields shrink to their text.
                        final String deviceName = new String(Arrays.copyOfRange(data, 124, 204)).trim();
                        String did = new String(Arrays.copyOfRange(data, 92, 116)).trim();
                        byte[] ipByte = Arrays.copyOfRange(data, 4, 20);
                        StringBuilder ipStringBuilder = new StringBuilder();
                        // The ip field is bytes 4 to 19, each taken as one character until the
                        // first zero byte; bytes '1', '.', '2', 0 and so on yield "1.2".
                        for (byte tmpByte : ipByte)
                            if (tmpByte == 0) break;
                            else ipStringBuilder.append(String.format("%c", (tmpByte & 0xff)));
                        final String ip = ipStringBuilder.toString().trim();

                        if (TextUtils.isEmpty(did)) {
                            continue;
                        }
                        SearchDeviceBean deviceBean = new SearchDeviceBean(deviceName, did, ip, 0, false);
                        ByoneLogger.e("searching", deviceBean.toString());

                        EvteNor.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onSearchResult(deviceBean);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                if (client != null) {
                    client.close();
                }
                // If mClient still holds this socket it is cleared; if a newer search has already
                // put its own socket there, this thread returns without onSearchStop, so the new
                // search is not reported as stopped.
                if (mClient == client) {
                    mClient = null;
                } else if (mClient != null) {
                    return;
                }
                ByoneLogger.e("onSearchStop", "onSearchStop**************");
                EvteNor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSearchStop();
                        }
                    }
                });
            }
        }).start();
    }

    public void stopSearch() {
        // a search stopped before its time (a doorbell found, the screen left) must not leave its
        // timer to stop the next search as soon as it starts
        EvteNor.getHandler().removeCallbacks(mRunnable);
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }
        mIsSearching = false;
    }

    public void release() {
        // The listener is cleared first, so the onSearchStop the receive thread posts afterwards
        // finds no listener.
        mListener = null;
        stopSearch();
    }

    /**
     * Releases the search only while it is still this listener's; the next screen may have
     * started its own.
     */
    public void release(ISearchDeviceListener listener) {
        if (mListener == listener) {
            release();
        }
    }

    private String getWifiConnectIP() {
        ByoneLogger.e("startSearch", "NetworkUtils.getIpAddressByWifi():" + NetworkUtils.getIpAddressByWifi() +
                "\nNetworkUtils.getGatewayByWifi():" + NetworkUtils.getGatewayByWifi() +
                "\nNetworkUtils.getGatewayByWifi():" + NetworkUtils.getNetMaskByWifi());
        // Uses the Wi-Fi gateway, or the phone's own Wi-Fi IP when the gateway text starts with 0,
        // then replaces everything after the last dot with 255: a.b.c.d becomes a.b.c.255. Text
        // without a dot is returned unchanged.
        String wifiConnectIP = NetworkUtils.getGatewayByWifi();
        if (wifiConnectIP.startsWith("0")) {
            wifiConnectIP = NetworkUtils.getIpAddressByWifi();
        }
        if (!TextUtils.isEmpty(wifiConnectIP) && wifiConnectIP.contains(".")) {
            wifiConnectIP = wifiConnectIP.substring(0, wifiConnectIP.lastIndexOf("."));
            wifiConnectIP = String.format(Locale.getDefault(), "%s%s", wifiConnectIP, ".255");
            ByoneLogger.e("startSearch", "ip 修改之后：" + wifiConnectIP);
        }
        return wifiConnectIP;
    }

    public interface ISearchDeviceListener {
        /**
         * 搜索开始
         */
        void onSearchStart();

        /**
         * 接收到搜索的到的消息
         *
         * @param beanData
         */
        void onSearchResult(SearchDeviceBean beanData);

        /**
         * 搜索结束
         */
        void onSearchStop();
    }
}
