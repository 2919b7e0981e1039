package com.evvalia.user.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Case photo pager: side pages shrink and fade by their distance from the centre. The pager sits
 * in a container that does not clip its children, so the container is redrawn on every step.
 */
public class ImagePagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private final View container;
    private final ViewPager pager;
    private final PagerAdapter adapter;

    public ImagePagerTransformer(View container, ViewPager pager, PagerAdapter adapter) {
        this.container = container;
        this.pager = pager;
        this.adapter = adapter;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // A single photo is shown as is.
        if (adapter == null || adapter.getCount() <= 1) {
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            return;
        }
        // position is relative to the pager's left padding edge
        float offset = position - (float) pager.getPaddingLeft() / Math.max(1, page.getWidth());
        float d = Math.min(1f, Math.abs(offset));
        float scale = 1f - (1f - MIN_SCALE) * d;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * d);
        if (container != null) container.invalidate();
    }
}
