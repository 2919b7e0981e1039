/*
 * Paints each day cell of a single-row week calendar: a rounded highlight for the selected day,
 * coloured dots for its schemes, and the day number with a today label. onDrawScheme flags the
 * matching entry in items as arranged, and onDrawText then uses schemeTextPaint for unselected
 * arranged days. The row always starts at the canvas top, so the y argument of onDrawScheme is not
 * used for placement.
 */
package com.evvalia.user.widgets.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.WeekView;

import java.util.List;

public class FansIndexWeekView extends WeekView {

    private Paint titlePaint = new Paint();

    private int padding;
    private int smallPadding;
    private int largePadding;

    public FansIndexWeekView(Context context) {
        super(context);

        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(0xFF333333);
        titlePaint.setFakeBoldText(true);

        padding = dpToPx(getContext(), 4);
        smallPadding = dpToPx(getContext(), 2);
        largePadding = dpToPx(getContext(), 8);
    }

    /**
     * @param x           日历Card x起点坐标
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        selectedPaint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF();
        rectF.left = x + padding;
        rectF.right = x + itemWidth - padding;
        // The vertical bounds are fixed at padding from the row's top and bottom; only x shifts
        // the card horizontally.
        rectF.top = padding;
        rectF.bottom = itemHeight - padding;
        float px = dpToPx(getContext(),5);
        canvas.drawRoundRect(rectF, px, px, selectedPaint);
        return true;
    }

    /**
     * 绘制标记圆点，并将该日期标记为已安排
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        titlePaint.setColor(calendar.getSchemeColor());

        List<Calendar.Scheme> schemes = calendar.getSchemes();
        if (null == schemes || schemes.size() == 0)return;
        // Each dot has a radius of 2dp, with centres spaced four radii apart.
        int circleSize = dpToPx(getContext(), 2);
        int circleDistance = circleSize * 4;
        int startX = 0;
        // Only two dots start one radius left of centre, giving centres at centre-4 and centre+12
        // for a 4px radius. One dot is centred, and three or more start at centre and extend
        // right.
        if (schemes.size() != 1 && schemes.size() == 2) {
            startX = -circleSize;
        }
        for (Calendar.Scheme scheme : schemes) {
            schemePaint.setColor(scheme.getShcemeColor());
            // The dots sit three paddings above the bottom of the row, whatever y was passed in.
            canvas.drawCircle(x + itemWidth / 2 + startX, itemHeight - padding * 3, circleSize, schemePaint);
            startX = startX + circleDistance;
        }

        // Entries are compared by year, month and day; the first hit is flagged arranged and the
        // loop ends.
        for (Calendar next : items) {
            if (next.getYear() == calendar.getYear()&&next.getMonth() == calendar.getMonth()&&next.getDay() == calendar.getDay()){
                int indexOf = items.indexOf(next);
                Calendar calendarSelect = items.get(indexOf);
                calendarSelect.setArrange(true);
                return;
            }
        }
    }

    /**
     * @param calendar    日历
     * @param x           日历Card x起点坐标
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cardCenterX = x + itemWidth / 2;

        String text = String.valueOf(calendar.getDay());
        // When isSelected is true, selectTextPaint is used whether or not the day is
        // arranged.
        if (calendar.isArrange){
            // The baseline is textBaseLine from the row top, centred on the card's x midpoint.
            canvas.drawText(text, cardCenterX, textBaseLine, isSelected ? selectTextPaint : schemeTextPaint);
        }else {
            canvas.drawText(text, cardCenterX, textBaseLine, isSelected ? selectTextPaint : dayTextPaint);
        }

        if (calendar.isCurrentDay()) {
            String text1 ="今天";
            // The today label's baseline sits a quarter of the row height down.
            canvas.drawText(text1, cardCenterX, itemHeight/4, isSelected ? selectedTodayPaint : todayPaint );
        }
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // This rounds to the nearest pixel; at density 2.625, 4dp becomes 11.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * This empty override adds no behaviour of its own.
     */
    @Override
    protected void onHook() {
    }
}
