/*
 * Debounces and rate-limits one task on the main thread. Each loadDelayed call cancels the pending
 * run and schedules a new one. The delay is stretched so that the start of this run is at least
 * minInterval after the start of the last run.
 */
package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 合并频繁的加载请求：延时内的多次请求只执行一次，且两次执行至少间隔 minInterval 毫秒。
 */
public class FastLoadManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long minInterval;
    private final Runnable task;
    /**
     * -1 means the task has never run, so no interval limit applies to the first run.
     */
    private long lastRun = -1;
    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            // The timestamp is taken before the task runs, so the interval is measured between
            // start times.
            lastRun = SystemClock.uptimeMillis();
            task.run();
        }
    };

    public FastLoadManager(long minInterval, Runnable task) {
        this.minInterval = minInterval;
        this.task = task;
    }

    public void loadDelayed(long delay) {
        // Removing the pending run leaves only the latest request's schedule in effect.
        handler.removeCallbacks(run);
        long wait = delay;
        if (lastRun >= 0) {
            // For example, with lastRun=1000, minInterval=500, now=1200 and delay=100, wait
            // becomes max(100, 300)=300, so the task runs at 1500.
            wait = Math.max(wait, lastRun + minInterval - SystemClock.uptimeMillis());
        }
        // Clamps a negative wait, which happens once the interval has already passed, to zero.
        handler.postDelayed(run, Math.max(0, wait));
    }

    public void trigger(long delay) {
        loadDelayed(delay);
    }

    public void trigger() {
        loadDelayed(0);
    }
}
