/*
 * Code entry field that forwards the finished code from CodeView's onCodeComplete hook to one
 * optional listener; setting a listener replaces the previous one, and null turns the callback
 * off.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 短信验证码输入框，4 位填满即回调。
 */
public class VerificationCodeInput extends CodeView {
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCodeComplete(String code) {
        if (listener != null) listener.onComplete(code);
    }

    public interface Listener {
        void onComplete(String content);
    }
}
