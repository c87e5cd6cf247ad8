package cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes of the old Wi-Fi smart home (com.brivaza.smarthome) on the stand-in cloud: its user service
 * (http://SERVER_IP:8080/smarthomeservice/rest/...) and the command gateway to its devices
 * (/smarthomesocket/rest/sock/exec), answered from in-memory users, devices, accessories, settings and
 * alarms. The devices behind the gateway are plain stand-ins: a socket keeps its switch, night light and
 * key mode and answers the socket commands; an alarm host takes arm/disarm commands and learns one new
 * accessory per "add accessory" command. Every answer has the shapes the module's parsers read:
 * {"code":..,"message":..,"data":..}, or a bare array for the device list and the related users.
 * Its door locks are reached through the community's API (/smarthomeservice/api/device/lock/...,
 * {"code":..,"msg":..,"data":..}): a lock links once it has joined the network, is bound to a house once,
 * and keeps its events.
 */
public final class BrivazaRoutes {
    private static final String SERVICE = "smarthomeservice/rest/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final AtomicLong IDS = new AtomicLong(100);

    /** One account of the module's own user service. */
    public static final class User {
        public long id;
        public String username;
        public String password;
        public String mobile = "";
        public String email = "";
        public String type = "2";
        public int status = 1;
        public String remark = "";
        public long createTime = System.currentTimeMillis();
    }

    /** One device known to the cloud (online once it has reported in), with its bound users. */
    public static final class Device {
        public long id;
        public String code;
        public String name;
        public String type;
        public String mac;
        public String sessionKey;
        /** userId to 1 (owner) or 2 (shared user) */
        public final Map<Long, Integer> users = new LinkedHashMap<>();
        public final Map<String, String> config = new LinkedHashMap<>();
        // socket stand-in state
        public boolean socketOn;
        public boolean lightOn;
        public String keyMode = "0";
        public String wifi = "HomeWifi";
        // alarm host stand-in state
        public String defence = "nodefence";
    }

    /** One accessory (part) of an alarm host. */
    public static final class Accessory {
        public long id;
        public long deviceId;
        public String code;
        public String name;
        public String type;
        public int defenceArea = 0;
        public String continueAlarm = "0";
        public long createTime = System.currentTimeMillis() / 1000;
    }

    /** One alarm event of a user. */
    public static final class Alarm {
        public int alarmId;
        public long userId;
        public String alarmName;
        public String alarmType;
        public String content;
        public String deviceName;
        public long createdTime;
        public int status = 0;
        public String hanlderTime = "";
    }

    /** One door lock: whether it has joined the network, the house it is bound to, its events (newest first). */
    public static final class Lock {
        public volatile boolean linked;
        public volatile String houseId;
        public final List<Map<String, Object>> events = new ArrayList<>();
    }

    public static final Map<String, Lock> LOCKS = new ConcurrentHashMap<>();
    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    public static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();
    public static final List<Accessory> ACCESSORIES = new ArrayList<>();
    public static final List<Alarm> ALARMS = new ArrayList<>();
    /** Newest version per module type (1 app, 8 Wi-Fi, 9 MCU, 10 socket); none means "up to date". */
    public static final Map<String, String> VERSIONS = new ConcurrentHashMap<>();
    /** Push switch per user name ("1" on). */
    public static final Map<String, String> PUSH = new ConcurrentHashMap<>();
    /** The accessory types an alarm host can learn. */
    private static final String[][] PART_TYPES = {{"01", "Door sensor"}, {"02", "PIR motion sensor"},
            {"03", "Smoke detector"}, {"04", "Remote control"}};

    private BrivazaRoutes() {
    }

    /** A device that has reported in to the cloud (after provisioning, or already installed). */
    public static Device deviceOnline(String code, String name, String type, String mac) {
        Device device = DEVICES.get(code);
        if (device == null) {
            device = new Device();
            device.id = IDS.incrementAndGet();
            device.code = code;
            device.sessionKey = Long.toHexString(device.id * 7919);
            DEVICES.put(code, device);
        }
        device.name = name;
        device.type = type;
        device.mac = mac;
        return device;
    }

