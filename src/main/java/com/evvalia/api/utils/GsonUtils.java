/*
 * Holds one default-configured Gson instance that every caller shares. Gson instances can be used
 * from several threads.
 */
package com.evvalia.api.utils;

import com.google.gson.Gson;

/**
 * 共用的 Gson 实例。
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
