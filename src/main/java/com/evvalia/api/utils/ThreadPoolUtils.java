/*
 * Shared background executor. The cached pool creates threads on demand, reuses idle ones and has
 * no upper bound.
 */
package com.evvalia.api.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池。
 */
public class ThreadPoolUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
