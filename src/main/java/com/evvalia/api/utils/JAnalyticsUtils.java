/*
 * Thin wrapper that passes a context to the analytics SDK's init call.
 */
package com.evvalia.api.utils;

import android.content.Context;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/**
 * 统计初始化（页面统计由 BaseActivity 的 onPageStart/onPageEnd 上报）。
 */
public class JAnalyticsUtils {

    public static void init(Context context) {
        JAnalyticsInterface.init(context);
    }
}
