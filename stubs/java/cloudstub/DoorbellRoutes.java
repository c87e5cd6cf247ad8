package cloudstub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the doorbell servers: BASE_URL_RELEASE /skeeper/api/* (doorbell accounts, the
 * doorbells bound to them, app versions, push tokens) and SUPPORT_URL /doorbell/* (feedback). Answers
 * use the shapes com.elderix.shix parses: BaseBean {code, message, data}, code 1 is success.
 * Accounts are CloudServer.ACCOUNTS; the rest is kept here in memory.
 */
public final class DoorbellRoutes {

    /** the latest app version the server offers (status 1: an update is advised) */
    public static volatile String APP_VERSION = "1.0.0";

    /** account -> e-mail */
    public static final Map<String, String> EMAILS = new ConcurrentHashMap<>();
    /** account -> numeric id */
    private static final Map<String, Integer> IDS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /** device number (did) -> accounts bound to it */
    public static final Map<String, Set<String>> BINDINGS = new ConcurrentHashMap<>();
    /** account -> push tokens */
    public static final Map<String, Set<String>> PUSH_TOKENS = new ConcurrentHashMap<>();
    /** device number -> push enabled */
    public static final Map<String, Boolean> PUSH_ENABLE = new ConcurrentHashMap<>();
    /** account -> feedback messages (JSON objects as the app lists them) */
    public static final Map<String, List<JSONObject>> FEEDBACK = new ConcurrentHashMap<>();
    /** uploaded file name -> bytes */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private DoorbellRoutes() {
    }

    private static String answer(int code, String message, Object data) throws Exception {
        JSONObject json = new JSONObject().put("code", code).put("message", message);
        if (data != null) {
            json.put("data", data);
        }
        return json.toString();
    }

    private static JSONObject user(String name) throws Exception {
        Integer id = IDS.get(name);
        if (id == null) {
            id = NEXT_ID.getAndIncrement();
            IDS.put(name, id);
        }
        return new JSONObject().put("id", id).put("username", name).put("password", CloudServer.ACCOUNTS.get(name))
                .put("type", "12").put("status", "1").put("email", EMAILS.getOrDefault(name, ""));
    }

