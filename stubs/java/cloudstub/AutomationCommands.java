package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scene, automation, device binding (groups and linkage), security and voice commands of the
 * stand-in smart-home cloud. Works on MqttCloud's SCENES, AUTOMATIONS, DEV_BINDS, SECURITY and
 * DEVICES plus the state below; every answer is computed from the request and that state.
 * <p>
 * Running a scene, controlling a group and the rules of linkage and automations change devices
 * the way a gateway does: the device takes the status and reports it as "svrDevControl".
 */
public final class AutomationCommands {

    /** The scenes: kept in MqttCloud's store, named here too for the parts that look them up here. */
    public static final Map<Long, JsonObject> SCENES = MqttCloud.SCENES;
    /** Scene aliases: aliasId -> {sceAliasId, sceAlias, sceId, houseId}. */
    public static final Map<Long, JsonObject> SCENE_ALIASES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Voice commands of speakers: vcId -> command as added (cmdWord, devId, cmdContent, houseId ...). */
    public static final Map<Long, JsonObject> VOICE_COMMANDS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Studied commands: vcId -> command as added. */
    public static final Map<Long, JsonObject> STUDY_COMMANDS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Arm state of security devices: devId -> "1" armed / "0" disarmed. */
    public static final Map<String, String> ARMED = new ConcurrentHashMap<>();
    /** Security log of each house, newest first: {devId, logContent, recordTime, type} (see log). */
    public static final Map<Long, List<JsonObject>> SECURITY_LOG = new ConcurrentHashMap<>();
    /**
     * The older pages' security of each house (editSecurity): the three modes' countdowns and
     * securityDevList {devId, customMode, homeMode, outMode} ("01" a part of the mode).
     */
    public static final Map<Long, JsonObject> OLD_SECURITY = new ConcurrentHashMap<>();
    /** Every device status the rules set, in order: {devId, devStatus} (for checks). */
    public static final List<JsonObject> APPLIED = new CopyOnWriteArrayList<>();

    /** The words a speaker knows, by command class: commandType -> words. */
    static final String[][] VOICE_CATALOG = {
            {"1", "打开", "关闭"},
            {"2", "开灯", "关灯"},
            {"3", "打开窗帘", "关闭窗帘"},
    };

    private AutomationCommands() {
    }

    /** Adds this part's commands to MqttCloud (after MqttCloud.start()). */
    public static void register() {
        if (!DeviceCommands.AFTER_CONTROL.contains(FOLLOW)) {
            DeviceCommands.AFTER_CONTROL.add(FOLLOW);
        }
        if (!MqttCloud.AFTER_REPORT.contains(REPORTED)) {
            MqttCloud.AFTER_REPORT.add(REPORTED);
        }
        MqttCloud.register("addScene", call -> saveScene(call, true));
        MqttCloud.register("updateScene", call -> saveScene(call, false));
        MqttCloud.register("svrSceExec", AutomationCommands::svrSceExec);
        MqttCloud.register("querySceneAlias", AutomationCommands::querySceneAlias);
        MqttCloud.register("addSceneAlias", AutomationCommands::addSceneAlias);
        MqttCloud.register("deleteSceneAlias", call -> {
            JsonObject alias = SCENE_ALIASES.remove(call.num("sceAliasId", -1));
            return alias == null ? MqttCloud.error(2, "alias not found") : MqttCloud.ok(alias);
        });

        MqttCloud.register("addAutomation", call -> saveAutomation(call, true));
        MqttCloud.register("updateAutomation", call -> saveAutomation(call, false));

        MqttCloud.register("addDevBind", call -> saveDevBind(call, true));
        MqttCloud.register("updateDevBind", call -> saveDevBind(call, false));

        MqttCloud.register("querySecurity", AutomationCommands::querySecurity);
        MqttCloud.register("addSecurity", call -> saveSecurity(call, true));
        MqttCloud.register("updateSecurity", call -> saveSecurity(call, false));
        MqttCloud.register("deleteSecurity", AutomationCommands::deleteSecurity);
        MqttCloud.register("svrSecurityOpen", AutomationCommands::svrSecurityOpen);
        MqttCloud.register("svrSecurityDevOpen", AutomationCommands::svrSecurityDevOpen);
        MqttCloud.register("getSecurityDevEnable", AutomationCommands::getSecurityDevEnable);
        MqttCloud.register("querySecurityLogPageList", AutomationCommands::querySecurityLogPageList);
        MqttCloud.register("deleteSecurityLog", AutomationCommands::deleteSecurityLog);
        MqttCloud.register("editSecurity", AutomationCommands::editSecurity);

        MqttCloud.register("getVCList", AutomationCommands::getVCList);
        MqttCloud.register("getSelfStudyVoiceList", AutomationCommands::getSelfStudyVoiceList);
        MqttCloud.register("queryVoiceCommand", call -> queryCommands(call, VOICE_COMMANDS, "speakVer", "voiceCommand:"));
        MqttCloud.register("addVoiceCommand", call -> saveCommand(call, VOICE_COMMANDS, "voiceCommand:", true));
        MqttCloud.register("updateVoiceCommand", call -> saveCommand(call, VOICE_COMMANDS, "voiceCommand:", false));
        MqttCloud.register("deleteVoiceCommand", call -> deleteCommand(call, VOICE_COMMANDS, "voiceCommand:"));
        MqttCloud.register("querySelfStudyVoiceCmd", call -> queryCommands(call, STUDY_COMMANDS, "selfStudySpeakVer", "studyCommand:"));
        MqttCloud.register("addSelfStudyVoiceCmd", call -> saveCommand(call, STUDY_COMMANDS, "studyCommand:", true));
        MqttCloud.register("updateSelfStudyVoiceCmd", call -> saveCommand(call, STUDY_COMMANDS, "studyCommand:", false));
        MqttCloud.register("deleteSelfStudyVoiceCmd", call -> deleteCommand(call, STUDY_COMMANDS, "studyCommand:"));
        MqttCloud.register("sendVoiceRecognition", AutomationCommands::sendVoiceRecognition);
    }

