/*
 * Writes to logcat at error, info or debug level under a single tag. String.valueOf turns a null
 * message into the text "null".
 */
package com.evvalia.api.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "evvalia";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
