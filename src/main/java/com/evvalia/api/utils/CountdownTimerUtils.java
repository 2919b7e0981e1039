/*
 * A repeating ticker on the main thread, despite its name. The constructor schedules the first
 * tick one period later. Each tick notifies the listeners and then reposts itself. stop, called
 * directly or on the owner's ON_DESTROY event, cancels the pending tick, calls onFinish on each
 * listener once and clears the list. The listener list is not synchronized, so callers are
 * expected to stay on the main thread.
 */
package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * 周期定时器：创建后每隔 period 毫秒在主线程通知一次监听，stop 或宿主销毁时结束。
 */
public class CountdownTimerUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCountdownListener> listeners = new ArrayList<>();
    private final long period;
    private boolean stopped;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) return;
            // Iterates over a copy, so a listener can add listeners or call stop inside onTick.
            for (OnCountdownListener l : new ArrayList<>(listeners)) {
                l.onTick();
            }
            // Checks again after the listeners have run, so a stop made inside onTick prevents the
            // next post.
            if (!stopped) handler.postDelayed(this, period);
        }
    };

    public CountdownTimerUtils(LifecycleOwner owner, long period) {
        this.period = period;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) stop();
        });
        // No tick happens at construction; the first comes after one full period.
        handler.postDelayed(tick, period);
    }

    public void addTimeListener(OnCountdownListener listener) {
        listeners.add(listener);
    }

    public void stop() {
        // The guard makes stop idempotent, so onFinish is not delivered twice when both a manual
        // stop and ON_DESTROY happen.
        if (stopped) return;
        stopped = true;
        handler.removeCallbacks(tick);
        for (OnCountdownListener l : new ArrayList<>(listeners)) {
            l.onFinish();
        }
        listeners.clear();
    }

    public interface OnCountdownListener {
        void onTick();

        default void onFinish() {
        }
    }
}