    /** Empties this part's state. */
    public static void reset() {
        SCENE_ALIASES.clear();
        VOICE_COMMANDS.clear();
        STUDY_COMMANDS.clear();
        ARMED.clear();
        SECURITY_LOG.clear();
        OLD_SECURITY.clear();
        APPLIED.clear();
    }

    // ---------------------------------------------------------------- devices

    /**
     * The device takes a status, as its gateway would: the new status is reported to the user as
     * "svrDevControl"; then the devices linked with it and the automations it triggers follow.
     */
    static void setStatus(String clientId, String devId, String status, int depth) {
        JsonObject device = MqttCloud.DEVICES.get(devId);
        if (device == null || status == null || !"1".equals(text(device, "isOnline"))) {
            return;
        }
        String applied = DeviceCommands.apply(text(device, "devType"), text(device, "devStatus"), status);
        device.addProperty("devStatus", applied);
        JsonObject report = new JsonObject();
        report.addProperty("devId", devId);
        report.addProperty("devStatus", applied);
        APPLIED.add(report.deepCopy());
        if (clientId != null) {
            MqttCloud.push(MqttCloud.USER_TOPIC + clientId, "svrDevControl", clientId, MqttCloud.ok(report));
        } else {
            for (String member : MqttCloud.MEMBERS.getOrDefault(device.get("houseId").getAsLong(), new LinkedHashMap<>()).keySet()) {
                Integer userId = MqttCloud.USERS.get(member);
                if (userId != null) {
                    MqttCloud.push(MqttCloud.USER_TOPIC + userId, "svrDevControl", String.valueOf(userId), MqttCloud.ok(report.deepCopy()));
                }
            }
        }
        follow(device, clientId, depth);
    }

    /**
     * A device reports a status by itself, as a sensor does when it is triggered: the one report
     * path of MqttCloud (its house's topic hears it), and the rules follow (an armed sensor raises
     * an alarm).
     */
    public static void report(String devId, String status) {
        if (!MqttCloud.AFTER_REPORT.contains(REPORTED)) {
            MqttCloud.AFTER_REPORT.add(REPORTED);
        }
        MqttCloud.report(devId, status);
    }

    /** What follows a device's new status: a group's members, linked devices, alarms, automations. */
    static void follow(JsonObject device, String clientId, int depth) {
        if (depth > 3) {
            return;
        }
        String devId = text(device, "devId");
        String status = text(device, "devStatus");
        List<String> members = groupMembers(devId);
        if (members != null) {
            for (String member : members) {
                setStatus(clientId, member, status, depth + 1);
            }
            return;
        }
        long houseId = device.get("houseId").getAsLong();
        for (String linked : linkedDevices(devId)) {
            JsonObject other = MqttCloud.DEVICES.get(linked);
            if (other != null && !status.equals(text(other, "devStatus"))) {
                setStatus(clientId, linked, status, depth + 1);
            }
        }
        if (text(device, "devType") != null && text(device, "devType").startsWith("02")) {
            log(houseId, devId, status, "1".equals(ARMED.get(devId)) ? "1" : "2");
        }
        for (JsonArray actions : automationsTriggeredBy(houseId, devId, status)) {
            runActions(clientId, houseId, actions, depth + 1);
        }
    }

    /** Devices the app controls directly (DeviceCommands) are followed the same way. */
    private static final java.util.function.BiConsumer<JsonObject, String> FOLLOW = (device, clientId) -> follow(device, clientId, 0);
    /** And so are devices that report by themselves (MqttCloud.report): every member hears what follows. */
    private static final java.util.function.Consumer<JsonObject> REPORTED = device -> follow(device, null, 0);