    /** The alarm host learns the next accessory that signals it (types in turn). */
    public static Accessory learn(Device d) {
        Accessory a = new Accessory();
        a.id = IDS.incrementAndGet();
        a.deviceId = d.id;
        a.code = String.format("%06X", a.id);
        String[] type = PART_TYPES[(int) (a.id % PART_TYPES.length)];
        a.type = type[0];
        a.name = type[1];
        synchronized (BrivazaRoutes.class) {
            ACCESSORIES.add(a);
        }
        return a;
    }

    /** The lock with this device number (known to the cloud from the factory). */
    public static Lock lock(String deviceNo) {
        return LOCKS.computeIfAbsent(deviceNo, no -> new Lock());
    }

    /** An event the lock reports: type "01".."06", its name and time text. */
    public static void lockEvent(String deviceNo, String type, String typeName, String eventTime) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", type);
        event.put("typeName", typeName);
        event.put("eventTime", eventTime);
        Lock lock = lock(deviceNo);
        synchronized (lock.events) {
            lock.events.add(0, event);
        }
    }

    /** Records an alarm of a device for every user bound to it. */
    public static synchronized void alarm(Device device, String type, String content, long time) {
        for (Long userId : device.users.keySet()) {
            Alarm alarm = new Alarm();
            alarm.alarmId = (int) IDS.incrementAndGet();
            alarm.userId = userId;
            alarm.alarmName = device.name;
            alarm.alarmType = type;
            alarm.content = content;
            alarm.deviceName = device.name;
            alarm.createdTime = time;
            ALARMS.add(alarm);
        }
    }

    static void register() {
        // account
        route("user/register", r -> {
            String name = r.param("username");
            if (USERS.containsKey(name)) return reply(7, "user exists", null);
            for (User u : USERS.values()) {
                if (!isBlank(r.param("mobile")) && r.param("mobile").equals(u.mobile)) return reply(13, "mobile exists", null);
            }
            User user = new User();
            user.id = IDS.incrementAndGet();
            user.username = name;
            user.password = r.param("password");
            user.mobile = orEmpty(r.param("mobile"));
            user.email = orEmpty(r.param("email"));
            user.type = orEmpty(r.param("type"));
            USERS.put(name, user);
            return reply(1, "ok", user);
        });
        route("user/verify", r -> {
            if (isBlank(r.param("username")) || isBlank(r.param("password"))) return reply(10, "empty", null);
            User user = USERS.get(r.param("username"));
            if (user == null) return reply(12, "no such user", null);
            if (!user.password.equals(r.param("password"))) return reply(5, "wrong password", null);
            return reply(1, "ok", user);
        });
        route("user/queryByUsername", r -> {
            User user = USERS.get(orEmpty(r.param("username")));
            return user == null ? reply(12, "no such user", null) : reply(1, "ok", user);
        });
        route("user/updatePwd", r -> {
            User user = USERS.get(orEmpty(r.param("username")));
            if (user == null) return reply(12, "no such user", null);
            if (!user.password.equals(r.param("password"))) return reply(5, "wrong password", null);
            user.password = r.param("newPasswd");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.id);
            data.put("username", user.username);
            data.put("password", user.password);
            data.put("mobile", user.mobile);
            data.put("email", user.email);
            data.put("type", user.type);
            data.put("status", user.status);
            data.put("remark", user.remark);
            data.put("createTime", user.createTime);
            data.put("sessionKey", Long.toHexString(user.id * 104729));
            return reply(1, "ok", data);
        });
        route("user/toResetPwd", r -> USERS.containsKey(orEmpty(r.param("username")))
                ? reply(1, "mail sent", "") : reply(12, "no such user", ""));
        route("user/update", r -> {
            User user = byId(r.param("id"));
            if (user == null) return reply(12, "no such user", "");
            if (r.param("email") != null) user.email = r.param("email");
            if (r.param("mobile") != null) user.mobile = r.param("mobile");
            return reply(1, "ok", "");
        });
        route("msg/token/add", r -> reply(byId(r.param("userId")) == null ? 0 : 1, "ok", ""));
        route("msg/token/del", r -> reply(isBlank(r.param("token")) ? 0 : 1, "ok", ""));
        route("push/client/queryPushStatus", r -> reply("0".equals(PUSH.get(orEmpty(r.param("username")))) ? 0 : 1, "", ""));
        route("push/client/updatePushStatus", r -> {
            PUSH.put(orEmpty(r.param("username")), orEmpty(r.param("status")));
            return reply(1, "ok", "");
        });
        route("exception/log/add", r -> reply(1, "ok", ""));
        route("version/queryList", r -> {
            String newest = VERSIONS.get(orEmpty(r.param("type")));
            List<Object> list = new ArrayList<>();
            if (newest != null && ShellRoutes.compare(newest, orEmpty(r.param("version"))) > 0) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("type", r.param("type"));
                v.put("version", newest);
                v.put("downloadUrl", "http://127.0.0.1:8080/download/" + r.param("type") + "/" + newest);
                list.add(v);
            }
            return GSON.toJson(list);
        });

        // devices of a user
        route("user/device/queryList", r -> {
            long userId = number(r.param("userId"));
            List<Device> mine = new ArrayList<>();
            for (Device d : DEVICES.values()) {
                if (d.users.containsKey(userId)) mine.add(d);
            }
            // oldest first
            mine.sort((a, b) -> Long.compare(a.id, b.id));
            List<Object> list = new ArrayList<>();
            for (Device d : mine) list.add(deviceJson(d));
            return GSON.toJson(list);
        });
        route("user/device/searchBound", r -> bind(r.param("deviceCode"), number(r.param("userId"))));
        route("user/device/bound", r -> bind(r.param("deviceCode"), number(r.param("userId"))));
        route("user/device/unbound", r -> {
            Device d = DEVICES.get(orEmpty(r.param("deviceCode")));
            long userId = number(r.param("userId"));
            if (d == null || !d.users.containsKey(userId)) return reply(0, "not bound", "");
            if (d.users.get(userId) == 1) {
                d.users.clear();
            } else {
                d.users.remove(userId);
            }
            return reply(1, "ok", "");
        });
        route("user/device/deviceUserList", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            List<Object> list = new ArrayList<>();
            if (d != null) {
                for (Map.Entry<Long, Integer> e : d.users.entrySet()) {
                    User u = byId(String.valueOf(e.getKey()));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("username", u == null ? "" : u.username);
                    m.put("deviceId", d.id);
                    m.put("type", e.getValue());
                    m.put("userId", e.getKey());
                    list.add(m);
                }
            }
            return GSON.toJson(list);
        });
        route("device/update", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            if (d == null || isBlank(r.param("deviceName"))) return reply(0, "fail", "");
            d.name = r.param("deviceName");
            return reply(1, "ok", "");
        });
        route("device/get", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            if (d == null) return reply(0, "no device", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", d.config.containsKey("version") ? d.config.get("version") : "1.0");
            return reply(1, "ok", data);
        });
        route("device/config/getByDeviceId", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            if (d == null) return reply(0, "no device", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deviceId", d.id);
            for (String key : new String[]{"status", "defenceStatus", "defenceTime", "defenceDay", "disarmStatus",
                    "disarmTime", "disarmDay", "ring", "mute", "volume", "continueAlarm", "pushSound", "volume2"}) {
                data.put(key, d.config.containsKey(key) ? d.config.get(key) : "");
            }
            return reply(1, "ok", data);
        });
        route("device/config/update", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            if (d == null) return reply(0, "no device", "");
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!"deviceId".equals(e.getKey()) && e.getValue() != null && !"null".equals(e.getValue())) {
                    d.config.put(e.getKey(), e.getValue());
                }
            }
            return reply(1, "ok", "");
        });
        route("device/config/delete", r -> {
            Device d = byDeviceId(r.param("deviceId"));
            if (d == null) return reply(0, "no device", "");
            d.config.clear();
            return reply(1, "ok", "");
        });

        // accessories of an alarm host
        route("accessories/type/queryList", r -> {
            List<Object> info = new ArrayList<>();
            for (String[] t : PART_TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", t[0]);
                m.put("name", t[1]);
                info.add(m);
            }
            return reply(1, "ok", page(info));
        });
        // the list after a search holds the accessories the host has learned so far
        route("device/accessories/getList", r -> accessories(number(r.param("deviceId"))));
        route("device/accessories/searchList", r -> accessories(number(r.param("deviceId"))));
        route("device/accessories/update/before/search", r -> reply(byDeviceId(r.param("deviceId")) == null ? 0 : 1, "ok", ""));
        route("device/accessories/update", r -> {
            Accessory a = accessory(r.param("id"));
            if (a == null) return reply(0, "no accessory", "");
            if (r.param("name") != null) a.name = r.param("name");
            if (r.param("defenceArea") != null) a.defenceArea = (int) number(r.param("defenceArea"));
            if (r.param("continueAlarm") != null) a.continueAlarm = r.param("continueAlarm");
            return reply(1, "ok", "");
        });
        route("device/accessories/delete", r -> {
            Accessory a = accessory(r.param("id"));
            synchronized (BrivazaRoutes.class) {
                return reply(a != null && ACCESSORIES.remove(a) ? 1 : 0, "ok", "");
            }
        });

        // alarms
        route("alarm/info/list", r -> {
            long userId = number(r.param("userId"));
            long since = since(orEmpty(r.param("time")));
            int size = (int) Math.max(1, number(r.param("size")));
            int page = (int) Math.max(0, number(r.param("page")));
            List<Alarm> mine = new ArrayList<>();
            synchronized (BrivazaRoutes.class) {
                for (int i = ALARMS.size() - 1; i >= 0; i--) {
                    Alarm a = ALARMS.get(i);
                    if (a.userId == userId && a.createdTime >= since) mine.add(a);
                }
            }
            List<Object> info = new ArrayList<>();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                Alarm a = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alarmId", a.alarmId);
                m.put("alarmName", a.alarmName);
                m.put("alarmType", a.alarmType);
                m.put("content", a.content);
                m.put("createdTime", a.createdTime);
                m.put("deviceName", a.deviceName);
                m.put("hanlderTime", a.hanlderTime);
                m.put("status", a.status);
                m.put("user_id", userId);
                info.add(m);
            }
            Map<String, Object> data = page(info);
            data.put("total", mine.size());
            return reply(1, "ok", data);
        });
        route("alarm/info/del", r -> {
            int removed = 0;
            synchronized (BrivazaRoutes.class) {
                for (String id : orEmpty(r.param("ids")).split(",")) {
                    for (Alarm a : new ArrayList<>(ALARMS)) {
                        if (String.valueOf(a.alarmId).equals(id.trim()) && ALARMS.remove(a)) removed++;
                    }
                }
            }
            return reply(removed > 0 ? 1 : 0, "ok", String.valueOf(removed));
        });
        route("alarm/info/delete", r -> {
            long userId = number(r.param("userId"));
            synchronized (BrivazaRoutes.class) {
                ALARMS.removeIf(a -> a.userId == userId);
            }
            return reply(1, "ok", page(new ArrayList<>()));
        });
        route("alarm/info/update", r -> {
            synchronized (BrivazaRoutes.class) {
                for (Alarm a : ALARMS) {
                    if (String.valueOf(a.alarmId).equals(r.param("alarmId"))) {
                        a.status = (int) number(r.param("status"));
                        a.hanlderTime = String.valueOf(System.currentTimeMillis());
                        return reply(1, "ok", "");
                    }
                }
            }
            return reply(0, "no alarm", "");
        });

        // door locks, through the community's API (JSON bodies)
        CloudServer.route("smarthomeservice/api/device/lock/getLockLinkStatus", r -> {
            Lock lock = LOCKS.get(arg(r, "deviceNo"));
            return lockReply(lock != null && lock.linked ? 1 : 0, lock != null && lock.linked ? "linked" : "not linked", null);
        });
        CloudServer.route("smarthomeservice/api/lock/bindingLock", r -> {
            Lock lock = LOCKS.get(arg(r, "deviceNo"));
            if (lock == null || !lock.linked) return lockReply(0, "lock not online", null);
            if (lock.houseId != null) return lockReply(17, "already bound", null);
            lock.houseId = arg(r, "houseId");
            return lockReply(1, "success", null);
        });
        CloudServer.route("smarthomeservice/api/device/lock/getLockLogByEntity", r -> lockEvents(arg(r, "deviceNo"), 1, 20));
        CloudServer.route("smarthomeservice/api/device/lock/getLockLogForPage",
                r -> lockEvents(arg(r, "deviceNo"), (int) number(arg(r, "pageNum")), (int) number(arg(r, "pageSize"))));

        // the command gateway: the device stand-ins answer
        CloudServer.route("smarthomesocket/rest/sock/exec", r -> exec(r.param("data"), r.param("mac")));
        CloudServer.route("smarthomesocket/rest/sock/update", r -> {
            Device d = byMac(r.param("mac"));
            return reply(d == null ? 0 : 1, d == null ? "device offline" : "ok", "");
        });
    }

    private static String exec(String data, String mac) {
        Device d = byMac(mac);
        if (d == null || data == null) return reply(0, "device offline", "");
        String command = data.toUpperCase();
        if (command.startsWith("{")) {
            // {"jsonType":"wifi","pwd":..,"ssid":..}: the device joins another Wi-Fi
            Map<?, ?> json = GSON.fromJson(data, Map.class);
            if ("wifi".equals(json.get("jsonType")) && json.get("ssid") != null) {
                d.wifi = String.valueOf(json.get("ssid"));
                return reply(1, "ok", "");
            }
            return reply(0, "unknown command", "");
        }
        switch (command) {
            case "6B020700000000000000000000000A88": // socket: query
                return reply(1, "ok", (d.socketOn ? "1" : "0") + "," + (d.lightOn ? "1" : "0") + "," + d.keyMode);
            case "6B010001000000000000000000000388":
                d.socketOn = true;
                return reply(1, "ok", "1");
            case "6B010000000000000000000000000288":
                d.socketOn = false;
                return reply(1, "ok", "0");
            case "6B010101000000000000000000000488":
                d.lightOn = true;
                return reply(1, "ok", "1");
            case "6B010100000000000000000000000388":
                d.lightOn = false;
                return reply(1, "ok", "0");
            case "6B010300000000000000000000000588":
                d.keyMode = "0";
                return reply(1, "ok", d.keyMode);
            case "6B010301000000000000000000000688":
                d.keyMode = "1";
                return reply(1, "ok", d.keyMode);
            case "6B010302000000000000000000000788":
                d.keyMode = "2";
                return reply(1, "ok", d.keyMode);
            case "6B020800000000000000000000000B88": // socket: Wi-Fi networks it sees
            case "5B011200000000000000000000001488": {
                Map<String, Object> wifi = new LinkedHashMap<>();
                wifi.put("curwifi", d.wifi);
                List<Object> list = new ArrayList<>();
                for (String ssid : new String[]{d.wifi, d.wifi + "_5G", "Guest"}) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ssid", ssid);
                    list.add(m);
                }
                wifi.put("wifilist", list);
                return reply(1, "ok", wifi);
            }
            case "5B020000000000000000000000000388":
                d.defence = "defence";
                return reply(1, "ok", d.defence);
            case "5B020001000000000000000000000488":
                d.defence = "nodefence";
                return reply(1, "ok", d.defence);
            case "5B020002000000000000000000000588":
                d.defence = "homedefence";
                return reply(1, "ok", d.defence);
            case "5C025500000000000000000000005888": // alarm host: learn one new accessory
                return reply(1, "ok", learn(d).code);
            default:
                // other settings (time, volume, repeat, sync ...): taken when well-formed
                return reply(command.matches("[0-9A-F]{32}") ? 1 : 0, "ok", "");
        }
    }

    private static String lockEvents(String deviceNo, int pageNum, int pageSize) {
        Lock lock = LOCKS.get(deviceNo);
        List<Object> page = new ArrayList<>();
        if (lock != null) {
            synchronized (lock.events) {
                int from = Math.max(0, pageNum - 1) * Math.max(1, pageSize);
                for (int i = from; i < Math.min(lock.events.size(), from + Math.max(1, pageSize)); i++) {
                    page.add(lock.events.get(i));
                }
            }
        }
        return lockReply(1, "success", page);
    }

    private static String lockReply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return GSON.toJson(m);
    }

    /** A value from the JSON body, else from the query or form. */
    private static String arg(CloudServer.Request r, String name) {
        if (r.body != null && r.body.trim().startsWith("{")) {
            Map<?, ?> body = GSON.fromJson(r.body, Map.class);
            if (body.get(name) != null) {
                Object v = body.get(name);
                return v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
            }
        }
        return r.param(name);
    }

    private static String bind(String code, long userId) {
        if (byId(String.valueOf(userId)) == null) return reply(0, "no such user", "");
        Device d = DEVICES.get(orEmpty(code));
        if (d == null) return reply(6, "device not online yet", "");
        if (d.users.containsKey(userId)) return reply(7, "already bound", "");
        d.users.put(userId, d.users.isEmpty() ? 1 : 2);
        return reply(1, "ok", String.valueOf(d.id));
    }

    private static String accessories(long deviceId) {
        List<Object> info = new ArrayList<>();
        synchronized (BrivazaRoutes.class) {
            for (Accessory a : ACCESSORIES) {
                if (a.deviceId != deviceId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("code", a.code);
                m.put("createTime", a.createTime);
                m.put("deviceId", String.valueOf(a.deviceId));
                m.put("name", a.name);
                m.put("remark", "");
                m.put("status", "1");
                m.put("type", a.type);
                m.put("defenceArea", String.valueOf(a.defenceArea));
                m.put("continueAlarm", a.continueAlarm);
                info.add(m);
            }
        }
        return reply(1, "ok", page(info));
    }

    private static Map<String, Object> deviceJson(Device d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("deviceCode", d.code);
        m.put("deviceName", d.name);
        m.put("deviceType", d.type);
        m.put("deviceStatus", "1");
        m.put("deviceMac", d.mac);
        m.put("sessionKey", d.sessionKey);
        return m;
    }

    private static Map<String, Object> page(List<Object> info) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timestamp", System.currentTimeMillis() / 1000);
        data.put("total", info.size());
        data.put("info", info);
        return data;
    }

    /** Start of the period "d" (today), "w" (this week, from Monday) or "m" (this month); else all. */
    private static long since(String time) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (time) {
            case "d":
                return c.getTimeInMillis();
            case "w":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                return c.getTimeInMillis();
            case "m":
                c.set(Calendar.DAY_OF_MONTH, 1);
                return c.getTimeInMillis();
            default:
                return 0;
        }
    }

    private static void route(String path, CloudServer.Route route) {
        CloudServer.route(SERVICE + path, route);
    }

    private static String reply(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static User byId(String id) {
        for (User u : USERS.values()) {
            if (String.valueOf(u.id).equals(id)) return u;
        }
        return null;
    }

    private static Device byDeviceId(String id) {
        for (Device d : DEVICES.values()) {
            if (String.valueOf(d.id).equals(id)) return d;
        }
        return null;
    }

    private static Device byMac(String mac) {
        for (Device d : DEVICES.values()) {
            if (d.mac != null && d.mac.replace(":", "").equalsIgnoreCase(orEmpty(mac).replace(":", ""))) return d;
        }
        return null;
    }

    private static synchronized Accessory accessory(String id) {
        for (Accessory a : ACCESSORIES) {
            if (String.valueOf(a.id).equals(id)) return a;
        }
        return null;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(orEmpty(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
