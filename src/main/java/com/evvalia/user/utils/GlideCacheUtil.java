package com.evvalia.user.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's disk cache, shown on the settings page.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the disk cache off the main thread (Glide requires it).
     */
    public void clearDiskCache(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    /**
     * Readable size of the disk cache, e.g. "0.00MB".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    private long folderSize(File file) {
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += folderSize(f);
        }
        return size;
    }

    private String formatSize(long bytes) {
        double mb = bytes / 1024d / 1024d;
        if (mb < 1024) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
