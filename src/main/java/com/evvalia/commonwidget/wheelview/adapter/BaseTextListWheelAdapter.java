/*
 * Wheel adapter backed by a list of strings, where each row is a plain centred TextView showing
 * one entry.
 */
package com.evvalia.commonwidget.wheelview.adapter;

import com.evvalia.commonwidget.wheelview.WheelView;

import java.util.List;

/**
 * 字符串列表滚轮适配器
 */
public class BaseTextListWheelAdapter extends AbstractWheelTextAdapter {
    private final List<String> items;

    public BaseTextListWheelAdapter(WheelView wheelView, List<String> items) {
        // Passing 0 for both resources makes getItem build TextViews itself. Zero sizes with index
        // -1 leave the text size untouched.
        super(wheelView.getContext(), 0, 0, -1, 0, 0);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list reports zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }
}
