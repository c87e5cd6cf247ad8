package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device commands of the stand-in smart-home cloud and its gateways: control (the device takes
 * the command and reports its new state as "svrDevControl"), attributes, rename and replace,
 * adding devices through a gateway, gateway firmware, sensor history, infrared keys, the door
 * lock, scene panel keys and music players. Works on MqttCloud's DEVICES, ROOMS and GATEWAYS;
 * answers are computed from the request and that state.
 */
public final class DeviceCommands {

    /**
     * Devices that are in pairing mode near a gateway (gwMac -> devices as the gateway would
     * report them: devId, devMac, devType, devName ...). Opening the gateway for new devices
     * (devAddEnable "01") reports them to the app.
     */
    public static final Map<String, List<JsonObject>> PAIRING = new ConcurrentHashMap<>();
    /** The latest firmware version per gateway kind ("gw", "sgw", "coordinator"). */
    public static final Map<String, String> FIRMWARE = new ConcurrentHashMap<>();
    /** Recorded readings of temperature/humidity sensors: devMac -> {recordTime, temperature, humidity}. */
    public static final Map<String, List<JsonObject>> TEMP_HUM = new ConcurrentHashMap<>();
    /** The infrared keys sent, in order: {devId, btnNum}. */
    public static final List<JsonObject> INFRARED = new CopyOnWriteArrayList<>();
    /** Lock aliases: devId -> list of {lockUserNo, lockAlias}. */
    public static final Map<String, List<JsonObject>> LOCK_ALIAS = new ConcurrentHashMap<>();
    /** Scene panel keys: panel devId -> buttons {button, sceId (ids joined by ","), buttonName}. */
    public static final Map<String, List<JsonObject>> PANEL_KEYS = new ConcurrentHashMap<>();
    /** Music players: devId -> player state {playerStatus, playerMode, currentProgress, totalDuration, music {title}}. */
    public static final Map<String, JsonObject> MUSIC = new ConcurrentHashMap<>();
    /**
     * Told after a device took a command (the device, the user's id): the rules other parts keep
     * (linkage, automations, alarms) follow from it.
     */
    public static final List<java.util.function.BiConsumer<JsonObject, String>> AFTER_CONTROL = new CopyOnWriteArrayList<>();
    /** A device's own report (MqttCloud.report) is recorded as a command's state is (a reading). */
    private static final java.util.function.Consumer<JsonObject> RECORD = device -> record(device, text(device, "devStatus"));

    private DeviceCommands() {
    }

