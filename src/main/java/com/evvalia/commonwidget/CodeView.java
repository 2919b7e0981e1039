/*
 * Four one-digit number cells in a row. Each cell gets a CodeViewTextWatcher holding its index,
 * plus a key listener that steps back on delete. onEditChanged moves focus to the next cell after
 * input. On the last cell it joins all the digits and passes them to onCodeComplete, which
 * subclasses override.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格验证码输入：每格一位数字，输入后跳到下一格，退格回到上一格；填满时回调 onCodeComplete。
 */
public class CodeView extends LinearLayout {
    private static final int COUNT = 4;
    private final MyEditText[] edits = new MyEditText[COUNT];

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            MyEditText edit = new MyEditText(context);
            edit.setGravity(Gravity.CENTER);
            edit.setTextSize(22);
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps each cell to a single digit.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke((int) density, 0xffdddddd);
            bg.setCornerRadius(4 * density);
            edit.setBackground(bg);
            edit.addTextChangedListener(new CodeViewTextWatcher(this, i, edit));
            final int index = i;
            edit.setOnKeyListener((v, keyCode, event) -> {
                // Delete on an already empty cell other than the first clears the previous cell
                // and moves focus there. Only ACTION_DOWN counts, so one press acts once, and
                // returning true stops the default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && edit.length() == 0 && index > 0) {
                    edits[index - 1].setText("");
                    edits[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            // Cells are 48 dp squares with 8 dp on each side.
            LayoutParams lp = new LayoutParams((int) (48 * density), (int) (48 * density));
            lp.leftMargin = lp.rightMargin = (int) (8 * density);
            addView(edit, lp);
            edits[i] = edit;
        }
    }

    /** 某一格内容改变 */
    public void onEditChanged(int index, MyEditText editText, Editable s) {
        // Empty text means the cell was cleared, so focus stays where it is.
        if (s.length() == 0) return;
        if (index < COUNT - 1) {
            edits[index + 1].requestFocus();
            return;
        }
        StringBuilder code = new StringBuilder();
        // Every cell must be filled: with cells 1, empty, 3, 4, typing into the last cell returns
        // here without a callback.
        for (MyEditText edit : edits) {
            if (edit.length() == 0) return;
            code.append(edit.getText());
        }
        onCodeComplete(code.toString());
    }

    protected void onCodeComplete(String code) {
    }

    /** 单格输入框 */
    public static class MyEditText extends AppCompatEditText {
        public MyEditText(Context context) {
            super(context);
        }
    }
}
