/*
 * A tab bar driven by a ViewPager. Tabs are rebuilt from the adapter's page titles, and a tab
 * click asks the pager to change page. The pager's onPageSelected is what actually moves the
 * selection, which keeps bar and pager in step for taps and swipes alike.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 与 ViewPager 联动的滑动标签栏，标题取自 PagerAdapter.getPageTitle。
 */
public class SlidingTabLayout extends BaseTabLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it no longer drives this bar.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        // The pager passed in must not be null.
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** 按适配器当前页数重建标签 */
    public void notifyDataSetChanged() {
        container.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) addTab(i, newTitle(adapter.getPageTitle(i)));
        // Clamps the pager's current page to the last tab, or to 0 when there are no tabs.
        currentTab = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0));
        updateTabStyles();
    }

    @Override
    protected void onTabClick(int position) {
        if (viewPager != null) viewPager.setCurrentItem(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        // With a pager attached and on a different page, only the page changes, and the tab
        // follows through onPageSelected. Otherwise the tab is restyled and scrolled directly.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        } else {
            super.setCurrentTab(currentTab);
        }
    }

    public void setTextSelectsize(float textSelectSize) {
        this.textSelectSize = textSelectSize;
        updateTabStyles();
    }

    public void setTextUnselectSize(float textUnselectSize) {
        this.textUnselectSize = textUnselectSize;
        updateTabStyles();
    }

    @Override
    public void onPageSelected(int position) {
        // Calls the base version directly, because the override would only ask the pager again.
        super.setCurrentTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
