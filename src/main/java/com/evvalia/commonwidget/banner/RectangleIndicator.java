/*
 * Draws a row of rounded bars, one per page, where the bar at the current position is wider and
 * uses the selected color. All sizes, colors and the current position come from the config object
 * inherited from the base class. onMeasure sizes the view to fit the bars exactly, and onDraw lays
 * them out left to right with the same widths and gaps.
 */
package com.evvalia.commonwidget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Describe:矩形指示器
 */

public class RectangleIndicator extends BaseIndicator{

    /**
     * Reused on every draw so onDraw allocates no new rectangle.
     */
    RectF rectF = new RectF();

    public RectangleIndicator(Context context) {
        this(context,null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int size = config.getIndicatorSize();

        // With zero or one page the base class measurement stands, and onDraw likewise draws
        // nothing.
        if(size <= 1){
            return;
        }

        int normalWidth = config.getNormalWidth();
        int selectedWidth = config.getSelectedWidth();

        // One selected bar plus the other bars, with a gap after every bar but the last: four
        // pages, selected 20, normal 10, space 5 give 20 + 30 + 15 = 65.
        int width = selectedWidth
                + normalWidth * (size-1)
                + config.getIndicatorSpace()* (size-1);

        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int size = config.getIndicatorSize();

        if(size <= 1){
            return;
        }

        float left = 0;

        for (int i = 0; i < size; i++) {

            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());

            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();

            rectF.set(left,0,left+width,config.getHeight());

            // Advancing by the drawn width shifts every bar after the selected one right by the
            // width difference.
            left += width+config.getIndicatorSpace();

            canvas.drawRoundRect(rectF,config.getRadius(),config.getRadius(),mPaint);
        }
    }
}
