package cloudstub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the doorbells' Aliyun OSS bucket (com.elderix.shix.oss.OSSApi, path-style requests
 * to http://127.0.0.1:8080/cloud-records/...): ListObjects answers the ListBucketResult XML from
 * the objects kept here (with the "/" delimiter, the next level's folders as CommonPrefixes), and
 * an object's own path gets its content (GET) or removes it (DELETE). Doorbells store their cloud
 * records and call/alarm pictures with put().
 */
public final class DoorbellMediaRoutes {
    public static final String BUCKET = "cloud-records";

    /** object key -> content */
    private static final Map<String, String> OBJECTS = new TreeMap<>();

    private DoorbellMediaRoutes() {
    }

    static void register() {
        CloudServer.route("/" + BUCKET, DoorbellMediaRoutes::list);
        CloudServer.route("/" + BUCKET + "/", DoorbellMediaRoutes::list);
        synchronized (OBJECTS) {
            for (String key : OBJECTS.keySet()) {
                routeObject(key);
            }
        }
    }

    /** A doorbell uploads an object. */
    public static void put(String key, String content) {
        synchronized (OBJECTS) {
            OBJECTS.put(key, content);
        }
        routeObject(key);
    }

    private static void routeObject(String key) {
        CloudServer.route("/" + BUCKET + "/" + key, request -> {
            synchronized (OBJECTS) {
                if ("DELETE".equals(request.method)) {
                    OBJECTS.remove(key);
                    return "";
                }
                String content = OBJECTS.get(key);
                if (content == null) {
                    throw new IllegalStateException("NoSuchKey " + key);
                }
                return content;
            }
        });
    }

    private static String list(CloudServer.Request request) {
        String prefix = request.param("prefix") == null ? "" : request.param("prefix");
        String delimiter = request.param("delimiter") == null ? "" : request.param("delimiter");
        StringBuilder contents = new StringBuilder();
        TreeSet<String> folders = new TreeSet<>();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        synchronized (OBJECTS) {
            for (Map.Entry<String, String> object : OBJECTS.entrySet()) {
                String key = object.getKey();
                if (!key.startsWith(prefix)) {
                    continue;
                }
                int cut = delimiter.isEmpty() ? -1 : key.indexOf(delimiter, prefix.length());
                if (cut >= 0) {
                    folders.add(key.substring(0, cut + delimiter.length()));
                    continue;
                }
                contents.append("<Contents><Key>").append(xml(key)).append("</Key><LastModified>")
                        .append(iso.format(new Date())).append("</LastModified><ETag>\"")
                        .append(Integer.toHexString(object.getValue().hashCode())).append("\"</ETag><Type>Normal</Type><Size>")
                        .append(object.getValue().length()).append("</Size><StorageClass>Standard</StorageClass>")
                        .append("<Owner><ID>doorbell</ID><DisplayName>doorbell</DisplayName></Owner></Contents>");
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult><Name>")
                .append(BUCKET).append("</Name><Prefix>").append(xml(prefix)).append("</Prefix><Marker></Marker><MaxKeys>")
                .append(request.param("max-keys") == null ? "100" : request.param("max-keys"))
                .append("</MaxKeys><Delimiter>").append(xml(delimiter)).append("</Delimiter><IsTruncated>false</IsTruncated>")
                .append(contents);
        for (String folder : folders) {
            out.append("<CommonPrefixes><Prefix>").append(xml(folder)).append("</Prefix></CommonPrefixes>");
        }
        return out.append("</ListBucketResult>").toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
