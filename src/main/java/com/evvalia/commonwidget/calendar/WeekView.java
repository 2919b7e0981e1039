/*
 * Adapts the base card view's package-private drawing calls to public abstract hooks for a
 * single-row week. The selected and text hooks get no y, while the scheme hook still receives it,
 * and the selected hook's boolean result is ignored.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 周视图：一行七天，子类负责画选中背景、标记与文字（行的 y 恒为 0）。
 */
public abstract class WeekView extends BaseCalendarCardView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme) {
        onDrawSelected(canvas, c, x, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar c, int x, int y) {
        onDrawScheme(canvas, c, x, y);
    }

    @Override
    void drawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean selected) {
        onDrawText(canvas, c, x, hasScheme, selected);
    }
}
