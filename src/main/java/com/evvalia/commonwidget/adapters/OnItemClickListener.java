/*
 * One listener serves both click and long click on paged items: the position is read from the
 * view's tag_view_click tag, and views without an Integer tag are ignored.
 */
package com.evvalia.commonwidget.adapters;

import android.view.View;

/**
 * 页面点击与长按共用的监听：位置取自视图上的 tag_view_click，长按也按点击处理。
 */
public abstract class OnItemClickListener implements View.OnClickListener, View.OnLongClickListener {

    protected abstract void onItemClick(View view, int position);

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(com.evvalia.commonwidget.R.id.tag_view_click);
        if (tag instanceof Integer) onItemClick(v, (Integer) tag);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press runs the click path and returns true, so the long click is consumed.
        onClick(v);
        return true;
    }
}
