package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the smart-home cloud and its gateways behind MQTT: a plain paho client on the
 * broker (mosquitto, ApiGlobalURL.MQTT_HOST; host from -Dopendoor.server.host, default
 * 127.0.0.1, port 1883) that subscribes to the app's request topic "digihome/svr/forward" and
 * answers each request on the user's topic "digihome/app/&lt;clientId&gt;", computed from the
 * in-memory state below (houses, rooms, devices, scenes, automations, device bindings, security
 * modes, members) and from what the request carries.
 * <p>
 * Request: {"api", "ver", "clientId", "data": {...}}. Reply: {"api", "ver", "clientId",
 * "data": {"code": 1, "msg": "ok", "data": payload, "&lt;list&gt;Version": n}}; code other than 1
 * is an error. A list query whose version equals the stored one gets its version and no payload
 * (the app keeps its table); any change of a list raises that list's version.
 * <p>
 * Other parts add commands with {@link #register(String, Handler)}; a handler reads the request
 * ({@link Call}), changes the state and returns the reply's inner data ({@link #ok}, {@link #error}),
 * or null for no reply. {@link #push} sends an unrequested report (device status ...).
 */
public final class MqttCloud {

    /** The topic the app publishes its requests on. */
    public static final String REQUEST_TOPIC = "digihome/svr/forward";
    /** The user's topic head: replies go to USER_TOPIC + clientId (the user id). */
    public static final String USER_TOPIC = "digihome/app/";
    /** The house topic head: house-wide reports go to FAMILY_TOPIC + houseId. */
    public static final String FAMILY_TOPIC = "digihome/app/family/";

    /** Answers one command. */
    public interface Handler {
        /** The reply's inner data object, or null to send no reply. */
        JsonObject handle(Call call) throws Exception;
    }

    /** One request as the app sent it. */
    public static final class Call {
        public final String api;
        public final String clientId;
        public final String ver;
        /** The request's "data" (an empty object when absent or not an object). */
        public final JsonObject data;
        /** The whole request. */
        public final JsonObject request;

        Call(JsonObject request) {
            this.request = request;
            api = text(request, "api");
            clientId = text(request, "clientId");
            ver = text(request, "ver");
            JsonElement d = request.get("data");
            data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }

        public String str(String key) {
            return text(data, key);
        }

        /** A number of the data, also when sent as text ("12"); def when absent. */
        public long num(String key, long def) {
            JsonElement e = data.get(key);
            if (e == null || e.isJsonNull()) {
                return def;
            }
            try {
                return e.getAsLong();
            } catch (Exception ex) {
                return def;
            }
        }

        public String username() {
            return str("username");
        }
    }

    // ---------------------------------------------------------------- state

    /** user name -> user id (the app's clientId). */
    public static final Map<String, Integer> USERS = new ConcurrentHashMap<>();
    /** houseId -> house {houseId, name, timezone, gwMac, ...}. */
    public static final Map<Long, JsonObject> HOUSES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * houseId -> member name -> role as the app reads it: "1" administrator (the owner is one),
     * "2" member, "3" temporary administrator, "4" temporary member.
     */
    public static final Map<Long, Map<String, String>> MEMBERS = new ConcurrentHashMap<>();
    /** roomId -> room {roomId, name, houseId, devCount}. */
    public static final Map<Long, JsonObject> ROOMS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** devId -> device {devId, devMac, devName, devType, devStatus, isOnline, houseId, roomId, ...}. */
    public static final Map<String, JsonObject> DEVICES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** sceId -> scene {sceId, sceName, sceType, cmd, houseId}. */
    public static final Map<Long, JsonObject> SCENES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** automationId -> automation {automationId, automationName, houseId, ...}. */
    public static final Map<Long, JsonObject> AUTOMATIONS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** devBindId -> device binding {devBindId, devBindName, houseId, devBindList, ...}. */
    public static final Map<Long, JsonObject> DEV_BINDS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** houseId -> securityId -> security mode {securityId, securityName, securityType, securityStatus, ...}. */
    public static final Map<Long, Map<String, JsonObject>> SECURITY = new ConcurrentHashMap<>();
    /** houseId -> gateways {gatewayId, gatewayMac, gatewayName, gatewayType, gatewayStatus, ...}. */
    public static final Map<Long, List<JsonObject>> GATEWAYS = new ConcurrentHashMap<>();
    /** Every request received, in order (api and data), for checks. */
    public static final List<JsonObject> RECEIVED = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static final Map<String, Integer> VERSIONS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(100);
    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();

    private static boolean builtins;
    private static MqttClient client;
    private static ExecutorService worker;

    private MqttCloud() {
    }

    /** Adds or replaces the handler of a command. */
    public static void register(String api, Handler handler) {
        HANDLERS.put(api, handler);
    }

    /** Connects to the broker and listens, once; later calls do nothing. */
    public static synchronized void start() throws MqttException {
        if (client != null && client.isConnected()) {
            return;
        }
        registerBuiltins();
        String host = System.getProperty("opendoor.server.host", "127.0.0.1");
        if (host.isEmpty()) {
            host = "127.0.0.1";
        }
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "MqttCloud");
            t.setDaemon(true);
            return t;
        });
        client = new MqttClient("tcp://" + host + ":1883", "cloudstub-" + System.nanoTime(), new MemoryPersistence());
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // a session after a lost connection is clean: listen again, off paho's callback thread
                if (reconnect) {
                    worker.execute(() -> {
                        try {
                            client.subscribe(REQUEST_TOPIC, 0);
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                try {
                    worker.execute(() -> answer(payload));
                } catch (java.util.concurrent.RejectedExecutionException stopping) {
                    // the cloud is stopping: it answers nothing more
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        client.connect(options);
        client.subscribe(REQUEST_TOPIC, 0);
    }

    /** Disconnects; the state stays. */
    public static synchronized void stop() throws MqttException {
        if (worker != null) {
            // the answers under way go out before the client disconnects
            worker.shutdown();
            try {
                worker.awaitTermination(60, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (client != null) {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
            client = null;
        }
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    /** Empties the state and the versions (the handlers stay). */
    public static void reset() {
        USERS.clear();
        HOUSES.clear();
        MEMBERS.clear();
        ROOMS.clear();
        DEVICES.clear();
        SCENES.clear();
        AUTOMATIONS.clear();
        DEV_BINDS.clear();
        SECURITY.clear();
        GATEWAYS.clear();
        VERSIONS.clear();
        RECEIVED.clear();
    }

    // ---------------------------------------------------------------- replies

    /** {"code": 1, "msg": "ok", "data": payload} (payload may be null). */
    public static JsonObject ok(JsonElement payload) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", 1);
        inner.addProperty("msg", "ok");
        if (payload != null) {
            inner.add("data", payload);
        }
        return inner;
    }

    /** {"code": code, "msg": msg}: an error reply. */
    public static JsonObject error(int code, String msg) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("msg", msg);
        return inner;
    }

    /** Sends {"api", "ver", "clientId", "data": inner} to a topic. */
    public static void push(String topic, String api, String clientId, JsonObject inner) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("api", api);
        envelope.addProperty("ver", "1001");
        envelope.addProperty("clientId", clientId);
        envelope.add("data", inner);
        pushRaw(topic, envelope);
    }

    /** Sends a whole message as given (for messages whose "data" is not an object). */
    public static void pushRaw(String topic, JsonObject envelope) {
        try {
            MqttMessage message = new MqttMessage(envelope.toString().getBytes(StandardCharsets.UTF_8));
            message.setQos(0);
            client.publish(topic, message);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(String payload) {
        JsonObject request;
        try {
            request = JsonParser.parseString(payload).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        Call call = new Call(request);
        // Another test run on the same broker has its own stand-in: each one answers only the
        // users it keeps, so runs side by side do not answer each other's requests.
        if (call.clientId != null && !USERS.containsValue(number(call.clientId))) {
            return;
        }
        RECEIVED.add(request);
        Handler handler = call.api == null ? null : HANDLERS.get(call.api);
        JsonObject inner;
        if (handler == null) {
            inner = error(404, "unknown api " + call.api);
        } else {
            try {
                inner = handler.handle(call);
            } catch (Exception e) {
                inner = error(500, String.valueOf(e));
            }
        }
        if (inner != null && call.clientId != null) {
            push(USER_TOPIC + call.clientId, call.api, call.clientId, inner);
        }
    }

    // ---------------------------------------------------------------- state helpers

    /** The current version of a list (e.g. "houseList:alice", "devList:12"); 1 when never changed. */
    public static int version(String list) {
        return VERSIONS.getOrDefault(list, 1);
    }

    /** Raises a list's version after a change. */
    public static void changed(String list) {
        VERSIONS.put(list, version(list) + 1);
    }

    public static long newId() {
        return IDS.incrementAndGet();
    }

    /** Adds a user; the user id is the app's clientId. */
    public static void addUser(String username, int userId) {
        USERS.put(username, userId);
    }

    /** Adds a house owned by username, with a main gateway; returns its id. */
    public static long addHouse(String username, String name) {
        long houseId = newId();
        JsonObject house = new JsonObject();
        house.addProperty("houseId", houseId);
        house.addProperty("name", name);
        house.addProperty("timezone", "GMT+08:00");
        house.addProperty("gwMac", String.format("00124B%06X", houseId));
        house.addProperty("pushFlag", 1);
        house.addProperty("createdTime", System.currentTimeMillis());
        HOUSES.put(houseId, house);
        house.addProperty("owner", username);
        MEMBERS.computeIfAbsent(houseId, k -> new LinkedHashMap<>()).put(username, "1");
        List<JsonObject> gateways = GATEWAYS.computeIfAbsent(houseId, k -> new ArrayList<>());
        JsonObject gateway = new JsonObject();
        gateway.addProperty("gatewayId", newId());
        gateway.addProperty("gatewayMac", house.get("gwMac").getAsString());
        gateway.addProperty("gatewayName", "Gateway");
        gateway.addProperty("gatewayType", "01");
        gateway.addProperty("gatewayStatus", "00");
        gateways.add(gateway);
        changed("houseList:" + username);
        return houseId;
    }

    /** Adds a room to a house; returns its id. */
    public static long addRoom(long houseId, String name) {
        long roomId = newId();
        JsonObject room = new JsonObject();
        room.addProperty("roomId", roomId);
        room.addProperty("name", name);
        room.addProperty("houseId", houseId);
        room.addProperty("devCount", 0);
        ROOMS.put(roomId, room);
        changed("roomList:" + houseId);
        return roomId;
    }

    /** Adds a device to a room of a house (devPort "01", online); returns the stored object. */
    public static JsonObject addDevice(long houseId, long roomId, String devId, String devType, String devName, String devStatus) {
        JsonObject device = new JsonObject();
        device.addProperty("devId", devId);
        device.addProperty("devMac", devId.length() >= 16 ? devId.substring(0, 16) : devId);
        device.addProperty("devName", devName);
        device.addProperty("devType", devType);
        device.addProperty("devPort", "01");
        device.addProperty("devStatus", devStatus);
        device.addProperty("devIconType", "1");
        device.addProperty("isOnline", "1");
        device.addProperty("isShow", "1");
        device.addProperty("controlType", controlType(devType));
        device.addProperty("houseId", houseId);
        device.addProperty("roomId", roomId);
        JsonObject room = ROOMS.get(roomId);
        if (room != null) {
            device.addProperty("roomName", room.get("name").getAsString());
            room.addProperty("devCount", room.get("devCount").getAsInt() + 1);
        }
        HOUSES.computeIfPresent(houseId, (k, h) -> {
            device.addProperty("gwMac", h.get("gwMac").getAsString());
            return h;
        });
        device.addProperty("createdTime", System.currentTimeMillis());
        DEVICES.put(devId, device);
        changed("devList:" + houseId);
        return device;
    }

    private static final Map<String, JsonObject> DEVICE_LISTS = new ConcurrentHashMap<>();

    /**
     * What a device type can be, one byte each for scenes, automations and linkage: 01 a
     * condition, 02 an action, 03 both, 00 neither. The conditions and actions are the types the
     * app's own lists name (src/main/assets: ScenesIfCondition, AutoIfCondition,
     * ScenesAndAutoThenAction).
     */
    static String controlType(String devType) {
        int action = deviceList("ScenesAndAutoThenAction").has(devType) ? 2 : 0;
        int sceneIf = deviceList("ScenesIfCondition").has(devType) ? 1 : 0;
        int autoIf = deviceList("AutoIfCondition").has(devType) ? 1 : 0;
        return String.format("%02d%02d%02d", sceneIf | action, autoIf | action, autoIf | action);
    }

    private static JsonObject deviceList(String name) {
        return DEVICE_LISTS.computeIfAbsent(name, n -> {
            try (java.io.Reader in = new java.io.InputStreamReader(
                    new java.io.FileInputStream("src/main/assets/" + n + ".json"), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        });
    }

    /**
     * Told after a device reported a new state by itself (the device): the rules other parts keep
     * (sensor readings, alarms, linkage, automations) follow from it.
     */
    public static final List<java.util.function.Consumer<JsonObject>> AFTER_REPORT = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * A device reports a new state by itself (a sensor fires, a switch is pressed): the state is
     * stored and sent as a "svrDevControl" report to its house's topic; then the rules follow.
     */
    public static void report(String devId, String devStatus) {
        JsonObject device = DEVICES.get(devId);
        if (device == null) {
            throw new IllegalArgumentException("no device " + devId);
        }
        device.addProperty("devStatus", devStatus);
        JsonObject status = new JsonObject();
        status.addProperty("devId", devId);
        status.addProperty("devStatus", devStatus);
        push(FAMILY_TOPIC + device.get("houseId").getAsLong(), "svrDevControl", "", ok(status));
        for (java.util.function.Consumer<JsonObject> rule : AFTER_REPORT) {
            rule.accept(device);
        }
    }

    /** Copies of the objects of one house from a store, in the order they were added. */
    public static JsonArray ofHouse(Map<?, JsonObject> store, long houseId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (JsonObject o : store.values()) {
                if (o.has("houseId") && o.get("houseId").getAsLong() == houseId) {
                    list.add(o);
                }
            }
        }
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o.deepCopy());
        }
        return array;
    }

    /** True when username is a member of the house. */
    public static boolean isMember(String username, long houseId) {
        Map<String, String> members = MEMBERS.get(houseId);
        return members != null && username != null && members.containsKey(username);
    }

    /**
     * A list reply: versionKey holds the list's version; the payload only when the app's version
     * (versionKey of the request) differs.
     */
    public static JsonObject listReply(Call call, String versionKey, String list, JsonElement payload) {
        int current = version(list);
        JsonObject inner = ok(call.num(versionKey, -1) == current ? null : payload);
        inner.addProperty(versionKey, current);
        return inner;
    }

    // ---------------------------------------------------------------- built-in commands

    private static JsonObject memberError(Call call, long houseId) {
        return isMember(call.username(), houseId) ? null : error(3, "not a member of house " + houseId);
    }

    /** The built-in commands, added once; a command a part registered before stays theirs. */
    private static void registerBuiltins() {
        if (builtins) {
            return;
        }
        builtins = true;
        builtin("queryDevUuidByUserId", call -> ok(new JsonArray()));
        builtin("addMsgToken", call -> ok(null));
        builtin("changeUserHouseStatus", call -> ok(null));

        builtin("queryHouse", call -> {
            String username = call.username();
            JsonArray houses = new JsonArray();
            synchronized (HOUSES) {
                for (Map.Entry<Long, JsonObject> e : HOUSES.entrySet()) {
                    if (isMember(username, e.getKey())) {
                        JsonObject house = e.getValue().deepCopy();
                        house.addProperty("type", MEMBERS.get(e.getKey()).get(username));
                        // the firmware the house's main gateway and its coordinator run
                        for (JsonObject g : GATEWAYS.getOrDefault(e.getKey(), new ArrayList<>())) {
                            if (g.get("gatewayMac").getAsString().equals(house.get("gwMac").getAsString())) {
                                for (String ver : new String[]{"gwProgramVer", "coordinatorProgramVer"}) {
                                    if (g.has(ver)) {
                                        house.add(ver, g.get(ver));
                                    }
                                }
                            }
                        }
                        houses.add(house);
                    }
                }
            }
            // the homes on every request, whatever version the app has: after a lost connection
            // the app subscribes its home's topic only from the homes in this reply
            JsonObject inner = ok(houses);
            inner.addProperty("houseListVersion", version("houseList:" + username));
            return inner;
        });
        builtin("addHouse", call -> {
            if (call.str("name") == null || call.str("name").isEmpty()) {
                return error(2, "house name missing");
            }
            long houseId = addHouse(call.username(), call.str("name"));
            JsonObject house = HOUSES.get(houseId);
            if (call.str("timezone") != null) {
                house.addProperty("timezone", call.str("timezone"));
            }
            JsonObject reply = house.deepCopy();
            reply.addProperty("type", "1");
            return ok(reply);
        });
        builtin("updateHouse", call -> {
            long houseId = call.num("houseId", -1);
            JsonObject house = HOUSES.get(houseId);
            if (house == null) {
                return error(2, "house " + houseId + " not found");
            }
            JsonObject denied = memberError(call, houseId);
            if (denied != null) {
                return denied;
            }
            house.addProperty("name", call.str("name"));
            house.addProperty("timezone", call.str("timezone"));
            for (String member : MEMBERS.get(houseId).keySet()) {
                changed("houseList:" + member);
            }
            JsonObject reply = house.deepCopy();
            reply.addProperty("type", MEMBERS.get(houseId).get(call.username()));
            return ok(reply);
        });
        builtin("deleteHouse", call -> {
            long houseId = call.num("houseId", -1);
            JsonObject house = HOUSES.get(houseId);
            if (house == null) {
                return error(2, "house " + houseId + " not found");
            }
            if (!house.get("owner").getAsString().equals(call.username())) {
                return error(3, "only the owner deletes a house");
            }
            for (String member : MEMBERS.get(houseId).keySet()) {
                changed("houseList:" + member);
            }
            HOUSES.remove(houseId);
            MEMBERS.remove(houseId);
            return ok(house.deepCopy());
        });
        builtin("queryUserGateway", call -> {
            long houseId = call.num("houseId", -1);
            JsonArray gateways = new JsonArray();
            for (JsonObject g : GATEWAYS.getOrDefault(houseId, new ArrayList<>())) {
                gateways.add(g.deepCopy());
            }
            return ok(gateways);
        });
        builtin("houseMemberList", call -> {
            long houseId = call.num("houseId", -1);
            JsonArray members = new JsonArray();
            for (Map.Entry<String, String> m : MEMBERS.getOrDefault(houseId, new LinkedHashMap<>()).entrySet()) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", USERS.getOrDefault(m.getKey(), 0));
                user.addProperty("username", m.getKey());
                user.addProperty("nickName", m.getKey());
                JsonObject member = new JsonObject();
                member.addProperty("type", m.getValue());
                member.addProperty("houseId", houseId);
                member.add("user", user);
                members.add(member);
            }
            return listReply(call, "memberListVersion", "memberList:" + houseId, members);
        });

        builtin("queryRoom", call -> {
            long houseId = call.num("houseId", -1);
            JsonObject denied = memberError(call, houseId);
            return denied != null ? denied
                    : listReply(call, "roomListVersion", "roomList:" + houseId, ofHouse(ROOMS, houseId));
        });
        builtin("addRoom", call -> {
            long houseId = call.num("houseId", -1);
            JsonObject denied = memberError(call, houseId);
            if (denied != null) {
                return denied;
            }
            return ok(ROOMS.get(addRoom(houseId, call.str("name"))).deepCopy());
        });
        builtin("updateRoom", call -> {
            JsonObject room = ROOMS.get(call.num("roomId", -1));
            if (room == null) {
                return error(2, "room not found");
            }
            long houseId = room.get("houseId").getAsLong();
            room.addProperty("name", call.str("name"));
            for (JsonObject device : DEVICES.values()) {
                if (device.get("roomId").getAsLong() == room.get("roomId").getAsLong()) {
                    device.addProperty("roomName", call.str("name"));
                }
            }
            changed("roomList:" + houseId);
            changed("devList:" + houseId);
            return ok(room.deepCopy());
        });
        builtin("deleteRoom", call -> {
            JsonObject room = ROOMS.remove(call.num("roomId", -1));
            if (room == null) {
                return error(2, "room not found");
            }
            changed("roomList:" + room.get("houseId").getAsLong());
            return ok(room.deepCopy());
        });

        builtin("queryDevice", call -> {
            long houseId = call.num("houseId", -1);
            JsonObject denied = memberError(call, houseId);
            return denied != null ? denied
                    : listReply(call, "devListVersion", "devList:" + houseId, ofHouse(DEVICES, houseId));
        });
        builtin("queryDeviceStatus", call -> {
            long houseId = call.num("houseId", -1);
            JsonArray statuses = new JsonArray();
            for (JsonElement e : ofHouse(DEVICES, houseId)) {
                JsonObject d = e.getAsJsonObject();
                JsonObject status = new JsonObject();
                status.add("devId", d.get("devId"));
                status.add("devStatus", d.get("devStatus"));
                status.add("isOnline", d.get("isOnline"));
                statuses.add(status);
            }
            return ok(statuses);
        });
        builtin("updateDevice", call -> {
            JsonObject device = DEVICES.get(call.str("devId"));
            if (device == null) {
                return error(2, "device not found");
            }
            if (call.str("devIconType") != null) {
                device.addProperty("devIconType", call.str("devIconType"));
            }
            long roomId = call.num("roomId", -1);
            JsonObject room = ROOMS.get(roomId);
            if (room != null) {
                device.addProperty("roomId", roomId);
                device.addProperty("roomName", room.get("name").getAsString());
            }
            changed("devList:" + device.get("houseId").getAsLong());
            return ok(device.deepCopy());
        });
        builtin("unboundDevice", call -> {
            JsonObject device = DEVICES.remove(call.str("devId"));
            if (device == null) {
                return error(2, "device not found");
            }
            changed("devList:" + device.get("houseId").getAsLong());
            return ok(device.deepCopy());
        });
        builtin("svrQueryDevInfo", call -> {
            JsonObject device = DEVICES.get(call.str("devId"));
            if (device == null) {
                return error(2, "device not found");
            }
            JsonObject info = new JsonObject();
            info.add("devId", device.get("devId"));
            info.add("isOnline", device.get("isOnline"));
            info.addProperty("version", device.has("version") ? device.get("version").getAsString() : "1.0");
            for (String reading : new String[]{"zbSignal", "battery"}) {
                if (device.has(reading)) {
                    info.add(reading, device.get(reading));
                }
            }
            return ok(info);
        });
        Handler control = call -> {
            JsonObject device = DEVICES.get(call.str("devId"));
            if (device == null) {
                return error(2, "device not found");
            }
            if (!"1".equals(device.get("isOnline").getAsString())) {
                return error(5, "device offline");
            }
            device.addProperty("devStatus", call.str("cmdContent"));
            JsonObject report = new JsonObject();
            report.add("devId", device.get("devId"));
            report.add("devStatus", device.get("devStatus"));
            return ok(report);
        };
        builtin("svrDevControl", control);
        builtin("svrDevParameterSet", control);

        builtin("queryScene", call -> {
            long houseId = call.num("houseId", -1);
            return listReply(call, "scenesListVersion", "scenesList:" + houseId, ofHouse(SCENES, houseId));
        });
        builtin("deleteScene", call -> {
            JsonObject scene = SCENES.remove(call.num("sceId", -1));
            if (scene == null) {
                return error(2, "scene not found");
            }
            changed("scenesList:" + scene.get("houseId").getAsLong());
            return ok(scene);
        });
        builtin("queryAutomation", call -> {
            long houseId = call.num("houseId", -1);
            return listReply(call, "automationListVersion", "automationList:" + houseId, ofHouse(AUTOMATIONS, houseId));
        });
        builtin("deleteAutomation", call -> {
            JsonObject automation = AUTOMATIONS.remove(call.num("automationId", -1));
            if (automation == null) {
                return error(2, "automation not found");
            }
            changed("automationList:" + automation.get("houseId").getAsLong());
            return ok(automation);
        });
        builtin("queryDevBind", call -> {
            long houseId = call.num("houseId", -1);
            return listReply(call, "devBindListVersion", "devBindList:" + houseId, ofHouse(DEV_BINDS, houseId));
        });
        builtin("deleteDevBind", call -> {
            JsonObject bind = DEV_BINDS.remove(call.num("devBindId", -1));
            if (bind == null) {
                return error(2, "binding not found");
            }
            changed("devBindList:" + bind.get("houseId").getAsLong());
            return ok(bind);
        });
        builtin("querySecurity", call -> {
            long houseId = call.num("houseId", -1);
            JsonArray list = new JsonArray();
            for (JsonObject s : SECURITY.getOrDefault(houseId, new LinkedHashMap<>()).values()) {
                list.add(s.deepCopy());
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("houseId", houseId);
            payload.add("securityList", list);
            return listReply(call, "securityModeVersion", "securityMode:" + houseId, payload);
        });
        builtin("queryScenePanel", call -> ok(new JsonArray()));
    }

    private static void builtin(String api, Handler handler) {
        HANDLERS.putIfAbsent(api, handler);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
