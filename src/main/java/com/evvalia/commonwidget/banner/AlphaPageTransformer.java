/*
 * Fades pages by their distance from the centre: alpha is 1 at position 0 and falls linearly to
 * 0.5 at distance 1 or more, e.g. position -0.4 gives 0.8.
 */
package com.evvalia.commonwidget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 翻页时渐隐渐显，离开中间越远越透明（最低 0.5）。
 */
public class AlphaPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - 0.5f * p);
    }
}
