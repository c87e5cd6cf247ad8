package vstc2.nativecaller;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the VStarcam P2P SDK (vstc2 NativeCaller, a native library): the cameras are
 * played here, one per device id. A camera takes the first account that sends it a command
 * (user/pwd in the CGI text) as its own; later commands must carry the same account.
 * camera_control.cgi?param=N&value=V sets the camera's control parameter N. Results reach the
 * app the way the SDK's native side reaches it: by calling the named static methods of the class
 * given to PPPPSetCallbackContext.
 */
public class NativeCaller {

    /** Parameter type of PPPPGetSystemParams that reads the Wi-Fi settings. */
    public static final int MSG_TYPE_GET_PARAMS = 4;

    /** One camera. */
    public static final class Camera {
        public final String did;
        public String user;
        public String pwd;
        public final Map<Integer, Integer> controls = new ConcurrentHashMap<>();
        public String ssid = "";
        public int wifiChannel = 6;
        public int paramsRead;
        public int reboots;

        Camera(String did) {
            this.did = did;
        }
    }

    private static final Map<String, Camera> CAMERAS = new ConcurrentHashMap<>();
    private static volatile Class<?> sCallbackClass;

    /** The camera with this device id, as the SDK's device side sees it. */
    public static Camera camera(String did) {
        return CAMERAS.computeIfAbsent(did, Camera::new);
    }

    public static void PPPPSetCallbackContext(Class<?> callbackClass) {
        sCallbackClass = callbackClass;
    }

    /**
     * Asks the camera for its parameters of the given type; type MSG_TYPE_GET_PARAMS answers
     * with its Wi-Fi settings.
     */
    public static int PPPPGetSystemParams(String did, int type) {
        if (did == null || did.isEmpty()) {
            return -1;
        }
        Camera camera = camera(did);
        camera.paramsRead++;
        if (type == MSG_TYPE_GET_PARAMS) {
            callback("CallBack_WifiParams", new Class<?>[]{String.class, int.class, String.class, int.class, int.class,
                            int.class, int.class, int.class, int.class, String.class, String.class, String.class,
                            String.class, int.class, int.class, int.class, int.class, String.class},
                    did, camera.ssid.isEmpty() ? 0 : 1, camera.ssid, camera.wifiChannel, 0, 0, 0, 0, 0, "", "", "", "",
                    0, 0, 0, 0, "");
        }
        return 0;
    }

    /**
     * Sends a CGI command to the camera; the result comes back as CallBack_SetSystemParamsResult
     * with the parameter number and 0 (done) or -1 (refused).
     */
    public static int TransferMessage(String did, String msg, int len) {
        if (did == null || msg == null) {
            return -1;
        }
        Camera camera = camera(did);
        String user = value(msg, "user");
        String pwd = value(msg, "pwd");
        int result = 0;
        if (user != null) {
            if (camera.user == null) {
                camera.user = user;
                camera.pwd = pwd == null ? "" : pwd;
            } else if (!camera.user.equals(user) || !camera.pwd.equals(pwd == null ? "" : pwd)) {
                result = -1;
            }
        }
        int param = -1;
        if (msg.startsWith("camera_control.cgi")) {
            String p = value(msg, "param");
            String v = value(msg, "value");
            try {
                param = Integer.parseInt(p);
                if (result == 0) {
                    camera.controls.put(param, Integer.parseInt(v));
                }
            } catch (NumberFormatException | NullPointerException e) {
                result = -1;
            }
        } else {
            result = -1;
        }
        callback("CallBack_SetSystemParamsResult", new Class<?>[]{String.class, int.class, int.class},
                did, param, result);
        return 0;
    }

    /** Restarts the camera; the restarts are counted. */
    public static int PPPPRebootDevice(String did) {
        if (did == null || did.isEmpty()) {
            return -1;
        }
        camera(did).reboots++;
        return 0;
    }

    private static String value(String msg, String key) {
        int start = 0;
        while (true) {
            int i = msg.indexOf(key + "=", start);
            if (i < 0) {
                return null;
            }
            char before = i == 0 ? '?' : msg.charAt(i - 1);
            if (before == '?' || before == '&' || before == '[') {
                int end = i + key.length() + 1;
                while (end < msg.length() && "&[]".indexOf(msg.charAt(end)) < 0) {
                    end++;
                }
                return msg.substring(i + key.length() + 1, end);
            }
            start = i + 1;
        }
    }

    private static void callback(String name, Class<?>[] types, Object... args) {
        Class<?> target = sCallbackClass;
        if (target == null) {
            return;
        }
        try {
            Method method = target.getMethod(name, types);
            method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("callback " + name + " failed", e);
        }
    }
}
