package com.evvalia.user.utils;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ActivityResultListenerDefaults;

public final class RealNameResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final EsignRealNameUtils.OnRealNameListener listener;

    public RealNameResultListener(EsignRealNameUtils.OnRealNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResultCode(int resultCode) {
        ActivityResultListenerDefaults.onResultCode(this, resultCode);
    }

    @Override
    @Deprecated
    public void onActivityResult(int resultCode, @Nullable Intent data) {
        ActivityResultListenerDefaults.onActivityResult(this, resultCode, data);
    }

    @Override
    public final void onResult(Intent data) {
        // 把实名认证的结果交给 EsignRealNameUtils 处理
        EsignRealNameUtils.handleRealNameResult(listener, data);
    }
}
