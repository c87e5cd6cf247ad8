// Stand-in for Espressif EspTouch (com.esp_touch): broadcasts the Wi-Fi name, BSSID and password to
// 255.255.255.255:7001 (one datagram: ssid, bssid and password, each preceded by its length) and listens on
// UDP 18266 for devices that answer with 1 byte, 6 bytes BSSID and 4 bytes IPv4 address. Gives up after the
// timeout; the first result then is a failure (or cancelled after interrupt()).
package com.esp_touch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    public static final int TARGET_PORT = 7001;
    public static final int LISTEN_PORT = 18266;
    private static final int TIMEOUT_MS = 58000;
    private static final int INTERVAL_MS = 100;

    private final String ssid;
    private final String bssid;
    private final String password;
    private IEsptouchListener listener;
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        ssid = apSsid == null ? "" : apSsid;
        bssid = apBssid == null ? "" : apBssid;
        password = apPassword == null ? "" : apPassword;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        if (expectTaskResultCount <= 0) expectTaskResultCount = Integer.MAX_VALUE;
        List<IEsptouchResult> results = new ArrayList<>();
        byte[] profile = profile();
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        try (DatagramSocket receiver = new DatagramSocket(null);
             DatagramSocket sender = new DatagramSocket()) {
            receiver.setReuseAddress(true);
            receiver.bind(new InetSocketAddress(LISTEN_PORT));
            receiver.setSoTimeout(INTERVAL_MS);
            sender.setBroadcast(true);
            byte[] buffer = new byte[64];
            while (!interrupted && System.currentTimeMillis() < deadline && results.size() < expectTaskResultCount) {
                for (String target : new String[]{"255.255.255.255", "127.0.0.1"}) {
                    try {
                        sender.send(new DatagramPacket(profile, profile.length, InetAddress.getByName(target), TARGET_PORT));
                    } catch (Exception ignored) {
                        // no broadcast route: the loopback copy still goes out
                    }
                }
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    receiver.receive(packet);
                    if (packet.getLength() < 11) continue;
                    byte[] data = packet.getData();
                    StringBuilder mac = new StringBuilder();
                    for (int i = 1; i <= 6; i++) mac.append(String.format("%02x", data[i] & 0xFF));
                    InetAddress address = InetAddress.getByAddress(new byte[]{data[7], data[8], data[9], data[10]});
                    boolean known = false;
                    for (IEsptouchResult r : results) known |= r.getBssid().equals(mac.toString());
                    if (known) continue;
                    Result result = new Result(true, mac.toString(), address, false);
                    results.add(result);
                    if (listener != null) listener.onEsptouchResultAdded(result);
                } catch (SocketTimeoutException ignored) {
                    // send the profile again
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (results.isEmpty()) results.add(new Result(false, null, null, interrupted));
        return results;
    }

    private byte[] profile() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String s : new String[]{ssid, bssid, password}) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    private static final class Result implements IEsptouchResult {
        private final boolean suc;
        private final String bssid;
        private final InetAddress address;
        private final boolean cancelled;

        Result(boolean suc, String bssid, InetAddress address, boolean cancelled) {
            this.suc = suc;
            this.bssid = bssid;
            this.address = address;
            this.cancelled = cancelled;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}
