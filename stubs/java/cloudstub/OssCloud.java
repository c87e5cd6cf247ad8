package cloudstub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the Aliyun OSS cloud that keeps the doorbells' cloud records (the bucket behind
 * com.elderix.shix.oss.OSSApi and the record pictures' addresses): one bucket on 127.0.0.1:8090
 * that answers the OSS REST calls the SDK makes (list objects with prefix, delimiter and max-keys,
 * get object, delete object) as the OSS XML and bodies, and serves the objects on the bucket's
 * public domains that the program names ({@link #DOMAINS}), over http and https, which a ProxySelector
 * routes here (https through a CONNECT tunnel, with a certificate for the domains made at start
 * that this JVM then trusts, beside its own authorities).
 * Objects are what the doorbells uploaded ({@link #put}). Signatures are not checked. The request
 * path is the key, whatever slashes lead it (the SDK writes "//key" to an endpoint given by IP).
 */
public final class OssCloud {

    public static final int PORT = 8090;
    /** The endpoint the SDK is given, by IP address (a host name would be looked up). */
    public static final String ENDPOINT = "http://127.0.0.1:" + PORT;
    /** The bucket's public domains that the program's picture and record addresses name. */
    public static final List<String> DOMAINS = Arrays.asList("oss.example", "cloud-records.oss.example",
            "records-bucket.oss.example", "cloud-records.example", "alarm-images.example");

    private static final Map<String, byte[]> OBJECTS = Collections.synchronizedMap(new TreeMap<>());
    private static final Map<String, Date> MODIFIED = Collections.synchronizedMap(new LinkedHashMap<>());
    private static ServerSocket server;
    /** The domains' certificate and key, for the https tunnels. */
    private static SSLContext tls;

    private OssCloud() {
    }

    /** Starts the bucket once and routes its domains here; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        tls = certificate();
        server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "OssCloud-request");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "OssCloud");
        accept.setDaemon(true);
        accept.start();
        final ProxySelector before = ProxySelector.getDefault();
        final Proxy here = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", PORT));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null
                        && DOMAINS.contains(uri.getHost().toLowerCase(Locale.ROOT))) {
                    return Collections.singletonList(here);
                }
                return before != null ? before.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (before != null) {
                    before.connectFailed(uri, address, e);
                }
            }
        });
    }

    /** An object a doorbell uploads, under its key (e.g. "<did>/video/<yyyyMMdd>/<file>"). */
    public static void put(String key, byte[] data) {
        OBJECTS.put(key, data.clone());
        MODIFIED.put(key, new Date());
    }

    /**
     * A key pair and a certificate for the domains (keytool, as the JDK ships it), and the JVM's
     * default TLS set to trust its own authorities and this certificate.
     */
    private static SSLContext certificate() throws IOException {
        File store = new File(System.getProperty("java.io.tmpdir"), "oss-stand-in-" + System.nanoTime() + ".p12");
        StringBuilder names = new StringBuilder("SAN=");
        for (String domain : DOMAINS) {
            names.append(names.length() > 4 ? "," : "").append("dns:").append(domain);
        }
        char[] password = "stand-in".toCharArray();
        try {
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "oss", "-keyalg", "EC", "-dname", "CN=" + DOMAINS.get(0), "-ext", names.toString(),
                    "-validity", "30", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", "stand-in", "-keypass", "stand-in").redirectErrorStream(true).start();
            ByteArrayOutputStream said = new ByteArrayOutputStream();
            for (int c; (c = keytool.getInputStream().read()) >= 0; ) {
                said.write(c);
            }
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + said);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keyManagers.init(keys, password);
            SSLContext domains = SSLContext.getInstance("TLS", "SunJSSE");
            domains.init(keyManagers.getKeyManagers(), null, null);

            TrustManagerFactory system = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            system.init((KeyStore) null);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            int n = 0;
            for (X509Certificate authority : ((X509TrustManager) system.getTrustManagers()[0]).getAcceptedIssuers()) {
                trusted.setCertificateEntry("authority-" + n++, authority);
            }
            trusted.setCertificateEntry("oss-stand-in", keys.getCertificate("oss"));
            TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trust.init(trusted);
            SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
            client.init(null, trust.getTrustManagers(), null);
            // The JDK's TLS makes its tables of curves once; Conscrypt, which Robolectric puts
            // first, refuses the binary ones, so they are made here without it.
            Provider first = Security.getProviders()[0];
            boolean conscrypt = "Conscrypt".equals(first.getName());
            if (conscrypt) {
                Security.removeProvider(first.getName());
            }
            try {
                client.createSSLEngine();
            } finally {
                if (conscrypt) {
                    Security.insertProviderAt(first, 1);
                }
            }
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
            return domains;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            store.delete();
        }
    }

    /**
     * One connection, one request (answered with Connection: close); a CONNECT for a domain's https
     * is answered, and the request in its tunnel is served with the domains' certificate.
     */
    private static void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            int length = 0;
            for (String header; !(header = readLine(in)).isEmpty(); ) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                }
            }
            if ("CONNECT".equals(line[0])) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                serve(tls.getSocketFactory().createSocket(s, null, true));
                return;
            }
            for (int i = 0; i < length && in.read() >= 0; i++) {
                // a body is not used
            }
            if (line.length < 3) {
                return;
            }
            String target = line[1].replaceFirst("^[A-Za-z]+://[^/]*", "");
            int q = target.indexOf('?');
            answer(line[0], q < 0 ? target : target.substring(0, q), q < 0 ? null : target.substring(q + 1), out);
        } catch (Exception ignored) {
            // the program hung up
        }
    }

    private static void answer(String method, String path, String rawQuery, OutputStream out) throws IOException {
        try {
            // the key is the path (proxied requests for the bucket's domains name it too)
            String key = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8").replaceFirst("^/+", "");
            Map<String, String> query = query(rawQuery);
            Map<String, String> headers = new LinkedHashMap<>();
            if ("GET".equals(method) && key.isEmpty()) {
                send(out, 200, "application/xml", headers, list(query).getBytes(StandardCharsets.UTF_8), true);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                byte[] data = OBJECTS.get(key);
                if (data == null) {
                    send(out, 404, "application/xml", headers, error("NoSuchKey", key).getBytes(StandardCharsets.UTF_8), true);
                    return;
                }
                headers.put("ETag", "\"" + md5(data) + "\"");
                headers.put("Last-Modified", httpDate(MODIFIED.get(key)));
                send(out, 200, type(key), headers, data, !"HEAD".equals(method));
            } else if ("DELETE".equals(method)) {
                OBJECTS.remove(key);
                MODIFIED.remove(key);
                send(out, 204, null, headers, new byte[0], false);
            } else {
                send(out, 405, "application/xml", headers, error("MethodNotAllowed", key).getBytes(StandardCharsets.UTF_8), true);
            }
        } catch (Exception e) {
            send(out, 500, "application/xml", new LinkedHashMap<>(), error("InternalError", String.valueOf(e)).getBytes(StandardCharsets.UTF_8), true);
        }
    }

    /** ListBucketResult: the keys under prefix; with a delimiter, the next level's folders. */
    private static String list(Map<String, String> query) {
        String prefix = query.getOrDefault("prefix", "");
        String delimiter = query.getOrDefault("delimiter", "");
        int maxKeys = Integer.parseInt(query.getOrDefault("max-keys", "100"));
        TreeSet<String> folders = new TreeSet<>();
        StringBuilder contents = new StringBuilder();
        int n = 0;
        synchronized (OBJECTS) {
            for (Map.Entry<String, byte[]> e : OBJECTS.entrySet()) {
                String key = e.getKey();
                if (!key.startsWith(prefix) || n >= maxKeys) {
                    continue;
                }
                int cut = delimiter.isEmpty() ? -1 : key.indexOf(delimiter, prefix.length());
                if (cut >= 0) {
                    if (folders.add(key.substring(0, cut + delimiter.length()))) {
                        n++;
                    }
                    continue;
                }
                n++;
                contents.append("<Contents><Key>").append(xml(key)).append("</Key><LastModified>")
                        .append(isoDate(MODIFIED.get(key))).append("</LastModified><ETag>\"").append(md5(e.getValue()))
                        .append("\"</ETag><Type>Normal</Type><Size>").append(e.getValue().length)
                        .append("</Size><StorageClass>Standard</StorageClass></Contents>");
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult><Name>cloud-records</Name><Prefix>")
                .append(xml(prefix)).append("</Prefix><Marker></Marker><MaxKeys>").append(maxKeys)
                .append("</MaxKeys><Delimiter>").append(xml(delimiter)).append("</Delimiter><IsTruncated>false</IsTruncated>")
                .append(contents);
        for (String folder : folders) {
            out.append("<CommonPrefixes><Prefix>").append(xml(folder)).append("</Prefix></CommonPrefixes>");
        }
        return out.append("</ListBucketResult>").toString();
    }

    private static String error(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + xml(message)
                + "</Message><RequestId>0</RequestId><HostId>localhost</HostId></Error>";
    }

    private static void send(OutputStream out, int status, String type, Map<String, String> headers, byte[] body,
                             boolean withBody) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 300 ? " OK" : " Error").append("\r\n");
        head.append("x-oss-request-id: ").append(Long.toHexString(System.nanoTime())).append("\r\n");
        head.append("Date: ").append(httpDate(new Date())).append("\r\n");
        if (type != null) {
            head.append("Content-Type: ").append(type).append("\r\n");
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        }
        if (status != 204) {
            head.append("Content-Length: ").append(body.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (withBody) {
            out.write(body);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("ISO-8859-1");
    }

    private static String type(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg") || k.endsWith(".j")) {
            return "image/jpeg";
        }
        return k.endsWith(".avi") ? "video/avi" : "application/octet-stream";
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String httpDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(date);
    }

    private static String isoDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
