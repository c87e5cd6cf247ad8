package cloudstub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the community / door intercom cloud that the host app calls through OpenDoorApi
 * (ApiGlobalURL.BASE_HOST .../smarthomeservice/api/) and the auth server (BASE_HOST2
 * .../smarthomeauth/): login (oauth/token), the account's houses, SIP accounts and door stations,
 * SMS codes, passwords, ads, notices, repairs, uploaded pictures (kept and served at the address the
 * upload answers) and unlock records. Answers use the shape the app's
 * ResultInfo parses: {code, msg, data}, code 1 is success (ApiError). Accounts are
 * CloudServer.ACCOUNTS; the rest is kept here in memory.
 */
public final class HostRoutes {
    private static final String API = "/smarthomeservice/api/";
    private static final String AUTH = "/smarthomeauth/";

    /** The latest app version offered by version/queryVersion. */
    public static volatile String APP_VERSION = "1.0.0";
    /** account -> true when it also has a smart-home (digihome) account; others are intercom only */
    public static final Map<String, Boolean> SMART_HOME = new ConcurrentHashMap<>();
    /** phone number -> the SMS code last sent to it (what the user would read on the phone) */
    public static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** account -> access token of its last login */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** account -> push token */
    public static final Map<String, String> PUSH_TOKENS = new ConcurrentHashMap<>();
    /** account -> repair reports (content, updatedTime) */
    public static final Map<String, List<JSONObject>> REPAIRS = new ConcurrentHashMap<>();
    /** account -> unlock records, newest first (createdTime, type, deviceName, imgUrl) */
    public static final Map<String, List<JSONObject>> UNLOCKS = new ConcurrentHashMap<>();
    /** notices of the community (id, title, content, createdTime, updatedTime) */
    public static final List<JSONObject> NOTICES = new CopyOnWriteArrayList<>();
    /** ads of the community banner (id, title, url of the picture) */
    public static final List<JSONObject> ADS = new CopyOnWriteArrayList<>();
    /** account -> its registered face (name, cardNo, houseId, photo) */
    public static final Map<String, JSONObject> FACES = new ConcurrentHashMap<>();
    /** house id -> ID card numbers allowed to open its doors */
    public static final Map<String, List<String>> GRANTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> IDS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1001);

    private HostRoutes() {
    }

    /** Adds an account of the community: intercom only, or with the smart home too. */
    public static void addAccount(String user, String password, boolean smartHome) {
        CloudServer.ACCOUNTS.put(user, password);
        SMART_HOME.put(user, smartHome);
    }

    /** SIP ids of the door stations of the account's house, as user/getUserDeviceList lists them. */
    public static List<String> stationIds(String user) {
        List<String> ids = new ArrayList<>();
        for (int station = 1; station <= 3; station++) {
            ids.add(stationId(user, 1, station));
        }
        return ids;
    }

    private static String answer(int code, String msg, Object data) throws Exception {
        JSONObject json = new JSONObject().put("code", code).put("msg", msg);
        if (data != null) {
            json.put("data", data);
        }
        return json.toString();
    }

    private static String ok(Object data) throws Exception {
        return answer(1, "success", data);
    }

    private static JSONObject body(CloudServer.Request r) {
        try {
            return new JSONObject(r.body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** A value from the JSON body, else from the query or form. */
    private static String arg(CloudServer.Request r, String name) {
        JSONObject body = body(r);
        if (body.has(name)) {
            return body.optString(name);
        }
        return r.param(name);
    }

    /** A plain picture of one colour, as the answer CloudServer serves as a PNG file. */
    private static String picture(int rgb) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[640 * 320];
        java.util.Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 640, 320, pixels, 0, 640);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The bytes of the upload's "file" part (the app posts pictures as a multipart form); none when it has none. */
    private static byte[] file(CloudServer.Request r) {
        String text = new String(r.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        String type = r.headers.getOrDefault("content-type", "");
        int part = text.indexOf("name=\"file\"");
        if (part < 0 || !type.contains("boundary=")) {
            return new byte[0];
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        return java.util.Arrays.copyOfRange(r.bytes, start, text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start));
    }

    /** Keeps the upload's picture, served from now on at a new address of this server under folder; returns the address. */
    private static String keep(CloudServer.Request r, String folder) {
        String path = "/" + folder + "/" + UUID.randomUUID() + ".jpg";
        String picture = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(file(r));
        CloudServer.route(path, get -> picture);
        String host = System.getProperty("opendoor.server.host", "127.0.0.1");
        return "http://" + (host.isEmpty() ? "127.0.0.1" : host) + ":" + CloudServer.PORTS[0] + path;
    }

    private static int id(String user) {
        return IDS.computeIfAbsent(user, u -> NEXT_ID.getAndIncrement());
    }

    /** The user a Bearer token belongs to, or null. */
    private static String userOf(CloudServer.Request r) {
        String auth = r.headers.get("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String token = auth.substring(7);
        for (Map.Entry<String, String> e : TOKENS.entrySet()) {
            if (e.getValue().equals(token)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** SIP id of the account in house n (1-based): its id and the house number. */
    private static String sipId(String user, int house) {
        return id(user) + "0" + house;
    }

    /** Door station SIP id of house n: 9 + the house number + station number. */
    private static String stationId(String user, int house, int station) {
        return "9" + id(user) + house + station;
    }

    private static JSONArray houses(String user) throws Exception {
        JSONArray sip = new JSONArray();
        sip.put(new JSONObject().put("houseId", "H" + id(user) + "1").put("houseNo", "ABCDE010203")
                .put("simpleName", "Building 2, Unit 3").put("sipId", sipId(user, 1)).put("sipPassword", "s" + id(user)));
        return sip;
    }

    private static JSONArray stations(String user) throws Exception {
        JSONArray list = new JSONArray();
        list.put(new JSONObject().put("sipId", stationId(user, 1, 1)).put("deviceName", "Gate").put("deviceStatus", "1")
                .put("gateType", "1").put("model", "QU-90L8").put("roomNo", "0203").put("houseId", "H" + id(user) + "1"));
        list.put(new JSONObject().put("sipId", stationId(user, 1, 2)).put("deviceName", "Unit door").put("deviceStatus", "1")
                .put("gateType", "2").put("model", "QU-90L15").put("roomNo", "0203").put("houseId", "H" + id(user) + "1"));
        list.put(new JSONObject().put("sipId", stationId(user, 1, 3)).put("deviceName", "Garage").put("deviceStatus", "0")
                .put("gateType", "3").put("model", "90L10").put("roomNo", "0203").put("houseId", "H" + id(user) + "1"));
        return list;
    }

    static void register() {
        try {
            seed();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        routes();
    }

    private static void seed() throws Exception {
        if (NOTICES.isEmpty()) {
            long now = System.currentTimeMillis();
            NOTICES.add(new JSONObject().put("id", 1).put("title", "Water off on Friday")
                    .put("content", "<p>The water is off on Friday from 9:00 to 12:00.</p>").put("createdTime", now).put("updatedTime", now));
            NOTICES.add(new JSONObject().put("id", 2).put("title", "Lift service")
                    .put("content", "<p>Lift 2 is serviced on Monday.</p>").put("createdTime", now).put("updatedTime", now));
        }
        if (ADS.isEmpty()) {
            ADS.add(new JSONObject().put("id", 1).put("title", "Spring fair").put("url", "http://127.0.0.1:8089/ad/1.png"));
        }
    }

    private static void routes() {
        // ---- login, account ----
        CloudServer.route(AUTH + "oauth/token", r -> {
            String user = r.param("username");
            String pwd = r.param("password");
            if (user == null || user.isEmpty() || pwd == null || pwd.isEmpty()) {
                return answer(11, "Please enter the user name and password", null);
            }
            if (!CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(12, "The account does not exist", null);
            }
            if (!pwd.equals(CloudServer.ACCOUNTS.get(user))) {
                return answer(8, "Wrong user name or password", null);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(user, token);
            JSONObject data = new JSONObject().put("accessToken", token)
                    .put("intercom", new JSONObject().put("userId", id(user)).put("username", user)
                            .put("sipId", sipId(user, 1)).put("sipPassword", "s" + id(user)));
            if (SMART_HOME.getOrDefault(user, false)) {
                data.put("digihome", new JSONObject().put("userId", id(user)).put("username", user).put("nickName", user)
                        .put("devUuid", "D" + id(user)).put("devIconUrlPrefix", "http://127.0.0.1:8089/icons/").put("temperatureUnit", "C"));
            }
            return ok(data);
        });
        CloudServer.route(AUTH + "oauth/logout", r -> {
            TOKENS.remove(arg(r, "username"));
            PUSH_TOKENS.remove(arg(r, "username"));
            return ok(null);
        });
        CloudServer.route(AUTH + "oauth/updatePwd", r -> {
            String user = arg(r, "username");
            if (!CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(12, "The account does not exist", null);
            }
            if (!CloudServer.ACCOUNTS.get(user).equals(arg(r, "password"))) {
                return answer(5, "The old password is wrong", null);
            }
            CloudServer.ACCOUNTS.put(user, arg(r, "newPassword"));
            TOKENS.remove(user);
            return ok(null);
        });
        CloudServer.route(AUTH + "oauth/register", r -> {
            String user = arg(r, "username");
            if (CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(13, "The phone number is already registered", null);
            }
            addAccount(user, arg(r, "password"), true);
            return ok(null);
        });
        CloudServer.Route sendCode = r -> {
            String phone = arg(r, "phoneNo");
            if (phone == null || phone.length() != 11) {
                return answer(10, "Please enter a valid phone number", null);
            }
            String code = String.format("%04d", Math.abs((phone + System.nanoTime()).hashCode()) % 10000);
            SMS_CODES.put(phone, code);
            return ok(null);
        };
        CloudServer.Route checkCode = r -> {
            String phone = arg(r, "phoneNo");
            String code = SMS_CODES.get(phone);
            if (code == null || !code.equals(arg(r, "verifyCode"))) {
                return answer(0, "Wrong verification code", null);
            }
            return ok(null);
        };
        CloudServer.route(AUTH + "sms/sendCode", sendCode);
        CloudServer.route(AUTH + "sms/checkCode", checkCode);
        CloudServer.route(API + "user/sendCode", r -> {
            if (!CloudServer.ACCOUNTS.containsKey(arg(r, "phoneNo"))) {
                return answer(12, "The account does not exist", null);
            }
            return sendCode.answer(r);
        });
        CloudServer.route(API + "user/checkCode", checkCode);
        CloudServer.route(API + "user/resetPwd", r -> {
            String user = arg(r, "username");
            if (!CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(12, "The account does not exist", null);
            }
            CloudServer.ACCOUNTS.put(user, arg(r, "newPassword"));
            SMS_CODES.remove(user);
            return ok(null);
        });
        CloudServer.route(API + "user/updateAlarmPwd", r -> ok(null));
        CloudServer.route(API + "user/resetAlarmPwd", r -> ok(null));
        CloudServer.route(API + "msgToken/add", r -> {
            PUSH_TOKENS.put(arg(r, "currentUser"), arg(r, "token"));
            return ok(null);
        });
        CloudServer.route(API + "version/queryVersion", r -> {
            String current = arg(r, "curVersion");
            if (current == null || compare(current, APP_VERSION) >= 0) {
                return answer(9, "Already the latest version", null);
            }
            return ok(new JSONObject().put("latestVersion", APP_VERSION).put("isForce", false)
                    .put("downloadUrl", "http://127.0.0.1:8089/download/open_door.apk").put("description", "Improvements"));
        });

        // ---- houses, SIP accounts, door stations ----
        CloudServer.route(API + "auth/login", r -> {
            String user = arg(r, "username");
            if (!CloudServer.ACCOUNTS.containsKey(user) || !CloudServer.ACCOUNTS.get(user).equals(arg(r, "password"))) {
                return answer(8, "Wrong user name or password", null);
            }
            JSONArray sip = houses(user);
            JSONObject first = sip.getJSONObject(0);
            return ok(new JSONObject().put("simpleName", first.getString("simpleName")).put("sipId", first.getString("sipId"))
                    .put("sipPassword", first.getString("sipPassword")).put("sip", sip));
        });
        CloudServer.route(API + "user/getUserDeviceList", r -> {
            String user = arg(r, "username");
            if (user == null || !CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(12, "The account does not exist", null);
            }
            return ok(stations(user));
        });

        // ---- community ----
        CloudServer.route(API + "ad/getAdList", r -> ok(new JSONArray(ADS.toString())));
        // the seeded ad's picture
        CloudServer.route("/ad/1.png", r -> picture(0xFFB74D));
        CloudServer.route(API + "notice/getNotice", r -> {
            if (NOTICES.isEmpty()) {
                return answer(9, "No notice", null);
            }
            return ok(new JSONArray(NOTICES.toString()));
        });
        CloudServer.route(API + "requestRepair/getRepairInfo", r -> {
            List<JSONObject> list = REPAIRS.getOrDefault(arg(r, "username"), new ArrayList<>());
            return ok(new JSONArray(list.toString()));
        });
        CloudServer.route(API + "requestRepair/uploadRepairInfo", r -> {
            String user = arg(r, "username");
            String content = arg(r, "content");
            if (user == null || content == null || content.isEmpty()) {
                return answer(10, "Please describe the problem", null);
            }
            REPAIRS.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(0, new JSONObject().put("content", content)
                    .put("remark", arg(r, "remark")).put("imgUrl", arg(r, "imgUrl")).put("updatedTime", System.currentTimeMillis()));
            return ok(null);
        });
        CloudServer.route(API + "uploadImagesToPath", r -> ok(keep(r, "files")));
        CloudServer.route(API + "uploadFaceImages", r -> ok(keep(r, "faces")));
        // ---- face registration ----
        CloudServer.route(API + "face/upCheckPic", r -> javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file(r))) == null
                ? answer(0, "No face in the picture", null) : ok(null));
        CloudServer.route(API + "face/getIdCardByUserName", r -> {
            JSONObject face = FACES.get(arg(r, "username"));
            return face == null ? answer(6, "No face registered", null) : ok(face);
        });
        CloudServer.route(API + "face/appRegisterFace", r -> {
            String user = arg(r, "username");
            if (!CloudServer.ACCOUNTS.containsKey(user)) {
                return answer(12, "The account does not exist", null);
            }
            for (Map.Entry<String, JSONObject> e : FACES.entrySet()) {
                if (!e.getKey().equals(user) && e.getValue().optString("cardNo").equals(arg(r, "cardNo"))) {
                    return answer(14, "The ID card is registered", null);
                }
            }
            FACES.put(user, new JSONObject().put("name", arg(r, "name")).put("cardNo", arg(r, "cardNo"))
                    .put("houseId", arg(r, "houseId")).put("photo", arg(r, "photo")));
            return ok(null);
        });
        CloudServer.route(API + "face/deleteIdCardByCardNo", r -> {
            FACES.values().removeIf(f -> f.optString("cardNo").equals(arg(r, "cardNo")));
            return ok(null);
        });
        CloudServer.route(API + "face/grantIdCardByHouseId", r -> {
            List<String> cards = GRANTS.computeIfAbsent(arg(r, "houseId"), h -> new CopyOnWriteArrayList<>());
            if (cards.contains(arg(r, "cardNo"))) {
                return answer(7, "Already authorized", null);
            }
            cards.add(arg(r, "cardNo"));
            return ok(null);
        });
        CloudServer.route(API + "face/unboundIdcardToApp", r -> {
            GRANTS.remove(arg(r, "houseId"));
            return ok(null);
        });
        CloudServer.route(API + "getUnlockRecordPageList", r -> {
            String user = arg(r, "username");
            List<JSONObject> all = UNLOCKS.getOrDefault(user, new ArrayList<>());
            int size = Integer.parseInt(arg(r, "pageSize"));
            int page = Math.max(1, Integer.parseInt(arg(r, "pageNum")));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                data.put(all.get(i));
            }
            return ok(new JSONObject().put("total", all.size()).put("data", data));
        });
    }

    /** Compares versions "1.2.3" part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
