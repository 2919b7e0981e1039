/*
 * Watches the media store's internal and external image tables and reports a newly added image as
 * a screenshot when it passes the checks in handleChange. startListen stores the start time, then
 * creates and registers one observer per table. Each observer passes its own table URI to
 * handleChange, which reads only the newest row, filters it and calls the listener. The start time
 * and the last reported path are shared by both observers.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * 截屏监听：监视媒体库新增图片，路径含 screenshot 等关键字且是监听开始之后 10 秒内加入的，即视为截屏。
 */
public class ScreenShotListenManager {
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};
    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
    private final Context context;
    /**
     * Bound to the main looper, so onChange, and with it the listener, runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private long startTime;
    /**
     * Path of the last image reported, so that repeated change notifications for the same row
     * report it only once.
     */
    private String lastPath;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;

    private ScreenShotListenManager(Context context) {
        // Keeps only the application context, so registered observers do not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        startTime = System.currentTimeMillis();
        internalObserver = observer(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = observer(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) context.getContentResolver().unregisterContentObserver(internalObserver);
        if (externalObserver != null) context.getContentResolver().unregisterContentObserver(externalObserver);
        // Clearing both fields makes a second call do nothing until startListen runs again.
        internalObserver = externalObserver = null;
    }

    private ContentObserver observer(Uri uri) {
        return new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                handleChange(uri);
            }
        };
    }

    private void handleChange(Uri uri) {
        // Sorting by add time, newest first, makes the first row the newest image; only that row
        // is checked on each change.
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds; multiplying by 1000 puts it on the millisecond scale of
            // startTime and currentTimeMillis, e.g. 5 s becomes 5000 ms.
            long added = cursor.getLong(1) * 1000;
            if (path == null || added < startTime || System.currentTimeMillis() - added > 10_000 || path.equals(lastPath)) return;
            // The root locale keeps the match independent of the device language; the keywords are
            // already lowercase.
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    lastPath = path;
                    if (listener != null) listener.onShot(path);
                    return;
                }
            }
        } catch (Exception ignored) {
            // 没有读取媒体库的权限时不处理
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
