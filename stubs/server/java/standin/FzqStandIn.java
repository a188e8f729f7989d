/*
 * Loads the JSON store in `register()`, lets the account, content and shop families add their
 * handlers, and then serves the host. For each request, `handle` first checks the download path
 * against the version record. Otherwise it merges query-string fields and the body (a JSON object
 * or a form) into one `Req`, with keys renamed by `key()`, and runs the handler while holding a
 * lock on the store. It wraps the result as code, msg and data, reshaping data through reflection
 * to the `data` field type of the named model class, or returning it unchanged when that class or
 * field cannot be found. Handlers can replace the success msg and add top-level fields through
 * `Req.top`. A `Biz` error still answers with HTTP 200, while an unknown path answers with 404.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static standin.JsonStore.str;

/**
 * Stand-in for the trading API (net/FzqService under Api.API_BASE_URL): answers {code, msg, data}
 * from state kept in memory and seeded from standin/fzq.json. Code 0 is success, 100 a missing or
 * unknown token or user, any other code a business error with its msg. The SMS codes it issues are
 * written to its log, where a phone would show them.
 */
public class FzqStandIn {

    static final String HOST = "service.example";
    private static final String MODELS = "com.evvodex.spincircles.model.";

    /** The state; tests may read it. */
    public static JsonStore db;
    /** Issued SMS codes by phone number (the last one sent). */
    public static final Map<String, String> smsCodes = new HashMap<>();
    /** The user of the last login on this device (checkBindWeChat carries no user). */
    private static String lastUserID = "";

    interface Handler {
        JsonElement answer(Req r);
    }

    static class Biz extends RuntimeException {
        final int code;

        Biz(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request's fields (query string and JSON or form body, keys as the models spell them). */
    static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final JsonObject top = new JsonObject();

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        JsonObject user() {
            return db.find("users", "userID", get("userID"));
        }

        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) {
                throw new Biz(100, "请先登录");
            }
            return u;
        }

        int pageIndex() {
            return intOf(get("pageIndex"));
        }