    /** Adds this part's commands to MqttCloud (after MqttCloud.start()). */
    public static void register() {
        if (!MqttCloud.AFTER_REPORT.contains(RECORD)) {
            MqttCloud.AFTER_REPORT.add(RECORD);
        }
        MqttCloud.register("svrDevControl", call -> control(call, false));
        MqttCloud.register("svrDevParameterSet", call -> control(call, true));
        MqttCloud.register("svrDevAttributeSet", DeviceCommands::attributeSet);
        MqttCloud.register("updateDevice", DeviceCommands::updateDevice);
        MqttCloud.register("queryNewDevice", DeviceCommands::queryNewDevice);
        MqttCloud.register("insteadDevice", DeviceCommands::insteadDevice);
        MqttCloud.register("devAddEnable", DeviceCommands::devAddEnable);
        MqttCloud.register("boundDevice", DeviceCommands::boundDevice);
        MqttCloud.register("queryLatestUpgrade", DeviceCommands::queryLatestUpgrade);
        MqttCloud.register("svrSoftwareUpgrade", DeviceCommands::svrSoftwareUpgrade);
        MqttCloud.register("queryTempHumList", DeviceCommands::queryTempHumList);
        MqttCloud.register("svrInfraredControl", call -> {
            JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
            if (device == null) {
                return MqttCloud.error(2, "device not found");
            }
            JsonObject key = new JsonObject();
            key.add("devId", device.get("devId"));
            key.addProperty("btnNum", call.str("btnNum"));
            INFRARED.add(key);
            return MqttCloud.ok(key.deepCopy());
        });
        MqttCloud.register("queryLockAlias", call -> {
            JsonArray aliases = new JsonArray();
            for (JsonObject a : LOCK_ALIAS.getOrDefault(call.str("devId"), new ArrayList<>())) {
                aliases.add(a.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("devId", call.str("devId"));
            reply.add("lockAliasList", aliases);
            return MqttCloud.ok(reply);
        });
        MqttCloud.register("svrRemoteUnlock", DeviceCommands::svrRemoteUnlock);
        MqttCloud.register("queryScenePanel", call -> {
            String devId = call.str("devId");
            if (devId != null && !devId.isEmpty()) {
                return MqttCloud.ok(panel(devId));
            }
            // no panel named: every panel of the house
            JsonArray panels = new JsonArray();
            for (String panelId : PANEL_KEYS.keySet()) {
                JsonObject device = MqttCloud.DEVICES.get(panelId);
                if (device != null && device.get("houseId").getAsLong() == call.num("houseId", -1)) {
                    panels.add(panel(panelId));
                }
            }
            return MqttCloud.ok(panels);
        });
        MqttCloud.register("svrControlMusic", DeviceCommands::svrControlMusic);
        MqttCloud.register("boundScenePanelButton", call -> panelButton(call, true));
        MqttCloud.register("deleteScenePanelButton", call -> panelButton(call, false));
    }

    /** Empties this part's state. */
    public static void reset() {
        PAIRING.clear();
        FIRMWARE.clear();
        TEMP_HUM.clear();
        INFRARED.clear();
        LOCK_ALIAS.clear();
        PANEL_KEYS.clear();
        MUSIC.clear();
    }

    // ---------------------------------------------------------------- control

    /**
     * The device applies the command and reports its state. svrDevParameterSet gets its own
     * acknowledgement and the report follows as "svrDevControl"; svrDevControl's answer is the
     * report.
     */
    private static JsonObject control(MqttCloud.Call call, boolean ackFirst) {
        JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
        if (device == null) {
            return MqttCloud.error(2, "device not found");
        }
        if (!"1".equals(text(device, "isOnline"))) {
            return MqttCloud.error(5, "device offline");
        }
        String cmd = call.str("cmdContent");
        if (cmd == null || cmd.isEmpty()) {
            return MqttCloud.error(10, "cmdContent missing");
        }
        String status = apply(text(device, "devType"), text(device, "devStatus"), cmd);
        device.addProperty("devStatus", status);
        record(device, status);
        for (java.util.function.BiConsumer<JsonObject, String> rule : AFTER_CONTROL) {
            rule.accept(device, call.clientId);
        }
        runPanelKey(device, cmd);
        JsonObject report = report(device);
        if (!ackFirst) {
            return MqttCloud.ok(report);
        }
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, call.api, call.clientId, MqttCloud.ok(report.deepCopy()));
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "svrDevControl", call.clientId, MqttCloud.ok(report));
        return null;
    }

    /**
     * The state a device reports after a command. Most commands carry the whole new state; these
     * carry only a part:
     * air switch (1301) "01xx" sets the switch byte (1) of its 11-byte state;
     * curtain motor (0109) "0200" stops where it is, "05pp" goes to pp percent.
     */
    static String apply(String devType, String status, String cmd) {
        if ("1301".equals(devType) && cmd.length() == 4 && cmd.startsWith("01")) {
            if (status != null && status.length() == 22) {
                return status.substring(0, 2) + cmd.substring(2) + status.substring(4);
            }
            return "01" + cmd.substring(2) + "000000000000000000";
        }
        if ("0109".equals(devType) && "0200".equals(cmd)) {
            return status;
        }
        return cmd;
    }

