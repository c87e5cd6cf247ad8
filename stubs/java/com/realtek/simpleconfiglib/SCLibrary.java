// Stand-in for the Realtek SimpleConfig SDK (com.realtek.simpleconfiglib, native libsimpleconfiglib; the
// native side's stand-in is stubs/native/simpleconfiglib.c). rtk_sc_start() sends the built profile
// (ssid, password, pin, phone IP) as UDP datagrams to port 8864 (broadcast and loopback) until stopped, and
// collects the devices that answer on the same socket with "MAC,IP" text. The soft-AP mode sends the same
// profile to the device's address and returns its reply.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCLibrary {
    public static final int DEVICE_PORT = 8864;
    public static int OldModeConfigTimeMs = 120000;
    public static int TotalConfigTimeMs = 120000;
    public static int ProfileSendRounds = 1;
    public static int ProfileSendTimeIntervalMs = 600;
    public static int PacketSendTimeIntervalMs = 6;
    public static int EachPacketSendCounts = 1;

    public Handler TreadMsgHandler;

    private WifiManager wifiManager;
    private String pin = "";
    private String defaultPin = "";
    private String ssid = "";
    private String bssid = "";
    private String password = "";
    private int deviceNum = 1;
    private int ip;
    private byte[] profile;
    private final List<HashMap<String, Object>> stations = new ArrayList<>();
    private volatile Thread sender;
    private DatagramSocket softApSocket;

    public void rtk_sc_init() {
        rtk_sc_reset();
    }

    public void rtk_sc_exit() {
        rtk_sc_stop();
    }

    public void rtk_sc_reset() {
        synchronized (stations) {
            stations.clear();
        }
    }

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public int WifiGetIpInt() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? 0 : info.getIpAddress();
    }

    public String getConnectedWifiSSID() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    public void rtk_sc_set_default_pin(String pin) {
        defaultPin = pin == null ? "" : pin;
    }

    public void rtk_sc_set_pin(String pin) {
        this.pin = pin == null ? defaultPin : pin;
    }

    public void rtk_sc_set_ssid(String ssid) {
        this.ssid = ssid == null ? "" : ssid;
    }

    public void rtk_sc_set_bssid(String bssid) {
        this.bssid = bssid == null ? "" : bssid;
    }

    public void rtk_sc_set_password(String password) {
        this.password = password == null ? "" : password;
    }

    public void rtk_sc_set_deviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void rtk_sc_set_ip(int ip) {
        this.ip = ip;
    }

    public void rtk_sc_build_profile() {
        profile = encode(ssid, password, pin, bssid, String.valueOf(ip), String.valueOf(deviceNum));
    }

    public void rtk_sc_start() {
        rtk_sc_stop();
        if (profile == null) rtk_sc_build_profile();
        final byte[] data = profile;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long end = System.currentTimeMillis() + TotalConfigTimeMs;
                try (DatagramSocket socket = new DatagramSocket()) {
                    socket.setBroadcast(true);
                    socket.setSoTimeout(Math.max(1, ProfileSendTimeIntervalMs));
                    byte[] buffer = new byte[128];
                    while (sender == Thread.currentThread() && System.currentTimeMillis() < end) {
                        for (int i = 0; i < Math.max(1, EachPacketSendCounts); i++) {
                            send(socket, data, "255.255.255.255");
                            send(socket, data, "127.0.0.1");
                        }
                        try {
                            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                            socket.receive(packet);
                            addStation(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                        } catch (SocketTimeoutException ignored) {
                            // send again
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "simpleconfig");
        sender = thread;
        thread.setDaemon(true);
        thread.start();
    }

    public void rtk_sc_stop() {
        sender = null;
    }

    public int rtk_sc_get_connected_sta_num() {
        synchronized (stations) {
            return stations.size();
        }
    }

    public void rtk_sc_get_connected_sta_info(List<HashMap<String, Object>> into) {
        synchronized (stations) {
            into.clear();
            into.addAll(stations);
        }
    }

    public void SoftAPInit(int deviceNumber, int homeApIp) {
        deviceNum = deviceNumber;
        ip = homeApIp;
    }

    /** The scanned access point that is a device's soft AP (SSID starting with "@RSC"), or null. */
    public ScanResult getDUT_by_scanResults() {
        if (wifiManager == null || wifiManager.getScanResults() == null) return null;
        for (ScanResult result : wifiManager.getScanResults()) {
            if (result.SSID != null && result.SSID.startsWith("@RSC")) return result;
        }
        return null;
    }

    /** Sends the profile to the device's soft-AP server address (little-endian int) and returns its reply, or "". */
    public String softAP_cmd_send(String ssid, String password, String bssid, String pin, int serverIp, String softApBssid) {
        byte[] data = encode(ssid, password, pin, bssid, softApBssid);
        try {
            SoftAP_ss_close();
            softApSocket = new DatagramSocket();
            softApSocket.setSoTimeout(3000);
            InetAddress address = InetAddress.getByAddress(new byte[]{
                    (byte) serverIp, (byte) (serverIp >> 8), (byte) (serverIp >> 16), (byte) (serverIp >> 24)});
            softApSocket.send(new DatagramPacket(data, data.length, address, DEVICE_PORT));
            byte[] buffer = new byte[128];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            softApSocket.receive(packet);
            String reply = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            addStation(reply);
            return reply;
        } catch (Exception e) {
            return "";
        }
    }

    public void SoftAP_ss_close() {
        if (softApSocket != null) {
            softApSocket.close();
            softApSocket = null;
        }
    }

    private void addStation(String reply) {
        String[] parts = reply.trim().split(",");
        if (parts.length < 2) return;
        HashMap<String, Object> station = new HashMap<>();
        station.put("MAC", parts[0]);
        station.put("IP", parts[1]);
        synchronized (stations) {
            for (HashMap<String, Object> s : stations) {
                if (parts[0].equals(s.get("MAC"))) return;
            }
            stations.add(station);
        }
    }

    private static void send(DatagramSocket socket, byte[] data, String host) {
        try {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), DEVICE_PORT));
        } catch (Exception ignored) {
            // no route to this address
        }
    }

    private static byte[] encode(String... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String field : fields) {
            byte[] b = (field == null ? "" : field).getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }
}