        int pageSize() {
            int n = intOf(get("pageSize"));
            return n > 0 ? n : 10;
        }
    }

    static final Map<String, Object[]> endpoints = new HashMap<>();

    static void on(String path, String model, Handler h) {
        endpoints.put(path, new Object[]{model, h});
    }

    static void register() {
        db = new JsonStore("/standin/fzq.json");
        FzqAccount.register();
        FzqContent.register();
        FzqShop.register();
        StandInServer.site(HOST, FzqStandIn::handle);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        if (path.startsWith("download/")) {
            JsonObject v = db.root.getAsJsonObject("version");
            if (path.equals("download/" + str(v, "file"))) {
                StandInServer.send(ex, 200, "application/vnd.android.package-archive", str(v, "package").getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(ex, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, r.p);
        }
        String body = new String(StandInServer.body(ex), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                r.p.put(key(e.getKey()), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().isJsonNull() ? "" : e.getValue().toString());
            }
        } else if (!body.isEmpty()) {
            form(body, r.p);
        }
        System.out.println("[standin] " + ex.getRequestMethod() + " " + path + " " + r.p);
        JsonObject answer = new JsonObject();
        Object[] endpoint = endpoints.get(path);
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("msg", "接口不存在：" + path);
        } else {
            try {
                JsonElement data;
                synchronized (db) {
                    data = ((Handler) endpoint[1]).answer(r);
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", r.top.has("msg") ? r.top.remove("msg").getAsString() : "操作成功！");
                answer.add("data", shape(data, (String) endpoint[0]));
                for (Map.Entry<String, JsonElement> e : r.top.entrySet()) {
                    answer.add(e.getKey(), e.getValue());
                }
            } catch (Biz e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
        }
        StandInServer.send(ex, status, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement shape(JsonElement data, String model) {
        try {
            Type type = Class.forName(MODELS + model).getField("data").getGenericType();
            return ModelShape.shape(data, type, 0);
        } catch (ReflectiveOperationException e) {
            return data == null ? JsonNull.INSTANCE : data;
        }
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(key(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8)),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Request keys as the models spell the fields: MPingMing -> mPingMing, MSGongYi -> mSGongYi (a fabric field: m and its name), TGContent -> tgContent, Tel -> tel. */
    static String key(String k) {
        k = k.trim();
        int n = 0;
        while (n < k.length() && Character.isUpperCase(k.charAt(n))) {
            n++;
        }
        if (n == 0) {
            return k;
        }
        int cut = n == 1 || k.startsWith("M") ? 1 : n == k.length() ? n : n - 1;
        return k.substring(0, cut).toLowerCase() + k.substring(cut);
    }

    // ---- helpers shared by the endpoint families ----

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String newCode() {
        return String.format("%06d", new Random().nextInt(1000000));
    }

    static void lastUser(String userID) {
        lastUserID = userID;
    }

    static String lastUser() {
        return lastUserID;
    }

    static JsonArray page(List<JsonObject> rows, Req r) {
        JsonArray out = new JsonArray();
        int from = r.pageIndex() * r.pageSize();
        for (int i = from; i < rows.size() && i < from + r.pageSize(); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JsonObject listOf(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** Newest first, by createDate. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        return rows;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** Copies fields from the request onto a record. */
    static void put(JsonObject row, Req r, String... fields) {
        for (String f : fields) {
            if (r.p.containsKey(f)) {
                row.addProperty(f, r.get(f));
            }
        }
    }

    static JsonArray names(String csv) {
        JsonArray out = new JsonArray();
        for (String s : csv.split("[,|]")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static JsonArray urls(JsonElement keys) {
        JsonArray out = new JsonArray();
        for (JsonElement k : keys == null || !keys.isJsonArray() ? names(keys == null ? "" : keys.getAsString()) : keys.getAsJsonArray()) {
            out.add(OssStandIn.url(k.getAsString()));
        }
        return out;
    }

    static boolean contains(JsonObject row, String text, String... fields) {
        if (text.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(row, f).contains(text)) {
                return true;
            }
        }
        return false;
    }

    static Predicate<JsonObject> eq(String field, String value) {
        return row -> value.equals(str(row, field));
    }

    static boolean has(String table, String userID, String id, String type) {
        return !db.where(table, row -> userID.equals(str(row, "userID")) && id.equals(str(row, "id")) && type.equals(str(row, "type"))).isEmpty();
    }

    static int count(String table, String id, String type) {
        return db.where(table, row -> id.equals(str(row, "id")) && type.equals(str(row, "type"))).size();
    }

    static JsonObject shopOfUser(String userID) {
        JsonObject shop = db.find("shops", "userID", userID);
        if (shop == null) {
            for (JsonObject s : db.where("sales", row -> userID.equals(str(row, "userID")) && "1".equals(str(row, "applyStatus")))) {
                shop = db.find("shops", "shopID", str(s, "shopID"));
            }
        }
        return shop;
    }

    /** A record as the lists show it to viewer: its publisher, shop, counts and the viewer's marks. */
    static JsonObject view(JsonObject row, String viewer, String likeType) {
        JsonObject v = row.deepCopy();
        String publisher = str(row, "publishUserID");
        JsonObject u = db.find("users", "userID", publisher);
        JsonObject shop = db.find("shops", "shopID", str(row, "shopID"));
        def(v, "nickname", str(u, "nickname"));
        def(v, "userName", str(u, "nickname"));
        def(v, "headerImg", OssStandIn.url(str(u, "headerImg")));
        def(v, "companyName", str(shop, "name"));
        def(v, "shopName", str(shop, "name"));
        def(v, "jianCheng", str(shop, "jianCheng"));
        def(v, "picLog", OssStandIn.url(str(shop, "picLog")));
        def(v, "shopLogo", OssStandIn.url(str(shop, "picLog")));
        v.addProperty("isSale", db.find("shops", "userID", publisher) == null && shopOfUser(publisher) != null ? "1" : "0");
        v.addProperty("isUserFollow", has("follows", viewer, publisher, "1") ? "1" : "0");
        v.addProperty("isMallFollow", has("follows", viewer, str(row, "shopID"), "2") ? "1" : "0");
        String id = str(row, "id");
        if (likeType != null) {
            v.addProperty("isThumbsUp", has("thumbs", viewer, id, likeType) ? "1" : "0");
            v.addProperty("upNum", String.valueOf(count("thumbs", id, likeType)));
            v.addProperty("commentNum", String.valueOf(db.where("comments", c -> id.equals(str(c, "targetID"))
                    && likeType.equals(str(c, "targetType")) && str(c, "replyID").isEmpty()).size()));
        }
        v.addProperty("hitNum", String.valueOf(intOf(str(row, "hitNum"))));
        v.addProperty("showTime", str(row, "createDate").length() >= 16 ? str(row, "createDate").substring(0, 16) : str(row, "createDate"));
        for (String f : new String[]{"picUrl", "videoPath", "pic"}) {
            if (row.has(f)) {
                v.addProperty(f, OssStandIn.url(str(row, f)));
                v.addProperty(f + "String", str(row, f));
            }
        }
        if (row.has("pics")) {
            v.add("pics", urls(row.get("pics")));
            v.add("picList", urls(row.get("pics")));
            v.add("picArray", urls(row.get("pics")));
            v.add("pic", urls(row.get("pics")));
        }
        return v;
    }

    /** Sets a derived field unless the record holds its own value. */
    static void def(JsonObject v, String field, String value) {
        if (str(v, field).isEmpty()) {
            v.addProperty(field, value);
        }
    }

    static JsonArray views(List<JsonObject> rows, String viewer, String likeType) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(view(row, viewer, likeType));
        }
        return out;
    }

    /** Leaves a notice for a user (the messages screens, types A to F). */
    static void notice(String userID, String msgType, String title, String content, JsonObject about) {
        if (userID.isEmpty()) {
            return;
        }
        JsonObject n = about == null ? new JsonObject() : about.deepCopy();
        n.remove("id");
        n.addProperty("userID", userID);
        n.addProperty("msgType", msgType);
        n.addProperty("msgTitle", title);
        n.addProperty("msgContent", content);
        n.addProperty("isRead", "0");
        n.addProperty("createDate", now());
        db.add("notices", "id", n);
    }

    static JsonPrimitive s(Object o) {
        return new JsonPrimitive(String.valueOf(o));
    }

    static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
