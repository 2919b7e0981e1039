/*
 * Offers one null-safe check that an activity can still be used, meaning it is neither finishing
 * nor already destroyed.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** 页面存在且未在关闭或销毁 */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
