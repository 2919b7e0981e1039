package com.evvalia.user.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * findViewById helpers; both return null when the id is absent.
 */
public class Finder {

    private Finder() {
    }

    public static View find(Activity activity, @IdRes int id) {
        return activity.findViewById(id);
    }

    public static View findView(View root, @IdRes int id) {
        return root == null ? null : root.findViewById(id);
    }
}