    /** A panel and its keys as the cloud lists them: {devId, buttonList}. */
    private static JsonObject panel(String devId) {
        JsonObject panel = new JsonObject();
        panel.addProperty("devId", devId);
        JsonArray buttons = new JsonArray();
        for (JsonObject b : PANEL_KEYS.getOrDefault(devId, new ArrayList<>())) {
            buttons.add(b.deepCopy());
        }
        panel.add("buttonList", buttons);
        return panel;
    }

    /**
     * A scene panel's key pressed from the app ("&lt;button&gt;01") runs the scenes bound to the
     * key: each scene's devices take their commands and report them.
     */
    private static void runPanelKey(JsonObject device, String cmd) {
        List<JsonObject> keys = PANEL_KEYS.get(text(device, "devId"));
        if (keys == null || cmd.length() != 4 || !cmd.endsWith("01")) {
            return;
        }
        for (JsonObject key : keys) {
            if (!cmd.startsWith(text(key, "button")) || text(key, "sceId") == null) {
                continue;
            }
            for (String sceId : text(key, "sceId").split(",")) {
                JsonObject scene = sceId.isEmpty() ? null : MqttCloud.SCENES.get(Long.parseLong(sceId));
                if (scene == null || !scene.has("cmd")) {
                    continue;
                }
                for (JsonElement e : scene.getAsJsonArray("cmd")) {
                    JsonObject target = MqttCloud.DEVICES.get(text(e.getAsJsonObject(), "devId"));
                    if (target != null) {
                        deviceReports(text(target, "devId"), apply(text(target, "devType"), text(target, "devStatus"),
                                text(e.getAsJsonObject(), "cmdContent")));
                    }
                }
            }
        }
    }

