/*
 * Contract the app implements to load preview images. displayImage is called from each page's
 * onCreateView with the page fragment and its url, and onStop is called from that fragment's
 * onStop.
 */
package com.evvalia.commonwidget.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 大图预览的图片加载器，由应用提供。
 */
public interface IZoomMediaLoader {
    void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView);

    void onStop(@NonNull Fragment context);

    void clearMemory(@NonNull Context c);
}
