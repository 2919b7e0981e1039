/*
 * Collects request parameters in insertion order and serialises them with the shared Gson as one
 * flat JSON object request body; put returns this so calls can be chained.
 */
package com.evvalia.api.request;

import com.evvalia.api.utils.GsonUtils;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 链式构造的请求参数，Gson 按普通 Map 写成一层 JSON 对象。
 */
public class JsonObjectUtils extends LinkedHashMap<String, Object> {

    public static JsonObjectUtils newInstance() {
        return new JsonObjectUtils();
    }

    public static JsonObjectUtils newPut(String key, Object value) {
        return new JsonObjectUtils().put(key, value);
    }

    /**
     * 以 bean 的各字段为参数。
     */
    public static JsonObjectUtils newObj(Object bean) {
        JsonObjectUtils params = new JsonObjectUtils();
        // A bean that does not serialise to a JSON object, such as a plain string or number, makes
        // getAsJsonObject throw IllegalStateException.
        for (Map.Entry<String, JsonElement> entry : GsonUtils.getInstance().toJsonTree(bean).getAsJsonObject().entrySet()) {
            // Values are stored as JsonElement trees, so nested objects from the bean stay nested
            // when the map is serialised again.
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    @Override
    public JsonObjectUtils put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    public RequestBody buildToRequestBody() {
        return FansRequestUtil.toRequestBody(GsonUtils.getInstance().toJson(this));
    }
}
