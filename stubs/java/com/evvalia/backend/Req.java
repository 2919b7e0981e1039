// Backend stand-in (the app's server is outside code): one call as a handler sees it.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Req {

    final Map<String, String> query;
    final JsonObject body;
    /** The logged-in user, or null. */
    final JsonObject user;
    /** The answer's message; a handler may set it. */
    String message = "ok";

    Req(Map<String, String> query, JsonObject body, JsonObject user) {
        this.query = query;
        this.body = body;
        this.user = user;
    }

    /** A body key, else a query parameter; "" when absent. */
    String p(String k) {
        if (body.has(k) && !body.get(k).isJsonNull()) return Js.s(body, k);
        String v = query.get(k);
        return v == null ? "" : v;
    }

    /** A value that must not be empty (400 otherwise). */
    String need(String k, String label) {
        String v = p(k).trim();
        if (v.isEmpty()) throw Js.err(400, label + "不能为空");
        return v;
    }

    /** An item of the logged-in user's own list, found by the parameter of the same key (404 when missing). */
    JsonObject own(String list, String key, String label) {
        JsonObject o = Js.find(Js.arr(me(), list), key, need(key, label));
        if (o == null) throw Js.err(404, label + "不存在");
        return o;
    }

    int n(String k, int def) {
        try {
            return p(k).isEmpty() ? def : (int) Double.parseDouble(p(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean flag(String k) {
        String v = p(k);
        return v.equals("true") || v.equals("1");
    }

    JsonArray list(String k) {
        JsonElement e = body.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        return Js.arr(Js.o(k, p(k)), k);
    }

    /** The user, or 401 when the call needs login. */
    JsonObject me() {
        if (user == null) throw Js.err(401, "登录已失效，请重新登录");
        return user;
    }

    String uid() {
        return user == null ? "" : Js.s(user, "userId");
    }

    /** One page of a list: {records, total}. */
    JsonObject page(JsonArray all) {
        int num = Math.max(1, n("pageNum", 1)), size = Math.max(1, n("pageSize", 20));
        JsonArray r = new JsonArray();
        for (int i = (num - 1) * size; i < all.size() && i < num * size; i++) r.add(all.get(i));
        return Js.o("records", r, "total", all.size(), "pageNum", num, "pageSize", size);
    }
}
