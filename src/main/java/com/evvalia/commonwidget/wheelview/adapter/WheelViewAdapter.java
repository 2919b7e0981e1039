/*
 * Contract a wheel uses to learn how many rows exist and to get the view for one row, reusing
 * convertView where possible.
 */
package com.evvalia.commonwidget.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮数据源
 */
public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
