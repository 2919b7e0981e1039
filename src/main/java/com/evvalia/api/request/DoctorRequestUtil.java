/*
 * Forwards service lookup and JSON body creation to FansRequestUtil, so both classes share the
 * same lazily built service instance.
 */
package com.evvalia.api.request;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

/**
 * 与 FansRequestUtil 共用同一个服务。
 */
public class DoctorRequestUtil {

    public static ApiService getApi() {
        return FansRequestUtil.getApi();
    }

    public static RequestBody toRequestBody(JsonObject json) {
        return FansRequestUtil.toRequestBody(json);
    }
}
