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
 * Commands of the stand-in smart-home cloud (MqttCloud) for the smart-home shell: the member list,
 * inviting members and their answer, member roles and removal, the user's nickname, the message
 * centre, feedback, the scene/automation/device logs and the gateway log, push tokens and flags,
 * device icons, the user's own settings of a house (themes ...). Each answer is computed from the
 * request and MqttCloud's state (users, houses, members) plus the messages, nicknames, expiries,
 * settings, feedback and logs kept here.
 */
public final class ShellCommands {

    /** Messages of each user id, newest first: {msgId, userId, msgContent, isAgree, shareHouseId, shareUserId, shareUsername, updatedTime}. */
    public static final Map<Integer, List<JsonObject>> MESSAGES = new ConcurrentHashMap<>();
    /** Expiry (ms) of temporary members by "houseId/username". */
    public static final Map<String, Long> EXPIRES = new ConcurrentHashMap<>();
    /** Nicknames by user name. */
    public static final Map<String, String> NICKNAMES = new ConcurrentHashMap<>();
    /** Feedback received: {username, content, appVersion}. */
    public static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();
    /** Log records, newest first: {houseId, type ("01" scene, "02" automation, else device), devId, executeId, logContent, recordTime, createdBy}. */
    public static final List<JsonObject> LOGS = new CopyOnWriteArrayList<>();
    /** Gateway log records, newest first: {gatewayMac, houseId, logContent ("00" offline ... "05" bound), recordTime}. */
    public static final List<JsonObject> GATEWAY_LOGS = new CopyOnWriteArrayList<>();
    /** A user's own settings of a house (addUserCustomData) by "username/houseId/type": {username, houseId, type, customData}. */
    public static final Map<String, JsonObject> CUSTOM_DATA = new ConcurrentHashMap<>();
    /** Push tokens by user name. */
    public static final Map<String, String> PUSH_TOKENS = new ConcurrentHashMap<>();

    /** How many of MqttCloud.RECEIVED have been turned into log records. */
    private static int harvested;

    private ShellCommands() {
    }

    /** Empties what is kept here. */
    public static synchronized void reset() {
        MESSAGES.clear();
        NICKNAMES.clear();
        EXPIRES.clear();
        FEEDBACK.clear();
        LOGS.clear();
        GATEWAY_LOGS.clear();
        PUSH_TOKENS.clear();
        CUSTOM_DATA.clear();
        harvested = MqttCloud.RECEIVED.size();
    }

