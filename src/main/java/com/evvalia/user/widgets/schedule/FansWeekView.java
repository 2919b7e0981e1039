/*
 * Paints week calendar day cells without scheme dots: a rounded highlight, the day number, and a
 * today label, all laid out from the top of a single row. onDrawScheme only marks the stored
 * matching entry in items as arranged. onDrawText then draws unselected arranged days with
 * schemeTextPaint, so scheme days differ only by text colour.
 */
package com.evvalia.user.widgets.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.WeekView;

public class FansWeekView extends WeekView {

    private Paint titlePaint = new Paint();

    private int padding;
    private int smallPadding;
    private int largePadding;

    public FansWeekView(Context context) {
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
        // Top and bottom are fixed at padding inside the row, so only x moves the highlight.
        rectF.top = padding;
        rectF.bottom = itemHeight - padding;
        float px = dpToPx(getContext(),5);
        canvas.drawRoundRect(rectF, px, px, selectedPaint);
        return true;
    }

    /**
     * Draws nothing. The day must equal an element of items for indexOf to find it, and the flag
     * is set on that stored element.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //获取该日期在日历中的位置
        int indexOf = items.indexOf(calendar);
        //标记为已安排
        Calendar calendarSelect = items.get(indexOf);
        calendarSelect.setArrange(true);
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
            // The baseline is textBaseLine from the row top, and the text is centred on the card.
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
        // This rounds to the nearest pixel; 4dp at density 2.625 gives 11.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * This empty override adds no behaviour of its own.
     */
    @Override
    protected void onHook() {
    }
}
