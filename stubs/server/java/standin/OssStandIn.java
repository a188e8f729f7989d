/*
 * Keeps uploads in one in-memory map shared by every bucket host, and lets an upload in only when
 * its key id was issued by the STS handler here.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the object store the app uploads to through the Aliyun OSS SDK, and for the STS
 * servers that hand the SDK its temporary keys: objects are kept in memory under their object key
 * (any bucket), and only requests signed with a key issued here are let in.
 */
public class OssStandIn {

    static final String ENDPOINT = "oss-cn-shanghai.aliyuncs.com";
    static final String[] BUCKETS = {"example-bucket", "sample-bucket", "szjxmall"};
    static final String[] STS_HOSTS = {"sts.example", "sts-server.example", "app-server.example", "api.example"};

    /** Uploaded objects by object key. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final Set<String> issuedKeys = ConcurrentHashMap.newKeySet();

    static void register() {
        for (String host : STS_HOSTS) {
            StandInServer.site(host, OssStandIn::sts);
        }
        StandInServer.site(ENDPOINT, OssStandIn::oss);
        for (String bucket : BUCKETS) {
            StandInServer.site(bucket + "." + ENDPOINT, OssStandIn::oss);
        }
    }

    /** The public address of an object key, as the app shows it. */
    static String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key == null ? "" : key;
        }
        return "https://" + BUCKETS[0] + "." + ENDPOINT + "/" + key;
    }

    private static void sts(HttpExchange ex) throws IOException {
        JsonObject token = new JsonObject();
        if (!ex.getRequestURI().getPath().equals("/api/sts_config/get_sts_token")) {
            token.addProperty("StatusCode", 404);
            token.addProperty("ErrorCode", "NotFound");
            token.addProperty("ErrorMessage", ex.getRequestURI().getPath());
        } else {
            String id = "STS.standin" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            issuedKeys.add(id);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            token.addProperty("StatusCode", 200);
            token.addProperty("AccessKeyId", id);
            token.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            token.addProperty("SecurityToken", UUID.randomUUID().toString());
            token.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        }
        StandInServer.send(ex, 200, "application/json;charset=utf-8", token.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/", "");
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (method.equals("PUT") || method.equals("POST")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = auth == null ? "" : auth.replaceFirst("^OSS\\s+", "").replaceFirst(":.*$", "");
            // Only the access key id is checked here; real OSS also verifies the request signature
            // and rejects a wrong one.
            if (!issuedKeys.contains(keyId)) {
                error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
                return;
            }
            byte[] bytes = StandInServer.body(ex);
            objects.put(key, bytes);
            System.out.println("[standin] oss stored " + key + " (" + bytes.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            StandInServer.send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        byte[] bytes = objects.get(key);
        // A delete of a missing key gets 404 NoSuchKey here, whereas real OSS answers 204 for it.
        if (bytes == null) {
            error(ex, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        if (method.equals("DELETE")) {
            objects.remove(key);
            StandInServer.send(ex, 204, "application/xml", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
        // The content type is guessed from the key's ending, while real OSS returns the type
        // stored with the object at upload.
        StandInServer.send(ex, 200, key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", bytes);
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId><HostId>"
                + ex.getRequestHeaders().getFirst("Host") + "</HostId></Error>";
        StandInServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
