/*
 * Runs a 60-second countdown in one-second steps on a send-code TextView. The first tick disables
 * the view and reports false to the optional listener, every tick rewrites the label, and onFinish
 * enables the view again and reports true.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：60 秒内按钮不可点并显示“Ns后重新获取”，结束后恢复“重新获取”。
 * 状态变化回调 OnStateChangedListener（true 为倒计时结束）。
 */
public class SendCodeCountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final OnStateChangedListener listener;

    public SendCodeCountDownTimerUtils(Context context, TextView textView) {
        this(context, textView, null);
    }

    public SendCodeCountDownTimerUtils(Context context, TextView textView, OnStateChangedListener listener) {
        super(60_000, 1000);
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView.isEnabled()) {
            textView.setEnabled(false);
            if (listener != null) listener.onStateChanged(false);
        }
        // Rounds up, so the label never shows 0 before finishing, e.g. 59,001 ms left gives (59001
        // + 999) / 1000 = 60.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
        if (listener != null) listener.onStateChanged(true);
    }

    public interface OnStateChangedListener {
        void onStateChanged(boolean endState);
    }
}
