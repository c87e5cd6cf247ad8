package cloudstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the program's cloud HTTP servers (ApiGlobalURL BASE_HOST, BASE_HOST2, BASE_URL_RELEASE,
 * SUPPORT_URL): one small HTTP server on 127.0.0.1 that answers the calls the program makes, from in-memory
 * accounts and data. Each part registers its routes in its own class (HostRoutes, ...), listed in start().
 * Runs and tests point the program here with -Dopendoor.server.host=127.0.0.1.
 */
public final class CloudServer {

    /** A route's answer to one request: JSON, or a file as "data:<type>;base64,<bytes>". */
    public interface Route {
        String answer(Request request) throws Exception;
    }

    /** One request: method, path, query and form parameters, body (as text and as its bytes), headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;
        public final byte[] bytes;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery(), params);
            bytes = read(exchange.getRequestBody());
            body = new String(bytes, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, params);
            }
            for (Map.Entry<String, java.util.List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** Ports the program's presets name: 8089 (smart-home service, auth, support) and 8080 (doorbell). */
    public static final int[] PORTS = {8089, 8080};

    /** In-memory accounts: user name to password, shared by all parts' routes. */
    public static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer[] servers;

    private CloudServer() {
    }

    /** Starts the servers once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (servers != null) {
            return;
        }
        servers = new HttpServer[PORTS.length];
        for (int i = 0; i < PORTS.length; i++) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORTS[i]), 0);
            server.createContext("/", CloudServer::handle);
            server.start();
            servers[i] = server;
        }
        // each part's routes
        DoorbellRoutes.register();
        ShellRoutes.register();
        HostRoutes.register();
        BrivazaRoutes.register();
        OldHomeRoutes.register();
    }

    /** Registers a route for a path ending (e.g. "oauth/token"); the longest matching ending wins. */
    public static void route(String pathEnding, Route route) {
        ROUTES.put(pathEnding, route);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            Request request = new Request(exchange);
            Route route = find(request.path);
            if (route == null) {
                status = 404;
                answer = "{\"code\":404,\"msg\":\"no route " + request.path + "\"}";
            } else {
                answer = route.answer(request);
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":500,\"msg\":\"" + e + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        String type = "application/json;charset=UTF-8";
        if (answer.startsWith("data:") && answer.contains(";base64,")) {
            type = answer.substring(5, answer.indexOf(';'));
            bytes = java.util.Base64.getDecoder().decode(answer.substring(answer.indexOf(";base64,") + 8));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Route find(String path) {
        String best = null;
        for (String ending : ROUTES.keySet()) {
            if (path.endsWith(ending) && (best == null || ending.length() > best.length())) {
                best = ending;
            }
        }
        return best == null ? null : ROUTES.get(best);
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
