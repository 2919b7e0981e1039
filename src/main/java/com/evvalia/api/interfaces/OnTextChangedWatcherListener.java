/*
 * Lets a TextWatcher be written as a lambda: beforeTextChanged and onTextChanged get default
 * bodies that delegate to TextWatcherHelper, which leaves afterTextChanged as the only abstract
 * method.
 */
package com.evvalia.api.interfaces;

import android.text.TextWatcher;

/**
 * 只需实现 afterTextChanged 的 TextWatcher。
 */
public interface OnTextChangedWatcherListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
