/*
 * Reads and writes one private preferences file. The file is fetched through the application
 * context on every call. Every write goes through apply, which commits in memory at once and
 * writes to disk in the background.
 */
package com.evvalia.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvalia.api.BaseApplication;

/**
 * 应用级 SharedPreferences 读写。
 */
public class SPUtil {

    private static final String NAME = "evvalia_sp";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // null removes the key. Boolean, Integer, Long and Float keep their types. Anything else
        // is stored via toString, so a Double 1.5 is stored as the string "1.5" and can only be
        // read back as a string.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
