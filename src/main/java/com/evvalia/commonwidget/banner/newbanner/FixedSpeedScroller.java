/*
 * Scroller that the ViewPager uses for page changes once BannerLayout installs it, capping scroll
 * time at mDuration and scaling long scrolls by distance. setMaxDx must receive the page width
 * before distance scaling takes effect; until then every scroll takes mDuration.
 */
package com.evvalia.commonwidget.banner.newbanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Describe:按距离限定时长的滑动
 */

public class FixedSpeedScroller extends Scroller {
    private int mMaxDx;
    private int mDuration = 800;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setMaxDx(int maxDx) {
        this.mMaxDx = maxDx;
    }

    /**
     * 相应于 dx 的值调整时长，且不超过 mDuration
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {

        int absDx = Math.abs(dx);
        int calculatedDuration;

        // Example with mMaxDx 1000 and mDuration 800: a dx of 900 exceeds 800 and gets 900 * 800 /
        // 1000 = 720 ms, while a dx of 500 keeps the caller's duration, capped at 800.
        if (mMaxDx > 0) {
            //只有大于0.8倍宽时才按距离计算时长
            if (absDx > mMaxDx * 4 / 5) {
                duration = absDx * mDuration / mMaxDx;
            }
            calculatedDuration = Math.min(mDuration, duration);
        } else {
            calculatedDuration = mDuration;
        }
        super.startScroll(startX, startY, dx, dy, calculatedDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Scrolls started without a duration always take mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
