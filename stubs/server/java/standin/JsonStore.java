package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-ins' state: one JSON document in memory, seeded from a data file on the class path.
 * Arrays of objects are tables (records with string fields); other members are plain values.
 */
public class JsonStore {

    public final JsonObject root;
    private long lastId = 1000;

    public JsonStore(String resource) {
        try (InputStream in = JsonStore.class.getResourceAsStream(resource)) {
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data " + resource, e);
        }
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public synchronized List<JsonObject> table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row, giving it a new id in idField when it has none; returns the row. */
    public synchronized JsonObject add(String table, String idField, JsonObject row) {
        if (idField != null && str(row, idField).isEmpty()) {
            row.addProperty(idField, newId());
        }
        table(table);
        root.getAsJsonArray(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return root.has(table) && root.getAsJsonArray(table).remove(row);
    }

    public static String str(JsonObject row, String field) {
        if (row == null) {
            return "";
        }
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
