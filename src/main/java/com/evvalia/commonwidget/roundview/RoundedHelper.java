/*
 * Shared rounding for the rounded containers. apply reads the radius from XML and passes it to
 * setRadius, which clips the view to a rounded rectangle through its outline.
 */
package com.evvalia.commonwidget.roundview;

import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.evvalia.commonwidget.R;

/**
 * 圆角容器的公共部分：读 rv_radius（默认 8dp），按圆角裁剪子控件。
 */
final class RoundedHelper {
    private RoundedHelper() {
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RoundedView);
        // Without rv_radius the radius is 8dp in pixels, for example 24px at density 3. attrs is
        // null when the view is built in code, which also yields the default.
        float radius = a.getDimension(R.styleable.RoundedView_rv_radius, 8 * view.getResources().getDisplayMetrics().density);
        a.recycle();
        setRadius(view, radius);
    }

    static void setRadius(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the view's current size at each outline query, so the corners follow size
                // changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Clipping to the outline cuts the children and the background off at the rounded corners.
        view.setClipToOutline(true);
    }
}
