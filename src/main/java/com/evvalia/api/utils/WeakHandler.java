/*
 * A Handler bound to the Looper passed in, adding no behaviour of its own.
 */
package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 不持有外部对象的 Handler，页面以它投递延时任务。
 */
public class WeakHandler extends Handler {

    public WeakHandler(Looper looper) {
        super(looper);
    }
}
