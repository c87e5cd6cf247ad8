package cloudstub;

import com.google.gson.JsonObject;

/**
 * The older smart-home screens' app update on the stand-in cloud: the MQTT command queryLatestVersion
 * (the old about page) compares the version code the app sends with the newest one kept here and
 * answers it with its download address, or code 9 when the app is up to date; the HTTP route serves
 * that download (the APK's bytes kept here).
 */
public final class OldHomeRoutes {

    /** The newest version code the cloud offers, its notes and its APK; a run or test may change them. */
    public static volatile int latestVersionCode = 1;
    public static volatile String remark = "Bug fixes and improvements";
    public static volatile String apk = "PK\u0003\u0004 open-door release";

    private OldHomeRoutes() {
    }

    static void register() {
        CloudServer.route("app/download/open-door.apk", request -> apk);
        MqttCloud.register("queryLatestVersion", call -> {
            if (latestVersionCode <= call.num("curVersion", 0)) {
                return MqttCloud.error(9, "already the latest version");
            }
            String host = System.getProperty("opendoor.server.host", "127.0.0.1");
            JsonObject info = new JsonObject();
            info.addProperty("latestVersion", String.valueOf(latestVersionCode));
            info.addProperty("downloadUrl", "http://" + (host.isEmpty() ? "127.0.0.1" : host) + ":" + CloudServer.PORTS[0]
                    + "/app/download/open-door.apk");
            info.addProperty("remark", remark);
            return MqttCloud.ok(info);
        });
    }
}
