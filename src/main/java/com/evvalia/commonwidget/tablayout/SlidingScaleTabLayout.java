/*
 * A SlidingTabLayout preset with a larger selected title, bold on the selected tab only. The sizes
 * are written directly to the fields, and setTextBold(1) then restyles the tabs.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 选中标签文字放大的滑动标签栏：选中 18sp 加粗，未选中 15sp。
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSelectSize = 18;
        textUnselectSize = 15;
        setTextBold(1);
    }
}
