/*
 * Callbacks from Banner: clicks come from BannerAdapter with the page's data, and page changes
 * come from the ViewPager2 page callback.
 */
package com.evvalia.commonwidget.banner;

/**
 * 轮播点击与翻页回调
 */
public interface OnBannerListener {
    void OnBannerClick(Object data, int position);

    void onBannerChanged(int position);
}
