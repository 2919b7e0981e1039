package com.evvalia.user.utils;

import com.orhanobut.hawk.Hawk;

/**
 * App-wide flags (first install, tourist pop-ups) kept in Hawk.
 */
public class FansSpUtil {

    private FansSpUtil() {
    }

    public static void saveBoolean(String key, boolean value) {
        Hawk.put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return Hawk.get(key, defValue);
    }

    /**
     * false when the key was never saved.
     */
    public static boolean getBoolean(String key) {
        return Hawk.get(key, false);
    }
}
