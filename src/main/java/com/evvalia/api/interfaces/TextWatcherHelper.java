/*
 * Both static methods have empty bodies, so the default beforeTextChanged and onTextChanged in
 * OnTextChangedWatcherListener do nothing.
 */
package com.evvalia.api.interfaces;

/**
 * OnTextChangedWatcherListener 默认方法的实现：不处理。
 */
public final class TextWatcherHelper {

    private TextWatcherHelper() {
    }

    public static void beforeTextChanged(OnTextChangedWatcherListener listener, CharSequence s, int start, int count, int after) {
    }

    public static void onTextChanged(OnTextChangedWatcherListener listener, CharSequence s, int start, int before, int count) {
    }
}
