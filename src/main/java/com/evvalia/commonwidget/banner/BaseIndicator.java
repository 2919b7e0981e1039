/*
 * Base view for Banner's page indicator: it owns an IndicatorConfig sized in pixels for this
 * view's density and a shared anti-aliased paint. Banner calls onPageChanged, which stores the
 * page count and position in the config and then requests both layout and a redraw, because a new
 * count can change the width the indicator needs.
 */
package com.evvalia.commonwidget.banner;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播指示器基类：子类按 config 测量和绘制，Banner 翻页时更新个数与当前位置。
 */
public abstract class BaseIndicator extends View {
    protected final IndicatorConfig config;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new IndicatorConfig(getResources().getDisplayMetrics().density);
    }

    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    /** 页数或当前页变化 */
    public void onPageChanged(int count, int position) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(position);
        requestLayout();
        invalidate();
    }
}
