/*
 * Lets the zoomable image preview load pictures through Glide. displayImage loads a path into a
 * view tied to the fragment's lifecycle, onStop pauses that fragment's requests, and clearMemory
 * empties Glide's memory cache.
 */
package com.evvalia.user.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evvalia.commonwidget.imagepreview.loader.IZoomMediaLoader;

/**
 * Glide loader for the zoomable image preview.
 */
public class ImageUtil implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }
}
