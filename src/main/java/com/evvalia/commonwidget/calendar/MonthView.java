/*
 * Adapts the base card view's package-private drawing calls to public abstract hooks for month
 * layouts, passing each cell's x and y through. drawSelected ignores the hook's boolean result,
 * and drawScheme supplies the cell width as cardWidth.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 月视图：一个月的日期按星期排成多行（月初前的空位为 null），子类负责画选中背景、标记与文字。
 */
public abstract class MonthView extends BaseCalendarCardView {

    public MonthView(Context context) {
        super(context);
    }

    /** 返回 true 表示已画选中背景 */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, int cardWidth);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme) {
        onDrawSelected(canvas, c, x, y, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar c, int x, int y) {
        // cardWidth is always itemWidth here.
        onDrawScheme(canvas, c, x, y, itemWidth);
    }

    @Override
    void drawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean selected) {
        onDrawText(canvas, c, x, y, hasScheme, selected);
    }
}
