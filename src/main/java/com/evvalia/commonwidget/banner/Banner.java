/*
 * Carousel built from a ViewPager2 plus an optional indicator overlay. The page callback and a
 * data observer keep the indicator in step with the current page and item count. Auto-advance is a
 * self-reposting Runnable that runs only after start and is removed by stop, by isAutoLoop(false)
 * and on detach. The setters return this for chaining.
 */
package com.evvalia.commonwidget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播图：ViewPager2 翻页，默认每 3 秒自动翻到下一页（末页后回到首页），底部居中显示指示器。
 */
public class Banner extends FrameLayout {
    private static final long LOOP_TIME = 3000;
    private final ViewPager2 viewPager;
    private BaseIndicator indicator;
    private BannerAdapter<?, ?> adapter;
    private OnBannerListener listener;
    private boolean autoLoop = true;
    private long scrollTime = LOOP_TIME;
    /**
     * Reposts itself every scrollTime even with fewer than two pages, so the loop keeps running
     * until stop removes it.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Example with 3 pages: from page 2 the next index is 0 and smooth scrolling is
                // off (3 < 3 is false), so the wrap jumps back instead of sliding through page 1.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, viewPager.getCurrentItem() + 1 < count);
            }
            postDelayed(this, scrollTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                // Reached for every page change, whether from a swipe or from auto-advance.
                if (listener != null) listener.onBannerChanged(position);
            }
        });
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        // Passes an already set listener on, so setOnBannerListener works before or after
        // setAdapter.
        if (listener != null) adapter.setOnBannerListener(listener);
        viewPager.setAdapter(adapter);
        // Refreshes the indicator when notifyDataSetChanged is called.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
        return this;
    }

    /** 0 横向，1 纵向 */
    public Banner setOrientation(int orientation) {
        viewPager.setOrientation(orientation == 1 ? ViewPager2.ORIENTATION_VERTICAL : ViewPager2.ORIENTATION_HORIZONTAL);
        return this;
    }

    /** 自动翻页间隔（毫秒） */
    public Banner setScrollTime(int scrollTime) {
        // Takes effect on the next post; a step already waiting keeps its old delay.
        this.scrollTime = scrollTime;
        return this;
    }

    public Banner setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
        return this;
    }

    /** 替换适配器上的点击监听，翻页也回调给它 */
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        if (adapter != null) adapter.setOnBannerListener(listener);
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        // Turning the loop off cancels a pending step; turning it back on needs a later start.
        if (!autoLoop) stop();
        return this;
    }

    public Banner setIndicator(BaseIndicator indicator) {
        if (this.indicator != null) removeView(this.indicator);
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 10dp above the bottom edge, converted with the system density.
        lp.bottomMargin = (int) BannerUtils.dp2px(10);
        addView(indicator, lp);
        updateIndicator();
        return this;
    }

    public Banner setIndicatorSelectedWidth(int width) {
        // This setter and the next two only change values in the indicator's config and do nothing
        // before setIndicator; the indicator shows them on its next redraw.
        if (indicator != null) indicator.getIndicatorConfig().setSelectedWidth(width);
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        if (indicator != null) indicator.getIndicatorConfig().setIndicatorSpace(space);
        return this;
    }

    public Banner setIndicatorRadius(int radius) {
        if (indicator != null) indicator.getIndicatorConfig().setRadius(radius);
        return this;
    }

    private void updateIndicator() {
        // A missing adapter is shown as zero pages.
        if (indicator != null) indicator.onPageChanged(adapter == null ? 0 : adapter.getItemCount(), viewPager.getCurrentItem());
    }

    public void start() {
        // Clearing first keeps at most one step pending, so repeated start calls do not speed up
        // paging.
        stop();
        if (autoLoop) postDelayed(loopTask, scrollTime);
    }

    public void stop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop once detached, so the Runnable no longer runs for a view that is off
        // screen.
        stop();
        super.onDetachedFromWindow();
    }
}
