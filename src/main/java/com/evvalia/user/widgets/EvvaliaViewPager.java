/*
 * ViewPager whose swiping stays off until setScroll(true). With scrolling off it does not
 * intercept touches, which leaves them to its children, and it does not scroll on the touches it
 * receives. setCurrentItem(int) always jumps to the page without animation.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述: 可开关手势滑动的ViewPager
 */

public class EvvaliaViewPager extends ViewPager {

    /**
     * Defaults to false, so a newly created pager cannot be swiped.
     */
    private boolean scrollEnabled;

    public EvvaliaViewPager(Context context) {
        super(context);
    }

    public EvvaliaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, returning true consumes the event, so nothing behind the pager handles
        // it.
        if (scrollEnabled) return super.onTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 把事件传递交给super，默认的表现是有ViewGroup onInterceptTouch决定是否传递事件
        if (scrollEnabled) return super.onInterceptTouchEvent(ev);
        return false;
    }

    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
