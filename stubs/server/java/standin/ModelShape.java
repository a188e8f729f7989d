/*
 * Rewrites a JSON value to fit a Java type, read by reflection and recursing on `shape`. Null
 * strings become "", and arrays become comma-joined strings. Null numbers become 0, and numbers
 * other than double are truncated to long. Arrays and iterables become JSON arrays, with comma
 * strings split. For model classes, picked by package prefix, a copy of the object has each
 * declared field reshaped, superclasses included, until depth passes 6.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Puts an answer in the form the app's model reads it, as the real server's answers are: every
 * String field the model declares is sent as a string ("" when the state has none), numbers as
 * numbers, arrays and lists as JSON arrays, nested objects as objects.
 */
class ModelShape {

    static JsonElement shape(JsonElement value, Type type, int depth) {
        Class<?> raw = raw(type);
        if (raw == String.class) {
            if (value == null || value.isJsonNull()) {
                return new JsonPrimitive("");
            }
            if (value.isJsonArray()) {
                StringBuilder sb = new StringBuilder();
                for (JsonElement e : value.getAsJsonArray()) {
                    sb.append(sb.length() > 0 ? "," : "").append(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                }
                return new JsonPrimitive(sb.toString());
            }
            return value.isJsonPrimitive() ? new JsonPrimitive(value.getAsString()) : new JsonPrimitive(value.toString());
        }
        if (raw == int.class || raw == Integer.class || raw == long.class || raw == double.class) {
            if (value == null || value.isJsonNull()) {
                return new JsonPrimitive(0);
            }
            double d = Double.valueOf(value.getAsString());
            return raw == double.class ? new JsonPrimitive(d) : new JsonPrimitive((long) d);
        }
        Type element = elementType(type);
        if (element != null) {
            JsonArray out = new JsonArray();
            Class<?> elementRaw = raw(element);
            if (value != null && value.isJsonArray() && (elementRaw == String.class || isModel(elementRaw))) {
                for (JsonElement e : value.getAsJsonArray()) {
                    out.add(shape(e, element, depth + 1));
                }
            } else if (value != null && value.isJsonPrimitive() && elementRaw == String.class) {
                for (String s : value.getAsString().split(",")) {
                    if (!s.isEmpty()) {
                        out.add(s);
                    }
                }
            }
            return out;
        }
        if (isModel(raw)) {
            if (value != null && !value.isJsonObject()) {
                return JsonNull.INSTANCE;
            }
            if (depth > 6) {
                return value == null ? JsonNull.INSTANCE : value;
            }
            JsonObject in = value == null ? new JsonObject() : value.getAsJsonObject();
            JsonObject out = in.deepCopy();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isSynthetic() || Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    out.add(f.getName(), shape(in.get(f.getName()), f.getGenericType(), depth + 1));
                }
            }
            return out;
        }
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static boolean isModel(Class<?> c) {
        return c.getName().startsWith("com.evvodex.");
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return Object.class;
    }

    private static Type elementType(Type t) {
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        if (t instanceof ParameterizedType && Iterable.class.isAssignableFrom(raw(t))) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return null;
    }
}
