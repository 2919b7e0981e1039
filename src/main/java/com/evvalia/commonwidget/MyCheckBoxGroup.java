/*
 * A FlowLayout whose CheckBoxes can sit anywhere among its descendants and are numbered by a
 * depth-first walk in child order. onViewAdded sets a click listener on every box inside each
 * newly added direct child, and the listener reports the box with its index, looked up again at
 * click time. Boxes keep their own checked state; the group never unchecks one box because another
 * was chosen.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evvalia.commonwidget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选组：子控件（可嵌套）里的 CheckBox 按出现顺序编号、流式排列，各自独立勾选；点击某项回调监听。
 */
public class MyCheckBoxGroup extends FlowLayout {
    private OnItemListener onItemClickListener;

    public MyCheckBoxGroup(Context context) {
        this(context, null);
    }

    public MyCheckBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.onItemClickListener = listener;
    }

    public List<CheckBox> getCheckBoxList() {
        List<CheckBox> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    /**
     * Depth-first, so a nested group's boxes come before later siblings: children A, group(B, C),
     * D give A, B, C, D.
     */
    private static void collect(ViewGroup group, List<CheckBox> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckBox) out.add((CheckBox) child);
            else if (child instanceof ViewGroup) collect((ViewGroup) child, out);
        }
    }

    public int getCheckedCount() {
        int count = 0;
        // Walks the whole tree on each call; nothing is cached.
        for (CheckBox box : getCheckBoxList()) if (box.isChecked()) count++;
        return count;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        List<CheckBox> boxes = new ArrayList<>();
        if (child instanceof CheckBox) boxes.add((CheckBox) child);
        else if (child instanceof ViewGroup) collect((ViewGroup) child, boxes);
        for (CheckBox box : boxes) {
            // This replaces any click listener the box had. A CheckBox toggles itself before its
            // click listener runs, so the callback sees the new state. The index is found at click
            // time, so it stays right after boxes are added or removed; it is -1 if the box has
            // left the group.
            box.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemChecked(box, getCheckBoxList().indexOf(box));
            });
        }
    }

    public interface OnItemListener {
        void onItemChecked(CheckBox checkBox, int position);
    }
}
