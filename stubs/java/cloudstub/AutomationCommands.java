package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Commands of the stand-in smart-home cloud for scenes, automations, device bindings (groups and
 * linkage), security modes and their log, and voice commands. State is kept per house in memory;
 * every answer is built from the request and that state, in the shape SmartHomeService and the
 * screens parse: {"code":1,"msg":"ok","data":...} (plus the extra keys some answers carry).
 */
public final class AutomationCommands {

    /** A command's answer: code 1 is success. */
    static final class Answer {
        final int code;
        final String msg;
        final JsonElement data;
        final Map<String, JsonElement> extra = new LinkedHashMap<>();

        Answer(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Answer ok(JsonElement data) {
            return new Answer(1, "ok", data);
        }

        static Answer fail(int code, String msg) {
            return new Answer(code, msg, null);
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            if (data != null) {
                o.add("data", data);
            }
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return o;
        }
    }

    private static final AtomicLong IDS = new AtomicLong(100);

    /** Scenes, automations, bindings and voice commands by id, each object carrying its houseId. */
    static final Map<Long, JsonObject> SCENES = new LinkedHashMap<>();
    static final Map<Long, JsonObject> AUTOMATIONS = new LinkedHashMap<>();
    static final Map<Long, JsonObject> DEV_BINDS = new LinkedHashMap<>();
    static final Map<Long, JsonObject> SCENE_ALIASES = new LinkedHashMap<>();
    static final Map<Long, JsonObject> VOICE_COMMANDS = new LinkedHashMap<>();
    static final Map<Long, JsonObject> STUDY_COMMANDS = new LinkedHashMap<>();
    /** Security modes of each house (server ids, without the "_houseId" the app appends). */
    static final Map<Long, List<JsonObject>> SECURITY = new LinkedHashMap<>();
    /** Security log records of each house, newest first. */
    static final Map<Long, List<JsonObject>> SECURITY_LOG = new LinkedHashMap<>();
    /** Arm state of each security device ("1" armed, "0" disarmed). */
    static final Map<String, String> DEVICE_ARMED = new LinkedHashMap<>();

    private AutomationCommands() {
    }

    static long newId() {
        return IDS.incrementAndGet();
    }

