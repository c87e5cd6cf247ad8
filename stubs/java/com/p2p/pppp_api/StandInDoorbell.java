package com.p2p.pppp_api;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the PPCS stand-in: the doorbell a connect reaches. It answers the JSON commands the
 * program writes on channel 0 (8-byte head: start code 0, command 0x80A0, little-endian length),
 * streams test-pattern video (raw I420, the stand-in codec's frame format) on channel 1 and IMA
 * ADPCM audio on channel 2 while the stream is on (command 111), takes talk audio on channel 3,
 * and plays its SD-card records on channel 4 (command 206). Stream packets carry the 32-byte head
 * the program reads (start code 0xA815AA55). Settings written with set commands are what get
 * commands answer; the factory account is admin / 123456, and the first account that logs in with
 * that password claims the doorbell as its admin; admins add and remove accounts (103-106). The device type is the last three digits of the
 * DID's number (BELL-000010-ABCDE is type 10); a type 2 doorbell has a light, whose brightness and
 * switch (320) get_parms reports as lightBrightness and lightSwitch (other types report -1, no light).
 * A visitor at the door or an alarm ({@link #ring})
 * sends the notice on channel 5 (8-byte head with start code 0x0A01, then "type=1;time=<seconds>;")
 * and uploads the camera's picture of it to the cloud ({@code cloudstub.OssCloud}). Its firmware is
 * upgraded (216, 217) to the version its vendor offers ({@link #offerFirmware}). On the LAN
 * ({@link #onLan}, or once it has read the set-up QR code's Wi-Fi, {@link #readQrCode}) it answers the
 * app's search on UDP 8600.
 */
public final class StandInDoorbell {
    static final int CHANNELS = 8;
    private static final int STREAM_START_CODE = 0xA815AA55;
    private static final int TRANSFER_CMD = 0x80A0;
    private static final int TICK_MS = 80;           // one audio packet: 640 samples at 8000 Hz
    private static final int PLAYBACK_FRAMES = 30;   // frames in each SD-card record
    private static final int MAX_BUFFERED = 4 * 1024 * 1024;

    private static final Map<String, StandInDoorbell> DEVICES = new ConcurrentHashMap<>();

    private final String did;
    private final int type;
    private final Map<String, String> users = new LinkedHashMap<>();
    private final java.util.Set<String> admins = new java.util.HashSet<>();
    private final JSONObject settings = new JSONObject();
    private final List<String> records = new ArrayList<>();
    private final List<Session> sessions = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** the firmware version its vendor offers, null when none is newer */
    private volatile String offeredFirmware = null;
    private volatile boolean onLan = false;

    static StandInDoorbell of(String did) {
        String key = did.toUpperCase(Locale.ROOT).replace("-", "");
        StandInDoorbell device = DEVICES.get(key);
        if (device == null) {
            device = new StandInDoorbell(key);
            DEVICES.put(key, device);
        }
        return device;
    }

    private StandInDoorbell(String did) {
        this.did = did;
        String number = did.substring(did.length() - 11, did.length() - 5);
        type = Integer.parseInt(number) % 1000;
        users.put("admin", "123456");
        admins.add("admin");
        try {
            settings.put("deviceName", "IKBELL").put("sysver", "1.0.0").put("mic", 50).put("spk", 50)
                    .put("luminance", 50).put("contrast", 50).put("hue", 50).put("satuature", 50)
                    .put("rotmir", 0).put("ircut", 0).put("lightBrightness", type == 2 ? 50 : -1).put("lightSwitch", 0)
                    .put("timeZone", 8).put("stream", 1).put("online", 1).put("watch", 0)
                    .put("power", 90).put("charging", 0).put("delayTime", 5);
        } catch (Exception ignored) {
        }
        // The SD card: two records this morning and one yesterday evening.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        String today = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = f.format(c.getTime());
        records.add(today + "080000_0.mp4");
        records.add(today + "093015_1.mp4");
        records.add(yesterday + "184500_0.mp4");
    }

    Session open() {
        Session session = new Session();
        sessions.add(session);
        return session;
    }

    /** The DID as the doorbell names itself: PREFIX-NNNNNN-XXXXX. */
    private String name() {
        int n = did.length();
        return did.substring(0, n - 11) + "-" + did.substring(n - 11, n - 5) + "-" + did.substring(n - 5);
    }

    /** The doorbell's vendor offers a firmware version: the doorbell reports it on 216 and takes it on 217. */
    public static void offerFirmware(String did, String version) {
        of(did).offeredFirmware = version;
    }

    /**
     * Someone presses the doorbell's button (type 1, a visitor) or its sensor raises an alarm
     * (type 2): every connected app gets the notice with the time of the event, and the doorbell
     * uploads its picture of it to its cloud folder, "<did>/alarm/<yyyyMMdd>/<yyyy-MM-dd>_<HH-mm-ss>-<type>.jpg".
     */
    public static void ring(String did, int type) {
        long now = System.currentTimeMillis();
        StandInDoorbell device = of(did);
        cloudstub.OssCloud.put(device.name() + "/alarm/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + "/"
                + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(now) + "-" + type + ".jpg", jpeg(pattern(320, 240, 0), 320, 240));
        byte[] body = ("type=" + type + ";time=" + now / 1000 + ";").getBytes();
        byte[] packet = new byte[8 + body.length];
        packet[0] = 0x01;
        packet[1] = 0x0A;
        putInt(packet, 4, body.length);
        System.arraycopy(body, 0, packet, 8, body.length);
        for (Session session : device.sessions) {
            session.toApp(5).write(packet);
        }
    }

    // ---- the LAN: SearchDeviceHelper's probe ("DH" 1 1) to the broadcast address, port 8600 ----

    static final int LAN_PORT = 8600;
    /** The phone's Wi-Fi here is 127.0.0.x: its broadcast address, where the doorbells listen. */
    static final String LAN_BROADCAST = "127.0.0.255";
    /** The doorbells' address on it (this machine). */
    static final String LAN_ADDRESS = "127.0.0.1";
    private static DatagramSocket lan;

    /** The doorbell is on the phone's Wi-Fi: it answers the app's search. */
    public static void onLan(String did) throws IOException {
        listenOnLan();
        of(did).onLan = true;
    }

    /**
     * The doorbell's camera reads the set-up QR code ({"ssid","password"}, Bell2DeviceQrCodeActivity):
     * it joins that Wi-Fi, the phone's, and answers the app's search from then on.
     */
    public static void readQrCode(String did, String text) throws Exception {
        JSONObject wifi = new JSONObject(text);
        if (!wifi.optString("ssid").isEmpty()) {
            of(did).settings.put("ssid", wifi.optString("ssid")).put("password", wifi.optString("password"));
            onLan(did);
        }
    }

    /**
     * One socket for the doorbells on the LAN, at the broadcast address; the app holds port 8600 on
     * this machine too, so the port is shared (SO_REUSEADDR, as cloudstub.BrivazaWifiDevices does).
     * A probe is answered by each doorbell on the LAN: its IP at 4, DID at 92, name at 124.
     */
    private static synchronized void listenOnLan() throws IOException {
        if (lan != null) {
            return;
        }
        cloudstub.BrivazaWifiDevices.shareUdpPorts();
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(LAN_BROADCAST, LAN_PORT));
        lan = socket;
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[600];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket probe = new DatagramPacket(buffer, buffer.length);
                    socket.receive(probe);
                    if (probe.getLength() < 4 || buffer[0] != 0x44 || buffer[1] != 0x48) {
                        continue;
                    }
                    for (StandInDoorbell device : DEVICES.values()) {
                        if (device.onLan) {
                            byte[] answer = new byte[300];
                            answer[0] = 0x44;
                            answer[1] = 0x48;
                            answer[2] = 0x01;
                            answer[3] = 0x02;
                            put(answer, 4, 16, LAN_ADDRESS);
                            put(answer, 92, 24, device.name());
                            put(answer, 124, 80, device.settings.optString("deviceName"));
                            socket.send(new DatagramPacket(answer, answer.length, probe.getSocketAddress()));
                        }
                    }
                } catch (IOException e) {
                    // closed, or the app went away: listen on
                }
            }
        }, "StandInDoorbell-LAN");
        thread.setDaemon(true);
        thread.start();
    }

    /** text into its field of the answer, NUL-padded */
    private static void put(byte[] answer, int at, int size, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, answer, at, Math.min(bytes.length, size - 1));
    }

    /** One connection: its channels' read buffers and what it streams. */
    final class Session implements Runnable {
        private final Pipe[] toApp = new Pipe[CHANNELS];
        private volatile boolean closed = false;
        private volatile int video = 0;
        private volatile int audio = 0;
        private volatile String playFile = null;
        private int playFrame = 0;
        private int frameNo = 0;
        private long talkBytes = 0;

        Session() {
            for (int i = 0; i < CHANNELS; i++) {
                toApp[i] = new Pipe();
            }
            Thread t = new Thread(this, "StandInDoorbell-" + did);
            t.setDaemon(true);
            t.start();
        }

        boolean isClosed() {
            return closed;
        }

        Pipe toApp(int channel) {
            return toApp[channel];
        }

        void close() {
            closed = true;
            sessions.remove(this);
            for (Pipe p : toApp) {
                p.close();
            }
        }

        void fromApp(int channel, byte[] data, int size) {
            if (channel == 0 && size >= 8) {
                int cmd = (data[2] & 0xFF) | ((data[3] & 0xFF) << 8);
                int length = (data[4] & 0xFF) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
                if (cmd == TRANSFER_CMD && length >= 0 && 8 + length <= size) {
                    // the program writes from several threads; the doorbell takes one command at a time
                    synchronized (StandInDoorbell.this) {
                        command(new String(data, 8, length));
                    }
                }
            } else if (channel == 3 && size > 32) {
                // talk audio for the doorbell's speaker
                talkBytes += size - 32;
            }
        }

        private void command(String text) {
            JSONObject in;
            JSONObject out = new JSONObject();
            try {
                in = new JSONObject(text);
                int cmd = in.optInt("cmd");
                out.put("cmd", cmd);
                String user = in.optString("user");
                String pwd = in.optString("pwd");
                // A doorbell that only has its factory account is claimed by the first account
                // that logs in with the default password: it becomes the doorbell's admin.
                if (!users.containsKey(user) && admins.size() == 1 && admins.contains("admin")
                        && "123456".equals(pwd) && !user.isEmpty()) {
                    users.put(user, pwd);
                    admins.add(user);
                }
                if (!pwd.equals(users.get(user))) {
                    out.put("result", -3);
                    reply(out);
                    return;
                }
                out.put("result", 0);
                String pro = in.optString("pro");
                switch (cmd) {
                    case 100:
                        out.put("type", type).put("admin", admins.contains(user) ? 1 : 0).put("mode", 0)
                                .put("pushMode", 0).put("switchResolution", 0);
                        break;
                    case 103:
                        userList(out);
                        break;
                    case 104:
                        if (!admins.contains(user) || in.optString("newuser").isEmpty()
                                || users.containsKey(in.optString("newuser")) || users.size() >= 8) {
                            out.put("result", -1);
                        } else {
                            users.put(in.optString("newuser"), in.optString("newpwd"));
                        }
                        userList(out);
                        break;
                    case 105:
                        if (!admins.contains(user) || admins.contains(in.optString("deluser"))
                                || users.remove(in.optString("deluser")) == null) {
                            out.put("result", -1);
                        }
                        userList(out);
                        break;
                    case 106:
                        String edit = in.optString("edituser");
                        if ((!admins.contains(user) && !user.equals(edit)) || !users.containsKey(edit)) {
                            out.put("result", -1);
                        } else {
                            users.remove(edit);
                            String renamed = in.optString("newuser").isEmpty() ? edit : in.optString("newuser");
                            users.put(renamed, in.optString("newpwd"));
                            if (admins.remove(edit)) {
                                admins.add(renamed);
                            }
                        }
                        userList(out);
                        break;
                    case 102:
                        out.put("power", settings.optInt("power")).put("charging", settings.optInt("charging"));
                        break;
                    case 135:
                        // set_vol: the microphone's gain and the speaker's volume, which get_parms reports as mic and spk
                        settings.put("mic", in.optInt("inputvol")).put("spk", in.optInt("outputvol"));
                        break;
                    case 320:
                        // set_light_param: the light's brightness or its switch, which get_parms reports as lightBrightness
                        // and lightSwitch; a doorbell without a light refuses
                        if (settings.optInt("lightBrightness") < 0) {
                            out.put("result", -1);
                        } else {
                            settings.put("lightBrightness", in.optInt("brightness", settings.optInt("lightBrightness")))
                                    .put("lightSwitch", in.optInt("switch", settings.optInt("lightSwitch")));
                        }
                        break;
                    case 111:
                        video = in.optInt("video", video);
                        audio = in.optInt("audio", audio);
                        if (video > 0) {
                            settings.put("stream", video);
                        }
                        break;
                    case 216:
                        out.put("currVersion", settings.optString("sysver"));
                        if (offeredFirmware != null) {
                            out.put("newVersion", offeredFirmware);
                        }
                        break;
                    case 217:
                        // upgrades to the offered version only
                        if (offeredFirmware == null || !offeredFirmware.equals(in.optString("newVersion"))) {
                            out.put("result", -1);
                        } else {
                            settings.put("sysver", offeredFirmware);
                            offeredFirmware = null;
                        }
                        break;
                    case 205:
                        yearOfRecords(in.optInt("year"), out);
                        break;
                    case 207:
                        dayOfRecords(in.optString("ymd"), out);
                        break;
                    case 206:
                        synchronized (this) {
                            playFile = in.optInt("type") == 1 && records.contains(in.optString("filename"))
                                    ? in.optString("filename") : null;
                            playFrame = 0;
                        }
                        if (in.has("filename") && !records.contains(in.optString("filename"))) {
                            out.put("result", -1);
                        }
                        break;
                    default:
                        if (pro.startsWith("get_")) {
                            copy(settings, out);
                            out.put("time", System.currentTimeMillis() / 1000);
                        } else {
                            copy(in, settings);
                        }
                        break;
                }
            } catch (Exception e) {
                return;
            }
            reply(out);
        }

        /** The doorbell's accounts as get_user answers them: the admins first. */
        private void userList(JSONObject out) throws Exception {
            org.json.JSONArray list = new org.json.JSONArray();
            for (boolean admin : new boolean[]{true, false}) {
                for (Map.Entry<String, String> e : users.entrySet()) {
                    if (admins.contains(e.getKey()) == admin) {
                        list.put(new JSONObject().put("user", e.getKey()).put("pwd", e.getValue())
                                .put("isAdmin", admin ? 1 : 0));
                    }
                }
            }
            out.put("count", list.length()).put("data", list);
        }

        private void copy(JSONObject from, JSONObject to) throws Exception {
            for (Iterator<String> it = from.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!key.equals("pro") && !key.equals("cmd") && !key.equals("user") && !key.equals("pwd")
                        && !key.equals("result")) {
                    to.put(key, from.get(key));
                }
            }
        }

        private void yearOfRecords(int year, JSONObject out) throws Exception {
            int[] months = new int[12];
            for (String name : records) {
                if (Integer.parseInt(name.substring(0, 4)) == year) {
                    int month = Integer.parseInt(name.substring(4, 6));
                    int day = Integer.parseInt(name.substring(6, 8));
                    months[month - 1] |= 1 << (day - 1);
                }
            }
            out.put("year", year);
            for (int i = 0; i < 12; i++) {
                out.put("month[" + i + "]", months[i]);
            }
        }

        private void dayOfRecords(String ymd, JSONObject out) throws Exception {
            String day = ymd.replace("_", "").replace("-", "");
            int n = 0;
            for (String name : records) {
                if (name.startsWith(day)) {
                    out.put("record_name[" + n + "]", name);
                    n++;
                }
            }
            out.put("record_num", n);
        }

        private void reply(JSONObject out) {
            byte[] body = out.toString().getBytes();
            byte[] packet = new byte[8 + body.length];
            packet[2] = (byte) 0xA0;
            packet[3] = (byte) 0x80;
            putInt(packet, 4, body.length);
            System.arraycopy(body, 0, packet, 8, body.length);
            toApp[0].write(packet);
        }

        @Override
        public void run() {
            long tick = 0;
            while (!closed) {
                try {
                    Thread.sleep(TICK_MS);
                } catch (InterruptedException e) {
                    return;
                }
                tick++;
                int seconds = (int) (System.currentTimeMillis() / 1000);
                if (audio > 0) {
                    short[] pcm = tone(640, tick * 640);
                    send(2, 6, 0, 0, seconds, (int) tick, 0, Adpcm.encode(pcm));
                }
                if (video > 0 && tick % 2 == 0) {
                    // stream 1 is HD (640x480, resolution code 0), 2 is SD (320x240, code 1)
                    int code = video == 1 ? 0 : 1;
                    int w = code == 0 ? 640 : 320;
                    int h = code == 0 ? 480 : 240;
                    send(1, frameNo % 15 == 0 ? 0 : 1, 0, code, seconds, frameNo, 0, pattern(w, h, frameNo));
                    frameNo++;
                }
                synchronized (this) {
                    if (playFile != null) {
                        if (tick % 2 == 0) {
                            playFrame++;
                            send(4, playFrame == 1 ? 0 : 1, 0, 1, seconds, playFrame, PLAYBACK_FRAMES,
                                    pattern(320, 240, playFrame * 7));
                            if (playFrame >= PLAYBACK_FRAMES) {
                                playFile = null;
                            }
                        }
                        byte[] raw = pcmBytes(tone(640, tick * 640));
                        send(4, 6, 0, 1, seconds, playFrame, PLAYBACK_FRAMES, raw);
                    }
                }
            }
        }

        private void send(int channel, int frameType, int streamId, int resolution, int seconds, int no, int total,
                          byte[] body) {
            if (toApp[channel].available() > MAX_BUFFERED) {
                return; // nobody reads: the frame is lost, as on a network
            }
            byte[] head = new byte[32];
            putInt(head, 0, STREAM_START_CODE);
            head[4] = (byte) frameType;
            head[5] = (byte) streamId;
            putInt(head, 8, seconds);
            putInt(head, 12, no);
            putInt(head, 16, body.length);
            head[20] = 1;
            head[21] = (byte) resolution;
            head[24] = 1;
            head[26] = 6;
            putInt(head, 28, total);
            byte[] packet = new byte[32 + body.length];
            System.arraycopy(head, 0, packet, 0, 32);
            System.arraycopy(body, 0, packet, 32, body.length);
            toApp[channel].write(packet);
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    /** The doorbell's camera: eight grey bars that move one step each frame, in I420. */
    private static byte[] pattern(int w, int h, int frame) {
        byte[] yuv = new byte[w * h * 3 / 2];
        int bar = w / 8;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                yuv[y * w + x] = (byte) (((((x + frame * 4) / bar) % 8) * 32) + 16);
            }
        }
        for (int i = w * h; i < yuv.length; i++) {
            yuv[i] = (byte) 128;
        }
        return yuv;
    }

    /** An I420 picture as the JPEG the doorbell uploads (its grey levels). */
    private static byte[] jpeg(byte[] yuv, int w, int h) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        image.getRaster().setDataElements(0, 0, w, h, java.util.Arrays.copyOf(yuv, w * h));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The doorbell's microphone: a 440 Hz tone at 8000 Hz. */
    private static short[] tone(int samples, long start) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) {
            pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (start + i) / 8000.0));
        }
        return pcm;
    }

    private static byte[] pcmBytes(short[] pcm) {
        byte[] b = new byte[pcm.length * 2];
        for (int i = 0; i < pcm.length; i++) {
            b[2 * i] = (byte) pcm[i];
            b[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        return b;
    }

    /** IMA ADPCM, 4 bits a sample, low nibble first, each packet starting from a zero state. */
    static final class Adpcm {
        private static final int[] INDEX = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
        private static final int[] STEP = {7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37,
                41, 45, 50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
                337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707,
                1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845,
                8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794,
                32767};

        static byte[] encode(short[] pcm) {
            byte[] out = new byte[pcm.length / 2];
            int pred = 0;
            int index = 0;
            for (int i = 0; i < pcm.length; i++) {
                int step = STEP[index];
                int diff = pcm[i] - pred;
                int code = 0;
                if (diff < 0) {
                    code = 8;
                    diff = -diff;
                }
                int vpdiff = step >> 3;
                if (diff >= step) {
                    code |= 4;
                    diff -= step;
                    vpdiff += step;
                }
                step >>= 1;
                if (diff >= step) {
                    code |= 2;
                    diff -= step;
                    vpdiff += step;
                }
                step >>= 1;
                if (diff >= step) {
                    code |= 1;
                    vpdiff += step;
                }
                pred += (code & 8) != 0 ? -vpdiff : vpdiff;
                pred = Math.max(-32768, Math.min(32767, pred));
                index = Math.max(0, Math.min(88, index + INDEX[code]));
                if ((i & 1) == 0) {
                    out[i / 2] = (byte) code;
                } else {
                    out[i / 2] |= (byte) (code << 4);
                }
            }
            return out;
        }
    }

    /** A channel's read buffer: bytes the doorbell sent and the program has not read yet. */
    static final class Pipe {
        private byte[] buf = new byte[64 * 1024];
        private int start = 0;
        private int end = 0;
        private boolean closed = false;

        synchronized int available() {
            return end - start;
        }

        synchronized void write(byte[] data) {
            if (closed) {
                return;
            }
            if (end + data.length > buf.length) {
                int n = end - start;
                byte[] nb = buf.length - n >= data.length ? buf : new byte[Math.max(buf.length * 2, n + data.length)];
                System.arraycopy(buf, start, nb, 0, n);
                buf = nb;
                start = 0;
                end = n;
            }
            System.arraycopy(data, 0, buf, end, data.length);
            end += data.length;
            notifyAll();
        }

        /** Waits for n bytes up to timeoutMs, then takes what there is; -1 once closed. */
        synchronized int read(byte[] into, int n, int timeoutMs) {
            long deadline = System.currentTimeMillis() + Math.max(0, timeoutMs);
            while (!closed && end - start < n) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (closed) {
                return -1;
            }
            int got = Math.min(n, end - start);
            System.arraycopy(buf, start, into, 0, got);
            start += got;
            return got;
        }

        synchronized void close() {
            closed = true;
            notifyAll();
        }
    }
}