    /** Adds this part's commands to MqttCloud (after MqttCloud.start()). */
    public static void register() {
        MqttCloud.register("houseMemberList", call -> {
            // The members in the same shape (with their userHouseId) as the member commands answer.
            long houseId = call.num("houseId", -1);
            JsonArray members = new JsonArray();
            for (Map.Entry<String, String> m : MqttCloud.MEMBERS.getOrDefault(houseId, new java.util.LinkedHashMap<>()).entrySet()) {
                members.add(member(m.getKey(), houseId, m.getValue()));
            }
            return MqttCloud.listReply(call, "memberListVersion", "memberList:" + houseId, members);
        });
        MqttCloud.register("sendAddMemberMsg", ShellCommands::sendAddMemberMsg);
        MqttCloud.register("addMember", ShellCommands::addMember);
        MqttCloud.register("deleteMember", ShellCommands::deleteMember);
        MqttCloud.register("updateMember", ShellCommands::updateMember);
        MqttCloud.register("updateUser", call -> {
            String nickName = call.str("nickName");
            if (nickName == null || nickName.trim().isEmpty()) {
                return MqttCloud.error(10, "nickName missing");
            }
            NICKNAMES.put(call.username(), nickName);
            JsonObject user = user(call.username());
            for (Map.Entry<Long, Map<String, String>> house : MqttCloud.MEMBERS.entrySet()) {
                if (house.getValue().containsKey(call.username())) {
                    MqttCloud.changed("memberList:" + house.getKey());
                }
            }
            return MqttCloud.ok(user);
        });
        MqttCloud.register("queryMsgPageList", ShellCommands::queryMsgPageList);
        MqttCloud.register("uploadFeedback", call -> {
            String content = call.str("content");
            if (content == null || content.trim().isEmpty()) {
                return MqttCloud.error(10, "content missing");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("username", call.username());
            feedback.addProperty("content", content);
            feedback.addProperty("appVersion", call.str("appVersion"));
            FEEDBACK.add(feedback);
            return MqttCloud.ok(null);
        });
        MqttCloud.register("addMsgToken", call -> {
            if (call.str("token") != null && call.username() != null) {
                PUSH_TOKENS.put(call.username(), call.str("token"));
            }
            return MqttCloud.ok(null);
        });
        MqttCloud.register("deleteMsgToken", call -> {
            if (call.username() != null) {
                PUSH_TOKENS.remove(call.username());
            }
            return MqttCloud.ok(null);
        });
        MqttCloud.register("updateGatewayPushFlag", call -> {
            JsonObject house = MqttCloud.HOUSES.get(call.num("houseId", -1));
            if (house == null || !call.str("gatewayMac").equals(house.get("gwMac").getAsString())) {
                return MqttCloud.error(2, "gateway not found");
            }
            house.addProperty("pushFlag", call.num("pushFlag", 0));
            for (String member : MqttCloud.MEMBERS.get(house.get("houseId").getAsLong()).keySet()) {
                MqttCloud.changed("houseList:" + member);
            }
            return MqttCloud.ok(house.deepCopy());
        });
        MqttCloud.register("addUserCustomData", call -> {
            JsonElement list = call.request.get("data");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                return MqttCloud.error(10, "customData missing");
            }
            JsonObject saved = null;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject custom = e.getAsJsonObject();
                if (text(custom, "type") == null || text(custom, "customData") == null) {
                    return MqttCloud.error(10, "type or customData missing");
                }
                saved = custom.deepCopy();
                CUSTOM_DATA.put(text(custom, "username") + "/" + text(custom, "houseId") + "/" + text(custom, "type"), saved);
            }
            return MqttCloud.ok(saved.deepCopy());
        });
        MqttCloud.register("queryLogPageList", ShellCommands::queryLogPageList);
        MqttCloud.register("deleteLog", ShellCommands::deleteLog);
        MqttCloud.register("queryGatewayLogPageList", call -> {
            JsonObject params = params(call);
            String mac = text(params, "gatewayMac");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject record : GATEWAY_LOGS) {
                if (mac == null || mac.equals(text(record, "gatewayMac"))) {
                    matching.add(record);
                }
            }
            JsonObject page = page(matching, call);
            page.addProperty("gatewayMac", mac);
            return MqttCloud.ok(page);
        });
        MqttCloud.register("getDeviceIconByDevType", call -> {
            String devType = call.str("devType");
            if (devType == null) {
                return MqttCloud.error(10, "devType missing");
            }
            // Four icon styles per type, "01".."04"; a family letter asked for ("a") gives that
            // family's styles instead ("a1".."a4").
            String family = call.str("devIconType");
            JsonArray icons = new JsonArray();
            for (int i = 1; i <= 4; i++) {
                String type = (family == null ? "0" : family) + i;
                JsonObject icon = new JsonObject();
                icon.addProperty("devIconType", type);
                icon.addProperty("iconUrl", "http://127.0.0.1:8089/icons/" + devType + "_" + type + ".png");
                icons.add(icon);
            }
            JsonObject data = new JsonObject();
            data.addProperty("devType", devType);
            data.add("icons", icons);
            return MqttCloud.ok(data);
        });
    }

    // ---------------------------------------------------------------- members

    private static JsonObject user(String username) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", MqttCloud.USERS.getOrDefault(username, 0));
        user.addProperty("username", username);
        user.addProperty("nickName", NICKNAMES.getOrDefault(username, username));
        return user;
    }

    private static JsonObject member(String username, long houseId, String type) {
        JsonObject member = new JsonObject();
        member.addProperty("userHouseId", houseId * 1000 + MqttCloud.USERS.getOrDefault(username, 0));
        member.addProperty("type", type);
        member.addProperty("houseId", houseId);
        member.addProperty("expireTime", EXPIRES.getOrDefault(houseId + "/" + username, 0L));
        member.add("user", user(username));
        return member;
    }

    /** Administrators ("1", the owner among them) manage the members of a house. */
    private static boolean manages(String username, long houseId) {
        Map<String, String> members = MqttCloud.MEMBERS.get(houseId);
        String role = members == null || username == null ? null : members.get(username);
        return "1".equals(role);
    }

    private static void membersChanged(long houseId, String... alsoUsers) {
        MqttCloud.changed("memberList:" + houseId);
        for (String u : alsoUsers) {
            MqttCloud.changed("houseList:" + u);
        }
    }

    /**
     * An administrator invites an existing user: the user gets a message in the message centre that
     * names the house and the inviter, to be agreed to with addMember.
     */
    private static JsonObject sendAddMemberMsg(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String memberName = call.str("memberName");
        JsonObject house = MqttCloud.HOUSES.get(houseId);
        if (memberName == null || memberName.isEmpty()) {
            return MqttCloud.error(10, "memberName missing");
        }
        if (house == null) {
            return MqttCloud.error(2, "house not found");
        }
        if (!manages(call.username(), houseId)) {
            return MqttCloud.error(20, "no permission");
        }
        Integer memberId = MqttCloud.USERS.get(memberName);
        if (memberId == null) {
            return MqttCloud.error(12, "user not found");
        }
        if (MqttCloud.isMember(memberName, houseId)) {
            return MqttCloud.error(7, "already a member");
        }
        JsonObject message = new JsonObject();
        message.addProperty("msgId", MqttCloud.newId());
        message.addProperty("userId", memberId);
        message.addProperty("msgContent", call.username() + " invites you to join \"" + house.get("name").getAsString() + "\"");
        message.addProperty("isAgree", "0");
        message.addProperty("shareHouseId", houseId);
        message.addProperty("shareUserId", MqttCloud.USERS.getOrDefault(call.username(), 0));
        message.addProperty("shareUsername", call.username());
        message.addProperty("updatedTime", System.currentTimeMillis());
        MESSAGES.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>()).add(0, message);
        return MqttCloud.ok(message.deepCopy());
    }

    /** The invited user agrees: the user becomes a member ("2") of the house the message names. */
    private static JsonObject addMember(MqttCloud.Call call) {
        String memberName = call.str("memberName");
        long houseId = call.num("houseId", -1);
        long msgId = call.num("msgId", -1);
        Integer memberId = memberName == null ? null : MqttCloud.USERS.get(memberName);
        if (memberId == null) {
            return MqttCloud.error(12, "user not found");
        }
        JsonObject message = null;
        for (JsonObject m : MESSAGES.getOrDefault(memberId, new ArrayList<>())) {
            if (m.get("msgId").getAsLong() == msgId && m.get("shareHouseId").getAsLong() == houseId) {
                message = m;
            }
        }
        if (message == null || !MqttCloud.HOUSES.containsKey(houseId)) {
            return MqttCloud.error(2, "invitation not found");
        }
        message.addProperty("isAgree", "1");
        MqttCloud.MEMBERS.computeIfAbsent(houseId, k -> new java.util.LinkedHashMap<>()).putIfAbsent(memberName, "2");
        membersChanged(houseId, memberName);
        return MqttCloud.ok(member(memberName, houseId, MqttCloud.MEMBERS.get(houseId).get(memberName)));
    }

    /** An administrator removes a member, or a member leaves (memberName is the sender). */
    private static JsonObject deleteMember(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String memberName = call.str("memberName");
        Map<String, String> members = MqttCloud.MEMBERS.get(houseId);
        if (members == null || memberName == null || !members.containsKey(memberName)) {
            return MqttCloud.error(2, "member not found");
        }
        if (!memberName.equals(call.username()) && !manages(call.username(), houseId)) {
            return MqttCloud.error(20, "no permission");
        }
        JsonObject house = MqttCloud.HOUSES.get(houseId);
        if (house != null && memberName.equals(house.get("owner").getAsString())) {
            return MqttCloud.error(20, "the owner cannot leave");
        }
        String type = members.remove(memberName);
        membersChanged(houseId, memberName);
        return MqttCloud.ok(member(memberName, houseId, type));
    }

    /** An administrator changes a member's role (1 administrator, 2 member, 3/4 temporary) and expiry. */
    private static JsonObject updateMember(MqttCloud.Call call) {
        long houseId = call.num("houseId", -1);
        String memberName = call.str("memberName");
        String type = call.str("type");
        Map<String, String> members = MqttCloud.MEMBERS.get(houseId);
        if (members == null || memberName == null || !members.containsKey(memberName)) {
            return MqttCloud.error(2, "member not found");
        }
        if (!manages(call.username(), houseId)) {
            return MqttCloud.error(20, "no permission");
        }
        if (type == null || !type.matches("[1-4]")) {
            return MqttCloud.error(10, "type missing");
        }
        members.put(memberName, type);
        EXPIRES.put(houseId + "/" + memberName, call.num("expireTime", 0));
        membersChanged(houseId, memberName);
        return MqttCloud.ok(member(memberName, houseId, type));
    }

    // ---------------------------------------------------------------- messages

    private static JsonObject queryMsgPageList(MqttCloud.Call call) {
        int userId = (int) Long.parseLong(call.clientId == null ? "0" : call.clientId);
        return MqttCloud.ok(page(MESSAGES.getOrDefault(userId, new ArrayList<>()), call));
    }

    /** One page {current, pages, total, records} of a list, as pageNum and pageSize ask. */
    private static JsonObject page(List<JsonObject> all, MqttCloud.Call call) {
        int pageNum = (int) Math.max(1, call.num("pageNum", 1));
        int pageSize = (int) Math.max(1, call.num("pageSize", 10));
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(total, pageNum * pageSize); i++) {
            records.add(all.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNum);
        page.addProperty("pages", pages);
        page.addProperty("total", total);
        page.add("records", records);
        return page;
    }

    // ---------------------------------------------------------------- logs

    private static JsonObject params(MqttCloud.Call call) {
        JsonElement p = call.data.get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A filter value; an empty one filters nothing. */
    private static String filter(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** The house a scene or an automation belongs to, from the stores that keep them. */
    private static long houseOfScene(long sceId) {
        JsonObject scene = MqttCloud.SCENES.get(sceId);
        if (scene == null) {
            scene = AutomationCommands.SCENES.get(sceId);
        }
        return scene == null || !scene.has("houseId") ? -1 : scene.get("houseId").getAsLong();
    }

    /**
     * Turns the requests MqttCloud received since the last look into log records: a scene run is a
     * scene log ("01"), a device command a log of that device ("04", the type its log pages ask
     * for) with the command as content.
     */
    private static synchronized void harvest() {
        List<JsonObject> received = MqttCloud.RECEIVED;
        for (; harvested < received.size(); harvested++) {
            JsonObject request = received.get(harvested);
            String api = text(request, "api");
            String by = text(request, "clientId");
            JsonElement data = request.get("data");
            if ("svrSceExec".equals(api) && data != null && data.isJsonPrimitive()) {
                long sceId = data.getAsLong();
                LOGS.add(0, log(houseOfScene(sceId), "01", null, String.valueOf(sceId), "01", by));
            } else if (("svrDevControl".equals(api) || "svrDevParameterSet".equals(api)) && data != null && data.isJsonObject()) {
                String devId = text(data.getAsJsonObject(), "devId");
                JsonObject device = devId == null ? null : MqttCloud.DEVICES.get(devId);
                if (device != null) {
                    LOGS.add(0, log(device.get("houseId").getAsLong(), "04", devId, devId,
                            text(data.getAsJsonObject(), "cmdContent"), by));
                }
            }
        }
    }

    static JsonObject log(long houseId, String type, String devId, String executeId, String content, String by) {
        JsonObject record = new JsonObject();
        record.addProperty("houseId", houseId);
        record.addProperty("type", type);
        record.addProperty("devId", devId);
        record.addProperty("executeId", executeId);
        record.addProperty("logContent", content);
        record.addProperty("recordTime", System.currentTimeMillis());
        record.addProperty("createdBy", by);
        return record;
    }

    /** Whether a record belongs to the house and, when given, to the log type and the device. */
    private static boolean matches(JsonObject record, long houseId, String type, String devId) {
        return record.get("houseId").getAsLong() == houseId
                && (type == null || type.equals(text(record, "type")))
                && (devId == null || devId.equals(text(record, "devId")));
    }

    private static JsonObject queryLogPageList(MqttCloud.Call call) {
        harvest();
        JsonObject params = params(call);
        long houseId = params.has("houseId") ? params.get("houseId").getAsLong() : -1;
        String type = filter(text(params, "type"));
        String devId = filter(text(params, "devId"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject record : LOGS) {
            if (matches(record, houseId, type, devId)) {
                matching.add(record);
            }
        }
        JsonObject page = page(matching, call);
        page.addProperty("devId", devId);
        return MqttCloud.ok(page);
    }

    /** Clears the house's log of a type (and device); code 6 when there was nothing to clear. */
    private static JsonObject deleteLog(MqttCloud.Call call) {
        harvest();
        long houseId = call.num("houseId", -1);
        String type = filter(call.str("type"));
        String devId = filter(call.str("devId"));
        if (houseId < 0) {
            return MqttCloud.error(10, "houseId missing");
        }
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject record : LOGS) {
            if (matches(record, houseId, type, devId)) {
                gone.add(record);
            }
        }
        if (gone.isEmpty()) {
            return MqttCloud.error(6, "no log");
        }
        LOGS.removeAll(gone);
        return MqttCloud.ok(null);
    }
}