    /** Carries out scene or automation actions in order: device statuses, security modes. */
    static void runActions(String clientId, long houseId, JsonArray actions, int depth) {
        for (JsonElement e : actions) {
            JsonObject action = e.getAsJsonObject();
            String devId = text(action, "devId");
            String securityMode = text(action, "securityMode");
            String scenesId = text(action, "scenesId");
            if (devId != null && !devId.isEmpty()) {
                setStatus(clientId, devId, text(action, "devStatus"), depth);
            } else if (securityMode != null && text(action, "securityId") != null) {
                arm(houseId, text(action, "securityId"));
            } else if (scenesId != null && !scenesId.isEmpty()) {
                JsonObject scene = MqttCloud.SCENES.get(Long.parseLong(scenesId));
                if (scene != null && depth < 3) {
                    runActions(clientId, houseId, scene.getAsJsonArray("cmd"), depth + 1);
                }
            }
        }
    }

    // ---------------------------------------------------------------- scenes

    private static JsonObject saveScene(MqttCloud.Call call, boolean add) {
        String name = call.str("sceName");
        if (name == null || name.trim().isEmpty()) {
            return MqttCloud.error(10, "sceName missing");
        }
        JsonElement cmd = call.data.get("cmd");
        if (cmd == null || !cmd.isJsonArray() || cmd.getAsJsonArray().size() == 0) {
            return MqttCloud.error(10, "a scene needs an action");
        }
        long houseId = call.num("houseId", -1);
        long sceId = add ? MqttCloud.newId() : call.num("sceId", -1);
        if (!add && !MqttCloud.SCENES.containsKey(sceId)) {
            return MqttCloud.error(2, "scene not found");
        }
        JsonObject scene = new JsonObject();
        scene.addProperty("sceId", sceId);
        scene.addProperty("sceName", name);
        scene.addProperty("sceType", call.str("sceType") == null ? "2" : call.str("sceType"));
        scene.addProperty("houseId", houseId);
        scene.add("cmd", cmd.deepCopy());
        MqttCloud.SCENES.put(sceId, scene);
        MqttCloud.changed("scenesList:" + houseId);
        return MqttCloud.ok(scene.deepCopy());
    }

