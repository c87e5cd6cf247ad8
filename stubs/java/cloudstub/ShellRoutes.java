package cloudstub;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of the smart-home shell on the stand-in cloud: the app version check that the main screen
 * and the about page make (BASE_HOST app/version/queryVersion). The answer compares the version the
 * app sends with the newest one kept here: code 1 with the newest version and its notes when the app
 * is older, code 0 when it is up to date.
 */
public final class ShellRoutes {

    /** The newest app version the cloud offers and its release notes; a run or test may change them. */
    public static volatile String latestVersion = "1.0.0";
    public static volatile String description = "Bug fixes and improvements";

    private ShellRoutes() {
    }

    static void register() {
        CloudServer.route("app/version/queryVersion", request -> {
            String current = value(request, "curVersion");
            if (compare(latestVersion, current == null ? "" : current) > 0) {
                return "{\"code\":1,\"msg\":\"new version\",\"data\":{\"latestVersion\":\"" + latestVersion
                        + "\",\"description\":\"" + description + "\",\"status\":\"1\",\"type\":\"1\"}}";
            }
            return "{\"code\":0,\"msg\":\"already the latest version\",\"data\":null}";
        });
    }

    /** A form or query parameter, or the same key in a JSON body. */
    private static String value(CloudServer.Request request, String key) {
        String v = request.param(key);
        if (v == null && request.body != null) {
            Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(request.body);
            if (m.find()) {
                v = m.group(1);
            }
        }
        return v;
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9", "1.0" equals
     * "1.0.0"); an empty version is older than any other.
     */
    static int compare(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return Boolean.compare(!a.isEmpty(), !b.isEmpty());
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
