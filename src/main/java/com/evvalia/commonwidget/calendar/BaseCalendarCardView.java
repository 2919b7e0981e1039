/*
 * Shared base for calendar pages drawn as a 7-column grid. CalendarView supplies the day list and
 * row height through setup, which also works out the text baseline. onDraw walks the cells and
 * calls the subclass hooks for selection, scheme and text, and onTouchEvent maps a tapped cell
 * back to its day. A null entry in items leaves an empty cell that cannot be tapped.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 月视图与周视图的公共部分：一页的日期 items，每格 itemWidth × itemHeight，各种画笔；
 * 点击某格交给 CalendarView 处理。
 */
public abstract class BaseCalendarCardView extends View {
    /**
     * Row-major, seven per row: index i sits in column i % 7 and row i / 7.
     */
    protected final List<Calendar> items = new ArrayList<>();
    protected int itemWidth;
    protected int itemHeight;
    /** 日期数字相对格子顶部的基线 */
    protected float textBaseLine;
    protected final Paint dayTextPaint = paint(0xff333333, 15);
    protected final Paint selectTextPaint = paint(0xffffffff, 15);
    protected final Paint selectedPaint = paint(0xff2cd6b1, 15);
    protected final Paint schemePaint = paint(0xff2cd6b1, 15);
    protected final Paint schemeTextPaint = paint(0xff2cd6b1, 15);
    protected final Paint todayPaint = paint(0xff2cd6b1, 10);
    protected final Paint selectedTodayPaint = paint(0xffffffff, 10);
    CalendarView calendarView;

    public BaseCalendarCardView(Context context) {
        super(context);
    }

    private Paint paint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        // Sizes are in sp, scaled by scaledDensity, so they follow the user's font size setting.
        p.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** 画笔设置完成后的回调，子类可再调整 */
    protected void onHook() {
    }

    void setup(CalendarView view, List<Calendar> days, int height) {
        calendarView = view;
        items.clear();
        items.addAll(days);
        itemHeight = height;
        Paint.FontMetrics fm = dayTextPaint.getFontMetrics();
        // Centres the digits vertically: ascent is negative, so subtracting half of ascent +
        // descent puts the baseline below the cell's middle; e.g. height 100, ascent -40, descent
        // 10 gives 50 + 15 = 65.
        textBaseLine = itemHeight / 2f - (fm.ascent + fm.descent) / 2;
        // Runs after the baseline is set and before the redraw, so paint changes made by a
        // subclass apply to this setup.
        onHook();
        requestLayout();
        invalidate();
    }

    protected int rows() {
        // Rounds up: 35 days give 5 rows, 36 give 6.
        return (items.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is rows times itemHeight; the width is taken from the spec as it is.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight * rows());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        itemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Also recomputed here, not only in onSizeChanged, so each draw uses the current width.
        itemWidth = getWidth() / 7;
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            if (c == null) continue;
            int x = (i % 7) * itemWidth, y = (i / 7) * itemHeight;
            // Selection uses Calendar.equals, which compares only year, month and day.
            boolean selected = calendarView != null && c.equals(calendarView.getSelectedCalendar());
            boolean hasScheme = c.hasScheme();
            // Order matters: the selection background is drawn first, then the scheme, then the
            // text on top.
            if (selected) drawSelected(canvas, c, x, y, hasScheme);
            if (hasScheme) drawScheme(canvas, c, x, y);
            drawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    abstract void drawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar c, int x, int y);

    abstract void drawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean selected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the gesture on DOWN so that the UP comes to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0 && itemHeight > 0) {
            // Example: with 100×80 cells, a tap at (250, 170) gives row 2, column 2, index 16; the
            // column is capped at 6 for taps in the leftover pixels past seven full cells.
            int index = (int) (event.getY() / itemHeight) * 7 + Math.min((int) (event.getX() / itemWidth), 6);
            if (index >= 0 && index < items.size() && items.get(index) != null && calendarView != null) {
                calendarView.onDayClick(items.get(index));
            }
            // The UP is consumed even when it lands outside any day.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
