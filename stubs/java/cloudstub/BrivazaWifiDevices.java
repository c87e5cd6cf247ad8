package cloudstub;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.DatagramSocketImpl;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the old Wi-Fi smart home's devices (com.brivaza.smarthome) while they are set up, on this
 * machine, speaking the provisioning protocols of AddDeviceAPmodeActivity, AddDeviceActivity and
 * ConfigDoorLock:
 * <ul>
 * <li>a socket or alarm host with its hotspot open takes {"ssid","pwd","svrip","heartbeat"} on UDP 8888
 * (the AP-mode address, pointed here by opendoor.server.host) and answers {"mac"};</li>
 * <li>set up by smart config it hears the EspTouch profile (UDP 7001; answers 1 byte, its MAC and IPv4 to
 * port 18266) or the SimpleConfig profile (UDP 8864; answers "MAC,IP"), then takes {"svrip","heartbeat"} on
 * UDP 8989 and answers {"code","ip","mac"};</li>
 * <li>a door lock hears the AirKiss packet lengths on UDP 10000 and broadcasts the random char back.</li>
 * </ul>
 * A device joins only the home Wi-Fi with the right name and password; a socket or alarm host then has no
 * hotspot and hears no smart config any more, and reports in to the cloud stand-in at the server address it
 * was given (code = its MAC without colons), a lock links.
 * <p>
 * On two machines the phone and the device each hold UDP 8888 (8989); here they share one, so creating a
 * socket or alarm host makes every UDP socket opened afterwards reuse its address (SO_REUSEADDR). The device
 * listens on the loopback address itself, which takes the phone's datagrams before the phone's wildcard
 * socket does, and leaves the port before it answers on it.
 */
public final class BrivazaWifiDevices {
    public static final int AP_PORT = 8888;
    public static final int SERVER_IP_PORT = 8989;
    public static final int ESPTOUCH_PORT = 7001;
    public static final int ESPTOUCH_REPLY_PORT = 18266;
    public static final int SIMPLECONFIG_PORT = 8864;
    public static final int AIRKISS_PORT = 10000;
    /** The brivaza service port at the server address (Constant.SERVER_DATA_PORT). */
    public static final int CLOUD_PORT = 8080;
    /** This machine, where the devices are. */
    public static final String ADDRESS = "127.0.0.1";

    private static final Gson GSON = new Gson();
    private static final List<DatagramSocket> SOCKETS = new CopyOnWriteArrayList<>();
    private static boolean sharing;
    private static volatile String homeSsid = "";
    private static volatile String homePassword = "";

    private BrivazaWifiDevices() {
    }

    /** The home Wi-Fi the devices can join. */
    public static void homeNetwork(String ssid, String password) {
        homeSsid = ssid;
        homePassword = password;
    }

    /** Stops every device's listening. */
    public static void stopAll() {
        for (DatagramSocket socket : SOCKETS) {
            socket.close();
        }
        SOCKETS.clear();
    }

    /** A socket or alarm host (type as the cloud knows it, e.g. "24" socket, "21" alarm host) waiting to be set up. */
    public static void device(String mac, String name, String type) throws IOException {
        shareUdpPorts();
        Device device = new Device(mac.toLowerCase(), name, type);
        device.setup.add(listen(new InetSocketAddress(ADDRESS, AP_PORT), device::apMode));
        device.setup.add(listen(new InetSocketAddress(ESPTOUCH_PORT), device::espTouch));
        device.setup.add(listen(new InetSocketAddress(SIMPLECONFIG_PORT), device::simpleConfig));
    }

    /** A door lock with this device number waiting for AirKiss. */
    public static void lock(String deviceNo) throws IOException {
        listen(new InetSocketAddress(AIRKISS_PORT), new AirKissLock(deviceNo)::hear);
    }

    interface Receiver {
        void receive(DatagramSocket socket, DatagramPacket packet) throws IOException;
    }