    private static String nameOfId(String id) {
        for (Map.Entry<String, Integer> e : IDS.entrySet()) {
            if (String.valueOf(e.getValue()).equals(id)) {
                return e.getKey();
            }
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The JSON body of a raw POST, or an empty object. */
    private static JSONObject body(CloudServer.Request r) {
        try {
            return new JSONObject(r.body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static void register() throws java.io.IOException {
        // the doorbells' cloud records (OSSApi) are kept beside these servers
        OssCloud.start();
        // ---- accounts ----
        CloudServer.route("/skeeper/api/user/register", r -> {
            String name = r.param("username");
            String pwd = r.param("password");
            if (empty(name) || empty(pwd)) {
                return answer(10, "empty", null);
            }
            if (CloudServer.ACCOUNTS.putIfAbsent(name, pwd) != null) {
                return answer(7, "account already exists", null);
            }
            EMAILS.put(name, r.param("email") == null ? "" : r.param("email"));
            return answer(1, "success", user(name));
        });
        CloudServer.route("/skeeper/api/user/verify", r -> {
            String name = r.param("username");
            String pwd = r.param("password");
            if (empty(name) || empty(pwd)) {
                return answer(10, "empty", null);
            }
            String stored = CloudServer.ACCOUNTS.get(name);
            if (stored == null || !stored.equals(pwd)) {
                return answer(8, "username or password error", null);
            }
            return answer(1, "success", user(name));
        });
        CloudServer.route("/skeeper/api/user/queryByUsername", r -> {
            String name = r.param("username");
            if (name == null || !CloudServer.ACCOUNTS.containsKey(name)) {
                return answer(0, "no such user", null);
            }
            return answer(1, "success", user(name));
        });
        CloudServer.route("/skeeper/api/user/update", r -> {
            String name = nameOfId(r.param("id"));
            if (name == null) {
                return answer(0, "no such user", null);
            }
            EMAILS.put(name, r.param("email") == null ? "" : r.param("email"));
            // UserApi.changeEmail, its only caller, reads data as a string (BindEmailBean): the user's id
            return answer(1, "success", r.param("id"));
        });
        CloudServer.route("/skeeper/api/user/updatePwd", r -> {
            String name = r.param("username");
            String stored = name == null ? null : CloudServer.ACCOUNTS.get(name);
            if (stored == null) {
                return answer(0, "no such user", null);
            }
            if (!stored.equals(r.param("password"))) {
                return answer(5, "old password error", null);
            }
            if (empty(r.param("newPasswd"))) {
                return answer(10, "empty", null);
            }
            CloudServer.ACCOUNTS.put(name, r.param("newPasswd"));
            return answer(1, "success", null);
        });
        CloudServer.route("/skeeper/api/user/toResetPwd", r -> {
            String name = r.param("username");
            if (name == null || !CloudServer.ACCOUNTS.containsKey(name)) {
                return answer(0, "no such user", null);
            }
            return answer(1, "a reset mail went to " + EMAILS.getOrDefault(name, ""), null);
        });
        CloudServer.route("/skeeper/api/version/queryList", r -> {
            JSONArray list = new JSONArray();
            list.put(new JSONObject().put("type", r.param("type")).put("status", 1).put("version", APP_VERSION));
            return list.toString();
        });
        // ---- the doorbells bound to accounts ----
        CloudServer.route("/skeeper/api/tooton/addDevice", r -> {
            String name = r.param("username");
            String did = r.param("deviceNo");
            if (empty(name) || empty(did)) {
                return answer(10, "empty", null);
            }
            Set<String> users = BINDINGS.computeIfAbsent(did.toUpperCase(), k -> ConcurrentHashMap.newKeySet());
            // 7: the account already had this doorbell
            return users.add(name) ? answer(1, "success", null) : answer(7, "already added", null);
        });
        CloudServer.route("/skeeper/api/tooton/deleteDevice", r -> {
            String name = r.param("username");
            String did = r.param("deviceNo");
            if (empty(name) || empty(did)) {
                return answer(10, "empty", null);
            }
            Set<String> users = BINDINGS.get(did.toUpperCase());
            // 6: the account did not have this doorbell
            return users != null && users.remove(name) ? answer(1, "success", null) : answer(6, "not bound", null);
        });
        CloudServer.route("/skeeper/api/user/camera/updatePushEnable", r -> {
            String did = r.param("uuid") != null ? r.param("uuid") : r.param("deviceNo");
            if (empty(did)) {
                return answer(10, "empty", null);
            }
            PUSH_ENABLE.put(did.toUpperCase(), "1".equals(r.param("pushEnable")) || "true".equals(r.param("pushEnable")));
            return answer(1, "success", null);
        });
        CloudServer.route("/skeeper/api/user/camera/queryPushEnable", r -> {
            String did = r.param("uuid") != null ? r.param("uuid") : r.param("deviceNo");
            boolean on = did != null && PUSH_ENABLE.getOrDefault(did.toUpperCase(), true);
            return answer(1, "success", on ? 1 : 0);
        });
        CloudServer.route("/skeeper/api/msg/token/add", r -> {
            String name = r.param("username");
            String token = r.param("token");
            if (empty(name) || empty(token)) {
                return answer(10, "empty", null);
            }
            PUSH_TOKENS.computeIfAbsent(name, k -> ConcurrentHashMap.newKeySet()).add(token);
            return answer(1, "success", null);
        });
        CloudServer.route("/skeeper/api/msg/token/del", r -> {
            String name = r.param("username");
            Set<String> tokens = name == null ? null : PUSH_TOKENS.get(name);
            if (tokens != null) {
                tokens.remove(r.param("token"));
            }
            return answer(1, "success", null);
        });
        // ---- feedback (SUPPORT_URL) ----
        CloudServer.route("/doorbell/api/uploadFeedbackInfo", r -> {
            JSONObject in = body(r);
            String name = in.optString("username", "");
            if (name.isEmpty() || (in.optString("content").isEmpty() && in.optString("imgUrl").isEmpty())) {
                return answer(10, "empty", null);
            }
            JSONObject item = new JSONObject().put("feedbackContent", in.optString("content", ""))
                    .put("feedbackTime", System.currentTimeMillis()).put("feedbackTitle", name)
                    .put("replyList", new JSONArray());
            if (!in.optString("imgUrl").isEmpty()) {
                item.put("feedbackImgUrl", in.optString("imgUrl"));
            }
            FEEDBACK.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(item);
            return answer(1, "success", null);
        });
        CloudServer.route("/doorbell/api/getFeedbackInfo", r -> {
            String name = body(r).optString("username", "");
            JSONArray list = new JSONArray();
            for (JSONObject item : FEEDBACK.getOrDefault(name, new ArrayList<>())) {
                list.put(item);
            }
            return answer(1, "success", list);
        });
        CloudServer.route("/doorbell/file/upload", r -> {
            String name = "img_" + System.nanoTime() + ".jpg";
            FILES.put(name, r.body.getBytes("ISO-8859-1"));
            return answer(1, "success", "/doorbell/file/download?name=" + name);
        });
    }
}
