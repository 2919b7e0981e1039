/*
 * Deletes everything inside the app's internal and external cache directories. It recurses into
 * each subfolder first so the folder is empty before its own delete. The cache directories
 * themselves stay, and a null or unreadable directory is skipped.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存：内部与外部缓存目录下的全部文件。
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteChildren(file);
            file.delete();
        }
    }
}
