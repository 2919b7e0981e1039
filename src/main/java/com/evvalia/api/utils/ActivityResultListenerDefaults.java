/*
 * Holds the static bodies behind OnActivityResultListener's default methods, so an implementation
 * that overrides one step can call back into the default. Each method here calls back into the
 * listener, which keeps the routing chain going.
 */
package com.evvalia.api.utils;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * OnActivityResultListener 默认方法的实现，供覆写者回调默认行为。
 */
public class ActivityResultListenerDefaults {

    /**
     * Only Activity.RESULT_OK goes to onResultOk. For example, RESULT_CANCELED goes to
     * onOtherResult with its code.
     */
    public static void onActivityResult(ActivityResultHelper.OnActivityResultListener listener, int resultCode,
                                        @Nullable Intent data) {
        if (ActivityResultHelper.isOk(resultCode)) {
            listener.onResultOk(data);
        } else {
            listener.onOtherResult(resultCode);
        }
    }

    public static void onResultCode(ActivityResultHelper.OnActivityResultListener listener, int resultCode) {
        listener.onActivityResult(resultCode);
    }

    /**
     * This overload has an empty body. The interface's onResultCode calls
     * listener.onActivityResult(int) instead, not this method.
     */
    public static void onActivityResult(ActivityResultHelper.OnActivityResultListener listener, int resultCode) {
        // 默认不处理非 OK 结果
    }
}
