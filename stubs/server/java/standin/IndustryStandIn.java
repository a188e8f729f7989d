package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import static standin.JsonStore.str;

/**
 * Stand-in for the factory-monitoring API (industry/http/HttpUrls, api/impl/StartApiImpl): answers
 * {code, msg, data} with code "0" on success, "99" when the request's UserID header names no
 * monitoring session (sessions open at /productionmonitor/login, whose bindtoken is a trading
 * user's user name), "2" for a business error. Every host the code names or builds
 * (portal.example, store.example, store-host.example/api_*, api-host.example/api) is served alike:
 * a request is matched by the end of its path. Answers are computed from standin/industry.json,
 * whose days are offsets from today ("day": -1 is yesterday) and stops minutes before now.
 */
public class IndustryStandIn {

    static final String[] HOSTS = {"portal.example", "store.example", "store-host.example", "api-host.example"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The state; tests may read it. */
    public static JsonStore db;
    /** Open sessions: monitoring user id -> the oatokenid issued at login. */
    public static final Map<String, String> sessions = new HashMap<>();

    interface Handler {
        JsonElement answer(Req r);
    }

    static class Biz extends RuntimeException {
        final String code;

        Biz(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Map<String, Object[]> endpoints = new HashMap<>();

    /** An endpoint that needs a session; model is the class each answer (or list element) is shaped as. */
    static void on(String path, Class<?> model, Handler h) {
        endpoints.put(path, new Object[]{model, h, true});
    }

    /** An endpoint sent through HttpClientManager, which carries no session. */
    static void open(String path, Class<?> model, Handler h) {
        endpoints.put(path, new Object[]{model, h, false});
    }

    static void register() {
        db = new JsonStore("/standin/industry.json");
        IndustryLooms.register();
        IndustryPark.register();
        IndustryOrders.register();
        IndustryInspection.register();
        for (String host : HOSTS) {
            StandInServer.site(host, IndustryStandIn::handle);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object[] endpoint = null;
        int best = 0;
        for (Map.Entry<String, Object[]> e : endpoints.entrySet()) {
            if (path.endsWith(e.getKey()) && e.getKey().length() > best) {
                endpoint = e.getValue();
                best = e.getKey().length();
            }
        }
        if (endpoint == null) {
            StandInServer.send(ex, 404, "text/plain", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(StandInServer.body(ex), StandardCharsets.UTF_8).trim();
        Req r = new Req(body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject(),
                ex.getRequestHeaders().getFirst("UserID"));
        System.out.println("[standin] " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + path + " " + r.body);
        JsonObject answer = new JsonObject();
        try {
            JsonElement data;
            synchronized (db) {
                if ((Boolean) endpoint[2] && !sessions.containsKey(r.user)) {
                    throw new Biz("99", "登录已过期，请重新登录");
                }
                data = ((Handler) endpoint[1]).answer(r);
            }
            answer.addProperty("code", "0");
            answer.addProperty("msg", "成功");
            answer.add("data", shape(data, (Class<?>) endpoint[0]));
        } catch (Biz e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        StandInServer.send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement shape(JsonElement data, Class<?> model) {
        if (model == null || data == null || data.isJsonNull()) {
            return data == null ? JsonNull.INSTANCE : data;
        }
        if (!data.isJsonArray()) {
            return ModelShape.shape(data, model, 0);
        }
        JsonArray out = new JsonArray();
        data.getAsJsonArray().forEach(e -> out.add(ModelShape.shape(e, model, 0)));
        return out;
    }

    /** One request: its JSON body and the UserID header. */
    static class Req {
        final JsonObject body;
        final String user;

        Req(JsonObject body, String user) {
            this.body = body;
            this.user = user == null ? "" : user;
        }

        String get(String key) {
            return str(body, key).trim();
        }

        /** The company named by companyid (or companycode), which the session's user must hold. */
        JsonObject company() {
            String id = get("companyid").isEmpty() ? get("companycode") : get("companyid");
            JsonObject c = db.find("companies", "companyid", id);
            if (c == null) {
                c = db.find("companies", "companycode", id);
            }
            if (c == null) {
                throw new Biz("2", "企业不存在");
            }
            JsonObject u = db.find("users", "userid", user);
            if (u != null && !Arrays.asList(str(u, "companies").split(",")).contains(str(c, "companyid"))) {
                throw new Biz("2", "无权查看该企业");
            }
            return c;
        }

        String companyid() {
            return str(company(), "companyid");
        }

        /** The company's looms, narrowed by the workshop and group fields given (empty = all). */
        List<JsonObject> looms(String workshopKey, String groupKey) {
            String cid = companyid();
            String ws = workshopKey == null ? "" : get(workshopKey);
            String g = groupKey == null ? "" : get(groupKey);
            return db.where("looms", l -> cid.equals(str(l, "companyid"))
                    && (ws.isEmpty() || ws.equals(str(l, "workshopid"))) && (g.isEmpty() || g.equals(str(l, "groupid"))));
        }

        int page() {
            return Math.max(0, (int) num(get("pageindex")));
        }

        int size() {
            int n = (int) num(get("pagesize"));
            return n > 0 ? n : 20;
        }
    }

    // ---- helpers shared by the endpoint families ----

    static final String[] STATUS_A = {"正常运行", "空闲", "探纬停机", "边丝停机", "其他停机", "定长停机", "耳丝停机"};
    static final String[] STATUS_B = {"运行", "空闲", "上断沙", "下断沙", "定码停", "安全门开", "其他停"};

    /** A loom state's name as the company's screens label it (park mode "isyj" has its own words). */
    static String statusName(String companyid, String status) {
        boolean yj = "1".equals(str(db.find("companies", "companyid", companyid), "isyj"));
        if ("255".equals(status)) {
            return yj ? "连接错误" : "失联";
        }
        int s = (int) num(status);
        return (yj ? STATUS_B : STATUS_A)[s >= 0 && s < 7 ? s : 4];
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String f2(double d) {
        return String.format("%.2f", d);
    }

    static String n(double d) {
        return String.valueOf(Math.round(d));
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
    }

    /** The date of a record's day offset. */
    static LocalDate dateOf(JsonObject row) {
        return today().plusDays((long) num(str(row, "day")));
    }

    /** Parses "yyyy-MM-dd", "yyyyMMdd", "yyyy-MM-dd HH:mm[:ss]" (the date part), else null. */
    static LocalDate parseDay(String s) {
        s = s.trim();
        try {
            if (s.matches("\\d{8}")) {
                return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            }
            return s.length() >= 10 ? LocalDate.parse(s.substring(0, 10)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDateTime parseMinute(String s, LocalDateTime otherwise) {
        try {
            return LocalDateTime.parse(s.trim().substring(0, 16), MINUTE);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The first day of the period a "datetype" names: 0 today, 1 this month, 2 this week (3 likewise), 4 this month. */
    static LocalDate[] period(String datetype, LocalDate day) {
        switch (datetype) {
            case "1":
            case "4":
                return new LocalDate[]{day.withDayOfMonth(1), day};
            case "2":
            case "3":
                return new LocalDate[]{day.minusDays(day.getDayOfWeek().getValue() - 1), day};
            default:
                return new LocalDate[]{day, day};
        }
    }

    static boolean within(LocalDate d, LocalDate[] p) {
        return !d.isBefore(p[0]) && !d.isAfter(p[1]);
    }

    /** Output records (meters, picks, efficiency per loom, day and shift) of the given looms. */
    static List<JsonObject> outputs(List<JsonObject> looms, Predicate<JsonObject> test) {
        List<String> ids = new ArrayList<>();
        looms.forEach(l -> ids.add(str(l, "loomid")));
        return db.where("outputs", o -> ids.contains(str(o, "loomid")) && test.test(o));
    }

    /** The current shift's records: today's last shift. */
    static List<JsonObject> current(List<JsonObject> looms) {
        List<JsonObject> today = outputs(looms, o -> num(str(o, "day")) == 0);
        String shift = today.stream().map(o -> str(o, "shift")).max(Comparator.naturalOrder()).orElse("1");
        today.removeIf(o -> !shift.equals(str(o, "shift")));
        return today;
    }

    static List<JsonObject> yesterday(List<JsonObject> looms) {
        return outputs(looms, o -> num(str(o, "day")) == -1);
    }

    static double sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToDouble(o -> num(str(o, field))).sum();
    }

    static double avg(List<JsonObject> rows, String field) {
        return rows.stream().mapToDouble(o -> num(str(o, field))).average().orElse(0);
    }

    static <K> Map<K, List<JsonObject>> group(List<JsonObject> rows, Function<JsonObject, K> key) {
        Map<K, List<JsonObject>> m = new LinkedHashMap<>();
        rows.forEach(o -> m.computeIfAbsent(key.apply(o), k -> new ArrayList<>()).add(o));
        return m;
    }

    /** A loom's stops, newest first: the recorded ones and, while it is stopped, the current one. */
    static List<JsonObject> stops(JsonObject loom) {
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime now = now();
        String status = str(loom, "status");
        if (!"0".equals(status)) {
            out.add(stop(now.minusMinutes((long) num(str(loom, "since"))), now, status));
        }
        for (JsonObject s : db.where("stops", s -> str(loom, "loomid").equals(str(s, "loomid")))) {
            LocalDateTime start = now.minusMinutes((long) num(str(s, "ago")));
            out.add(stop(start, start.plusMinutes((long) num(str(s, "min"))), str(s, "status")));
        }
        out.sort((a, b) -> str(b, "startime").compareTo(str(a, "startime")));
        return out;
    }

    private static JsonObject stop(LocalDateTime start, LocalDateTime end, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("startime", start.format(MINUTE));
        o.addProperty("endtime", end.format(MINUTE));
        o.addProperty("status", status);
        o.addProperty("stoptime", String.valueOf(ChronoUnit.SECONDS.between(start, end)));
        return o;
    }

    /** Stops that overlap the window, cut to it. */
    static List<JsonObject> stops(JsonObject loom, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stops(loom)) {
            LocalDateTime a = parseMinute(str(s, "startime"), null), b = parseMinute(str(s, "endtime"), null);
            if (b.isAfter(from) && a.isBefore(to)) {
                out.add(stop(a.isBefore(from) ? from : a, b.isAfter(to) ? to : b, str(s, "status")));
            }
        }
        return out;
    }

    static List<JsonObject> stopsOn(JsonObject loom, LocalDate day) {
        return stops(loom, day.atStartOfDay(), day.plusDays(1).atStartOfDay());
    }

    static JsonObject emp(String empid) {
        return db.find("employees", "empid", empid);
    }

    static JsonObject product(String productid) {
        return db.find("products", "productid", productid);
    }

    static JsonArray page(List<? extends JsonElement> rows, Req r) {
        JsonArray out = new JsonArray();
        int from = r.page() * r.size();
        for (int i = from; i < rows.size() && i < from + r.size(); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JsonArray arr(List<? extends JsonElement> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Builds an object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }
}
