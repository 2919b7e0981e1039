/*
 * Swipe-to-reveal row built on HorizontalScrollView. Its one child is a ViewGroup whose first
 * child is forced to this view's width, so anything after it lies beyond the right edge and
 * scrolling right by menuWidth reveals it. A static weak reference tracks the row currently open,
 * and touches on another row or list scrolls call closeOpened so at most one row stays open.
 * Opening and closing go through setMenuVisible, which tells the listener whether the change came
 * from a swipe or from binding code.
 */
package com.evvalia.commonwidget.scrollerDelete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.lang.ref.WeakReference;

/**
 * 左滑删除的列表项：唯一子布局里第一个子控件是内容（宽度撑满本控件），其后是菜单；
 * 左滑超过菜单一半松手即展开，否则收起。同一时间只有一项展开。
 */
public class ListItemDelete extends HorizontalScrollView {
    /**
     * Weak, so an open row removed from its list can still be collected.
     */
    private static WeakReference<ListItemDelete> opened = new WeakReference<>(null);
    private boolean canScroll = true;
    private boolean menuVisible;
    private OnDeleteVisibilityListener visibilityListener;

    public ListItemDelete(Context context) {
        this(context, null);
    }

    public ListItemDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        // Disabling also closes the menu, and the intercept and touch handlers then ignore
        // gestures.
        if (!canScroll) closeMenu();
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        if (opened.get() == this) opened.clear();
        setMenuVisible(false, false);
    }

    /** 直接展开菜单（绑定数据时用，回调的 isInitialize 为 true） */
    public void showDelete() {
        // Posted so the scroll uses widths from a completed layout, which may not have happened
        // yet when binding.
        post(() -> scrollTo(menuWidth(), 0));
        opened = new WeakReference<>(this);
        setMenuVisible(true, true);
    }

    /** 直接收起菜单（绑定数据时用，回调的 isInitialize 为 true） */
    public void hideDelete() {
        scrollTo(0, 0);
        if (opened.get() == this) opened.clear();
        setMenuVisible(false, true);
    }

    public void setOnDeleteVisibilityListener(OnDeleteVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    private void setMenuVisible(boolean visible, boolean isInitialize) {
        boolean changed = visible != menuVisible;
        menuVisible = visible;
        // Binding calls always report, even when the state did not change, so a recycled row's UI
        // can be reset; swipe calls report only real changes.
        if (visibilityListener != null && (changed || isInitialize)) visibilityListener.onVisibilityChanged(visible, isInitialize);
    }

    static void closeOpened() {
        ListItemDelete item = opened.get();
        if (item != null) item.closeMenu();
    }

    private int menuWidth() {
        ViewGroup inner = (ViewGroup) getChildAt(0);
        // The menu width is how far the inner child extends past this view: an inner child of
        // 480px in a 360px row gives 120px. It is 0 before the first layout.
        return inner == null ? 0 : inner.getWidth() - getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup inner = (ViewGroup) getChildAt(0);
        if (inner != null && inner.getChildCount() > 0) {
            View content = inner.getChildAt(0);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Set before super.onMeasure, so this same pass already measures the content at the
            // row's width.
            if (content.getLayoutParams().width != width) content.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A new press on any other row closes the open one first.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && opened.get() != this) closeOpened();
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) return false;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menu = menuWidth();
            // Snap rule: with a 120px menu, releasing at scrollX 61 opens the menu and releasing
            // at 60 closes it.
            if (getScrollX() > menu / 2) {
                smoothScrollTo(menu, 0);
                opened = new WeakReference<>(this);
                setMenuVisible(true, false);
            } else {
                closeMenu();
            }
            // The base class never sees UP or CANCEL, so the snap alone sets the final position.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnDeleteVisibilityListener {
        void onVisibilityChanged(boolean visible, boolean isInitialize);
    }
}
