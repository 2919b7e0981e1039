/*
 * A CountDownTimer tied to a lifecycle owner. It starts in the constructor and is cancelled when
 * the owner reaches ON_DESTROY. Tick and finish events pass through onTick/onFinish into the hook
 * methods onCountdownTick/onCountdownFinish. A subclass may override either layer.
 */
package com.evvalia.api.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 随宿主生命周期取消的倒计时：创建即开始，每 interval 毫秒回调 onTick（onCountdownTick），结束回调 onFinish（onCountdownFinish）。
 */
public class LifeCountdownTimer {

    private final CountDownTimer timer;

    public LifeCountdownTimer(LifecycleOwner owner, long interval, long millisInFuture) {
        // CountDownTimer takes the total duration first and the interval second, the reverse of
        // this constructor's parameter order.
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                LifeCountdownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                LifeCountdownTimer.this.onFinish();
            }
        };
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // CountDownTimer.cancel does not call onFinish, so a destroyed owner never sees
            // onCountdownFinish.
            if (event == Lifecycle.Event.ON_DESTROY) cancel();
        });
        timer.start();
    }

    /**
     * A subclass that overrides this without calling super skips onCountdownTick.
     */
    protected void onTick(long millisUntilFinished) {
        onCountdownTick(millisUntilFinished);
    }

    public void onFinish() {
        onCountdownFinish();
    }

    protected void onCountdownTick(long millisUntilFinished) {
    }

    public void onCountdownFinish() {
    }

    public void cancel() {
        timer.cancel();
    }

    public void cancelTimer() {
        cancel();
    }
}
