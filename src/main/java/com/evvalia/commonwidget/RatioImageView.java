/*
 * An image view, center-cropped by default, whose height is its width times heightRatio; with a
 * ratio of 0 or less it measures like an ordinary image view.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度按宽度比例决定的图片：高 = 宽 × heightRatio，比例为 0 时按普通图片测量。
 */
public class RatioImageView extends AppCompatImageView {
    private float heightRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setHeightRatio(float heightRatio) {
        // An unchanged ratio skips the relayout.
        if (this.heightRatio != heightRatio) {
            this.heightRatio = heightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            // Uses the spec's size whatever its mode, so a wrap_content width takes the full size
            // offered; width 300 with ratio 0.75 gives height 225.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (width * heightRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
