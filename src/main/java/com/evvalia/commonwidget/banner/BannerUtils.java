/*
 * Helpers for Banner: dp2px converts with the system display density, and getView inflates a page
 * layout that is forced to fill the ViewPager2.
 */
package com.evvalia.commonwidget.banner;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public final class BannerUtils {

    private BannerUtils() {
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** 按页面大小填充轮播页布局 */
    public static View getView(ViewGroup parent, @LayoutRes int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // ViewPager2 pages must match the parent in both directions, so any size set in the layout
        // file is replaced.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
