/*
 * install stores the callbacks and registers a process-wide default uncaught-exception handler the
 * first time it runs. That handler reports every crash through onUncaughtExceptionHappened. When
 * the crashing thread is the main looper's thread, it also calls onMainThreadCrash and
 * onEnterSafeMode, then enters safeLoop on that same thread.
 */
package com.evvalia.api.crash;

import android.content.Context;
import android.os.Looper;

/**
 * 拦截未捕获异常，不让进程因此退出。
 * 主线程崩溃时在崩溃的线程上重新进入消息循环（安全模式），此后主线程的异常都被拦下。
 */
public final class Cockroach {

    private static ExceptionHandler handler;
    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
        // A later install only swaps the callbacks through the handler field; the default handler
        // is registered just once.
        if (installed) return;
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (handler != null) handler.onUncaughtExceptionHappened(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                if (handler != null) {
                    handler.onMainThreadCrash(throwable);
                    handler.onEnterSafeMode();
                }
                // safeLoop never returns, so the crashed main thread keeps pumping its message
                // queue from inside this handler instead of ending.
                safeLoop();
            }
        });
    }

    private static void safeLoop() {
        while (true) {
            try {
                // Looper.loop returns only when the looper quits. A throwable from any message
                // lands in the catch, and the while loop then restarts dispatching.
                Looper.loop();
            } catch (Throwable e) {
                if (handler != null) handler.onCaughtException(e);
            }
        }
    }
}
