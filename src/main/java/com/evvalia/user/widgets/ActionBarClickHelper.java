/*
 * Static helpers for action-bar clicks: one finishes the Activity hosting the bar when its context
 * is an Activity, the other does nothing.
 */
package com.evvalia.user.widgets;

import android.app.Activity;
import android.view.View;

public final class ActionBarClickHelper {

    public static void finishActivity(EvvaliaActionBar.OnActionBarClickListener clickListener, EvvaliaActionBar actionBar, View leftBackView) {
        if (actionBar.getContext() instanceof Activity) {
            ((Activity) actionBar.getContext()).finish();
        }
    }

    public static void onLeftBackClickNoop(EvvaliaActionBar.OnActionBarClickListener clickListener, View leftBackView) {
    }
}
