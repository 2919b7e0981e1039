/*
 * Base adapter for a wheel picker that turns each index into a text row. Subclasses supply only
 * the text, through getItemText, and the count, through the interface. getItem reuses convertView
 * when given; otherwise it inflates itemResource or builds a centred TextView. It then finds the
 * text view, sets its text and size, and records it in itemViews.
 */
package com.evvalia.commonwidget.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;

/**
 * 文字滚轮适配器：每项用 itemResource 布局（0 时直接建 TextView），文字放进 itemTextResource 指向的 TextView；
 * currentIndex 项用 maxsize 字号（sp），其余用 minsize。
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    private final int itemResource;
    private int itemTextResource;
    /**
     * Index drawn at maxsize. A value such as -1 matches no index, so every row gets minsize when
     * sizes are set.
     */
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    /**
     * Grows with each distinct text view that getItem handles. The contains check keeps a reused
     * convertView from being added twice, and nothing in this class removes entries.
     */
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, @LayoutRes int itemResource, @IdRes int itemTextResource,
                                       int currentIndex, int maxsize, int minsize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(@IdRes int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    /** 已建出的各项视图（文字控件） */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResource != 0) {
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                // Converts 8 dp of vertical padding to pixels; for example, density 2.0 gives 16
                // px above and below.
                int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
                tv.setPadding(0, pad, 0, pad);
                tv.setTextColor(0xff333333);
                view = tv;
            }
        }
        // With itemTextResource 0, the whole row must itself be a TextView or the cast fails. With
        // an id set, the inflated layout must contain a TextView with that id.
        TextView text = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        text.setText(getItemText(index));
        // Sizes are applied only when both are positive; otherwise the row keeps its current size.
        // Values are in sp. For example, index 3 with currentIndex 3 gets maxsize, and index 4
        // gets minsize.
        if (maxsize > 0 && minsize > 0) text.setTextSize(index == currentIndex ? maxsize : minsize);
        if (!itemViews.contains(text)) itemViews.add(text);
        return view;
    }
}
