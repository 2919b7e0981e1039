/*
 * Collects preview settings and starts GPreviewActivity with them as Intent extras. The list
 * travels as a Serializable ArrayList, so its entries must be Serializable, which
 * ThumbViewInfoImpl is. Nothing is sent until start() runs.
 */
package com.evvalia.commonwidget.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;

import java.util.ArrayList;

/**
 * 打开大图预览：from(activity).setSingleData(...).setFullscreen(...).setCurrentIndex(...).start()。
 */
public final class GPreviewBuilder {
    private final Activity activity;
    private final ArrayList<ThumbViewInfoImpl> list = new ArrayList<>();
    private boolean fullscreen;
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setSingleData(ThumbViewInfoImpl info) {
        // Replaces rather than appends, so after this call the list holds only this image.
        list.clear();
        list.add(info);
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * Unset values go out as index 0 and fullscreen false; with no data set, an empty list is sent
     * and the pager shows no page.
     */
    public void start() {
        activity.startActivity(new Intent(activity, GPreviewActivity.class)
                .putExtra(GPreviewActivity.EXTRA_LIST, list)
                .putExtra(GPreviewActivity.EXTRA_INDEX, currentIndex)
                .putExtra(GPreviewActivity.EXTRA_FULLSCREEN, fullscreen));
    }
}
