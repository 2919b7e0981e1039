/*
 * A FrameLayout whose height is forced to its width times the sfl_scale attribute, which is 1
 * (square) by default and read once at construction.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 按宽度定高的 FrameLayout：高 = 宽 × sfl_scale（默认 1，即正方形），用于图片网格格子。
 */
public class ScaleFrameLayout extends FrameLayout {
    private final float scale;

    public ScaleFrameLayout(Context context) {
        this(context, null);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleFrameLayout);
        scale = a.getFloat(R.styleable.ScaleFrameLayout_sfl_scale, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The incoming height spec is ignored and an exact one passed on, so children measure
        // against it: width 360 with scale 0.5 gives 180.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * scale), MeasureSpec.EXACTLY));
    }
}