    /** Runs a scene (data is its id as text); its actions follow the answer. */
    private static JsonObject svrSceExec(MqttCloud.Call call) {
        JsonElement d = call.request.get("data");
        long sceId;
        try {
            sceId = d.getAsLong();
        } catch (Exception e) {
            return MqttCloud.error(10, "scene id missing");
        }
        JsonObject scene = MqttCloud.SCENES.get(sceId);
        if (scene == null) {
            return MqttCloud.error(2, "scene not found");
        }
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, call.api, call.clientId, MqttCloud.ok(scene.deepCopy()));
        runActions(call.clientId, scene.get("houseId").getAsLong(), scene.getAsJsonArray("cmd"), 0);
        return null;
    }

    private static JsonObject querySceneAlias(MqttCloud.Call call) {
        JsonArray aliases = new JsonArray();
        synchronized (SCENE_ALIASES) {
            for (JsonObject a : SCENE_ALIASES.values()) {
                if (a.get("sceId").getAsString().equals(call.str("sceId"))) {
                    aliases.add(a.deepCopy());
                }
            }
        }
        return MqttCloud.ok(aliases);
    }

    private static JsonObject addSceneAlias(MqttCloud.Call call) {
        String alias = call.str("sceAlias");
        if (alias == null || alias.trim().isEmpty()) {
            return MqttCloud.error(10, "sceAlias missing");
        }
        synchronized (SCENE_ALIASES) {
            for (JsonObject a : SCENE_ALIASES.values()) {
                if (alias.equals(text(a, "sceAlias")) && a.get("houseId").getAsLong() == call.num("houseId", -1)) {
                    return MqttCloud.error(7, "alias exists");
                }
            }
        }
        long id = MqttCloud.newId();
        JsonObject a = new JsonObject();
        a.addProperty("sceAliasId", id);
        a.addProperty("sceAlias", alias);
        a.addProperty("sceId", call.str("sceId"));
        a.addProperty("houseId", call.num("houseId", -1));
        SCENE_ALIASES.put(id, a);
        return MqttCloud.ok(a.deepCopy());
    }

    // ---------------------------------------------------------------- automations

    /** addAutomation and updateAutomation (an update may only switch it on or off: "open"). */
    private static JsonObject saveAutomation(MqttCloud.Call call, boolean add) {
        String name = call.str("automationName");
        if (name == null || name.trim().isEmpty()) {
            return MqttCloud.error(10, "automationName missing");
        }
        JsonElement then = call.data.get("thenControlList");
        if (then == null || !then.isJsonArray() || then.getAsJsonArray().size() == 0) {
            return MqttCloud.error(10, "an automation needs a result");
        }
        long id = add ? MqttCloud.newId() : call.num("automationId", -1);
        if (!add && !MqttCloud.AUTOMATIONS.containsKey(id)) {
            return MqttCloud.error(2, "automation not found");
        }
        JsonObject automation = call.data.deepCopy();
        automation.remove("username");
        automation.addProperty("automationId", id);
        if (text(automation, "open") == null) {
            automation.addProperty("open", "1");
        }
        MqttCloud.AUTOMATIONS.put(id, automation);
        MqttCloud.changed("automationList:" + call.num("houseId", -1));
        return MqttCloud.ok(automation.deepCopy());
    }

    /**
     * The results of the house's open automations whose device conditions hold now that devId
     * took status: with conditionAll "1" every condition must hold, otherwise the one on devId.
     * A condition holds when the device's status starts with the wanted one. Automations to run
     * once are switched off. Each run is logged.
     */
    static List<JsonArray> automationsTriggeredBy(long houseId, String devId, String status) {
        List<JsonArray> results = new ArrayList<>();
        synchronized (MqttCloud.AUTOMATIONS) {
            for (JsonObject a : MqttCloud.AUTOMATIONS.values()) {
                if (a.get("houseId").getAsLong() != houseId || !"1".equals(text(a, "open"))
                        || !a.has("ifCondition") || !a.get("ifCondition").isJsonObject() || !inEffect(text(a, "effectTime"))) {
                    continue;
                }
                JsonObject ifCondition = a.getAsJsonObject("ifCondition");
                JsonElement list = ifCondition.get("devConditionList");
                if (list == null || !list.isJsonArray()) {
                    continue;
                }
                boolean mentioned = false;
                boolean all = true;
                for (JsonElement e : list.getAsJsonArray()) {
                    String cid = text(e.getAsJsonObject(), "devId");
                    String want = text(e.getAsJsonObject(), "devStatus");
                    if (cid == null || want == null) {
                        continue;
                    }
                    JsonObject other = MqttCloud.DEVICES.get(cid);
                    String now = cid.equals(devId) ? status : other == null ? null : text(other, "devStatus");
                    boolean holds = now != null && now.toLowerCase().startsWith(want.toLowerCase());
                    if (cid.equals(devId)) {
                        mentioned |= holds;
                    }
                    all &= holds;
                }
                if (mentioned && (all || !"1".equals(text(ifCondition, "conditionAll")))) {
                    results.add(a.getAsJsonArray("thenControlList").deepCopy());
                    // the run goes into the house's automation log ("02", content "01" triggered)
                    ShellCommands.LOGS.add(0, ShellCommands.log(houseId, "02", null, text(a, "automationId"), "01", null));
                    if ("1".equals(text(a, "executeOnce"))) {
                        a.addProperty("open", "0");
                        MqttCloud.changed("automationList:" + houseId);
                    }
                }
            }
        }
        return results;
    }

    /**
     * Whether now is inside an effect time "days;start;end" (days 0 = Sunday ... 6, comma
     * separated; the days may be left out): on one of the days, from start until end, past
     * midnight when end is earlier; equal times mean the whole day. No effect time is always.
     */
    static boolean inEffect(String effectTime) {
        if (effectTime == null || effectTime.trim().isEmpty()) {
            return true;
        }
        String[] parts = effectTime.split(";");
        java.util.Calendar now = java.util.Calendar.getInstance();
        if (parts.length == 3 && !parts[0].isEmpty()
                && !java.util.Arrays.asList(parts[0].split(",")).contains(String.valueOf(now.get(java.util.Calendar.DAY_OF_WEEK) - 1))) {
            return false;
        }
        if (parts.length < 2) {
            return true;
        }
        String start = parts[parts.length - 2];
        String end = parts[parts.length - 1];
        String time = String.format("%02d:%02d", now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE));
        if (start.equals(end)) {
            return true;
        }
        return start.compareTo(end) < 0 ? time.compareTo(start) >= 0 && time.compareTo(end) < 0
                : time.compareTo(start) >= 0 || time.compareTo(end) < 0;
    }

    // ---------------------------------------------------------------- groups and linkage

    /**
     * addDevBind and updateDevBind. A group (devBindType "4") gets a device of its own, of its
     * members' type, in the first member's room: controlling it controls every member.
     */
    private static JsonObject saveDevBind(MqttCloud.Call call, boolean add) {
        String name = call.str("devBindName");
        if (name == null || name.trim().isEmpty()) {
            return MqttCloud.error(10, "devBindName missing");
        }
        JsonElement list = call.data.get("devBindList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() < 2) {
            return MqttCloud.error(10, "a binding needs two devices");
        }
        long houseId = call.num("houseId", -1);
        long id = add ? MqttCloud.newId() : call.num("devBindId", -1);
        JsonObject old = MqttCloud.DEV_BINDS.get(id);
        if (!add && old == null) {
            return MqttCloud.error(2, "binding not found");
        }
        JsonObject bind = call.data.deepCopy();
        bind.remove("username");
        bind.addProperty("devBindId", id);
        if ("4".equals(text(bind, "devBindType"))) {
            String groupDevId = old != null && text(old, "triggerDevId") != null ? text(old, "triggerDevId") : String.format("gp%014d", id);
            bind.addProperty("triggerDevId", groupDevId);
            JsonObject first = MqttCloud.DEVICES.get(text(list.getAsJsonArray().get(0).getAsJsonObject(), "devId"));
            JsonObject groupDevice = MqttCloud.DEVICES.get(groupDevId);
            if (groupDevice == null && first != null) {
                groupDevice = MqttCloud.addDevice(houseId, first.get("roomId").getAsLong(), groupDevId,
                        text(bind, "triggerDevType") == null ? text(first, "devType") : text(bind, "triggerDevType"), name, text(first, "devStatus"));
                groupDevice.addProperty("isShow", "0");
                // the gateway reports the group's device as a newly bound one
                JsonArray bound = new JsonArray();
                bound.add(groupDevice.deepCopy());
                MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, "boundDevice", call.clientId, MqttCloud.ok(bound));
            } else if (groupDevice != null) {
                groupDevice.addProperty("devName", name);
                MqttCloud.changed("devList:" + houseId);
            }
        }
        MqttCloud.DEV_BINDS.put(id, bind);
        MqttCloud.changed("devBindList:" + houseId);
        return MqttCloud.ok(bind.deepCopy());
    }

    /** The members of the group whose own device is devId, or null when devId is no group. */
    static List<String> groupMembers(String devId) {
        synchronized (MqttCloud.DEV_BINDS) {
            for (JsonObject b : MqttCloud.DEV_BINDS.values()) {
                if ("4".equals(text(b, "devBindType")) && devId.equals(text(b, "triggerDevId"))) {
                    List<String> ids = new ArrayList<>();
                    for (JsonElement e : b.getAsJsonArray("devBindList")) {
                        ids.add(text(e.getAsJsonObject(), "devId"));
                    }
                    return ids;
                }
            }
        }
        return null;
    }

    /** The devices bound with devId in a linkage (any binding but a group): they follow it. */
    static List<String> linkedDevices(String devId) {
        List<String> ids = new ArrayList<>();
        synchronized (MqttCloud.DEV_BINDS) {
            for (JsonObject b : MqttCloud.DEV_BINDS.values()) {
                if ("4".equals(text(b, "devBindType"))) {
                    continue;
                }
                List<String> members = new ArrayList<>();
                for (JsonElement e : b.getAsJsonArray("devBindList")) {
                    members.add(text(e.getAsJsonObject(), "devId"));
                }
                if (devId.equals(text(b, "triggerDevId"))) {
                    members.add(0, devId);
                }
                if (members.contains(devId)) {
                    for (String id : members) {
                        if (!id.equals(devId) && !ids.contains(id)) {
                            ids.add(id);
                        }
                    }
                }
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- security

    /** The modes of a house; the three fixed ones are made on first use. */
    static Map<String, JsonObject> modes(long houseId) {
        return MqttCloud.SECURITY.computeIfAbsent(houseId, k -> {
            Map<String, JsonObject> modes = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
            modes.put("1", mode("1", "自选警戒", "01", 0));
            modes.put("2", mode("2", "在家警戒", "02", 0));
            modes.put("3", mode("3", "离家警戒", "03", 30));
            return modes;
        });
    }

    private static JsonObject mode(String id, String name, String type, int countdown) {
        JsonObject m = new JsonObject();
        m.addProperty("securityId", id);
        m.addProperty("securityName", name);
        m.addProperty("securityType", type);
        m.addProperty("securityStatus", "0");
        m.addProperty("countdown", countdown);
        m.addProperty("createdTime", System.currentTimeMillis());
        m.add("securityDevList", new JsonArray());
        return m;
    }

    private static JsonObject querySecurity(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        JsonArray list = new JsonArray();
        for (JsonObject m : new ArrayList<>(modes(houseId).values())) {
            list.add(listed(houseId, m));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("houseId", houseId);
        payload.add("securityList", list);
        // the modes list the house's devices: a device added or removed changes them too
        int current = MqttCloud.version("securityMode:" + houseId) + MqttCloud.version("devList:" + houseId);
        JsonObject inner = MqttCloud.ok(call.num("securityModeVersion", -1) == current ? null : payload);
        inner.addProperty("securityModeVersion", current);
        return inner;
    }

    /**
     * A copy of a mode whose securityDevList names every security device of the house with its
     * open flag, "01" guarded, "00" not, as the app writes and reads them: the flag the mode keeps
     * for the device; a mode that keeps none yet guards them all, one that keeps some guards no
     * other.
     */
    static JsonObject listed(long houseId, JsonObject mode) {
        JsonObject copy = mode.deepCopy();
        JsonArray kept = mode.getAsJsonArray("securityDevList");
        JsonArray list = new JsonArray();
        for (String dev : securityDevices(houseId)) {
            String open = kept.size() == 0 ? "01" : "00";
            for (JsonElement e : kept) {
                if (dev.equals(text(e.getAsJsonObject(), "devId"))) {
                    open = "01".equals(text(e.getAsJsonObject(), "open")) ? "01" : "00";
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("devId", dev);
            d.addProperty("open", open);
            list.add(d);
        }
        copy.add("securityDevList", list);
        return copy;
    }

    private static JsonObject saveSecurity(MqttCloud.Call call, boolean add) {
        long houseId = call.num("houseId", -1);
        String name = call.str("securityName");
        if (name == null || name.trim().isEmpty()) {
            return MqttCloud.error(10, "securityName missing");
        }
        Map<String, JsonObject> modes = modes(houseId);
        String id = add ? String.valueOf(MqttCloud.newId()) : call.str("securityId");
        JsonObject m = modes.get(id);
        if (!add && m == null) {
            return MqttCloud.error(2, "mode not found");
        }
        for (JsonObject other : modes.values()) {
            if (other != m && name.equals(text(other, "securityName"))) {
                return MqttCloud.error(7, "name exists");
            }
        }
        if (add) {
            m = mode(id, name, call.str("securityType") == null ? "04" : call.str("securityType"), 0);
            modes.put(id, m);
        }
        m.addProperty("securityName", name);
        m.addProperty("countdown", (int) call.num("countdown", m.get("countdown").getAsInt()));
        JsonElement devs = call.data.get("securityDevList");
        if (devs != null && devs.isJsonArray()) {
            m.add("securityDevList", devs.deepCopy());
        }
        MqttCloud.changed("securityMode:" + houseId);
        JsonObject payload = new JsonObject();
        payload.addProperty("houseId", houseId);
        payload.add("security", listed(houseId, m));
        return MqttCloud.ok(payload);
    }

    private static JsonObject deleteSecurity(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String id = call.str("securityId");
        JsonObject m = modes(houseId).get(id);
        if (m == null) {
            return MqttCloud.error(2, "mode not found");
        }
        String type = text(m, "securityType");
        if ("01".equals(type) || "02".equals(type) || "03".equals(type)) {
            return MqttCloud.error(10, "a fixed mode cannot be deleted");
        }
        modes(houseId).remove(id);
        MqttCloud.changed("securityMode:" + houseId);
        JsonObject payload = new JsonObject();
        payload.addProperty("houseId", houseId);
        payload.addProperty("securityId", id);
        return MqttCloud.ok(payload);
    }

    /** The security devices (types 02xx) of a house. */
    static List<String> securityDevices(long houseId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : MqttCloud.ofHouse(MqttCloud.DEVICES, houseId)) {
            String type = text(e.getAsJsonObject(), "devType");
            if (type != null && type.startsWith("02")) {
                ids.add(text(e.getAsJsonObject(), "devId"));
            }
        }
        return ids;
    }

    /**
     * Arms a mode ("0" disarms all): the devices it lists open ("01") are armed, the others
     * disarmed. Returns false when there is no such mode.
     */
    static boolean arm(long houseId, String modeId) {
        Map<String, JsonObject> modes = modes(houseId);
        JsonObject armed = modes.get(modeId);
        if (armed == null && !"0".equals(modeId)) {
            return false;
        }
        for (JsonObject m : modes.values()) {
            m.addProperty("securityStatus", m == armed ? "1" : "0");
        }
        List<String> devices = securityDevices(houseId);
        List<String> on = new ArrayList<>();
        if (armed != null) {
            for (JsonElement e : listed(houseId, armed).getAsJsonArray("securityDevList")) {
                if ("01".equals(text(e.getAsJsonObject(), "open"))) {
                    on.add(text(e.getAsJsonObject(), "devId"));
                }
            }
        }
        for (String dev : devices) {
            ARMED.put(dev, on.contains(dev) ? "1" : "0");
        }
        MqttCloud.changed("securityMode:" + houseId);
        log(houseId, "", modeId, "0");
        return true;
    }

    private static JsonObject svrSecurityOpen(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String modeId = call.str("securityMode");
        if (!"0".equals(modeId) && securityDevices(houseId).isEmpty()) {
            return MqttCloud.error(6, "no security device");
        }
        if (!arm(houseId, modeId)) {
            return MqttCloud.error(2, "mode not found");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("houseId", houseId);
        payload.addProperty("securityMode", modeId);
        return MqttCloud.ok(payload);
    }

    private static JsonObject svrSecurityDevOpen(MqttCloud.Call call) {
        String devId = call.str("devId");
        String open = call.str("open");
        if (!MqttCloud.DEVICES.containsKey(devId)) {
            return MqttCloud.error(2, "device not found");
        }
        if (open == null || !open.matches("0?[01]")) {
            return MqttCloud.error(10, "open is 01 (arm) or 00 (disarm)");
        }
        ARMED.put(devId, open.endsWith("1") ? "1" : "0");
        JsonObject payload = new JsonObject();
        payload.addProperty("devId", devId);
        payload.addProperty("open", open);
        // the device's gateway answers: its MAC is the reply's clientId
        JsonObject device = MqttCloud.DEVICES.get(devId);
        String gateway = device.has("gwMac") ? text(device, "gwMac")
                : text(MqttCloud.HOUSES.get(device.get("houseId").getAsLong()), "gwMac");
        MqttCloud.push(MqttCloud.USER_TOPIC + call.clientId, call.api, gateway, MqttCloud.ok(payload));
        return null;
    }

    /** editSecurity: keeps the house's security as the older pages send it, its devices checked. */
    private static JsonObject editSecurity(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        if (!MqttCloud.HOUSES.containsKey(houseId)) {
            return MqttCloud.error(12, "house not found");
        }
        JsonElement devices = call.data.get("securityDevList");
        if (devices == null || !devices.isJsonArray()) {
            return MqttCloud.error(10, "securityDevList missing");
        }
        for (JsonElement d : devices.getAsJsonArray()) {
            if (!MqttCloud.DEVICES.containsKey(text(d.getAsJsonObject(), "devId"))) {
                return MqttCloud.error(10, "device " + text(d.getAsJsonObject(), "devId") + " not found");
            }
        }
        JsonObject security = call.data.deepCopy();
        security.remove("username");
        OLD_SECURITY.put(houseId, security);
        return MqttCloud.ok(security.deepCopy());
    }

    /** Each security device of the house with its arm state, written as the app writes its flags ("01" armed, "00" not). */
    private static JsonObject getSecurityDevEnable(MqttCloud.Call call) {
        JsonArray list = new JsonArray();
        for (String dev : securityDevices(call.num("houseId", -1))) {
            JsonObject o = new JsonObject();
            o.addProperty("devId", dev);
            o.addProperty("enable", "1".equals(ARMED.get(dev)) ? "01" : "00");
            list.add(o);
        }
        return MqttCloud.ok(list);
    }

    /**
     * Adds a record to a house's security log: type "0" a switch of the security mode (content the
     * mode's id, "0" when every device guards on its own), "1" an armed sensor's alarm, "2" a
     * sensor's report while disarmed (content the sensor's status).
     */
    static void log(long houseId, String devId, String content, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("devId", devId);
        r.addProperty("logContent", content);
        r.addProperty("recordTime", System.currentTimeMillis());
        r.addProperty("type", type);
        SECURITY_LOG.computeIfAbsent(houseId, k -> new CopyOnWriteArrayList<>()).add(0, r);
    }

    /**
     * One page of the log: params.type "01" the house's security log (mode switches and alarms),
     * "02" the records of the sensor params.devId.
     */
    private static JsonObject querySecurityLogPageList(MqttCloud.Call call) {
        int pageNum = (int) call.num("pageNum", 1);
        int pageSize = (int) call.num("pageSize", 20);
        JsonElement p = call.data.get("params");
        JsonObject params = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        long houseId = params.has("houseId") ? params.get("houseId").getAsLong() : -1;
        String type = text(params, "type");
        String devId = text(params, "devId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : SECURITY_LOG.getOrDefault(houseId, new ArrayList<>())) {
            boolean match = "01".equals(type) ? !"2".equals(text(r, "type"))
                    : devId != null && !devId.isEmpty() && devId.equals(text(r, "devId"));
            if (match) {
                found.add(r);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(found.size(), pageNum * pageSize); i++) {
            records.add(found.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("devId", devId);
        page.addProperty("current", pageNum);
        page.addProperty("size", pageSize);
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + pageSize - 1) / pageSize);
        page.add("records", records);
        return MqttCloud.ok(page);
    }

    private static JsonObject deleteSecurityLog(MqttCloud.Call call) {
        String type = call.str("type");
        String devId = call.str("devId");
        List<JsonObject> log = SECURITY_LOG.get(call.num("houseId", -1));
        if (log != null) {
            log.removeIf(r -> "01".equals(type) ? !"2".equals(text(r, "type")) : devId != null && devId.equals(text(r, "devId")));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("type", type);
        payload.addProperty("devId", devId);
        return MqttCloud.ok(payload);
    }

    // ---------------------------------------------------------------- voice

    /** The speaker's word catalog; type tells which speaker kind asked. */
    private static JsonObject getVCList(MqttCloud.Call call) {
        String kind = call.str("voiceOrAcType");
        JsonArray classes = new JsonArray();
        for (String[] row : VOICE_CATALOG) {
            JsonObject c = new JsonObject();
            c.addProperty("voiceOrAcType", kind);
            c.addProperty("commandType", row[0]);
            JsonArray words = new JsonArray();
            for (int i = 1; i < row.length; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("cmdId", row[0] + "0" + i);
                w.addProperty("cmdType", row[0]);
                w.addProperty("cmdWord", row[i]);
                w.addProperty("vcType", kind);
                words.add(w);
            }
            c.add("commandList", words);
            classes.add(c);
        }
        JsonObject inner = MqttCloud.ok(classes);
        inner.addProperty("type", kind);
        inner.addProperty("vcListVersion", MqttCloud.version("vcList"));
        return inner;
    }

    /** The words a speaker can study, in the same catalog. */
    private static JsonObject getSelfStudyVoiceList(MqttCloud.Call call) {
        JsonObject inner = getVCList(call);
        inner.remove("vcListVersion");
        // words open to studying belong to class "10", the one the study pages list
        for (JsonElement c : inner.getAsJsonArray("data")) {
            for (JsonElement w : c.getAsJsonObject().getAsJsonArray("commandList")) {
                w.getAsJsonObject().addProperty("vcType", "10");
            }
        }
        inner.addProperty("selfStudyVoiceListVersion", MqttCloud.version("studyList"));
        return inner;
    }

    private static JsonObject queryCommands(MqttCloud.Call call, Map<Long, JsonObject> store, String versionKey, String list) {
        long houseId = call.num("houseId", -1);
        String voiceDevId = call.str("voiceDevId");
        JsonArray commands = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.values()) {
                if (c.get("houseId").getAsLong() == houseId
                        && (voiceDevId == null || voiceDevId.isEmpty() || voiceDevId.equals(text(c, "voiceDevId")))) {
                    commands.add(c.deepCopy());
                }
            }
        }
        return MqttCloud.listReply(call, versionKey, list + houseId, commands);
    }

    private static JsonObject saveCommand(MqttCloud.Call call, Map<Long, JsonObject> store, String list, boolean add) {
        String word = call.str("cmdWord");
        if (word == null || word.trim().isEmpty()) {
            return MqttCloud.error(10, "cmdWord missing");
        }
        long id = add ? MqttCloud.newId() : call.num("vcId", -1);
        JsonObject command = store.get(id);
        if (!add && command == null) {
            return MqttCloud.error(2, "command not found");
        }
        long houseId = call.num("houseId", command == null ? -1 : command.get("houseId").getAsLong());
        synchronized (store) {
            for (JsonObject other : store.values()) {
                if (other != command && other.get("houseId").getAsLong() == houseId && word.equals(text(other, "cmdWord"))) {
                    return MqttCloud.error(7, "the command exists");
                }
            }
        }
        if (command == null) {
            command = new JsonObject();
        }
        for (Map.Entry<String, JsonElement> e : call.data.entrySet()) {
            if (!"username".equals(e.getKey())) {
                command.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        command.addProperty("vcId", id);
        command.addProperty("houseId", houseId);
        store.put(id, command);
        MqttCloud.changed(list + houseId);
        return MqttCloud.ok(command.deepCopy());
    }

    private static JsonObject deleteCommand(MqttCloud.Call call, Map<Long, JsonObject> store, String list) {
        JsonObject command = store.remove(call.num("vcId", -1));
        if (command == null) {
            return MqttCloud.error(2, "command not found");
        }
        MqttCloud.changed(list + command.get("houseId").getAsLong());
        return MqttCloud.ok(command);
    }

    /**
     * Understands a spoken sentence: a voice command of the house with these words runs its
     * device status or scene; otherwise "打开"/"关闭" + a device name of the house switches that
     * device, and a scene name runs the scene. The answer says what was done.
     */
    private static JsonObject sendVoiceRecognition(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String text = call.str("recognizeText");
        if (text == null || text.trim().isEmpty()) {
            return MqttCloud.error(10, "recognizeText missing");
        }
        text = text.trim().replaceAll("[。，！？.,!?]+$", "");
        String result = null;
        for (Map<Long, JsonObject> store : java.util.Arrays.asList(VOICE_COMMANDS, STUDY_COMMANDS)) {
            synchronized (store) {
                for (JsonObject c : store.values()) {
                    if (result == null && c.get("houseId").getAsLong() == houseId && text.equals(text(c, "cmdWord"))) {
                        String devId = text(c, "devId");
                        if (devId != null && MqttCloud.DEVICES.containsKey(devId)) {
                            setStatus(call.clientId, devId, text(c, "cmdContent"), 0);
                        }
                        result = "好的，已执行" + text;
                    }
                }
            }
        }
        if (result == null) {
            String on = text.startsWith("打开") ? "01" : text.startsWith("关闭") ? "00" : null;
            String name = on == null ? text : text.substring(2);
            for (JsonElement e : MqttCloud.ofHouse(MqttCloud.DEVICES, houseId)) {
                JsonObject d = e.getAsJsonObject();
                if (result == null && on != null && name.equals(text(d, "devName"))) {
                    setStatus(call.clientId, text(d, "devId"), on, 0);
                    result = "好的，已" + text.substring(0, 2) + name;
                }
            }
            for (JsonElement e : MqttCloud.ofHouse(MqttCloud.SCENES, houseId)) {
                JsonObject s = e.getAsJsonObject();
                if (result == null && name.equals(text(s, "sceName"))) {
                    runActions(call.clientId, houseId, s.getAsJsonArray("cmd"), 0);
                    result = "好的，已执行" + name;
                }
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("recognizeText", text);
        payload.addProperty("recognizeResult", result == null ? "抱歉，没有听懂：" + text : result);
        return MqttCloud.ok(payload);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
