/*
 * A RecyclerView whose height can be capped by a maxHeight XML attribute; when the value is
 * positive, measuring limits the height to at most that many pixels and still lets it shrink to
 * fit smaller content.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    /**
     * Built from code without attributes, maxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which come back negative
        // and so turn the cap off; the default is the current value of 0.
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        if (maxHeight > 0) {
            // Replaces the parent's height spec: for example, maxHeight 300 px gives AT_MOST 300
            // whatever the parent offered.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);

    }
}
