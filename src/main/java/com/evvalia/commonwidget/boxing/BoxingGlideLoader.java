/*
 * Loads Boxing picker thumbnails with Glide, resized to the requested width and height and
 * center-cropped into the ImageView.
 */
package com.evvalia.commonwidget.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;

/**
 * Boxing 选图页的图片加载（Glide）。
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img).load(absPath).override(width, height).centerCrop().into(img);
    }
}
