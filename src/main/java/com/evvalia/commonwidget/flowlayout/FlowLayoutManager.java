/*
 * Lays out every adapter item on each layout pass in wrapping rows, using margins and item
 * decorations but no extra spacing. isAutoMeasureEnabled lets RecyclerView measure by running this
 * layout, so a wrap_content RecyclerView takes the height of all its rows.
 */
package com.evvalia.commonwidget.flowlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 流式排列：一行放不下换行，全部子项一次布局（用于标签等少量数据），高度随内容。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views are scrapped, and each position is fetched and added again, so the
        // cost grows with the item count rather than the visible area.
        detachAndScrapAttachedViews(recycler);
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // w and h include decoration insets and margins. For example, with maxWidth 200, two
            // items 120 wide do not fit together, so the second starts a new row at x 0.
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                // Rows stack directly on one another; vertical gaps come only from margins or
                // decorations.
                y += lineHeight;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin, top = getPaddingTop() + y + lp.topMargin;
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
