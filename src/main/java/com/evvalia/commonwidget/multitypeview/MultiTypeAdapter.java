/*
 * Holds the list of sections and hands it to an ItemBinderFactory. The list is kept by reference,
 * so changes to it show up on the next bind.
 */
package com.evvalia.commonwidget.multitypeview;

import android.view.ViewGroup;

import java.util.List;

/**
 * MultiTypeView 的数据：按顺序排列的各段（FragmentData），由 ItemBinderFactory 放入页面。
 */
public class MultiTypeAdapter<T> {
    private final List<T> items;
    private final ItemBinderFactory factory;

    public MultiTypeAdapter(List<T> items, ItemBinderFactory factory) {
        this.items = items;
        this.factory = factory;
    }

    void bind(ViewGroup parent) {
        // Old containers are removed here because the factory removes only fragments, not views.
        parent.removeAllViews();
        factory.bind(parent, items);
    }

    void unbind() {
        factory.clear();
    }
}
