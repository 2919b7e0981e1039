/*
 * Pool of detached page views grouped by view type: recycle removes a view from its container and
 * queues it, and obtain hands back the oldest queued view of that type, or null.
 */
package com.evvalia.commonwidget.adapters;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * ViewPager 页面复用池：按类型存放移除下来的页面视图。
 */
public class ViewRecycler<V extends View> {
    /**
     * A queue is created on the first recycle of a type, so obtain on a type never recycled
     * returns null.
     */
    private final SparseArray<ArrayDeque<V>> pool = new SparseArray<>();

    /** 取一个该类型的旧视图，没有时为 null */
    public V obtain(int viewType) {
        ArrayDeque<V> views = pool.get(viewType);
        return views == null ? null : views.poll();
    }

    /** 从容器移除并放回池中 */
    public void recycle(ViewGroup container, V view, int viewType) {
        container.removeView(view);
        ArrayDeque<V> views = pool.get(viewType);
        if (views == null) {
            views = new ArrayDeque<>();
            pool.put(viewType, views);
        }
        views.offer(view);
    }
}
