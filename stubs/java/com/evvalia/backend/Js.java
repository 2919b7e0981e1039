// Backend stand-in (the app's server is outside code): the small JSON layer on Gson that every handler uses.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Js {

    private Js() {
    }

    /** An error answer: {code, message, data:null}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError err(int code, String message) {
        return new ApiError(code, message);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** o("a", 1, "b", "x") */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(el(v));
        return a;
    }

    static JsonObject parse(String s) {
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("true") || v.equals("1");
    }

    /** The array under k, created when absent. */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (e != null && !e.isJsonNull() && !s(o, k).isEmpty()) {
                for (String p : s(o, k).split(",")) a.add(p.trim());
            }
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(k, e);
        }
        return e.getAsJsonObject();
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (e.isJsonObject() && s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    /** Newest first: the array's items in reverse order. */
    static JsonArray reversed(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int k = a.size() - 1; k >= 0; k--) r.add(a.get(k));
        return r;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(v)) return true;
        return false;
    }

    /** Adds or removes v; true when v is now in the array. */
    static boolean toggle(JsonArray a, String v, Boolean want) {
        boolean in = has(a, v);
        boolean now = want == null ? !in : want;
        if (now && !in) a.add(v);
        if (!now && in) a.remove(new JsonPrimitive(v));
        return now;
    }

    /** Copies the named keys; "to=from" renames. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            int eq = k.indexOf('=');
            String to = eq < 0 ? k : k.substring(0, eq), from = eq < 0 ? k : k.substring(eq + 1);
            JsonElement e = src.get(from);
            if (e != null) r.add(to, e.deepCopy());
        }
        return r;
    }

    /** Copies the listed keys of src that are present into dst. */
    static void merge(JsonObject dst, JsonObject src, String... keys) {
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) dst.add(k, src.get(k).deepCopy());
    }

    static boolean contains(String text, String word) {
        return word.isEmpty() || text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /** A "yyyy-MM-dd" date in the form the note editor reads ("yyyy年MM月dd"); anything else stays as it is. */
    static String editorDate(String day) {
        return day.replaceFirst("^(\\d{4})-(\\d{2})-(\\d{2})$", "$1年$2月$3");
    }

    static String now() {
        return date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
