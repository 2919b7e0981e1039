package com.evvalia.api.crash;

/**
 * Cockroach 的回调。
 */
public abstract class ExceptionHandler {

    /**
     * 任一线程抛出未捕获异常时最先回调；非主线程的线程随后结束，进程保留。
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 安全模式下主线程消息循环里抛出的异常，已被拦下。
     */
    protected abstract void onCaughtException(Throwable throwable);

    /**
     * 主线程第一次崩溃，随即进入安全模式。
     */
    protected abstract void onMainThreadCrash(Throwable throwable);

    /**
     * 主线程进入安全模式：消息循环被重新启动，之后的异常交给 onCaughtException。
     */
    protected abstract void onEnterSafeMode();
}
