/*
 * A LinearLayout that acts as a single-choice group over RadioButtons found anywhere among its
 * descendants, numbered by a depth-first walk. Each direct child that holds a button gets one
 * click listener, set on both the child and its first button, which calls setChecked with that
 * button's current index and then fires the click listener. setChecked sets every button so only
 * the chosen one stays checked, and fires the check-changed listener only when the index differs
 * from checkedPosition, which removeAllViews resets.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选组：子控件（可多层嵌套）中的 RadioButton 按出现顺序编号，同时只选中一个。
 * 点击某项（整行或按钮）会选中它并回调点击监听；选中项改变时回调选中监听。
 */
public class MyRadioGroup extends LinearLayout {
    private OnItemListener onItemCheckChangedListener;
    private OnItemListener onItemClickListener;
    /**
     * Last position reported to the check-changed listener, or -1 for none; it only stops repeat
     * notifications, while getCheckedPosition reads the buttons themselves.
     */
    private int checkedPosition = -1;

    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnItemCheckChangedListener(OnItemListener listener) {
        this.onItemCheckChangedListener = listener;
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.onItemClickListener = listener;
    }

    public List<RadioButton> getRadioButtonList() {
        List<RadioButton> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    /**
     * Depth-first in child order, the same walk that gives the positions used everywhere else.
     */
    private static void collect(ViewGroup group, List<RadioButton> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) out.add((RadioButton) child);
            else if (child instanceof ViewGroup) collect((ViewGroup) child, out);
        }
    }

    /** 没有选中项时为 -1 */
    public int getCheckedPosition() {
        // Reads the buttons' own state rather than checkedPosition, so it also reflects buttons
        // checked directly.
        List<RadioButton> list = getRadioButtonList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) return i;
        }
        return -1;
    }

    public void setChecked(int position) {
        List<RadioButton> list = getRadioButtonList();
        // A position outside the list, such as -1, leaves every button unchecked.
        for (int i = 0; i < list.size(); i++) list.get(i).setChecked(i == position);
        // Out of range records no selection without a callback; repeating the current position
        // sets the buttons again but fires nothing.
        if (position < 0 || position >= list.size()) {
            checkedPosition = -1;
        } else if (position != checkedPosition) {
            checkedPosition = position;
            if (onItemCheckChangedListener != null) onItemCheckChangedListener.onItemChecked(list.get(position), position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        List<RadioButton> buttons = new ArrayList<>();
        if (child instanceof RadioButton) buttons.add((RadioButton) child);
        else if (child instanceof ViewGroup) collect((ViewGroup) child, buttons);
        // Children without a radio button get no listener.
        if (buttons.isEmpty()) return;
        View.OnClickListener click = v -> {
            // Only the first button found in the child is bound, and a click always selects that
            // button.
            RadioButton button = buttons.get(0);
            int position = getRadioButtonList().indexOf(button);
            // The index is -1 when the button has left the group since the listener was set.
            if (position < 0) return;
            setChecked(position);
            if (onItemClickListener != null) onItemClickListener.onItemChecked(button, position);
        };
        // Set on both the row and the button, because the clickable button takes its own taps and
        // does not pass them to the row.
        child.setOnClickListener(click);
        buttons.get(0).setOnClickListener(click);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Resetting lets a selection at the same index after refilling the group notify again.
        checkedPosition = -1;
    }

    public interface OnItemListener {
        void onItemChecked(RadioButton button, int position);
    }
}