    /**
     * boundScenePanelButton and deleteScenePanelButton (older scene panel page): binds the scenes
     * sent to each key of buttonList, or clears the key's binding. A scene bound to another key of
     * the panel is refused (7), and so is clearing a key that holds no scene (6).
     */
    private static JsonObject panelButton(MqttCloud.Call call, boolean bind) {
        String devId = call.str("devId");
        JsonElement list = call.data.get("buttonList");
        if (!MqttCloud.DEVICES.containsKey(devId)) {
            return MqttCloud.error(2, "device not found");
        }
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return MqttCloud.error(10, "buttonList missing");
        }
        List<JsonObject> keys = PANEL_KEYS.computeIfAbsent(devId, k -> new CopyOnWriteArrayList<>());
        for (JsonElement e : list.getAsJsonArray()) {
            String button = text(e.getAsJsonObject(), "button");
            String sceIds = text(e.getAsJsonObject(), "sceId");
            JsonObject key = null;
            for (JsonObject k : keys) {
                if (k.get("button").getAsString().equals(button)) {
                    key = k;
                } else if (bind && text(k, "sceId") != null && sceIds != null) {
                    for (String id : sceIds.split(",")) {
                        if (java.util.Arrays.asList(text(k, "sceId").split(",")).contains(id)) {
                            return MqttCloud.error(7, "scene " + id + " is bound to key " + text(k, "button"));
                        }
                    }
                }
            }
            if (!bind && (key == null || text(key, "sceId") == null || text(key, "sceId").isEmpty())) {
                return MqttCloud.error(6, "no scene on key " + button);
            }
            if (key == null) {
                key = new JsonObject();
                key.addProperty("button", button);
                keys.add(key);
            }
            key.addProperty("sceId", bind ? sceIds : "");
        }
        JsonObject panel = new JsonObject();
        panel.addProperty("devId", devId);
        JsonArray buttons = new JsonArray();
        for (JsonObject k : keys) {
            buttons.add(k.deepCopy());
        }
        panel.add("buttonList", buttons);
        return MqttCloud.ok(panel);
    }

    private static JsonObject report(JsonObject device) {
        JsonObject report = new JsonObject();
        report.add("devId", device.get("devId"));
        report.add("devStatus", device.get("devStatus"));
        return report;
    }

    /**
     * A device reports a new state by itself (a sensor sees someone, a reading is taken ...): the
     * cloud's one report path, MqttCloud.report (its house's topic hears it, and the rules follow,
     * a reading recorded among them).
     */
    public static void deviceReports(String devId, String status) {
        MqttCloud.report(devId, status);
    }

    /**
     * Someone at a door lock asks to have it opened from the app: the members get "svrDevInfo"
     * and may answer with svrRemoteUnlock.
     */
    public static void lockAsksToOpen(String devId) {
        JsonObject device = MqttCloud.DEVICES.get(devId);
        if (device == null) {
            throw new IllegalArgumentException("no device " + devId);
        }
        JsonObject ask = new JsonObject();
        ask.add("devId", device.get("devId"));
        toMembers(device, "svrDevInfo", ask);
    }

    private static void toMembers(JsonObject device, String api, JsonObject payload) {
        Map<String, String> members = MqttCloud.MEMBERS.get(device.get("houseId").getAsLong());
        if (members == null) {
            return;
        }
        for (String member : members.keySet()) {
            Integer userId = MqttCloud.USERS.get(member);
            if (userId != null) {
                MqttCloud.push(MqttCloud.USER_TOPIC + userId, api, "0", MqttCloud.ok(payload.deepCopy()));
            }
        }
    }

    /** A temperature/humidity sensor's state ("time;temperature;humidity" or "t;h") is a reading. */
    private static void record(JsonObject device, String status) {
        if (!"0401".equals(text(device, "devType")) || status == null) {
            return;
        }
        String[] fields = status.split(";");
        if (fields.length < 2) {
            return;
        }
        try {
            JsonObject reading = new JsonObject();
            reading.addProperty("recordTime", System.currentTimeMillis());
            reading.addProperty("temperature", Float.parseFloat(fields[fields.length - 2]));
            reading.addProperty("humidity", Float.parseFloat(fields[fields.length - 1]));
            TEMP_HUM.computeIfAbsent(text(device, "devMac"), k -> new CopyOnWriteArrayList<>()).add(reading);
        } catch (NumberFormatException e) {
            // not a reading
        }
    }

    /** Merges the attribute set (its fields under "params") into the device's params. */
    private static JsonObject attributeSet(MqttCloud.Call call) {
        JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
        if (device == null) {
            return MqttCloud.error(2, "device not found");
        }
        JsonElement given = call.data.get("params");
        if (given == null || !given.isJsonObject()) {
            return MqttCloud.error(10, "params missing");
        }
        JsonObject params = new JsonObject();
        String old = text(device, "params");
        if (old != null && old.startsWith("{")) {
            params = com.google.gson.JsonParser.parseString(old).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
            if (!"uniqueId".equals(e.getKey())) {
                params.add(e.getKey(), e.getValue());
            }
        }
        device.addProperty("params", params.toString());
        MqttCloud.changed("devList:" + device.get("houseId").getAsLong());
        return MqttCloud.ok(device.deepCopy());
    }

    // ---------------------------------------------------------------- device info

    /** Renames, changes the icon or moves a device to another room of its house. */
    private static JsonObject updateDevice(MqttCloud.Call call) {
        JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
        if (device == null) {
            return MqttCloud.error(2, "device not found");
        }
        long houseId = device.get("houseId").getAsLong();
        if (call.username() != null && !MqttCloud.isMember(call.username(), houseId) && !MqttCloud.isMember(call.str("userName"), houseId)) {
            return MqttCloud.error(20, "no permission");
        }
        String name = call.str("devName");
        if (name != null) {
            if (name.trim().isEmpty()) {
                return MqttCloud.error(10, "devName empty");
            }
            device.addProperty("devName", name);
        }
        if (call.str("devIconType") != null) {
            device.addProperty("devIconType", call.str("devIconType"));
        }
        JsonObject room = MqttCloud.ROOMS.get(call.num("roomId", -1));
        if (room != null && room.get("houseId").getAsLong() == houseId) {
            JsonObject oldRoom = MqttCloud.ROOMS.get(device.get("roomId").getAsLong());
            if (oldRoom != null && oldRoom != room) {
                oldRoom.addProperty("devCount", Math.max(0, oldRoom.get("devCount").getAsInt() - 1));
                room.addProperty("devCount", room.get("devCount").getAsInt() + 1);
            }
            device.addProperty("roomId", room.get("roomId").getAsLong());
            device.addProperty("roomName", text(room, "name"));
            MqttCloud.changed("roomList:" + houseId);
        }
        MqttCloud.changed("devList:" + houseId);
        return MqttCloud.ok(device.deepCopy());
    }

    /** Devices of the same type in the house that could take the device's place. */
    private static JsonObject queryNewDevice(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String devType = call.str("devType");
        String devMac = call.str("devMac");
        JsonArray list = new JsonArray();
        for (JsonElement e : MqttCloud.ofHouse(MqttCloud.DEVICES, houseId)) {
            JsonObject d = e.getAsJsonObject();
            if (devType != null && devType.equals(text(d, "devType")) && !String.valueOf(devMac).equals(text(d, "devMac"))) {
                list.add(d);
            }
        }
        return MqttCloud.ok(list);
    }

    /**
     * The new device takes the old one's place: its name, room and id (so scenes and bindings
     * keep working); the old device is gone.
     */
    private static JsonObject insteadDevice(MqttCloud.Call call) {
        JsonObject oldDevice = byMac(call.str("oldDevMac"));
        JsonObject newDevice = byMac(call.str("newDevMac"));
        if (oldDevice == null || newDevice == null || oldDevice == newDevice) {
            return MqttCloud.error(10, "device not found");
        }
        if (!text(oldDevice, "devType").equals(text(newDevice, "devType"))) {
            return MqttCloud.error(11, "device types differ");
        }
        long houseId = oldDevice.get("houseId").getAsLong();
        if (!MqttCloud.isMember(call.username(), houseId)) {
            return MqttCloud.error(20, "no permission");
        }
        MqttCloud.DEVICES.remove(text(oldDevice, "devId"));
        MqttCloud.DEVICES.remove(text(newDevice, "devId"));
        JsonObject room = MqttCloud.ROOMS.get(newDevice.get("roomId").getAsLong());
        if (room != null) {
            room.addProperty("devCount", Math.max(0, room.get("devCount").getAsInt() - 1));
        }
        newDevice.add("devId", oldDevice.get("devId"));
        newDevice.add("devName", oldDevice.get("devName"));
        newDevice.add("roomId", oldDevice.get("roomId"));
        newDevice.add("roomName", oldDevice.get("roomName"));
        MqttCloud.DEVICES.put(text(newDevice, "devId"), newDevice);
        MqttCloud.changed("devList:" + houseId);
        return MqttCloud.ok(newDevice.deepCopy());
    }

    private static JsonObject byMac(String mac) {
        if (mac == null) {
            return null;
        }
        synchronized (MqttCloud.DEVICES) {
            for (JsonObject d : MqttCloud.DEVICES.values()) {
                if (mac.equalsIgnoreCase(text(d, "devMac"))) {
                    return d;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- adding devices

    /**
     * Opens ("01") or closes ("00") a gateway for new devices. When opened, the gateway
     * acknowledges (devAddEnableAck "01") and reports the devices in pairing mode near it.
     */
    private static JsonObject devAddEnable(MqttCloud.Call call) {
        String gwMac = call.str("gatewayMac");
        JsonObject gateway = gateway(gwMac);
        if (gateway == null) {
            return MqttCloud.error(2, "gateway not found");
        }
        if (!"01".equals(text(gateway, "gatewayStatus"))) {
            return MqttCloud.error(5, "gateway offline");
        }
        String enable = call.str("networkStatus");
        if (!"01".equals(enable)) {
            return MqttCloud.ok(null);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("api", "devAddEnableAck");
        ack.addProperty("ver", "1001");
        ack.addProperty("clientId", call.clientId);
        ack.addProperty("data", "01");
        MqttCloud.pushRaw(MqttCloud.USER_TOPIC + call.clientId, ack);
        JsonArray found = new JsonArray();
        for (JsonObject d : PAIRING.getOrDefault(gwMac, new ArrayList<>())) {
            JsonObject device = d.deepCopy();
            device.addProperty("gwMac", gwMac);
            if (!device.has("devPort")) {
                device.addProperty("devPort", "01");
            }
            if (!device.has("isOnline")) {
                device.addProperty("isOnline", "1");
            }
            found.add(device);
        }
        return MqttCloud.ok(found);
    }

    /** Binds the found devices to the house and room each names; they leave pairing mode. */
    private static JsonObject boundDevice(MqttCloud.Call call) {
        JsonElement list = call.request.get("data");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return MqttCloud.error(10, "no devices");
        }
        JsonArray bound = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject req = e.getAsJsonObject();
            long houseId = Long.parseLong(text(req, "houseId"));
            long roomId = Long.parseLong(text(req, "roomId"));
            if (!MqttCloud.isMember(text(req, "username"), houseId)) {
                return MqttCloud.error(20, "no permission");
            }
            if (MqttCloud.DEVICES.containsKey(text(req, "devId"))) {
                return MqttCloud.error(22, "device already bound");
            }
            JsonObject device = MqttCloud.addDevice(houseId, roomId, text(req, "devId"), text(req, "devType"),
                    text(req, "devName"), text(req, "devStatus"));
            device.addProperty("devMac", text(req, "devMac"));
            if (text(req, "devIconType") != null) {
                device.addProperty("devIconType", text(req, "devIconType"));
            }
            for (List<JsonObject> pairing : PAIRING.values()) {
                pairing.removeIf(p -> text(req, "devMac").equals(text(p, "devMac")));
            }
            bound.add(device.deepCopy());
        }
        return MqttCloud.ok(bound);
    }

    // ---------------------------------------------------------------- firmware

    private static JsonObject gateway(String gwMac) {
        for (List<JsonObject> gateways : MqttCloud.GATEWAYS.values()) {
            for (JsonObject g : gateways) {
                if (gwMac != null && gwMac.equalsIgnoreCase(text(g, "gatewayMac"))) {
                    return g;
                }
            }
        }
        return null;
    }

    /** The latest firmware for the gateway kind; updateStatus 0 while the gateway is upgrading. */
    private static JsonObject queryLatestUpgrade(MqttCloud.Call call) {
        String kind = call.str("devType");
        String latest = FIRMWARE.get(kind);
        if (latest == null) {
            return MqttCloud.error(2, "no firmware for " + kind);
        }
        JsonObject gateway = gateway(call.str("devMac"));
        JsonObject answer = new JsonObject();
        answer.addProperty("devType", kind);
        answer.addProperty("version", latest);
        answer.addProperty("updateStatus", gateway != null && gateway.has("upgrading") ? 0 : 1);
        return MqttCloud.ok(answer);
    }

    /**
     * Upgrades the gateway to the offered version: the gateway reports the start (svrGwMsg
     * msgType 0) and, once it has rebooted with the new version, the end (msgType 1).
     */
    private static JsonObject svrSoftwareUpgrade(MqttCloud.Call call) {
        String kind = call.str("devType");
        String version = call.str("version");
        JsonObject gateway = gateway(call.str("devMac"));
        if (gateway == null) {
            return MqttCloud.error(2, "gateway not found");
        }
        if (version == null || !version.equals(FIRMWARE.get(kind))) {
            return MqttCloud.error(24, "version not offered");
        }
        gateway.addProperty("upgrading", version);
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, call.api, call.clientId, MqttCloud.ok(null));
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "svrGwMsg", call.clientId, gwMsg(0, gateway, kind));
        gateway.addProperty("coordinator".equals(kind) ? "coordinatorProgramVer" : "gwProgramVer", version);
        gateway.remove("upgrading");
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "svrGwMsg", call.clientId, gwMsg(1, gateway, kind));
        return null;
    }

    /** A gateway message: the screen reads msgType, gwMac and devType from it. */
    private static JsonObject gwMsg(int msgType, JsonObject gateway, String kind) {
        JsonObject msg = MqttCloud.ok(null);
        msg.addProperty("msgType", msgType);
        msg.addProperty("gwMac", text(gateway, "gatewayMac"));
        msg.addProperty("devType", kind);
        return msg;
    }

    // ---------------------------------------------------------------- sensors, lock

    /** The readings of today (since midnight of the request's recordTime) or of the last 7 days. */
    private static JsonObject queryTempHumList(MqttCloud.Call call) {
        String devMac = call.str("devMac");
        long now = call.num("recordTime", System.currentTimeMillis());
        long from = "week".equals(call.str("searchType")) ? now - 7L * 24 * 3600 * 1000 : now - now % (24L * 3600 * 1000);
        JsonArray records = new JsonArray();
        for (JsonObject r : TEMP_HUM.getOrDefault(devMac, new ArrayList<>())) {
            if (r.get("recordTime").getAsLong() >= from) {
                records.add(r.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("devMac", devMac);
        answer.addProperty("searchType", call.str("searchType"));
        answer.add("tempHumRecord", records);
        return MqttCloud.ok(answer);
    }

    /**
     * The answer to a lock's request to be opened from the app: isAuth 1 opens it (the lock then
     * reports its state "e1", opened), 0 refuses (code 0).
     */
    private static JsonObject svrRemoteUnlock(MqttCloud.Call call) {
        JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
        if (device == null) {
            return MqttCloud.error(2, "device not found");
        }
        if (!"1".equals(call.str("isAuth"))) {
            return MqttCloud.error(0, "refused");
        }
        device.addProperty("devStatus", "e1");
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, call.api, call.clientId, MqttCloud.ok(null));
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "svrDevControl", call.clientId, MqttCloud.ok(report(device)));
        return null;
    }

    // ---------------------------------------------------------------- music

    /**
     * A music player takes a control command (play, pause, setPlayMode with incParam, or
     * requestPlayerState to only ask) and reports its state as "requestPlayerState":
     * {devId, playerState}; playerStatus 3 is playing, 4 paused.
     */
    private static JsonObject svrControlMusic(MqttCloud.Call call) {
        JsonObject device = MqttCloud.DEVICES.get(call.str("devId"));
        if (device == null) {
            return MqttCloud.error(2, "device not found");
        }
        JsonObject state = MUSIC.computeIfAbsent(text(device, "devId"), k -> {
            JsonObject idle = new JsonObject();
            idle.addProperty("playerStatus", 0);
            idle.addProperty("playerMode", 0);
            return idle;
        });
        String cmd = String.valueOf(call.str("controlCmd"));
        if ("play".equals(cmd)) {
            state.addProperty("playerStatus", 3);
        } else if ("pause".equals(cmd)) {
            state.addProperty("playerStatus", 4);
        } else if ("setPlayMode".equals(cmd)) {
            state.addProperty("playerMode", call.num("incParam", 0));
        } else if (!"requestPlayerState".equals(cmd)) {
            return MqttCloud.error(10, "unknown controlCmd " + cmd);
        }
        JsonObject report = new JsonObject();
        report.add("devId", device.get("devId"));
        report.add("playerState", state.deepCopy());
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "requestPlayerState", call.clientId, MqttCloud.ok(report));
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
