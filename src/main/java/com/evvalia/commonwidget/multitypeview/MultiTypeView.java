/*
 * Vertical scrolling host that puts all sections into one vertical LinearLayout inside the
 * NestedScrollView. setAdapter rebuilds that content from the given adapter.
 */
package com.evvalia.commonwidget.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * 由多段 Fragment 竖向拼成的可滚动页面，每次 setAdapter 整体替换。
 */
public class MultiTypeView extends NestedScrollView {
    private final LinearLayout content;
    private MultiTypeAdapter<?> adapter;

    public MultiTypeView(Context context) {
        this(context, null);
    }

    public MultiTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the content to at least the visible height when the sections are short.
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 换新数据时先移除上一份的 Fragment */
    public void setAdapter(MultiTypeAdapter<?> adapter) {
        // Passing the same adapter again skips unbind, but its bind still clears the earlier
        // fragments through the factory. The adapter must not be null, since bind is called on it.
        if (this.adapter != null && this.adapter != adapter) this.adapter.unbind();
        this.adapter = adapter;
        adapter.bind(content);
    }
}
