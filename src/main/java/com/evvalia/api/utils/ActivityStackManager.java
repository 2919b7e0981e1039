/*
 * Tracks activities that have been created and not yet destroyed, as a list in push order, so the
 * last one pushed is the top. Every method is synchronized on the class, which lets lifecycle
 * callbacks and readers on other threads share the list.
 */
package com.evvalia.api.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建未销毁的 Activity 栈，由 BaseApplication 的生命周期回调维护。
 */
public class ActivityStackManager {

    private static final List<Activity> STACK = new ArrayList<>();

    public static synchronized void push(Activity activity) {
        STACK.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        STACK.remove(activity);
    }

    public static synchronized Activity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    public static synchronized void finishAllActivities() {
        // Iterates over a copy, so a remove made on this thread while finish runs cannot break the
        // loop.
        for (Activity activity : new ArrayList<>(STACK)) {
            if (!activity.isFinishing()) activity.finish();
        }
        // The list is cleared at once rather than waiting for each activity's destroy callback to
        // remove it.
        STACK.clear();
    }
}
