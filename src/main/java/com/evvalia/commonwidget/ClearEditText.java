/*
 * Edit text whose end compound drawable acts as a clear button. updateClear shows the drawable
 * only while the field has focus and holds text, and a touch released over it empties the field.
 * Both text changes and focus changes call updateClear.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空。
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable clearDrawable;
    private boolean visibleClear = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end drawable in relative order. One set in XML is reused; otherwise the
        // platform clear icon is used.
        Drawable d = getCompoundDrawablesRelative()[2];
        if (d == null) d = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // 18 dp in pixels, e.g. 54 px at density 3.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        d.setBounds(0, 0, size, size);
        clearDrawable = d;
        addTextChangedListener(this);
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        updateClear();
    }

    private void updateClear() {
        Drawable[] ds = getCompoundDrawablesRelative();
        boolean show = visibleClear && hasFocus() && getText() != null && getText().length() > 0;
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawablesRelative(ds[0], ds[1], show ? clearDrawable : null, ds[3]);
    }

    /** 是否允许显示清除按钮 */
    public void setVisibleClear(boolean visibleClear) {
        this.visibleClear = visibleClear;
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (clearDrawable != null) updateClear();
    }
}
