/*
 * Adapts an activity-result callback for real-name verification: it keeps the listener it was
 * built with and, on each result, passes that listener and the returned Intent to
 * EsignRealNameUtils.handleRealNameResult.
 */
package com.evvalia.user.utils;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class RealNameResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final EsignRealNameUtils.OnRealNameListener listener;

    public RealNameResultListener(EsignRealNameUtils.OnRealNameListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Intent data) {
        // 把实名认证的结果交给 EsignRealNameUtils 处理
        EsignRealNameUtils.handleRealNameResult(listener, data);
    }
}