    private static DatagramSocket listen(SocketAddress address, Receiver receiver) throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.setReceiveBufferSize(1 << 20);
        socket.bind(address);
        SOCKETS.add(socket);
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    receiver.receive(socket, packet);
                } catch (Exception e) {
                    // closed, or a datagram it cannot read: listen on
                }
            }
        }, "device " + address);
        thread.setDaemon(true);
        thread.start();
        return socket;
    }

    private static void send(byte[] data, SocketAddress to) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.send(new DatagramPacket(data, data.length, to));
        }
    }

    private static boolean home(String ssid, String password) {
        return homeSsid.equals(ssid) && homePassword.equals(password);
    }

    /** Length-prefixed UTF-8 fields, as the EspTouch and SimpleConfig stand-ins send their profiles. */
    private static List<String> fields(DatagramPacket packet) {
        List<String> fields = new ArrayList<>();
        byte[] data = packet.getData();
        int i = packet.getOffset();
        int end = i + packet.getLength();
        while (i < end) {
            int length = data[i++] & 0xFF;
            fields.add(new String(data, i, Math.min(length, end - i), StandardCharsets.UTF_8));
            i += length;
        }
        return fields;
    }

    private static final class Device {
        final String mac;
        final String code;
        final String name;
        final String type;
        /** The hotspot and smart-config listeners, open until the device is on the home Wi-Fi. */
        final List<DatagramSocket> setup = new CopyOnWriteArrayList<>();
        boolean joined;

        Device(String mac, String name, String type) {
            this.mac = mac;
            this.code = mac.replace(":", "");
            this.name = name;
            this.type = type;
        }

        /** From the hotspot: the home Wi-Fi and the server, answered with the MAC; the hotspot then closes. */
        void apMode(DatagramSocket socket, DatagramPacket packet) throws IOException {
            Map<?, ?> request = GSON.fromJson(new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8), Map.class);
            if (request == null || request.get("svrip") == null) return;
            socket.close();
            send(GSON.toJson(java.util.Collections.singletonMap("mac", mac)).getBytes(StandardCharsets.UTF_8), packet.getSocketAddress());
            if (home(String.valueOf(request.get("ssid")), String.valueOf(request.get("pwd")))) {
                synchronized (this) {
                    joined = true;
                    leaveSetup();
                }
                reportIn(String.valueOf(request.get("svrip")));
            }
        }

        /** EspTouch profile: ssid, bssid, password. */
        void espTouch(DatagramSocket socket, DatagramPacket packet) throws IOException {
            List<String> profile = fields(packet);
            if (profile.size() < 3 || !join(profile.get(0), profile.get(2))) return;
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(profile.get(0).length() + profile.get(2).length());
            reply.write(macBytes(), 0, 6);
            reply.write(InetAddress.getByName(ADDRESS).getAddress(), 0, 4);
            send(reply.toByteArray(), new InetSocketAddress(packet.getAddress(), ESPTOUCH_REPLY_PORT));
        }

        /** SimpleConfig profile: ssid, password, pin, bssid, phone IP, device count. */
        void simpleConfig(DatagramSocket socket, DatagramPacket packet) throws IOException {
            List<String> profile = fields(packet);
            if (profile.size() < 2 || !join(profile.get(0), profile.get(1))) return;
            send((mac + "," + ADDRESS).getBytes(StandardCharsets.UTF_8), packet.getSocketAddress());
        }

        /** Joins the home Wi-Fi once, leaving its hotspot; there it waits for the server address on UDP 8989. */
        synchronized boolean join(String ssid, String password) throws IOException {
            if (!home(ssid, password)) return false;
            if (!joined) {
                joined = true;
                leaveSetup();
                listen(new InetSocketAddress(ADDRESS, SERVER_IP_PORT), this::serverIp);
            }
            return true;
        }

        /** Closes the hotspot and stops hearing smart config. */
        void leaveSetup() {
            for (DatagramSocket socket : setup) {
                socket.close();
            }
        }

        void serverIp(DatagramSocket socket, DatagramPacket packet) throws IOException {
            Map<?, ?> request = GSON.fromJson(new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8), Map.class);
            if (request == null || request.get("svrip") == null) return;
            socket.close();
            Map<String, String> reply = new HashMap<>();
            reply.put("code", code);
            reply.put("ip", ADDRESS);
            reply.put("mac", mac);
            send(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), packet.getSocketAddress());
            reportIn(String.valueOf(request.get("svrip")));
        }

        /** Connects to the server it was given and is known there from then on. */
        void reportIn(String serverIp) {
            try (Socket server = new Socket()) {
                server.connect(new InetSocketAddress(serverIp, CLOUD_PORT), 5000);
                BrivazaRoutes.deviceOnline(code, name, type, code);
            } catch (IOException e) {
                // the server is not there: the device stays unknown to the cloud
            }
        }

        byte[] macBytes() {
            byte[] bytes = new byte[6];
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }

    /**
     * Decodes AirKiss from the packet lengths (magic code: data length and SSID CRC; prefix code: password
     * length; sequences: CRC, index and up to 4 bytes of password + random char + SSID).
     */
    private static final class AirKissLock {
        final String deviceNo;
        final int[] window = new int[4];
        final Map<Integer, byte[]> chunks = new HashMap<>();
        final List<Integer> header = new ArrayList<>();
        final ByteArrayOutputStream chunk = new ByteArrayOutputStream();
        int seen;
        int total = -1;
        int ssidCrc;
        int passwordLength = -1;
        boolean done;

        AirKissLock(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        void hear(DatagramSocket socket, DatagramPacket packet) throws IOException {
            if (done) return;
            int length = packet.getLength();
            System.arraycopy(window, 1, window, 0, 3);
            window[3] = length;
            if (++seen >= 4 && nibbles(0x00)) {
                total = ((window[0] & 0xF) == 8 ? 0 : (window[0] & 0xF) << 4) | (window[1] & 0xF);
                ssidCrc = (window[2] & 0xF) << 4 | (window[3] & 0xF);
            } else if (seen >= 4 && nibbles(0x40) && crc8(new byte[]{(byte) ((window[0] & 0xF) << 4 | (window[1] & 0xF))})
                    == ((window[2] & 0xF) << 4 | (window[3] & 0xF))) {
                passwordLength = (window[0] & 0xF) << 4 | (window[1] & 0xF);
            }
            if (length >= 0x100 && length <= 0x1FF && header.size() == 2 && total >= 0) {
                chunk.write(length & 0xFF);
                int index = header.get(1) & 0x7F;
                if (chunk.size() == Math.min(4, total - 4 * index)) {
                    byte[] withIndex = new byte[chunk.size() + 1];
                    withIndex[0] = (byte) index;
                    System.arraycopy(chunk.toByteArray(), 0, withIndex, 1, chunk.size());
                    if ((crc8(withIndex) & 0x7F) == (header.get(0) & 0x7F)) {
                        chunks.put(index, Arrays.copyOfRange(withIndex, 1, withIndex.length));
                    }
                    header.clear();
                    chunk.reset();
                }
            } else if (length >= 0x80 && length <= 0xFF) {
                if (header.size() == 2 || chunk.size() > 0) {
                    header.clear();
                    chunk.reset();
                }
                header.add(length);
            } else {
                header.clear();
                chunk.reset();
            }
            decoded();
        }

        private boolean nibbles(int first) {
            for (int i = 0; i < 4; i++) {
                if ((window[i] & 0xFF0) != first + 0x10 * i) return false;
            }
            return true;
        }

        private void decoded() throws IOException {
            if (total <= 0 || passwordLength < 0 || passwordLength >= total) return;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (int index = 0; 4 * index < total; index++) {
                byte[] bytes = chunks.get(index);
                if (bytes == null) return;
                data.write(bytes, 0, bytes.length);
            }
            byte[] all = data.toByteArray();
            byte[] ssid = Arrays.copyOfRange(all, passwordLength + 1, total);
            if (crc8(ssid) != ssidCrc) return;
            done = true;
            String password = new String(all, 0, passwordLength, StandardCharsets.UTF_8);
            if (!home(new String(ssid, StandardCharsets.UTF_8), password)) return;
            BrivazaRoutes.lock(deviceNo).linked = true;
            byte[] random = {all[passwordLength]};
            for (int i = 0; i < 20; i++) {
                send(random, new InetSocketAddress("255.255.255.255", AIRKISS_PORT));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** CRC-8, polynomial 0x31 reflected (Dallas/Maxim), as AirKiss uses it. */
        private static int crc8(byte[] bytes) {
            int crc = 0;
            for (byte b : bytes) {
                int value = b & 0xFF;
                for (int i = 0; i < 8; i++) {
                    int mix = (crc ^ value) & 0x01;
                    crc >>>= 1;
                    if (mix != 0) crc ^= 0x8C;
                    value >>>= 1;
                }
            }
            return crc & 0xFF;
        }
    }

    /** Makes every UDP socket opened from now on in this JVM reuse its address (see the class comment). */
    @SuppressWarnings("deprecation")
    public static synchronized void shareUdpPorts() throws IOException {
        if (sharing) return;
        try {
            DatagramSocket.setDatagramSocketImplFactory(SharedPortSocket::new);
        } catch (SocketException alreadySet) {
            // set by this class as loaded for an earlier test environment in this JVM
        }
        sharing = true;
    }

    /** A UDP socket (the JDK's own, through a DatagramChannel) that is bound with SO_REUSEADDR. */
    @SuppressWarnings("deprecation")
    private static final class SharedPortSocket extends DatagramSocketImpl {
        private DatagramSocket socket;

        @Override
        protected void create() throws SocketException {
            try {
                socket = DatagramChannel.open().socket();
                socket.setReuseAddress(true);
            } catch (IOException e) {
                throw new SocketException(e.getMessage());
            }
        }

        @Override
        protected void bind(int port, InetAddress address) throws SocketException {
            socket.bind(new InetSocketAddress(address, port));
            localPort = socket.getLocalPort();
        }

        @Override
        protected void connect(InetAddress address, int port) throws SocketException {
            socket.connect(address, port);
        }

        @Override
        protected void disconnect() {
            socket.disconnect();
        }

        @Override
        protected void send(DatagramPacket packet) throws IOException {
            socket.send(packet);
        }

        @Override
        protected void receive(DatagramPacket packet) throws IOException {
            socket.receive(packet);
        }

        @Override
        protected int peek(InetAddress address) throws IOException {
            throw new SocketException("peek");
        }

        @Override
        protected int peekData(DatagramPacket packet) throws IOException {
            throw new SocketException("peek");
        }

        @Override
        protected void close() {
            socket.close();
        }

        @Override
        public void setOption(int option, Object value) throws SocketException {
            switch (option) {
                case SO_TIMEOUT:
                    socket.setSoTimeout((Integer) value);
                    break;
                case SO_BROADCAST:
                    socket.setBroadcast((Boolean) value);
                    break;
                case SO_RCVBUF:
                    socket.setReceiveBufferSize((Integer) value);
                    break;
                case SO_SNDBUF:
                    socket.setSendBufferSize((Integer) value);
                    break;
                case IP_TOS:
                    socket.setTrafficClass((Integer) value);
                    break;
                default:
                    // SO_REUSEADDR stays on
                    break;
            }
        }

        @Override
        public Object getOption(int option) throws SocketException {
            switch (option) {
                case SO_TIMEOUT:
                    return socket.getSoTimeout();
                case SO_BROADCAST:
                    return socket.getBroadcast();
                case SO_RCVBUF:
                    return socket.getReceiveBufferSize();
                case SO_SNDBUF:
                    return socket.getSendBufferSize();
                case IP_TOS:
                    return socket.getTrafficClass();
                case SO_BINDADDR:
                    return socket.getLocalAddress();
                case SO_REUSEADDR:
                    return true;
                default:
                    return null;
            }
        }

        @Override
        protected void setTimeToLive(int ttl) {
        }

        @Override
        protected int getTimeToLive() {
            return 1;
        }

        @Override
        protected void setTTL(byte ttl) {
        }

        @Override
        protected byte getTTL() {
            return 1;
        }

        @Override
        protected void join(InetAddress group) throws IOException {
            throw new SocketException("multicast");
        }

        @Override
        protected void leave(InetAddress group) throws IOException {
            throw new SocketException("multicast");
        }

        @Override
        protected void joinGroup(SocketAddress group, NetworkInterface networkInterface) throws IOException {
            throw new SocketException("multicast");
        }

        @Override
        protected void leaveGroup(SocketAddress group, NetworkInterface networkInterface) throws IOException {
            throw new SocketException("multicast");
        }
    }
}
