/*
 * Shows short toasts from any thread using the application context. Null or empty text is dropped.
 * Calls made off the main thread are re-posted to a main-looper Handler and run show again there.
 * The two other entry points only delegate to show.
 */
package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvalia.api.BaseApplication;

/**
 * 短 Toast，任意线程可调，空文字不显示。
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> show(msg));
        }
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }
}