    static long houseOf(JsonObject data) {
        return data.has("houseId") && !data.get("houseId").isJsonNull() ? data.get("houseId").getAsLong() : 0;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonArray inHouse(Map<Long, JsonObject> store, long houseId) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.values()) {
                if (houseOf(o) == houseId) {
                    list.add(o.deepCopy());
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- scenes

    static Answer queryScene(JsonObject data) {
        return Answer.ok(inHouse(SCENES, houseOf(data)));
    }

    /** addScene and updateScene: the scene as stored, with its id. */
    static Answer saveScene(JsonObject data, boolean add) {
        String name = str(data, "sceName");
        if (name == null || name.trim().isEmpty()) {
            return Answer.fail(10, "sceName is empty");
        }
        JsonArray cmd = data.has("cmd") && data.get("cmd").isJsonArray() ? data.getAsJsonArray("cmd") : new JsonArray();
        if (cmd.size() == 0) {
            return Answer.fail(10, "a scene needs at least one action");
        }
        long id;
        synchronized (SCENES) {
            if (add) {
                id = newId();
            } else {
                id = data.get("sceId").getAsLong();
                if (!SCENES.containsKey(id)) {
                    return Answer.fail(4, "no such scene");
                }
            }
            JsonObject scene = new JsonObject();
            scene.addProperty("sceId", id);
            scene.addProperty("sceName", name);
            scene.addProperty("sceType", str(data, "sceType") == null ? "2" : str(data, "sceType"));
            scene.addProperty("houseId", houseOf(data));
            scene.add("cmd", cmd.deepCopy());
            SCENES.put(id, scene);
            return Answer.ok(scene.deepCopy());
        }
    }

    static Answer deleteScene(JsonObject data) {
        long id = data.get("sceId").getAsLong();
        JsonObject scene;
        synchronized (SCENES) {
            scene = SCENES.remove(id);
        }
        if (scene == null) {
            return Answer.fail(4, "no such scene");
        }
        return Answer.ok(scene);
    }

    /** The actions of a scene, in order; the caller carries them out on the devices. */
    static JsonArray sceneActions(long sceId) {
        synchronized (SCENES) {
            JsonObject scene = SCENES.get(sceId);
            return scene == null ? null : scene.getAsJsonArray("cmd").deepCopy();
        }
    }

    static Answer querySceneAlias(JsonObject data) {
        String sceId = str(data, "sceId");
        JsonArray list = new JsonArray();
        synchronized (SCENE_ALIASES) {
            for (JsonObject a : SCENE_ALIASES.values()) {
                if (str(a, "sceId").equals(sceId)) {
                    list.add(a.deepCopy());
                }
            }
        }
        return Answer.ok(list);
    }

    static Answer addSceneAlias(JsonObject data) {
        String alias = str(data, "sceAlias");
        if (alias == null || alias.trim().isEmpty()) {
            return Answer.fail(10, "sceAlias is empty");
        }
        JsonObject a = new JsonObject();
        long id = newId();
        a.addProperty("sceAliasId", id);
        a.addProperty("sceAlias", alias);
        a.addProperty("sceId", str(data, "sceId"));
        a.addProperty("houseId", houseOf(data));
        synchronized (SCENE_ALIASES) {
            SCENE_ALIASES.put(id, a);
        }
        return Answer.ok(a.deepCopy());
    }

    static Answer deleteSceneAlias(JsonObject data) {
        JsonObject a;
        synchronized (SCENE_ALIASES) {
            a = SCENE_ALIASES.remove(data.get("sceAliasId").getAsLong());
        }
        return a == null ? Answer.fail(4, "no such alias") : Answer.ok(a);
    }

    // ---------------------------------------------------------------- automations

    static Answer queryAutomation(JsonObject data) {
        return Answer.ok(inHouse(AUTOMATIONS, houseOf(data)));
    }

    /** addAutomation and updateAutomation (also used to switch one on or off through "open"). */
    static Answer saveAutomation(JsonObject data, boolean add) {
        String name = str(data, "automationName");
        if (name == null || name.trim().isEmpty()) {
            return Answer.fail(10, "automationName is empty");
        }
        JsonArray then = data.has("thenControlList") && data.get("thenControlList").isJsonArray()
                ? data.getAsJsonArray("thenControlList") : new JsonArray();
        if (then.size() == 0) {
            return Answer.fail(10, "an automation needs at least one result");
        }
        synchronized (AUTOMATIONS) {
            long id;
            if (add) {
                id = newId();
            } else {
                id = data.get("automationId").getAsLong();
                if (!AUTOMATIONS.containsKey(id)) {
                    return Answer.fail(4, "no such automation");
                }
            }
            JsonObject a = data.deepCopy();
            a.addProperty("automationId", id);
            if (str(a, "open") == null) {
                a.addProperty("open", "1");
            }
            AUTOMATIONS.put(id, a);
            return Answer.ok(a.deepCopy());
        }
    }

    static Answer deleteAutomation(JsonObject data) {
        JsonObject a;
        synchronized (AUTOMATIONS) {
            a = AUTOMATIONS.remove(data.get("automationId").getAsLong());
        }
        return a == null ? Answer.fail(4, "no such automation") : Answer.ok(a);
    }

    /**
     * The results of the open automations of a house whose device conditions hold after devId
     * changed to status: with conditionAll "1" every condition must hold (the other devices are
     * asked through statusOf), otherwise one is enough. Automations with executeOnce "1" are
     * switched off after running.
     */
    static List<JsonArray> automationsTriggeredBy(long houseId, String devId, String status,
                                                  java.util.function.Function<String, String> statusOf) {
        List<JsonArray> results = new ArrayList<>();
        synchronized (AUTOMATIONS) {
            for (JsonObject a : AUTOMATIONS.values()) {
                if (houseOf(a) != houseId || !"1".equals(str(a, "open"))) {
                    continue;
                }
                JsonObject ifc = a.has("ifCondition") && a.get("ifCondition").isJsonObject() ? a.getAsJsonObject("ifCondition") : null;
                if (ifc == null || !ifc.has("devConditionList")) {
                    continue;
                }
                JsonArray conds = ifc.getAsJsonArray("devConditionList");
                boolean mentioned = false;
                boolean all = true;
                boolean any = false;
                for (JsonElement e : conds) {
                    JsonObject c = e.getAsJsonObject();
                    String cid = str(c, "devId");
                    String want = str(c, "devStatus");
                    if (cid == null || want == null) {
                        continue;
                    }
                    String now = cid.equals(devId) ? status : statusOf.apply(cid);
                    boolean holds = now != null && now.toLowerCase().startsWith(want.toLowerCase());
                    if (cid.equals(devId)) {
                        mentioned = true;
                    }
                    all &= holds;
                    any |= holds && cid.equals(devId);
                }
                boolean fire = "1".equals(str(ifc, "conditionAll")) ? mentioned && all : any;
                if (fire) {
                    results.add(a.getAsJsonArray("thenControlList").deepCopy());
                    if ("1".equals(str(a, "executeOnce"))) {
                        a.addProperty("open", "0");
                    }
                }
            }
        }
        return results;
    }

    // ---------------------------------------------------------------- groups and linkage

    static Answer queryDevBind(JsonObject data) {
        return Answer.ok(inHouse(DEV_BINDS, houseOf(data)));
    }

    /**
     * addDevBind and updateDevBind. A group (devBindType "4") is controlled through a device of
     * its own, the trigger device, which the caller creates (groupDeviceId names it).
     */
    static Answer saveDevBind(JsonObject data, boolean add) {
        String name = str(data, "devBindName");
        if (name == null || name.trim().isEmpty()) {
            return Answer.fail(10, "devBindName is empty");
        }
        JsonArray list = data.has("devBindList") && data.get("devBindList").isJsonArray() ? data.getAsJsonArray("devBindList") : new JsonArray();
        if (list.size() < 2) {
            return Answer.fail(10, "a binding needs at least two devices");
        }
        synchronized (DEV_BINDS) {
            long id;
            JsonObject old = null;
            if (add) {
                id = newId();
            } else {
                id = data.get("devBindId").getAsLong();
                old = DEV_BINDS.get(id);
                if (old == null) {
                    return Answer.fail(4, "no such binding");
                }
            }
            JsonObject b = data.deepCopy();
            b.remove("username");
            b.addProperty("devBindId", id);
            if ("4".equals(str(b, "devBindType")) && str(b, "triggerDevId") == null) {
                b.addProperty("triggerDevId", old != null && str(old, "triggerDevId") != null ? str(old, "triggerDevId") : groupDeviceId(id));
            }
            DEV_BINDS.put(id, b);
            return Answer.ok(b.deepCopy());
        }
    }

    static String groupDeviceId(long devBindId) {
        return String.format("gp%014d", devBindId);
    }

    static Answer deleteDevBind(JsonObject data) {
        JsonObject b;
        synchronized (DEV_BINDS) {
            b = DEV_BINDS.remove(data.get("devBindId").getAsLong());
        }
        return b == null ? Answer.fail(4, "no such binding") : Answer.ok(b);
    }

    /** The members of the group whose trigger device is devId, or null when it is no group. */
    static List<String> groupMembers(String devId) {
        synchronized (DEV_BINDS) {
            for (JsonObject b : DEV_BINDS.values()) {
                if (devId.equals(str(b, "triggerDevId"))) {
                    List<String> ids = new ArrayList<>();
                    for (JsonElement e : b.getAsJsonArray("devBindList")) {
                        ids.add(str(e.getAsJsonObject(), "devId"));
                    }
                    return ids;
                }
            }
        }
        return null;
    }

    /**
     * The devices linked with devId (linkage, devBindType other than "4"): they follow its
     * switch state.
     */
    static List<String> linkedDevices(String devId) {
        List<String> ids = new ArrayList<>();
        synchronized (DEV_BINDS) {
            for (JsonObject b : DEV_BINDS.values()) {
                if ("4".equals(str(b, "devBindType"))) {
                    continue;
                }
                List<String> members = new ArrayList<>();
                boolean has = devId.equals(str(b, "triggerDevId"));
                for (JsonElement e : b.getAsJsonArray("devBindList")) {
                    String id = str(e.getAsJsonObject(), "devId");
                    members.add(id);
                    has |= devId.equals(id);
                }
                if (has) {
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
    static List<JsonObject> securityModes(long houseId) {
        synchronized (SECURITY) {
            List<JsonObject> modes = SECURITY.get(houseId);
            if (modes == null) {
                modes = new ArrayList<>();
                modes.add(mode(1, "自选警戒", "01", 0));
                modes.add(mode(2, "在家警戒", "02", 0));
                modes.add(mode(3, "离家警戒", "03", 30));
                SECURITY.put(houseId, modes);
            }
            return modes;
        }
    }

    private static JsonObject mode(long id, String name, String type, int countdown) {
        JsonObject m = new JsonObject();
        m.addProperty("securityId", String.valueOf(id));
        m.addProperty("securityName", name);
        m.addProperty("securityType", type);
        m.addProperty("securityStatus", "0");
        m.addProperty("countdown", countdown);
        m.addProperty("createdTime", System.currentTimeMillis());
        m.add("securityDevList", new JsonArray());
        return m;
    }

    static Answer querySecurity(JsonObject data) {
        long houseId = houseOf(data);
        JsonArray list = new JsonArray();
        synchronized (SECURITY) {
            for (JsonObject m : securityModes(houseId)) {
                list.add(m.deepCopy());
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("houseId", houseId);
        d.add("securityList", list);
        return Answer.ok(d);
    }

    static Answer saveSecurity(JsonObject data, boolean add) {
        long houseId = houseOf(data);
        String name = str(data, "securityName");
        if (name == null || name.trim().isEmpty()) {
            return Answer.fail(10, "securityName is empty");
        }
        synchronized (SECURITY) {
            List<JsonObject> modes = securityModes(houseId);
            JsonObject m = null;
            for (JsonObject o : modes) {
                if (name.equals(str(o, "securityName")) && (add || !str(o, "securityId").equals(str(data, "securityId")))) {
                    return Answer.fail(7, "name exists");
                }
                if (!add && str(o, "securityId").equals(str(data, "securityId"))) {
                    m = o;
                }
            }
            if (add) {
                m = mode(newId(), name, str(data, "securityType") == null ? "04" : str(data, "securityType"), 0);
                modes.add(m);
            } else if (m == null) {
                return Answer.fail(4, "no such mode");
            }
            m.addProperty("securityName", name);
            if (data.has("countdown")) {
                m.addProperty("countdown", data.get("countdown").getAsInt());
            }
            if (data.has("securityDevList") && data.get("securityDevList").isJsonArray()) {
                m.add("securityDevList", data.getAsJsonArray("securityDevList").deepCopy());
            }
            JsonObject d = new JsonObject();
            d.addProperty("houseId", houseId);
            d.add("security", m.deepCopy());
            return Answer.ok(d);
        }
    }

    static Answer deleteSecurity(JsonObject data) {
        long houseId = houseOf(data);
        String id = str(data, "securityId");
        synchronized (SECURITY) {
            List<JsonObject> modes = securityModes(houseId);
            for (JsonObject o : modes) {
                if (str(o, "securityId").equals(id)) {
                    String type = str(o, "securityType");
                    if ("01".equals(type) || "02".equals(type) || "03".equals(type)) {
                        return Answer.fail(10, "the fixed modes cannot be deleted");
                    }
                    modes.remove(o);
                    JsonObject d = new JsonObject();
                    d.addProperty("houseId", houseId);
                    d.addProperty("securityId", id);
                    return Answer.ok(d);
                }
            }
        }
        return Answer.fail(4, "no such mode");
    }

    /**
     * svrSecurityOpen: arms the mode (securityMode is its server id; "0" disarms every mode).
     * The devices of the armed mode are armed, the house's other security devices disarmed.
     */
    static Answer svrSecurityOpen(JsonObject data, List<String> houseSecurityDevices) {
        long houseId = houseOf(data);
        String modeId = str(data, "securityMode");
        synchronized (SECURITY) {
            JsonObject armed = null;
            for (JsonObject o : securityModes(houseId)) {
                if (str(o, "securityId").equals(modeId)) {
                    armed = o;
                }
            }
            if (armed == null && !"0".equals(modeId)) {
                return Answer.fail(4, "no such mode");
            }
            if (armed != null && armed.getAsJsonArray("securityDevList").size() == 0 && houseSecurityDevices.isEmpty()) {
                return Answer.fail(6, "no security device");
            }
            for (JsonObject o : securityModes(houseId)) {
                o.addProperty("securityStatus", o == armed ? "1" : "0");
            }
            List<String> armedDevices = new ArrayList<>();
            if (armed != null) {
                JsonArray devs = armed.getAsJsonArray("securityDevList");
                if (devs.size() == 0) {
                    armedDevices.addAll(houseSecurityDevices);
                } else {
                    for (JsonElement e : devs) {
                        if (!"0".equals(str(e.getAsJsonObject(), "open"))) {
                            armedDevices.add(str(e.getAsJsonObject(), "devId"));
                        }
                    }
                }
            }
            synchronized (DEVICE_ARMED) {
                for (String dev : houseSecurityDevices) {
                    DEVICE_ARMED.put(dev, armedDevices.contains(dev) ? "1" : "0");
                }
            }
            log(houseId, null, armed == null ? "撤防" : str(armed, "securityName") + "布防", 0);
        }
        JsonObject d = new JsonObject();
        d.addProperty("houseId", houseId);
        d.addProperty("securityMode", modeId);
        return Answer.ok(d);
    }

    /** svrSecurityDevOpen: arms ("1") or disarms ("0") one device. */
    static Answer svrSecurityDevOpen(JsonObject data) {
        String devId = str(data, "devId");
        String open = str(data, "open");
        if (devId == null || !("0".equals(open) || "1".equals(open))) {
            return Answer.fail(10, "devId and open (0/1) are needed");
        }
        synchronized (DEVICE_ARMED) {
            DEVICE_ARMED.put(devId, open);
        }
        JsonObject d = new JsonObject();
        d.addProperty("devId", devId);
        d.addProperty("open", open);
        return Answer.ok(d);
    }

    static Answer getSecurityDevEnable(List<String> houseSecurityDevices) {
        JsonArray list = new JsonArray();
        synchronized (DEVICE_ARMED) {
            for (String dev : houseSecurityDevices) {
                JsonObject o = new JsonObject();
                o.addProperty("devId", dev);
                o.addProperty("enable", DEVICE_ARMED.containsKey(dev) ? DEVICE_ARMED.get(dev) : "0");
                list.add(o);
            }
        }
        return Answer.ok(list);
    }

    static boolean isArmed(String devId) {
        synchronized (DEVICE_ARMED) {
            return "1".equals(DEVICE_ARMED.get(devId));
        }
    }

    /** Adds a record to the house's security log: type 1 is an alarm. */
    static void log(long houseId, String devId, String content, int type) {
        JsonObject r = new JsonObject();
        r.addProperty("devId", devId == null ? "" : devId);
        r.addProperty("logContent", content);
        r.addProperty("recordTime", System.currentTimeMillis());
        r.addProperty("type", type);
        synchronized (SECURITY_LOG) {
            List<JsonObject> list = SECURITY_LOG.get(houseId);
            if (list == null) {
                list = new ArrayList<>();
                SECURITY_LOG.put(houseId, list);
            }
            list.add(0, r);
        }
    }

    /**
     * querySecurityLogPageList: params.type "01" the alarms of the house, "02" the records of
     * params.devId.
     */
    static Answer querySecurityLogPageList(JsonObject data) {
        int pageNum = data.has("pageNum") ? data.get("pageNum").getAsInt() : 1;
        int pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 20;
        JsonObject params = data.has("params") && data.get("params").isJsonObject() ? data.getAsJsonObject("params") : new JsonObject();
        long houseId = houseOf(params);
        String type = str(params, "type");
        String devId = str(params, "devId");
        List<JsonObject> found = new ArrayList<>();
        synchronized (SECURITY_LOG) {
            List<JsonObject> list = SECURITY_LOG.get(houseId);
            if (list != null) {
                for (JsonObject r : list) {
                    if ("01".equals(type) ? r.get("type").getAsInt() == 1 : devId != null && !devId.isEmpty() ? devId.equals(str(r, "devId")) : true) {
                        found.add(r);
                    }
                }
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            records.add(found.get(i).deepCopy());
        }
        JsonObject d = new JsonObject();
        d.addProperty("current", pageNum);
        d.addProperty("size", pageSize);
        d.addProperty("total", found.size());
        d.addProperty("pages", (found.size() + pageSize - 1) / pageSize);
        d.add("records", records);
        return Answer.ok(d);
    }

    static Answer deleteSecurityLog(JsonObject data) {
        long houseId = houseOf(data);
        String devId = str(data, "devId");
        String type = str(data, "type");
        synchronized (SECURITY_LOG) {
            List<JsonObject> list = SECURITY_LOG.get(houseId);
            if (list != null) {
                list.removeIf(r -> "01".equals(type) ? r.get("type").getAsInt() == 1 : devId != null && devId.equals(str(r, "devId")));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("houseId", houseId);
        d.addProperty("type", type);
        return Answer.ok(d);
    }

    // ---------------------------------------------------------------- voice

    static Answer queryVoiceCommand(JsonObject data) {
        long houseId = houseOf(data);
        String voiceDevId = str(data, "voiceDevId");
        JsonArray list = new JsonArray();
        synchronized (VOICE_COMMANDS) {
            for (JsonObject c : VOICE_COMMANDS.values()) {
                if (houseOf(c) == houseId && (voiceDevId == null || voiceDevId.isEmpty() || voiceDevId.equals(str(c, "voiceDevId")))) {
                    list.add(c.deepCopy());
                }
            }
        }
        return Answer.ok(list);
    }

    /** addVoiceCommand, updateVoiceCommand, addSelfStudyVoiceCmd and updateSelfStudyVoiceCmd. */
    static Answer saveVoiceCommand(Map<Long, JsonObject> store, JsonObject data, boolean add) {
        String word = str(data, "cmdWord");
        if (word == null || word.trim().isEmpty()) {
            return Answer.fail(10, "cmdWord is empty");
        }
        synchronized (store) {
            long houseId = houseOf(data);
            for (JsonObject c : store.values()) {
                if (houseOf(c) == houseId && word.equals(str(c, "cmdWord"))
                        && (add || c.get("vcId").getAsLong() != data.get("vcId").getAsLong())) {
                    return Answer.fail(7, "the command exists");
                }
            }
            long id = add ? newId() : data.get("vcId").getAsLong();
            JsonObject c = add ? new JsonObject() : store.get(id);
            if (c == null) {
                return Answer.fail(4, "no such command");
            }
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                if (!"username".equals(e.getKey())) {
                    c.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            c.addProperty("vcId", id);
            store.put(id, c);
            return Answer.ok(c.deepCopy());
        }
    }

    static Answer deleteVoiceCommand(Map<Long, JsonObject> store, JsonObject data) {
        JsonObject c;
        synchronized (store) {
            c = store.remove(data.get("vcId").getAsLong());
        }
        return c == null ? Answer.fail(4, "no such command") : Answer.ok(c);
    }

    static Answer querySelfStudyVoiceCmd(JsonObject data) {
        return Answer.ok(inHouse(STUDY_COMMANDS, houseOf(data)));
    }

    /** The voice command of a house whose word is the recognised text, or null. */
    static JsonObject voiceCommandFor(long houseId, String text) {
        for (Map<Long, JsonObject> store : java.util.Arrays.asList(VOICE_COMMANDS, STUDY_COMMANDS)) {
            synchronized (store) {
                for (JsonObject c : store.values()) {
                    if (houseOf(c) == houseId && text.equals(str(c, "cmdWord"))) {
                        return c.deepCopy();
                    }
                }
            }
        }
        return null;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
